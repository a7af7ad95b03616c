/*
 * Base adapter for home-page game tiles, holding the shared items list and sizing each tile from
 * the parent's measured width and the tile count. With more than two items it reports a huge count
 * so the list can scroll endlessly. Subclasses create the view holders and bind them, using the
 * inner holder's helpers to load the firm icon, place and fill the title, and set the status tags.
 */
package app.home.banner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppConfig
import display.DensityUtil
import app.common.view.loadImageWithDefaults
import firm.FirmNameFormatter
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.TagImageView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import app.res2.DrawableIds
import app.game.status.isCertifiedFirm
import app.game.status.isSysOpenFirm
import app.util.DisplayUtils2

abstract class GameTileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items: MutableList<HomeTabPageData> = mutableListOf()

    /**
     * Reads viewGroup.measuredWidth, which is zero before the parent is measured and then gives
     * zero-width tiles. A count of zero takes the else branch and the division throws
     * ArithmeticException.
     */
    fun applyTileSize(view: View, viewGroup: ViewGroup, count: Int) {
        val menuWidth = when (count) {
            1 -> viewGroup.measuredWidth
            2 -> viewGroup.measuredWidth - DisplayUtils2.dpToPx(10)
            // For example, with a measured width of 1080 and dpToPx(7) returning 21, three tiles
            // get (1080 - 63) / 3 = 339 px each.
            3 -> viewGroup.measuredWidth - DisplayUtils2.dpToPx(7) * 3
            else -> viewGroup.measuredWidth
        }
        view.layoutParams.width = menuWidth / count
        // One or two tiles are 136 dp high and three or more are 159 dp, so at density 3 the
        // heights are 408 and 477 px.
        view.layoutParams.height = when (count) {
            1, 2 -> (136 * DensityUtil.density()).roundToInt()
            else -> (159 * DensityUtil.density()).roundToInt()
        }
    }

    // With more than two items the list scrolls endlessly
    override fun getItemCount(): Int {
        // Because the count can be Int.MAX_VALUE, an adapter position cannot index items directly.
        return if (items.size > 2) Int.MAX_VALUE else items.size
    }

    abstract inner class GameTileHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: HomeTabPageData)

        protected open fun loadFirmIcon(
            tagImageView: TagImageView,
            firm: ZenvoDexOutput.GameFirm?,
            fixSize: Boolean = false,
        ) {
            // fixSize is passed as isCustomStyle both to the icon name lookup and to the
            // resource URL, so the two stay matched.
            tagImageView.loadImageWithDefaults(
                imageUrl = OnlineResourceManager.onlineRes(
                    appearanceStyle = AppConfig.appearanceStyle,
                    isCustomStyle = fixSize,
                    file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        type = GameConfigManager.ZenvoDexIconType.HOME,
                        gameCategory = firm?.gameCateCode,
                        firmCode = firm?.firmCode,
                        isCustomStyle = fixSize
                    )
                ),
                placeholderResId = DrawableIds.gameIconPlaceholder
            )
        }

        protected open fun bindTitleLayout(
            textView: TextView,
            constraintLayout: ConstraintLayout,
            data: HomeTabPageData?,
            alignment: String,
            count: Int,
        ) {
            // Two or three tiles centre the title and ignore alignment. Every other count,
            // including one, pins the title to one side.
            if (count == 2 || count == 3) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                // Start, end and top are cleared first because a recycled view keeps constraints
                // from its previous binding. If they were left in place, the old and new anchors
                // would both apply.
                constraintSet.clear(textView.id, ConstraintSet.START)
                constraintSet.clear(textView.id, ConstraintSet.END)
                constraintSet.clear(textView.id, ConstraintSet.TOP)
                constraintSet.centerHorizontally(textView.id, ConstraintSet.PARENT_ID)
                constraintSet.connect(textView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (10 * DensityUtil.density()).roundToInt())
                constraintSet.applyTo(constraintLayout)
            } else {
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.clear(textView.id, ConstraintSet.START)
                constraintSet.clear(textView.id, ConstraintSet.END)
                constraintSet.clear(textView.id, ConstraintSet.TOP)
                // Only the exact string "leading" anchors the title to the start. Any other value
                // anchors it 20 dp from the end.
                if (alignment == "leading")
                    constraintSet.connect(textView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (20 * DensityUtil.density()).roundToInt())
                else
                    constraintSet.connect(textView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, (20 * DensityUtil.density()).roundToInt())
                constraintSet.connect(textView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (10 * DensityUtil.density()).roundToInt())
                constraintSet.applyTo(constraintLayout)
            }

            // When data or its gameFirm is null, the formatter receives a null firmCode.
            textView.text =
                FirmNameFormatter.format(context = textView.context, firmCode = data?.gameFirm?.firmCode)
        }

        protected open fun bindStatusTags(
            view: CertificationAndMaintainStatusTagView,
            rootView: ViewGroup,
            firm: ZenvoDexOutput.GameFirm?,
        ) {
            // The firm may be null here, and both status checks are called on the nullable firm.
            view.setStatus(
                firm.isCertifiedFirm(),
                firm.isSysOpenFirm()
            )

            // The maintenance overlay is set up on rootView only when the appearance style is
            // NIGHT.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                view.setupMaintainOverlay(rootView)
            }
        }
    }
}
