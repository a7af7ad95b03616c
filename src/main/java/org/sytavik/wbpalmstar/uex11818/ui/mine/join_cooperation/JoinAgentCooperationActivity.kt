/*
 * Shows the agent cooperation screen, which lists Zalo, QQ, phone and email contacts from
 * AppConfigManager.appConfig beside a side drawer that holds a settings sheet. onCreate wires the
 * toolbar, attaches or reshows the drawer fragment, fills the contact texts while hiding empty
 * rows, then sets row click handlers. Each handler reads its value back from the text view that
 * addIdleLayoutHandler filled, so those views are the only store of contact data between the two
 * steps. Each contact opens an external app through an implicit Intent, and calls first ask for
 * CALL_PHONE.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.join_cooperation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res2.ResourceIds
import app.res2.ViewIds
import app.ui.binding.DrawerContentBinding
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.ToastUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import app.binding.ViewBindingProperty

/**
 * 代理合作界面
 */
class JoinAgentCooperationActivity : RainTimerActivity() {
    /** 视图绑定 */
    private val binding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.createBinding(this, DrawerContentBinding::class.java, ViewMode.INFLATE)
    }
    
    /**
     * The row handlers only read their texts when tapped, and addIdleLayoutHandler fills those
     * texts inside onCreate, so the values are in place before any tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        initTopButtons()
        initFragment()
        addIdleLayoutHandler()
        initAgentButtons()
    }
    
    /**
     * 皮肤变化回调
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        
        // Only the toolbar is restyled; for style "Dark" the background resource looked up is
        // "skin_bar_dark".
        ResourceUtils.setBackgroundByName(binding.toolbar, "skin_bar_${skinStyle.lowercase()}")
    }
    
    /**
     * 初始化代理联系方式按钮
     */
    private fun initAgentButtons() {
        binding.row7.setOnClickListener {
            val uri: Uri
            val intent: Intent
            // A null launch intent means Zalo cannot be launched; a thrown exception is logged and
            // treated the same way, so both cases lead to the store page.
            val launchIntentForPackage: Intent? = try {
                packageManager.getLaunchIntentForPackage("com.zing.zalo")
            } catch (e: Exception) {
                Log.e(TAG, "zalo is not Install")
                null
            }
            
            if (launchIntentForPackage != null) {
                intent = Intent(Intent.ACTION_VIEW)
                // Only plus signs are stripped from the shown number, so "+8412345" is placed in
                // the link path as "8412345"; spaces and other characters are kept.
                uri = Uri.parse("https://zalo.me/${binding.hintText.text.toString().replace("+", "")}")
                intent.setData(uri)
            } else {
                // 未安装 Zalo 时跳转应用市场
                intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("market://details?id=com.zing.zalo"))
            }
            startActivity(intent)
        }
        
        binding.row4.setOnClickListener {
            // The displayed QQ number becomes the uin parameter; if no app handles the mqqwpa
            // scheme, startActivity throws and a centred toast reports the failure.
            if (!TextUtils.isEmpty(binding.detailText.text)) {
                try {
                    val qqUri =
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${binding.detailText.text}&version=1")
                    startActivity(Intent(Intent.ACTION_VIEW, qqUri))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showCenteredLongToast(this, getString(ResourceIds.qqChatFailed))
                }
            }
        }
        
        binding.row3.setOnClickListener {
            // ACTION_CALL dials without the dialer's confirmation, so it runs only after
            // CALL_PHONE is granted; a refusal shows a toast and nothing is dialled.
            RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe { granted ->
                if (granted) {
                    callAgentPhone()
                } else {
                    ToastUtils.showCenteredLongToast(this, getString(ResourceIds.callPermissionDenied))
                }
            }
        }
        
        binding.row2.setOnClickListener {
            // The displayed email becomes the mailto address; a failure to start a mail app is
            // only printed, so the tap then has no visible effect.
            if (!TextUtils.isEmpty(binding.subtitleText.text)) {
                try {
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:${binding.subtitleText.text}")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    
    /**
     * 拨打代理电话
     */
    private fun callAgentPhone() {
        // An empty phone text returns early rather than building a bare tel: URI; start failures
        // are printed and swallowed.
        if (TextUtils.isEmpty(binding.labelText.text)) return
        
        try {
            val intent = Intent(
                Intent.ACTION_CALL,
                Uri.parse("tel:${binding.labelText.text}")
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 初始化抽屉菜单Fragment
     */
    private fun initFragment() {
        try {
            val newId = ViewIds.drawerMenuContainer
            val tag = SettingsSheetBase::class.java.getSimpleName()
            val fManager: FragmentManager = getSupportFragmentManager()
            // Looking the fragment up by its class-name tag first lets a fragment that the
            // FragmentManager restored, such as after a configuration change, be shown again
            // instead of adding a second copy to the container.
            val existingFragment = fManager.findFragmentByTag(tag) as? SettingsSheetBase
            
            val settingsFragment = if (existingFragment == null) {
                val newFragment = SettingsSheetBase.Factory.newInstance2()
                fManager.defaultCommit(newFragment, tag, false, null) {
                    add(newId, newFragment, tag)
                }
                newFragment
            } else {
                fManager.defaultCommit(existingFragment, tag, false, null) {
                    show(existingFragment)
                }
                existingFragment
            }
            
            // Whichever instance is used, its action click closes the drawer, so the listener is
            // attached again on each onCreate.
            settingsFragment.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }
            
            // 设置抽屉宽度
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            // Any failure during drawer setup is printed and ignored, so the rest of the screen
            // still works without the settings sheet.
            e.printStackTrace()
        }
    }
    
    /**
     * 初始化顶部按钮
     */
    private fun initTopButtons() {
        binding.logoImage.setOnClickListener {
            onBackPressed()
        }
        
        // The header toggles the drawer after hiding the keyboard; when opening,
        // GameMenuRefreshEvent is posted before openDrawer, so subscribers to that event are
        // notified first.
        binding.headerContainer.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }
    
    /**
     * 更新代理联系信息
     */
    private fun addIdleLayoutHandler() {
        // 更新代理Zalo
        if (AppConfigManager.appConfig.mainAgentZalo != "") {
            // A non-empty value is copied into the row's text view, where the click handler reads
            // it later; an empty value hides the whole row, so its handler cannot be tapped.
            binding.hintText.text = AppConfigManager.appConfig.mainAgentZalo
        } else {
            binding.row7.visibility = View.GONE
        }
        
        // 更新代理QQ
        if (AppConfigManager.appConfig.mainAgentQQ != "") {
            binding.detailText.text = AppConfigManager.appConfig.mainAgentQQ
        } else {
            binding.row4.visibility = View.GONE
        }
        
        // 更新代理电话
        if (AppConfigManager.appConfig.mainPhone != "") {
            binding.labelText.text = AppConfigManager.appConfig.mainPhone
        } else {
            // The phone and email rows also hide their dividers, divider2 and divider1, when their
            // values are empty.
            binding.divider2.visibility = View.GONE
            binding.row3.visibility = View.GONE
        }
        
        // 更新代理邮箱
        if (AppConfigManager.appConfig.mainEmail != "") {
            binding.subtitleText.text = AppConfigManager.appConfig.mainEmail
        } else {
            binding.divider1.visibility = View.GONE
            binding.row2.visibility = View.GONE
        }
        
        // 该行始终隐藏
        binding.row5.visibility = View.GONE
    }
    
    /**
     * 响应用户退出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        // Closes this screen on each LogoutEvent delivered on the main thread.
        finish()
    }
    
    companion object {
        /** 日志标签 */
        private const val TAG = "JoinCooperationActivity"
    }
}
