/*
 * A dialog fragment whose whole view is a RecyclerView fed by an inner adapter that reads the
 * packs field. The caller sets the listener and the chat mode, then calls showPacks or setData;
 * either may come before or after the view exists, since the adapter object lives from
 * construction. A tap on a row goes to open, which shows the RedPacketDialog with the current
 * ChatManager token, tells the listener and dismisses this dialog, in that order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.dialog.RedPacketDialog

/**
 * Lists the red envelopes not yet opened in the room (ChatRedEnvelopeView fetches them); tapping
 * one opens it in a RedPacketDialog for the public chat or the group, by the mode last set, and
 * tells the listener so the view fetches the list again.
 */
class RedPackListDialog : DialogFragment() {

    interface OnRedPackSelectedListener {
        fun onRedPackSelected(selected: RedPack)
    }

    /**
     * Holds only non-null entries once setData has run; the nullable element type matches what
     * callers pass in.
     */
    private var packs: List<RedPack?> = emptyList()
    private var listener: OnRedPackSelectedListener? = null
    /**
     * Read at tap time in open, so a mode set after the list is shown still applies to the next
     * tap.
     */
    private var from = RedPacketDialog.ChatFrom.CHAT
    /**
     * Created with the fragment rather than in onCreateView, so setData can notify it before the
     * view exists.
     */
    private val adapter = PackAdapter()

    fun setListener(listener: OnRedPackSelectedListener) {
        this.listener = listener
    }

    fun setChatMode() {
        from = RedPacketDialog.ChatFrom.CHAT
    }

    fun setChatGroupMode() {
        from = RedPacketDialog.ChatFrom.CHAT_GROUP
    }

    fun showPacks(packs: List<RedPack?>) = setData(packs)

    fun setData(packs: List<RedPack?>) {
        // Nulls are dropped here, so a list of [pack, null, pack] shows two rows.
        this.packs = packs.filterNotNull()
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@RedPackListDialog.adapter
        }

    private fun open(pack: RedPack) {
        // A detached fragment has no context; the tap is then ignored, with no dialog, no listener
        // call and no dismiss.
        val context = context ?: return
        RedPacketDialog(context).apply {
            bind(ChatManager.chatConfigOutput?.token, pack, from)
        }.show()
        // The listener hears of the pack after its dialog is shown and before this one closes.
        listener?.onRedPackSelected(pack)
        dismiss()
    }

    private inner class PackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = packs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Text is total money, currency and remaining of the total count: totalMoney 100.0,
            // currency USD, surplusNum 3, totalNum 10 gives "100.0 USD (3/10)"; nulls show as 0.0,
            // empty and 0.
            val pack = packs[position] ?: return
            (holder.itemView as TextView).text = "${pack.totalMoney ?: 0.0} ${pack.currency.orEmpty()} (${pack.surplusNum ?: 0}/${pack.totalNum ?: 0})"
            // Each bind replaces the click listener, so a recycled row opens the pack now at its
            // position.
            holder.itemView.setOnClickListener { open(pack) }
        }
    }
}
