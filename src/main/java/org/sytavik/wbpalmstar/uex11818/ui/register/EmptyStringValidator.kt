/*
 * Returns true exactly when the string is empty; whitespace does not count as empty.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyStringValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.isEmpty()
}
