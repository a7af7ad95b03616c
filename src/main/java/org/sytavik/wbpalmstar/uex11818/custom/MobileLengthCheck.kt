/*
 * Flags lengths outside nine to ten: eight characters yields true, ten false.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val MobileLengthCheck = {
                text: String -> text.length < 9 || text.length > 10
            }
