/*
 * Builds the agent screen: a non-swipeable ViewPager of five titled pages linked to a TabLayout
 * whose selected title is bold, plus a side drawer holding a settings fragment. onCreate sets the
 * content view, then initViews wires the menu button, pager, drawer fragment and logo back action.
 * Only after that does it ask AgentViewModel to load data. The tab title list is shared by the
 * pager adapter and the mediator's title callback, so both see the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent

import app.agent.AgentPagerAdapter
import app.agent.AgentViewModel

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import app.base.RainTimerActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.binding.MainBinding

import app.binding.ViewBindingProperty as LazyOwnerProperty

import app.common.view.commitFragmentTransaction as defaultCommit

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent

import app.res.DrawableRes
import app.res.StringRes
import app.res.ViewIds

import app.ui.settings.SettingsSheetBase

import app.util.DimensionUtils


import app.inject.FragmentBindingFactory
import app.inject.ViewMode

import app.account.AppViewModelFactory
import org.greenrobot.eventbus.EventBus

class AgentActivity : RainTimerActivity() {

    private val binding: MainBinding by LazyOwnerProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, MainBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * The view model is resolved through ViewModelProvider with the shared AppViewModelFactory on
     * first access, so the instance lives in this activity's ViewModel store.
     */
    private val viewModel: AgentViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyOwnerProperty<ComponentActivity, AgentViewModel>> { factory ->
        LazyOwnerProperty { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(AgentViewModel::class.java)
        }
    }

    /**
     * This list is lazy because getString needs the activity's resources, which are not available
     * while properties are initialised at construction; its order defines the tab order.
     */
    private val tabTitles by lazy {
        listOf(
            getString(StringRes.agentTabTitleFirst),
            getString(StringRes.agentTabTitleSecond),
            getString(StringRes.agentTabTitleThird),
            getString(StringRes.agentTabTitleFourth),
            getString(StringRes.agentTabTitleFifth),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initViews()

        // Loading starts only after every view and the pager adapter have been set up.
        viewModel.loadData()

    }

    private fun setupViewPager() {
        with(binding) {
            // Keeping as many offscreen pages as there are tabs (5) keeps every page alive once it
            // is created, instead of rebuilding it when it scrolls away.
            viewPager.offscreenPageLimit = tabTitles.size
            viewPager.adapter = AgentPagerAdapter(this@AgentActivity, tabTitles)

            val mediator = TabLayoutMediator(tabLayout, viewPager) {tab, position ->
                bindTabTitle(tab, position)
            }

            // attach creates one tab per adapter item and calls bindTabTitle for each one; every
            // position must fall within the five entries of tabTitles, or the list lookup throws.
            mediator.attach()

            binding.tabLayout.setSelectedTabIndicator(DrawableRes.agentTabIndicator)

            binding.tabLayout.setTabTextColors(
                Color.parseColor("#CCFFFFFF"),
                Color.parseColor("#FFFFFF"),
            )

            // The first tab is bolded directly because it was selected during attach, before the
            // listener below was added, so onTabSelected never fires for it.
            styleSelectedTab()

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // 选中时，设置粗体
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.run {
                        if (text == null) {
                            return
                        }

                        // The text is rebuilt from the trimmed plain string each time, so spans
                        // from earlier selections are dropped and only the new style applies.
                        val tabTitle = text.toString().trim()
                        val ss = SpannableString(tabTitle)
                        //设置粗体
                        ss.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            tabTitle.length,
                            SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        setText(ss)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.run {
                        // 未选中时，取消粗体
                        if (text == null) {
                            return
                        }
                        val tabTitle = text.toString().trim()
                        val ss = SpannableString(tabTitle)
                        // 设置非粗体
                        ss.setSpan(
                            StyleSpan(Typeface.NORMAL),
                            0,
                            tabTitle.length,
                            SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        // Setting a NORMAL span over a fresh string is what removes the bold that
                        // onTabSelected left behind.
                        setText(ss)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // Swiping is disabled, so pages change only when a tab is tapped.
            viewPager.isUserInputEnabled = false
        }
    }

    private fun styleSelectedTab() {

        val defaultTab = binding.tabLayout.getTabAt(0)
        // If tab 0 is missing, the safe call turns the text into "null", but setText below is then
        // skipped because defaultTab is null.
        val tabTitle = defaultTab?.text.toString().trim()
        val ss = SpannableString(tabTitle)

        //设置粗体
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            tabTitle.length,
            SpannableString.SPAN_INCLUSIVE_INCLUSIVE
        )

        defaultTab?.setText(ss)
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            tabTitles[position]
        )
    }

    private fun setupMenuButton() {
        binding.secondaryContainer.setOnClickListener { view ->
            hideKeyboard(this)
            // This button toggles the drawer; the refresh event is posted only when opening,
            // before the drawer opens.
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // 通知游戏菜单刷新
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun initViews() {
        setupMenuButton()
        setupViewPager()
        // 添加设置侧边栏 fragment
        showAgentFragment()
        // The logo image doubles as the back control.
        binding.logoImage.setOnClickListener { onBackPressed() }
    }

    private fun showAgentFragment() {
        try {
            // 添加SettingsSheetBase（设置侧边栏） fragment，已存在时直接显示
            val containerId = ViewIds.agentSettingsContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // The fragment is looked up by its class-name tag, so a fragment the FragmentManager
            // restored after recreation is shown again instead of a second copy being added to the
            // container.
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment = existingFragment ?: SettingsSheetBase.newInstance()
            if (existingFragment != null) {
                fragmentManager.defaultCommit(
                    fragment,
                    tag,
                    false,
                    null
                ) {
                    show(fragment)
                }
            } else {
                fragmentManager.defaultCommit(
                    fragment,
                    tag,
                    false,
                    null
                ) {
                    add(containerId, fragment, tag)
                }
            }
            // The listener is set on either the reused or the new instance, so in both cases an
            // action click in the settings pane closes the drawer.
            fragment.setOnActionClickListener { binding.drawerLayout.closeDrawers() }

            // 设置侧边栏宽度
            val width = DimensionUtils.getCardHeight()
            binding.navigationView.run {
                layoutParams.width = width
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
