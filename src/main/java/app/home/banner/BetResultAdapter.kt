/*
 * Shows a row of bet or draw results in a RecyclerView, where one game type picks a single layout
 * for every item. The constructor's gameType is compared with GameType ordinals in three places:
 * it picks the holder in onCreateViewHolder, the image resource in onBindViewHolder and the item
 * count. Callers pass a list through setData, and each position is then bound either as text or as
 * an image loaded through Glide from FunnySkinResources. The dragon-tiger type instead shows a
 * single item that reads the first two list entries.
 */
package app.home.banner

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.common.view.setSize
import app.funny.FunnySkinResources
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.ViewIds
import app.ui.binding.BetResultItemBinding
import display.DensityUtil

import com.bumptech.glide.Glide

import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

/**
 * gameType must be the ordinal of a GameType; equalWidth only changes the dragon-tiger layout.
 */
class BetResultAdapter(
    private val gameType: Int = GameType.BALL.ordinal,
    val equalWidth: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created lazily and shared by image binding and dragon-tiger binding to turn result strings
     * into drawable resources.
     */
    private val mTelteVoBetResultStyleRule by lazy { FunnySkinResources() }
    /**
     * Can only be replaced through setData, so every change also refreshes the list.
     */
    var dataList: List<Any> = ArrayList()
        private set

    /**
     * Ordinals act as view-type ids, so reordering these constants changes which layout any
     * caller's gameType selects.
     */
    enum class GameType {
        BALL, FSC, K3, XODI, DT, PH_XODI, COLOR
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.betResultText)

        init {
            // Night style makes the ball bold with a 28×28 dp box and 16 dp text; for example, at
            // density 3 this gives 84×84 px and 48 px text.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
                val width = (28f * DensityUtil.density()).toInt()
                val height = (28f * DensityUtil.density()).toInt()
                textView.setSize(width, height)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * DensityUtil.density())
            }
            // Only DAY and NIGHT get a background and ball styling; any other style keeps the
            // layout's defaults.
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    textView.setBackgroundResource(DrawableRes.betResultDayBackground)
                    ClassRegistry.customStyleManager.applyBallStyle(textView)
                }
                AppearanceStyle.NIGHT -> {
                    textView.setBackgroundResource(DrawableRes.betResultNightBackground)
                    ClassRegistry.customStyleManager.applyBallStyle(textView)
                }
                else -> {}
            }
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(ViewIds.betResultImage)
    }

    inner class DragonTigerViewHolder(private val binding: BetResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent() {
            with(binding) {
                // MATCH_CONSTRAINT width lets the constraints split the row, so both cards get the
                // same width.
                if (equalWidth) {
                    secondImage.layoutParams = (secondImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                    firstImage.layoutParams = (firstImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                }
                setTitles(this)
                // Entry 0 goes to secondImage and entry 1 to firstImage. With fewer than two
                // entries the index throws, and onBindViewHolder catches it.
                Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.getHistoryCardImage(dataList[0] as String)).into(secondImage)
                Glide.with(AppConfig.context).load(mTelteVoBetResultStyleRule.getHistoryCardImage(dataList[1] as String)).into(firstImage)
            }
        }
    }

    /**
     * BALL and any unmatched value fall through to the text holder; FSC, K3, XODI, PH_XODI and
     * COLOR share ImageViewHolder with different layouts.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder = when (i) {
        GameType.FSC.ordinal, GameType.K3.ordinal ->
            ImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(ResourceIds.betResultImageLayout, viewGroup, false))
        GameType.XODI.ordinal, GameType.PH_XODI.ordinal ->
            ImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(ResourceIds.betResultXodiLayout, viewGroup, false))
        GameType.DT.ordinal ->
            DragonTigerViewHolder(BetResultItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        GameType.COLOR.ordinal ->
            ImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(ResourceIds.betResultColorLayout, viewGroup, false))
        else ->
            TextViewHolder(LayoutInflater.from(viewGroup.context).inflate(ResourceIds.betResultTextLayout, viewGroup, false))
    }

    /**
     * Every position reports the same type, so all holders in one adapter are of a single kind.
     */
    override fun getItemViewType(i: Int): Int = gameType

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Bad casts or indexes are caught and printed, and the holder's view is left as it was.
        try {
            when (viewHolder) {
                is TextViewHolder -> viewHolder.textView.text = dataList[i] as CharSequence
                is ImageViewHolder -> Glide.with(AppConfig.context).load(when (gameType) {
                    GameType.FSC.ordinal -> mTelteVoBetResultStyleRule.getCardRankRes(dataList[i] as String)
                    GameType.K3.ordinal -> mTelteVoBetResultStyleRule.getCardSuitRes(dataList[i] as String)
                    GameType.XODI.ordinal -> mTelteVoBetResultStyleRule.getZeroFlagRes(dataList[i] as String)
                    GameType.PH_XODI.ordinal -> mTelteVoBetResultStyleRule.getThemedBackgroundRes(dataList[i] as String)
                    GameType.COLOR.ordinal -> mTelteVoBetResultStyleRule.getRoundStateAltRes(dataList[i] as String)
                    else -> 0
                }).into(viewHolder.imageView)
                is DragonTigerViewHolder -> viewHolder.bindContent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The dragon-tiger layout shows both cards in one row
    override fun getItemCount(): Int = if (gameType == GameType.DT.ordinal) 1 else dataList.size

    /**
     * Null becomes an empty list. notifyDataSetChanged rebinds everything because no diff is
     * computed.
     */
    fun setData(data: List<Any>?) {
        dataList = data ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Colors the two titles and the separator text of the dragon-tiger row together.
     */
    private fun setTitles(binding: BetResultItemBinding) {
        ClassRegistry.customStyleManager.applyDragonTigerTextColors(binding.tvRongTitle, binding.tvVs, binding.tvHoTitle)
    }
}
