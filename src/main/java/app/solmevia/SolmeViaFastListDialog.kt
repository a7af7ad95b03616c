/*
 * Dialog listing number ranges built from the current game's digit count, reporting the confirmed
 * range to a SelectionListener. buildNameList fills showNameList. setupRecyclerView hands that
 * list to FastBetAdapter when the view is created, so until a public getter has built it the
 * adapter receives null. The adapter's saved position picks the reported item, falling back to the
 * first range when the position is past the end.
 */
package app.solmevia

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.betting.ui.FastBetAdapter
import app.common.view.ResourceUtils
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding2.RelativeButtonsBinding
import dialog.EventBusDialogFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import app.binding.LazyProperty

class SolmeViaFastListDialog : EventBusDialogFragment() {

    private var showNameList: MutableList<String>? = null
    private val binding by LazyProperty {
        FragmentBindingFactory.create(this, RelativeButtonsBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private var dialogAdapter = FastBetAdapter()
    /**
     * The default listener does nothing, so selections made before a caller assigns one are
     * dropped.
     */
    var listener: SelectionListener = object : SelectionListener {
        override fun onSelected(selectedItem: String) {
            // 默认空实现
        }
    }

    companion object

    private fun buildNameList(): MutableList<String>? {
        // A fresh list replaces any earlier one on every call; if an exception is thrown midway,
        // the ranges added so far are returned.
        showNameList = ArrayList()

        try {
            val subPlayInfo = GameConfigManager.getNowGameData().second
            var digit = subPlayInfo?.digits ?: 0

            when (VietnamGameManager.gameType) {
                // These game types always use two digits, whatever the game data says.
                VietnamGameManager.GameType.VNMG, VietnamGameManager.GameType.NON_VNMG_LXLT -> digit = 2
                else -> {}
            }

            // One range per hundred numbers: 3 digits give 10 ranges, 4 digits give 100, and two
            // digits or fewer give 1.
            val pow = Math.pow(10.0, (if (digit > 2) digit - 2 else 0).toDouble())
            val counts = pow.toFloat().toInt()

            for (index in 0 until counts) {
                val start = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) "01"
                else String.format("%0" + digit + "d", index * 100)
                val end = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) "45"
                else if (counts == 1) "99"
                else String.format("%0" + (digit - 2) + "d99", index)
                val display = "$start - $end"
                showNameList?.add(display)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return showNameList
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = dialogAdapter
        dialogAdapter.setData(showNameList)
    }

    private fun onConfirmClicked(v: View) {
        dialogAdapter.saveOrRestorePosition(true)
        val selected =
            if (dialogAdapter.savedPosition >= (showNameList?.size ?: 0)) showNameList?.firstOrNull()
            else showNameList?.get(dialogAdapter.savedPosition)
        listener.onSelected(selected ?: "")
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        // Cancel passes false instead of true and reports nothing to the listener.
        dialogAdapter.saveOrRestorePosition(false)
        dismiss()
    }

    private fun initView() = binding.run {
        secondButton.setOnClickListener { onConfirmClicked(it) }
        firstButton.setOnClickListener { onCancelClicked(it) }
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // Text color comes from a color resource named "skinAccent" plus the style; nothing
        // changes if the context is gone or no such resource exists.
        context?.let { ResourceUtils.getColorOrNull(it, "skinAccent$skinStyle") }?.let {
            binding.run {
                secondButton.setTextColor(it)
                firstButton.setTextColor(it)
            }
        }
    }

    // 获取默认选择
    fun getDefaultSelection(): String {
        // Clears the adapter's selection, then rebuilds the list and returns its first range, or
        // empty text if none was built.
        clearSelection()
        val nameList = buildNameList()
        return nameList?.firstOrNull() ?: ""
    }

    // 当前选择
    fun getSelectedItem(): String {
        // Reuses a built list; getOrNull keeps an out-of-range saved position from throwing.
        val nameList = showNameList ?: buildNameList()
        return nameList?.getOrNull(dialogAdapter.savedPosition) ?: nameList?.firstOrNull() ?: ""
    }

    // 清除选择
    fun clearSelection() {
        dialogAdapter.resetSelection()
    }

    // 重置到默认选择
    fun resetToDefault() {
        // Same steps as confirming, after clearing the selection, but the dialog stays open.
        clearSelection()
        dialogAdapter.saveOrRestorePosition(true)
        Log.d(
            "SolmeViaFollowList",
            "resetToDefault: dialogAdapter.lastCheckedPosition: ${dialogAdapter.savedPosition}, showNameList?.size: ${showNameList?.size}"
        )
        val selected =
            if (dialogAdapter.savedPosition >= (showNameList?.size ?: 0)) showNameList?.firstOrNull()
            else showNameList?.get(dialogAdapter.savedPosition)
        listener.onSelected(selected ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupWindow()
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupRecyclerView()
    }

    interface SelectionListener {
        fun onSelected(selectedItem: String)
    }
}
