/*
 * Yields true only for an empty repeat password; whitespace counts.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyRepeatPasswordCheck = { repeatPassword: String -> repeatPassword.isEmpty() }
