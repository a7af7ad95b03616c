/*
 * Returns true below six characters: "abcde" gives true, "abcdef" gives false.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object ShortTextValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.length < 6
}
