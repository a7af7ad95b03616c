/*
 * Yields true only for an empty captcha; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyCaptchaCheck = { captcha: String -> captcha.isEmpty() }
