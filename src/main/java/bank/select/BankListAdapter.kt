/*
 * Shows the user's saved accounts in a RecyclerView, plus a trailing empty entry drawn as an
 * add-account footer when more accounts may be added. setBankList and setBankLimitList both
 * recompute that entry through appendAddItemIfNeeded and then refresh the whole list, so they can
 * be called in either order. getItemViewType chooses the footer layout and also records the
 * entry's account kind in the shared accountType field. onBindViewHolder calls it first and then
 * reads that field. Row taps and footer taps go to three callbacks, which are no-op objects until
 * the setters replace them.
 */
package bank.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import util.callback.Callback

class BankListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Set by getItemViewType for the position it was last asked about. onBindViewHolder calls that
     * method just before branching, so the value matches the item being bound.
     */
    private var accountType = AccountType.BANK
    private var bankList: MutableList<UserUwListOutput.BankList> = mutableListOf()
    /**
     * Maximum number of accounts for each uwType. If a type appears here, edit and select are also
     * enabled on its rows.
     */
    private var bankLimitMap = hashMapOf<String?, Int>()
    /**
     * The empty entry currently appended to bankList. It is kept so the next recompute can remove
     * exactly this object before deciding again.
     */
    private var addItem: UserUwListOutput.BankList? = null

    // Appends an empty item (shown as the add-account footer) when an account type is below its limit
    // or the list is empty.
    private fun appendAddItemIfNeeded() {
        // The identity check removes only the earlier footer entry, so repeated recomputes never
        // leave two footers.
        bankList.removeAll { it === addItem }
        // Counts entries per uwType. For example, two bank entries and one crypto entry give
        // {bank: 2, crypto: 1}.
        val currentBankCount = hashMapOf<String?, Int>()
        bankList.forEach { bankItem ->
            currentBankCount[bankItem.uwType ?: ""] = currentBankCount[bankItem.uwType]?.plus(1) ?: 1
        }
        var needAdd = false
        // The footer is needed as soon as one limited type is absent or below its limit. With
        // limits {bank: 2, crypto: 1} and the counts above, nothing is added. With only one bank
        // entry, the footer appears.
        for (bankLimit in bankLimitMap) {
            if (currentBankCount.containsKey(bankLimit.key)
                && currentBankCount[bankLimit.key]!! >= bankLimit.value
            ) continue

            needAdd = true
            break
        }

        // With no limits at all, an empty list still gets the footer entry.
        if (needAdd) bankList.add(UserUwListOutput.BankList().also { addItem = it })
        else if (bankList.size == 0) bankList.add(UserUwListOutput.BankList().also { addItem = it })
    }

    /**
     * Defaults let clicks be delivered before any setter has been called.
     */
    private var editListener: Callback<UserUwListOutput.BankList> = EditItemNoOpListener()
    private var addBankListener: Callback<UserUwListOutput.BankList> = AddBankNoOpListener()
    private var selectListener: Callback<UserUwListOutput.BankList> = SelectItemNoOpListener()

    fun setAddBankListener(AddBankListener: Callback<UserUwListOutput.BankList>) {
        addBankListener = AddBankListener
    }

    fun setSelectListener(SelectItemListener: Callback<UserUwListOutput.BankList>) {
        selectListener = SelectItemListener
    }

    fun setEditListener(SelectItemListener: Callback<UserUwListOutput.BankList>) {
        editListener = SelectItemListener
    }

    fun setBankList(bankList: MutableList<UserUwListOutput.BankList>) {
        // Works on a copy, so appending the footer entry leaves the caller's list unchanged.
        this.bankList = bankList.toMutableList()
        appendAddItemIfNeeded()
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list, footer entry included.
     */
    fun getBankList() = bankList

    fun setBankLimitList(bankLimit: HashMap<String?, Int>) {
        bankLimitMap = bankLimit
        // Whether the footer shows depends on the limits, so it is recomputed here too.
        appendAddItemIfNeeded()
        notifyDataSetChanged()
    }

    //external click event----------------------------------------------------
    class AddBankNoOpListener : Callback<UserUwListOutput.BankList> {
        override fun onResult(select: UserUwListOutput.BankList) {}
    }

    class EditItemNoOpListener : Callback<UserUwListOutput.BankList> {
        override fun onResult(select: UserUwListOutput.BankList) {}
    }

    class SelectItemNoOpListener : Callback<UserUwListOutput.BankList> {
        override fun onResult(select: UserUwListOutput.BankList) {}
    }

    override fun getItemCount(): Int = bankList.size
    override fun getItemViewType(position: Int): Int {
        // Any uwType not matched below, including null, falls back to VC.
        accountType = when {
            bankList[position].uwType == BankManager.TYPE_BANK -> {
                AccountType.BANK
            }
            bankList[position].uwType == BankManager.TYPE_CRYPTO -> {
                AccountType.VC
            }
            bankList[position].uwType == BankManager.TYPE_EWALLET -> {
                AccountType.EWALLET
            }
            bankList[position].uwType == BankManager.TYPE_C2CWALLET -> {
                AccountType.C2CWALLET
            }
            else -> AccountType.VC
        }

        // An entry uses the row layout unless it is the last one and has no id. An empty-id entry
        // at any other position still renders as a row.
        return if (!bankList[position].id.isNullOrEmpty() || position != bankList.lastIndex) {
            ViewHolderType.ItemViewHolder.ordinal
        } else {
            ViewHolderType.FooterViewHolder.ordinal
        }
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // filled.
        try {
            // Called only for its side effect of setting accountType for this index.
            getItemViewType(index)
            if (viewHolder is ItemHolder) {
                // Clears the listener left by a previously bound item, because the branches below
                // set a new one only when editing is allowed.
                viewHolder.editButton.setOnClickListener(null)
                run {
                    when (accountType) {
                        AccountType.BANK -> {
                            viewHolder.bankIcon.setImageResource(
                                MoneyManager.getBankIcon(
                                    bankList[index].bankName ?: ""
                                )
                            )
                            viewHolder.bankName.text = bankList[index].bankName
                            viewHolder.accountNumber.text = "${bankList[index].accountNo}"

                            // Replaces the last two characters of the signed-in user's full name
                            // with asterisks, so "Alex Tan" becomes "Alex T**". The same owner
                            // name appears on every bank row.
                            val name = with(UserDataManager) {
                                StringBuilder(userInfo.fullName).apply {
                                    userInfo.fullName?.let { setCharAt(it.length - 1, '*') }
                                    userInfo.fullName?.let { setCharAt(it.length - 2, '*') }
                                }
                            }
                            viewHolder.ownerName.text = name.toString()
                            viewHolder.ownerName.visibility = View.VISIBLE
                            // Edit and select actions are wired only when modifying is enabled in
                            // the app config and the account's uwType has a configured limit.
                            // Otherwise the select icon is hidden, and the edit click does
                            // nothing.
                            if (AppConfigManager.getAppConfig().enableModifyBank != "0"
                                && bankLimitMap.containsKey(bankList[index].uwType)) {
                                // The click reads bankList at the index captured at bind time, not
                                // at the holder's position when tapped.
                                viewHolder.editButton.setOnClickListener {
                                    editListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.setOnClickListener {
                                    selectListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.visibility = View.VISIBLE
                            } else {
                                viewHolder.selectButton.visibility = View.GONE
                            }
                        }
                        AccountType.VC -> {
                            // Crypto rows use one fixed icon instead of a lookup by bank name.
                            viewHolder.bankIcon.setImageResource(DrawableIds.virtualCurrencyIcon)
                            viewHolder.bankName.text = "${bankList[index].bankName}"
                            viewHolder.accountNumber.text = "${bankList[index].accountNo}"
                            viewHolder.ownerName.visibility = View.GONE
                            if (AppConfigManager.getAppConfig().enableModifyBank != "0"
                                && bankLimitMap.containsKey(bankList[index].uwType)) {
                                viewHolder.editButton.setOnClickListener {
                                    editListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.setOnClickListener {
                                    selectListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.visibility = View.VISIBLE
                            } else {
                                viewHolder.selectButton.visibility = View.GONE
                            }
                        }
                        AccountType.EWALLET -> {
                            viewHolder.bankIcon.setImageResource(
                                MoneyManager.getBankIcon(
                                    bankList[index].bankName ?: ""
                                )
                            )
                            viewHolder.bankName.text = "${bankList[index].bankName}"
                            // Drops the first two characters of the account number, so "091234567"
                            // is shown as "1234567".
                            viewHolder.accountNumber.text = ("${bankList[index].accountNo}").drop(2)
                            viewHolder.ownerName.visibility = View.GONE
                            if (AppConfigManager.getAppConfig().enableModifyBank != "0"
                                && bankLimitMap.containsKey(bankList[index].uwType)) {
                                viewHolder.editButton.setOnClickListener {
                                    editListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.setOnClickListener {
                                    selectListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.visibility = View.VISIBLE
                            } else {
                                viewHolder.selectButton.visibility = View.GONE
                            }
                        }
                        AccountType.C2CWALLET -> {
                            viewHolder.bankIcon.setImageResource(
                                MoneyManager.getBankIcon(
                                    bankList[index].bankName ?: ""
                                )
                            )
                            viewHolder.bankName.text = "${bankList[index].bankName}"
                            // Same two-character shortening as the e-wallet branch.
                            viewHolder.accountNumber.text = ("${bankList[index].accountNo}").drop(2)
                            viewHolder.ownerName.visibility = View.GONE
                            if (AppConfigManager.getAppConfig().enableModifyBank != "0"
                                && bankLimitMap.containsKey(bankList[index].uwType)) {
                                viewHolder.editButton.setOnClickListener {
                                    editListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.setOnClickListener {
                                    selectListener.onResult(bankList[index])
                                }
                                viewHolder.selectButton.visibility = View.VISIBLE
                            } else {
                                viewHolder.selectButton.visibility = View.GONE
                            }
                        }
                    }
                }
                // addTime is converted to Long before formatting. A null addTime passes null to
                // TimeUtil.
                viewHolder.addTime.text = TimeUtil.formatDateTimeIso(
                    bankList[index].addTime?.toLong()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the row ordinal builds the footer.
        return if (viewType == ViewHolderType.ItemViewHolder.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(ColorIds.itemBankAccount, viewGroup, false)
            ItemHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(ColorIds.itemBankAccountFooter, viewGroup, false)
            FooterHolder(view)
        }
    }

    enum class AccountType {
        BANK, VC, EWALLET, C2CWALLET
    }

    enum class ViewHolderType {
        ItemViewHolder, FooterViewHolder
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bankIcon: ImageView = itemView.findViewById(ViewIds.bankIcon)
        val bankName: TextView = itemView.findViewById(ViewIds.bankName)
        val ownerName: TextView = itemView.findViewById(ViewIds.ownerName)
        val accountNumber: TextView = itemView.findViewById(ViewIds.accountNumber)
        /**
         * The whole card is the edit tap target.
         */
        val editButton: CardView = itemView.findViewById(ViewIds.bankCard)
        val selectButton: ImageView = itemView.findViewById(ViewIds.selectIcon)
        val addTime: TextView = itemView.findViewById(ViewIds.addTime)
    }

    inner class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(ViewIds.addBankIcon)
        private val title: TextView = itemView.findViewById(ViewIds.bankName)
        private val card: CardView = itemView.findViewById(ViewIds.bankCard)

        /**
         * A footer tap passes the entry at its position, which is the empty add item, to
         * addBankListener.
         */
        init {
            card.setOnClickListener {
                addBankListener.onResult(getBankList()[bindingAdapterPosition])
            }
        }
    }
}
