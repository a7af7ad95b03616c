/*
 * Runs a game list screen that has a header, a side drawer holding a settings sheet, a scrolling
 * marquee of push messages and an embedded game list fragment. onCreate registers the result
 * launcher and then wires the header, drawer, marquee and game list in that order. The marquee is
 * reloaded from MessageManager on every onResume and its auto-scroll stops on onPause. Picking a
 * game stores its code in GameConfigManager, opens the lottery page and finishes. Pressing back or
 * the logo opens the home page instead, and a LogoutEvent simply finishes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RainTimerActivity
import app.inject.ViewMode as CreateMethod
import viewbinding.viewBinding
import util.callback.OnSelectItemListener
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName as setBackgroundByNameHolder
import app.common.view.setBackgroundColorByName as setBackgroundColorByNameHolder
import app.home.banner.MarqueeFragment.MarqueeAdapter
import dialog.MessageDetailDialog as MessageDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityVietnamGameListBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.common.view.getStatusBarHeight
import app.util.openPage
import app.util.setGone
import kotlin.collections.toList

class VietnamGameListActivity : RainTimerActivity() {

    /**
     * The binding is inflated by the viewBinding delegate, and onCreate sets its root as the
     * content view, so every setup method works on this one view tree.
     */
    private val binding: ActivityVietnamGameListBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Lazy, so the status bar height is read once, on first use in setupHeaderAndButtons.
     */
    private val statusBarHeight by lazy { getStatusBarHeight(this) }

    private val marqueeAdapter = MarqueeAdapter()
    /**
     * Set by the game selection callback and never reset, because the activity finishes right
     * after navigating.
     */
    private var navigated = false

    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    /**
     * The skin name is appended to resource names. For example, skinStyle "Dark" gives the color
     * "skinBackgroundDark", and the lowercased "ic_adv_dark" for the broadcast icon.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.blockBroadcast.setBackgroundColorByNameHolder("skinBackground${skinStyle}")
        binding.smartRefreshLayout.setBackgroundColorByNameHolder("skinBackground${skinStyle}")
        binding.ivBroadcast.setBackgroundByNameHolder("ic_adv_${skinStyle.lowercase()}")
    }

    /**
     * Back does not return to the previous screen: it finishes this one and opens the home page.
     */
    override fun onBackPressed() {
        finish()
        this.openPage(NavPage.Main.Home())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Content is drawn under a transparent status bar, and the divider spacer sized in
        // setupHeaderAndButtons pushes the header below it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(it) }
        setupHeaderAndButtons()
        setupBroadcastFragment()
        setupMarqueeList()
        setupGameListFragment()
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll stops while the screen is hidden, and onResume restarts it through
        // refreshMarquee.
        binding.recyclerList.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        refreshMarquee()
    }

    private fun setupGameListFragment() {
        try {
            // The cast throws if the fragment is missing or of another type, and the catch below
            // then leaves the list without a selection listener.
            val f = supportFragmentManager.findFragmentById(ViewIds.gameListFragment) as VietnamGameListV2Fragment
            f.setSelectionListener(object : VietnamGameListV2Fragment.GameSelectionListener {
                override fun onGameSelected(game: NavGameInfoOutput.Game) {
                    // Only the first selection navigates
                    if (navigated) return
                    // The flag is set before navigating, so later selection callbacks do nothing
                    // and the lottery page is opened once.
                    navigated = true
                    // The code is stored before the lottery page opens, and this activity finishes
                    // after it.
                    GameConfigManager.setLastGameCode(game?.code)
                    this@VietnamGameListActivity.openPage(NavPage.Main.LotteryGame())
                    finish()
                }

                override fun onSelectionDone() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupBroadcastFragment() {
        try {
            val id = ViewIds.drawerContainer
            val tog = SettingsSheetBase::class.java.simpleName
            val f = supportFragmentManager
            // After recreation the sheet may already exist under this tag, so it is shown again
            // rather than added a second time. Otherwise a new instance is added to
            // drawerContainer.
            val existing = f.findFragmentByTag(tog) as? SettingsSheetBase
            val fs: SettingsSheetBase
            if (existing != null) {
                fs = existing
                f.defaultCommit(fs, tog, false, null) { show(fs) }
            } else {
                fs = SettingsSheetBase.newInstance(true)
                f.defaultCommit(fs, tog, false, null) { add(id, fs, tog) }
            }
            // Any action clicked in the sheet closes the drawer.
            fs.setOnActionClickListener { binding.drawerLayout.closeDrawers() }
            // The drawer width comes from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupMarqueeList() {
        // When features are hidden, the whole broadcast block is removed and no adapter is
        // attached. refreshMarquee still fills marqueeAdapter, but nothing displays it.
        if (AppConfigManager.isFeaturesHiding) {
            binding.blockBroadcast.setGone()
            return
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerList.adapter = marqueeAdapter
        marqueeAdapter.setListener(object : OnSelectItemListener<PushMsgListOutput.Data> {
            override fun onSelectItem(select: PushMsgListOutput.Data) {
                try {
                    showMessageDialog(select)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupHeaderAndButtons() {
        // Status bar spacer takes the status bar height
        (binding.divider.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = statusBarHeight
            binding.divider.layoutParams = this
        }

        binding.logo.setOnClickListener {
            onBackPressed()
        }

        // Toggles the game menu drawer
        binding.contentLayout.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted before the drawer opens, so subscribers can update
                // the menu as it appears.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
    }

    private fun refreshMarquee() {
        try {
            // Messages are filtered by the user's rechLevel. An empty result stops auto-scroll;
            // anything else schedules the next scroll step.
            val data = MessageManager.getMarqueesMessage(UserDataManager.loginData.rechLevel)
            if (data.isEmpty()) binding.recyclerList.stopAutoScroll() else binding.recyclerList.scheduleNextScroll()
            // The adapter gets a mutable copy of the list.
            marqueeAdapter.setItems(data.toMutableList(), false)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.recyclerList.stopAutoScroll()
            // On any failure the scroll stops and the adapter is cleared with null, so stale
            // messages are not shown.
            marqueeAdapter.setItems(null, false)
        }
    }

    private fun showMessageDialog(selectData: PushMsgListOutput.Data) {
        try {
            // A new dialog is built for each tapped marquee item.
            MessageDialog(this)
                .setData(selectData)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "VietnamGameListAct"
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
}
