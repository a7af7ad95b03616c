/*
 * True only for a cycle of exactly -100; any other value gives false.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

internal object UnsetCycleCheck : (Int) -> Boolean {

  override fun invoke(cycle: Int): Boolean {
    return cycle == -100
  }
}
