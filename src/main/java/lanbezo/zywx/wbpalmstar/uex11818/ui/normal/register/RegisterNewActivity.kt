/*
 * A small subclass of the base registration screen whose skin hook runs the base handling first,
 * then swaps three backgrounds.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register

import app.home.category3.RegisterNewActivity as RegisterBaseActivity
import app.common.view.setBackgroundByName

/**
 * 依膚色風格更新返回鍵、註冊按鈕與標題線的背景
 */
open class RegisterNewActivity : RegisterBaseActivity() {
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Names use the lower-cased style, so "Dark" gives "icon_arrow_dark".
        binding.btnBack.setBackgroundByName("icon_arrow_${skinStyle.lowercase()}")
        binding.btnRegister.setBackgroundByName("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
        binding.titleLine.setBackgroundByName("line_${skinStyle.lowercase()}_gradual")
    }
}
