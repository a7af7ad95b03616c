/*
 * Shows one editable stake row per bet plus a trailing footer row, and keeps the money values in
 * the bet list in step with what the user types. Each bind first detaches the TextWatcher stored
 * in the EditText's tag, then fills the row and attaches a fresh watcher. That watcher writes back
 * into the bet list and posts a BetMoneyChangeEvent on EventBus. The footer's watcher copies its
 * text into every bet and rebinds the whole list, so the edited row and caret offset are kept in
 * fields and restored on the next bind. Amounts outside the play's min/max limits are flagged
 * through the input's selected state.
 */
package app.betting

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.res.ResourceIds
import app.res.ViewIds
import app.util.DecimalUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PlayDataOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BetMoneyChangeEvent
import org.greenrobot.eventbus.EventBus

open class BaseBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Source of the per-play minMoney/maxMoney limits, looked up by the bet's playId; while it is
     * null every row is checked against 0.0 to 5000.0.
     */
    private var playData: PlayDataOutput? = null
    private val bets = mutableListOf<BetInput.BetBean>()
    /**
     * Caret offset restored on rebind; watchers set it to start + 1 when characters were inserted
     * and to start otherwise, e.g. typing at offset 2 gives 3.
     */
    private var cursorPosition: Int = 0
    /**
     * Adapter position of the last edited row; binding that position requests focus again, so
     * typing continues after a full notifyDataSetChanged.
     */
    private var focusedPosition: Int = 0

    private enum class ViewType {
        ITEM,
        FOOTER
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at index bets.size, right after the last bet; with an empty list,
        // position 0 is the footer.
        return if (position == bets.size) ViewType.FOOTER.ordinal else ViewType.ITEM.ordinal
    }

    /**
     * One extra slot is reserved for the footer.
     */
    override fun getItemCount(): Int = bets.size + 1

    open class BetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view.findViewById(ViewIds.root)
        val titleView: TextView = view.findViewById(ViewIds.title)
        val oddsView: TextView = view.findViewById(ViewIds.odds)
        val moneyInput: EditText = view.findViewById(ViewIds.moneyInput)
        val container: LinearLayout = view.findViewById(ViewIds.container)

        // The follow-bet rows (FollowBetItemAdapter) use the same views under their own names.
        val containerView: View get() = root
        val multipleInput: EditText get() = moneyInput
        val moneyView: TextView get() = oddsView
        val maxPayoutLayout: LinearLayout get() = container
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BetViewHolder {
        // Both view types inflate the same layout; the footer differs only by what
        // FooterViewHolder's init changes.
        return if (viewType == ViewType.FOOTER.ordinal) {
            val v = LayoutInflater
                .from(parent.context)
                .inflate(ResourceIds.betItemLayout, parent, false)
            FooterViewHolder(v)
        } else {
            val v = LayoutInflater
                .from(parent.context)
                .inflate(ResourceIds.betItemLayout, parent, false)
            BetViewHolder(v)
        }
    }

    open fun bindBet(holder: BetViewHolder, position: Int) {
        try {
            applySkin(holder, SystemSettingsManager.getSkinStyle())
            if (focusedPosition == holder.adapterPosition) {
                holder.moneyInput.requestFocus()
                // The caret offset is clamped to the current text length, because it may have been
                // recorded on a longer text in another row.
                holder.moneyInput.setSelection(cursorPosition.coerceAtMost(holder.moneyInput.text?.length ?: 0))
            }

            // remove old watcher safely
            if (holder.moneyInput.tag is TextWatcher) {
                // The tag is the only link from a reused EditText to its old watcher; without
                // removing it, edits would also update the bet the view was bound to before.
                holder.moneyInput.removeTextChangedListener(holder.moneyInput.tag as TextWatcher)
            }

            if (holder is FooterViewHolder) {
                // With exactly one bet the batch row is hidden and gets no watcher.
                if (bets.size == 1) {
                    holder.root.visibility = View.GONE
                } else {
                    holder.root.visibility = View.VISIBLE
                    // the footer input applies its amount to every bet
                    val footerWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {}
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            focusedPosition = holder.adapterPosition
                            // Empty input is turned into "0" so every bet receives an amount.
                            val moneyStr = if (TextUtils.isEmpty(s)) "0" else s.toString()
                            cursorPosition = if (count > 0) start + 1 else start
                            // applyMoneyToAll rebinds every row, including this footer, which is
                            // why focusedPosition and cursorPosition are set first.
                            applyMoneyToAll(moneyStr)
                            EventBus.getDefault().post(
                                BetMoneyChangeEvent()
                            )
                        }
                    }
                    holder.moneyInput.addTextChangedListener(footerWatcher)
                    holder.moneyInput.tag = footerWatcher
                }
            } else {
                val bet = bets[holder.adapterPosition]
                val playId = bet.playId.toString()

                // A missing playData, play entry or limit falls back to a minimum of 0.0 and a
                // maximum of 5000.0.
                val minMoney = playData?.playMap?.get(playId)?.minMoney ?: 0.0
                val maxMoney = playData?.playMap?.get(playId)?.maxMoney ?: 5000.0

                holder.titleView.text = bet.title
                holder.oddsView.text =
                    "@" + DecimalUtils.truncateToString(
                        bet.odds,
                        AppConfigManager.currencyDecimals
                    )
                // Unparseable or null money counts as 0.0; e.g. "6000" under the default limits
                // marks the input as selected.
                setSelectedState(
                    holder.moneyInput,
                    bet.money?.toDoubleOrNull() ?: 0.0,
                    maxMoney,
                    minMoney
                )
                // setText runs while no watcher is attached (the old one is removed, the new one
                // not yet added), so filling the row posts no event and writes nothing back.
                holder.moneyInput.setText(bet.money)

                val betWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        try {
                            focusedPosition = holder.adapterPosition
                            if (TextUtils.isEmpty(s)) {
                                // Indexes by the holder's current adapterPosition rather than the
                                // bound position, so the write reaches the bet now shown in this
                                // row.
                                bets[holder.adapterPosition].money = "0"
                            } else {
                                bets[holder.adapterPosition].money = s.toString()
                            }

                            // Re-checks the range with the bet object captured at bind time.
                            setSelectedState(holder.moneyInput, bet.money?.toDoubleOrNull() ?: 0.0, maxMoney, minMoney)
                            cursorPosition = if (count > 0) start + 1 else start
                            val event = BetMoneyChangeEvent()
                            EventBus.getDefault().post(event)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                holder.moneyInput.addTextChangedListener(betWatcher)
                holder.moneyInput.tag = betWatcher
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindBet(holder as BetViewHolder, position)
    }

    protected fun applySkin(holder: BetViewHolder, skinStyle: String) {
        // The color is looked up by a name built from "skinAccent" plus the skin style, e.g. style
        // "2" gives "skinAccent2".
        ResourceUtils.setTextColorByName(
            holder.oddsView,
            "skinAccent$skinStyle"
        )
    }

    protected open fun applyMoneyToAll(money: String) {
        bets.forEach { it.money = money }
        // Rebinds every row so each input shows the new shared amount.
        notifyDataSetChanged()
    }

    private fun setSelectedState(
        input: EditText,
        currentValue: Double,
        maxValue: Double,
        minValue: Double
    ) {
        // Both bounds are inclusive: a value equal to min or max is not flagged.
        val isOutOfRange = (currentValue > maxValue || currentValue < minValue)
        input.isSelected = isOutOfRange
    }

    /**
     * Reuses the item layout, sets a fixed title, and hides the odds view with INVISIBLE so it
     * still takes up its space.
     */
    class FooterViewHolder(view: View) : BetViewHolder(view) {
        init {
            super.titleView.text = "批量修改"
            super.oddsView.visibility = View.INVISIBLE
        }
    }
}
