/*
 * Bottom bar of a chip betting panel: it inflates ChipsBetPanelBinding into itself, passes the
 * chip scroller's events on to listenerForChip, and shows a bet amount and a chosen-number count.
 * The value in chosenCount decides whether the confirm button gets confirmClickListener and the
 * enabled drawable, so callers should change the count through setChosenNumberCount. Clicks on
 * labelOne reach listener.onFirstAction only while clickEnabled is true. The skin colour comes
 * lazily from the last game code through mGameId, TelteVoDataManager and FunnySkinResources, and
 * is first read during init.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.funny.TelteVoDataManager
import app.funny.FunnySkinResources
import res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.binding.ChipsBetPanelBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.DisplayUtils
import app.util.DisplayUtils2
import app.util.HighlightTextUtil
import app.util.UiUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class TelteVoBBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object

    private var binding: ChipsBetPanelBinding

    private val betAmountText: TextView
    private val chosenNumberText: TextView
    private val confirmButton: TextView

    // Gates the first-action click; toggled through setClickEnabled
    private var clickEnabled = true

    /**
     * Stored as a Long but only ever set from an Int in setChosenNumberCount; zero means nothing
     * is chosen and leaves the confirm button without a click listener.
     */
    private var chosenCount: Long = 0

    /**
     * Looked up once, on first use, from the last game code; it is null when GameConfigManager has
     * no data for that code, and it is passed to getSkinStyleType as is.
     */
    private val mGameId by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId
    }
    /**
     * Resolved on first read, which happens in init, so the colour is fixed at construction and
     * later game changes do not recolour labelThree.
     */
    private val mGameStyleColor: Int by lazy {
        ContextCompat.getColor(
            context, mFGStyleRule.getSkinDrawableRes(
                TelteVoDataManager.getSkinStyleType(mGameId)
            )
        )
    }
    private val mFGStyleRule: FunnySkinResources by lazy { FunnySkinResources() }

    /**
     * Init and setChosenNumberCount share this one instance, so the button is attached to and
     * detached from the same listener as the count moves between zero and non-zero.
     */
    private val confirmClickListener = OnClickListener {
        UiUtils.disableBriefly(it)
        listener.onConfirm()
    }

    val listChipData = mutableListOf<FGChipData>()

    /**
     * Defaults to a no-op so the scroller's callbacks set up in init can fire before a caller
     * assigns a real listener.
     */
    var listenerForChip: ChipListener = object : ChipListener {
        override fun onButtonClicked() {}

        override fun onChipChanged() {}
    }

    fun currentChipPosition() = binding.chipsScroll.getCurrentPosition()

    init {
        val inflater = LayoutInflater.from(context)
        binding = ChipsBetPanelBinding.inflate(inflater, this, true)

        // Each event reads listenerForChip when it fires, so a listener assigned later still
        // receives events.
        binding.chipsScroll.listener = object : ChipsBScrollView.ChipsBScrollListener {
            override fun onChipChanged() {
                listenerForChip.onChipChanged()
            }

            override fun onButtonClicked() {
                listenerForChip.onButtonClicked()
            }

        }

        betAmountText = findViewById(ViewIds.tvBetAmount)!!
        chosenNumberText = findViewById(ViewIds.tvChosenNumber)!!
        confirmButton = findViewById(ViewIds.tvConfirm)!!
        // chosenCount is still 0 at this point, so the button starts with the disabled drawable
        // and no click listener.
        if (chosenCount == 0L) {
            confirmButton.setBackgroundResource(DrawableRes.confirmDisabledBg)
            confirmButton.setOnClickListener(null)
        } else {
            confirmButton.setBackgroundResource(DrawableRes.confirmEnabledBg)
            confirmButton.setOnClickListener(confirmClickListener)
        }

        binding.labelThree.setTextColor(mGameStyleColor)

        // The 1000 ms disable runs on every tap, even while clickEnabled is false; only the
        // callback is gated.
        binding.labelOne.setOnClickListener {
            UiUtils.disableFor(it, 1000)
            if (clickEnabled) {
                listener.onFirstAction()
            }
        }

        // Resets the display to a zero amount and a zero count, which also leaves the confirm
        // button disabled.
        setBetAmount("0")
        setChosenNumberCount(0)
    }

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    /**
     * No more decimal formatted by the time it is returned
     */
    fun getBetAmount(): String {
        // Reads back the displayed text and strips the grouping commas; a null from removeCommas
        // becomes an empty string.
        return DecimalUtils.removeCommas(betAmountText.text.toString()) ?: ""
    }

    fun getChip(): FGChipData {
        return binding.chipsScroll.getActivationChipData()
    }

    fun getChipStartXY(): Pair<Int, Int> {
        val position = IntArray(2)
        binding.chipsScroll.getLocationInWindow(position)

        val chipWidth = binding.chipsScroll.width
        val chipHeight = binding.chipsScroll.height

        // Window x of the strip's horizontal centre minus 17 dp; for example, left 100 px and
        // width 300 px give 100 + 150 − 17 dp.
        val startX = (position[0] + chipWidth / 2f - DisplayUtils2.dpToPx(17)).toInt()

        val screenWidth = DisplayUtils.getScreenWidth(context)
        val ratio = DisplayUtils.getScreenHeight(context) / (screenWidth * 1f)

        // Uses the screen's height-to-width ratio: 1920×1200 gives 1.6, below 1.7, so the point
        // sits 17 dp above the strip's top; 2340×1080 gives about 2.17, so it sits a full strip
        // height above.
        val startY = if (ratio < 1.7) {
            position[1] - DisplayUtils2.dpToPx(17)
        } else {
            position[1] - chipHeight
        }

        return Pair(startX, startY)
    }

    fun getChosenNumberCount(): Long {
        return chosenCount
    }

    /**
     * The raw amount goes through DecimalUtils.formatGrouped and then
     * CurrencyFormatter.parseAndFormat before display; getBetAmount removes the commas again when
     * reading.
     */
    fun setBetAmount(amount: String) {
        val formattedBalance = CurrencyFormatter.parseAndFormat(
            DecimalUtils.formatGrouped(amount)
        )
        betAmountText.text = formattedBalance
    }

    fun setCurrentChipPosition(selectIndex: Int) {
        binding.chipsScroll.setCurrentPosition(selectIndex)
    }

    fun setBottomBarBgByGameId(type: FunnySkinStyleType) {
        binding.dividerBottom.setBackgroundResource(
            mFGStyleRule.getSkinLabelRes(type)
        )
    }

    fun setListChipData(value: List<FGChipData>) {
        binding.chipsScroll.setChipList(value)
    }

    /**
     * Updates chosenCount, redraws the label with the count's text highlighted in the skin colour,
     * and switches the confirm button: a count of 3 gives white text, the enabled drawable and
     * confirmClickListener, while 0 gives the disabled colour and drawable and no listener.
     */
    fun setChosenNumberCount(count: Int) {
        chosenCount = count.toLong()
        val chosenNumberDesc = context.getString(StringRes.chosenNumberFormat, count.toString())
        val span = HighlightTextUtil.highlightSingle(
            chosenNumberDesc,
            count.toString(),
            mFGStyleRule.getSkinDrawableRes(
                TelteVoDataManager.getSkinStyleType(mGameId)
            )
        )
        chosenNumberText.text = span

        confirmButton.apply {
            if (chosenCount == 0L) {
                setTextColor(ContextCompat.getColor(context, ColorRes.confirmDisabledText))
                setBackgroundResource(DrawableRes.confirmDisabledBg)
                setOnClickListener(null)
            } else {
                setTextColor(Color.WHITE)
                setBackgroundResource(DrawableRes.confirmEnabledBg)
                setOnClickListener(confirmClickListener)
            }
        }
    }

    interface ChipListener {
        fun onButtonClicked()
        fun onChipChanged()
    }

    /**
     * Declared after init, so it is assigned only once init finishes; init's click lambdas read it
     * when a click happens, so they see this default or whatever a caller sets later.
     */
    var listener: BottomBarListener = object : BottomBarListener {
        override fun onFirstAction() {}

        override fun onConfirm() {}
    }

    interface BottomBarListener {
        fun onFirstAction()
        fun onConfirm()
    }

}
