/*
 * Flags passwords outside six to twenty characters; 6 and 20 pass.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val PasswordLengthCheck = {
                text: String -> text.length < 6 || text.length > 20
            }
