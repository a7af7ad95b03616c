/*
 * Shows a full-screen dialog with rule text for one game mode, plus a confirm button and an
 * optional cancel button. newInstance packs the game code, play code, title and confirm text into
 * the fragment arguments. onCreateView reads them back: title and confirm text go into fields, and
 * showRules loads the rule HTML into spannedMessage. onViewCreated then runs initView, which
 * applies all fields to the lazily inflated binding. Setters change the result only if called
 * before initView runs, and readArguments overwrites title and positiveText with whatever the
 * arguments hold.
 */
package ui.gamerule

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import app.ui.binding.ScrollWebBinding

import com.squareup.moshi.Types

import dialog.BaseDialogFragment

import app.binding.LazyProperty

import app.inject.ViewMode
import app.inject.FragmentBindingFactory

import app.net.fromJsonType

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.BaseGame
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

import app.chat.permission.isChineseGame

import res.ColorRes
import app.res.StringRes

import app.util.AssetConfigLoader
import app.util.DimensionUtils
import app.util.DisplayUtils
import app.util.SpannableTrimmer

import app.common.view.ResourceUtils

class SingleGameRuleDialog : BaseDialogFragment(), View.OnClickListener {
    companion object Factory {
        /**
         * 传递参数对实例进行初始化
         */
        fun newInstance(
            cateCode: String,        // 游戏类型
            subPlayNameCode: String, // 子游戏类型
            title: String?,          // 标题
            positiveText: String     // 正面文本
        ): SingleGameRuleDialog {
            // The keys written here must match the ones readArguments reads, because the fragment
            // arguments are the only path these values take into the dialog.
            val args = Bundle()
            args.putString("cateCode", cateCode)
            args.putString("subPlayNameCode", subPlayNameCode)
            args.putString("title", title)
            args.putString("positiveText", positiveText)
            val instance =
                SingleGameRuleDialog()
            instance.setArguments(args)
            return instance
        }
    }

    /**
     * The default confirm action only dismisses the dialog; setOnConfirmListener replaces it but
     * ignores null.
     */
    private var positiveClickListener: View.OnClickListener =  View.OnClickListener {
        dismiss()
    }

    /**
     * This is nullable so hideCancelButton can clear it, which leaves the cancel view with no
     * click handler.
     */
    private var negativeClickListener: View.OnClickListener?  = View.OnClickListener {
        dismiss()
    }
    /**
     * A null title hides the header text in initView and gives the message text a 12dp top margin
     * instead.
     */
    private var title: String?                = context?.getString(StringRes.ruleDialogTitle)
    private var positiveText: String?         = context?.getString(StringRes.positiveButtonText)
    /**
     * A null negativeText puts initView into single-button layout: the cancel view is hidden and
     * the confirm view gets a fixed width.
     */
    private var negativeText: String?         = context?.getString(StringRes.negativeButtonText)
    /**
     * initView checks spannedMessage first; message is used only when spannedMessage is null, and
     * when both are null the scroll container is hidden.
     */
    private var message: String?              = null
    private var spannedMessage: Spanned?      = null
    private var footerVisible: Boolean        = false
    /**
     * When set, initView ignores message and builds the colored label/value text instead.
     */
    private var useRichText: Boolean          = false
    private var leftAligned: Boolean = false
    private var enabled: Boolean = true

    // 以 INFLATE 方式创建视图绑定
    private val binding: ScrollWebBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ScrollWebBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * When set, initView hides the scroll container and shows the web view, loading a page only if
     * both baseUrl and htmlContent are non-empty.
     */
    private var useWebView: Boolean = false
    private var baseUrl: String = ""
    private var htmlContent: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // readArguments must run here, before onViewCreated calls initView, because initView
        // renders the fields it sets; reading binding.root performs the lazy inflation.
        setupWindow()
        readArguments()  // 读取参数
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Back key presses dismiss the dialog and are consumed, and any other key returns false so
        // default handling still applies.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@OnKeyListener true
            }
            false
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The window is stretched to match parent in both dimensions; if the dialog or its
                // window is null this does nothing.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private val lastGame: NavGameInfoOutput.Game? by lazy {
        // The lookup uses the last game code from GameConfigManager and runs once, on first access
        // from showRules.
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    }

    private val gameId: Long by lazy {
        val game: BaseGame? = lastGame
        // If no game is found, this falls back to 0, and that 0 is what isChineseGame receives.
        game?.gameId ?: 0L
    }

    override fun applySkin(skinStyle: String) {
        // The color resource name is built from the style, e.g. "Blue" gives
        // "skinAccentBlueSelect".
        ResourceUtils.setTextColorByName(binding.priceText, "skinAccent" + skinStyle + "Select")
    }

    private fun readArguments() {
        setTitle(arguments?.getString("title"))
        setPositiveText(arguments?.getString("positiveText"))
        // Missing codes become empty strings; an empty play code makes showRules return early, so
        // no rule text is set.
        showRules(arguments?.getString("cateCode") ?: "", arguments?.getString("subPlayNameCode") ?: "")
    }

    /**
     * The rule source is chosen in this order: play code "GDL2S" always uses the single game-rule
     * HTML asset, whatever gameCode is; Chinese games use per-play HTML; all others look the rule
     * up in a JSON asset. Whichever source is used, the result ends up in spannedMessage.
     */
    private fun showRules(gameCode: String, playCode: String) {
        val context = context
        if (context == null || playCode.isEmpty()) return
        if (playCode == "GDL2S") {
            val html = HtmlCompat
                .fromHtml(AssetConfigLoader.getGameRuleHtml(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
            setSpannedMessage(html)
        } else if (isChineseGame(currentGameId())) {
            val ruleHtml = AssetConfigLoader.getPlayRuleHtml(context, playCode)
            setSpannedMessage(HtmlCompat.fromHtml(ruleHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))
        } else {
            val rulesJson = AssetConfigLoader.getPlayRulesJson(context)
            // The inner Map<String, String> type is built first, and the outer type wraps it to
            // give Map<String, Map<String, String>> for deserialization.
            val structureType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            val listType = Types.newParameterizedType(Map::class.java, String::class.java, structureType)
            val allRules = rulesJson.fromJsonType(listType) as Map<String, Map<String, String>>?
            val prefix = allRules?.get(gameCode)
            // With gameCode "A" and playCode "B", the rule is allRules["A"]["B"]; a miss at either
            // level, or a null parse, yields "" and so an empty message.
            val rule = prefix?.get(playCode) ?: ""
            setSpannedMessage(HtmlCompat.fromHtml(rule, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }

    private fun currentGameId(): Long { return gameId }
    fun setSpannedMessage(spanned: Spanned) {
        // The cast requires the spanned text to be a SpannableStringBuilder; the result of
        // SpannableTrimmer.trimNewlines is what initView later shows.
        this.spannedMessage = SpannableTrimmer.trimNewlines(spanned as SpannableStringBuilder)
    }
    fun setPositiveText(positiveText: String?) {
        this.positiveText = positiveText
    }

    fun setLeftAligned() {
        this.leftAligned = true
    }
    fun setNegativeText(negativeText: String?) {
        this.negativeText = negativeText
    }

    fun setSingleButtonMode() {
        // Clearing negativeText, not the listener, is what switches initView to the single-button
        // layout.
        this.negativeText = null
    }

    fun hideCancelButton() {
        // This removes only the click handler; the cancel view still shows if negativeText is set.
        this.negativeClickListener = null
    }

    fun setOnConfirmListener(listener: View.OnClickListener?) {
        listener?.let { this.positiveClickListener = it }
    }

    fun showFooter() {
        this.footerVisible = true
    }

    /**
     * largeWidth holds the screen height and smallWidth the screen width; both are read once,
     * during initView.
     */
    private val largeWidth: Int by lazy {
        DisplayUtils.getScreenHeight(context)
    }
    private val smallWidth: Int by lazy {
        DisplayUtils.getScreenWidth(context)
    }

    private fun initView(){
        // 按 largeWidth 的 0.5097451 倍设置 contentLayout 的约束尺寸
        val layoutParams = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        // For example, a screen height of 2000 px caps the content height at (2000 *
        // 0.5097451).toInt() = 1019 px.
        layoutParams.matchConstraintMaxHeight = (largeWidth * 0.5097451f).toInt()
        binding.contentLayout.layoutParams = layoutParams
        //如果传值了title
        if (title != null){
            binding.priceText.text = title
        }else{
            binding.priceText.visibility = View.GONE

            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0,DimensionUtils.dpToPx(12f, context).toInt(),0,0)
            // Assigning fresh FrameLayout params replaces any earlier params on the message view.
            binding.timeText.layoutParams = layoutParams
        }

        if (spannedMessage != null){
            // Text set by setSpannedMessage takes priority over plain message text.
            binding.timeText.text = spannedMessage
        } else if (message == null){
            binding.scrollContainer.visibility = View.GONE

        }else{
            if (useRichText) {
                buildColoredMessage()
            } else {
                binding.timeText.text = message
            }
        }
        if(footerVisible){
            binding.dividerView.visibility = View.VISIBLE

        }else{
            binding.dividerView.visibility = View.GONE
        }
        if (leftAligned) {
            binding.timeText.gravity = Gravity.LEFT // 向左对齐
            // These params replace the earlier ones, so when there is no title the 12dp top margin
            // is dropped in favour of 8dp side margins.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(
                DimensionUtils.dpToPx(8f, context).toInt(),
                0,
                DimensionUtils.dpToPx(8f, context).toInt(),
                0)
            binding.timeText.layoutParams = layoutParams

        }
        if (positiveText != null) {
            binding.subtitleText.text = positiveText
        } else {
            // Without confirm text, both the confirm view and footerView are hidden.
            binding.subtitleText.visibility = View.GONE
            binding.footerView.visibility = View.GONE
        }
        if (negativeText != null) {
            binding.titleText.text = negativeText
        }else{
            // 没有取消按钮时只保留确认按钮，并调整其宽度
            positiveText = positiveText ?: context?.getString(StringRes.positiveButtonText)
            binding.subtitleText.text = positiveText
            val layoutParams = binding.subtitleText.layoutParams as LinearLayout.LayoutParams
            // For example, a 1080 px wide screen gives the confirm view (1080 *
            // 0.42666668f).toInt() = 460 px.
            layoutParams.width = (smallWidth * 0.42666668f).toInt()
            binding.subtitleText.layoutParams = layoutParams
            binding.titleText.visibility = View.GONE
            binding.footerView.visibility = View.GONE
        }
        binding.subtitleText.setOnClickListener(positiveClickListener)
        // negativeClickListener may be null here, which leaves the cancel view with no click
        // handler.
        binding.titleText.setOnClickListener(negativeClickListener)
        // Clicks on the close icon go to onClick below, which dismisses the dialog.
        binding.iconImage.setOnClickListener (this)
        if (useWebView) {
            binding.scrollContainer.visibility = View.GONE
            binding.webContent.visibility = View.VISIBLE
            if (baseUrl.isNotEmpty() && htmlContent.isNotEmpty()){
                binding.webContent.loadDataWithBaseURL(baseUrl, htmlContent, "text/html", "utf-8", null)
            }
        } else {
            binding.webContent.visibility = View.GONE
            binding.scrollContainer.visibility = View.VISIBLE
        }

    }
    /**
     * 设置标题显示
     *
     * @param title 标题文本
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onClick(v: View?) {
        // Only the close icon is handled here; clicks from any other view are ignored.
        if (v?.id == binding.iconImage.id){
            dismiss()
        }
    }
    /**
     * Builds three label/value lines: each label uses ruleLabelColor and each value uses
     * ruleValueColor plus a newline. A footer with no span follows, and the whole text goes into
     * the message view. If there is no context, nothing is set.
     */
    private fun buildColoredMessage() {
        val context = context ?: return
        val builder = SpannableStringBuilder()
        val gameText = context.getString(StringRes.gameLabel)
        val startIndex = 0
        val endIndex = gameText.length
        val colorId = ColorRes.ruleLabelColor
        val startDatetimeString = SpannableString(gameText)
        val startDatetimeStringColor = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                colorId
            )
        )
        startDatetimeString.setSpan(
            startDatetimeStringColor,
            startIndex,
            endIndex,
            0
        )
        builder.append(startDatetimeString)

        val gameStartTime = context.resources.getString(StringRes.gameStartTime)
        val gameStartTimeStart = 0
        // The newline lies inside the span range, so the value's color also covers its line break,
        // and each pair ends its own line.
        val gameStartTimeString = SpannableString(gameStartTime + "\n")
        val gameStartTimeStringColor = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorRes.ruleValueColor
            )
        )
        gameStartTimeString.setSpan(
            gameStartTimeStringColor,
            gameStartTimeStart,
            gameStartTimeString.length,
            0
        )
        builder.append(gameStartTimeString)

        val startHashString = context.getString(StringRes.startHashLabel)
        val startHashStringStart = 0
        val startHashStringEnd = startHashString.length
        val startHashString2 = SpannableString(startHashString)
        val startHashStringColor = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorRes.ruleLabelColor
            )
        )
        startHashString2.setSpan(
            startHashStringColor,
            startHashStringStart,
            startHashStringEnd,
            0
        )
        builder.append(startHashString2)

        val startHash = context.resources.getString(StringRes.startHash)
        val startHashStart = 0
        val startHashString3 = SpannableString(startHash + "\n")
        val startHashStringColor2 = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorRes.ruleValueColor
            )
        )
        startHashString3.setSpan(
            startHashStringColor2,
            startHashStart,
            startHashString3.length,
            0
        )
        builder.append(startHashString3)

        val endDatetimeString = context.getString(StringRes.endDatetimeLabel)
        val endDatetimeStringStart = 0
        val endDatetimeStringEnd = endDatetimeString.length
        val endDatetimeString2 = SpannableString(endDatetimeString)
        val endDatetimeStringColor = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorRes.ruleLabelColor
            )
        )
        endDatetimeString2.setSpan(
            endDatetimeStringColor,
            endDatetimeStringStart,
            endDatetimeStringEnd,
            0
        )
        builder.append(endDatetimeString2)

        val endDatetime = context.resources.getString(StringRes.endDatetime)
        val endDatetimeStart = 0

        val endDatetimeString3 = SpannableString(endDatetime + "\n")
        val endDatetimeStringColor2 = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorRes.ruleValueColor
            )
        )
        endDatetimeString3.setSpan(
            endDatetimeStringColor2,
            endDatetimeStart,
            endDatetimeString3.length,
            0
        )
        builder.append(endDatetimeString3)

        val message = context.resources.getString(StringRes.coloredMessageFooter)
        // The footer gets no color span, so it keeps the text view's default color.
        builder.append(SpannableString(message))
        // SPANNABLE buffer type keeps the foreground color spans on the displayed text.
        binding.timeText.setText(builder, TextView.BufferType.SPANNABLE)
    }
}
