/*
 * Flags passwords under six characters or holding anything but ASCII letters and digits.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val PasswordFormatCheck = {
                text: String, ->
                text.length < 6 || !Regex("^[0-9a-zA-Z]+$").matches(text)
            }
