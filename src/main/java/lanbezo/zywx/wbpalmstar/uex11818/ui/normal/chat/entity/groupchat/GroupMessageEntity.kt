/*
 * Holds one group chat message's fields and derives display values from them. The curTime string
 * drives three formatters: a day label for date dividers and two clock-time formats. The role
 * property resolves roleId against the chat config held by ChatManager, and getPacketEntity turns
 * a JSON string into a RedPack. Nothing is cached, so each call parses again.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import android.annotation.SuppressLint
import app.common.view.JsonUtils
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.StringRes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * 单条群聊消息Entity (广播，离线 和 在线的)
 *
 */
class GroupMessageEntity() {
    /** 发消息人的id */
    var chatUserId: String? = null

    /** 消息内容 */
    var content: String? = null

    /** 聊天消息 类型 */
    var chatType: String? = null

    /**
     * Expected as "yyyy-MM-dd HH:mm:ss", because every time method below parses it with that
     * pattern.
     */
    var curTime: String? = null
    var id: String? = null
    var resType: String? = null

    /** 每条消息对应的群聊Id */
    var groupId: String? = null
    var fk: String? = null

    /** 发送者的角色id ,可以在 chatConfigOutput 的 Role 里找到对应的身份*/
    var roleId: String? = null

    /** 头像 */
    var iconUrl: String? = null

    /** 云端的昵称 */
    var nickName: String? = null

    /** 发送者是否是管理员 */
    var isAdmin: String? = null

    /** 消息是否 已读 */
    var isRead: Boolean? = null

    /** 时间类型的消息，SDK 扩展字段，本地保存，填充空白 */
    var isDateMsgType = false

    /**
     * 时间类型的消息 ，SDK 扩展字段 ，本地计算 ，填充空白
     */
    @SuppressLint("SimpleDateFormat")
    fun getMsgDate(): String? {
        // Stays null if any step throws, since the catch below only logs.
        var msgDate: String? = null
        try {
            val date: Date? = curTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it) }
            val msgTime = date?.let { Date(it.time) }
            // 需要显示日期了
            val msgCal = TimeUtil.toCalendar(msgTime)
            val currentCal = Calendar.getInstance()
            // The checks run in this order: today, then yesterday, then the same year with
            // "dd/MM(weekday)", and any other year with "dd/MM/yyyy(weekday)".
            msgDate = if (TimeUtil.isSameDay(msgCal, currentCal)) {
                AppConfig.context.getString(StringRes.today)
            } else if (TimeUtil.isYesterday(msgCal, currentCal)) {
                AppConfig.context.getString(StringRes.yesterday)
            } else {
                if (TimeUtil.isSameYear(msgCal, currentCal)) {
                    (TimeUtil.formatOrNow(curTime, "dd/MM") + "("
                            + TimeUtil.getWeekDayName(msgCal) + ")")
                } else {
                    (TimeUtil.formatOrNow(curTime, "dd/MM/yyyy")
                            + "(" + TimeUtil.getWeekDayName(msgCal) + ")")
                }
            }
        } catch (e: Exception) {
            // A wrong curTime format ends up here, so callers get null and no exception.
            e.printStackTrace()
        }
        return msgDate
    }

    /**
     * Unlike getMsgDate, a ParseException from curTime reaches the caller.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getMsgTimeForRedPacket(): String? {
        val date: Date? = curTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it) }
        val msgTime = date?.let { Date(it.time) }
        val calendar = Calendar.getInstance()
        calendar.time = msgTime
        // Gives a time of day with seconds, such as "14:05:09" for "…14:05:09" input.
        val format = SimpleDateFormat("HH:mm:ss")
        return format.format(calendar.time)
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getMsgTimeForVietnam(): String? {
        val date: Date? = curTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it) }
        val msgTime = date?.let { Date(it.time) }
        val calendar = Calendar.getInstance()
        calendar.time = msgTime
        // Same parsing as the red packet time, but with minutes only, so "14:05:09" gives "14:05".
        val format = SimpleDateFormat("HH:mm")
        return format.format(calendar.time)
    }

    /**
     * 获取 该条消息 对应的 红包实体
     */
    fun getPacketEntity(content: String): RedPack {
        // Parses the argument, not the content field; a null parse result gives an empty RedPack.
        return JsonUtils.fromJsonClass(content, ClassRegistry.moshi, RedPack::class.java) ?: RedPack()
    }

    val role: ChatConfigOutput.Role?
        /**
         * 获取角色
         */
        get() {
            // Looked up again on each read; gives null when the config or role list is missing or
            // no id string matches roleId.
            return ChatManager.chatConfigOutput?.roleList?.find { it?.id.toString() == roleId }
        }
}
