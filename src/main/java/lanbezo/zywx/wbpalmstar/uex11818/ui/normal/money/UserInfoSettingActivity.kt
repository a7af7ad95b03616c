/*
 * Hosts a user-data form with a settings drawer beside it, and on successful submission moves on
 * to the bank-card binding screen. onCreate sets the inflated binding as the content view, wires
 * the back and settings taps, and then attaches two fragments. The settings sheet sits in the
 * drawer and is looked up by tag. The SetUserDataFragment sits in the bottom container and is
 * looked up by container id. Both lookups reuse a restored fragment instead of stacking a second
 * copy, and the listeners, which are not restored, are set again on every create.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityUserInfoSettingBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.set_user_data.SetUserDataFragment
import app.binding.ViewBindingProperty

class UserInfoSettingActivity : RainTimerActivity() {

    private val tag = UserInfoSettingActivity::class.java.simpleName
    /**
     * Creates the view binding through the factory in inflate mode; the binding property delegates
     * here and builds it on first access.
     */
    private val bindingDelegate = ViewBindingProperty<UserInfoSettingActivity, ActivityUserInfoSettingBinding> {
        FragmentBindingFactory.createBinding(this, ActivityUserInfoSettingBinding::class.java, ViewMode.INFLATE)
    }
    private val binding by bindingDelegate

    private fun initFragment() {
        try {
            val containerId = ViewIds.settingsContainer
            val tag = SettingsSheetBase::class.java.simpleName

            val fm = supportFragmentManager
            // A fragment the system restored after recreation keeps its tag, so this lookup finds
            // it instead of adding a duplicate.
            val oldFragment = fm.findFragmentByTag(tag)

            val settingsSheet = if (oldFragment is SettingsSheetBase) {
                // 已存在，直接显示
                fm.defaultCommit(oldFragment, tag, false, null) {
                    show(oldFragment)
                }
                oldFragment
            } else {
                // 第一次创建
                SettingsSheetBase.Factory.newInstance().also {
                    fm.defaultCommit(it, tag, false, null) {
                        add(containerId, it, tag)
                    }
                }
            }
            // The listener is set on both branches because a restored sheet comes back without it;
            // any action click just closes the drawers.
            settingsSheet.setOnActionClickListener { view -> closeDrawer(view) }

            // 调整抽屉宽度
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            // Any failure here is only printed, so the drawer can be left without its sheet while
            // the rest of the screen still opens.
            e.printStackTrace()
        }
    }

    /**
     * Closes every open drawer no matter which view was clicked; the View parameter exists so the
     * function fits the sheet's click listener.
     */
    private fun closeDrawer(view: View) {
        // 关闭
        binding.drawerLayout.closeDrawers()
    }


    private fun setupClickListeners() {
        // The function references need a (View) -> Unit shape, which is why navigateBack and
        // toggleDrawer take an unused View.
        binding.imageView.setOnClickListener(::navigateBack) // 返回
        binding.contentLayout.setOnClickListener(::toggleDrawer) // 设置
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    private fun toggleDrawer(view: View) {
        // The keyboard is hidden first so it is not left over the opened or closed drawer.
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView))
            binding.drawerLayout.closeDrawers()
        else {
            // 打开。需要刷新数据
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    private fun addUserDataFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is looked up in the bottom container, so after recreation the restored one
        // is reused and only its listener is set again.
        val existingFragment = fragmentManager.findFragmentById(binding.bottomFragmentContainer.id) as? SetUserDataFragment
        val userDataFragment = (existingFragment ?: SetUserDataFragment()).also {
            // The page is set on every call, reused or new, so the fragment always treats this
            // screen as the global-deposit entry.
            it.setPage(SetUserDataFragment.Page.FROM_GLOBAL_DEPOSIT)
            it.setOnSettingListener(object : SetUserDataFragment.OnSettingListener {
                override fun showLoading() {
                    mainViewModel.setLoading(true)
                }

                override fun onHideLoading() {
                    mainViewModel.setLoading(false)
                }

                override fun onSuccess() {
                    // Starts the bank-card screen from the fragment's context and passes
                    // FROM_GLOBAL_DEPOSIT = true, then finish() removes this screen from the back
                    // stack.
                    it.startActivity(
                        Intent(
                            it.context,
                            ClassRegistry.bindBankCardClass
                        ).apply {
                            putExtras(bundleOf("FROM_GLOBAL_DEPOSIT" to true))
                        }
                    )
                    finish()
                }
            })
        }

        // The transaction is begun above but committed only for a new fragment; a reused one is
        // already in the container.
        if (existingFragment == null) {
            fragmentTransaction.add(binding.bottomFragmentContainer.id, userDataFragment)
            fragmentTransaction.commit()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Builds the toolbar background name from the lower-cased skin style, e.g. "Dark" gives
        // "skin_bar_dark".
        ResourceUtils.setBackgroundByName(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the fragments are added, because their container ids
        // live in this hierarchy.
        setContentView(binding.root)

        setupClickListeners()

        initFragment()
        addUserDataFragment()
    }

}
