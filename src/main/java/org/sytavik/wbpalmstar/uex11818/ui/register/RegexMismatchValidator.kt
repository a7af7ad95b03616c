/*
 * Returns true when the whole text fails to match the given regex.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal class RegexMismatchValidator(
  private val regex: Regex
) : (String) -> Boolean {

  override fun invoke(text: String): Boolean {
    return !regex.matches(text)
  }
}
