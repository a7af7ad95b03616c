/*
 * Tests for zero length only, so untrimmed whitespace makes the value count as present.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object EmptyValueValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.isEmpty()
}
