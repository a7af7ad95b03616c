/*
 * Reports true when the text has no characters; whitespace-only text gives false.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object BlankTextValidator : (String) -> Boolean {

  override fun invoke(text: String): Boolean {
    return text.isEmpty()
  }
}
