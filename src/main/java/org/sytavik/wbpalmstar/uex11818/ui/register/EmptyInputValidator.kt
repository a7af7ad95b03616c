/*
 * Signals missing input when the string length is zero; strings of spaces are not caught.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyInputValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.isEmpty()
}
