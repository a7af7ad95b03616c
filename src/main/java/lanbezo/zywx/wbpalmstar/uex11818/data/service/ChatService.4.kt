package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.util.Log
import app.common.view.JsonUtils
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.JoinGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.UpdateGroupEntity
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompMessage
import ua.naiksoftware.stomp.dto.StompHeader
import app.navigation.ClassRegistry

/**
 * Sends group-chat commands as STOMP SEND frames over mStompClient; each method targets one
 * "/app/groupChat/..." destination, with path segments taken from its arguments as given.
 */
internal class ChatService : BaseService() {

    /**
     * While this is null, every method returns without sending, logging or reporting anything.
     */
    private var mStompClient: StompClient? = null

    /**
     * The success callback only confirms the frame was sent; any server answer to the join has to
     * arrive on a subscription outside this method.
     */
    @SuppressLint("CheckResult")
    private fun groupChatJoinGroup(groupId: String, joinGroupEntity: JoinGroupEntity?) {
        // A null entity sends nothing, so the join is skipped without an error.
        joinGroupEntity?.let {
            val content = JsonUtils.toJsonString(
                it, ClassRegistry.getMoshi(), JoinGroupEntity::class.java
            )

            // The tag text names groupChatSendMessage although this logs the join payload, so
            // search logs by the payload rather than by that label.
            Log.i("ChatService", "groupChatSendMessage: input ==> $content")

            // header comes from BaseService; each method adds one "destination" entry to it before
            // sending. Whether that list is new per call or shared across calls decides whether
            // destinations pile up, so check BaseService before changing this.
            val header = this.header
            header.add(StompHeader("destination", "/app/groupChat/joinGroup/$groupId"))
            this.mStompClient?.apply {
                // The send result is nullable, so a null means no compose or subscribe and no
                // callback runs. The subscription is never kept or disposed, which is why
                // CheckResult is suppressed; an in-flight send can outlive the caller.
                send(StompMessage("SEND", header, content))
                    ?.compose(applySchedulers())
                    ?.subscribe(
                        { Log.d("ChatService", "官網聊天室加入群組房間 成功") },
                        Throwable::printStackTrace
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatKickUser(groupId: String, userId: String) {
        // groupId and userId go into the path unescaped, so a value containing "/" changes the
        // destination that is addressed.
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/kickUser/$userId"))
        this.mStompClient?.apply {
            // A null body makes this a command frame with no payload; the server reads groupId and
            // userId from the destination path only.
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "踢出群組 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    /**
     * Each query method only sends the request. Its result is not returned here, and failures are
     * only printed as stack traces.
     */
    @SuppressLint("CheckResult")
    private fun groupChatQueryAllGroup() {
        val header = this.header
        // This destination and those of groupChatQueryGroupList and groupChatQueryOnlineUser take
        // no groupId and address no single room.
        header.add(StompHeader("destination", "/app/groupChat/queryAllGroup"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得官網聊天室所有群組 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupBlackUser(groupId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/queryGroupBlackUser"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "官網聊天室取得黑名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupInviteList(groupId: String) {
        val header = this.header
        // Here groupId comes after the action name, unlike most routes where it directly follows
        // "groupChat"; keep each route's order as it is.
        header.add(StompHeader("destination", "/app/groupChat/queryGroupInviteList/$groupId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得聊天室邀請成員名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupList() {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/queryGroupList"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "查詢群組列表 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupUser(groupId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/queryGroupUser"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得群組成員名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryHistory(groupId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/queryGroupChatHistory"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得群組聊天歷史紀錄 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryOnlineUser() {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/queryOnlineUser"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得官網線上會員名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQuitGroup(groupId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/quitGroup"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "退出群組 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatReadMessage(groupId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/readMessage"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "房間訊息已讀 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatRemoveBlackUser(groupId: String, userId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/removeBlackUser/$userId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "官網聊天室移除黑名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatRemoveMessage(groupId: String, messageId: String) {
        val header = this.header
        header.add(StompHeader("destination", "/app/groupChat/$groupId/removeMessage/$messageId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "刪除群聊訊息 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatSendMessage(
        groupId: String,
        sendGroupMessageEntity: SendGroupMessageEntity?
    ) {
        // A null message sends nothing. The entity is serialized with the shared Moshi instance
        // into a JSON body.
        sendGroupMessageEntity?.let {
            val content = JsonUtils.toJsonString(
                it, ClassRegistry.getMoshi(), SendGroupMessageEntity::class.java
            )

            // This logs the full message body at info level.
            Log.i("ChatService", "groupChatSendMessage: input ==> $content")

            val header = this.header
            header.add(StompHeader("destination", "/app/groupChat/$groupId/sendMessage"))
            this.mStompClient?.apply {
                send(StompMessage("SEND", header, content))
                    ?.compose(applySchedulers())
                    ?.subscribe(
                        { Log.d("ChatService", "傳送群組訊息 成功") },
                        Throwable::printStackTrace
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatUpdateGroup(groupId: String, updateGroupEntity: UpdateGroupEntity?) {
        // A null update sends nothing, like the join and send methods.
        updateGroupEntity?.let {
            val content = JsonUtils.toJsonString(
                it, ClassRegistry.getMoshi(), UpdateGroupEntity::class.java
            )

            Log.i("ChatService", "groupChatUpdateGroup: input ==> $content")

            val header = this.header
            header.add(StompHeader("destination", "/app/groupChat/$groupId/updateGroup"))
            // Unlike the other methods, this reads mStompClient without "this."; both refer to the
            // same field.
            mStompClient?.apply {
                send(StompMessage("SEND", header, content))
                    ?.compose(applySchedulers())
                    ?.subscribe(
                        { Log.d("ChatService", "編輯群組 成功") },
                        Throwable::printStackTrace
                    )
            }
        }
    }
}
