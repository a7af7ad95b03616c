/*
 * Lists users by rank, with a follow button on each row. Ranks 1 to 3 get their own icon and
 * background and hide the separator line. Any other rank shows its number in text on a white
 * background. The follow button's label and selected state come from each item's followed flag,
 * and taps on it go to the FollowActionListener set through setOnRankingsListener.
 * updateFollowState lets the caller write a new flag back into one row. Tapping the row itself
 * opens RankUserInfoActivity for that user.
 */
package ranking.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.navigation.AppConfig
import app.util.CurrencyFormatter
import app.util.UiUtils
import ranking.listener.FollowActionListener
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.RanksByUserResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings.RankUserInfoActivity
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds

class RankingsAdapter : RecyclerView.Adapter<RankingsAdapter.RankingsViewHolder>() {

    /**
     * The rows in display order. setData turns a null list into an empty one, so getItemCount
     * never sees null.
     */
    private var items: MutableList<RanksByUserResult> = mutableListOf()
    /**
     * Stays null until setOnRankingsListener is called; until then, follow taps reach no listener
     * because of the safe calls in onFollowClick.
     */
    private var listener: FollowActionListener? = null

    class RankingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(ViewIds.rankItemLayout)
        val rankIcon: ImageView = itemView.findViewById(ViewIds.ivRank)
        val rankText: TextView = itemView.findViewById(ViewIds.tvRank)
        val tvName: TextView = itemView.findViewById(ViewIds.tvName)
        val likeCount: TextView = itemView.findViewById(ViewIds.tvLikeCount)
        val followButton: Button = itemView.findViewById(ViewIds.btnFollow)
        val line: View = itemView.findViewById(ViewIds.line)
        private val divider: View = itemView.findViewById(ViewIds.divider)
        val winText: TextView = itemView.findViewById(ViewIds.tvWinMoney)
    }

    fun setData(list: MutableList<RanksByUserResult>?) {
        this.items = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row from the current list. Because bindItem reads the skin style on each bind,
     * this also picks up a changed skin.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Updates the stored flag first so that the rebind triggered by notifyItemChanged shows the
     * new label. A position outside the list is caught and printed, and nothing changes.
     */
    fun updateFollowState(position: Int, followed: Boolean) {
        try {
            items[position].followed = followed
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnRankingsListener(onRankingsListener: FollowActionListener) {
        this.listener = onRankingsListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RankingsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            ResourceIds.itemRankByUser, parent, false
        )
        return RankingsViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RankingsViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    /**
     * Every branch below sets the icon, rank text, line and background, because recycled holders
     * would otherwise keep the values from a previous rank.
     */
    private fun bindItem(viewHolder: RankingsViewHolder, pos: Int) {
        try {
            applyButtonSkin(viewHolder, SystemSettingsManager.getSkinStyle())
            val data = items[pos]
            when (data.rank) {
                1 -> {
                    viewHolder.rankIcon.setImageResource(DrawableRes.rankFirst)
                    viewHolder.rankText.text = ""
                    viewHolder.line.visibility = View.GONE
                    viewHolder.container.setBackgroundColor(Color.parseColor("#FAE6E6"))
                }
                2 -> {
                    viewHolder.rankIcon.setImageResource(DrawableRes.rankSecond)
                    viewHolder.rankText.text = ""
                    viewHolder.line.visibility = View.GONE
                    viewHolder.container.setBackgroundColor(Color.parseColor("#FAF0E6"))
                }
                3 -> {
                    viewHolder.rankIcon.setImageResource(DrawableRes.rankThird)
                    viewHolder.rankText.text = ""
                    viewHolder.line.visibility = View.GONE
                    viewHolder.container.setBackgroundColor(Color.parseColor("#E6F1FA"))
                }

                else -> {
                    viewHolder.rankIcon.setImageResource(DrawableRes.rankOther)
                    viewHolder.rankText.text = data.rank.toString()
                    viewHolder.line.visibility = View.VISIBLE
                    viewHolder.container.setBackgroundColor(Color.WHITE)
                }
            }
            viewHolder.tvName.text = data.nickName
            // For example, a likeCount of 12 is shown as "(12)".
            viewHolder.likeCount.text = "(" + data.likeCount + ")"
            // Only an explicit true counts as followed; null and false both show the follow label.
            if (data.followed == true) {
                viewHolder.followButton.isSelected = true
                viewHolder.followButton.text = AppConfig.getContext()
                    .getString(StringRes.followedText)
            } else {
                viewHolder.followButton.isSelected = false
                viewHolder.followButton.text = AppConfig.getContext()
                    .getString(StringRes.followText)
            }
            // The handler captures pos and data from this bind, and these are what get passed to
            // the listener.
            viewHolder.followButton.setOnClickListener { view -> onFollowClick(data, this, pos, view) }
            // Builds one styled line: the label and the currency share one fixed color, and the
            // amount has another. A null winMoney leaves the amount empty but keeps the label and
            // currency.
            viewHolder.winText.text = HtmlCompat.fromHtml(
                "<font color=\"#666666\">" +
                        viewHolder.itemView.context.getString(StringRes.winMoneyLabel) +
                        "</font> <font color=\"#e86964\">" + (data.winMoney?.let {
                    CurrencyFormatter.formatNumber(it)
                } ?: "") + "</font>" + " <font color=\"#666666\">" + AppConfigManager.getCurrency() + "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            viewHolder.container.setOnClickListener { view -> openUserInfo(viewHolder, data, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Picks unfollow or follow from the item's current flag, treating null as not followed. A
         * null userFk is sent as an empty string, and position lets the listener report back
         * through updateFollowState.
         */
        private fun onFollowClick(
            data: RanksByUserResult,
            adapter: RankingsAdapter,
            position: Int,
            view: View
        ) {
            if (data.followed == true) {
                adapter.listener?.unfollow(data.userFk ?: "", position)
            } else {
                adapter.listener?.follow(data.userFk ?: "", position)
            }
        }

        private fun openUserInfo(
            viewHolder: RankingsViewHolder,
            data: RanksByUserResult,
            view: View
        ) {
            // Disables the row briefly against double taps. A missing userId is sent as 0L under
            // "KEY_USER_ID".
            UiUtils.disableBriefly(viewHolder.container)
            val intent = Intent(
                viewHolder.container.context,
                RankUserInfoActivity::class.java
            )
            viewHolder.container.context.startActivity(
                intent.putExtra(
                    "KEY_USER_ID", data.userId ?: 0L
                )
            )
        }
    }

    /**
     * The drawable name is built from the lowercased skin style; for example, "Red" gives
     * "skin_button_capsule_gradient_select_effect_red".
     */
    private fun applyButtonSkin(viewHolder: RankingsViewHolder, skinStyle: String) {
        ResourceUtils.setBackgroundByName(
            viewHolder.followButton,
            "skin_button_capsule_gradient_select_effect_${skinStyle.lowercase()}"
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
