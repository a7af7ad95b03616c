/*
 * Shows a searchable list of private customer-service chat rooms and keeps it in step with
 * EventBus chat events. Room data arrives through ChatPrivateReceiveEvent and is kept in rooms.
 * While the search box holds text, the adapter is given a case-insensitive nickname filter of
 * rooms instead of the full list. onViewCreated must run initAdapter before setupList, because
 * setupList attaches the adapter to the RecyclerView and fills it. Config events re-run initView
 * to switch the layout by role type, and ban events change mute flags in place.
 */
package chat.customerservice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.LogoutAwareFragment
import app.ui.binding.SearchBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateBannedEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.adapter.RvCustomerListAdapter
import app.res.StringRes
import app.binding.LazyProperty

class CustomerServiceFragment : LogoutAwareFragment() {

    /**
     * Set from ChatManager when the fragment is built, read again in initAdapter, and replaced by
     * CHAT_CONFIG events. Its role type picks the layout in initView and is passed to the adapter
     * as text, so a missing config or role reaches the adapter as the string "null".
     */
    private var chatConfigOutput: ChatConfigOutput? = ChatManager.chatConfigOutput
    /**
     * Holds the full unfiltered list. ROOM_LIST events replace it as a whole, while ban,
     * UPDATE_ROOM and UPDATE_MSG events change it in place.
     */
    private var rooms: MutableList<ChatPrivateRoom.Room> = ArrayList()
    /**
     * Holds the latest filter result, rebuilt from rooms on each text change, in setupList, and on
     * ROOM_LIST and UPDATE_MSG events; ban and UPDATE_ROOM events do not rebuild it.
     */
    private var filteredRooms: List<ChatPrivateRoom.Room> = ArrayList()
    /**
     * Built lazily on first access; onCreateView returns its root, so the view exists before
     * onViewCreated uses any child.
     */
    private val binding: SearchBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, SearchBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Stays null until onViewCreated runs initAdapter, so an event that arrives earlier reaches
     * only adapter?. calls, which then do nothing.
     */
    var adapter: RvCustomerListAdapter? = null
        private set

    private fun initAdapter() {
        // Reads the config again so that a change made in ChatManager after construction is used;
        // a new adapter is made on each view creation.
        chatConfigOutput = ChatManager.chatConfigOutput
        adapter = RvCustomerListAdapter()
    }

    private fun setupSearchWatcher() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // An empty query shows all rooms again. Otherwise both sides are lowercased before the
            // substring test, so the query "Ann" matches the nickname "joanna", and a room with a
            // null nickName never matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    adapter?.setData(rooms)
                } else {
                    filteredRooms = rooms.filter {
                        it.nickName?.lowercase()?.contains(s.toString().lowercase()) == true
                    }
                    adapter?.setData(filteredRooms as MutableList<ChatPrivateRoom.Room>)
                }
            }
        })
    }

    /**
     * Fills the list using any text already in the search box, such as text restored with the view
     * state.
     */
    private fun setupList() {
        binding.resultList.adapter = adapter
        binding.resultList.layoutManager = LinearLayoutManager(activity)

        if (binding.searchInput.text.isNullOrEmpty()) {
            adapter?.setDataWithRole(rooms, chatConfigOutput?.role?.type.toString())
        } else {
            filteredRooms = rooms.filter {
                it.nickName?.lowercase()
                    ?.contains(binding.searchInput.text.toString().lowercase()) == true
            }
            adapter?.setDataWithRole(
                filteredRooms as MutableList<ChatPrivateRoom.Room>,
                chatConfigOutput?.role?.type.toString()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Order matters: the adapter and config must exist before initView reads the role and before
     * setupList attaches and fills the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initView()
        setupSearchWatcher()
        setupList()
    }

    /**
     * Role types "0" and "1" hide the container and "2" shows it, each with its own title. Any
     * other value, including null, leaves both views as they are.
     */
    private fun initView() {
        when (chatConfigOutput?.role?.type) {
            "0", "1" -> {
                binding.container.visibility = View.GONE
                binding.emptyText.text = resources.getString(StringRes.otherRoleTitle)
            }

            "2" -> {
                binding.container.visibility = View.VISIBLE
                binding.emptyText.text = resources.getString(StringRes.roleTwoTitle)
            }
        }
    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        // Only CHAT_CONFIG changes state. Any exception is printed and not rethrown.
        try {
            Log.i("CustomerServiceFragment", "ChatDataEvent ==> DataType: ${event.dataType?.name}")
            when (event.dataType) {
                ChatDataEvent.DataType.CHAT_CONFIG -> {
                    this.chatConfigOutput = event.chatConfigOutput
                    initView()
                }

                else -> {
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateBannedEvent) {
        Log.i("CustomerServiceFragment", "ChatPrivateBannedEvent")
        try {
            // Every room with the matching chatUserId gets isMute 1 on a ban and 0 otherwise.
            rooms.forEach {
                if (it.chatUserId == event.chatUserId) {
                    it.isMute = if (event.isBan) 1 else 0
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateReceiveEvent) {
        try {
            when (event.type) {
                ChatPrivateReceiveEvent.Type.ROOM_LIST -> {
                    Log.d("CustomerServiceFragment", "聊天室 取得客服訊息資料成功!!!!")
                    // A null roomList throws here, before the assignment; the catch below handles
                    // it and the previous rooms stay.
                    this.rooms = event.roomList!!
                    if (binding.searchInput.text.isNullOrEmpty()) {
                        adapter?.setDataWithRole(rooms, chatConfigOutput?.role?.type.toString())
                    } else {
                        filteredRooms = rooms.filter {
                            it.nickName?.lowercase()
                                ?.contains(binding.searchInput.text.toString().lowercase()) == true
                        }
                        adapter?.setDataWithRole(
                            filteredRooms as MutableList<ChatPrivateRoom.Room>,
                            chatConfigOutput?.role?.type.toString()
                        )
                    }
                }

                ChatPrivateReceiveEvent.Type.UPDATE_ROOM -> {
                    Log.d("CustomerServiceFragment", "聊天室 更新客服訊息資料成功!!!!")
                    // isMatch stays true only when no room shares the incoming roomCode, and only
                    // then is the room put at the front. return@forEachIndexed ends just the
                    // current lambda call, so every matching room is replaced.
                    var isMatch = true
                    rooms.forEachIndexed { i, it ->
                        if (it.roomCode == event.room?.roomCode) {
                            rooms[i] = event.room!!
                            isMatch = false
                            return@forEachIndexed
                        }
                    }
                    if (isMatch) {
                        rooms.add(0, event.room!!)
                    }
                    adapter?.notifyDataSetChanged()
                }

                ChatPrivateReceiveEvent.Type.UPDATE_MSG -> {
                    Log.d("CustomerServiceFragment", "聊天室 更新客服列表訊息成功!!!!")
                    // 聊天類型 2 的訊息不更新客服列表
                    if (event.msg?.chatType != null && event.msg?.chatType == 2) {
                        return
                    }
                    // Only the first room with a matching roomCode is updated. unread is set to 1
                    // only when the sender differs from the user's own chatUserId. The sort runs
                    // even when no room matches.
                    val targetRoom: ChatPrivateRoom.Room? = rooms.firstOrNull {
                        it.roomCode == event.msg?.roomCode
                    }
                    targetRoom?.lastMessage = event.msg?.content
                    targetRoom?.lastChatType = event.msg?.chatType
                    targetRoom?.lastMessageTime = event.msg?.curTime
                    if (event.msg?.chatUserId != chatConfigOutput?.chatUserId && targetRoom != null) {
                        targetRoom.unread = 1
                    }
                    // 依在線狀態與最後一則訊息時間，重新排序
                    rooms.sortWith { room1, room2 ->
                        compareRooms(room1, room2)
                    }
                    adapter?.setData(null)
                    if (binding.searchInput.text.isNullOrEmpty()) {
                        adapter?.setData(rooms)
                    } else {
                        filteredRooms = rooms.filter {
                            it.nickName?.lowercase()
                                ?.contains(binding.searchInput.text.toString().lowercase()) == true
                        }
                        adapter?.setData(filteredRooms as MutableList<ChatPrivateRoom.Room>)
                    }
                }

                else -> {
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null online counts as 0. Example: online 1 against online 0 gives -1, so the online room
     * goes first. Values other than 0 and 1 fall through to the time comparison; for two offline
     * rooms with times 200 and 100, 100.compareTo(200) gives -1, so the room with time 200 comes
     * first.
     */
    private fun compareRooms(room1: ChatPrivateRoom.Room, room2: ChatPrivateRoom.Room): Int {
        val online1 = room1.online ?: 0L
        val online2 = room2.online ?: 0L

        return when {
            online1 == 0 && online2 == 1 -> 1  // 離線排在線之後
            online1 == 1 && online2 == 0 -> -1 // 在線排在前
            else -> { // 最後一則訊息較新的排在前
                val time1 = room1.lastMessageTime ?: 0L
                val time2 = room2.lastMessageTime ?: 0L
                // Ties on online status fall back to last message time, newest first; a missing
                // time counts as 0, so such rooms sink below any room with a time. Equal times
                // give 0.
                time2.compareTo(time1)
            }
        }
    }

    companion object
}
