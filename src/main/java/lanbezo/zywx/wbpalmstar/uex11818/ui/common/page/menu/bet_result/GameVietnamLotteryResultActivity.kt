/*
 * Shows lottery result records for the game last stored in GameConfigManager, and lets the user
 * switch game, date filter and bet-type tab. onCreate looks up the result fragment first, then
 * wires the toolbar, side menu, date filter, game drop list and tabs, and each of these pushes its
 * changes into that fragment. Choosing a game from the drop list rebuilds the date filter, which
 * resets startDate and endDate before they reach the fragment, and then rebuilds the tabs. Leaving
 * with a different game selected stores that code as the last game before the screen closes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result

import android.os.Bundle
import android.util.Log
import app.base.RainTimerActivity
import app.datepicker.DatePickerView
import datepicker.FunnyGameCustomChipDialog
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.chat.permission.isCk3Game
import app.chat.permission.isLhcGame
import app.chat.permission.isPk10Game
import app.chat.permission.isPl3Game
import app.chat.permission.isSscGame
import app.chat.permission.isXy28Game
import app.inject.ViewMode
import viewbinding.viewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.TelteVoRepository
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityVietnamLotteryRecordBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.game_drop_list.GameVietnamRecordDropListFragment
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.UiUtils
import app.util.openPage
import app.util.setGone
import app.util.setVisible
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView

class GameVietnamLotteryResultActivity : RainTimerActivity() {
    companion object;

    private val binding by viewBinding<ActivityVietnamLotteryRecordBinding>(ViewMode.INFLATE)
    private var datePickerView: DatePickerView? = null
    private var chipDialog: FunnyGameCustomChipDialog? = null


    /**
     * Looked up in onCreate before any setup runs, and every later refresh goes through it
     * null-safely.
     */
    private var resultFragment: GameVietnamLotteryResultFragment? = null
    private val datePattern = "yyyy-MM-dd"
    private val dmyPattern = "dd-MM-yyyy"
    private val rangeDays: Long = 30L
    /**
     * Property initializers run when the activity object is built, before onCreate, so this is the
     * game code stored at that moment; lastGame is null if no game matches it.
     */
    private val lastGameCode = GameConfigManager.getLastGameCode()
    private val lastGame = GameConfigManager.getGameDataByCode(lastGameCode)
    private val tagFragmentTag = "mTagGameListFragment"
    /**
     * These hold only the default range set by setupDateFilter; picker callbacks send their dates
     * straight to the fragment and never update these fields.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Starts equal to lastGameCode, so onBackPressed sees a change only after the drop list
     * reports a different code.
     */
    private var selectedGameCode: String? = lastGameCode

    /**
     * Empties contentFrame and drops both references, so at most one date control exists and
     * onSkinChanged skins only the current one.
     */
    private fun clearPicker() {
        binding.contentFrame.removeAllViews()
        datePickerView = null
        chipDialog = null
    }

    private fun setupDateFilter(binding: ActivityVietnamLotteryRecordBinding, gameId: Long) {
        // The game id is narrowed to Int for this check; onCreate passes 0 when no game data is
        // found.
        if(GameConfigManager.isHighLevelGame(gameId.toInt())) {
            clearPicker()
            val picker = DatePickerView(this).apply {
                mListener = object : DatePickerView.OnDateSelectedListener {
                    override fun onDateSelected(date: String) {
                        // A single-day picker, so the same date is sent as both start and end of
                        // the query.
                        resultFragment?.refreshData(date, date)
                    }
                }
                setDateRange(-7, 0)
            }
            datePickerView = picker
            binding.contentFrame.addView(picker)
            // Resets the default range to today only, matching the single-day picker.
            setTodayRange()

        } else {
            clearPicker()
            val chip = FunnyGameCustomChipDialog(this).apply {
                mListener = object : FunnyGameCustomChipDialog.CustomChipDialogListener {
                    override fun onDateRangeSelected(startDate: String, endDate: String) {
                        resultFragment?.refreshData(startDate, endDate)
                    }
                }
                setDayRange(-90, 0)
            }
            chipDialog = chip
            binding.contentFrame.addView(chip)
            // Resets the default range to the last 30 days for the range chip control.
            setLast30DaysRange()
        }
    }

    private fun setupTabGroup() {
        // Whenever the checked tab changes, its visible text is passed to the fragment as both the
        // show type and the label.
        binding.radioGroup.setOnCheckedChangeListener { group, _ ->
            val checkedRadioButton = group.findViewById<android.widget.RadioButton>(group.checkedRadioButtonId)
            val betType = checkedRadioButton.text.toString()
            resultFragment?.apply {
                setBetResultShowType(betType)
                setLabels(betType, false)
            }

        }
        // Runs after the listener is attached, so checking the first tab in setDefaultBetTypes can
        // reach the fragment.
        updateBetTypeOptions(lastGame?.gameId)
    }

    /**
     * Any exception here, including the cast below throwing when the drop-list fragment is
     * missing, is printed, and the screen carries on without the game selection wiring.
     */
    private fun initRecordList(binding: ActivityVietnamLotteryRecordBinding) = try {
        // Relies on setupDateFilter having already run in onCreate, so startDate and endDate hold
        // the default range.
        resultFragment?.updateGame(lastGame?.gameId, lastGame?.cateCode, startDate, endDate)
        binding.recordList.setGameName(lastGame?.name)
        binding.recordList.setInteractionListener(object : GameListView.InteractionListener {
            override fun onGameClick() {
                toggleRecordList(binding)
            }
        })

        val dropList = supportFragmentManager.findFragmentById(ViewIds.dropListFragment) as GameVietnamRecordDropListFragment
        dropList.setListener(object : GameVietnamRecordDropListFragment.SelectionListener {
            override fun onGameNameChanged(name: String) {
                binding.recordList.setGameName(name)
            }

            override fun onCateCodeChanged(code: String?) {
                // This value is what onBackPressed later saves as the last game code.
                selectedGameCode = code
            }

            override fun onDropListDismissed() {
                toggleRecordList(binding)
            }

            override fun onGameSelected(gameId: Int, cateCode: String?) {
                val gameId = gameId.toLong()
                // Must run before updateGame so that startDate and endDate are reset to the new
                // game's default range first.
                setupDateFilter(binding,gameId);
                resultFragment?.updateGame(gameId, cateCode, startDate, endDate)
                updateBetTypeOptions(gameId)
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }

    private fun initMenu(binding: ActivityVietnamLotteryRecordBinding) {
        try {
            val containerId = ViewIds.menuContainer
            val fragmentTag = SettingsSheetBase::class.java.simpleName
            val manager = supportFragmentManager
            // Reuses a settings sheet already held by the fragment manager, for example after
            // recreation, and shows it; otherwise adds a new one to the menu container.
            val existing = manager.findFragmentByTag(fragmentTag) as? SettingsSheetBase
            val sheet = existing ?: SettingsSheetBase.newInstance2()
            if (existing != null) {
                manager.defaultCommit(sheet, fragmentTag, false, null) { show(sheet) }
            } else {
                manager.defaultCommit(sheet, fragmentTag, false, null) {
                    add(containerId, sheet, fragmentTag)
                }
            }
            sheet.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // The drawer width is taken from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initToolBar(binding: ActivityVietnamLotteryRecordBinding) {
        binding.logoImage.setOnClickListener {
            onBackPressed()
            // onBackPressed may already have finished the activity; this finish runs in either
            // case.
            finish()
        }

        binding.bottomBar.setOnClickListener {
            // Briefly disables the tapped view before anything else runs in this handler.
            UiUtils.disableBriefly(it)
            this.let(::hideKeyboard)
            try {
                // Any open game list fragment under this tag is removed before the drawer is
                // toggled.
                if (supportFragmentManager.findFragmentByTag(tagFragmentTag) != null) {
                    TransFragUtil.removeFragment(tagFragmentTag, supportFragmentManager)
                }
                if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    // The refresh event is posted only when opening the drawer, not when closing
                    // it.
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.drawerLayout.openDrawer(binding.navigationView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun toggleRecordList(binding: ActivityVietnamLotteryRecordBinding) {
        val overlay = binding.overlayFrame
        // The overlay's visibility decides the state; isShown is also false when an ancestor is
        // hidden, and in that case this branch expands the list.
        if (overlay.isShown) {
            overlay.visibility = android.view.View.GONE
            binding.recordList.collapse()
        } else {
            overlay.visibility = android.view.View.VISIBLE
            binding.recordList.expand()
        }
    }

    private fun setLast30DaysRange() {
        // rangeDays is a Long, so 30 × 86,400,000 = 2,592,000,000 ms is computed as a Long; that
        // value exceeds the Int maximum of 2,147,483,647.
        startDate = TimeUtil.formatTime(System.currentTimeMillis() - rangeDays * 86400000, datePattern)
        endDate = TimeUtil.formatTime(System.currentTimeMillis(), datePattern)
    }

    private fun setTodayRange() {
        startDate = TimeUtil.formatTime(System.currentTimeMillis(), datePattern)
        endDate = TimeUtil.formatTime(System.currentTimeMillis(), datePattern)
    }

    private fun updateBetTypeOptions(gameId: Long?) {
        // Every call first restores the visible tab group and the plain label layout; only the
        // matching branch then hides the tabs or switches the layout.
        binding.radioGroup.setVisible()
        resultFragment?.setLabel2Layout(false)
        resultFragment?.setLabels("号码", false)
        when {
            isPk10Game(gameId) -> {
                setDefaultBetTypes()
            }

            isSscGame(gameId) -> {
                setDefaultBetTypes()
            }

            isLhcGame(gameId) -> {
                setDefaultBetTypes()
            }

            // Ck3 games show no tabs and use the second label layout.
            isCk3Game(gameId) -> {
                binding.radioGroup.setGone()
                resultFragment?.setLabel2Layout(true)

            }

            isXy28Game(gameId) -> {

                setDefaultBetTypes()
            }

            isPl3Game(gameId) -> {
                setDefaultBetTypes()

            }

            else -> {
                // Games matching none of these checks get no tabs but keep the plain label layout.
                binding.radioGroup.setGone()
            }
        }
    }


    fun setDefaultBetTypes() {
        binding.betResultRadioButton1.text = "号码"
        // If the button was not already checked, this fires the group's change listener, which
        // sends this text to the fragment.
        binding.betResultRadioButton1.isChecked = true
        binding.betResultRadioButton2.text = "大小"
        binding.betResultRadioButton3.text = "单双"

    }

    /**
     * Applies skin-specific drawables to the toolbar, date filter and tab buttons.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Toolbar background
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")

        // Date picker views
        datePickerView?.applyCurrentSkin()
        // After clearPicker only one of these two exists, so the other call does nothing.
        chipDialog?.applyCurrentSkin()

        // Reload bet records
        resultFragment?.refreshData()

        // Tab button backgrounds
        binding.betResultRadioButton1.setBackgroundByName("skin_select_button_round_15dp_effect_${skinStyle.lowercase()}")
        binding.betResultRadioButton2.setBackgroundByName("skin_select_button_round_15dp_effect_${skinStyle.lowercase()}")
        binding.betResultRadioButton3.setBackgroundByName("skin_select_button_round_15dp_effect_${skinStyle.lowercase()}")

    }

    override fun onBackPressed() {
        // True only when the drop list reported a non-empty code different from the one stored at
        // startup.
        if (selectedGameCode.orEmpty().isNotEmpty() && lastGameCode != selectedGameCode) {
            // Record data is cleared before the new game code is saved.
            TelteVoRepository.clearRecord()
            val code = selectedGameCode!!
            GameConfigManager.setLastGameCode(code)
            val game = lastGame
            val type = game?.gameProcessType
            // The process type is read from lastGame, the game loaded when the activity was built,
            // not from the newly selected game.
            if(type != "1") {
                this.openPage(NavPage.Main.LotteryGame())
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        resultFragment =
            supportFragmentManager.findFragmentById(ViewIds.resultFragment) as GameVietnamLotteryResultFragment
        initToolBar(binding)
        initMenu(binding)
        val game = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        // Falls back to id 0 when no game data matches the stored code.
        val gameId = (game?.gameId ?: 0L)
        setupDateFilter(binding, gameId)
        initRecordList(binding)
        setupTabGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Runs on the main thread and closes this screen whenever a LogoutEvent is delivered to
        // it.
        Log.i("VietnamResultActivity", "LogoutEvent")
        finish()
    }
}
