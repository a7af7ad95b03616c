/*
 * Lists funding records in two modes chosen by tabType, with rows whose type is null drawn as a
 * footer. setItems replaces the whole list. setBills supplies the type-to-name table that
 * formatBillName uses to label non-operation rows. For AMOUNT_OF_OPERATION rows, onBindViewHolder
 * shows the prize description and a reward-status label. Every other tab shows the order number,
 * the bill name and the formatted money. In those other tabs, tapping a row copies its order
 * number through copyToClipboard and shows a toast.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.CurrencyFormatter
import app.util.ToastUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.FundingOutput.Data
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserBillOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail.FundingDetailActivity.TabType
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

@Suppress("UNCHECKED_CAST")
open class FundingDetailAdapter : RecyclerView.Adapter<ViewHolder>() {

    private lateinit var layoutView: View
    /**
     * Entries may be null; a null entry, or one whose type is null, is shown as a footer row.
     */
    private var items: ArrayList<Data?> = ArrayList()
    private var bills: ArrayList<UserBillOutput.Data> = ArrayList()
    var tabType = TabType.RETURN.type

    /**
     * Example: tranType "12" with a bill {type 12, name "Bank Transfer"} gives "Bank\nTransfer".
     */
    private fun formatBillName(type: String) : String {
         // Name lookup by numeric type; spaces become line breaks so long names wrap. A tranType
         // that is not a number, like an unknown type, gives an empty string.
         val typeId = type.toIntOrNull() ?: return ""
         return bills.find { it?.type == typeId }?.name?.replace("\u0020", "\n") ?: ""
    }

    /**
     * The copied text has the label "sticky_msg". With a null context nothing is copied and the
     * callback is skipped, so no success toast appears.
     */
    fun copyToClipboard(context: Context?, content: String, event: () -> Unit) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText("sticky_msg", content)
        clipboard?.setPrimaryClip(clip)
        if (context != null) {
            event.invoke()
        }
    }

    fun setItems(items: ArrayList<Data?>?) {
        // The caller's list is kept as given, and null means an empty list; the full notify
        // redraws every row.
        this.items = items ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val curItem = items[position]
        return if (curItem?.type == null) {
            Type.FOOTER_VIEW.ordinal
        } else
            Type.ITEM.ordinal
    }

    fun setBills(data: ArrayList<UserBillOutput.Data>) {
        // No notify happens here, so new bill names appear only on rows bound after this call, or
        // after the next setItems.
        bills = data
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(containerHolder: ViewHolder, position: Int) {
        try {
            if (containerHolder is FooterViewHolder) {
                // Footer holders are recycled too, so the icon's visibility is set again on every
                // bind.
                containerHolder.icon.visibility = View.VISIBLE
            } else if (containerHolder is ItemViewHolder) {
                if (tabType == TabType.AMOUNT_OF_OPERATION.type) {
                    // The order-number view is hidden for operation rows and made visible in the
                    // other branch, because recycled holders keep the visibility from their last
                    // bind.
                    containerHolder.orderNoView.visibility = View.GONE

                    containerHolder.timeView.text =
                        TimeUtil.formatPattern(items[position]?.createdAt, "HH:mm dd-MM-yyyy")

                    containerHolder.typeView.text = items[position]?.prizeDesc ?: ""

                    // Status 1 or 3 shows "received", 4 or 5 shows "invalid", and any other value
                    // or null shows "--".
                    when (items[position]?.rewardStatus) {
                        1, 3 -> containerHolder.amountView.text =
                            containerHolder.itemView.context.getString(StringRes.rewardStatusReceived)

                        4, 5 -> containerHolder.amountView.text =
                            containerHolder.itemView.context.getString(StringRes.rewardStatusInvalid)

                        else -> containerHolder.amountView.text = "--"
                    }

                } else {
                    containerHolder.orderNoView.visibility = View.VISIBLE
                    containerHolder.orderNoView.text = items[position]?.orderNo

                    containerHolder.timeView.text =
                        TimeUtil.formatPattern(items[position]?.addTime?.toLong(), "HH:mm dd-MM-yyyy")

                    containerHolder.typeView.text = formatBillName(items[position]?.tranType ?: "")

                    containerHolder.amountView.text =
                        items[position]?.money?.let { CurrencyFormatter.parseAndFormat(it) }
                }
            }
        } catch (e: Exception) {
            // Any bind failure is only printed, so one bad record leaves stale or partial text
            // instead of crashing the list.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Type.ITEM.ordinal) {
            // layoutView always holds the most recently inflated row, whichever view type it was.
            layoutView = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemFundingDetail, parent, false)
            ItemViewHolder(layoutView)
        } else {
            layoutView = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemFundingDetailFooter, parent, false)
            FooterViewHolder(layoutView)
        }
    }

    enum class Type {
        ITEM,
        FOOTER_VIEW
    }

    /**
     * Declared inner so that click handling can read the adapter's current tabType and call
     * copyToClipboard.
     */
    inner class ItemViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {

        private val container: LinearLayout = itemView.findViewById(ViewIds.container)
        val orderNoView: TextView = itemView.findViewById(ViewIds.orderNo)
        val timeView: TextView = itemView.findViewById(ViewIds.time)
        val typeView: TextView = itemView.findViewById(ViewIds.type)
        val amountView: TextView = itemView.findViewById(ViewIds.amount)

        init {
            container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null) {
                when (v.id) {
                    container.id -> {
                        // 点条目复制订单号
                        if (tabType == TabType.AMOUNT_OF_OPERATION.type) {
                            // 点条目不复制
                        } else {
                            // It copies the text already shown in orderNoView, so the copy always
                            // matches the row as it was last bound.
                            copyToClipboard(v.context, orderNoView.text.toString()) {
                                ToastUtils.showCenteredToast(
                                    v.context, v.context.resources.getString(StringRes.copySuccess)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A nested class rather than an inner one, because the footer needs no adapter state.
     */
    class FooterViewHolder(itemView: View) : ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.icon)
        private val label: TextView = itemView.findViewById(ViewIds.label)
    }
}
