/*
 * Returns true only for a zero-length string, so a single space counts as filled.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyCheckValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    return text.isEmpty()
  }
}
