/*
 * Shows a skin picker list next to a drawer that holds a settings sheet fragment. onCreate
 * inflates the layout, fills the skin list, wires the logo and header clicks, then adds or reuses
 * the settings fragment inside the drawer. A skin pick reaches onSkinChanged, which runs the base
 * handling and then recolors the toolbar by resource name. The header toggles the drawer and posts
 * a menu refresh event only when opening it. A LogoutEvent finishes the activity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_skin

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivitySystemSettingsBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import app.binding.ViewBindingProperty
import ui.skin.SkinAdapter

class SystemSettingsActivity : RainTimerActivity() {

    companion object

    /**
     * The factory inflates the binding, and onCreate hands its root to setContentView, so every
     * later binding access in this class works on the views actually on screen.
     */
    private val binding: ActivitySystemSettingsBinding by ViewBindingProperty {
        FragmentBindingFactory.createBinding(this, ActivitySystemSettingsBinding::class.java, ViewMode.INFLATE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        addIdleLayoutHandler()

        setupClickListeners()

        showSettingsFragment()
    }

    private fun showSettingsFragment() {
        try {
            val fragmentTag = SettingsSheetBase::class.java.simpleName
            // After recreation the fragment manager can already hold a restored sheet under this
            // tag, so it is shown instead of added, which would put a second copy in the drawer.
            val existingFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? SettingsSheetBase
            val fragment: SettingsSheetBase

            if (existingFragment != null) {
                fragment = existingFragment
                supportFragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
                    show(fragment)
                }
            } else {
                fragment = SettingsSheetBase.Factory.newInstance()
                supportFragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
                    add(ViewIds.drawerContainer, fragment, fragmentTag)
                }
            }

            // The listener is attached in both branches, so a reused sheet also closes the drawer
            // when one of its actions is clicked.
            fragment.setOnActionClickListener {
                closeDrawerOnClick(it)
            }

            // Any failure in this block, including the width change, is only printed, so the
            // screen still opens, possibly without the sheet.
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores the clicked view and closes every open drawer.
     */
    private fun closeDrawerOnClick(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener { onBackClick(it) }
        binding.headerContainer.setOnClickListener { onMenuClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Toggles the drawer. The refresh event is posted only on the opening path, just before
     * openDrawer, so listeners can update the menu it is about to show.
     */
    private fun onMenuClick(view: View) {
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    /**
     * The list starts with the stored color index selected, and each pick calls onSkinChanged
     * through the function reference.
     */
    private fun addIdleLayoutHandler() {
        val recyclerView: RecyclerView = binding.recyclerView
        val adapter = SkinAdapter(::onSkinChanged)
        adapter.setSelectedIndex(SystemSettingsManager.currentColorIndex())
        recyclerView.adapter = adapter
    }

    /**
     * The base class handles the new skin first. The toolbar background is then looked up by name,
     * for example "Dark" becomes "skin_bar_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("SystemSettingsActivity", "LogoutEvent")
        finish()
    }
}
