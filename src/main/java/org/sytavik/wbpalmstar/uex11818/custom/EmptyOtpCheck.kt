/*
 * Yields true only for an empty OTP; whitespace counts as content.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val EmptyOtpCheck = { otp: String -> otp.isEmpty() }
