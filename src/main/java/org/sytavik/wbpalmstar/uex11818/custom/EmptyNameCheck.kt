/*
 * Yields true only for an empty name; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyNameCheck = { name: String -> name.isEmpty() }
