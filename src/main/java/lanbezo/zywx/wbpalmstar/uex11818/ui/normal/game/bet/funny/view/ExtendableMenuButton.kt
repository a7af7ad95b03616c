/*
 * A FrameLayout that inflates five icon-and-label menu entries, scales them to screen density,
 * skins them, and reports taps on the entries to a MenuListener. The view itself only keeps an
 * expanded flag. toggle() flips that flag and notifies the listener, and showing or hiding
 * anything is left to the listener. setExtend changes the flag without notifying anyone. Taps are
 * passed on only while the flag is true, and assigning styleType recolors the labels, dividers and
 * background from resource names built from the skin.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ProfileHeaderBinding2
import app.util.disableBriefly
import display.DensityUtil
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.common.view.loadImage
import app.common.view.setBackgroundByName as setBackground
import app.common.view.setTextColorByName as setTextColor
import app.common.view.updateMargins

class ExtendableMenuButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    interface MenuListener {
        fun onExpand()
        fun onCollapse()
        fun onRuleClick()
        fun onBetHistoryClick()
        fun onUnsettleClick()
        fun onLotteryHistoryClick()
        fun onSoundEffectClick()
    }

    private var binding: ProfileHeaderBinding2

    var listener: MenuListener? = null
    /**
     * Starts false, so the entries ignore taps until toggle() or setExtend(true) sets it.
     */
    private var extended = false // Track extended state

    /**
     * The initial BLUE value is stored without running this setter, so applyStyle first runs when
     * a caller assigns styleType.
     */
    var styleType: FunnySkinStyleType = FunnySkinStyleType.BLUE
        set(value) {
            field = value
            applyStyle(value)
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ProfileHeaderBinding2.inflate(inflater, this, true)

        // Sizes are in raw pixels scaled by density: at density 3, the label text is 30px and the
        // bottom margin is (3 × 4).roundToInt() = 12px.
        binding.tvRule.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.density() * 10f)
        binding.tvRule.updateMargins(bottom = (DensityUtil.density() * 4).roundToInt())
        binding.tvBetHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.density() * 10f)
        binding.tvBetHistory.updateMargins(bottom = (DensityUtil.density() * 4).roundToInt())
        binding.tvUnsettle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.density() * 10f)
        binding.tvUnsettle.updateMargins(bottom = (DensityUtil.density() * 4).roundToInt())
        binding.tvLotteryHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.density() * 10f)
        binding.tvLotteryHistory.updateMargins(bottom = (DensityUtil.density() * 4).roundToInt())
        binding.tvSoundEffect.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.density() * 10f)
        binding.tvSoundEffect.updateMargins(bottom = (DensityUtil.density() * 4).roundToInt())


        // Each icon is loaded from a URL that OnlineResourceManager builds from the given name.
        binding.vGameRule.loadImage(OnlineResourceManager.staticMiniGameUrl("ic_rule"))
        binding.vBetHistory.loadImage(OnlineResourceManager.staticMiniGameUrl("ic_bet_history"))
        binding.vUnsettle.loadImage(OnlineResourceManager.staticMiniGameUrl("ic_unsettle"))
        binding.vLotteryHistory.loadImage(OnlineResourceManager.staticMiniGameUrl("ic_lottery_history"))
        binding.vSoundEffectSetting.loadImage(OnlineResourceManager.staticMiniGameUrl("ic_sound_effect"))

        // All five icons share this view as their click listener, and onClick tells them apart by
        // identity.
        binding.vGameRule.setOnClickListener(this)
        binding.vLotteryHistory.setOnClickListener(this)
        binding.vUnsettle.setOnClickListener(this)
        binding.vBetHistory.setOnClickListener(this)
        binding.vSoundEffectSetting.setOnClickListener(this)
    }

    /**
     * Resource names are built by appending the lowercased enum name, so BLUE gives
     * "funny_game_extendable_menu_title_blue" and "bg_extendable_menu_divider_blue".
     */
    private fun applyStyle(styleType: FunnySkinStyleType) {
        binding.tvRule.setTextColor("funny_game_extendable_menu_title_" + styleType.name.lowercase())
        binding.tvBetHistory.setTextColor("funny_game_extendable_menu_title_" + styleType.name.lowercase())
        binding.tvUnsettle.setTextColor("funny_game_extendable_menu_title_" + styleType.name.lowercase())
        binding.tvLotteryHistory.setTextColor("funny_game_extendable_menu_title_" + styleType.name.lowercase())
        binding.tvSoundEffect.setTextColor("funny_game_extendable_menu_title_" + styleType.name.lowercase())
        binding.vDivider1.setBackground("bg_extendable_menu_divider_" + styleType.name.lowercase())
        binding.vDivider2.setBackground("bg_extendable_menu_divider_" + styleType.name.lowercase())
        binding.vDivider3.setBackground("bg_extendable_menu_divider_" + styleType.name.lowercase())
        binding.vDivider4.setBackground("bg_extendable_menu_divider_" + styleType.name.lowercase())
        binding.llExtendableMenu.setBackground("bg_extendable_menu_button_" + styleType.name.lowercase())

    }

    private fun expand() {
        extended = true
        listener?.onExpand()
    }

    private fun collapse() {
        extended = false
        listener?.onCollapse()
    }

    /**
     * Flips the flag and then calls onExpand or onCollapse to match the new state.
     */
    fun toggle() {
        if (extended) collapse() else expand()
    }

    override fun onClick(v: View?) {
        // While collapsed, taps return here, before the tapped view is briefly disabled.
        if (!extended) return // No click handling when collapsed
        v?.disableBriefly()
        // Only the five icons match a branch, and any other view falls through with no call.
        when (v) {
            binding.vGameRule -> listener?.onRuleClick()
            binding.vBetHistory -> listener?.onBetHistoryClick()
            binding.vUnsettle -> listener?.onUnsettleClick()
            binding.vLotteryHistory -> listener?.onLotteryHistoryClick()
            binding.vSoundEffectSetting -> listener?.onSoundEffectClick()
        }
    }

    /**
     * Unlike toggle, this only sets the flag, so neither onExpand nor onCollapse fires.
     */
    fun setExtend(extend:Boolean){
        extended=extend
    }
}
