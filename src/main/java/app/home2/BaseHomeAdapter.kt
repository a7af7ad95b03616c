/*
 * Base RecyclerView adapter for home tabs. It keeps a list of items, reports an effectively
 * endless count when the list is non-empty, and sizes item views by column count. Its abstract
 * inner view holder leaves bind to subclasses and offers open helpers that bind a firm's
 * background, title and certification tag from the current appearance style.
 */
package app.home2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.view.loadImageWithDefaults
import app.game.status.isCertifiedFirm
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.res2.DrawableIds
import app.util.DisplayUtils2
import display.DensityUtil
import firm.FirmNameFormatter
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView

abstract class BaseHomeAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var items: MutableList<Any> = ArrayList()
        private set

    override fun getItemCount(): Int {
        // Any non-empty list reports Int.MAX_VALUE positions, so positions run past items.size and
        // any lookup into items must map them back into range.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    fun setData(newItems: List<Any>?) {
        // Null input becomes an empty list, which makes getItemCount return 0. toMutableList
        // copies the list, so later edits to the caller's list do not reach items.
        items = newItems?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    abstract inner class ItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(data: HomeTabPageData)



        /**
         * 设置背景图，使用 M 占位符
         */
        protected open fun setBackgroundImage(tagImageView: TagImageView, firm: ZenvoDexOutput.GameFirm?, empty: Boolean = false) {

             // Loads the home icon resolved from the firm's category and firm codes under the
             // current style, with DrawableIds.M as the default. The empty flag is passed both as
             // isCustomStyle and to the icon lookup.
             tagImageView.loadImageWithDefaults(
                 OnlineResourceManager.onlineRes(
                     AppConfig.appearanceStyle, null, isCustomStyle = empty,
                     file = GameConfigManager.getZenvoDexIconNameFromLocal(
                         GameConfigManager.ZenvoDexIconType.HOME,
                         firm?.gameCateCode, firm?.firmCode, empty
                     )
                 ),
                 DrawableIds.M
             )
        }

        protected open fun bindTitle(
            textView: TextView,
            constraintLayout: ConstraintLayout,
            data: HomeTabPageData?,
            alignment: String,
            iconValue: Int
        ) {
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.NIGHT,AppearanceStyle.DAY -> {

                    GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        data?.gameFirm?.gameCateCode,
                        data?.gameFirm?.firmCode
                    )
                    // INVISIBLE keeps the title's layout space. Only NIGHT and DAY styles touch
                    // visibility; other styles leave it as it was.
                    textView.visibility = if (AppConfigManager.isFeaturesHiding()) View.INVISIBLE else View.VISIBLE
                }

                else -> {

                }
            }
            // The text is set in every style, even when the title is invisible. Null data passes a
            // null firm code to the formatter.
            textView.text = FirmNameFormatter.format(textView.context,data?.gameFirm?.firmCode)

        }

        protected open fun bindCertification(
            view: CertificationAndMaintainStatusTagView,
            rootView: ViewGroup,
            firm: ZenvoDexOutput.GameFirm?,
            ) {
            // The firm may be null here, and both status checks are called on the nullable value.
            view.setStatus(
                firm.isCertifiedFirm(),
                firm.isSysOpenFirm()
            )

            // The maintain overlay is attached to the root only in NIGHT style.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                view.setupMaintainOverlay(rootView)
            }
        }

    }

    /**
     * 设置 Item View 尺寸
     */
    fun sizeItemView(itemView: View, parent: ViewGroup, columns: Int) {

        // Gaps are subtracted before dividing, using integer division. For example, with a 1080 px
        // parent, 3 columns and dpToPx(7) = 21, the gap is 63 and each item is (1080 - 63) / 3 =
        // 339 px. The parent must already be measured.
        val availableWidth = when (columns) {
            1 -> parent.measuredWidth
            2 -> parent.measuredWidth - DisplayUtils2.dpToPx(10)
            3 -> {
                val dividerSpace = DisplayUtils2.dpToPx(7) * 3
                parent.measuredWidth - dividerSpace
            }
            else -> parent.measuredWidth
        }

        itemView.layoutParams.width = availableWidth / columns


        val layoutParams = itemView.layoutParams

        // Items are 136 dp tall for 1 or 2 columns and 159 dp otherwise. At density 3 that is 408
        // px or 477 px.
        layoutParams.height = when (columns) {
            1 -> (136 * DensityUtil.density()).roundToInt()
            2 -> (136 * DensityUtil.density()).roundToInt()
            else -> (159 * DensityUtil.density()).roundToInt()
        }
    }
}
