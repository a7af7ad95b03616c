/*
 * Lists conversion quota entries in a RecyclerView, showing each entry's display name and
 * formatted balance. setData swaps in a whole new list and redraws every row. A tap on a row
 * passes that entry's raw fields, not the formatted text, to the current listener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.res.ViewIds
import app.util.parseAndFormat
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ConversionQuotaData

class ConversionQuotaAdapter : RecyclerView.Adapter<ConversionQuotaAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setData and never changed in place, so positions stay valid until the
     * next notifyDataSetChanged.
     */
    private var list: List<ConversionQuotaData> = ArrayList()
    /**
     * Starts as a no-op so taps do nothing until a listener is set. setListener(null) is also
     * accepted, and the safe call then skips the callback.
     */
    private var listener: OnQuotaSelectedListener? = NoOpQuotaListener()

    interface OnQuotaSelectedListener {
        fun onQuotaSelected(firmType: String?, firmName: String?, firmShowName: String?, balance: String?)
    }

    fun setListener(listener: OnQuotaSelectedListener?) {
        this.listener = listener
    }

    /**
     * A null list becomes empty, so getItemCount returns 0 and no rows are drawn.
     */
    fun setData(list: List<ConversionQuotaData>?) {
        this.list = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.itemConversionQuota, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If binding throws, the error is only printed, and a recycled holder keeps the text of
        // whatever entry it showed before.
        try {
            val data = list[position]
            holder.nameView.text = data.firmShowName
            // A null balance makes the safe call yield null, which clears the text view.
            holder.balanceView.text = data.balance?.parseAndFormat()

            // The click handler captures this position's data at bind time and reports the
            // unformatted balance string.
            holder.itemView.setOnClickListener {
                listener?.onQuotaSelected(
                    firmType = data.firmType,
                    firmName = data.firmName,
                    firmShowName = data.firmShowName,
                    balance = data.balance
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View
        val nameView: TextView
        val balanceView: TextView

        init {
            rootView = itemView.findViewById(ViewIds.quotaItemRoot)
            nameView = itemView.findViewById(ViewIds.tvFirmShowName)
            balanceView = itemView.findViewById(ViewIds.tvBalance)
        }
    }

    private class NoOpQuotaListener : OnQuotaSelectedListener {
        override fun onQuotaSelected(
            firmType: String?,
            firmName: String?,
            firmShowName: String?,
            balance: String?
        ) {
        }
    }
}
