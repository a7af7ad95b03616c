/*
 * Shows a three-column grid of one firm's games, read from GameConfigManager's ZenvoDex data for
 * the firm code passed in the intent, with a live name filter, an optional side drawer menu and,
 * for the "ph" theme at night, an expandable banner section. onCreate first styles the screen,
 * which creates the adapter and fills it, then wires listeners and starts collecting the firm flow
 * and the login and loading states. thirdDictList is the shared source list: updateList reads its
 * first entry for the title and logo, filterGames filters it, and firmFlow swaps its contents when
 * another firm is chosen. Tapping a game either closes the screen, when it is the current game, or
 * starts a login whose result opens the game or shows an error dialog.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.second_menu

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import app.list.BaseBannerAdapter
import app.base.RainTimerActivity
import app.inject.ViewMode as BindingMode
import viewbinding.viewBinding
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import databinding.ActivityThirdGameSecondMenuBinding
import app.recycler.GridSpacingDecoration
import delegate.activityViewModel
import app.ui.AppAlertDialog
import util.dp
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.exceptionHandler
import app.common.view.getDrawableOrNull
import app.common.view.loadImage
import app.common.view.normalizeResName
import app.common.view.setHeight
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.updateMargins
import firm.FirmNameFormatter
import app.ui.settings.SettingsSheetBase as MenuFragment
import resources.R
import zenvodex.ZenvoDexAdapter as ThirdGameSecondMenuAdapter
import zenvodex.ZenvoDexViewModel as ThirdGameSecondMenuViewModel
import app.util.DimensionUtils
import app.util.LocalizedStrings
import app.util.StatusBarUtils
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel as GameViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.data.enum_.BannerType
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.DzBannerManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexLoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateZenvoDexStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class ZenvoDexSecondMenuActivity : RainTimerActivity() {

    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Assigned in setupStyle before the first updateList; it reports taps to onItemClick.
     */
    private lateinit var zenvoDexSecondMenuAdapter: ThirdGameSecondMenuAdapter

    /**
     * Lazily read once and used as the height of dividerBottom, so content drawn under the
     * fullscreen layout flag clears the status bar.
     */
    private val statusBarHeight by lazy { StatusBarUtils.getStatusBarHeight(this) }

    /**
     * Defaults to true when the extra is absent, so the drawer menu is set up unless the caller
     * passes false.
     */
    private val showMenu by lazy { intent.getBooleanExtra("is_show_menu", true) }
    private val firmCode by lazy { intent.getStringExtra("firm_code") }
    /**
     * May be null; onItemClick compares tapped entries against it.
     */
    private val gameCode by lazy { intent.getStringExtra("game_code") }
    /**
     * Working list for the screen, copied into a new mutable list so that clearing and sorting it
     * leave the config map's list untouched. With no data for this firm it starts empty, and the
     * first updateList then finishes the activity.
     */
    private val thirdDictList by lazy { GameConfigManager.getZenvoDexData()?.thirdDictMap?.get(firmCode)?.toMutableList() ?: mutableListOf() }

    private val binding: ActivityThirdGameSecondMenuBinding by viewBinding(BindingMode.INFLATE)

    private val viewModel by activityViewModel<ThirdGameSecondMenuViewModel>()

    private val gameViewModel by activityViewModel<GameViewModel>(AppViewModelFactory.getOrCreate())

    /**
     * A 300 ms fade from opaque to transparent that is not kept after it ends, so the list shows
     * again; its length matches the 300 ms delay before the list is refreshed on a firm change.
     */
    private val animationSet = AnimationSet(true).apply {
        addAnimation(AlphaAnimation(1f, 0f).apply { fillAfter = false }.apply { duration = 300 })
    }

    companion object {
    }

    /**
     * Base sizes: a 34dp square logo and a 34dp-high search bar with 8/11/16 dp margins. setDzView
     * runs later in onCreate and overrides these for the "ph" night case.
     */
    private fun setupLogoAndOverlay(binding: ActivityThirdGameSecondMenuBinding) {
        binding.ivLogo.setSize(34.dp<Int>(), 34.dp<Int>())
        binding.viewSearchBackground.setHeight(34.dp<Int>())

        binding.viewSearchBackground.updateMargins(left = DimensionUtils.dpToPxInt(this, 8f), top = DimensionUtils.dpToPxInt(this, 11f), right = DimensionUtils.dpToPxInt(this, 16f))
    }

    private fun setupStyle(binding: ActivityThirdGameSecondMenuBinding) {
        // Lets content draw under the status bar; dividerBottom, sized to the status bar height
        // below, fills that strip.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // A non-light status bar appearance means light icons, chosen for the black or transparent
        // bar set below.
        WindowInsetsControllerCompat(window, window.decorView).apply { isAppearanceLightStatusBars = false }
        if (AppConfig.countryTheme == "ph") {
            window.statusBarColor = Color.BLACK
            binding.logo.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.top_background_ph))
        } else {
            window.statusBarColor = Color.TRANSPARENT
            binding.logo.setImageResource(R.drawable.bg_third_game_top)
        }
        // Day and night each set matching backgrounds, icons, text colors and empty-state image;
        // any other style keeps the layout defaults. Only night also pushes the empty-hint text
        // down by 16dp.
        when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.third_game_background_day))
                binding.viewSearchBackground.setBackgroundResource(R.drawable.bg_search_day)
                binding.imageTop.setImageResource(R.drawable.ic_search_day)
                binding.etGameName.setTextColor(Color.BLACK)
                binding.btnClear.setImageResource(R.drawable.ic_clear_day)
                binding.ivEmptyHint.loadImage(OnlineResourceManager.staticImgUrl("search_no_data", "png"))
                binding.tvEmptyHint.setTextColor(ContextCompat.getColor(baseContext, R.color.empty_hint_day))
            }

            AppearanceStyle.NIGHT -> {
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.third_game_background_night))
                binding.viewSearchBackground.setBackgroundResource(R.drawable.bg_search_night)
                binding.imageTop.setImageResource(R.drawable.ic_search_night)
                binding.etGameName.setTextColor(Color.WHITE)
                binding.btnClear.setImageResource(R.drawable.ic_clear_night)
                binding.ivEmptyHint.loadImage(OnlineResourceManager.staticImgUrl("search_no_data_night", "png"))
                binding.tvEmptyHint.setMargins(0, 16.dp<Int>(), 0, 0)
                binding.tvEmptyHint.setTextColor(ContextCompat.getColor(baseContext, R.color.empty_hint_night))
            }

            else -> {
            }
        }

        binding.dividerBottom.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = statusBarHeight
            layoutParams = lp
        }

        // Scroller that aligns the target item with the start edge
        smoothScroller = object : LinearSmoothScroller(binding.listView.context) {
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START

            override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
        }
        zenvoDexSecondMenuAdapter = ThirdGameSecondMenuAdapter { onItemClick(it) }
        // Three columns, scrolling vertically.
        binding.listView.layoutManager = GridLayoutManager(binding.listView.context, 3, RecyclerView.VERTICAL, false)
        binding.listView.adapter = zenvoDexSecondMenuAdapter

        // Adds the 8dp spacing only when the list has no decoration yet, since every added
        // decoration adds its offsets on top of the others.
        if (binding.listView.itemDecorationCount == 0) {
            binding.listView.addItemDecoration(GridSpacingDecoration(DimensionUtils.dpToPxInt(this, 8f), DimensionUtils.dpToPxInt(this, 8f)))
        }

        // The drawer is set up before the first updateList.
        setupDrawerPanel(binding)

        // Runs after the adapter is created because updateList writes into
        // zenvoDexSecondMenuAdapter, which is lateinit.
        updateList(thirdDictList)
    }

    override fun onSkinChanged(skinStyle: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // setupStyle must come before setupListener: the text watcher calls filterGames, which
        // calls updateList, which needs the lateinit adapter that setupStyle creates.
        setupStyle(binding)

        setupLogoAndOverlay(binding)

        setupListener(binding)

        // Each firm emission clears the search text (the watcher then refilters the old list),
        // fades the list and scrolls it by 117dp over 300 ms, swaps in the new firm's entries and
        // closes the logo toggle, arrow and expandable section.
        viewModel.firmFlow.collectWithLifecycleOwner(this) {
            binding.etGameName.setText("")
            binding.listView.startAnimation(animationSet)
            binding.listView.smoothScrollBy(0, 117.dp<Int>(), LinearInterpolator(), 300)
            thirdDictList.clear()
            // If the new firm has no entries the list becomes empty, and the delayed updateList
            // below finishes the activity.
            thirdDictList.addAll(GameConfigManager.getZenvoDexData()?.thirdDictMap?.get(it.firmCode) ?: mutableListOf())
            binding.ivLogo.isSelected = false
            animateArrow(binding.vArrow, false)
            binding.expandableSection.setExpanded(false, true)

            // Waits out the 300 ms fade so the new entries appear only after the old ones have
            // faded, starting from the top.
            lifecycleScope.launch(exceptionHandler) {
                delay(300)
                binding.listView.scrollToPosition(0)
                updateList(thirdDictList)
            }
        }

        observeLogin()
        observeLoading()

        setDzView(binding)
    }

    private fun observeLoading() {
        // A Loading result turns the shared loading indicator on; any other result turns it off.
        gameViewModel.loadingState().collectWithLifecycleOwner(this) { res ->
            if (res is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else {
                mainViewModel.setLoading(false)
            }
        }
    }

    private fun observeLogin() {
        // Login result of a tapped game: Loading shows the indicator, Success opens the game or
        // reports failure, Error shows the server's error, and anything else just hides the
        // indicator.
        gameViewModel.loginState.collectWithLifecycleOwner(this) { res ->
            when (res) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)

                        // Missing response data shows a dialog with a default ErrorOutput and
                        // skips the rest of this emission.
                        val dto = res.data as ZenvoDexLoginOutput? ?: run {
                            showLoginError(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        // A success flag of false or null throws, and the catch below replaces the
                        // response message with the localized game_login_failed text.
                        if (dto.success != true) {
                            throw Exception(dto.msg)
                        }

                        // Hands the firm type, firm code, game code and message from the response
                        // to FirmNameFormatter.openZenvoDex to open the game.
                        FirmNameFormatter.openZenvoDex(this, dto.firmType, dto.firmCode, dto.gameCode, dto.msg)
                    } catch (ex: Exception) {
                        showLoginError(ErrorOutput(LocalizedStrings.getLocalizedString(R.string.game_login_failed)))
                    }
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showLoginError(res.error)
                }

                else -> {
                    mainViewModel.setLoading(false)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; only its positive button closes
     * it.
     */
    private fun showLoginError(output: ErrorOutput) {
        AppAlertDialog(this).run {
            setTitle(getString(R.string.dialog_title))
            setMessage(output.msg)
            setPositiveText(null)
            setPositiveListener { dismiss() }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * Runs only when showMenu is true: it enables gestures on the root, shows the menu button,
     * places a menu fragment in menuContainer tagged with the registered menu class's simple name,
     * and widens the navigation view to the full screen width. An exception is printed and the
     * remaining steps of the try block are skipped.
     */
    private fun setupDrawerPanel(binding: ActivityThirdGameSecondMenuBinding) {
        if (!showMenu) {
            return
        }
        // Collects the user money flow in lifecycleScope, so collection ends when the activity's
        // lifecycle does.
        UserDataManager.userMoney.launchIn(lifecycleScope)
        binding.root.setGestureEnable(true)
        binding.btnMenu.visibility = View.VISIBLE
        try {
            val id = binding.menuContainer.id
            val simpleName = ClassRegistry.menuFragmentClass.simpleName
            val fragment = MenuFragment.newInstance(true)
            // An action in the menu fragment closes the drawer.
            fragment.setOnActionClickListener { binding.drawer.closeDrawers() }
            supportFragmentManager.defaultCommit(fragment, simpleName, false, null) {
                replace(id, fragment, simpleName)
            }
            binding.navigationView.layoutParams.width = DimensionUtils.getScreenWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDzView(binding: ActivityThirdGameSecondMenuBinding) {
        // Applies only for the "ph" theme when the first entry's category is "DZ"; only that first
        // entry is checked, and an empty list skips it. Inside, only the night style changes
        // anything.
        if (AppConfig.countryTheme == "ph" && thirdDictList.isNotEmpty() && thirdDictList[0].gameCategory == "DZ") {
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.vArrow.run {
                    setSize(12.dp<Int>(), 12.dp<Int>())
                    updateMargins(left = 6.dp<Int>())
                    visibility = android.view.View.VISIBLE
                }

                binding.ivLogo.apply {
                    setSize(60.dp<Int>(), 40.dp<Int>())
                    // Each tap flips the logo's selected state, rotates the arrow and expands or
                    // collapses the section with animation; a firm change resets all three to
                    // closed.
                    setOnClickListener {
                        val newState = !isSelected
                        isSelected = newState
                        animateArrow(binding.vArrow, newState)
                        binding.expandableSection.setExpanded(newState, true)
                    }
                }

                // Shifts the search bar to a 26dp left margin to make room for the wider logo and
                // arrow.
                binding.viewSearchBackground.updateMargins(left = 26.dp<Int>(), top = DimensionUtils.dpToPxInt(this@ZenvoDexSecondMenuActivity, 11f), right = DimensionUtils.dpToPxInt(this@ZenvoDexSecondMenuActivity, 16f))

                // Builds the banner adapter reflectively through a (BannerType, Boolean)
                // constructor of ClassRegistry.splashActivityClass; when that class is null the
                // adapter is null and the grid is shown with no adapter.
                val adapter = ClassRegistry.splashActivityClass?.getConstructor(BannerType::class.java, Boolean::class.java)?.newInstance(BannerType.HOME, false) as BaseBannerAdapter?
                adapter?.setPlaceholderProvider { lifecycleScope }

                binding.gridView.visibility = android.view.View.VISIBLE

                binding.gridView.adapter = adapter
                // Each notification replaces the banner items with DzBannerManager.showData; the
                // emitted value itself is ignored.
                DzBannerManager.notifyFlow.collectWithLifecycleOwner(this@ZenvoDexSecondMenuActivity) { _ ->
                    adapter?.replaceItems(DzBannerManager.showData)
                }

                // Passes the intent's firm code to the view model, or an empty string when there
                // is none.
                viewModel.firmCode = firmCode.orEmpty()
            }
        }
    }

    private fun setupListener(binding: ActivityThirdGameSecondMenuBinding) = binding.run {
        btnBack.setOnClickListener { finish() }

        btnMenu.setOnClickListener {
            if (binding.drawer.isDrawerOpen(binding.navigationView)) {
                binding.drawer.closeDrawers()
            } else {
                binding.drawer.openDrawer(binding.navigationView)
            }
        }
        // Clearing the text also refilters to the full list through the watcher, then drops focus
        // and hides the keyboard.
        btnClear.setOnClickListener {
            etGameName.setText("")
            etGameName.clearFocus()
            root.context?.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(etGameName.windowToken, 0)
        }
        etGameName.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                filterGames(s)

                // The clear button shows only while there is text.
                btnClear.visibility = if (s != null && s.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Case-insensitive substring match on englishName; entries with a null name never match. For
     * example, "bac" keeps an entry named "Baccarat". A null or empty query passes thirdDictList
     * itself, so updateList then sorts the working list in place.
     */
    private fun filterGames(s: android.text.Editable?) {
        val filteredList = if (s != null && s.isNotEmpty()) {
            thirdDictList.filter { game ->
                game.englishName?.contains(s.toString(), ignoreCase = true) == true
            }.toMutableList()
        } else {
            thirdDictList
        }
        updateList(filteredList)
    }

    /**
     * Rotates the view about its center, from 0 to -180 degrees when opening and back when
     * closing. fillAfter keeps the end angle, and needDuration false makes the turn instant
     * instead of taking 100 ms.
     */
    private fun animateArrow(view: android.view.View, isOpen: Boolean, needDuration: Boolean = true) {
        view.isSelected = isOpen

        val rotateAnimation = if (isOpen) {
            android.view.animation.RotateAnimation(0f, -180f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f)
        } else {
            android.view.animation.RotateAnimation(-180f, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f)
        }
        rotateAnimation.duration = if (needDuration) 100 else 0
        rotateAnimation.fillAfter = true
        view.startAnimation(rotateAnimation)
    }

    private fun updateList(list: MutableList<ZenvoDexOutput.ThirdDict>) {
        // The title and logo come from the first entry of the full working list, not of the
        // filtered list, so they stay set even when a filter matches nothing; an empty working
        // list closes the screen instead.
        val first = thirdDictList.getOrNull(0) ?: run {
            finish()
            return
        }

        binding.titleText.text = GameConfigManager.getZenvoDexData()?.gameFirmMap?.get(first.firmCode)?.firmShowName

        // Looks up a drawable named from the firm code and the lowercased appearance theme,
        // falling back to the default logo when no such resource exists.
        binding.ivLogo.setImageDrawable(getDrawableOrNull("ic_third_game_${first.firmCode?.normalizeResName()}_logo_${AppConfig.appearanceStyle.theme.lowercase()}")
            ?: ContextCompat.getDrawable(this, R.drawable.ic_third_game_logo_default))

        // An empty list, such as a filter with no matches, shows the empty-state image and text.
        binding.ivEmptyHint.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.tvEmptyHint.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        if (list.size > 1) {
            // Sorts in place by sort, with null sort values first because compareValues orders
            // null below any value. This can reorder thirdDictList itself when it is passed
            // unfiltered.
            list.sortWith { a, b -> compareValues(a.sort, b.sort) }
        }

        zenvoDexSecondMenuAdapter.updateItems(list)
    }

    private fun onItemClick(item: ZenvoDexOutput.ThirdDict?) {
        // A tap on the game given in the intent sets closeRouter and finishes, and so does a null
        // item when the intent had no game code. Any other tap starts a login through
        // gameViewModel, whose result arrives in observeLogin.
        if (item?.gameCode == gameCode) {
            closeRouter = true
            finish()
        } else {
            gameViewModel.enterZenvoDex(this@ZenvoDexSecondMenuActivity, firmType = item?.firmType, firmCode = item?.firmCode, gameCode = item?.gameCode)
        }
    }

    override fun onResume() {
        super.onResume()

        // The banner timer is created here and cleared in onPause, so it runs only while the
        // screen is in the foreground.
        DzBannerManager.createTimer { lifecycleScope }
    }

    override fun onPause() {
        super.onPause()

        DzBannerManager.clearTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateZenvoDexStateEvent) {
        Log.d("三方維護動態更新", "更新${event.gameFirm.firmCode} => ${event.gameFirm.sysOpen}")
        // For the "ph" theme a state change of this screen's firm is passed on to the view model;
        // otherwise a change to this screen's firm closes it.
        if (AppConfig.countryTheme == "ph") {
            if (event.gameFirm.firmCode == firmCode) {
                viewModel.emitFirm(event.gameFirm)
            }
        } else {
            if (event.gameFirm.firmCode == firmCode) {
                finish()
            }
        }
    }
}
