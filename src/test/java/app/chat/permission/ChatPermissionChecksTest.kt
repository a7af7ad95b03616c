/*
 * Checks the order in which ChatPermissionChecks picks one callback for group speaking, for a
 * private room's state and for sending text. Each local helper passes one recording lambda per
 * outcome and returns the name of the one that fired.
 */
package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatPermissionChecksTest {

    private val checks = ChatPermissionChecks()

    /**
     * A null roleType leaves role null, and a null chatSpeak or status is stored as null, so each
     * case sets only the fields it tests.
     */
    private fun config(roleType: String? = null, chatSpeak: Boolean? = null, status: String? = null) =
        ChatConfigOutput().apply {
            role = roleType?.let { t -> ChatConfigOutput.Role().apply { type = t } }
            this.chatSpeak = chatSpeak
            this.status = status
        }

    private fun speak(config: ChatConfigOutput, muteStatus: Int = 0): String {
        var result = ""
        checks.routeByChatSpeak(config, GroupRoomEntity().apply { this.muteStatus = muteStatus },
            onNotChatTime = { result = "notChatTime" },
            onUserBanned = { result = "banned" },
            onMuteState = { result = "muted" },
            onSpeakingState = { result = "speaking" })
        return result
    }

    @Test
    fun groupSpeakingFollowsServiceRoleThenChatTimeThenMuteThenBan() {
        // A role type of "2" gives speaking even though speaking is off, status is "1" and the
        // room is muted.
        assertEquals("speaking", speak(config(roleType = "2", chatSpeak = false, status = "1"), muteStatus = 1))
        assertEquals("notChatTime", speak(config(chatSpeak = false)))
        // Status "1" with a muted room gives muted, so the mute state is checked before the ban.
        // With chatSpeak true, the same status gives banned, and with nothing set the user may
        // speak.
        assertEquals("muted", speak(config(status = "1"), muteStatus = 1))
        assertEquals("banned", speak(config(chatSpeak = true, status = "1")))
        assertEquals("speaking", speak(config()))
    }

    @Test
    fun privateRoomIsOfflineBeforeMutedBeforeOnline() {
        fun state(online: Int?, mute: Int?): String {
            var result = ""
            val room = ChatPrivateRoom.Room().apply { this.online = online; isMute = mute }
            checks.routeByRoomState(room, { result = "offline" }, { result = "online" }, { result = "mute" })
            return result
        }
        // An offline room reports offline even when muted; mute matters only once the room is
        // online.
        assertEquals("offline", state(0, 1))
        assertEquals("mute", state(1, 1))
        assertEquals("online", state(1, 0))
    }

    @Test
    fun blankMessagesAreNotSentButTextKeepsItsSpaces() {
        val sent = mutableListOf<String>()
        // Whitespace-only text fires no callback. Other text is passed on with its spaces
        // untrimmed.
        checks.runIfNotBlank("   ") { sent += it }
        checks.runIfNotBlank(" hi ") { sent += it }
        assertEquals(listOf(" hi "), sent)
    }
}
