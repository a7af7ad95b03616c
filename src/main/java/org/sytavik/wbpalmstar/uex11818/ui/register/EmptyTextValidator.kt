/*
 * Yields true for "" and false for any text of length one or more.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyTextValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.isEmpty()
}
