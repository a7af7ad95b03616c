/*
 * Shows the user's chat groups in one list, joined groups first, then a title row, then unjoined
 * groups, and handles joining and opening them through the default EventBus. Requests go out as
 * ChatGroupRequestEvent posts, and replies come back as ChatGroupReceiveEvent to onEvent on the
 * main thread. onEvent dispatches on the reply type to handlers that parse the JSON content, then
 * refresh the adapter, write preferences or open the group chat screen. roomList is the shared
 * state: list replies replace it, new messages reorder it in place, the search box filters it and
 * openGroupChat looks groups up in it.
 */
package app.chat.grouplist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.LogoutAwareFragment
import app.chat.permission.GroupChatRouter
import app.chat.prefs.SharedPreferenceUtil
import app.common.view.JsonUtils
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.binding.LazyProperty
import app.ui.binding.FragmentChatGroupListBinding
import app.util.GameIconLoader
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.finishWithFadeOut
import app.util.openRegisterPage
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleIf
import app.util.showConfirmDialog
import app.util.showInputDialog
import app.util.startActivityFromContext
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_JOIN_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_MESSAGE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_PASSWORD_ERROR
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_REMOVE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_SUBSCRIBE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_UPDATE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_ON_BLACK_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_SUBSCRIBE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.GroupMemberSelectDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupPasswordErrorEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupSubscribeEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.JoinGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.JoinGroupSuccessEntity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * 聊天群组列表Fragment
 * 
 * 展示群组列表
 * 可进入群组并且聊天
 */
class ChatGroupListFragment :
    LogoutAwareFragment(),
    View.OnClickListener {

    /**
     * Created only in setupRecycler, so it is null until the view exists. Every update goes
     * through adapter?., which means replies that arrive earlier are dropped without error.
     */
    private var adapter: GroupRoomListAdapter? = null
    /**
     * Set through setChatSession and read only by updateAddButton and isCurrentUser; openGroupChat
     * passes ChatManager's config instead of this one.
     */
    private var chatConfig: ChatConfigOutput? = null
    private var chatSignData: ChatSignData? = null
    private val tag = ChatGroupListFragment::class.java.simpleName

    private val gateHelper = GroupChatRouter()

    /**
     * Last group list received from the server. It starts empty, so filtering or opening a group
     * before the first RECEIVE_GROUP_LIST reply works on no rooms.
     */
    private var roomList = GroupRoomListEntity()

    /**
     * 更新添加按钮状态
     */
    private fun updateAddButton(chatConfig: ChatConfigOutput?) {
        // With a null config nothing happens, so the button keeps its layout visibility and gets
        // no click listener. Otherwise the router picks one of the two callbacks: the first shows
        // the button and wires it to onClick, the second hides it.
        chatConfig?.let { config ->
            gateHelper.routeManagerCheck(
                config,
                { binding.ivAddNewGroup.apply { setVisible(); setOnClickListener(this@ChatGroupListFragment) } },
                { binding.ivAddNewGroup.setGone() }
            )
        }
    }

    /**
     * 初始化Recycler
     */
    private fun setupRecycler() {
        // A new, empty adapter is built on every view creation, so the list stays blank until the
        // next list reply fills it.
        adapter = GroupRoomListAdapter(context)
        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ChatGroupListFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * 请求列表
     */
    fun requestGroupList() {
        // Only posts the request. The list arrives later as a RECEIVE_GROUP_LIST event, which
        // handleRoomListLoaded picks up.
        EventBus.getDefault().post(ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_LIST))
    }

    /**
     * 订阅频道
     */
    fun subscribeGroup(groupId: String) {
        // Called when the server sends RECEIVE_SUBSCRIBE. The group id from that reply is sent
        // back in a subscribe request.
        EventBus.getDefault().post(
            ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE).apply {
                this.mGroupId = groupId
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the add button is handled; clicks from any other view id fall through and are
            // ignored.
            binding.ivAddNewGroup.id -> {
                binding.ivAddNewGroup.disableBriefly()  // 防重复点击
                // showNow commits the dialog at once in the child fragment manager rather than
                // queuing the transaction.
                GroupMemberSelectDialog().showNow(childFragmentManager, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Expects the chosen users as a serialized list under the chat group user list key. They
        // reopen the member select dialog pre-filled; a cancelled result or missing extra does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            val serializable = data?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST")
            if (serializable != null) {
                openSelectedUsersDialog(serializable as ArrayList<*>)
            }
        }
    }

    /**
     * Must be called before onViewCreated for the add button to be set up, because updateAddButton
     * runs only there.
     */
    fun setChatSession(chatConfig: ChatConfigOutput?, chatSignData: ChatSignData?) {
        this.chatConfig = chatConfig
        this.chatSignData = chatSignData
    }

    /**
     * 检查是否当前用户
     */
    private fun isCurrentUser(chatUserId: String?): Boolean {
        // Compares as strings. With no config the right side is the string "null", so a null
        // chatUserId never matches.
        return chatUserId == chatConfig?.chatUserId.toString()
    }

    /**
     * 搜索过滤
     */
    private fun filterRoomList(keyword: String) {
        // Matching is a plain case-sensitive contains on groupName. Rooms with a null name are
        // left out even for an empty keyword, unlike the unfiltered list built in
        // handleRoomListLoaded.
        adapter?.setDatas {
            val list = arrayListOf<Any>()
            list.addAll(roomList.joinedGroupList.filter { it.groupName?.contains(keyword) == true })
            // The title row is added even when both filtered sections are empty.
            list.add(GroupRoomListTitle(getString(StringRes.unjoined_group_title)))
            list.addAll(roomList.unJoinedGroupList.filter { it.groupName?.contains(keyword) == true })
            list
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // Filters on every text change, with the whole current input as the keyword.
        binding.includedToolbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterRoomList(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 打开选择用户对话框
     */
    private fun openSelectedUsersDialog(selectedGroupUsers: ArrayList<*>) {
        // A fresh dialog instance gets the selection before it is shown.
        GroupMemberSelectDialog().apply {
            setSelectedGroupUsers(selectedGroupUsers)
        }.showNow(childFragmentManager, "")
    }

    /**
     * 处理加入成功
     */
    private fun handleJoinSuccess(content: String?) {
        // A null content still opens a chat, built from a default entity with whatever groupId
        // that default holds.
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, JoinGroupSuccessEntity::class.java) } ?: JoinGroupSuccessEntity()
        openGroupChat(entity.groupId)
    }

    /**
     * 处理订阅
     */
    private fun handleSubscribe(content: String?) {
        // Nothing is posted if the content or its groupId is missing.
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupSubscribeEntity::class.java) }
        entity?.groupId?.let { subscribeGroup(it) }
    }

    /**
     * 处理密码错误
     */
    private fun handlePasswordError(content: String?) {
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupPasswordErrorEntity::class.java) }
        // The same fixed message is shown whatever the reply contains.
        ToastUtils.showCenteredLongToast(context, getString(StringRes.group_password_error))
    }

    /**
     * 处理房间更新
     */
    private fun handleRoomUpdate(content: String?) {
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupRoomEntity::class.java) }
        // The whole list is fetched again instead of being edited locally; the fresh copy arrives
        // through handleRoomListLoaded.
        requestGroupList()
    }

    /**
     * 处理消息
     */
    private fun handleMessage(content: String?) {
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupMessageEntity::class.java) }
        // Used for RECEIVE_ON_BLACK_LIST replies. The dialog appears only when the message names
        // the signed-in chat user.
        if (isCurrentUser(entity?.chatUserId)) {
            showErrorDialog(getString(StringRes.current_user_group_notice))
        }
    }

    /**
     * 处理群消息
     */
    private fun handleGroupMessage(content: String?) {
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupMessageEntity::class.java) } ?: GroupMessageEntity()
        // A missing payload is routed as an empty message. The router's first callback does
        // nothing; only the second one reorders the list.
        gateHelper.routeSystemMessage(
            entity,
            {},
            {
                moveRoomToTop(entity)
            }
        )
    }

    /**
     * 处理禁言状态
     */
    private fun handleMuteStatus(content: String?) {
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupRoomEntity::class.java) }
        context?.let {
            // The mute status defaults to 0 when absent. The preference write is skipped without a
            // context, but the list is re-requested either way.
            SharedPreferenceUtil.setMuteData(it, entity?.id, entity?.muteStatus ?: 0)
        }
        requestGroupList()
    }

    /**
     * 处理房间列表加载
     */
    private fun handleRoomListLoaded(content: String?) {
        val entity = content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, GroupRoomListEntity::class.java) }
        // A missing or unparsed reply resets the list to empty instead of keeping the old rooms.
        // The search box is not re-applied, so the full list shows even if a keyword is typed.
        roomList = entity ?: GroupRoomListEntity()
        adapter?.setDatas {
            val list = arrayListOf<Any>()
            list.addAll(roomList.joinedGroupList)
            list.add(GroupRoomListTitle(getString(StringRes.unjoined_group_title)))
            list.addAll(roomList.unJoinedGroupList)
            list
        }
    }

    /**
     * 新消息所在的已加入群组标记为未读并移到列表顶部
     */
    private fun moveRoomToTop(message: GroupMessageEntity) {
        adapter?.setDatas {
            val list = arrayListOf<Any>()
            val joinedGroupList = roomList.joinedGroupList
            // Example: joined [A, B, C] and a message for C gives [C, A, B]. If no joined room has
            // the message's groupId, the order is unchanged and nothing is marked.
            val room = joinedGroupList.firstOrNull { it.id == message.groupId }
            room?.let {
                it.isRead = false
                // newestTime is stored as a millisecond timestamp string, because onBindViewHolder
                // reads it back with toLong() and formats it. The server's time is year-first, so it
                // is read with its own pattern (parseDateMillis would switch it to day-first).
                it.newestTime = runCatching { TimeUtil.parseDate(message.curTime, "yyyy-MM-dd HH:mm:ss").time }.getOrDefault(-1L).toString()
            }
            // This edits roomList's own joined list in place, so the new order stays for later
            // filters and refreshes until the next list reply replaces it.
            joinedGroupList.remove(room)
            room?.let { joinedGroupList.add(0, it) }
            list.addAll(joinedGroupList)
            list.add(GroupRoomListTitle(getString(StringRes.unjoined_group_title)))
            list.addAll(roomList.unJoinedGroupList)
            list
        }
    }

    /**
     * 打开群组聊天
     */
    fun openGroupChat(groupId: String?) {

        // The group entity is looked up in roomList by id, so it reflects the last list received.
        context?.startActivityFromContext(ClassRegistry.chatGroupActivityClass) {
            Bundle().apply {
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", ChatManager.chatConfigOutput)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", ChatManager.chatSignData)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP", roomList.getGroupRoomEntity(groupId))
                putString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_ID", groupId)
            }
        }
        // Closes the hosting screen right after starting the chat screen, so going back does not
        // return here.
        context?.finishWithFadeOut()
    }

    /**
     * 群组房间
     */
    inner class GroupRoomListAdapter(
        val context: Context?,
        private val datas: ArrayList<Any> = arrayListOf()
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The row kind is chosen by the item's class in getItemViewType; these ints only link that
         * choice to onCreateViewHolder.
         */
        private val defaultViewType = 0
        private val titleViewType = 1
        private val roomViewType = 2

        private val clickHelper = GroupChatRouter()

        /**
         * Clears before running the block. This is fine because every caller builds its list from
         * roomList, not from datas. The full notify rebinds every row.
         */
        fun setDatas(datablock: () -> ArrayList<Any>) {
            datas.clear()
            datas.addAll(datablock())
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        private fun formatTime(timestamp: Long?): String? {
            // Example: a message from 31 Dec viewed on 1 Jan gives yearDiff 1, so it shows as a
            // full dd/MM/yyyy date. The year test runs before the yesterday test.
            if (timestamp == null) return ""
            val dateStr = TimeUtil.formatDateTimeYmdHms(timestamp)
            val calendarA = TimeUtil.parseCalendar(dateStr)
            val calendarB = Calendar.getInstance()
            // If the date cannot be parsed back, its year counts as 0. yearDiff is then positive
            // and the full date format is used.
            val yearDiff = calendarB.get(Calendar.YEAR) - (calendarA?.get(Calendar.YEAR) ?: 0)
            return when {
                yearDiff > 0 -> TimeUtil.formatWithPattern(timestamp, "dd/MM/yyyy")
                TimeUtil.isSameDay(calendarA, calendarB) -> TimeUtil.formatWithPattern(timestamp, "HH:mm")
                TimeUtil.isYesterday(calendarA, calendarB) -> "${AppConfig.context.getString(StringRes.yesterday)} ${TimeUtil.formatWithPattern(timestamp, "HH:mm")}"
                else -> TimeUtil.formatWithPattern(timestamp, "dd/MM")
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Any item that is neither a title nor a room gets the placeholder type.
            val item = datas[position]
            return when (item) {
                is GroupRoomListTitle -> titleViewType
                is GroupRoomEntity -> roomViewType
                else -> defaultViewType
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            if (viewType == titleViewType) {
                return TitleViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        ResourceIds.item_group_room_title,
                        parent,
                        false
                    )
                )
            }
            if (viewType == roomViewType) {
                return GroupRoomViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        ResourceIds.item_group_room,
                        parent,
                        false
                    )
                )
            }
            // Fallback layout for the default view type.
            return PlaceholderViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    ResourceIds.item_group_room_placeholder,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TitleViewHolder) {
                // The casts hold because the holder class comes from the view type, which was
                // derived from this same item's class.
                val title = datas[position] as GroupRoomListTitle
                holder.titleView.text = title.title
            } else if (holder is GroupRoomViewHolder) {
                val room = datas[position] as GroupRoomEntity
                GameIconLoader.load(holder.ivGroupRoomIcon, room.imageSrc ?: "", DrawableRes.group_room_icon_placeholder)
                holder.nameView.text = room.groupName
                holder.countView.text = "(${room.userCount})"
                holder.countView.setVisibility(View.GONE)
                // The marker shows only for joined rooms whose isReaded flag is set.
                holder.llReaded.setVisibleIf(room.isReaded && room.isJoined)
                // A null isPassword counts as not locked.
                holder.ivGroupRoomLock.setVisibleIf(room.isPassword ?: false)
                holder.ivGroupRoomPrivate.setVisibleIf(room.isPrivate)
                // A null newestTime shows as an empty string. moveRoomToTop stores millisecond
                // values here for the toLong call.
                holder.timeView.text = formatTime(room.newestTime?.toLong())
            }
        }

        /**
         * Posts the join request. A RECEIVE_GROUP_JOIN_SUCCESS reply leads to handleJoinSuccess
         * opening the chat; RECEIVE_GROUP_PASSWORD_ERROR leads to a toast.
         */
        fun joinGroup(groupId: String, password: String) {
            EventBus.getDefault().post(
                ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_JOIN_GROUP).apply {
                    this.mGroupId = groupId
                    mJoinGroupEntity = JoinGroupEntity().apply {
                        // A blank password leaves the entity's field unset, but md5Password is
                        // called on the entity in both cases.
                        if (password.isNotBlank()) this.password = password
                        md5Password()
                    }
                }
            )
        }

        inner class GroupRoomViewHolder(view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {
            val ivGroupRoomIcon: RoundedImageView = itemView.findViewById(ViewIds.iv_group_room_icon)
            val nameView: TextView = itemView.findViewById(ViewIds.tv_group_room_name)
            val countView: TextView = itemView.findViewById(ViewIds.tv_group_room_count)
            val llReaded: LinearLayout = itemView.findViewById(ViewIds.ll_readed)
            val ivGroupRoomPrivate: ImageView = itemView.findViewById(ViewIds.iv_group_room_private)
            val ivGroupRoomLock: ImageView = itemView.findViewById(ViewIds.iv_group_room_lock)
            val timeView: TextView = itemView.findViewById(ViewIds.tv_group_room_time)

            init {
                // The whole row is the click target, which is why onClick compares against
                // itemView's id.
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    itemView.id -> {
                        // The router runs one of two callbacks: the first goes on to the room at
                        // the position clicked, the second asks the user to register and opens the
                        // register page if they confirm.
                        clickHelper.routeRegistration(
                            { onRoomClicked(datas[adapterPosition] as GroupRoomEntity) },
                            { 
                                context?.let { ctx ->
                                    ctx.showConfirmDialog(
                                        "",
                                        getString(StringRes.register_required_tip)
                                    ) {
                                        ctx.openRegisterPage()
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }

        private fun onRoomClicked(room: GroupRoomEntity) {
            // Three outcomes: a protected room asks for a password before joining, an open room
            // not yet joined is joined with an empty password, and a joined room opens the chat
            // directly.
            clickHelper.routeGroupJoin(
                groupRoom = room,
                onNeedPassword = {
                    context?.let { ctx ->
                        ctx.showInputDialog { pwd ->
                            room.id?.let { joinGroup(it, pwd) }
                        }
                    }
                },
                onPassButNotJoined = { room.id?.let { joinGroup(it, "") } },
                onJoined = { openGroupChat(room.id) }
            )
        }

        /**
         * Shows the label of a GroupRoomListTitle row.
         */
        inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById(ViewIds.tv_group_room_title)
        }

        /**
         * Has no fields, and onBindViewHolder leaves it untouched.
         */
        inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }
    }

    /**
     * Separator row between joined and unjoined groups; its class alone selects the title view
     * type.
     */
    data class GroupRoomListTitle(val title: String)

    /**
     * The binding is inflated on first access. onCreateView triggers that access, so later uses in
     * onViewCreated get the same instance.
     */
    private val bindingProperty = LazyProperty<ChatGroupListFragment, FragmentChatGroupListBinding> {
        FragmentBindingFactory.create(this, FragmentChatGroupListBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private val binding: FragmentChatGroupListBinding by bindingProperty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * initViews, setupRecycler and updateAddButton all use binding, so they must run after
     * onCreateView has created it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecycler()
        updateAddButton(chatConfig)
    }

    /**
     * Delivered only while this instance is registered with the default EventBus. MAIN thread mode
     * lets every handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        when (event.type) {
            RECEIVE_ON_BLACK_LIST -> handleMessage(event.responseContent)
            RECEIVE_GROUP_LIST -> handleRoomListLoaded(event.responseContent)
            RECEIVE_SUBSCRIBE -> {
                handleSubscribe(event.responseContent)
            }

            RECEIVE_GROUP_JOIN_SUCCESS -> handleJoinSuccess(event.responseContent)
            RECEIVE_GROUP_PASSWORD_ERROR -> handlePasswordError(event.responseContent)
            RECEIVE_GROUP_MESSAGE -> handleGroupMessage(event.responseContent)
            // Both reply types carry a room entity with a mute status and are handled alike.
            RECEIVE_GROUP_SUBSCRIBE_SUCCESS,
            RECEIVE_GROUP_UPDATE_SUCCESS -> handleMuteStatus(event.responseContent)
            RECEIVE_GROUP_REMOVE_SUCCESS -> handleRoomUpdate(event.responseContent)
        }
    }
}
