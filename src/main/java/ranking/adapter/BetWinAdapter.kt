/*
 * Shows bet-win entries in a RecyclerView, one row per entry, capped at 50 rows. Each row has a
 * display name, a description of the game and reward with the reward amount highlighted, and an
 * avatar. Tapping a row opens RankUserInfoActivity for that entry's user. setData replaces the
 * whole list, while addItemToTop pushes a single entry onto the head and trims the tail. Both
 * methods and the binding code share the one items list, so the list must only be changed through
 * these methods for the notify calls to match its contents.
 */
package ranking.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RoundedAvatarItemBinding
import app.util.CurrencyFormatter
import app.util.HighlightTextUtil
import app.util.UiUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetWinOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings.RankUserInfoActivity
import res.ColorRes
import app.res.StringRes

class BetWinAdapter : RecyclerView.Adapter<BetWinAdapter.BetWinViewHolder>() {

    /**
     * setData stores the caller's list itself rather than a copy, so later addItemToTop calls
     * change the list object the caller passed in.
     */
    private var items: MutableList<BetWinOutput> = mutableListOf()

    class BetWinViewHolder(
        val binding: RoundedAvatarItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(newDataList: MutableList<BetWinOutput>) {
        items = newDataList
        // Keep only the newest 50 entries
        if (items.size > 50) {
            // Keeps the head of the list, e.g. 80 entries keep indices 0..49.
            items = items.subList(0, 50)
        }
        // A full refresh is used because both the contents and the size may have changed in any
        // way.
        notifyDataSetChanged()
    }

    fun addItemToTop(data: BetWinOutput) {
        items.add(0, data)
        // The insert is reported before the trim so that the removal index below is measured on
        // the grown list. For example, 50 items plus one gives 51, so index 50 is removed and
        // reported, leaving 50.
        notifyItemInserted(0)
        // Drop the oldest entry once the list exceeds 50 items
        if (items.size > 50) {
            val lastPosition = items.lastIndex
            items.removeAt(lastPosition)
            notifyItemRemoved(lastPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BetWinViewHolder {
        val binding = RoundedAvatarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BetWinViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BetWinViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    /**
     * Any exception, such as a position outside the list, is printed and the holder keeps whatever
     * it showed before.
     */
    private fun bindItem(viewHolder: BetWinViewHolder, position: Int) {
        try {
            val item = items[position]
            viewHolder.binding.apply {
                // An empty nickname counts as missing. For example, nickName "" with userName
                // "bob" shows "bob", and if both are null the row shows an empty string.
                subtitle.text = item?.nickName?.takeIf { it.isNotEmpty() } ?: item?.userName ?: ""
                // The highlight is the same formatted reward string that goes into the
                // description, so that exact substring is the one colored.
                title.text = HighlightTextUtil.highlightSingle(
                    text = viewHolder.itemView.context.getString(
                        StringRes.betWinDescription,
                        item?.gameName,
                        CurrencyFormatter.formatNumber(item?.rewardRebate ?: 0.0) + " " + AppConfigManager.getCurrency()
                    ),
                    highlight = CurrencyFormatter.formatNumber(item?.rewardRebate ?: 0.0),
                    highlightColor = ColorRes.rewardHighlight
                )
                UserDataManager.loadUserAvatarIcon(imageView = avatar, icon = item?.iconUrl)
                // The listener is set again on every bind, so a recycled holder opens the user of
                // the row it currently shows.
                viewHolder.binding.root.setOnClickListener {
                    openUserInfo(viewHolder, item, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        private fun openUserInfo(
            viewHolder: BetWinViewHolder,
            data: BetWinOutput?,
            it: View?,
        ) {
            // The root is disabled briefly to absorb repeated taps. A missing userId is sent as
            // 0L, and NEW_TASK is added to the start flags.
            UiUtils.disableBriefly(viewHolder.binding.root)
            val intent = Intent(
                viewHolder.binding.root.context,
                RankUserInfoActivity::class.java
            )
            viewHolder.binding.root.context.startActivity(
                intent.putExtra(
                    "KEY_USER_ID", data?.userId ?: 0L
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
