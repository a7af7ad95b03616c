/*
 * Shows a group's blacklisted members in a searchable list and lets the user take a member off the
 * blacklist. Data travels over the default EventBus: the view posts a query or remove request as a
 * ChatGroupRequestEvent, and a RECEIVE_GROUP_BLACK_LIST reply carries JSON. That JSON is parsed
 * into blackUsers, the full list, and pushed through the adapter, which hides the signed-in user.
 * Search filters blackUsers again on each keystroke. setGroupId must be called before the view is
 * attached, because attaching registers for events and sends the first query.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import app.res.DrawableRes
import app.res.ResourceIds
import app.res.ViewIds
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.binding.RecentListBinding
import app.util.loadUserIcon
import app.common.view.JsonUtils
import app.chat.permission.GroupChatRouter
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_BLACK_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupBlackUsersEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class ChatGroupBlackListView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle) {
    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this
     * RelativeLayout.
     */
    private val binding = RecentListBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = BlackUserAdapter()
    private var groupId : String ?= null
    /**
     * Unfiltered result of the last reply; filterMembers always filters from this, never from the
     * adapter's trimmed list.
     */
    private var blackUsers = GroupBlackUsersEntity()
    /**
     * Assigned only in onAttachedToWindow, so onDetachedFromWindow relies on an attach having
     * happened first.
     */
    private lateinit var eventBus : EventBus
    /**
     * Holds the rows on show and reports a tap on a row's select icon to one listener.
     */
    class BlackUserAdapter(private val mData: ArrayList<GroupUserEntity> = ArrayList()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val viewType = 1
        private var listener: OnUserSelectedListener? = null
        private val avatarLoader = GroupChatRouter()


        inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            private val avatarView = itemView.findViewById<RoundedImageView>(ViewIds.iv_group_member_icon)
            private val nameView = itemView.findViewById<TextView>(ViewIds.tv_name)
            private val checkView = itemView.findViewById<ImageView>(ViewIds.iv_select)
            val tvName: TextView
                get() = nameView

            fun getAvatarView(): RoundedImageView {
                return avatarView
            }



            // Only a click on the select icon counts. It flips that entry's selected flag, then
            // hands the entry to the listener.
            override fun onClick(v: View?) {
                if(v?.id == checkView.id){
                    mData[adapterPosition].selected = !mData[adapterPosition].selected
                    listener?.onUserSelected(mData[adapterPosition])
                }
            }

            init {
                checkView.setOnClickListener(this)
            }
        }


        inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getItemViewType(position: Int): Int {
            val user = mData[position]
            return viewType
        }

        /**
         * Only UserViewHolder rows are filled with an avatar and nickname.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is UserViewHolder) {
                val avatarView = holder.getAvatarView()
                loadAvatar(avatarView, mData[position])
                holder.tvName.text = mData[position].nickName
            }
        }

        /**
         * Which lambda runs is chosen by routeGroupUserManager for this entry. One shows the
         * platform avatar drawable, the other loads the member's iconUrl.
         */
        private fun loadAvatar(avatarView: ImageView, groupUserEntity :GroupUserEntity) {
            return avatarLoader.routeGroupUserManager(
                groupUserEntity,
                isManager = {
                    avatarView.loadUserIcon(DrawableRes.ic_platform_avatar)
                },
                isNotManager =  {
                    UserDataManager.loadUserAvatarIcon(avatarView,groupUserEntity.iconUrl, onlyDownLoad = false)
                }
            )

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                this.viewType -> UserViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ResourceIds.list_chat_group_participants_item, parent, false)
                )
                else -> PlaceholderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ResourceIds.chat_call_group_divier_root, parent, false)
                )
            }
        }

        // Drops the signed-in chat user from the list.
        fun removeCurrentUser(){
            // The string template turns a null id into the text "null", and that text is what gets
            // compared.
            val owner = ChatManager.chatConfigOutput?.chatUserId
            // Only the first entry with a matching userId is removed.
            val currentUser = mData.find { it.userId == "$owner" }
            if(currentUser != null){
                mData.remove(currentUser)
            }
        }


        fun setListener(listener: OnUserSelectedListener?) {
            this.listener = listener
        }

        /**
         * Replaces the whole list. The current user is removed before notifyDataSetChanged, so
         * that user is never drawn.
         */
        fun setDatas(datablock: () -> ArrayList<GroupUserEntity>) {
            mData.clear()
            mData.addAll(datablock())
            removeCurrentUser()
            notifyDataSetChanged()
        }

        interface OnUserSelectedListener {
            fun onUserSelected(user: GroupUserEntity)
        }
    }

    private fun setupSearchInput() {
        binding.includedItem.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterMembers(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupRecyclerView() {
        val rvUsers = binding.recyclerView
        // A tap posts a remove request and then a fresh query, in that order. The list changes
        // only when the query's reply comes back through onEvent.
        adapter.setListener(object : BlackUserAdapter.OnUserSelectedListener {
            override fun onUserSelected(selected: GroupUserEntity) {
                removeBlackUser(groupId,selected.userId)
                requestBlackUsers(groupId)
            }
        })
        rvUsers.adapter = adapter
        rvUsers.layoutManager = LinearLayoutManager(rvUsers.context, RecyclerView.VERTICAL, false)
    }

    /**
     * Matching is case-sensitive and members with a null nickName are dropped. For example, "an"
     * keeps "Dan" but not "ANNA". An empty keyword keeps every member whose nickName is not null.
     */
    private fun filterMembers(keyword: String) {
        adapter.setDatas {
            val filteredMembers = blackUsers.groupUsers.filter { it.nickName?.contains(keyword) == true }
            val datas = ArrayList<GroupUserEntity>()
            datas.addAll(filteredMembers)
            datas
        }
    }


    /**
     * Null content, or a parse result that is not a GroupBlackUsersEntity, falls back to an empty
     * entity and clears the list. The text typed in the search box is not applied again here, so
     * the full list is shown.
     */
    private fun updateBlackUsers(content:String?){
        val blackUserstmp = content?.let { JsonUtils.fromJsonClass(it,ClassRegistry.getMoshi(),GroupBlackUsersEntity::class.java) }
        blackUsers = if(blackUserstmp is GroupBlackUsersEntity) blackUserstmp else GroupBlackUsersEntity()
        adapter.setDatas {
            val datas = ArrayList<GroupUserEntity>()
            datas.addAll(blackUsers.groupUsers)
            datas
        }
    }

    fun requestBlackUsers(groupId: String?){
        // Nothing is posted while no group id is set.
        if(groupId == null) return
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_BLACK_USER)
            event.mGroupId = groupId
        EventBus.getDefault().post(event)
    }
    /**
     * Each id is copied onto the event only when it is not null; otherwise that field keeps its
     * default.
     */
    fun removeBlackUser(groupId:String?,userId:String?){
        ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_REMOVE_BLACK_USER).apply {
            groupId?.let {
                this.mGroupId = it
            }
            userId?.let {
                this.mUserId = it
            }
        }.also {
            EventBus.getDefault().post(it)
        }
    }
    /**
     * Only stores the id. Changing it after attach does not send a new query.
     */
    fun setGroupId(groupId : String ?){
        this.groupId = groupId
    }
    /**
     * Registers first, so the reply to the query sent below can be received.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus = EventBus.getDefault()
        eventBus.register(this)
        setupSearchInput()
        setupRecyclerView()
        requestBlackUsers(groupId)
    }
    /**
     * Unregisters so the bus stops delivering replies to a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
    }

    /**
     * MAIN delivery means adapter updates run on the UI thread. Event types other than
     * RECEIVE_GROUP_BLACK_LIST are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent){
       when(event.type){
           RECEIVE_GROUP_BLACK_LIST->{
               updateBlackUsers(event.responseContent)
           }
       }
    }
}
