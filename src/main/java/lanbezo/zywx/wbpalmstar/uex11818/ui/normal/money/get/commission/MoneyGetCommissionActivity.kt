/*
 * Shows a commission detail screen with a side drawer menu. onCreate sets the inflated binding as
 * content, wires the back and drawer clicks, attaches the settings sheet to the drawer, fills the
 * header and the list from the launching intent's extras, then binds that list to the adapter.
 * addIdleLayoutHandler replaces commissionList with the intent's list, so it must run before
 * setupRecyclerView hands the list to the adapter. Skin changes swap the toolbar background and
 * the info icon by resource name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.get.commission

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RainTimerActivity
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import org.greenrobot.eventbus.EventBus as MessageBus
import ui.commission.checklist.CheckListAdapter as CommissionDetailAdapter
import app.infodialog.InfoDialog
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityMoneyGetCommissionBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import res.ColorIds
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.binding.ViewBindingProperty as ActivityBindingDelegate
import app.util.CurrencyFormatter
import app.util.DimensionUtils

class MoneyGetCommissionActivity : RainTimerActivity() {

    /**
     * onCreate passes this binding's root to setContentView before any view is touched, so every
     * setup step below reads views from the same inflated tree.
     */
    private val binding: ActivityMoneyGetCommissionBinding by ActivityBindingDelegate {
        FragmentBindingFactory.createBinding(
            this,
            ActivityMoneyGetCommissionBinding::class.java, ViewMode.INFLATE,
        )
    }

    /**
     * 创建 信息弹框
     */
    private fun setupInfoClick() {
        binding.ivCommissionInfo.setOnClickListener { view ->
            showCommissionInfoDialog(this,view)
        }
    }
    private fun showCommissionInfoDialog(activity: MoneyGetCommissionActivity, view: View) {
        // 打开对话框
        InfoDialog(true, activity).show()
    }


    // --- 初始化侧边菜单 Fragment ---
    private fun initFragment() {
        // Any exception during drawer setup is printed and swallowed, so the screen still opens.
        try {
            val fragmentContainerId = ViewIds.menuContainer
            val simpleName = SettingsSheetBase::class.java.simpleName
            // Looks up the sheet by its class's simple name, so a fragment that already exists
            // (for example one restored by the fragment manager) is shown again instead of a
            // second copy being added.
            var fragment = supportFragmentManager.findFragmentByTag(simpleName) as? SettingsSheetBase

            if (fragment != null) {
                supportFragmentManager.defaultCommit(fragment, simpleName, false, null) { show(fragment) }
            } else {
                fragment = SettingsSheetBase.newInstance2()
                supportFragmentManager.defaultCommit(fragment, simpleName, false, null) {
                    add(fragmentContainerId, fragment, simpleName)
                }
            }

            // The close listener is attached on both the reuse path and the new-instance path.
            fragment.setOnActionClickListener { closeDrawer(this, it) }
            // Sets the drawer panel's width from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun closeDrawer(activity: MoneyGetCommissionActivity, view: View) {
        activity.binding.drawerLayout.closeDrawers()
    }

    // --- RecyclerView 设置 ---
    private var adapter = CommissionDetailAdapter()
    /**
     * Starts empty and is reassigned from the intent extra, so the adapter only sees data if
     * setupRecyclerView runs after addIdleLayoutHandler.
     */
    private var commissionList = ArrayList<UserCommissionListOutput.CheckList>()
    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setItems(commissionList)
    }

    // --- 点击事件设置 ---
    private fun setupClickListeners() {
        binding.logo.setOnClickListener { onBackClicked(this,it) }
        binding.contentLayout.setOnClickListener { toggleDrawer(this,it) }
    }
    // 返回按钮点击
    private fun onBackClicked(activity: MoneyGetCommissionActivity,view: View) {
        activity.finish()
    }

    // 抽屉点击
    private fun toggleDrawer(activity: MoneyGetCommissionActivity,view: View) {
        activity.hideKeyboard(activity)
        // Toggles the drawer: if it is open it is closed, otherwise it is opened.
        if (activity.binding.drawerLayout.isDrawerOpen(activity.binding.navigationView)) {
            activity.binding.drawerLayout.closeDrawers()
        } else {
            // 通知刷新菜单
            MessageBus.getDefault().post(GameMenuRefreshEvent())
            activity.binding.drawerLayout.openDrawer(activity.binding.navigationView)
        }
    }
    /**
     * 显示佣金明细数据
     */
    private fun addIdleLayoutHandler() {
        // 当前时间
        binding.footerText.text = TimeUtil.formatCurrentDateTime()
        // 内容
        commissionList = intent.getSerializableExtra("key_commission_list") as ArrayList<UserCommissionListOutput.CheckList>
        // A missing extra falls back to "0", which is shown without a minus sign.
        val key_commission_total_deduct = intent.getStringExtra("key_commission_total_deduct") ?: "0"
        binding.hintText.text =
            if (key_commission_total_deduct.toDoubleOrNull() == 0.0)
                CurrencyFormatter.parseAndFormat(key_commission_total_deduct)
            else "-" + CurrencyFormatter.parseAndFormat(key_commission_total_deduct)
        // 设置颜色
        binding.hintText.setTextColor(
            ContextCompat.getColor(
                AppConfig.getContext(),
                if (key_commission_total_deduct.toDouble() < 0.0) ColorIds.deductNegative else ColorIds.deductDefault
            )
        )
        binding.subtitleText.text = AppConfigManager.getCurrency()
    }

    /**
     * skinStyle is lowercased into resource names, e.g. "Dark" selects skin_bar_dark and
     * commission_info_dark.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        //1·标题样式
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        //2·详细信息图标
        binding.ivCommissionInfo.setImageByName("commission_info_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupClickListeners()
        initFragment()
        addIdleLayoutHandler()
        setupRecyclerView()
        setupInfoClick()
    }
}
