/*
 * Shows a screen whose toolbar holds a back icon and a header that opens or closes a side drawer,
 * and puts a settings sheet fragment in the fragment container. onCreate sets the binding's root
 * as the content view, wires the two click listeners and then places the fragment, so both steps
 * work on the views shown on screen. The settings sheet reports action clicks through a listener
 * that closes the drawer. A LogoutEvent delivered over EventBus finishes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._record

import android.os.Bundle
import android.util.Log
import android.view.View
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.common.view.ResourceUtils
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityBetRecordBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent

class BetRecordActivity : RainTimerActivity() {

    private val binding: ActivityBetRecordBinding by ViewBindingProperty { activity ->
        FragmentBindingFactory.create(activity, ActivityBetRecordBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Places a single settings sheet, tagged with its class's simple name. When the fragment
     * manager already holds a fragment under that tag, as after the activity is recreated, that
     * instance is shown rather than adding a second copy; otherwise a new one is added to the
     * container. Neither commit adds a back-stack entry, so Back does not pop the sheet. Any
     * exception is printed and the remaining steps are skipped, including the width change below.
     */
    private fun setupFragment() {
        try {
            val fragmentContainerId = ViewIds.fragmentContainer
            val tag = SettingsSheetBase::class.java.getSimpleName()

            val existingFragment = supportFragmentManager.findFragmentByTag(tag)
            val settingsFragment: SettingsSheetBase
            if (existingFragment is SettingsSheetBase) {
                settingsFragment = existingFragment
                supportFragmentManager.defaultCommit(
                    fragment = settingsFragment,
                    tag = tag,
                    addBackStack = false,
                    null,
                    block = { show(settingsFragment) }
                )
            } else {
                settingsFragment = SettingsSheetBase.Factory.newInstance2()
                supportFragmentManager.defaultCommit(
                    fragment = settingsFragment,
                    tag = tag,
                    addBackStack = false,
                    null,
                    block = { add(fragmentContainerId, settingsFragment, tag) }
                )
            }

            // Set on the reused and the new instance alike, so an action in the sheet closes the
            // drawer in both cases.
            settingsFragment.setOnActionClickListener { view: View ->
                closeDrawerOnClick(view)
            }

            // The navigation view's width is taken from DimensionUtils.getCardHeight() and written
            // into its existing layout params.
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeDrawerOnClick(view: View) {
        binding.drawer.closeDrawers()
    }

    private fun bindListeners() {
        binding.navIcon.setOnClickListener { view -> onBackClick(view) }
        binding.headerLayout.setOnClickListener { view -> onMenuClick(view) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Hides the keyboard first, then toggles the drawer that holds the navigation view.
     */
    private fun onMenuClick(view: View) {
        hideKeyboard(this)
        // The refresh event is posted only on the branch that calls openDrawer, just before that call. The
        // branch that calls closeDrawers posts nothing.
        if (binding.drawer.isDrawerOpen(binding.navigationView)) {
            binding.drawer.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawer.openDrawer(binding.navigationView)
        }
    }

    /**
     * The base class handles the change first. The toolbar background is then chosen by a resource
     * name built from the lowercased style, so "Dark" gives "skin_bar_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val lowerCase = skinStyle.lowercase()
        ResourceUtils.setBackgroundByName(binding.toolBar, "skin_bar_$lowerCase")
    }

    /**
     * Delivered on the main thread, so finish is called there whenever a LogoutEvent reaches this
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BetRecordActivity", "LogoutEvent")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindListeners()
        setupFragment()
    }

    companion object
}
