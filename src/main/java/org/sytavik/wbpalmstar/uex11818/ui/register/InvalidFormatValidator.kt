/*
 * Negates InputValidator.containsSpace: returns true whenever that call reports false for the
 * text.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.util.InputValidator

internal object InvalidFormatValidator : (String) -> Boolean {

  override fun invoke(text: String): Boolean {
    return !InputValidator.containsSpace(text)
  }
}
