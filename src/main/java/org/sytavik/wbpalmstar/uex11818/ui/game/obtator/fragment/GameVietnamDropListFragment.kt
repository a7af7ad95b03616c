/*
 * Shows a drop-down list of game categories and their sub-plays in a vertical RecyclerView, using
 * data passed in through withData. withData must be called before the view is created, because
 * setupRecyclerView hands the data and map to the adapter once, in onViewCreated. A tap on the
 * root view or on a sub-play asks the listener to dismiss. A sub-play selection also stores the
 * chosen item in GameConfigManager and then reports onGameSelected.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import app.betting.ui.CateGameAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment
import util.callback.OnSelectItemListener
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.sytavik.wbpalmstar.uex11818.databinding.LayoutVietnamGameTypeDropListNewBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import app.binding.LazyProperty

class GameVietnamDropListFragment : BaseFragment() {

    /**
     * Created lazily on first access, which happens in onCreateView, so every later use refers to
     * the same inflated layout.
     */
    private val binding: LayoutVietnamGameTypeDropListNewBinding by LazyProperty {
        FragmentBindingFactory.create(this, LayoutVietnamGameTypeDropListNewBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private val adapter = CateGameAdapter()

    private var listener: OnDropListListener? = null

    /**
     * Stays empty if withData is never called, which leaves the list empty.
     */
    private var data: List<CateGameAdapter.Data> = emptyList()

    private var gridListMap: Map<String?, List<VietnamGameConfigDetail.SubPlayInfo>> = emptyMap()

    /**
     * Values set after onViewCreated never reach the adapter, because they are copied into it only
     * once. Returns this so the call can be chained onto construction.
     */
    fun withData(typeList: List<CateGameAdapter.Data>, gridListMap: Map<String?, List<VietnamGameConfigDetail.SubPlayInfo>>): GameVietnamDropListFragment {
        this.data = typeList
        this.gridListMap = gridListMap
        return this
    }

    fun setListener(listener: OnDropListListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Any click that reaches the root view closes the drop-down.
        binding.root.setOnClickListener {
            listener?.dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        binding.recyclerView.adapter = adapter
        // With no item animator, the full notifyDataSetChanged after a selection redraws the rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        adapter.setGridListMap(gridListMap)
        adapter.setData(data)
        adapter.setOnSelectItemListener(object : OnSelectItemListener<VietnamGameConfigDetail.SubPlayInfo> {
            override fun onSelectItem(gameData: VietnamGameConfigDetail.SubPlayInfo) {
                // The selection is stored before onGameSelected fires, so the listener sees the
                // new game when it runs.
                listener?.dismiss()
                GameConfigManager.setNowGameData(gameData.cateCode,gameData)
                listener?.onGameSelected()
                // Rebinds every row after the stored game has changed.
                adapter.notifyDataSetChanged()
            }
        })
    }

    companion object

    interface OnDropListListener {
        fun onGameSelected()
        fun dismiss()
    }
}
