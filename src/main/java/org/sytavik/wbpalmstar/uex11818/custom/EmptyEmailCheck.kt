/*
 * Yields true only for an empty email; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyEmailCheck = { email: String -> email.isEmpty() }
