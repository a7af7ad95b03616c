/*
 * Hosts a two-tab VIP detail screen. onCreate inflates the binding, wires the back and tab click
 * listeners and then shows VipDetailFragment in the shared container. Each tab click restyles both
 * tab labels and backgrounds and replaces the container with a fresh fragment instance:
 * VipDetailFragment for labelThree and VipGrowthValueBonusFragment for labelOne.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.vip_details

import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.base.RainTimerActivity

import databinding.ActivityVipDetailBinding

import app.binding.ViewBindingProperty as LazyOwnerProperty

import res.ColorRes
import app.res.ViewIds

import app.vip.VipDetailFragment
import app.vip.VipGrowthValueBonusFragment

import app.inject.FragmentBindingFactory
import app.inject.ViewMode

/**
 * VIP详情页面 Activity
 *
 * 通过左右两个标签切换显示的 Fragment。
 */
class VipDetailActivity : RainTimerActivity() {

    /**
     * The binding is created lazily on first access; setContentView in onCreate touches it first,
     * so the root view is in place before any listener is attached.
     */
    private val binding: ActivityVipDetailBinding by LazyOwnerProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityVipDetailBinding::class.java, ViewMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupListeners(binding)
        // Runs on every onCreate, including recreation, so the container is reset to the left
        // tab's fragment each time.
        showDefaultFragment()

    }

    private fun showDefaultFragment() {
        // 显示默认的左侧标签页面
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.vipDetailContainer, VipDetailFragment())
            .commitAllowingStateLoss()
    }

    private fun setupListeners(binding: ActivityVipDetailBinding) {
        // divider, not a dedicated button, serves as the back control.
        binding.divider.setOnClickListener(::onBackClicked)
        binding.labelThree.setOnClickListener { onLeftTabClicked(binding, it) }
        binding.labelOne.setOnClickListener { onRightTabClicked(binding, it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Both tab handlers set opposite states on the same four views, so one background and one
     * selected text colour show at a time; a change to one handler must be mirrored in the other.
     */
    private fun onLeftTabClicked(binding: ActivityVipDetailBinding, view: View) {
        binding.ivLeftTabBackground.visibility = View.VISIBLE
        binding.ivRightTabBackground.visibility = View.GONE
        // 设置文字颜色
        binding.labelThree.setTextColor(getColor(ColorRes.tabTextSelected))
        binding.labelOne.setTextColor(getColor(ColorRes.tabTextUnselected))
        // 切换 Fragment
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.vipDetailContainer, VipDetailFragment())
            .commitAllowingStateLoss()
    }

    private fun onRightTabClicked(binding: ActivityVipDetailBinding, view: View) {
        binding.ivLeftTabBackground.visibility = View.GONE
        binding.ivRightTabBackground.visibility = View.VISIBLE
        // 设置文字颜色
        binding.labelThree.setTextColor(getColor(ColorRes.tabTextUnselected))
        binding.labelOne.setTextColor(getColor(ColorRes.tabTextSelected))
        // 切换 Fragment
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.vipDetailContainer, VipGrowthValueBonusFragment())
            .commitAllowingStateLoss()
    }

    /**
     * Overrides the base class hook to give this screen its own status bar colour, with dark
     * status bar icons for a light background.
     */
    override fun updateStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, ColorRes.statusBarBackground)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
    }
}
