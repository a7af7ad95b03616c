/*
 * Shows a money screen inside a drawer layout. onCreate sets the bound root view, then initViews
 * puts a settings sheet into the navigation drawer, wires the header back and menu buttons, and
 * puts a MoneyFragment in the side area. The menu button toggles the drawer, and each opening
 * first posts a GameMenuRefreshEvent on the default EventBus. The MoneyFragment callbacks send
 * deposit clicks to WalletNavigator and get-money clicks to MoneyGetActivity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.base.RainTimerActivity
import app.ui.binding2.MainDrawerBinding3
import app.binding.ViewBindingProperty
import app.common.view.commitFragmentTransaction
import app.res2.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.WalletNavigator
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

import org.sytavik.wbpalmstar.uex11818.ui.money.get.MoneyGetActivity

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import org.greenrobot.eventbus.EventBus


class MoneyActivity : RainTimerActivity(), View.OnClickListener {

    /**
     * The binding is created by the factory in INFLATE mode when first read, which onCreate
     * triggers through setContentView.
     */
    private val binding: MainDrawerBinding3 by ViewBindingProperty {
        FragmentBindingFactory.createBinding(this, MainDrawerBinding3::class.java, ViewMode.INFLATE)
    }

    private fun toggleDrawer() {
        // The drawer width is set to DimensionUtils.getCardHeight() on every toggle as well as in
        // initFragment.
        binding.navView.layoutParams.width = DimensionUtils.getCardHeight()
        // close the drawer when it is open, otherwise refresh the game menu and open it
        if (binding.drawer.isDrawerOpen(binding.navView)) {
            binding.drawer.closeDrawers()
        } else {
            // The event is posted before openDrawer, so subscribers are told before the drawer
            // starts opening.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawer.openDrawer(binding.navView)
        }
    }


    private fun initFragment() {
        try {
            binding.navView.layoutParams.width = DimensionUtils.getCardHeight()
            val container = ViewIds.navContainer
            val tag = SettingsSheetBase::class.java.simpleName

            val fm = supportFragmentManager
            // A sheet found under the class simple-name tag, for example one the fragment manager
            // restored after recreation, is shown again rather than added a second time.
            val existing = fm.findFragmentByTag(tag) as? SettingsSheetBase

            val sheet = existing ?: SettingsSheetBase.Factory.newInstance2()

            if (existing != null) {
                fm.commitFragmentTransaction(sheet, tag, false, null) {
                    show(sheet)
                }
            } else {
                fm.commitFragmentTransaction(sheet, tag, false, null) {
                    add(container, sheet, tag)
                }
            }
            // The listener is attached to either the reused or the new sheet, and any action click
            // closes the drawers.
            sheet.setOnActionClickListener { closeDrawer(this, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun MoneyActivity.closeDrawer(activity: MoneyActivity, it: View?) {
        activity.binding.drawer.closeDrawers()
    }

    private fun addMoneyFragment() {
        val fragmentManager = supportFragmentManager
        val moneyFragment = MoneyFragment()
        moneyFragment.setOnMoneyActionListener(object : MoneyFragment.OnMoneyActionListener {
            override fun onDepositClick() {
                WalletNavigator.openDeposit(this@MoneyActivity)
            }

            override fun onGetMoneyClick() {
                this@MoneyActivity.startActivity(Intent(this@MoneyActivity, MoneyGetActivity::class.java))
            }
        })
        // Using replace means a second call swaps the fragment in the side area instead of
        // stacking another one. commitAllowingStateLoss lets the commit go ahead even after state
        // has been saved.
        fragmentManager.beginTransaction().run {
            replace(binding.fragmentSide.id, moneyFragment)
            commitAllowingStateLoss()
        }
    }


    private fun initViews() {
        // The settings sheet is attached first, then the header listeners are wired, then the
        // money fragment is added.
        initFragment()

        binding.header.backButton.setOnClickListener(this)
        binding.header.menuButton.setOnClickListener(this)

        addMoneyFragment()
    }

    override fun onClick(v: View?) {
        // Clicks are matched by view id, and a null view or any other id does nothing.
        when (v?.id) {
            binding.header.backButton.id -> {
                onBackPressed()
            }

            binding.header.menuButton.id -> toggleDrawer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

}
