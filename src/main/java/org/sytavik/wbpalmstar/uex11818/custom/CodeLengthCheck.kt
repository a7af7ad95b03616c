/*
 * Flags text whose length is not exactly four: "abc" yields true, "abcd" false.
 */
package org.sytavik.wbpalmstar.uex11818.custom

internal val CodeLengthCheck = {
                text: String -> text.length != 4
            }
