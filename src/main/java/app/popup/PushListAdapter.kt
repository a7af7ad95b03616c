/*
 * A RecyclerView adapter that turns push messages into a typed entry list. A blank entry pads each
 * end and a spacer entry sits between neighbouring messages; when there are no messages, a single
 * placeholder item is shown instead. setData rebuilds that list and refreshes the view.
 * getItemViewType passes each entry's type ordinal to onCreateViewHolder, which sizes padding and
 * spacer views from the parent's width. bindItem fills in the text and forwards clicks to the
 * listener only for message entries.
 */
package app.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.navigation.AppConfig
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput.Data
import util.callback.OnSelectItemListener

class PushListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Padding and spacer entries carry an empty Data so that every position has a pair.
     */
    private var items : MutableList<Pair<ItemType, Data>> = mutableListOf()
    private var skinFlag: Boolean = false
    private var itemSelectListener: OnSelectItemListener<Data>? = null
    private var columns = 1
    /**
     * True only for the empty-list placeholder, and bindItem then forces the text visible.
     */
    private var showBottomPadding = true

    private fun applySkinStyle(holder: ItemViewHolder, skinStyle: String) {
        // Set text color for TextView in ItemView
        ResourceUtils.setTextColorByName(
            holder.textView,
            "skinAccent$skinStyle"
        )
    }

    /**
     * Any exception while binding is printed and swallowed, which can leave the holder partly
     * bound.
     */
    fun bindItem(holder: ItemViewHolder, position: Int) {
        try {
            if (skinFlag)  {
                applySkinStyle(holder, SystemSettingsManager.getSkinStyle())
            }
            val (itemType,pushData) = items[position]
            // With a message present, the title and message are joined by a full-width colon and a
            // trailing ideographic space; otherwise only the title is shown.
            holder.textView.text = if(pushData.message != null) "${pushData.title}：${pushData.message}　" else pushData.title
            // The click handler is set on every bind, so a recycled holder never keeps an earlier
            // entry's handler.
            holder.textView.setOnClickListener { view ->
                when (itemType) {
                    PushListAdapter.ItemType.ITEM -> itemSelectListener?.onSelectItem(pushData)
                    PushListAdapter.ItemType.BLANK -> {}
                    PushListAdapter.ItemType.TEMP -> {}
                }
            }
            // This only ever makes the text visible; when false, the view keeps whatever
            // visibility it already has.
            if(showBottomPadding) holder.textView.visibility = View.VISIBLE
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Ordinals double as RecyclerView view types, so reordering these constants changes the view
     * type numbers.
     */
    private enum class ItemType {
        ITEM, BLANK, TEMP
    }
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.pushMessageText)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(ResourceIds.pushMessageItem, viewGroup, false)
        // For example, with a parent measured at 900 px, a blank view gets a 900 px minimum width
        // and a spacer gets 600. If the parent has not been measured yet, the width is 0 and no
        // minimum applies.
        if (viewType == ItemType.BLANK.ordinal) {
            view.minimumWidth = viewGroup.measuredWidth
        } else if (viewType == ItemType.TEMP.ordinal) {
            view.minimumWidth = viewGroup.measuredWidth * 2 / 3
        }
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    /**
     * Three messages give BLANK, ITEM, TEMP, ITEM, TEMP, ITEM, BLANK: 2n+1 entries. Null or empty
     * data gives one placeholder entry, and because it is typed ITEM, tapping it reports that
     * placeholder to the listener.
     */
    fun setData(data: List<Data>?, skinFlag:Boolean){
        items = mutableListOf()

        if (!data.isNullOrEmpty()) {
            // Blank entries pad both ends, spacer entries sit between messages
            items.add(Pair(ItemType.BLANK, Data()))
            val lastIndex = data.size - 1

            data.forEachIndexed { index, item ->
                items.add(Pair(ItemType.ITEM, item))

                if (index != lastIndex) {
                    items.add(Pair(ItemType.TEMP, Data()))
                }
            }
            items.add(Pair(ItemType.BLANK, Data()))
            showBottomPadding = false
        }else{
            val noMessageItem = Data()
            noMessageItem.title = AppConfig.context.getString(StringRes.noPushMessage)
            items.add(Pair(ItemType.ITEM, noMessageItem))
            showBottomPadding = true
        }
        // The flag is stored before notifying so that the rebind it triggers already uses it.
        this.skinFlag = skinFlag
        notifyDataSetChanged()
    }
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].first.ordinal
    }

    fun setOnItemSelectListener(itemSelectListener:OnSelectItemListener<Data>){
        this.itemSelectListener = itemSelectListener
    }

}
