/*
 * Yields true only for an empty region; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyRegionCheck = { region: String -> region.isEmpty() }
