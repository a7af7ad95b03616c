/*
 * Backs a form for creating or editing a group chat: name, open type, avatar, an optional password
 * and a grid of members. Callers pass in an existing room through setGroupRoom and the chosen
 * users through setSelectedGroupUsers. The host then reads the form back through
 * buildCreateGroupEntity or buildUpdateGroupEntity. The grid adapter's item list is the one record
 * of membership: the builders read user ids from it, and its remove buttons delete items in place.
 * The name edit view reports avatar and type events through the listener methods, which set the
 * shared busy flag and show or hide the password section.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import app.account.StatusViewModel
import app.base.fragment.LogoutAwareFragment
import app.chat.permission.GroupChatRouter
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.binding.ChatGroupNameBinding
import app.util.GameIconLoader
import app.util.UiUtils
import app.util.ViewExtensions
import app.binding.LazyProperty

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.UpdateGroupEntity

/**
 * 创建群聊编辑页面, 更新群聊编辑页面
 */
class ChatGroupInfoFragment : LogoutAwareFragment(), ChatGroupNameEditView.GroupNameEditListener {
    /**
     * Scoped to the activity, so the busy flag set here is shared with the host activity and
     * anything else using the same ViewModel.
     */
    private val mainViewModel: StatusViewModel by LazyProperty { ViewModelProvider(requireActivity()).get(StatusViewModel::class.java) }
    /**
     * Assigned in onAttach from the host context; it receives the current member entries when the
     * add cell is tapped.
     */
    private var listener: GroupUsersListener? = null

    /**
     * Holds the add cell followed by the member entries; getSelectedGroupUsers reads membership
     * from here, not from selectedGroupUsers.
     */
    private val memberAdapter: GroupMemberAdapter = GroupMemberAdapter(context)

    private var selectedGroupUsers = arrayListOf<GroupUserEntity>()

    /**
     * Null means create mode; when it is set before the view is created, it fills the name edit
     * view and turns on the password placeholder handling.
     */
    private var groupRoom: GroupRoomEntity? = null
    /**
     * Inflated lazily with no parent, so the first access, from onCreateView, builds the view
     * tree.
     */
    private val binding: ChatGroupNameBinding by LazyProperty {
        FragmentBindingFactory.createBinding(this, ChatGroupNameBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Returns null when no avatar path is set; a path that already contains the resource host is
     * used as is, otherwise the host is put in front, e.g. host "h" and path "a.png" give
     * "h/a.png".
     */
    private fun getAvatarUrl(): String? {
        var avatarUrl: String? = null
        val imageServerUrl = AppConfigManager.getAppConfig().resServerHost
        if (binding.nameEditView.avaterPath.isNotEmpty()) {
            avatarUrl = if (imageServerUrl != null && binding.nameEditView.avaterPath.contains(imageServerUrl)) binding.nameEditView.avaterPath else "${imageServerUrl}/${binding.nameEditView.avaterPath}"
        }
        return avatarUrl
    }

    /**
     * Becomes true on the first edit of the password field and is sent as isUpdatePwd, so an
     * untouched "****" placeholder is not taken as a new password.
     */
    private var passwordChanged = false

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            adapter = memberAdapter
            // Five member cells per row.
            layoutManager = GridLayoutManager(context, 5)
        }
    }

    /**
     * Builds the list as add cell, then current user, then the other users. The current user is
     * first removed from the passed list, which changes the caller's list, so that user shows only
     * once, at position 1.
     */
    private fun updateMemberList(selectedGroupUserList: ArrayList<GroupUserEntity>) {
        memberAdapter.setDatas {
            arrayListOf<Any>().apply {
                add(AddMemberItem())// 添加"+"号按钮

                selectedGroupUserList.removeAll { it.userId == ChatManager.getChatConfigOutput()?.chatUserId.toString() }
                // The current user's entry is built from the chat config rather than taken from
                // the passed list.
                add(GroupUserEntity().apply {
                    iconUrl = ChatManager.getChatConfigOutput()?.let {
                        it.iconUrl
                    }
                    userId = ChatManager.getChatConfigOutput()?.chatUserId.toString()
                    nickName = ChatManager.getChatConfigOutput()?.let {
                        it.nickName
                    }
                    setIsManager()
                })
                addAll(selectedGroupUserList)
            }
        }
    }


    private fun initViews() {
        binding.includedBinding.passwordLabel.text =
            "${getString(StringRes.passwordTitleStart)} ${getString(StringRes.passwordTitleEnd)}"
        binding.nameEditView.setOnViewInteractionListener(this)

        // The room must already be set through setGroupRoom at this point; the password watcher is
        // only installed when a room exists.
        binding.nameEditView.setGroupRoomInfo(groupRoom)
        if (groupRoom != null) setupPasswordWatcher()
    }

    /**
     * 设置Watcher - 密码类型
     */
    fun setupPasswordWatcher() {
        // The placeholder marks that a password exists without showing it; it is set before the
        // watcher is added, so it does not count as a change.
        if (groupRoom?.isPassword == true) {
            binding.includedBinding.passwordInput.setText("****")
        }

        binding.includedBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 首次修改时清除占位的"****"，只保留这次输入的字符
                if (!passwordChanged && groupRoom?.isPassword == true && binding.includedBinding.passwordInput.text.isNotEmpty()) {
                    // The flag is set before setText because setText calls onTextChanged again,
                    // and the flag makes that nested call skip this branch. Example: with "****"
                    // and "a" typed at the end, start is 4 and count is 1, so the field becomes
                    // "a"; deleting one star gives count 0 and clears the field.
                    passwordChanged = true
                    val typed = s?.subSequence(start, start + count)?.toString().orEmpty()
                    binding.includedBinding.passwordInput.setText(typed)
                    binding.includedBinding.passwordInput.setSelection(typed.length)
                }
                // Every edit after the first, and every edit in create mode, also marks the
                // password as changed.
                passwordChanged = true
            }
        })
    }


    /**
     * The password is sent as typed and may be empty; userIds include the current user because it
     * is a member entry, and entries whose userId is null are dropped.
     */
    fun buildCreateGroupEntity(): CreateGroupEntity {
        return CreateGroupEntity().apply {
            groupName = binding.nameEditView.groupName
            openType = binding.nameEditView.openType
            password = binding.includedBinding.passwordInput.text.toString()
            imageSrc = getAvatarUrl()
            userIds = getSelectedGroupUsers().mapNotNullTo(arrayListOf()) { it.userId }
        }
    }

    /**
     * The add cell is filtered out; the current user's entry stays in.
     */
    fun getSelectedGroupUsers(): List<GroupUserEntity> {
        return memberAdapter.getItems().filterIsInstance<GroupUserEntity>()
    }

    /**
     * Same fields as the create entity plus isUpdatePwd; if the placeholder was never edited,
     * password is "****" and isUpdatePwd is false.
     */
    fun buildUpdateGroupEntity(): UpdateGroupEntity {
        return UpdateGroupEntity().apply {
            groupName = binding?.nameEditView?.groupName
            openType = binding.nameEditView?.openType
            password = binding.includedBinding.passwordInput?.text.toString()
            imageSrc = getAvatarUrl()
            userIds = getSelectedGroupUsers().mapNotNullTo(arrayListOf()) { it.userId }
            isUpdatePwd = passwordChanged
        }
    }

    /**
     * Must be called before the view is created so that initViews sees the room.
     */
    fun setGroupRoom(entity: GroupRoomEntity) {
        this.groupRoom = entity
    }

    /**
     * Only touches the adapter, so it can run before the view exists.
     */
    fun setSelectedGroupUsers(selectedGroupUserList: ArrayList<GroupUserEntity>) {
        this.selectedGroupUsers = selectedGroupUserList
        updateMemberList(selectedGroupUserList)
    }

    override fun onAvatarUploaded() {
        mainViewModel.setBusy(false)
    }

    /**
     * Busy stays set until onAvatarUploaded clears it.
     */
    override fun onAvatarSaving() {
        mainViewModel.setBusy(true)
    }

    /**
     * Type two shows the password section and type one hides it.
     */
    override fun onTypeTwoSelected() {
        ViewExtensions.setVisible(binding.includedBinding.root)
    }

    override fun onTypeOneSelected() {
        ViewExtensions.setGone(binding.includedBinding.root)
    }

    override fun onAvatarOptionSelected(path: String) {
        binding.nameEditView.setAvatarPhoto(path)
    }

    /**
     * The host must implement GroupUsersListener, otherwise attaching throws a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GroupUsersListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
    }

    class AddMemberItem

    interface GroupUsersListener {
        fun onUsersSelected(selected: ArrayList<GroupUserEntity>)
    }

    /**
     * The view type comes from the item's class: AddMemberItem gives 1, GroupUserEntity gives 2,
     * and any other item gives the placeholder type 0.
     */
    inner class GroupMemberAdapter(
        private val context: Context?,
        private val items: ArrayList<Any> = arrayListOf()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val placeholderViewType = 0
        private val addItemViewType = 1
        private val memberItemViewType = 2
        private val avatarLoader = GroupChatRouter()

        fun getItems() = items

        fun removeItem(position: Int) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                items[position] is AddMemberItem -> addItemViewType
                items[position] is GroupUserEntity -> memberItemViewType
                else -> placeholderViewType
            }
        }

        /**
         * Only valid for positions that hold a GroupUserEntity, since the cast throws otherwise;
         * it is only called from the member branch of onBindViewHolder.
         */
        private fun isCurrentUser(position: Int) =
            (items[position] as GroupUserEntity).userId == ChatManager.getChatConfigOutput()?.chatUserId.toString()

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {
            when (viewHolder) {
                is MemberViewHolder -> {
                    loadAvatar(
                        viewHolder.avatarView,
                        items[position] as GroupUserEntity
                    )
                    viewHolder.tvName.text = (items[position] as GroupUserEntity).nickName
                    // The current user gets no remove button. Both branches are needed because
                    // recycled holders keep their old visibility.
                    if (isCurrentUser(position)) {
                        ViewExtensions.setGone(viewHolder.removeButton)
                    } else {
                        ViewExtensions.setVisible(viewHolder.removeButton)
                    }
                }

                is AddButtonViewHolder -> {}
            }
        }

        private fun loadAvatar(view: ImageView, entity: GroupUserEntity) {
            // routeGroupUserManager decides between the two loaders: the default avatar drawable
            // or the user's own iconUrl.
            avatarLoader.routeGroupUserManager(
                entity,
                {
                    GameIconLoader.loadResource(view, DrawableRes.defaultAvatar)
                },
                {
                    UserDataManager.loadUserAvatarIcon(view, entity.iconUrl)
                }
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                addItemViewType -> {
                    val view = LayoutInflater.from(parent.context).inflate(
                        ResourceIds.itemGroupMemberAdd,
                        parent, false
                    )
                    AddButtonViewHolder(view)
                }

                memberItemViewType -> {
                    val view = LayoutInflater.from(parent.context).inflate(
                        ResourceIds.itemGroupMember,
                        parent, false
                    )
                    MemberViewHolder(view)
                }

                else -> {
                    val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemGroupMemberPlaceholder, parent, false)
                    PlaceholderViewHolder(view)
                }
            }
        }

        /**
         * Clears the list, refills it from the block, then refreshes the whole grid.
         */
        fun setDatas(datablock: () -> ArrayList<Any>) {
            items.clear()
            this.items.addAll(datablock())
            notifyDataSetChanged()
        }

        inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

        inner class AddButtonViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            private val addButton: ImageView = view.findViewById(ViewIds.ivAddMember)

            init {
                addButton.setOnClickListener(this)
            }

            override fun onClick(view: View?) {
                when (view?.id) {
                    addButton.id -> {
                        UiUtils.disableBriefly(addButton)
                        // Passes every member entry, the current user included, taken straight
                        // from the adapter's items.
                        listener?.onUsersSelected(items.filterIsInstanceTo(ArrayList<GroupUserEntity>()))
                    }
                }
            }
        }

        inner class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            val avatarView: RoundedImageView = view.findViewById(ViewIds.ivGroupMemberIcon)
            val tvName: TextView = view.findViewById(ViewIds.tvName)
            val removeButton: ImageView = view.findViewById(ViewIds.ivRemove)

            init {
                removeButton.setOnClickListener(this)
            }

            override fun onClick(view: View?) {
                when (view?.id) {
                    removeButton.id -> {
                        UiUtils.disableBriefly(removeButton)
                        // Uses the holder's current adapter position, so indexes that shifted
                        // after an earlier removal are accounted for.
                        removeItem(adapterPosition)
                    }
                }
            }
        }
    }
}
