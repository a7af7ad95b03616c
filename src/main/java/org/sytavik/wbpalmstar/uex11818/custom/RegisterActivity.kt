/*
 * Reapplies the skin's main color after a skin change: it runs the parent's handler first, then
 * colors the status bar, gives three views rounded solid backgrounds in that color, tints the
 * theme icon and sets the register icon.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import app.home.category3.RegisterNewActivity
import app.navigation.ClassRegistry
import app.res.DrawableRes
import display.DensityUtil

open class RegisterActivity : RegisterNewActivity() {

    //主题换肤
    override fun onSkinChanged(skinStyle: String) {
        // The parent handler runs first, so the colors and backgrounds set below are applied after
        // any it sets on the same views.
        super.onSkinChanged(skinStyle)
        // Color.parseColor throws IllegalArgumentException if the main color string cannot be
        // parsed, which would stop the rest of this method.
        getWindow().setStatusBarColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
        var drawable = GradientDrawable()
        // Radii are given in dp and multiplied by screen density to get pixels; at density 3.0, 60
        // becomes 180 px. The three shapes use 60, 21 and 6. Each view gets its own drawable
        // instance.
        drawable.cornerRadius = 60 * DensityUtil.getDensity()
        drawable.setColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()));
        binding.btnRegister.setBackground(drawable)

        var drawableRegisterWay = GradientDrawable()
        drawableRegisterWay.cornerRadius = 21 * DensityUtil.getDensity()
        drawableRegisterWay.setColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()));
        binding.layoutRegisterWay.setBackground(drawableRegisterWay)

        var drawableRegisterWay2 = GradientDrawable()
        drawableRegisterWay2.cornerRadius = 6 * DensityUtil.getDensity()
        drawableRegisterWay2.setColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()));
        binding.layoutRegisterWay2.setBackground(drawableRegisterWay2)

        binding.ivThemeIcon.setColorFilter(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
        binding.ivRegisterIcon.setImageResource(DrawableRes.registerIcon)


    }
}
