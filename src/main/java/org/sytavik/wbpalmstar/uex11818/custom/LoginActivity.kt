/*
 * Login screen that repaints the base login activity's views in the custom main color whenever the
 * skin changes. After the base handler runs, the status bar, three rounded backgrounds and an icon
 * tint all take the color from the custom style manager, and the logo is set to a fixed image.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import org.sytavik.wbpalmstar.uex11818.ui.register.LoginActivity2
import res.R
import app.navigation.ClassRegistry
import display.DensityUtil

open class LoginActivity : LoginActivity2() {
    override fun onSkinChanged(skinStyle:String) {
        // Runs first so that the settings below replace whatever the base skin handler applied to
        // the same views.
        super.onSkinChanged(skinStyle)
        // parseColor throws IllegalArgumentException if the main color is not a valid color string.
        window.statusBarColor= Color.parseColor(ClassRegistry.customStyleManager.getMainColor())
        binding.largeRoundedView.background = GradientDrawable().apply {
            cornerRadius = 60 * DensityUtil.scale()
            setColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
        }
        binding.mediumRoundedView.background = GradientDrawable().apply {
            cornerRadius = 21 * DensityUtil.scale()
            setColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
        }
        binding.smallRoundedView.background = GradientDrawable().apply {
            cornerRadius = 6 * DensityUtil.scale()
            setColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
        }
        binding.themedIcon.setColorFilter(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
        binding.logoImage.setImageResource(R.drawable.login_logo)
    }


}
