/*
 * Restyles the back button, login button and title line after the parent handles a skin change,
 * using background names built from the lowercased skin style.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.common.view.setBackgroundByName

open class LoginActivity: LoginActivity2() {

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.btnBack.setBackgroundByName("icon_arrow_${skinStyle.lowercase()}")
        binding.btnLogin.setBackgroundByName("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
        binding.titleLine.setBackgroundByName("line_${skinStyle.lowercase()}_gradual")
    }
}
