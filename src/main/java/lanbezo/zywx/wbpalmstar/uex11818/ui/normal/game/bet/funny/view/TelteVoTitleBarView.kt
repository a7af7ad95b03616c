package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.disableBriefly
import app.ui.binding.StatusItemBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import res.R
import app.funny.FunnySkinResources
import display.DensityUtil
import app.common.view.setViewMargins
import kotlin.math.roundToInt

class TelteVoTitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val mfgStyleRule: FunnySkinResources by lazy { FunnySkinResources() }

    private val binding = StatusItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val dateView: TextView = findViewById(R.id.statusText)!!
    private val gameIcon: ImageView = findViewById(R.id.stopTitleImage)!!

    var listener: TitleBarListener? = null

    init {
        // Margin and text size are in raw pixels scaled by density, so at density 3.0 the margin
        // is 18px and the text 54.6px.
        binding.subtitleText.setViewMargins(top = (6 * DensityUtil.getDensity()).roundToInt())
        binding.subtitleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            (DensityUtil.getDensity() * 18.2).toFloat()
        )
        binding.firstImage.setOnClickListener(::onBackClick)
        binding.fourthImage.setOnClickListener(::onRuleClick)
        binding.ivTelteVoTitleBarChat.setOnClickListener(::onChatClick)
        // The chat button and the unread badge are set from config once at construction; later
        // config changes are not applied here.
        binding.ivTelteVoTitleBarChat.visibility =
            if (AppConfigManager.isChatOpen()) View.VISIBLE else View.GONE
        // Unread badge is shown only when there are unread messages and features are not hidden
        binding.divider.visibility =
            if (!ChatManager.hasUnreadMessage || AppConfigManager.isFeaturesHiding) View.GONE else View.VISIBLE
    }

    private fun onBackClick(view: View) {
        // Disabling the view briefly guards against double taps firing the listener twice.
        view.disableBriefly()
        // With no listener set the click is ignored.
        listener?.onBackClick()
    }

    private fun onRuleClick(view: View) {
        view.disableBriefly()
        listener?.onRuleClick()
    }

    private fun onChatClick(view: View) {
        view.disableBriefly()
        listener?.onChatClick()
    }

    fun hideDate() {
        dateView.visibility = View.GONE
    }

    /**
     * Does nothing while features are hidden, so the badge stays as set in init; a count of zero
     * hides the badge, any other value including negative shows it.
     */
    fun setUnreadCount(counts: Int) {
        if (AppConfigManager.isFeaturesHiding) return
        binding.divider.visibility = if (counts == 0) View.GONE else View.VISIBLE
    }

    fun setDate(date: String) {
        dateView.text = date
    }

    /**
     * Sets both the status label and the top bar image for the given game id; call again whenever
     * the game changes.
     */
    fun setTitleBarBackgroundByGameId(mGameId: Long) {
        binding.subtitleText.text = mfgStyleRule.getStatusLabel(binding.root.context, mGameId)
        mfgStyleRule.loadTopBarBackground(gameIcon, mGameId)
    }

    interface TitleBarListener {
        fun onBackClick()
        fun onRuleClick()
        fun onChatClick()
    }
}
