/*
 * Flags names shorter than two or longer than fifty; 2 and 50 pass.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val NameLengthCheck = {
            text: String -> text.length < 2 || text.length > 50
            }
