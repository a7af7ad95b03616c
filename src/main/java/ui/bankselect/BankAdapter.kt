/*
 * Shows a list of bank, wallet or crypto accounts as rows, each with a radio button, and keeps one
 * row selected. setData swaps in a new list, resets the selection to the first row and redraws.
 * Each bind tints the radio button for the current skin, formats the account number by the row's
 * uwType and picks the icon from the adapter-wide type. Tapping a radio button moves
 * selectedPosition, reports that row to the listener and rebinds every row so only one stays
 * checked.
 */
package ui.bankselect

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.callback.Callback
import app.common.view.getColorByName
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import app.res2.ColorRes
import app.res2.DrawableIds
import res.LayoutIds
import res.StringIds
import app.res2.ViewIds

class BankAdapter(private var context: Context?): RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    /**
     * Index into bankList of the checked row. It starts at 0, so the first row is checked until
     * the user picks another, and setData sets it back to 0.
     */
    private var selectedPosition: Int = 0
    private var bankList = mutableListOf<UserUwListOutput.BankList>()
    private var onSelectItemListener: Callback<UserUwListOutput.BankList>? = null
    private var filter: String = ""
    /**
     * Chooses the icon for every row at once, not per row: the crypto icon if this is TYPE_CRYPTO,
     * otherwise a lookup by bank name.
     */
    private var type: String = BankManager.TYPE_BANK

    /**
     * Pairs the unchecked state with the radio_unchecked color and the checked state with a color
     * looked up by name, so a skinStyle of X reads "skinPrimaryX". With no context the checked
     * color falls back to 0.
     */
    private fun createCheckTint(skinStyle: String): ColorStateList {
        val checkedColor = context?.getColorByName("skinPrimary$skinStyle") ?: 0
        // The order here must match the colors array below: the first entry (not checked) takes
        // the first color.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = context?.resources?.let {
            intArrayOf(
                it.getColor(ColorRes.radio_unchecked),
                checkedColor
            )
        }
        return ColorStateList(states, colors)
    }

    /**
     * A new tint is built on every bind, so a changed skin style shows up the next time a row is
     * rebound.
     */
    private fun BankViewHolder.applyCheckTint(skinStyle: String) {
        this.radioButton.buttonTintList = createCheckTint(skinStyle)
    }

    /**
     * Reads bankList at selectedPosition, so call it only when the list is non-empty; with an
     * empty list index 0 throws.
     */
    fun getSelectedBank(): UserUwListOutput.BankList {
        return bankList[selectedPosition]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_bank_select, parent, false)
        return BankViewHolder(view)
    }

    /**
     * Any exception while binding is printed and swallowed, so one bad row does not crash the
     * list.
     */
    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        try {
            holder.apply {
                applyCheckTint(SystemSettingsManager.getSkinStyle())
                nameText.text = bankList[position].bankName.toString()
                // Wallet types show the prefix plus only the last two characters of the account
                // number, so "12345678" becomes prefix + "78". Other types show the whole number
                // after the prefix.
                accountText.text = if (bankList[position].uwType == BankManager.TYPE_EWALLET || bankList[position].uwType == BankManager.TYPE_C2CWALLET) {
                    "${context?.getString(StringIds.account_no_prefix) ?: ""}${
                        bankList[position].accountNo?.takeLast(2)
                    }"

                } else {
                    "${context?.getString(StringIds.account_no_prefix) ?: ""}${bankList[position].accountNo}"

                }

                if (type == BankManager.TYPE_CRYPTO) {
                    icon.setImageResource(DrawableIds.ic_crypto)
                } else {
                    val iconRes = MoneyManager.getBankIcon(bankList[position].bankName ?: "")
                    // A result of -1 means no icon is known for that name, and the ImageView is
                    // left unchanged.
                    if (iconRes != -1) {
                        icon.setImageResource(iconRes)
                    }
                }

                // The index stored comes from adapterPosition at click time, while the listener
                // gets the row captured at bind time. notifyDataSetChanged makes every row re-run
                // the check below, which unchecks the row that was selected before.
                radioButton.setOnClickListener {
                    selectedPosition = adapterPosition
                    onSelectItemListener?.onResult(bankList[position])
                    notifyDataSetChanged()
                }
                // This is set on every bind because holders are recycled and would otherwise keep
                // an older checked state.
                radioButton.isChecked = selectedPosition == position
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null list becomes an empty one. The list is copied, so later changes to the caller's list
     * do not reach the adapter.
     */
    fun setData(bankList: List<UserUwListOutput.BankList>?) {
        this.selectedPosition = 0
        this.bankList = bankList?.toMutableList() ?: arrayListOf()
        this.filter = ""
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    /**
     * The views are looked up once per holder, when it is created from item_bank_select.
     */
    inner class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.iv_bank_icon)
        val nameText: TextView = itemView.findViewById(ViewIds.tv_bank_name)
        val accountText: TextView = itemView.findViewById(ViewIds.tv_account_no)
        val radioButton: RadioButton = itemView.findViewById(ViewIds.rb_bank_select)
    }

    fun setOnSelectItemListener(onSelectItemListener: Callback<UserUwListOutput.BankList>) {
        this.onSelectItemListener = onSelectItemListener
    }

    /**
     * Does not notify the adapter, so the new type only shows on the next bind. Call it before
     * setData.
     */
    fun setType(type: String) {
        this.type = type
    }
}
