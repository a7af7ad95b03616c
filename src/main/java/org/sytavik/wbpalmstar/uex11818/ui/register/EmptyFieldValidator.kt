/*
 * True for an empty string only; a string holding one space gives false.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyFieldValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.isEmpty()
}
