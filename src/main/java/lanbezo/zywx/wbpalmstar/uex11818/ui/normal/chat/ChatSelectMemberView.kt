/*
 * Implements a member picker: a searchable vertical list of group members with check marks above a
 * horizontal strip of chosen members, both holding GroupUserEntity rows. A tap in the vertical
 * list flips the entity's selected flag and toggles it into the strip by userId. Removing from the
 * strip clears the flag, copies it to the matching vertical row and drops it from the strip.
 * Either path reports the strip's live list to the SelectionListener. The vertical list is rebuilt
 * from the stored GroupUserListEntity on each load and keystroke, minus users given to
 * setAlreadyUsers and the current chat user, so callers call setSelectedGroupUser,
 * setAlreadyUsers, setGroupUserList, then applyPreselected.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.annotation.SuppressLint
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

import app.ui.binding.RecyclerPageBinding
import app.chat.permission.GroupChatRouter
import app.res.DrawableRes
import res.LayoutIds
import app.res.ViewIds
import app.util.UiUtils

import com.makeramen.roundedimageview.RoundedImageView

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserListEntity

/**
 * Search and both lists are wired in onAttachedToWindow, so taps and keystrokes reach the adapters
 * only after the view is attached.
 */
class ChatSelectMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated straight into this layout; it supplies header.searchInput, firstList (group
     * members) and secondList (selected strip).
     */
    private val binding = RecyclerPageBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SelectionListener? = null
    private val groupAdapter = GroupMemberAdapter()
    private val selectedAdapter = SelectedMemberAdapter()
    private var groupUserList = GroupUserListEntity()
    /**
     * Holds the very list passed to setSelectedGroupUser, so the pruning in setAlreadyUsers
     * removes entries from the caller's list too.
     */
    private var preselectedUsers = arrayListOf<GroupUserEntity>()
    private var alreadyUsers = arrayListOf<GroupUserEntity>()
    /**
     * Starts with the preselected users as given, before any pruning by setAlreadyUsers, and after
     * that only grows.
     */
    private var editGroupUsers = arrayListOf<GroupUserEntity>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupSearchWatcher()
        setupRecyclerViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Rows are the same entity instances as in the stored entity, so selected flags survive later
     * filtering. Example: users A, B and the current user, with already users [B], shows only A.
     */
    fun setGroupUserList(entity: GroupUserListEntity) {
        groupUserList = entity
        groupAdapter.setDatas {
            arrayListOf<GroupUserEntity>().apply {
                this.addAll(groupUserList.groupUsers ?: arrayListOf())
                removeAlreadyUsers(this)
            }
        }
    }

    /**
     * Matching is case-sensitive and always restarts from the full stored list. An empty query
     * matches every user with a non-null nickName but drops users whose nickName is null, which
     * setGroupUserList would keep.
     */
    private fun filterGroupUsers(queryText: String) {
        groupAdapter.setDatas {
            arrayListOf<GroupUserEntity>().apply {
                addAll(groupUserList.groupUsers?.filter {
                    it.nickName?.contains(queryText) == true
                } ?: listOf())
                removeAlreadyUsers(this)
            }
        }
    }

    /**
     * The vertical list is not touched here; the flags are applied only by applyPreselected.
     */
    fun setSelectedGroupUser(selectedUsers: ArrayList<GroupUserEntity>) {
        preselectedUsers = selectedUsers
        editGroupUsers.addAll(selectedUsers)
    }

    /**
     * Needs the group list loaded first so updateMember finds rows by userId. The outer listener
     * is told once per entity. addMember does not check for duplicates, so a second call adds
     * every entity again.
     */
    fun applyPreselected() {
        for (entity in preselectedUsers) {
            entity.apply {
                selected = true
                groupAdapter.updateMember(this)
                selectedAdapter.addMember(this)
                listener?.onSelectionChanged(selectedAdapter.memberList)
            }
        }
    }

    private fun setupRecyclerViews() {
        // Group member list
        groupAdapter.setListener(object : GroupMemberAdapter.GroupMemberSelectListener {
            // The strip decides add or remove by whether the userId is already present, not by the
            // flag the view holder just flipped.
            override fun onMemberSelected(member: GroupUserEntity) {
                selectedAdapter.toggleMember(member)
                listener?.onSelectionChanged(selectedAdapter.memberList)
            }
        })
        binding.firstList.apply {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // Selected member list (horizontal)
        selectedAdapter.setListener(object : SelectedMemberAdapter.SelectedMemberSelectListener {
            // The strip's view holder has already cleared the flag, so updateMember copies false
            // onto the vertical row with the same userId before the strip drops the entry.
            override fun onMemberSelected(member: GroupUserEntity) {
                groupAdapter.updateMember(member)
                selectedAdapter.toggleMember(member)
                listener?.onSelectionChanged(selectedAdapter.memberList)
            }
        })
        binding.secondList.apply {
            adapter = selectedAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun setupSearchWatcher() {
        binding.header.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

            // Filters on every change rather than after editing ends, so each keystroke rebuilds
            // the vertical list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterGroupUsers(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Not implemented
            }
        })
    }

    /**
     * Returns the strip adapter's backing list itself; changes made to it bypass the adapter's
     * notifications.
     */
    fun getSelectedGroupUser(): ArrayList<GroupUserEntity> {
        return selectedAdapter.memberList
    }

    /**
     * Builds a new list and leaves out entries whose userId is null.
     */
    fun getSelectedGroupUserIds(): ArrayList<String> {
        return ArrayList(selectedAdapter.memberList.mapNotNull { it.userId })
    }

    /**
     * Appends strip members that contains does not find, then returns the accumulated list. Users
     * removed from the strip stay in it.
     */
    fun getEditGroupUser(): ArrayList<GroupUserEntity> {
        selectedAdapter.memberList.forEach {
            if (!editGroupUsers.contains(it)) {
                editGroupUsers.add(it)
            }
        }
        return editGroupUsers
    }

    fun setOnViewInteractionListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * Compares by userId, so a user is excluded even when the instances differ; an already user
     * with a null userId removes every row whose userId is null.
     */
    private fun removeAlreadyUsers(userList: ArrayList<GroupUserEntity>) {
        alreadyUsers.forEach { destroyUser ->
            userList.removeAll {destroyUser.userId == it.userId}
        }
    }

    /**
     * Prunes only the preselected list held at this moment; the vertical list picks up the
     * exclusions at its next setGroupUserList or filter pass.
     */
    fun setAlreadyUsers(groupUsers: ArrayList<GroupUserEntity>) {
        alreadyUsers.addAll(groupUsers)
        removeAlreadyUsers(preselectedUsers)
    }

    /**
     * Receives the strip's live list after every add, remove or preselect step.
     */
    interface SelectionListener {
        fun onSelectionChanged(selectedMembers: ArrayList<GroupUserEntity>)
    }

    // 自定义适配器：群成员列表
    class GroupMemberAdapter(private val members: ArrayList<GroupUserEntity> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var listener: GroupMemberSelectListener? = null
        /**
         * The only type getItemViewType returns, so onCreateViewHolder always takes the member-row
         * branch.
         */
        private val viewType = 1
        private val avatarLoader = GroupChatRouter()

        /**
         * Passes the entity and two callbacks to routeGroupUserManager: one sets the default
         * avatar drawable, the other loads iconUrl through UserDataManager. Which one runs is
         * decided by that call.
         */
        private fun loadAvatar(view: ImageView, entity: GroupUserEntity) {
            avatarLoader.routeGroupUserManager(
                entity,
                {
                    view.setImageResource(DrawableRes.ic_default_avatar)
                },
                {
                    UserDataManager.loadUserAvatarIcon(view, entity.iconUrl)
                },
            )
        }

        /**
         * Replaces the rows with the block's result, then drops the current chat user, so that
         * user never appears whatever the caller built.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setDatas(datablock: () -> ArrayList<GroupUserEntity>) {
            members.clear()
            members.addAll(datablock())
            removeCurrentUser()
            notifyDataSetChanged()
        }

        /**
         * When chatConfigOutput is null the id compared is the text "null". Only the first
         * matching row is removed.
         */
        fun removeCurrentUser() {
            // 移除当前用户自己
            members.find {
                it.userId == ChatManager.chatConfigOutput?.chatUserId.toString()
            }?.let {
                members.remove(it)
            }
        }

        fun setListener(listener: GroupMemberSelectListener?) {
            this.listener = listener
        }

        override fun getItemCount(): Int = members.size

        override fun getItemViewType(position: Int): Int {
            return members[position].let { this.viewType }
        }

        /**
         * Matches by userId, so a different instance with the same id updates the shown row. Rows
         * not in the current, possibly filtered, list are left unchanged, yet the whole list is
         * still rebound.
         */
        fun updateMember(item: GroupUserEntity) {
            members.find { it.userId == item.userId }?.apply {
                selected = item.selected
            }
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is GroupMemberViewHolder -> {
                    loadAvatar(holder.avatar, members[position])
                    holder.getTvName().text = members[position].nickName
                    holder.setChecked(members[position].selected)

                }
                is PlaceholderViewHolder -> {}
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == this.viewType) {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_group_member, parent, false)
                GroupMemberViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_placeholder, parent, false)
                PlaceholderViewHolder(view)
            }
        }

        fun interface GroupMemberSelectListener {
            fun onMemberSelected(member: GroupUserEntity)
        }

        /**
         * The whole row is the click target and toggles its own entity.
         */
        inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            val avatar: RoundedImageView = view.findViewById(ViewIds.iv_group_member_icon)
            private val nameView: TextView = view.findViewById(ViewIds.tv_name)
            private val checkView: ImageView = view.findViewById(ViewIds.iv_check)

            init {
                itemView.setOnClickListener(this)
            }

            fun getTvName(): TextView = nameView

            fun setChecked(checked: Boolean) {
                when (checked) {
                    true -> checkView.setImageResource(DrawableRes.ic_member_checked)
                    false -> checkView.setImageResource(DrawableRes.ic_member_unchecked)
                }
            }

            /**
             * The check icon is redrawn at once from the flipped flag, and the same instance is
             * then handed on, so the strip ends up sharing the row's object and flag.
             */
            override fun onClick(view: View?) {
                if (view?.id == itemView.id) {
                    members[adapterPosition].apply {
                        selected = !selected
                        setChecked(members[adapterPosition].selected)
                        listener?.onMemberSelected(members[adapterPosition])
                    }
                }
            }
        }

        inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    // 自定义适配器：已选择成员列表
    class SelectedMemberAdapter(private val members: ArrayList<GroupUserEntity> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var listener: SelectedMemberSelectListener? = null
        private val viewType = 1
        private val avatarLoader = GroupChatRouter()

        private fun loadAvatar(view: ImageView, entity: GroupUserEntity) {
            avatarLoader.routeGroupUserManager(
                entity,
                {
                    view.setImageResource(DrawableRes.ic_default_avatar)
                },
                {
                    UserDataManager.loadUserAvatarIcon(view, entity.iconUrl)
                },
            )
        }

        /**
         * Appends with no userId check; toggleMember is the path that checks. Example: with the
         * current user's id "7", a three-row strip given a member with id "7" grows to 4, shrinks
         * back to 3, and a range of 0 is reported.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addMember(item: GroupUserEntity) {
            val oldSize = members.size
            members.add(item)
            removeCurrentUser()
            // removeCurrentUser may drop the entry just added; then nothing is inserted.
            notifyItemRangeInserted(oldSize, members.size - oldSize)
        }

        /**
         * Reached through toggleMember only when a match exists, so the index passed to
         * notifyItemRemoved is never -1 on that path.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun removeMember(item: GroupUserEntity) {
            val index = members.indexOfFirst { it.userId == item.userId }
            members.remove(members.find { it.userId == item.userId })
            // The index is taken before removal and, like the removal, by userId, so a toggle from
            // the group list's own instance reports the row that goes.
            notifyItemRemoved(index)
        }
        /**
         * Presence by userId alone decides the branch, so the same member toggled twice ends where
         * it started.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun toggleMember(item: GroupUserEntity) {
            if (members.any { it.userId == item.userId }) {
                removeMember(item)
            } else {
                addMember(item)
            }
        }

        /**
         * Exposes the backing list itself rather than a copy.
         */
        val memberList: ArrayList<GroupUserEntity> get() = members

        /**
         * Same rule as the group adapter: first row matching the current chat user id, compared as
         * text.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun removeCurrentUser() {
            // 移除当前用户自己
            members.find {
                it.userId == ChatManager.chatConfigOutput?.chatUserId.toString()
            }?.let {
                members.remove(it)
            }
        }

        fun setListener(listener: SelectedMemberSelectListener?) {
            this.listener = listener
        }

        override fun getItemCount(): Int = members.size

        /**
         * Always the one constant, so every row inflates item_selected_member.
         */
        override fun getItemViewType(position: Int): Int {
            return members[position].let { this.viewType }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SelectedMemberViewHolder -> {
                    loadAvatar(holder.avatar, members[position])
                    holder.getTvName().text = members[position].nickName
                }
                is EmptyViewHolder -> {}
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == this.viewType) {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_selected_member, parent, false)
                SelectedMemberViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_placeholder, parent, false)
                EmptyViewHolder(view)
            }
        }

        fun interface SelectedMemberSelectListener {
            fun onMemberSelected(member: GroupUserEntity)
        }

        /**
         * Only the remove icon is clickable here; tapping elsewhere on a chip does nothing.
         */
        inner class SelectedMemberViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            val avatar: RoundedImageView = view.findViewById(ViewIds.iv_group_member_icon)
            private val nameView: TextView = view.findViewById(ViewIds.tv_name)
            private val checkView: ImageView = view.findViewById(ViewIds.iv_remove)

            init {
                checkView.setOnClickListener(this)
            }

            fun getTvName(): TextView = nameView

            /**
             * Clears the flag on the strip's entity before the callback, which the outer view
             * relies on when it copies the flag to the vertical list and then toggles the entry
             * out.
             */
            override fun onClick(view: View?) {
                if (view?.id == checkView.id) {
                    UiUtils.disableBriefly(checkView)
                    members[adapterPosition].selected = false
                    listener?.onMemberSelected(members[adapterPosition])
                }
            }

        }

        inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
