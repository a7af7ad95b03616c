/*
 * Renders a list of result strings as balls, icons or a two-card row, with one layout kind for the
 * whole list chosen by the gameType passed to the constructor. getItemViewType returns that
 * gameType for every position, so onCreateViewHolder builds the same holder kind for every row.
 * onBindViewHolder then turns each string into text, into a resource id from FunnySkinResources
 * loaded by Glide, or into two card images. setData swaps the list and rebinds everything. Text
 * holders set their font and colors once, at creation, from AppConfig.appearanceStyle and the size
 * parameters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.startPage.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.navigation.AppConfig
import app.ui.binding.BetResultItemBinding
import display.DensityUtil
import app.funny.FunnySkinResources
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import res.ColorIds
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.ViewIds
import app.common.view.ResourceUtils
import app.common.view.setSize

/**
 * gameType holds a GameType ordinal, not the enum. outlineColor and shadowColor default to 28 dp
 * in pixels and are only used as the two setSize arguments. textSize defaults to 16 dp in pixels.
 */
class BetBallIconAdapter(
    private val gameType: Int = GameType.BALL.ordinal,
    val fullWidth: Boolean = false,
    private val outlineColor: Int = (28 * DensityUtil.getDensity()).toInt(),
    private val shadowColor: Int = (28 * DensityUtil.getDensity()).toInt(),
    private val textSize: Float = 16 * DensityUtil.getDensity()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals double as RecyclerView view types, so reordering these constants changes which
     * layout a given gameType gets.
     */
    enum class GameType {
        BALL,   // 默认类型（TextView）
        FSC,
        K3,
        XODI,
        DT,
        PH_XODI,
        COLOR
    }

    private var items: List<String> = ArrayList()
    /**
     * Created on the first bind that needs an icon or card image; text-only lists never build it.
     */
    private val mTelteVoBetResultStyleRule by lazy { FunnySkinResources() }

    override fun getItemCount(): Int {
        // DT always shows exactly one row, whatever the list size, because that single row draws
        // items[0] and items[1] together.
        if (gameType == GameType.DT.ordinal) {
            return 1
        } else {
            return items.size
        }
    }

    /**
     * Every position gets the same type, so one adapter never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return gameType
    }

    /**
     * Null is treated as an empty list. The full-change notify rebinds every visible row.
     */
    fun setData(newItems: List<String>?) {
        items = newItems ?: ArrayList()
        notifyDataSetChanged()
    }

    fun getItems(): List<String> {
        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception from binding, such as a DT list with fewer than two items, is caught and
        // printed. The row then keeps whatever a recycled view last showed.
        try {
            when (holder) {
                is TextViewHolder -> {
                    holder.bind(items[position])

                }
                is ImageViewHolder -> {
                    // Each game type calls its own resource lookup on the item string. Any other
                    // type yields 0.
                    val icon = when (gameType) {
                        GameType.FSC.ordinal -> mTelteVoBetResultStyleRule.getCardRankRes(items[position])
                        GameType.K3.ordinal -> mTelteVoBetResultStyleRule.getCardSuitRes(items[position])
                        GameType.XODI.ordinal -> mTelteVoBetResultStyleRule.getZeroFlagRes(items[position])
                        GameType.PH_XODI.ordinal -> mTelteVoBetResultStyleRule.getThemedBackgroundRes(items[position])
                        GameType.COLOR.ordinal -> mTelteVoBetResultStyleRule.getRoundStateAltRes(items[position])
                        else -> 0
                    }
                    holder.bind(icon)
                }

                is BindingViewHolder -> {
                    holder.bind()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // FSC and K3 share one icon layout, XODI and PH_XODI share another, and COLOR has its own.
        // DT uses the generated binding. BALL and any unmatched value fall back to the text
        // layout.
        return when (viewType) {
            GameType.FSC.ordinal,
            GameType.K3.ordinal -> {
                ImageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ResourceIds.itemBetIcon, parent, false)
                )
            }

            GameType.XODI.ordinal, GameType.PH_XODI.ordinal -> {
                ImageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ResourceIds.itemBetXodiIcon, parent, false)
                )
            }

            GameType.DT.ordinal -> {
                BindingViewHolder(
                    BetResultItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            GameType.COLOR.ordinal -> {
                ImageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ResourceIds.itemBetColorIcon, parent, false)
                )
            }

            else -> {
                TextViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ResourceIds.itemBetBallText, parent, false)
                )
            }
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bg: ImageView = itemView.findViewById(ViewIds.ballIcon)


        fun bind(resId: Int) {
            // Loads through Glide with the application context from AppConfig rather than the item
            // view's context.
            Glide.with(AppConfig.context).load(resId).into(bg)
        }
    }


    /**
     * In full-width mode both texts get one shared color; otherwise each text gets its own color.
     */
    private fun applyTextColors(binding: BetResultItemBinding) {
        if (fullWidth) {
            val specialColor = ColorIds.betResultFullWidthText
            binding.secondText.setTextColor(
                ContextCompat.getColor(binding.root.context, specialColor)
            )
            binding.firstText.setTextColor(
                ContextCompat.getColor(binding.root.context, specialColor)
            )
        } else {
            binding.secondText.setTextColor(
                ContextCompat.getColor(binding.root.context, ColorIds.betResultSecondText)
            )
            binding.firstText.setTextColor(
                ContextCompat.getColor(binding.root.context, ColorIds.betResultFirstText)
            )
        }
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(ViewIds.ballText)

        /**
         * This styling runs once per created holder, not on every bind.
         */
        init {
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                text.setTypeface(text.typeface, Typeface.BOLD)
                text.setSize(outlineColor, shadowColor)
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            } else {
                // 仅在字号不是默认值时加粗并调整尺寸
                if (textSize != 16 * DensityUtil.getDensity()) {
                    text.setTypeface(text.typeface, Typeface.BOLD)
                    text.setSize(outlineColor, shadowColor)
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
            }
            // Only DAY and NIGHT change the background and text color; other styles keep the
            // layout defaults. The color resource name is the prefix plus the theme lowercased
            // with Locale.ROOT, so the name does not depend on the device locale.
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    text.setBackgroundResource(DrawableRes.homeCpBallBgDay)
                    ResourceUtils.setTextColorByName(
                        text,
                        "vn_home_start_page_cp_ball_text_" + AppConfig.appearanceStyle.theme.lowercase(
                            Locale.ROOT
                        )
                    )
                }

                AppearanceStyle.NIGHT -> {
                    text.setBackgroundResource(DrawableRes.homeCpBallBgNight)
                    ResourceUtils.setTextColorByName(
                        text,
                        "vn_home_start_page_cp_ball_text_" + AppConfig.appearanceStyle.theme.lowercase(
                            Locale.ROOT
                        )
                    )
                }

                else -> {}
            }
        }

        fun bind(ball: String) {
            text.text = ball
        }
    }

    inner class BindingViewHolder(private val binding: BetResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The casts assume both images sit directly in a ConstraintLayout. Assigning layoutParams
         * back makes the new width and height take effect.
         */
        fun bind() {
            if (fullWidth) {
                binding.secondImage.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                }
                binding.firstImage.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                }
            }
            applyTextColors(binding)
            // items[0] is drawn into secondImage and items[1] into firstImage, so the visual order
            // is the reverse of the list order.
            Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.getHistoryCardImage(items[0]))
                .into(binding.secondImage)
            Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.getHistoryCardImage(items[1]))
                .into(binding.firstImage)


        }
    }

}
