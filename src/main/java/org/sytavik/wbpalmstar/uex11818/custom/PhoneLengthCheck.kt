/*
 * Flags phones outside nine to ten characters: "12345678" yields true.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val PhoneLengthCheck = {
                phone: String -> phone.length < 9 || phone.length > 10
            }
