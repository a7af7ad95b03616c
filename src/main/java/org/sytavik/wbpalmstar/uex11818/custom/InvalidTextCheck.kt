/*
 * Flags text for which InputValidator.containsSpace returns false, negating that helper's result.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import app.util.InputValidator

internal val InvalidTextCheck = {
            text: String -> !InputValidator.containsSpace(text)
            }
