/*
 * Yields true only for an empty phone; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyPhoneCheck = { phone: String -> phone.isEmpty() }
