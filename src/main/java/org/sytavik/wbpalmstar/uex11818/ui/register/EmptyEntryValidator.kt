/*
 * Flags a zero-length string as empty; any character, even whitespace, yields false.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyEntryValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.isEmpty()
}
