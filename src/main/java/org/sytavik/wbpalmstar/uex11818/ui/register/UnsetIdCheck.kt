/*
 * Returns true only when the id equals -100, false for any other id.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object UnsetIdCheck : (Int) -> Boolean {

  override fun invoke(id: Int): Boolean {
    return id == -100
  }
}
