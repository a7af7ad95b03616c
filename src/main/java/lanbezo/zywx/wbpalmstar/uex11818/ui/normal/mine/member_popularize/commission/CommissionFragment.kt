/*
 * Lists the commission of lower-level users page by page, with a search box, a date filter set by
 * the activity, pull-to-refresh and automatic paging from the list footer. Every request goes
 * through loadData, which sets the page counter, builds a request and asks PopularizeViewModel to
 * fetch it. Replies arrive on reportFlow, and observeReports turns them into busy state, replaced
 * or appended rows, or an empty placeholder. The fields page, loadingMore and lastRequestLoadMore
 * are shared by these paths, so only one load-more runs at a time and a failed one gives its page
 * back. onViewCreated wires the list first, which already starts the first load, then the search
 * button, the skin and the observer.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.commission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppConfig
import databinding.FragmentCommissionBinding
import app.util.formatNullableNumber
import app.base.fragment.LogoutAwareFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import callback.OnLoadMoreListener
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.BaseFPAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerStatListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerReportEntity
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundColorByName
import app.common.view.setImageByName
import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.account.PopularizeViewModel

class CommissionFragment : LogoutAwareFragment(), View.OnClickListener {
    /**
     * Holds a CommissionActivity.Date code. It starts at ALL (0) and changes only through
     * setDateFilter.
     */
    private var dateFilter = CommissionActivity.Date.ALL.value
    /**
     * Scoped to the host activity, so the busy state set here is the activity's.
     */
    private val mainViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built with the app-wide factory.
     */
    private val popularizeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, PopularizeViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(this, factory).get(PopularizeViewModel::class.java) }
    }
    /**
     * The footer entity is an empty report entity, created once and returned by createFooter.
     */
    private val adapter = LowerReportAdapter(UserLowerReportEntity())
    /**
     * 1-based page of the latest request. A fresh load resets it to 1, each load-more raises it
     * first, and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * Tells the Error branch whether the failed request was a load-more, which decides whether
     * page is rolled back.
     */
    private var lastRequestLoadMore = false

    /**
     * Prevents overlapping load-more requests. It is set when one starts and cleared on any
     * Success or Error reply.
     */
    private var loadingMore = false
    private val binding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentCommissionBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private fun loadFirstPage() {
        loadData(false)
    }

    /**
     * Example: on page 2 a load-more moves page to 3 and sets loadingMore. A second load-more
     * before the reply returns early and leaves page at 3. A refresh resets page to 1 regardless.
     */
    private fun loadData(isLoadMore: Boolean) {
        lastRequestLoadMore = isLoadMore
        if (isLoadMore) {
            if (loadingMore) return
            loadingMore = true
            page++
        } else {
            page = 1
        }
        val entity = RequestUserLowerStatListEntity()
        entity.setPage(page)
        // Ten rows are requested per page.
        entity.setPageSize(10)
        entity.setType(dateFilter)
        entity.setReportType(1)
        // A blank search box sends no user name, so the request is not narrowed by name.
        if (!binding.searchInput.text.isNullOrBlank()) {
            entity.setUserName(binding.searchInput.text.toString())
        }
        // Nothing is returned here; the result is handled where reportFlow is collected.
        popularizeViewModel.fetchReportList(entity, isLoadMore)
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.itemList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // The first page is requested before the load-more and refresh listeners are set, and
        // before observeReports starts collecting in onViewCreated.
        loadFirstPage()
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadData(true)
            }
        })
        // Pull-to-refresh always restarts at page 1 with the current filter and search text.
        binding.refreshLayout.setOnRefreshListener { loadFirstPage() }
    }

    private fun observeReports() {
        popularizeViewModel.reportFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setBusy(true)
                is RepoApiResult.Success<*> -> {
                    // Every Success reply ends the refresh animation, clears busy state and frees
                    // the load-more guard, even when it holds no rows.
                    binding.refreshLayout.finishRefresh()
                    mainViewModel.setBusy(false)
                    loadingMore = false
                    // first: whether the result is a further page, second: the report list
                    val data = result.data as Pair<*, *>?
                    val entity = data?.second as ResponseUserLowerReportListEntity?
                    if (entity?.rows != null && entity.rows?.size ?: 0 > 0) {
                        // With rows present, the toolbarLayout placeholder is hidden, and the
                        // adapter gets the total so its footer can tell when everything is loaded.
                        binding.toolbarLayout.isVisible = false
                        adapter.setPage(entity.total)
                        // Example: a reply of (true, 10 rows) appends to the rows already shown,
                        // while (false, 10 rows) replaces them.
                        if ((result.data as Pair<*, *>).first as Boolean) {
                            adapter.addDatas { entity.rows }
                        } else {
                            adapter.setDatas({ entity.rows })
                        }
                    } else if (data?.first != true) {
                        // An empty page answering a load-more keeps the rows already shown.
                        adapter.clear()
                        binding.toolbarLayout.isVisible = true
                    }

                }

                is RepoApiResult.Error -> {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh()
                    }
                    mainViewModel.setBusy(false)
                    // Gives back the page a failed load-more took, so the next scroll asks for the
                    // same page again. A failed first load keeps page at 1.
                    if (lastRequestLoadMore && page > 1) page--
                    loadingMore = false
                }
            }
        }
    }

    private fun initView() {
        // The search button is the only view sent to onClick.
        binding.search.setOnClickListener(this)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The colour name keeps the style's case but the icon name lowercases it, e.g. style "Red"
        // gives "skinAccentRedSelect" and "icon_search_red".
        binding.memberPopularizeBlockLabel.setBackgroundColorByName("skinAccent${skinStyle}Select")
        binding.search.setImageByName("icon_search_${skinStyle.lowercase()}")
    }

    /**
     * Called from CommissionActivity's spinner. Any new filter reloads from page 1 and keeps the
     * current search text.
     */
    fun setDateFilter(date: Int) {
        dateFilter = date
        loadFirstPage()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.search -> {
                // The keyboard is hidden first, then page 1 is queried with whatever has been
                // typed.
                hideKeyboard()
                loadFirstPage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the root of the lazily created binding; inflater and container are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initView()
        // The stored skin style is applied once when the view is created.
        onSkinChanged(SystemSettingsManager.getSkinStyle())
        observeReports()
    }

    /**
     * Binds one name and commission per row, plus a footer whose text, and whether it triggers a
     * load, depend on page.
     */
    class LowerReportAdapter(footerEntity: UserLowerReportEntity) : BaseFPAdapter<Any?>() {
        private var entity = footerEntity
        override fun createFooter(): UserLowerReportEntity {
            return entity
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                holder.nameView.text = (datas[position] as UserLowerReportEntity).userName
                // A missing commission is shown as 0 before formatting.
                holder.amountView.text = ((datas[position] as UserLowerReportEntity).commission ?: 0).formatNullableNumber()
            } else if (holder is LoadMoreViewHolder) {
                holder.footerView.isVisible = true
                // The footer shows the end-of-list text once every row is loaded, otherwise it asks for more
                if (position == page) {
                    // Example: with page 25, a footer at position 25 shows the no-more text, while
                    // one at position 20 triggers another load.
                    holder.footerView.text = AppConfig.context.getString(StringRes.noMoreData)
                } else {
                    holder.footerView.text = AppConfig.context.getString(StringRes.loadingMore)
                    // Binding the footer while more rows remain starts the next load, so scrolling
                    // to the bottom pages on its own; no further page is requested until that
                    // reply arrives.
                    onLoadMoreListener?.onLoadMore()
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The footer is recognised by the LOAD_MORE ordinal; every other view type inflates a
            // commission row.
            return if (viewType == BaseFPAdapter.ItemType.LOAD_MORE.ordinal) {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemLoadMore, parent, false)
                LoadMoreViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemCommission, parent, false)
                ItemViewHolder(view)
            }
        }

        inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(ViewIds.userNameText)
            val amountView: TextView = view.findViewById(ViewIds.commissionText)
        }

        inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val footerView: TextView = view.findViewById(ViewIds.loadMoreText)

            init {
                // The footer starts hidden and becomes visible only when onBindViewHolder sets its
                // text.
                footerView.isVisible = false
            }
        }
    }
}
