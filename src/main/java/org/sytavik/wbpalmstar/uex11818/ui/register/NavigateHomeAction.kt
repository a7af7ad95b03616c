/*
 * Opens the main home page from the register-agent activity, passing a HOME first-level menu
 * category built with isBet set to true.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.util.openPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

internal class NavigateHomeAction(
  private val activity: RegisterAgentActivity
) : () -> Unit {

  override fun invoke() {
    val category = HomeFirstLevelMenuCategory.Main.HOME(isBet = true)
    activity.openPage(NavPage.Main.Home(category))
  }
}
