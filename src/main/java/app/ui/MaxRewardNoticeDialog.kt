/*
 * Shows a non-cancelable alert for one max-reward notice. It shows the game name with its play
 * name, and a summary line with the formatted total bet in red, the currency and the turn count.
 * The window is configured and the binding inflated in init, and the texts are filled in onCreate.
 * Either button dismisses the alert and posts GameplayMaxRewardNoticeEvent half a second later.
 * Each detach pops one entry from the gameplay max-reward notices.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.chat.permission.PlayCateLookup
import app.common.view.ResourceUtils
import app.res.StringRes
import app.ui.binding.MaxHeightDialogBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.common.view.ResourceUtils as StringUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.popOneFromGameplayMaxRewardNotices
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameplayMaxRewardNoticeEvent
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * rewardNotice supplies the game code, play fields, bet amount and turn count, which are read once
 * in bindData.
 */
class MaxRewardNoticeDialog(context: Context, private val rewardNotice: TimelineOutput.MaxRewardNotice) : AlertDialog(context) {
    private val tag = MaxRewardNoticeDialog::class.java.simpleName
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private val timeoutSeconds = 10
    private var remainingSeconds = 10


    private lateinit var binding: MaxHeightDialogBinding

    /**
     * Dismisses first, then posts the event after 500 ms on the looper of the calling thread, here
     * the click thread.
     */
    private fun dismissWithDelay() {
        dismiss()
        Handler().postDelayed({
            postDismissEvent()
        }, 500)
    }

    private fun postDismissEvent() {
        EventBus.getDefault().post(GameplayMaxRewardNoticeEvent())
    }




    private fun bindData() {
        applySkin(SystemSettingsManager.getSkinStyle())
        // The icon goes to onOkClick and the confirm button to onCancelClick. Both end in
        // dismissWithDelay, so either one closes the alert the same way.
        binding.iconImage.setOnClickListener { onOkClick(it) }
        binding.confirmButton.setOnClickListener { onCancelClick(it) }
        // Finds the game whose code matches the notice. With no match, or no game data, it is null
        // and the text shows null before the parenthesis.
        GameConfigManager.navGameInfoData?.games?.firstOrNull { game ->
            game.code == rewardNotice.gameCode
        }.let{
            // For new games (isNewGame on the category code), the play name is looked up from the
            // category and playCate; other games use the notice's playName. For example, a game
            // named X with playName Y shows X(Y).
            setGameName("${it?.name}(${if(GameConfigManager.isNewGame(it?.cateCode)) PlayCateLookup.lookupPlayCateName(it?.cateCode,rewardNotice.playCate) else rewardNotice.playName})")
        }
        setBetSummary(rewardNotice.totalBetAmount,rewardNotice.turnNum)
    }

    private fun onOkClick(view: View) {
        dismissWithDelay()
    }

    private fun onCancelClick(view: View) {
        dismissWithDelay()
    }

    private fun setupWindow() {
        // Called from init, before any content is set, because requestFeature must precede adding
        // content.
        setCancelable(false)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun cancelTimers() {
        timer?.cancel()
        timerTask?.let { it.cancel() }
    }

    /**
     * The amount is grouped by DecimalUtils, reformatted by CurrencyFormatter and wrapped in a red
     * font tag. The template is then filled positionally with the amount, the currency and the
     * turn count, and fromHtml renders the colour.
     */
    private fun setBetSummary(totalBetAmount: String, turnNum: String) {
        val context = getContext()
        val summaryTemplate = StringUtils.getString(context, StringRes.max_reward_bet_summary)
        val decoratedAmount = "<font color='red'>${CurrencyFormatter.parseAndFormat(DecimalUtils.formatGrouped(totalBetAmount))}</font>"
        val currency = AppConfigManager.getCurrency()
        val summary = String.format(summaryTemplate, decoratedAmount, currency, turnNum)
        binding.titleText.text = HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun setGameName(name: String) {
        binding.messageText.text = name
    }

    private fun applySkin(skin: String) {
        // The drawable name uses the lowercased skin: skin Blue gives
        // skin_button_capsule_shape_blue. The colour name keeps the skin's case (skinAccentBlue).
        // If the colour is missing, the text and icon colours stay unchanged.
        ResourceUtils.setBackgroundByName(binding.confirmButton, "skin_button_capsule_shape_${skin.lowercase(Locale.ROOT)}")
        val accentColor = ResourceUtils.getColorOrNull(context, "skinAccent$skin")
        accentColor?.let { color ->
            binding.actionText.setTextColor(color)
            binding.iconImage.setColorFilter(color)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindData()
    }

    /**
     * Runs on every detach, however the alert was closed, so each dialog that detaches pops one
     * notice.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimers()
        popOneFromGameplayMaxRewardNotices()
    }

    /**
     * Runs before onCreate. setView must be called before AlertDialog builds its layout, and the
     * views are then filled in onCreate through bindData.
     */
    init {
        setupWindow()
        val inflatedBinding = MaxHeightDialogBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setView(inflatedBinding.root)
    }
}
