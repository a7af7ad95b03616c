/*
 * Shows a prize table in a RecyclerView: one header row first, then one row for each item held by
 * the base adapter. Position 0 is always the header view type, and every later position is content
 * that reads item position - 1. Each holder sets its cell sizes and text sizes once, when it is
 * created. Binding then fills in the text and the row colours. Header titles and content cells are
 * looked up as strings by key, and any value that can't be resolved shows "-".
 */
package app.prize

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import util.dp
import app.util.parseAndFormat
import app.res2.ColorRes
import app.res2.ResourceIds
import app.common.view.getStringOrNull as getString
import app.common.view.setSize
import app.common.view.updateMargins
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.GameLivePrizeInfoContentData
import app.list.BaseBannerViewHolder
import app.list.BaseRecyclerAdapter
import app.ui.binding2.ThreeTextBinding
import app.ui.binding2.TripleTextBinding

class PrizeInfoAdapter(private val header: List<String>) :
    BaseRecyclerAdapter<GameLivePrizeInfoContentData>() {

    private enum class ViewType {
        HEADER,
        CONTENT;

        companion object {
            /**
             * Builds an ordinal-to-entry map on every call. An unknown view type gives null, which
             * onCreateViewHolder turns into an empty holder.
             */
            fun fromOrdinal(viewType: Int) = entries.associateBy { it.ordinal }[viewType]
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, so with zero items the count is 1 and only the header
        // shows.
        return super.getItemCount() + 1 // add header
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ViewType.HEADER.ordinal
        } else {
            ViewType.CONTENT.ordinal
        }
    }

    private class HeaderViewHolder(val binding: TripleTextBinding) :
        BaseBannerViewHolder(binding.root) {
        init {
            //set header size
            binding.tvCategoryTitle.setSize(67.dp<Int>(), 28.dp<Int>())
            binding.tvVariantTitle.setSize(89.dp<Int>(), 28.dp<Int>())
            binding.tvPrizeTitle.setSize(94.dp<Int>(), 28.dp<Int>())
            //set header text size
            binding.tvCategoryTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
            binding.tvVariantTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
            binding.tvPrizeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
        }
    }

    private class ContentViewHolder(val binding: ThreeTextBinding) :
        BaseBannerViewHolder(binding.root) {
        init {
            //set content size
            binding.tvCategory.setSize(65.dp<Int>(), 24.dp<Int>())
            binding.tvVariant.setSize(89.dp<Int>(), 24.dp<Int>())
            binding.tvPrize.setSize(92.dp<Int>(), 24.dp<Int>())
            // 1dp margins on the category and prize columns
            binding.tvCategory.updateMargins(1.dp<Int>(), 0, 1.dp<Int>(), 0)
            binding.tvPrize.updateMargins(1.dp<Int>(), 0, 1.dp<Int>(), 0)
            // set content text size
            binding.tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
            binding.tvVariant.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
            binding.tvPrize.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
        }
    }

    private class EmptyViewHolder(view: View) : BaseBannerViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds for holders made by onCreateViewHolder, since every type it returns
         * extends BaseBannerViewHolder.
         */
        bindHolder(holder as BaseBannerViewHolder, position)
    }

    override fun bindHolder(holder: BaseBannerViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val binding = holder.binding
            // With fewer than three header keys, the titles are left as the layout had them.
            if (header.size < 3) {
                return
            }
            binding.tvCategoryTitle.text = getString(binding.root.context, header[0])
            binding.tvVariantTitle.text = getString(binding.root.context, header[1])
            // The third header string is used as a format pattern, with the currency sign put in
            // by String.format. If the lookup gives null, the text is set to null.
            binding.tvPrizeTitle.text = getString(binding.root.context, header[2])
                ?.let { String.format(it, AppConfigManager.currencySign) }
        } else if (holder is ContentViewHolder) {
            val binding = holder.binding
            // The header offsets the index, so position 1 reads item 0.
            val data: GameLivePrizeInfoContentData? = getItem(position - 1)
            binding.tvCategory.text = getString(binding.root.context, data?.title) ?: "-"
            // numeric content is shown as is, other content is looked up as a string
            binding.tvVariant.text = if (data?.content?.toIntOrNull() != null) {
                data?.content
            } else {
                getString(binding.root.context, data?.content)
            } ?: "-"
            // A rewardType of "jackpot" shows the jackpot string. Otherwise winMoney is formatted,
            // and a null winMoney gives "-".
            binding.tvPrize.text = if (data?.value?.rewardType == "jackpot") {
                binding.root.context.getString(ResourceIds.jackpot)
            } else {
                data?.value?.winMoney?.toString()?.parseAndFormat()
            } ?: "-"
            binding.tvCategory.setBackgroundColor(
                (position % 2).takeIf { it == 1 }?.let {
                    Color.WHITE
                } ?: ContextCompat.getColor(binding.root.context, ColorRes.evenRowBackground)
            )
            binding.tvVariant.setBackgroundColor(
                (position % 2).takeIf { it == 1 }?.let {
                    Color.WHITE
                } ?: ContextCompat.getColor(binding.root.context, ColorRes.evenRowBackground)
            )
            binding.tvPrize.setBackgroundColor(
                (position % 2).takeIf { it == 1 }?.let {
                    Color.WHITE
                } ?: ContextCompat.getColor(binding.root.context, ColorRes.evenRowBackground)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromOrdinal(viewType)) {
            ViewType.HEADER -> HeaderViewHolder(TripleTextBinding.inflate(inflater, parent, false))

            ViewType.CONTENT -> ContentViewHolder(ThreeTextBinding.inflate(inflater, parent, false))

            // A blank View holder is used here, and bindHolder leaves it untouched.
            null -> EmptyViewHolder(View(parent.context))
        }
    }
}
