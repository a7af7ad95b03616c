/*
 * Yields true only for an empty address; a lone space yields false.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyAddressCheck = { address: String -> address.isEmpty() }
