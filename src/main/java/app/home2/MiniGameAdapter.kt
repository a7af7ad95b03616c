/*
 * Shows mini games in a RecyclerView where each cell is sized to a third of the parent width,
 * minus padding. Once more than three games exist, it reports Int.MAX_VALUE rows, so scrolling
 * wraps around the list. setData swaps the whole items list, and onBindViewHolder reduces the
 * position modulo dataSize before the holder reads items. Each bind sets the hot marker, status
 * tag, icon and a two-colour rebate label, and wires a click to listener.
 */
package app.home2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.game.status.isHotGame
import app.game.status.isSysOpenGame
import app.navigation.AppConfig
import app.res2.ColorRes
import app.res2.ResourceIds
import app.ui.binding2.TagItemBinding
import app.util.DecimalUtils
import app.util.DisplayUtils2
import app.util.GameIconLoader
import app.util.setGone
import app.util.setVisible
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import util.callback.OnSelectItemListener

class MiniGameAdapter : RecyclerView.Adapter<MiniGameAdapter.MiniGameViewHolder>() {

    inner class MiniGameViewHolder internal constructor(private val binding: TagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Returns early with no change when items is empty. Otherwise the position is expected
            // to be already wrapped by bindItem.
            if (items.isEmpty()) return
            val data = items[position]
            try {
                val realPosition = position % items.size
                val miniGame = data.miniGame
                binding.ivImage.visibility = View.VISIBLE
                // Hot games show the ivHot badge in NIGHT style and the image's own hot state in
                // other styles. Non-hot games clear both.
                if (isHotGame(miniGame)) {
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                        binding.ivHot.setVisible()
                    } else {
                        binding.ivImage.setHot(true)
                    }
                } else {
                    binding.ivImage.setHot(false)
                    binding.ivHot.setGone()
                }
                val isSysOpen = isSysOpenGame(miniGame)
                binding.statusTag.setStatus(false, isSysOpen)
                // Only the night style adds the maintenance overlay over the whole cell.
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    binding.statusTag.setupMaintainOverlay(binding.root)
                }

                val iconUrl = GameConfigManager.getMiniGameIconUrl(miniGame?.code, miniGame?.selfOpen)
                GameIconLoader.loadIcon(binding.ivImage, iconUrl)

                // The label is shown only when the rebate is non-null, non-empty and not exactly
                // "0". A value such as "0.0" is still shown.
                binding.tvRebate.visibility =  if (!miniGame?.rebate.isNullOrEmpty() && miniGame?.rebate != "0") View.VISIBLE else View.GONE
                // The leading space separates the value from the format's text. A null rebate is
                // formatted from "0.0".
                val rebate = " " + DecimalUtils.toPercent(miniGame?.rebate ?: "0.0")
                val text = itemView.context.getString(ResourceIds.rebateFormat, rebate)
                val spannable = SpannableString(text)
                // Spans split the string at text.length - rebate.length, so the formatted rebate
                // must end the string. With a 12-character text and a 4-character rebate, 0 to 8
                // gets the label colour and 8 to 12 gets the value colour in bold.
                spannable.setSpan(
                    ForegroundColorSpan(itemView.context.getColor(ColorRes.rebateLabel)),
                    0,
                    text.length - rebate.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(itemView.context.getColor(ColorRes.rebateValue)),
                    text.length - rebate.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.length - rebate.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                binding.tvRebate.text = spannable

                // The click passes the bound item. If listener is null, the click does nothing.
                itemView.setOnClickListener {
                    listener?.onSelectItem(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults to a no-op, so clicks do nothing until a caller replaces it.
     */
    var listener: OnSelectItemListener<HomeTabPageData?>? = object : OnSelectItemListener<HomeTabPageData?> {
        override fun onSelectItem(data: HomeTabPageData?) {}
    }

    /**
     * Replaced as a whole by setData, never edited in place.
     */
    private var items: List<HomeTabPageData> = mutableListOf()

    private var enabled = true

    val dataSize: Int
        get() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniGameViewHolder {
        val binding = TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // 设置显示为3个（考虑内边距和标签间边距）
        val padding = DisplayUtils2.dpToPx(7) * (3) // 总内边距
        // Example: a 1080 px parent with 7 dp at 21 px gives (1080 - 63) / 3 = 339 px per cell,
        // using integer division. The result depends on the parent already being measured.
        val itemWidth = (parent.measuredWidth - padding) / 3
        binding.root.layoutParams.width = itemWidth

        return MiniGameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Up to three games are shown as they are. More games make the count Int.MAX_VALUE, so
        // positions keep growing and bindItem wraps them; for example, position 7 with 5 games
        // shows game 2.
        return if (dataSize <= 3) dataSize else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: MiniGameViewHolder, position: Int) {
        bindItem(holder, position)
    }


    fun bindItem(viewHolder: MiniGameViewHolder, position: Int) {
        // dataSize is nonzero here, because getItemCount returns 0 for an empty list and nothing
        // is bound.
        viewHolder.bind(position % dataSize)
    }

    fun setData(list: List<HomeTabPageData>?) {
        // null becomes an empty list, and the full refresh rebinds every visible row.
        items = list ?: mutableListOf()
        notifyDataSetChanged()
    }
}
