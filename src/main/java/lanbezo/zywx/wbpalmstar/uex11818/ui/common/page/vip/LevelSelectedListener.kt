/*
 * Handles a chosen level at position p1: it scrolls rvVipLevel there through
 * VipActivity.scrollToLevel, then passes the same position to updateSelectedLevel.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

class LevelSelectedListener(private val activity: VipActivity) :
    Function1<Int, Unit> {

    /**
     * 等级选中回调
     * @param p1 选中的位置
     */
    override fun invoke(p1: Int) {
        val binding = activity.getBinding()
        VipActivity.scrollToLevel(activity, binding.rvVipLevel, p1, true)
        VipActivity.updateSelectedLevel(activity, p1)
    }
}
