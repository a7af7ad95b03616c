/*
 * Yields true only for an empty id; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyIdCheck = { id: String -> id.isEmpty() }
