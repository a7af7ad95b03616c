/*
 * Applies a level's look to the VIP screen binding: two background drawables and the color of the
 * level name text, all passed in as resource ids.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import androidx.core.content.ContextCompat
import app.util.ToastUtils as ToastUtil
import functions.SuspendFunction3

class LevelColorUpdater(
    private val binding: ToastUtil,
    private val activity: VipActivity
) : SuspendFunction3<Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int) {
        applyColors(p1, p2, p3)
    }

    /**
     * 应用颜色
     * @param bg 背景drawable
     * @param textColor 文字颜色
     * @param level 等级背景drawable
     */
    fun applyColors(bg: Int, textColor: Int, level: Int) {
        binding.backgroundView.setBackgroundResource(bg)
        // textColor must be a color resource id; ContextCompat.getColor resolves it through the
        // activity and throws Resources.NotFoundException for an unknown id.
        binding.levelNameText.setTextColor(ContextCompat.getColor(activity, textColor))
        binding.levelBackground.setBackgroundResource(level)
    }
}
