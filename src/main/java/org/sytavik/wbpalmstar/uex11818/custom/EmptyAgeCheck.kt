/*
 * Yields true only for an empty age; a lone space yields false.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyAgeCheck = { age: String -> age.isEmpty() }
