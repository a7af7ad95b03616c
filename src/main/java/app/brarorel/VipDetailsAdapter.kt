/*
 * Shows a fixed list of VipDetail entries as cards in a RecyclerView. onCreateViewHolder inflates
 * one CardItemBinding2 per holder, and onBindViewHolder passes the position to the holder's bind,
 * which looks the item up in the outer list. bind sets margins, icon, title and up to three
 * optional blocks, converting each dp value to pixels with DensityUtil.density(). Because holders
 * are reused, every optional block sets its visibility in both branches.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.updateMargins
import app.ui.binding.CardItemBinding2
import app.ui.binding.LabelPairBinding
import app.vip.VipDetail
import display.DensityUtil
import kotlin.math.roundToInt

/**
 * getItemCount and bind both read this list by index, so its contents must match what the adapter
 * was last notified about.
 */
class VipDetailsAdapter(private val vipDetails: List<VipDetail>) : RecyclerView.Adapter<VipDetailsAdapter.VipDetailViewHolder>() {

    /**
     * Declared inner so bind can read vipDetails directly; footerContainer is the card's root
     * view.
     */
    inner class VipDetailViewHolder(private val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.footerContainer) {
        fun bind(position: Int) {
            val vipDetail = vipDetails[position]

            // At density 2.0 the top margin is 8px, and the bottom margin is 64px for the final
            // item and 24px for every other item.
            run {
                // The last item gets a larger bottom margin
                binding.footerContainer.setMargins(
                    left = 0,
                    top = (4 * DensityUtil.density()).roundToInt(),
                    right = 0,
                    bottom = if (position == vipDetails.lastIndex) (32 * DensityUtil.density()).roundToInt() else (12 * DensityUtil.density()).roundToInt()
                )
            }

            run {
                binding.coverImage.setSize(
                    width = (20f * DensityUtil.density()).roundToInt(),
                    height = (20f * DensityUtil.density()).roundToInt()
                )

                binding.coverImage.setBackgroundResource(vipDetail.icon)
            }

            run {
                binding.tertiaryText.text = vipDetail.title
                binding.tertiaryText.updateMargins(left = (8f * DensityUtil.density()).roundToInt())
            }

            run {
                // The else branch sets VISIBLE again because a reused view may still be GONE from
                // an earlier item with empty mainContent.
                if (vipDetail.mainContent.isEmpty()) {
                    binding.primaryText.visibility = View.GONE
                } else {
                    binding.primaryText.visibility = View.VISIBLE

                    binding.primaryText.text = vipDetail.mainContent
                    binding.primaryText.updateMargins(top = (8f * DensityUtil.density()).roundToInt())
                }
            }

            run {
                if (vipDetail.subContent.isEmpty()) {
                    binding.secondaryText.visibility = View.GONE
                } else {
                    binding.secondaryText.visibility = View.VISIBLE

                    binding.secondaryText.text = vipDetail.subContent
                    binding.secondaryText.updateMargins(top = (10f * DensityUtil.density()).roundToInt())
                }
            }

            run {
                if (vipDetail.listContent.isEmpty()) {
                    binding.badgeContainer.visibility = View.GONE
                } else {
                    // Clearing first stops rows from a previously bound item from piling up; when
                    // listContent is empty, old rows stay but the container is hidden.
                    binding.badgeContainer.removeAllViews()
                    binding.badgeContainer.visibility = View.VISIBLE
                    binding.badgeContainer.updateMargins(top = (6f * DensityUtil.density()).roundToInt())
                    vipDetail.listContent.forEachIndexed { idx, content ->
                        val adapter = LabelPairBinding.inflate(LayoutInflater.from(binding.badgeContainer.context), binding.badgeContainer, false)
                        adapter.root.updateMargins(top = (2 * DensityUtil.density()).roundToInt())
                        // Numbering is one-based, so the first entry shows "1. ".
                        adapter.secondaryText.text = "${idx + 1}. "
                        adapter.primaryText.text = content
                        binding.badgeContainer.addView(adapter.root)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipDetailViewHolder {
        return VipDetailViewHolder(CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = vipDetails.size

    override fun onBindViewHolder(holder: VipDetailViewHolder, position: Int) {
        // bind also uses this position to decide whether the item is last.
        holder.bind(position)
    }
}
