/*
 * Shows the home screen's horizontal strip of scrolling marquee messages and opens a detail dialog
 * when one is tapped. The fragment's onStepChanged asks MessageManager for messages matching the
 * logged-in user's rechLevel and passes them to MarqueeAdapter. It also starts or stops the
 * RecyclerView's auto-scroll depending on whether any messages came back. onResume attaches the
 * layout manager, adapter and tap listener before it schedules scrolling, and onStop halts
 * scrolling. The adapter expands the messages into ITEM, BLANK and TEMP rows, and each row's type
 * decides its minimum width.
 */
package app.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.category3.BaseRegisterFragmentExtended
import app.inject.ViewMode as CreateMethod
import app.inject.FragmentBindingFactory as ViewBindingFactory
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMarqueeBinding
import app.binding.LazyProperty as FragmentViewBindingDelegate
import dialog.MessageDetailDialog
import java.util.ArrayList
import kotlin.Pair
import util.callback.OnSelectItemListener
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.res2.ColorRes
import app.res2.CustomStyleManager
import app.res2.DrawableIds
import app.common.view.ResourceUtils

class MarqueeFragment : BaseRegisterFragmentExtended() {

    /**
     * The binding is created on first access, inflated with no parent and not attached, and
     * onCreateView hands its root to the framework.
     */
    private val binding: ViewHomeMarqueeBinding by FragmentViewBindingDelegate {
        ViewBindingFactory.create(this, ViewHomeMarqueeBinding::class.java, null, false, CreateMethod.INFLATE)
    }
    private val marqueeAdapter = MarqueeAdapter()

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View = binding.root

    /**
     * Starts in the empty state, with scrolling stopped and only the single placeholder row
     * showing.
     */
    override fun setupViews() {
        binding.recyclerView.stopAutoScroll()
        marqueeAdapter.setItems(null, false)
    }

    override fun bindListeners() {
        val ctx = context ?: return
        // The list and the root get the same marquee colour. If the fragment is detached and
        // context is null, nothing is coloured.
        binding.recyclerView.setBackgroundColor(ctx.getColor(ColorRes.marqueeBackground))
        binding.root.setBackgroundColor(ctx.getColor(ColorRes.marqueeBackground))
    }

    override fun onStepChanged() {
        try {
            // Any exception thrown here, including one from reading the login data, falls to the
            // catch block, which resets the strip to the placeholder and stops scrolling.
            val listData = MessageManager.getMarqueesMessage(UserDataManager.loginData.rechLevel)
            if (listData.isEmpty()) {
                binding.recyclerView.stopAutoScroll()
            } else {
                binding.recyclerView.scheduleNextScroll()
            }
            // toMutableList gives the adapter its own list. The skin accent is always off from
            // this caller.
            marqueeAdapter.setItems(listData.toMutableList(), false)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.recyclerView.stopAutoScroll()
            marqueeAdapter.setItems(null, false)
        }
    }

    override fun onResultReceived() {
        // Reapplies the custom background styling. onResume also calls this after every resume.
        CustomStyleManager.applyMarqueeBackground(binding.recyclerView, binding.listContainer)
    }

    override fun onResume() {
        super.onResume()
        // The layout manager, adapter and listener are reinstalled on every resume, before
        // scrolling is scheduled, so that scrolling runs against an attached adapter.
        setupList()
        binding.recyclerView.scheduleNextScroll()
        onResultReceived()
    }

    override fun onStop() {
        super.onStop()
        // Stops scrolling while the fragment is not visible. onResume schedules it again.
        binding.recyclerView.stopAutoScroll()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Resolves the theme-specific marquee background colour; the value is not applied.
            ContextCompat.getColor(
                AppConfig.context,
                ResourceUtils.getResourceId(
                    AppConfig.context,
                    "color",
                    "vn_home_marquee_bg_" + AppConfig.appearanceStyle.theme.lowercase()
                )
            )
            imageView.setImageResource(DrawableIds.icMarquee)
        }
    }

    private fun setupList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = marqueeAdapter
        // Only rows whose type is ITEM forward taps. Exceptions from the dialog are caught both
        // here and inside showDetailDialog.
        marqueeAdapter.setListener(object : OnSelectItemListener<PushMsgListOutput.Data> {
            override fun onSelectItem(select: PushMsgListOutput.Data) {
                try {
                    showDetailDialog(select)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun showDetailDialog(selectData: PushMsgListOutput.Data) {
        try {
            // When the fragment is detached, no dialog is shown.
            context?.let { c ->
                MessageDetailDialog(c)
                    .setData(selectData)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class MarqueeAdapter : RecyclerView.Adapter<MarqueeAdapter.MarqueeViewHolder>() {
        /**
         * Each row pairs its type with its data. BLANK and TEMP rows carry an empty Data object.
         */
        private var items: MutableList<Pair<ItemType, PushMsgListOutput.Data>> = ArrayList()
        private var listener: OnSelectItemListener<PushMsgListOutput.Data>? = null
        /**
         * True only while the single placeholder row is displayed.
         */
        private var showPlaceholder = true
        private var skinAccent = false
        private var initialType = 1

        // Messages are padded with blank entries at both ends and spacer entries between them;
        // without messages a single placeholder item is shown.
        fun setItems(data: MutableList<PushMsgListOutput.Data>?, isSkinStyleOne: Boolean) {
            items = ArrayList()
            // For example, three messages become BLANK, ITEM, TEMP, ITEM, TEMP, ITEM, BLANK, which
            // is seven rows. One message becomes BLANK, ITEM, BLANK.
            if (data.isNullOrEmpty()) {
                val defaultData = PushMsgListOutput.Data()
                defaultData.title = AppConfig.context.getString(StringRes.noMarqueeMessage)
                // The placeholder is typed ITEM, so tapping it also reaches the listener, carrying
                // this default Data.
                items.add(ItemType.ITEM to defaultData)
                showPlaceholder = true
            } else {
                items.add(ItemType.BLANK to PushMsgListOutput.Data())
                data.forEachIndexed { index, pushMsgListOutput ->
                    items.add(ItemType.ITEM to pushMsgListOutput)
                    if (index != data.lastIndex) {
                        items.add(ItemType.TEMP to PushMsgListOutput.Data())
                    }
                }
                items.add(ItemType.BLANK to PushMsgListOutput.Data())
                showPlaceholder = false
            }
            skinAccent = isSkinStyleOne
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MarqueeViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(ResourceIds.itemHomeMarquee, viewGroup, false)
            // Widths come from the parent's measured width. With a 900px parent, a BLANK row is at
            // least 900px and a TEMP row at least 600px. If the parent has not been measured yet,
            // the width is 0 and the rows get no minimum.
            if (viewType == ItemType.BLANK.ordinal) {
                view.minimumWidth = viewGroup.measuredWidth
            } else if (viewType == ItemType.TEMP.ordinal) {
                view.minimumWidth = (viewGroup.measuredWidth * 2) / 3
            }
            return MarqueeViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        /**
         * The enum ordinal is the view type, and onCreateViewHolder compares against the same
         * ordinals, so the two stay matched.
         */
        override fun getItemViewType(position: Int): Int = items[position].first.ordinal

        override fun onBindViewHolder(viewHolder: MarqueeViewHolder, position: Int) {
            try {
                if (skinAccent) {
                    ResourceUtils.setTextColorByName(viewHolder.titleView, "skinAccent${SystemSettingsManager.getSkinStyle()}")
                }
                CustomStyleManager.applyMarqueeTextColor(viewHolder.titleView)
                val item = items[position].second
                val type = items[position].first
                // With no message, only the title is shown. Otherwise the title and message are
                // joined by a full-width colon and followed by an ideographic space.
                viewHolder.titleView.text = item.message?.let { "${item.title}：${item.message}　" } ?: item.title
                // A click listener is set on every row, but only ITEM rows report the tap.
                viewHolder.titleView.setOnClickListener {
                    if (type == ItemType.ITEM) {
                        listener?.onSelectItem(item)
                    }
                }
                // Visibility is forced to visible only in placeholder mode. Other rows keep
                // whatever visibility their inflated layout gives them.
                if (showPlaceholder) {
                    viewHolder.titleView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A new call replaces the previous listener. The fragment calls this on every resume.
         */
        fun setListener(onSelectItemListener: OnSelectItemListener<PushMsgListOutput.Data>) {
            this.listener = onSelectItemListener
        }

        private enum class ItemType {
            ITEM,
            BLANK,
            TEMP
        }

        class MarqueeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView: TextView = itemView.findViewById(ViewIds.tvMarquee)
        }
    }
}
