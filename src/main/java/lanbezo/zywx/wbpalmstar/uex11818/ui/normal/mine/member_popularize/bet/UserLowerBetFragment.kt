/*
 * Shows a paged list of bet records for lower-level users, filtered by game type, user name, game
 * id and settle type. requestBetList builds a request and passes it to
 * PopularizeViewModel.fetchBetList, and replies come back on betListFlow, which loadBetList
 * collects. Each reply switches the busy flag on the activity-scoped MainViewModel, ends
 * pull-to-refresh, and then either replaces or appends rows in LowerBetAdapter. The code treats
 * the Boolean in the first slot of the reply pair as meaning the reply answers a load-more. The
 * page, lastRequestLoadMore and loadingMore fields carry paging state from a request to its reply,
 * and the adapter's footer binding is what asks for further pages.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.bet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.account.PopularizeViewModel
import app.base.fragment.LogoutAwareFragment
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.ResourceIds
import res.ColorIds
import app.res.StringRes
import app.res.ViewIds
import databinding.FragmentBetBinding
import app.util.CurrencyFormatter

import app.binding.LazyProperty

import callback.OnLoadMoreListener

import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.BaseFPAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerBetListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerBetEntity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

class UserLowerBetFragment : LogoutAwareFragment() {

    /**
     * Scoped to the activity, so the busy state set here is shared with the host activity.
     */
    private val mainViewModel: MainViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    private val factory = AppViewModelFactory.getInstance()
    /**
     * Scoped to this fragment and built through the shared factory, so a view model survives while
     * the fragment does.
     */
    private val popularizeViewModel: PopularizeViewModel by LazyProperty {
        ViewModelProvider(this,factory).get(PopularizeViewModel::class.java)
    }

    /**
     * Built on first access, which happens in onCreateView.
     */
    private val binding: FragmentBetBinding by LazyProperty {
        FragmentBindingFactory.bind(this, FragmentBetBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * The entity passed here is what createFooter returns, so it serves as the footer item.
     */
    private val adapter: LowerBetAdapter = LowerBetAdapter(entity= UserLowerBetEntity())

    /**
     * Page numbers start at 1. A load-more raises this before sending, a refresh resets it to 1,
     * and a failed load-more rolls it back.
     */
    private var page = 1
    /**
     * Records whether the latest request was a load-more, so that the error branch knows whether
     * to roll the page back.
     */
    private var lastRequestLoadMore = false
    /**
     * Set when a load-more is sent and cleared on any Success or Error reply. While it is set,
     * further load-more calls return at once.
     */
    private var loadingMore = false

    /**
     * Filter values sent with every request. An empty userName and a gameId of 0 are left out of
     * the request.
     */
    var userName = ""
    var betType: Int = 0
    var gameId: Long = 0L
    /**
     * When this equals SettleType.ALL.type, no settle filter is sent.
     */
    var settleType: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // loadBetList only subscribes to replies and sends no request. Rows appear once
        // requestBetList runs.
        loadBetList()
    }

    private fun initViews(){
        binding.containerBinding.recyclerView.apply {
            adapter = this@UserLowerBetFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The adapter calls this from onBindViewHolder each time the footer is bound before the
        // end of the list.
        adapter.onLoadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                requestBetList(betType, userName, gameId, settleType, true)
            }
        }

        // Pull-to-refresh asks for page 1 again, and its reply replaces all rows.
        binding.containerBinding.refreshLayout.apply {
            setOnRefreshListener {
                requestBetList(betType, userName, gameId, settleType, false)
            }
        }
    }

    /**
     * The empty view is shown only when the count is zero and is hidden for any other count.
     */
    private fun updateEmptyView(dataCount: Int) {
        binding.containerBinding.emptyView.setVisibility(if (dataCount == 0) View.VISIBLE else View.GONE)
    }

    private fun loadBetList(){

        // Every reply, whether for a refresh or a load-more, passes through this one collector.
        popularizeViewModel.betListFlow.collectWithLifecycleOwner(this) {
                response ->
            when(response){
                is RepoApiResult.Loading->{
                    mainViewModel.setBusy(true)
                }
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setBusy(false)
                    loadingMore = false
                    binding.containerBinding.refreshLayout.finishRefresh()
                    // The pair's first slot is read as the load-more flag and its second slot as
                    // the response entity. Null data gives a null pair and lands in the empty
                    // branch.
                    val pair = response.data as Pair<*, *>?
                    val result = pair?.second as ResponseUserLowerBetListEntity?
                    val dataList = result?.rows
                    val dataCount = dataList?.size ?: 0
                    // An empty page clears the whole list unless it answers a load-more, in which
                    // case the rows already shown are kept.
                    if (dataList.isNullOrEmpty()) {
                        // For example, a refresh that returns 0 rows clears the list and shows the
                        // empty view, while a load-more that returns 0 rows keeps the current
                        // rows.
                        if (pair?.first != true) adapter.clear()
                    } else {
                        // total is updated only when rows arrive. The footer uses it to decide
                        // whether to ask for more.
                        adapter.total = result?.total
                        if (pair?.first == true) {
                            adapter.addDatas { result?.rows }
                        } else {
                            adapter.setDatas { result?.rows }
                        }
                    }
                    // Skipped only for an empty load-more reply, so an empty last page never
                    // covers rows already shown with the empty view.
                    if (pair?.first != true || dataCount > 0) updateEmptyView(dataCount)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setBusy(false)
                    loadingMore = false
                    binding.containerBinding.refreshLayout.finishRefresh()
                    // For example, if a load-more for page 3 fails, page drops back to 2 and the
                    // next load-more asks for page 3 again. A failed refresh leaves page at 1.
                    if (lastRequestLoadMore && page > 1) page--
                    updateEmptyView(0)
                }
            }
        }
    }

    fun requestBetList(type: Int,userName: String, gameId: Long?,
                               settleType:Int, isLoadMore: Boolean){

        lastRequestLoadMore = isLoadMore
        if (isLoadMore) {
            // Returns before page changes, so repeated footer binds while a reply is pending
            // neither skip nor repeat pages.
            if (loadingMore) return
            loadingMore = true
            page++
        } else {
            page = 1
        }

        // Page size is fixed at 10 rows.
        val reqArg = RequestUserLowerBetListEntity().apply {
            setPage(this@UserLowerBetFragment.page)
            setPageSize(10)
            setGameType(type)
            if (userName.isNotEmpty())  setUserName(userName)
            if (gameId != 0L) setGameId(gameId)
            // Filters left at their "all" values are not set, so the request carries only the ones
            // that narrow the list.
            if (settleType != SettleType.ALL.type) setSettleType(settleType)
        }
        popularizeViewModel.fetchBetList(reqArg, isLoadMore)
    }

    /**
     * Holds bet rows plus one footer item and renders each with its own holder type.
     */
    class LowerBetAdapter(
        private var entity: UserLowerBetEntity
    ): BaseFPAdapter<Any?>() {

        /** Number of rows the server has for the query; the footer at this position shows nothing. */
        var total: Int? = null
        /**
         * A null total counts as 0.
         */
        private val totalCount: Int get() = total ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only the LOAD_MORE view type gets the footer layout. Every other type is drawn as a
            // bet row.
            return if (viewType == BaseFPAdapter.ItemType.LOAD_MORE.ordinal) {
                LayoutInflater.from(parent.context).inflate(ResourceIds.itemLoadMore, parent,false)
                    .let { LoadMoreViewHolder(it) }
            } else {
                LayoutInflater.from(parent.context).inflate(ResourceIds.itemUserLowerBet, parent,false)
                    .let { BetViewHolder(it) }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BetViewHolder) {
                // Every position except the footer's is cast to UserLowerBetEntity.
                holder.userName.text = (datas[position] as UserLowerBetEntity).userName
                holder.gameName.text = (datas[position] as UserLowerBetEntity).gameName
                holder.time.text = TimeUtil.formatHourDayDate((datas[position] as UserLowerBetEntity).addTime)
                (datas[position] as UserLowerBetEntity).betMoney?.let {
                    holder.betMoney.text = CurrencyFormatter.formatNumber(it) }

                val betType = (datas[position] as UserLowerBetEntity).type
                // Settled rows show the reward and hide the status label. The reward is coloured
                // by its sign: above 0 uses colorProfit, below 0 uses colorLoss, and 0 uses
                // colorEven.
                if (betType == SettleType.SETTLEMENT.type) {
                    holder.reward.visibility = View.VISIBLE
                    holder.settleStatus.visibility = View.GONE
                    (datas[position] as UserLowerBetEntity).reward?.let {
                        when {
                            it > 0 ->
                                holder.reward.setTextColor(
                                    ContextCompat.getColor(AppConfig.context, ColorIds.colorProfit)
                                )
                            it < 0 ->
                                holder.reward.setTextColor(
                                    ContextCompat.getColor(AppConfig.context, ColorIds.colorLoss)
                                )
                            else -> {
                                holder.reward.setTextColor(
                                    ContextCompat.getColor(AppConfig.context, ColorIds.colorEven)
                                )
                            }
                        }
                    }
                } else if (betType == SettleType.UNSETTLEMENT.type) {
                    holder.reward.visibility = View.GONE
                    holder.settleStatus.visibility = View.VISIBLE
                    holder.settleStatus.text = AppConfig.context.getString(SettleType.UNSETTLEMENT.id)
                    holder.settleStatus.setTextColor(ContextCompat.getColor(AppConfig.context, ColorIds.colorUnsettled))
                } else {
                    // The type checks below set reward visibility again for every row.
                    holder.reward.visibility = View.VISIBLE
                    holder.settleStatus.visibility = View.GONE
                }

                holder.reward.run {
                    if (betType == SettleType.SETTLEMENT.type) {
                        visibility = View.VISIBLE
                        // The minus sign is stripped from rewardRebate, so -12.5 is formatted as
                        // 12.5. The sign then shows only through the colour chosen above from
                        // reward.
                        val reward = (datas[position] as UserLowerBetEntity).rewardRebate.toString()
                            .replace("-","")
                        text = CurrencyFormatter.formatNumber(reward.toDouble())
                    } else {
                        visibility = View.GONE
                    }
                }

                holder.commission.run {
                    if (betType == SettleType.SETTLEMENT.type) {
                        visibility = View.VISIBLE
                        val commission = (datas[position] as UserLowerBetEntity).commission
                        // The commission is shown in brackets after the reward, and a null
                        // commission is shown as 0.
                        text = " (${CurrencyFormatter.formatNumber(commission ?: 0)})"
                    } else {
                        visibility = View.GONE
                    }
                }

            } else if (holder is LoadMoreViewHolder){
                holder.loadMoreText.visibility = View.VISIBLE
                // When the footer's position equals total, for example position 25 with a total of
                // 25, it shows empty text and sends no request.
                if (position == totalCount) {
                    holder.loadMoreText.text = ""
                } else {
                    holder.loadMoreText.text = AppConfig.context.getString(StringRes.loadingMore)
                    // Binding the footer is what pulls the next page, so each time it scrolls into
                    // view before the end another load-more request is sent once the previous
                    // reply has arrived.
                    onLoadMoreListener?.onLoadMore()
                }
            }
        }

        /**
         * Returns the entity given to the constructor, which is used as the footer item.
         */
        override fun createFooter(): UserLowerBetEntity? {
            return entity
        }

        /**
         * Each view is looked up once per holder and reused on every bind.
         */
        inner class BetViewHolder(view: View): RecyclerView.ViewHolder(view) {
            val userName: TextView = view.findViewById(ViewIds.tvUserName)
            val gameName: TextView = view.findViewById(ViewIds.tvGameName)
            val time: TextView = view.findViewById(ViewIds.tvTime)
            val settleStatus: TextView = view.findViewById(ViewIds.tvSettleStatus)
            val reward: TextView = view.findViewById(ViewIds.tvReward)
            val commission: TextView = view.findViewById(ViewIds.tvCommission)
            val betMoney: TextView = view.findViewById(ViewIds.tvBetMoney)
        }

        inner class LoadMoreViewHolder(view: View): RecyclerView.ViewHolder(view) {
            val loadMoreText: TextView = view.findViewById<TextView>(ViewIds.tvLoadMore).apply {
                // The load-more text starts hidden; binding the footer shows it.
                visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * Only settleType is set here. userName, betType and gameId keep their defaults of "", 0
         * and 0L.
         */
        fun newInstance(settleType: Int)
        = UserLowerBetFragment().apply {
            this.settleType = settleType
        }
    }
}
