/*
 * Lists private chat rooms for the chat customer list. With roleType "2" every room is shown with
 * its own avatar. Any other role keeps only rooms whose online flag is 1 and shows a fixed
 * animated avatar. An empty list becomes a single placeholder row, chosen through getItemViewType.
 * Each room row shows a nickname, a last-message preview, a relative time and unread, mute and
 * online markers. Tapping a row posts EventBus events to open the room and, if it is unread, to
 * mark it read. setData reuses the role stored by the last setDataWithRole.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.res.DrawableRes
import res.LayoutIds
import app.res.StringRes
import app.res.ViewIds
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateQueryEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * 聊天室-客服列表
 */
class RvCustomerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rooms: List<ChatPrivateRoom.Room> = mutableListOf()
    /**
     * Starts at "1", so calling setData before any setDataWithRole filters down to online rooms.
     */
    private var roleType: String = "1"

    enum class ViewType {
        ITEM,
        EMPTY
    }

    fun setDataWithRole(data: List<ChatPrivateRoom.Room>, roleType: String) {
        this.roleType = roleType
        // Only the exact string "2" skips the online filter.
        rooms = if (this.roleType != "2") {
            filterOnlineRooms(data)
        } else {
            data
        }
        notifyDataSetChanged()
    }

    /**
     * With no rooms the count is 1, not 0, so the placeholder row appears: 0 rooms give 1, and 3
     * rooms give 3.
     */
    override fun getItemCount(): Int = if (rooms.isNotEmpty()) rooms.size else 1

    /**
     * The type depends only on whether the list is empty, never on position, so the placeholder
     * only ever appears as the single row of an empty list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (rooms.isEmpty()) {
            ViewType.EMPTY.ordinal
        } else {
            ViewType.ITEM.ordinal
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Placeholder holders need no binding and skip this block.
            if (holder is RoomViewHolder) {
                // 设置头像：角色不为 "2" 时显示统一头像，否则加载房间头像
                if (roleType != "2") {
                    // Glide loads the fixed drawable as a GIF and uses the same drawable as a
                    // placeholder while it decodes.
                    Glide.with(holder.avatarView).asGif()
                        .load(DrawableRes.customer_service_avatar)
                        .apply(RequestOptions().placeholder(DrawableRes.customer_service_avatar))
                        .into(holder.avatarView)
                } else {
                    // For role "2", each room's own icon URL goes through UserDataManager instead.
                    UserDataManager.loadUserAvatarIcon(holder.avatarView, rooms[position].iconUrl)
                }
                // 显示用户昵称或客服名称
                holder.nicknameText.text = rooms[position].nickName

                // 根据消息类型显示不同的提示语
                val lastChatType = rooms[position].lastChatType
                // Type 1 previews the text, cut to its first 10 characters plus "..." when it is
                // longer. A 12-character message shows 10 characters and the dots, while a
                // 10-character one shows whole. Type 15 shows a fixed hint, and any other type
                // shows nothing.
                if (lastChatType == 1) {
                    holder.lastMessageText.text =
                        if (rooms[position].lastMessage?.length ?: 0 > 10) rooms[position].lastMessage
                            ?.substring(
                                0,
                                10
                            ) + "..." else rooms[position].lastMessage
                } else if (lastChatType == 15) {
                    holder.lastMessageText.text = AppConfig.getContext().getString(
                        StringRes.chat_last_message_hint
                    )
                } else {
                    holder.lastMessageText.text = ""
                }

                // 显示时间
                val lastTime = rooms[position].lastMessageTime
                val timeText = formatLastMessageTime(lastTime)
                holder.timeText.text = timeText

                // 显示未读消息气泡
                val unread = rooms[position].unread
                // Only the exact value 1 shows the unread bubble, and any other value hides it.
                if (unread == 1) {
                    holder.unreadContainer.visibility = View.VISIBLE
                } else {
                    holder.unreadContainer.visibility = View.GONE
                }

                // 显示禁言提示
                val isMute = rooms[position].isMute
                // Muted rooms get the localized muted label in square brackets.
                if (isMute == 1) {
                    holder.muteText.text =
                        "[" + (holder.itemView.context.getString(
                            StringRes.chat_muted
                        )) + "]"
                    holder.muteText.visibility = View.VISIBLE
                } else {
                    holder.muteText.visibility = View.GONE
                }

                // 显示在线状态标识点
                val isOnline = rooms[position].online
                if (isOnline == 1) {
                    holder.onlineIcon.visibility = View.VISIBLE
                } else {
                    holder.onlineIcon.visibility = View.GONE
                }

                // 点击事件：打开私聊房间页面
                holder.itemView.setOnClickListener { view ->
                    // 通过 EventBus 通知打开私聊房间
                    EventBus.getDefault().post(
                        ChatPrivateUIEvent(
                            ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM,
                            rooms[position].chatUserId, rooms[position]
                        )
                    )
                    // 点击房间后如果有未读消息，发送已读事件
                    if (rooms[position].unread == 1) {
                        // The read event carries the room code. It goes out after the open event,
                        // and only when the room is flagged unread.
                        EventBus.getDefault().post(
                            ChatPrivateQueryEvent(
                                ChatPrivateQueryEvent.Type.READ,
                                rooms[position].roomCode
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // The placeholder row and room rows use separate layouts, picked by the ordinal from
        // getItemViewType.
        if (viewType == ViewType.EMPTY.ordinal) {
            viewHolder = EmptyViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(
                        LayoutIds.item_customer_list_empty,
                        viewGroup,
                        false
                    )
            )
        } else {
            viewHolder = RoomViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(
                        LayoutIds.item_customer_list,
                        viewGroup,
                        false
                    )
            )
        }
        return viewHolder
    }

    /**
     * 格式化“最后消息时间”字符串
     * @param timestamp 毫秒级时间戳
     */
    private fun formatLastMessageTime(timestamp: Long?): String {
        // A missing timestamp gives an empty string.
        if (timestamp == null) return ""

        var time: String? = null
        val lastTimeString = TimeUtil.formatDateTimeYmdHms(timestamp)
        val lastTimeCal = TimeUtil.parseCalendar(lastTimeString)/* last time string 转 Calendar */
        val nowCal = Calendar.getInstance()/* 现在的 Calendar */

        /* 与本年相差的年数，解析失败时按年份 0 计 */
        val yearInterval = nowCal?.get(Calendar.YEAR)?.minus(lastTimeCal?.get(Calendar.YEAR) ?: 0)
        yearInterval?.let { interval ->
            when {
                // Branch order matters. Any earlier year shows a slash date, even for a message
                // from Dec 31 read on Jan 1. Within the same year, today shows hour and minute,
                // yesterday shows the localized word plus hour and minute, and anything older
                // shows month/day.
                interval > 0 -> {
                    // 不是今年 显示年月日
                    time = TimeUtil.formatSlashDate(timestamp)
                }

                TimeUtil.isSameDay(lastTimeCal, nowCal) -> {
                    // 1、今天，显示时分
                    time = TimeUtil.formatHourMinute(timestamp)
                }

                TimeUtil.isYesterday(lastTimeCal, nowCal) -> {
                    // 2、如果是昨天：昨天 + 时分
                    val yestString = AppConfig.getContext()
                        .getString(StringRes.yesterday)
                    time = yestString + " " + TimeUtil.formatHourMinute(timestamp)
                }

                else -> {
                    // 3、其他 显示 月/日
                    time = TimeUtil.formatDayMonthSlash(timestamp)
                }
            }
        }
        // Every branch sets time once interval is non-null.
        return time.toString()
    }

    /**
     * 过滤房间，只保留在线的
     */
    private fun filterOnlineRooms(list: List<ChatPrivateRoom.Room>): List<ChatPrivateRoom.Room> {
        // Keeps rooms whose online flag is exactly 1, and drops null and other values.
        return list.filter { it.online == 1 }
    }

    // 数据列表 RecyclerView ViewHolder
    inner class RoomViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(ViewIds.customer_avatar) // 用户（客服）头像
        val timeText: TextView = itemView.findViewById(ViewIds.customer_time) // 消息时间
        val nicknameText: TextView = itemView.findViewById(ViewIds.customer_nickname) // 用户昵称或客服名称
        val lastMessageText: TextView = itemView.findViewById(ViewIds.customer_last_message) // 最后一条消息或提示
        val unreadContainer: LinearLayout = itemView.findViewById(ViewIds.customer_unread) // 未读消息布局容器
        val muteText: TextView = itemView.findViewById(ViewIds.customer_mute) // 禁言提示文本
        val onlineIcon: ImageView = itemView.findViewById(ViewIds.customer_online) // 在线状态小绿点
    }

    // 布局为空时显示 ViewHolder
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // 用于本地更新数据列表并刷新 RecyclerView
    fun setData(newData: List<ChatPrivateRoom.Room>?) {
        /**
         * Applies the same role filter as setDataWithRole, using the roleType already stored.
         */
        val tempList = if (roleType != "2") {
            // A null list is treated as empty, which shows the placeholder row.
            filterOnlineRooms(newData ?: emptyList())
        } else {
            newData ?: emptyList()
        }
        rooms = tempList
        notifyDataSetChanged()
    }
}
