/*
 * Shows the feedback hub screen. After the toolbar layout is set as content, click handlers go
 * back, open the feedback history, open the home or game screen, or start the submit screen with a
 * numeric feedback_type extra. onSkinChanged restyles the toolbar and three texts from resources
 * named after the skin style, and a LogoutEvent closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.feedback

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding2.ToolbarScreenBinding
import app.util.NavigationUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._history.FeedbackHistoryActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._submit.FeedbackSubmitActivity
import app.binding.ViewBindingProperty

/**
 * 用户反馈主界面
 */
class FeedbackActivity : RainTimerActivity() {
    
    /** 视图绑定 */
    private val binding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.createBinding(this, ToolbarScreenBinding::class.java, ViewMode.INFLATE)
    }
    
    /**
     * The content view is set from the bound root before the init methods attach click listeners
     * to its child views; both init methods only register handlers, so their relative order does
     * not matter.
     */
    override fun onCreate(savingsInstanceState: Bundle?) {
        super.onCreate(savingsInstanceState)
        setContentView(binding.root)
        
        initBottomButtons()
        initTopButtons()
    }
    
    /**
     * 皮肤变化回调
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        
        // Resource names come from the style: for "Dark" the toolbar background is looked up as
        // "skin_bar_dark", lowercased, while the accent colour is looked up as "skinAccentDark",
        // with the style unchanged.
        ResourceUtils.setBackgroundByName(binding.toolbar, "skin_bar_${skinStyle.lowercase()}")
        // When no colour resource matches, 0 is applied, which Android treats as fully
        // transparent.
        val mainTextColor = ResourceUtils.getColorOrNull(this, "skinAccent${skinStyle}") ?: 0
        
        binding.countText.setTextColor(mainTextColor)
        binding.searchText.setTextColor(mainTextColor)
        binding.hintText.setTextColor(mainTextColor)
    }
    
    /**
     * 初始化底部按钮
     */
    private fun initBottomButtons() {
        binding.logoImage.setOnClickListener {
            onBackPressed()
        }
        
        binding.titleText.setOnClickListener {
            startActivity(Intent(this, FeedbackHistoryActivity::class.java))
        }
    }
    
    /**
     * 初始化顶部按钮
     */
    private fun initTopButtons() {
        binding.searchLayout.setOnClickListener {
            NavigationUtils.openGameOrHome(this)
        }
        
        binding.topBarLayout.setOnClickListener {
            val submitIntent = Intent(this, FeedbackSubmitActivity::class.java)
            // Both submit entry points open the same screen and differ only in this extra: 3 here,
            // 4 for the tabs layout below.
            submitIntent.putExtra("feedback_type", 3)
            startActivity(submitIntent)
        }
        
        binding.tabsLayout.setOnClickListener {
            val submitIntent = Intent(this, FeedbackSubmitActivity::class.java)
            submitIntent.putExtra("feedback_type", 4)
            startActivity(submitIntent)
        }
    }
    
    /**
     * 响应用户退出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Runs on the main thread for each LogoutEvent and closes the screen.
        Log.i(TAG, "LogoutEvent")
        finish()
    }
    
    companion object {
        /** 日志标签 */
        private const val TAG = "FeedbackActivity"
    }
}
