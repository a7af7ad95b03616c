/*
 * Hosts the other-bet-record screen inside a drawer layout whose side panel holds a settings sheet
 * fragment. onCreate sets the content view, then wires the toolbar clicks, then attaches the
 * fragment. One click handler toggles the drawer and posts a GameMenuRefreshEvent before each
 * opening, while the sheet's action listener closes the drawer again. A LogoutEvent finishes the
 * screen, and skin changes swap the toolbar background.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.RainTimerActivity
import databinding.ActivityOtherBetRecordBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.binding.ViewBindingProperty
import app.util.DimensionUtils
import app.common.view.ResourceUtils
import app.common.view.commitFragmentTransaction as defaultCommit
import java.util.Locale

class OtherBetRecordActivity : RainTimerActivity() {

    companion object

    private val binding: ActivityOtherBetRecordBinding by ViewBindingProperty {
        FragmentBindingFactory.create(
            this,
            ActivityOtherBetRecordBinding::class.java,
            ViewMode.INFLATE
        )
    }

    private fun setupFragment() {
        try {
            val containerId: Int = ViewIds.fragmentContainer
            // Tagging by class name lets a recreated activity find the sheet already held by the
            // FragmentManager and show it instead of adding a second copy.
            val tag = SettingsSheetBase::class.java.simpleName
            val fm: FragmentManager = supportFragmentManager
            val fragmentByTag: SettingsSheetBase? = fm.findFragmentByTag(tag) as? SettingsSheetBase
            var fragment: SettingsSheetBase
            if (fragmentByTag != null) {
                fragment = fragmentByTag
                fm.defaultCommit(fragment, tag, false, null) {
                    show(fragment)
                }
            } else {
                fragment = SettingsSheetBase.newInstance()
                fm.defaultCommit(fragment, tag, false, null) {
                    add(containerId, fragment, tag)
                }
            }
            // The listener is set in both branches, so a reused sheet also gets a listener bound
            // to this activity instance.
            fragment.setOnActionClickListener {
                closeDrawer(this, it)
            }
            // The panel width is taken from DimensionUtils.getCardHeight(). If any earlier step
            // throws, this line and the listener are skipped and the error is only printed.
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeDrawer(activity: OtherBetRecordActivity, it: View) {
        activity.binding.drawer.closeDrawers()
    }

    private fun bindClickListeners() {
        // menuIcon triggers back navigation, while the content view toggles the drawer.
        binding.menuIcon.setOnClickListener {
            onBackClick(this, it)
        }
        binding.content.setOnClickListener {
            onMenuClick(this, it)
        }
    }

    private fun onBackClick(activity: OtherBetRecordActivity, it: View) {
        activity.onBackPressed()
    }

    private fun onMenuClick(activity: OtherBetRecordActivity, it: View) {
        activity.hideKeyboard(activity)
        // Closing posts nothing, but opening first posts GameMenuRefreshEvent on the default
        // EventBus and then opens the panel.
        val isOpen = activity.binding.drawer.isDrawerOpen(activity.binding.navigationView)
        if (isOpen) {
            activity.binding.drawer.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            activity.binding.drawer.openDrawer(activity.binding.navigationView)
        }
    }

    /**
     * 皮肤变换后更新控件背景色
     *
     * @param skinStyle 背景名称
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Locale.ROOT makes the lower-casing the same whatever the device language, so skin style
        // "Blue" always gives the name "skin_bar_blue".
        ResourceUtils.setBackgroundByName(binding.toolBar, "skin_bar_" + skinStyle.lowercase(Locale.ROOT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to become the content view before the click listeners and the fragment
        // setup use its views.
        setContentView(binding.root)
        this.bindClickListeners()
        this.setupFragment()
    }

    /**
     * Delivery on the main thread means finish() runs on the UI thread whichever thread posted the
     * logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("OtherBetRecordActivity", "LogoutEvent")
        finish()
    }
}
