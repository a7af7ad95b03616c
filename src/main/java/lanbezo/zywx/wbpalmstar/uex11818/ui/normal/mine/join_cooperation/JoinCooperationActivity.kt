package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.join_cooperation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.base.RainTimerActivity
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityJoinCooperationBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.binding.ViewBindingProperty
import app.util.DimensionUtils
import app.util.setGone
import app.util.setVisible
import util.showCenteredLongToast

/**
 * Contact screen: a toolbar with a back logo and a button that toggles a side drawer holding a
 * settings sheet, plus contact rows filled from the app config that open Zalo, QQ, the phone
 * dialer, Telegram or WhatsApp when tapped.
 */
class JoinCooperationActivity : RainTimerActivity() {

    private val binding: ActivityJoinCooperationBinding by ViewBindingProperty { FragmentBindingFactory.create(this, ActivityJoinCooperationBinding::class.java, ViewMode.INFLATE) }

    /**
     * Read once from the launching intent's "agent" extra and false when the extra is absent; it
     * only decides whether the remark block is shown.
     */
    private val isAgent: Boolean by lazy { intent.getBooleanExtra("agent", false) }

    private fun setupToolbarButtons() {
        binding.logoImage.setOnClickListener { goBack() }
        binding.headerContainer.setOnClickListener { onMenuClick() }
    }

    private fun setupFragment() {
        try {
            val containerId = ViewIds.menuContainer
            val tag = SettingsSheetBase::class.java.simpleName
            val fm = supportFragmentManager
            // Looks up the sheet by its class-name tag so that a fragment already held by the
            // fragment manager, for example after recreation, is shown again instead of a second
            // copy being added to the container.
            val existing = fm.findFragmentByTag(tag) as? SettingsSheetBase
            val fragment: SettingsSheetBase
            if (existing == null) {
                fragment = SettingsSheetBase.Factory.newInstance()
                fm.defaultCommit(fragment, tag, false, null) {
                    add(containerId, fragment, tag)
                }
            } else {
                fragment = existing
                fm.defaultCommit(fragment, tag, false, null) {
                    show(fragment)
                }
            }
            // Set after both branches so a reused sheet also closes this activity's drawer when
            // its action is clicked.
            fragment.setOnActionClickListener { closeDrawer() }

            // 设置抽屉宽度
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            // Any failure here is only printed, so the screen still opens, possibly without the
            // sheet or the drawer width.
            e.printStackTrace()
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    /**
     * 菜单：没选中时展开选中时关闭
     */
    private fun onMenuClick() {
        hideKeyboard(this)
        // Toggles the drawer: if open, every drawer is closed; otherwise a refresh event is posted
        // first and then the navigation drawer opens.
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    /**
     * 填充联系方式，没有配置的项隐藏
     */
    private fun addIdleLayoutHandler() {
        // Each contact value either fills its text view or, when null or empty, hides its row;
        // phone, email, Telegram and WhatsApp also hide a divider. The Zalo, QQ and phone texts
        // set here are read back later by the click handlers, so an empty value leaves both the
        // row and its action unused.
        if (!TextUtils.isEmpty(AppConfigManager.appConfig.mainAgentZalo)) {
            binding.hintText.text = AppConfigManager.appConfig.mainAgentZalo
        } else {
            binding.row7.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(AppConfigManager.appConfig.mainAgentQQ)) {
            binding.detailText.text = AppConfigManager.appConfig.mainAgentQQ
        } else {
            binding.row4.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(AppConfigManager.appConfig.mainPhone)) {
            binding.labelText.text = AppConfigManager.appConfig.mainPhone
        } else {
            binding.divider2.visibility = View.GONE
            binding.row3.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(AppConfigManager.appConfig.mainEmail)) {
            binding.subtitleText.text = AppConfigManager.appConfig.mainEmail
        } else {
            binding.divider1.visibility = View.GONE
            binding.row2.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(AppConfigManager.appConfig.mainAgentTelegram)) {
            binding.statusText.text = AppConfigManager.appConfig.mainAgentTelegram
        } else {
            binding.divider3.visibility = View.GONE
            binding.row5.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(AppConfigManager.appConfig.whatsApp)) {
            binding.footerText.text = AppConfigManager.appConfig.whatsApp
        } else {
            binding.divider4.visibility = View.GONE
            binding.row6.visibility = View.GONE
        }

        // Agents launched with "agent" = true never see the remark layout; everyone else always
        // does.
        if (isAgent) {
            binding.remarkLayout.setGone()
        } else {
            binding.remarkLayout.setVisible()
        }
    }

    private fun setupClickListeners() {
        // Rows hidden as GONE above keep these listeners, but the user cannot tap them. The email
        // row gets no listener.
        binding.row7.setOnClickListener { openZalo() }
        binding.row4.setOnClickListener { openQq() }
        binding.row3.setOnClickListener { requestCallPermission() }
        binding.row5.setOnClickListener { openTelegram() }
        binding.row6.setOnClickListener { openWhatsApp() }
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    private fun openZalo() {
        // getLaunchIntentForPackage returns null when Zalo is not installed, so the flag becomes
        // false and the store page is opened instead.
        var zaloPackageInstalled = true
        try {
            zaloPackageInstalled = packageManager.getLaunchIntentForPackage("com.zing.zalo") != null
        } catch (e: Exception) {
            Log.e("JoinCooperationActivity", "zalo is not Install")
            zaloPackageInstalled = false
        }
        val intent = if (zaloPackageInstalled) {
            val uri = Uri.parse("https://zalo.me/" + binding.hintText.text.toString().replace("+", ""))
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=com.zing.zalo")
            }
        }
        startActivity(intent)
    }

    private fun openQq() {
        if (!TextUtils.isEmpty(binding.detailText.text)) {
            try {
                // Builds the QQ chat link from the displayed number; if no app can handle it, the
                // exception is caught and a failure toast is shown.
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=" + binding.detailText.text + "&version=1"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
                showCenteredLongToast(getString(StringRes.openQqFailed))
            }
        }
    }

    /**
     * A new permission request is made on every tap, and the call is placed only when CALL_PHONE
     * is granted; a denial shows a toast.
     */
    private fun requestCallPermission() {
        // 每次点击时重新申请权限
        PermissionRequester(this)
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { granted ->
                if (granted) {
                    dialMainPhone()
                } else {
                    // 未授予权限，提示用户
                    showCenteredLongToast(getString(StringRes.callPermissionDenied))
                }
            }
    }

    private fun openTelegram() {
        // Uses the separate telegramLink config value, not the displayed Telegram text, and does
        // nothing when that link is null or empty.
        if (!AppConfigManager.appConfig.telegramLink.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfigManager.appConfig.telegramLink)))
        }
    }

    private fun openWhatsApp() {
        // Like Telegram, the action comes from whatsAppLink, and an empty link makes the tap a
        // no-op.
        if (!AppConfigManager.appConfig.whatsAppLink.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfigManager.appConfig.whatsAppLink)))
        }
    }

    // 拨打联系电话
    private fun dialMainPhone() {
        // ACTION_CALL dials at once without showing the dialer, which is why it is only reached
        // after the permission grant; any failure is only printed.
        if (!TextUtils.isEmpty(binding.labelText.text)) {
            try {
                val callPhone = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + binding.labelText.text))
                startActivity(callPhone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs safely and closes this screen whenever a
     * logout is broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("JoinCooperationActivity", "LogoutEvent")
        finish()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name comes from the lower-cased skin, so a skin "Dark" loads
        // "skin_bar_dark".
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the setup steps, because each of them works on the bound
        // views.
        setContentView(binding.root)
        setupToolbarButtons()
        setupFragment()
        addIdleLayoutHandler()
        setupClickListeners()
    }

    companion object
}
