/*
 * Shows the agent rules page: a WebView loads a static HTML page built from config values, and the
 * page's start and finish callbacks switch the shared loading indicator on and off. The two
 * buttons below lead to the agent registration screen or an external agent URL. When config turns
 * agent registration off, the register button is hidden and the login button is given fixed
 * sizing. Skin changes restyle both buttons through resource names built from the skin style.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.register

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import app.base.RainTimerActivity
import util.dp
import app.inject.ViewMode
import app.inject.FragmentBindingFactory
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityRegisterAgentRuleBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import app.binding.ViewBindingProperty
import app.util.NavigationUtils
import app.util.openPage as startPage
import app.common.view.setBackgroundByName
import app.common.view.setSize
import app.common.view.setTextColorByName

class RegisterAgentRuleActivity : RainTimerActivity()  {
    /**
     * The binding is created on first access; onCreate touches it in setContentView before
     * setupPage, so the views exist when listeners are attached.
     */
    private val binding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityRegisterAgentRuleBinding::class.java, ViewMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPage()
        // Runs after setupPage, so it acts on whatever layout params initViews may have set on
        // btnLogin.
        scaleButtons()
    }

    private fun scaleButtons() {
        binding.btnRegister.setSize(height = 40.dp)
        binding.btnLogin.setSize(height = 40.dp)
    }

    // ======================
    // 生命週期方法
    // ======================

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Drawable names use the lower-cased style while the colour name keeps its case, e.g.
        // style "Blue" gives "agent_register_rounded_blue" and "skinPrimaryBlue".
        binding.btnRegister.setBackgroundByName("agent_register_rounded_${skinStyle.lowercase()}")
        binding.btnLogin.setBackgroundByName("agent_login_rounded_${skinStyle.lowercase()}")
        binding.btnLogin.setTextColorByName("skinPrimary${skinStyle}")
    }

    // ======================
    // 網址與網頁設定
    // ======================
    private fun getAgentDesUrl(): String {
        val configPath: String = AppConfigManager.getPhHomePath()
        // The home path is placed directly between the domain and "/agent-des.html", so any
        // separator before it must come from the config values.
        return "${ApiUrl.staticResDomain()}${configPath}/agent-des.html"
    }

    private fun initViews() {
        if (!AppConfigManager.isDisplayAgentRegister()) {
            // 隱藏代理註冊按鈕，並調整登入按鈕的邊距與寬度
            binding.btnRegister.visibility = View.GONE
            // Both sizes start at MATCH_PARENT, then width is overwritten to 175dp; the height
            // stays MATCH_PARENT here.
            val leftLp = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            leftLp.setMargins(16.dp, 8.dp, 16.dp, 8.dp)
            leftLp.width = 175.dp
            binding.btnLogin.layoutParams = leftLp
        }

        binding.backIcon
            .setOnClickListener {
                finish()
            }

        binding.moreIcon
            .setOnClickListener {
                // The bundle flag marks the cooperation page as opened from the agent flow.
                startPage(NavPage.Others.JoinCooperation, bundleOf("agent" to true))
            }

        binding.btnRegister
            .setOnClickListener {
                // The target activity class comes from the registry rather than a direct
                // reference.
                val intent = android.content.Intent(this, ClassRegistry.registerAgentActivityClass)
                startActivity(intent)
            }

        binding.btnLogin
            .setOnClickListener {
                // The agent URL is read from the app config at click time, not cached when the
                // page opens.
                NavigationUtils.openUrl(this, AppConfigManager.appConfig.agentUrl)
            }
    }

    private fun setupPage() {
        initViews()
        Log.d("RegisterAgentRuleAct", "載入網頁：${getAgentDesUrl()}")
        // The client is installed before loadUrl, so the callbacks also fire for the first page
        // load.
        binding.webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                mainViewModel.setLoading(false)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(
                view: android.webkit.WebView?,
                url: String?,
                favicon: android.graphics.Bitmap?
            ) {
                mainViewModel.setLoading(true)
                super.onPageStarted(view, url, favicon)
            }
        }
        binding.webView.loadUrl(getAgentDesUrl())
    }

    companion object
}
