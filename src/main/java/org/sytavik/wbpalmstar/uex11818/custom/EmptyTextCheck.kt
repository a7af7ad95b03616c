/*
 * Yields true only for empty text; a lone space yields false.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyTextCheck = { text: String -> text.isEmpty() }
