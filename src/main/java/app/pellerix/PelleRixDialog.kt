/*
 * Shows push messages in a centered, title-less dialog that groups them into up to six tabs by
 * message type. The constructor sorts the given list by its sort value and files each message into
 * one bucket per type. It also sizes the views in dp. onCreate then wires the click handlers,
 * attaches the list adapter, hides tabs whose bucket is empty and clicks the first remaining tab
 * from code, which loads that bucket into the adapter. visibleButtons, built in
 * updateButtonVisibility, links tab positions to selectedIndex, and the skin style picks
 * background images by name.
 */
package app.pellerix

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.SettingsListBinding
import util.dp
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import app.common.view.ResourceUtils
import app.common.view.setHeight
import app.common.view.setSize
import app.common.view.setWidth
import app.common.view.updateMargins

/**
 * messages may be null, in which case every bucket stays empty, no tab is shown and no tab gets
 * clicked.
 */
class PelleRixDialog(context: Context, private val activity: Activity, messages: MutableList<PushMsgListOutput.Data>?) : AlertDialog(context, android.R.style.Theme_Dialog)
{
    // region === Variables / Properties ===

    private var selectedIndex: Int = 0
    /**
     * Holds the shown tab buttons in the fixed order 1, 2, 3, 4, 5, 0. selectedIndex is a position
     * in this list, so while it is 0 the first non-empty type is the one opened in onCreate.
     */
    private val visibleButtons = mutableListOf<View>()

    /**
     * One adapter is shared by all tabs; a tab click changes which bucket it is given rather than
     * creating a new adapter.
     */
    private val messageAdapter = PushMessageAdapter()

    /**
     * One bucket per tab, filled only in init. msgType 1 to 5 go to the bucket with the matching
     * number, and type0Messages holds msgType 6.
     */
    private val type1Messages: MutableList<PushMsgListOutput.Data> = mutableListOf()
    private val type2Messages: MutableList<PushMsgListOutput.Data> = mutableListOf()
    private val type3Messages: MutableList<PushMsgListOutput.Data> = mutableListOf()
    private val type4Messages: MutableList<PushMsgListOutput.Data> = mutableListOf()
    private val type5Messages: MutableList<PushMsgListOutput.Data> = mutableListOf()
    private val type0Messages: MutableList<PushMsgListOutput.Data> = mutableListOf()

    /**
     * Inflated at construction so init can size its views before setView attaches the root.
     */
    private val binding = SettingsListBinding.inflate(layoutInflater)

    // endregion

    init
    {
        with(binding) {

            // Sizes below are written in dp and converted to pixels through the dp extension.
            ivBg.updateMargins(0, 0, 0, 20.dp<Int>())
            ivBg.setSize(height = 484.dp<Int>())

            emptyText.apply {
                this.updateMargins(65.dp<Int>(), 42.dp<Int>())
                // The size is already in pixels, so it is set with COMPLEX_UNIT_PX; a unit of SP
                // would scale the number a second time.
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22.dp<Float>())
            }

            btnClose.setWidth(32.dp<Int>())
            btnClose.setHeight(32.dp<Int>())
            btnClose.updateMargins(0, 28.dp<Int>(), 0, 0)

            loadMoreLayout.apply {
                this.setSize(width = 92.dp<Int>())
                this.updateMargins(44.dp<Int>(), 88.dp<Int>())
            }

            btnMesType1.let {
                it.setSize(height = 28.dp<Int>())
                it.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            lineMesType1.updateMargins(8.dp<Int>(), 0, 8.dp<Int>(), 0)

            btnMesType2.let {
                it.setSize(height = 28.dp<Int>())
                it.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            lineMesType2.updateMargins(8.dp<Int>(), 0, 8.dp<Int>(), 0)

            btnMesType3.let {
                it.setSize(height = 28.dp<Int>())
                it.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            lineMesType3.updateMargins(8.dp<Int>(), 0, 8.dp<Int>(), 0)

            btnMesType4.let {
                it.setSize(height = 28.dp<Int>())
                it.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            lineMesType4.updateMargins(8.dp<Int>(), 0, 8.dp<Int>(), 0)

            btnMesType5.let {
                it.setSize(height = 28.dp<Int>())
                it.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            divider5.let {
                it.setSize(width = 72.dp<Int>(), height = 0.8.dp<Int>())
                it.updateMargins(top = 4.dp<Int>(), bottom = 4.2.dp<Int>())
            }

            btnMesType0.let {
                it.setSize(height = 28.dp<Int>())
                it.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }

            refreshLayout.let {
                it.setSize(width = 168.dp<Int>(), height = 280.dp<Int>())
                it.updateMargins(top = 116.dp<Int>(), right = 61.dp<Int>())
            }
        }

        messages?.let {
            // Sorting is skipped for zero or one message, where the order cannot change.
            if (it.size > 1)
            {
                // sortWith sorts the caller's list in place, so the list passed in is reordered
                // too. Buckets are filled afterwards, so each one keeps this order; for example,
                // sort values 3, null, 1 become null, 1, 3.
                it.sortWith(SortComparator())
            }

            it.forEach { msg ->

                when (msg.msgType)
                {

                    1 ->
                    {
                        type1Messages.add(msg)
                    }

                    2 ->
                    {
                        type2Messages.add(msg)
                    }

                    3 ->
                    {
                        type3Messages.add(msg)
                    }

                    4 ->
                    {
                        type4Messages.add(msg)
                    }

                    5 ->
                    {
                        type5Messages.add(msg)
                    }

                    // msgType 6 is shown under btnMesType0, which comes last in the tab order.
                    6 ->
                    {
                        type0Messages.add(msg)
                    }

                    else ->
                    {
                        // Other message types are ignored
                    }
                }
            }
        }

        // Features must be requested before any content is set, so this comes before
        // setView(binding.root).
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // window is nullable, so these calls are skipped when the dialog has no window.
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Only the content view is set here; listeners, adapter and tab state wait for onCreate.
        setView(binding.root)
    }

    // region === Methods ===
    private fun onCloseClicked(view: View)
    {
        dismiss()
    }

    /**
     * All six tab handlers follow the same three steps. The view parameter is unused and lets the
     * method fit View.OnClickListener as a method reference.
     */
    private fun onType1Clicked(view: View)
    {
        // Scrolling to the top before swapping data keeps the new bucket from opening at the
        // previous tab's scroll offset.
        binding.itemList.scrollToPosition(0)
        messageAdapter.setData(type1Messages)
        // Stores this tab's position in visibleButtons. For example, with types 1 and 2 empty,
        // clicking tab 3 sets selectedIndex to 0. It would be -1 if the button had not been added
        // there.
        selectedIndex = visibleButtons.indexOfFirst { it.id == binding.btnMesType1.id }
    }

    private fun onType2Clicked(view: View)
    {
        binding.itemList.scrollToPosition(0)
        messageAdapter.setData(type2Messages)
        selectedIndex = visibleButtons.indexOfFirst { it.id == binding.btnMesType2.id }
    }

    private fun onType3Clicked(view: View)
    {
        binding.itemList.scrollToPosition(0)
        messageAdapter.setData(type3Messages)
        selectedIndex = visibleButtons.indexOfFirst { it.id == binding.btnMesType3.id }
    }

    private fun onType4Clicked(view: View)
    {
        binding.itemList.scrollToPosition(0)
        messageAdapter.setData(type4Messages)
        selectedIndex = visibleButtons.indexOfFirst { it.id == binding.btnMesType4.id }
    }

    private fun onType5Clicked(view: View)
    {
        binding.itemList.scrollToPosition(0)
        messageAdapter.setData(type5Messages)
        selectedIndex = visibleButtons.indexOfFirst { it.id == binding.btnMesType5.id }
    }

    private fun onType0Clicked(view: View)
    {
        binding.itemList.scrollToPosition(0)
        messageAdapter.setData(type0Messages)
        selectedIndex = visibleButtons.indexOfFirst { it.id == binding.btnMesType0.id }
    }

    /**
     * Runs before updateButtonVisibility, so the data handed over by the first tab click goes to
     * an adapter already attached to itemList.
     */
    private fun initRecyclerView()
    {
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = messageAdapter
    }

    /**
     * Appends to visibleButtons without clearing it, so it relies on running once per dialog, from
     * onCreate; each extra call would add the shown buttons again.
     */
    private fun updateButtonVisibility()
    {
        // Each type hides or shows its button together with a separator line. Only shown buttons
        // join visibleButtons, in the order 1, 2, 3, 4, 5, 0.
        if (type1Messages.isEmpty())
        {
            binding.btnMesType1.visibility = GONE
            binding.lineMesType1.visibility = GONE
        }
        else
        {
            binding.btnMesType1.visibility = VISIBLE
            binding.lineMesType1.visibility = VISIBLE
            visibleButtons.add(binding.btnMesType1)
        }

        if (type2Messages.isEmpty())
        {
            binding.btnMesType2.visibility = GONE
            binding.lineMesType1.visibility = GONE
        }
        else
        {
            binding.btnMesType2.visibility = VISIBLE
            binding.lineMesType1.visibility = VISIBLE
            visibleButtons.add(binding.btnMesType2)
        }

        if (type3Messages.isEmpty())
        {
            binding.btnMesType3.visibility = GONE
            binding.lineMesType2.visibility = GONE
        }
        else
        {
            binding.btnMesType3.visibility = VISIBLE
            binding.lineMesType2.visibility = VISIBLE
            visibleButtons.add(binding.btnMesType3)
        }

        if (type4Messages.isEmpty())
        {
            binding.btnMesType4.visibility = GONE
            binding.lineMesType3.visibility = GONE
        }
        else
        {
            binding.btnMesType4.visibility = VISIBLE
            binding.lineMesType3.visibility = VISIBLE
            visibleButtons.add(binding.btnMesType4)
        }

        if (type5Messages.isEmpty())
        {
            binding.btnMesType5.visibility = GONE
            binding.lineMesType4.visibility = GONE
        }
        else
        {
            binding.btnMesType5.visibility = VISIBLE
            binding.lineMesType4.visibility = VISIBLE
            visibleButtons.add(binding.btnMesType5)
        }

        if (type0Messages.isEmpty())
        {
            binding.btnMesType0.visibility = GONE
            binding.divider5.visibility = GONE
        }
        else
        {
            binding.btnMesType0.visibility = VISIBLE
            binding.divider5.visibility = VISIBLE
            visibleButtons.add(binding.btnMesType0)
        }

        // With a single tab there is nothing to separate, so all four separator lines and divider5
        // are hidden, whatever the steps above set.
        if (visibleButtons.size == 1)
        {
            binding.lineMesType1.visibility = GONE
            binding.lineMesType2.visibility = GONE
            binding.lineMesType3.visibility = GONE
            binding.lineMesType4.visibility = GONE
            binding.divider5.visibility = GONE
        }

        // Opens the tab at selectedIndex, which is still 0 here, meaning the first visible one.
        selectButton(selectedIndex)
    }

    /**
     * Does nothing when no bucket has messages, so an empty list shows no selected tab and the
     * adapter gets no data.
     */
    private fun selectButton(index: Int)
    {
        if (visibleButtons.isNotEmpty())
        {
            // index must be within 0 until visibleButtons.size; a value of -1 or beyond would
            // throw here.
            val view = visibleButtons[index]
            // performClick runs the listener set in bindClickListeners, so that method has to run
            // first or nothing loads.
            view.performClick()
        }
    }

    /**
     * Method references fit View.OnClickListener because each handler takes a single View and
     * returns nothing.
     */
    private fun bindClickListeners()
    {
        binding.btnClose.setOnClickListener(::onCloseClicked)
        binding.btnMesType1.setOnClickListener(::onType1Clicked)
        binding.btnMesType2.setOnClickListener(::onType2Clicked)
        binding.btnMesType3.setOnClickListener(::onType3Clicked)
        binding.btnMesType4.setOnClickListener(::onType4Clicked)
        binding.btnMesType5.setOnClickListener(::onType5Clicked)
        binding.btnMesType0.setOnClickListener(::onType0Clicked)
    }

    /**
     * Public, so the skin can be applied again after creation. The style is lowercased and
     * appended to fixed resource names; for example, an input of "Blue" gives the suffix "blue".
     * All six tab buttons get the same background name.
     */
    fun applySkinStyle(skinStyle: String)
    {
        ResourceUtils.setImageByName(binding.ivBg, "dialog_vn_login_news_bg_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundByName(binding.btnMesType1, "skin_select_login_news_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundByName(binding.btnMesType2, "skin_select_login_news_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundByName(binding.btnMesType3, "skin_select_login_news_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundByName(binding.btnMesType4, "skin_select_login_news_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundByName(binding.btnMesType5, "skin_select_login_news_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundByName(binding.btnMesType0, "skin_select_login_news_${skinStyle.lowercase()}")
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The order below matters: listeners come before updateButtonVisibility, whose
        // performClick needs them, and the adapter is attached before that click hands it data.
        super.onCreate(savedInstanceState)

        bindClickListeners()

        initRecyclerView()

        updateButtonVisibility()

        // The skin is read from SystemSettingsManager each time onCreate runs.
        applySkinStyle(SystemSettingsManager.getSkinStyle())
    }

    override fun onStart()
    {
        // After the base onStart, the window is stretched to full width with content height, and
        // its default background is cleared so only the inflated views draw.
        super.onStart()

        //dialog width
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        //background color
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Nested rather than inner, so it holds no reference to the dialog and can be created on its
     * own.
     */
    class SortComparator : Comparator<PushMsgListOutput.Data>
    {
        /**
         * compareValues needs sort to be Comparable. Equal values compare as 0, and because
         * sortWith is stable, such messages keep their incoming order.
         */
        override fun compare(a: PushMsgListOutput.Data, b: PushMsgListOutput.Data): Int
        {
            // Natural order of the sort value, nulls first
            return compareValues(a.sort, b.sort)
        }
    }
}
