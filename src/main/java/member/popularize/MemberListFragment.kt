/*
 * Shows a paged list of the user's direct members and lets the user add a member or open a
 * member's rebate screen. Every request goes through requestList, which builds a 15-row page
 * request for the current member type and hands it to the popularize view model. A single
 * usersListFlow collector then replaces or appends adapter data and drives the shared busy flag,
 * the refresh spinner and the empty view. Paging state lives in pageIndex and loadingMore:
 * requestList sets loadingMore and the collector clears it. The adapter's footer asks for the next
 * page when bound, while onResume, pull-to-refresh and setDateFilter restart from page 1.
 */
package member.popularize

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.LogoutAwareFragment
import callback.OnLoadMoreListener
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundByName as resourceNameKt
import app.navigation.AppConfig
import databinding.FragmentMemberBinding
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerUsersListEntity
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import res.ColorIds
import res.LayoutIds
import app.res.StringRes
import app.res.ViewIds
import app.binding.LazyProperty
import app.util.formatNumber
import app.util.setGone as gone
import app.util.setVisible as visible
import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.account.PopularizeViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.BaseFPAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUserCountEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerUsersEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member.MemberRebateModifyActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member.NewMemberActivity

/**
 * 推广 子列表 => 直属会员
 */
class MemberListFragment : LogoutAwareFragment(), View.OnClickListener {


    /**
     * Scoped to the host activity, so the busy flag set here belongs to the activity rather than
     * to this fragment.
     */
    private val mainViewModel by LazyProperty { ViewModelProvider(requireActivity())[MainViewModel::class.java] }

    // 工厂在构造时取得，由委托捕获
    private val popularizeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<androidx.fragment.app.Fragment, PopularizeViewModel>> { factory ->
        LazyProperty { ViewModelProvider(this, factory)[PopularizeViewModel::class.java] }
    }
    /**
     * Built with an empty entity that createFooter hands back as the placeholder item behind the
     * load-more row.
     */
    private val adapter = MemberAdapter(UserLowerUsersEntity())

    /**
     * Type number sent with every list request. requestList parses it with toInt, so it must hold
     * an integer string or the request throws NumberFormatException.
     */
    private var memberType = "0"

    /**
     * 1-based page of the last request. It is reset to 1 on every reload and raised by one per
     * load-more.
     */
    private var pageIndex: Int = 1

    /**
     * True from sending a load-more until the collector sees its success or error. Further
     * load-more calls are dropped meanwhile.
     */
    private var loadingMore = false

    private val binding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentMemberBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onResume() {
        super.onResume()
        updateAddButtonVisibility()
        // Reloads page 1 on every resume, so the list is fetched again each time the user comes
        // back from the new-member or rebate screens.
        reloadFirstPage()
        onSkinChanged(SystemSettingsManager.getSkinStyle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        binding.btnAdd.setOnClickListener(this)

        // Registered in onViewCreated, which runs before onResume sends the first request.
        observeListData()
    }

    private fun setEmptyVisibility(dataCount: Int) {
        binding.toolbarPanel.emptyView.visibility = if (dataCount == 0) View.VISIBLE else View.GONE
    }

    private fun reloadFirstPage() {
        pageIndex = 1
        requestList(false)
    }

    /**
     * A refresh always goes out with the current pageIndex. A load-more is dropped while one is in
     * flight; otherwise it sets loadingMore and moves to the next page before building the
     * request. Example: after a reload pageIndex is 1, and two completed load-mores then request
     * pages 2 and 3, 15 rows each.
     */
    private fun requestList(isLoadMore: Boolean) {
        if (isLoadMore) {
            if (loadingMore) return
            loadingMore = true
            pageIndex++
        }
        val entity = RequestUserLowerUsersListEntity().apply {
            setPage(pageIndex)
            setType(memberType.toInt())
            setPageSize(15)
        }
        // isLoadMore travels with the request; the collector appends only when the result's first
        // value is true.
        popularizeViewModel.fetchUsersList(entity, isLoadMore)
    }

    private fun updateAddButtonVisibility() {
        // The add button is shown only when LoginManager reports agent registration. It is checked
        // again on each resume.
        if (LoginManager.isAgentRegister()) {
            binding.btnAdd.visible()
        } else {
            binding.btnAdd.gone()
        }
    }

    private fun initRecyclerView() = binding.toolbarPanel.recyclerView.run {
        adapter = this@MemberListFragment.adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Footer binding calls this listener, which leads into requestList(true) and its in-flight
        // guard.
        this@MemberListFragment.adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                this@MemberListFragment.requestList(true)
            }
        })
        // A row's action button reports that row's user id here, and the id is passed to the
        // rebate modify screen under the userId extra.
        this@MemberListFragment.adapter.setOnItemClickListener(object : OnUserClickListener {
            override fun onClick(userId: String) {
                val intent = Intent(this@MemberListFragment.activity, MemberRebateModifyActivity::class.java)
                intent.putExtra("userId", userId)
                startActivity(intent)
            }
        })
        
        // Pull-to-refresh restarts from page 1; the collector ends the refresh animation on both
        // success and error.
        binding.toolbarPanel.refreshLayout.setOnRefreshListener { reloadFirstPage() }
    }

    /**
     * Loading only raises the busy flag. Success and Error both clear busy, clear loadingMore and
     * finish the refresh, so a failed page does not block later load-mores.
     */
    private fun observeListData() = with(popularizeViewModel) {
        usersListFlow.collectWithLifecycleOwner(this@MemberListFragment) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setBusy(true)
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setBusy(false)
                    loadingMore = false
                    binding.toolbarPanel.refreshLayout.finishRefresh()
                    // it.data?.first decides whether this result is appended or replaces the list,
                    // so one collector serves both refresh and load-more; any null along the chain
                    // yields an empty page and shows the empty view.
                    val data = (it.data as Pair<*, *>?)?.second as ResponseUserLowerUsersListEntity?
                    adapter.setPage(data?.total)
                    // true appends the rows; false or a null pair replaces the whole list.
                    if (it.data?.first == true) {
                        adapter.addDatas { data?.rows }
                    } else {
                        adapter.setDatas { data?.rows }
                    }
                    // Based on this response's row count; a null response counts as 0.
                    setEmptyVisibility(data?.rows?.size ?: 0)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setBusy(false)
                    loadingMore = false
                    binding.toolbarPanel.refreshLayout.finishRefresh()
                    // An error always shows the empty view.
                    setEmptyVisibility(0)
                }
            }
        }
    }

    /**
     * Inner class, so rows can reach popularizeViewModel for their per-user count queries.
     */
    inner class MemberAdapter(private val rootUser: UserLowerUsersEntity) :
        BaseFPAdapter<UserLowerUsersEntity>() {

        private var listener: OnUserClickListener? = null
        fun setOnItemClickListener(listener: OnUserClickListener) {
            this.listener = listener
        }

        /**
         * Read once when the adapter is built. A null flag or any value other than "1" means
         * false, and the flag only picks the action button label.
         */
        private val modifyOddsEnabled: Boolean =
            UserDataManager.getUserInfo().isModfiyOdds?.equals("1") ?: false

        override fun createFooter(): UserLowerUsersEntity = rootUser

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is MemberViewHolder -> {
                    // The count cell starts as a prompt underlined and tinted in link color over
                    // its full length. Tapping it replaces the prompt with the fetched count, and
                    // rebinding the row shows the prompt again.
                    val content = holder.itemView.resources.getString(StringRes.bindPrompt)
                    val ss = SpannableString(content)
                    ss.setSpan(UnderlineSpan(), 0, ss.length, 0)

                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                ColorIds.linkText
                            )
                        ),
                        0,
                        ss.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    holder.countText.text = ss
                    holder.countText.setOnClickListener {
                        val entity = RequestUserLowerUserCountEntity().apply {
                            // A missing userId is sent as 0.
                            userId = datas[position].userId ?: 0
                        }
                        queryUserCount(entity, holder)
                    }
                    holder.nameText.text = datas[position].userName
                    // Null amounts are shown as a formatted 0.
                    holder.rechargeText.text =
                        (datas[position].rechMoney ?: 0).formatNumber()
                    holder.withdrawText.text =
                        (datas[position].uwMoney ?: 0).formatNumber()
                    holder.actionButton.text =
                        if (modifyOddsEnabled) holder.itemView.resources.getString(StringRes.editOdds) else holder.itemView.resources.getString(
                            StringRes.viewOdds
                        )
                    holder.actionButton.setOnClickListener {
                        listener?.onClick(datas[position].userId.toString())
                    }
                }
                is LoadMoreViewHolder -> {
                    holder.loadMoreText.visibility = View.VISIBLE
                    // The end-of-data text shows when the footer's position equals the adapter's
                    // page value, which the collector feeds from the response total. At any other
                    // position the footer shows the load-more text and asks for the next page.
                    if (position == page) {
                        holder.loadMoreText.text = AppConfig.context.getString(StringRes.noMoreData)
                    } else {
                        holder.loadMoreText.text = AppConfig.context.getString(StringRes.loadMore)
                        // Binding the footer again before the reply comes calls this again, but
                        // no further page is requested until that reply arrives.
                        onLoadMoreListener?.onLoadMore()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == BaseFPAdapter.ItemType.LOAD_MORE.ordinal) {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.itemLoadMore,
                    parent,
                    false
                )
                LoadMoreViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.itemMember,
                    parent,
                    false
                )
                MemberViewHolder(view)
            }

        private fun queryUserCount(entity: RequestUserLowerUserCountEntity, holder: MemberViewHolder) {
            // The callback writes the reply's t value, as text, into the count cell of the holder
            // that was tapped.
            popularizeViewModel.fetchUserCount(
                entity.userId,
                entity
            ) {
                holder.countText.text = it.t.toString()
            }
        }

        inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameText: TextView = view.findViewById(ViewIds.nameText)
            val countText: TextView = view.findViewById(ViewIds.countText)
            val rechargeText: TextView = view.findViewById(ViewIds.rechargeText)
            val withdrawText: TextView = view.findViewById(ViewIds.withdrawText)
            val actionButton: TextView = view.findViewById(ViewIds.actionButton)
        }

        inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val loadMoreText: TextView = view.findViewById(ViewIds.loadMoreText)

            init {
                // The footer text starts hidden; binding the footer shows it.
                loadMoreText.visibility = View.GONE
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        // The background resource name comes from the lower-cased skin style; for example, style
        // "Blue" gives skin_button_square_shape_blue.
        binding.btnAdd.resourceNameKt(
            "skin_button_square_shape_" + skinStyle.lowercase()
        )
    }

    /**
     * The value becomes the member type and must be an integer string, since requestList parses it
     * with toInt. The list then reloads from page 1.
     */
    fun setDateFilter(date: String) {
        memberType = date
        reloadFirstPage()
    }

    override fun onClick(view: View?) {
        // Only the add button is handled, and it opens the new-member screen. Any other view, or
        // null, is ignored.
        when (view?.id) {
            binding.btnAdd.id -> {
                startActivity(Intent(context, NewMemberActivity::class.java))
            }
        }
    }

    /**
     * Carries the tapped member's user id, as text, from the adapter to the fragment.
     */
    interface OnUserClickListener {
        fun onClick(userId: String)
    }
}
