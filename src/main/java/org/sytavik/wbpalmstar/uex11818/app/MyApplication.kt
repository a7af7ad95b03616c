/*
 * Configures the app once at process start. It sets online resource names, initializes the shared
 * app configuration, and registers the activity classes for login, registration and VIP login. It
 * then applies custom style settings. All of this runs in onCreate after the base class's setup
 * and before any activity is created.
 */
package org.sytavik.wbpalmstar.uex11818.app

import com.asp.vnhq3.vnsxv1.R

import app.res2.BaseApplication
import app.res2.CustomStyleManager

import app.navigation.AppConfig
import app.navigation.ClassRegistry

import org.sytavik.wbpalmstar.uex11818.custom.LoginActivity
import org.sytavik.wbpalmstar.uex11818.custom.RegisterActivity
import org.sytavik.wbpalmstar.uex11818.ui.register.VipLoginActivity

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        // Sets the theme and channel names on the resource manager; the channel matches the
        // channelName passed to AppConfig below.
        OnlineResourceManager.apply {
            THEME = "vn_custom"
            CHANNEL_NAME = "vnsxv1"
        }

        // Passes fixed values: the test, debug and sandbox flags are all false, and both language
        // and country theme are Vietnamese.
        AppConfig.initialize(
            context = this,
            superUserId = "16829528",
            inviteCode = "",
            appsflyerDevCode = "",
            marketCode = "",
            testEnvironment = false,
            debugEnabled = false,
            sandboxEnabled = false,
            countryTheme = "vi",
            platDefaultLang = "vi",
            channelName = "vnsxv1",
            appearanceStyle = AppearanceStyle.fromName("day")
        )

        // Stores the screen classes in ClassRegistry's shared properties, so they are in place
        // before any activity starts.
        ClassRegistry.loginActivityClass = LoginActivity::class.java
        ClassRegistry.registerActivityClass = RegisterActivity::class.java
        ClassRegistry.vipLoginActivityClass = VipLoginActivity::class.java

        // Turns off the default style, then sets the game icon size to 28 and the corner radius to
        // 0.
        CustomStyleManager.apply {
            setUseDefaultStyle(false)
            setGameIconSize(28)
            setCornerRadiusDp(0)
            setButtonHeightDp(R.drawable.banner_day_background)
            setStrokeWidthDp(R.drawable.icon_horn)
            setGameMenuSpacing(R.drawable.skin_nav_home_day_selected)
            setListPadding(R.drawable.skin_nav_mine_day_selected)
            setBannerMargin(R.drawable.skin_nav_home_day_unselected)
            setTabGapSize(R.drawable.skin_nav_mine_day_unselected)
            setTabPadding(R.drawable.skin_nav_fund_day_unselected)
            setCpColumns(R.drawable.skin_nav_chat_day_unselected)
            setPageTitleHeight(R.drawable.skin_nav_sp_olympic)
            setStyleIndex(R.drawable.icon_game_cate_sport_w)
            setStyleVariant(R.drawable.icon_game_cate_sport)
        }
    }
}
