/*
 * Yields true only for an empty password; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyPasswordCheck = { password: String -> password.isEmpty() }
