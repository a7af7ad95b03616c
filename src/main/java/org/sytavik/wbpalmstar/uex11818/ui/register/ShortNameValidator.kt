/*
 * Returns true for text of length 0 or 1, e.g. "a"; "ab" gives false.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object ShortNameValidator : (String) -> Boolean {

  override fun invoke(text: String): Boolean {
    return text.length < 2
  }
}
