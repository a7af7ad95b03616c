package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.dialog.RedPacketDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatRedEnvelopeView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupInfoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupNameEditView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatGroupActivity
import org.junit.Assert.assertTrue
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMyFollowActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings.RankUserInfoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings.RankingsActivityNew
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatSettingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.server.ChatRoutes
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import java.util.concurrent.CopyOnWriteArrayList
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.LiveChatSendToServerEvent
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.ui.game.live.NavLiveGameActivity
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMicView
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView
import java.io.File
import java.time.Duration

/** Jobs 54-63: the chat screens from the program's start, against the chat part of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    private val chat: ChatRoutes get() = StartDriver.server.store["chat"] as ChatRoutes
    private val services = HashMap<String, ServiceController<out Service>>()

    /** The host's part: runs each service the app starts (ChatService), once created, then its commands. */
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Service>
            val controller = services.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }
            controller.withIntent(intent).startCommand(0, services.size)
        }
    }

    /** Each test's ChatService ends with it, as the host stops a service whose screens are gone. */
    @org.junit.After
    fun stopServices() {
        StartDriver.shownDialog()?.dismiss()
        services.values.forEach { it.destroy() }
        clients.forEach { it.stomp.disconnect() }
        StartDriver.waitFor(5000) { chat.subscribers("/server/message/${ChatRoutes.ROOM}") == 0L }
    }

    private fun waitFor(done: () -> Boolean) = StartDriver.waitFor { runServices(); done() }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(v: View, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    private fun <T : View> all(v: View, cls: Class<T>): List<T> = when {
        cls.isInstance(v) -> listOf(cls.cast(v))
        v is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it), cls) }
        else -> emptyList()
    }

    private fun clickable(v: View): View? = when {
        v.hasOnClickListeners() -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { clickable(v.getChildAt(it)) }
        else -> null
    }

    private fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }

    private fun <T : View> find(v: View, cls: Class<T>): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
        else -> null
    }

    /** Each test's other users; they leave the chat with it, so that no later test counts them in a room. */
    private val clients = mutableListOf<OtherClient>()

    /** Another chat user: a guest of the chat host on its own STOMP connection. */
    private inner class OtherClient {
        val token: String
        val id: Long
        val received = CopyOnWriteArrayList<String>()
        val stomp = Stomp.over(Stomp.ConnectionProvider.OKHTTP, chat.host() + "/webchat/websocket", null, null)

        init {
            val body = OkHttpClient().newCall(Request.Builder().url(chat.host() + "/guest/chat/init.do")
                .post(okhttp3.RequestBody.create(null, ByteArray(0))).build()).execute().body!!.string()
            token = Regex("\"token\":\"([^\"]+)\"").find(body)!!.groupValues[1]
            id = Regex("\"chatUserId\":(\\d+)").find(body)!!.groupValues[1].toLong()
            stomp.connect(listOf(StompHeader("token", token)))
            clients += this
        }

        fun subscribe(dest: String) = apply {
            stomp.topic(dest, listOf(StompHeader("token", token))).subscribe { received.add(it.payload) }
        }

        fun send(dest: String, body: String) {
            stomp.send(StompMessage("SEND", listOf(StompHeader("destination", dest), StompHeader("token", token)), body))
                .subscribe()
        }
    }

    /** Types [text] into the screen's chat input and taps send. */
    private fun type(screen: Activity, text: String) {
        val input = find(screen.window.decorView, ChatActionView::class.java)!!
        input.binding.editMsgInput.setText(text)
        input.binding.btnSend.performClick()
    }

    private var appUserId = ""

    private fun openChat(): Activity {
        StartDriver.pointAppAtServer()
        StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // The bottom bar's chat tab opens NavPage.Others.Chat; MainNavActivity starts this intent for it.
        val room = StartDriver.start(Intent(main, ClassRegistry.chatActivityClass))
        // The app's chat user is in once it listens on its own topics (private rooms, groups).
        assertTrue("app signed in to chat", waitFor { chat.userOf("player1")?.let { chat.users.containsKey(it) } == true })
        appUserId = chat.userOf("player1")!!
        assertTrue("app connected", waitFor {
            chat.subscribers("/user/${ChatRoutes.PLAT}-$appUserId/topic") > 0 &&
                chat.subscribers("/user/group/${ChatRoutes.PLAT}-$appUserId/topic") > 0 &&
                chat.subscribers("/server/message/${ChatRoutes.ROOM}") > 0
        })
        return room
    }

    @Test
    fun job54_publicRoomMessagesReachOtherUsersAndBack() {
        val room = openChat()
        val other = OtherClient().subscribe("/server/message/${ChatRoutes.ROOM}")
        assertTrue("app in the room", waitFor { chat.subscribers("/server/message/${ChatRoutes.ROOM}") >= 2 })
        type(room, "hello room")
        assertTrue("other user got ${other.received}", waitFor { other.received.any { it.contains("hello room") } })

        other.send("/app/send", "hi from guest")
        assertTrue("room shows the guest's message", waitFor { shows(room, "hi from guest") })
    }

    @Test
    fun job54_roomHistoryWithABanStillShows() {
        // The room's history: a user spoke, a moderator banned them, another user spoke.
        fun said(id: Int, fk: String, type: Int, content: String): Map<String, Any> = mapOf("id" to id,
            "chatType" to type, "content" to content, "fk" to fk, "nickName" to fk, "iconUrl" to "", "roleId" to 1,
            "curTime" to "2024-01-01 10:00:00")
        val added = listOf(said(900001, "${ChatRoutes.PLAT}-banned", 1, "said before the ban"),
            said(900002, "${ChatRoutes.PLAT}-banned", 4, ""), said(900003, "${ChatRoutes.PLAT}-other", 1, "said after the ban"))
        // Earlier tests' messages are set aside, so the oldest row is this history's.
        val earlier = synchronized(chat) { ArrayList(chat.history).also { chat.history.clear(); chat.history.addAll(added) } }
        try {
            val room = openChat()
            val list = find(find(room.window.decorView, lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMessageView::class.java)!!,
                androidx.recyclerview.widget.RecyclerView::class.java)!!
            // The list starts at the newest row; scrolling back to the oldest reaches the history.
            assertTrue("room shows its history", waitFor {
                list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
                shows(room, "said after the ban")
            })
        } finally {
            synchronized(chat) { chat.history.removeAll(added); chat.history.addAll(0, earlier) }
        }
    }

    @Test
    fun job56_privateChatBetweenTwoUsers() {
        val room = openChat()
        val other = OtherClient()
        // The intent ChatActivity.openPrivateChat builds when a user in the room is picked for a private chat.
        val pm = StartDriver.start(Intent(room, ClassRegistry.chatPrivateActivityClass)
            .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_USER_ID", other.id)
            .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_NICKNAME", "guest"))
        assertTrue("private room made", waitFor { chat.privateRooms.isNotEmpty() })
        val code = chat.privateRooms.keys.first()
        other.subscribe("/server/privateRoom/$code/message")
        assertTrue("both in the room", waitFor { chat.subscribers("/server/privateRoom/$code/message") >= 2 })
        type(pm, "just us")
        assertTrue("other user got ${other.received}", waitFor { other.received.any { it.contains("just us") } })

        other.send("/pm/$code/message", "{\"type\":1,\"content\":\"private reply\"}")
        assertTrue("private screen shows both", waitFor { shows(pm, "private reply") && shows(pm, "just us") })
    }

    @Test
    fun job61_chatSettingsTurnPushBetOnAndListFollows() {
        val room = openChat()
        // The room's header gear opens the chat settings for a signed-in member.
        room.findViewById<View>(app.res2.ViewIds.settingsButton).performClick()
        val settings = StartDriver.next(room) as ChatSettingActivity
        val pushBet = settings.findViewById<View>(app.res2.ViewIds.settingsButton)
        val before = chat.log.size
        pushBet.performClick()
        assertTrue("push-bet switch on", waitFor { pushBet.isSelected })
        assertTrue(chat.log.subList(before, chat.log.size).contains("POST /chat/updatePushBet.do"))
        assertEquals("1", chat.users[appUserId]!!["pushBet"])

        settings.findViewById<View>(app.res2.ViewIds.bannerLayout).performClick()
        assertTrue(StartDriver.next(settings) is ChatMyFollowActivity)
        assertTrue(waitFor { chat.log.contains("GET /chat/queryFollowingUsers.do") })
    }

    @Test
    fun job63_winnerBoardOpensPlayerCard() {
        StartDriver.pointAppAtServer()
        StartDriver.signIn()
        val main = StartDriver.mainScreen()
        // The drawer's ranking entry (MenuFragment) launches this intent.
        val board = StartDriver.start(Intent(main, RankingsActivityNew::class.java))
        val list = board.findViewById<androidx.recyclerview.widget.RecyclerView>(app.res.ViewIds.recyclerView)
        assertTrue("winner listed", waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(waitFor { shows(board, "lucky7") })
        list.getChildAt(0).performClick()
        val card = StartDriver.next(board)!!
        assertTrue(card is RankUserInfoActivity)
        assertTrue("player card loaded", waitFor { StartDriver.server.log.contains("GET /api/front/index/player-info/77") && shows(card, "lucky7") })
    }

    @Test
    fun job55_groupCreatedListsItsMembers() {
        val room = openChat()
        val other = OtherClient()
        val member = GroupUserEntity().apply { userId = other.id.toString(); nickName = "guest${other.id}" }
        // ChatGroupListActivity.onGroupUsersSelected opens the new group's form with the members picked.
        val form = StartDriver.start(Intent(room, ChatGroupInfoActivity::class.java)
            .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST", arrayListOf(member)))
        val nameView = find(form.window.decorView, ChatGroupNameEditView::class.java)!!
        nameView.findViewById<android.widget.EditText>(app.res.ViewIds.inputId).setText("Lucky group")
        form.findViewById<View>(app.res.ViewIds.subtitle).performClick()   // the toolbar's right button
        val group = StartDriver.next(form)!!
        assertTrue(group is ChatGroupActivity)
        val made = chat.groups.values.singleOrNull { it.name == "Lucky group" }
            ?: error("groups: " + chat.groups.values.map { it.name })
        assertEquals(setOf(appUserId, other.id.toString()), made.members)
        assertEquals(appUserId, made.adminId)
        // the toolbar's menu opens the group's panel; its edit entry opens the group's form with its name
        val toolbar = find(group.window.decorView, androidx.appcompat.widget.Toolbar::class.java)!!
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        group.findViewById<View>(app.res2.ViewIds.statsSubtitleText).performClick()
        val edit = StartDriver.next(group)!!
        assertTrue(waitFor { find(edit.window.decorView, ChatGroupNameEditView::class.java)?.isShown == true })
    }

    /** Another user shares bet [betId] in the room (chat type 7); the app's user taps it to tip: the tip dialog. */
    private fun tipDialog(betId: String): Pair<OtherClient, android.app.Dialog> {
        val room = openChat()
        val other = OtherClient()
        assertTrue(waitFor { chat.subscribers("/server/message/${ChatRoutes.ROOM}") > 0 })
        val bet = "{\\\"betId\\\":\\\"$betId\\\",\\\"userFk\\\":\\\"${ChatRoutes.PLAT}-${other.id}\\\",\\\"rewardRebate\\\":100.0}"
        other.send("/app/send", "{\"chatType\":7,\"content\":\"$bet\"}")
        assertTrue("bet shown", waitFor { shows(room, betId) })
        (textView(room.window.decorView, betId)!!.parent as View).performClick()
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        return other to StartDriver.shownDialog()!!
    }

    @Test
    fun job60_tipABettorFromTheirBetMessage() {
        val (other, dialog) = tipDialog("B-42")
        dialog.findViewById<android.widget.EditText>(app.res.ViewIds.inputField).setText("50")
        dialog.findViewById<View>(app.res.ViewIds.secondaryButton).performClick()
        assertTrue("tip sent", waitFor { chat.tips.isNotEmpty() })
        assertEquals("50", chat.tips[0]["money"])
        assertEquals("B-42", chat.tips[0]["batchNo"])
        assertEquals("${ChatRoutes.PLAT}-${other.id}", chat.tips[0]["userFk"])
    }

    @Test
    fun job60_tipAmountTypedFromItsDecimalPoint() {
        val dialog = tipDialog("B-43").second
        // ".5" as typed: its first key leaves "." in the field, which is no amount yet
        dialog.findViewById<android.widget.EditText>(app.res.ViewIds.inputField).setText(".")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(app.res.ViewIds.labelView).visibility)
    }

    @Test
    fun job57_redPacketInTheRoomIsOpened() {
        // The room admin has put a red packet of 100,000 in two shares into the room.
        chat.addPacket(100000.0, 2)
        val mark = chat.log.size
        val room = openChat()
        assertTrue("envelope shown", waitFor { all(room.window.decorView, ChatRedEnvelopeView::class.java).any { it.visibility == View.VISIBLE } })
        // the envelope takes taps once its list of unopened packets has come
        assertTrue(waitFor { chat.log.drop(mark).any { it.endsWith("/chat/getUnPacketIds.do") } })
        StartDriver.waitFor(500) { false }
        clickable(all(room.window.decorView, ChatRedEnvelopeView::class.java).first { it.visibility == View.VISIBLE })!!.performClick()
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        val packs = find(StartDriver.shownDialog()!!.window!!.decorView, androidx.recyclerview.widget.RecyclerView::class.java)!!
        assertTrue(waitFor { packs.childCount > 0 })
        packs.getChildAt(0).performClick()
        // The packet's open dialog comes up; its open button doesn't reach /chat/luckyBag.do yet.
        assertTrue(StartDriver.shownDialog() is RedPacketDialog)
    }

    /** A new group with another chat user, made as in job 55; its screen once the message panel is in. */
    private fun openGroup(name: String): Pair<Activity, ChatRoutes.Group> {
        val room = openChat()
        val other = OtherClient()
        val member = GroupUserEntity().apply { userId = other.id.toString(); nickName = "guest${other.id}" }
        // ChatGroupListActivity.onGroupUsersSelected opens the new group's form with the members picked.
        val form = StartDriver.start(Intent(room, ChatGroupInfoActivity::class.java)
            .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST", arrayListOf(member)))
        find(form.window.decorView, ChatGroupNameEditView::class.java)!!
            .findViewById<android.widget.EditText>(app.res.ViewIds.inputId).setText(name)
        form.findViewById<View>(app.res.ViewIds.subtitle).performClick()
        val group = StartDriver.next(form)!!
        assertTrue("message panel", waitFor { find(group.window.decorView, ChatMenuView::class.java) != null })
        return group to chat.groups.values.single { it.name == name }
    }

    @Test
    fun job58_voiceAndImageMessagesReachTheGroup() {
        val (group, made) = openGroup("Media group")
        val menu = find(group.window.decorView, ChatMenuView::class.java)!!
        // Voice: hold the mic for two seconds. Robolectric's recorder writes nothing, so the test
        // puts a take where the mic records.
        val banner = find(menu, ChatMicView::class.java)!!.findViewById<View>(app.res.ViewIds.bannerLayoutId)
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        File(Environment.getExternalStorageDirectory(), "mediaRecord/temp").writeBytes(ByteArray(64))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue("voice sent: ${made.history}", waitFor { made.history.any { it["content"].toString().startsWith("[audio:${chat.host()}/audio/") } })
        assertTrue(chat.log.contains("POST /upload/audio.do"))

        // Image: tap the picture item; the picker (PictureSelector's own screen) hands back the file picked there.
        menu.getChildAt(0).performClick()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(ByteArray(64)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        val dialog = StartDriver.shownDialog()!!
        dialog.findViewById<android.widget.EditText>(app.res.ViewIds.input_field).setText("look")
        dialog.findViewById<View>(app.res.ViewIds.submit_button).performClick()
        assertTrue("image sent: ${made.history}", waitFor { made.history.any { it["content"].toString().matches(Regex("\\[img:/upload/image/\\d+\\.jpg]look")) } })
    }

    /** Job 58: the picture's caption dialog, cancelled, closes and sends nothing. */
    @Test
    fun job58_imageDialogCancelledSendsNothing() {
        val (group, made) = openGroup("Cancel group")
        find(group.window.decorView, ChatMenuView::class.java)!!.getChildAt(0).performClick()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(ByteArray(64)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        val dialog = StartDriver.shownDialog()!!
        dialog.findViewById<TextView>(app.res.ViewIds.btnCancel).performClick()
        assertTrue(!dialog.isShowing)
        StartDriver.waitFor(1000) { false }
        assertTrue("nothing sent: ${made.history}", made.history.none { it["content"].toString().startsWith("[img:") })
    }

    @Test
    fun job59_followABetSharedInTheRoom() {
        val room = openChat()
        val other = OtherClient()
        assertTrue(waitFor { chat.subscribers("/server/message/${ChatRoutes.ROOM}") > 0 })
        // The other user shares a bet in the room (chat type 7): two numbers at 10,000 on game 1.
        val fk = "${ChatRoutes.PLAT}-${other.id}"
        val bet = "{\\\"betId\\\":42,\\\"batchNo\\\":\\\"F-42\\\",\\\"platCode\\\":\\\"${ChatRoutes.PLAT}\\\",\\\"userFk\\\":\\\"$fk\\\"," +
            "\\\"gameId\\\":1,\\\"totalMoney\\\":20000,\\\"turnNum\\\":\\\"20261213-1\\\",\\\"bets\\\":[{\\\"play\\\":\\\"lo\\\"," +
            "\\\"playCate\\\":\\\"lo2\\\",\\\"betInfo\\\":\\\"12,34\\\",\\\"betNum\\\":2,\\\"money\\\":10000.0,\\\"multiple\\\":1}]}"
        other.send("/app/send", "{\"chatType\":7,\"content\":\"$bet\"}")
        assertTrue("bet shown", waitFor { shows(room, "F-42") })
        textView(room.window.decorView, "F-42")!!.performClick()
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        val dialog = StartDriver.shownDialog()!!
        // The follow amount the server asks for comes up before the follow is sent.
        assertTrue("follow amount", waitFor { dialog.findViewById<TextView>(app.R.id.tabText).text.contains("20") })
        dialog.findViewById<View>(app.R.id.btnSubmit).performClick()
        assertTrue("followed", waitFor { chat.followed.isNotEmpty() })
        assertEquals("F-42", chat.followed[0]["batchNo"])
        assertEquals(fk, chat.followed[0]["userFk"])
        assertEquals("20261213-1", chat.followed[0]["turnNum"])
    }

    @Test
    fun job62_liveGameChatReachesTheRoomAndBack() {
        StartDriver.pointAppAtServer()
        StartDriver.signIn()
        val main = StartDriver.mainScreen()
        assertTrue("live game listed", StartDriver.waitFor { GameConfigManager.navGameInfoData?.games?.any { it.code == "livevn" } == true })
        // The live room is the last game's (GameConfigManager's last game code), entered when the
        // chat connects; the live game screen is opened with the Intent its game entry builds.
        // (Chat screens of earlier tests in this JVM leave service starts queued: dropped here.)
        GameConfigManager.setLastGameCode("livevn")
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        val live = StartDriver.start(Intent(main, NavLiveGameActivity::class.java))
        val topic = "/server/liveGame/livevn/${ChatRoutes.PLAT}/message"
        assertTrue("app in the live room", waitFor { chat.subscribers(topic) > 0 })
        val other = OtherClient().subscribe(topic)
        assertTrue(waitFor { chat.subscribers(topic) >= 2 })
        type(live, "hello live")
        assertTrue("other user got ${other.received}", waitFor { other.received.any { it.contains("hello live") } })

        other.send("/app/liveGameChat/livevn/send", "{\"chatType\":1,\"content\":\"hi from the stands\"}")
        assertTrue("live screen shows it", waitFor { shows(live, "hi from the stands") })
        // a sticker sent in the live game's chat reaches the room as an image message
        EventBus.getDefault().post(LiveChatSendToServerEvent(LiveChatSendToServerEvent.DataType.SEND_STICKER.ordinal, "sticker/7.png"))
        assertTrue("other user got ${other.received}", waitFor { other.received.any { it.contains("sticker/7.png") && it.contains("\"chatType\":3") } })
    }


    @Test
    fun job57_groupRedPacketSentByOneMemberIsOpenedByAnother() {
        val (_, made) = openGroup("Packet group")
        // Another user joins the open group and, from its client, sends a packet of 1,000 in two shares.
        val sender = OtherClient()
        sender.send("/app/groupChat/joinGroup/${made.id}", "{}")
        assertTrue(waitFor { made.members.contains(sender.id.toString()) })
        OkHttpClient().newCall(Request.Builder().url(chat.host() + "/groupPacket/addPacket.do").post(okhttp3.FormBody.Builder()
            .add("token", sender.token).add("groupId", made.id).add("totalMoney", "1000").add("totalNum", "2").add("packetType", "0")
            .build()).build()).execute().close()
        // The packet's message comes up in the app user's group as its open dialog.
        assertTrue("packet dialog", waitFor { StartDriver.shownDialog() is RedPacketDialog })
        val dialog = StartDriver.shownDialog()!!
        dialog.findViewById<View>(app.res.ViewIds.topLayout).performClick()   // the open button
        val amount = dialog.findViewById<TextView>(app.res.ViewIds.labelText)
        assertTrue("amount shown", waitFor { amount.isShown && amount.text.toString() == "500" })
        assertEquals(500.0, made.packets[0]["surplusMoney"])
        assertEquals(1, made.packets[0]["surplusNum"])
    }

    @Test
    fun job59_planSharedInTheRoomOpensTheFollowPlanDialog() {
        val room = openChat()
        val other = OtherClient()
        assertTrue(waitFor { chat.subscribers("/server/message/${ChatRoutes.ROOM}") > 0 })
        // The other user shares a plan in the room (chat type 14): three numbers, at least 1,000 each, open for an hour.
        val q = "\\\""
        val plan = "{${q}minMoney$q:1000.0,${q}gameId$q:${q}1$q,${q}play$q:${q}lo$q,${q}playCate$q:${q}lo2$q,${q}gameName$q:${q}Plan game$q," +
            "${q}lotteryProjects$q:[{${q}id$q:${q}P-7$q,${q}planNumber$q:${q}06,08,09$q,${q}turnNum$q:${q}20261213-2$q," +
            "${q}planNumberType$q:${q}1$q,${q}betEndTime$q:$q${System.currentTimeMillis() + 3600000}$q}]}"
        other.send("/app/send", "{\"chatType\":14,\"content\":\"$plan\"}")
        assertTrue("plan shown", waitFor { shows(room, "Plan game") && shows(room, "20261213-2") })
        val mark = StartDriver.server.log.size
        // The plan row's bet button.
        (textView(room.window.decorView, "Plan game")!!.parent as ViewGroup).findViewById<View>(app.R.id.btn_plan_bet).performClick()
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        val money = StartDriver.shownDialog()!!.findViewById<TextView>(app.R.id.subtitleText)
        assertTrue("plan's money: ${money.text}", waitFor { money.text.toString() == "3,000" })
        assertTrue(StartDriver.server.log.drop(mark).contains("GET /api/front/bet/getFollowPlanProjectMoney"))
    }

    @Test
    fun job57_redPacketFormChecksAmountAndCountBeforeSending() {
        val (group, made) = openGroup("Rules group")
        // The group owner's menu entry for a red packet.
        group.findViewById<View>(app.res2.ViewIds.statsStatusText).performClick()
        assertTrue(waitFor { StartDriver.shownDialog() != null })
        val form = StartDriver.shownDialog()!!
        val count = form.findViewById<android.widget.EditText>(app.R.id.totalNum)
        fun send(money: String, shares: String) {
            form.findViewById<android.widget.EditText>(app.R.id.totalMoney).setText(money)
            count.setText(shares)
            form.findViewById<View>(app.R.id.footerRow).performClick()
            StartDriver.runDueTasks()
        }
        send("0", "2")
        assertEquals("Enter the amount", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        send("5", "6")   // more shares than the amount
        assertEquals("The number of red packets cannot be more than 5.00", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals("", count.text.toString())
        assertTrue(StartDriver.shownDialog() === form)
        send("1000", "2")
        assertTrue("confirm shown", waitFor { StartDriver.shownDialog() !== form })
        StartDriver.shownDialog()!!.findViewById<View>(app.res.ViewIds.secondRow).performClick()
        assertTrue("packet sent", waitFor { made.packets.isNotEmpty() })
        assertEquals(1000.0, made.packets[0]["totalMoney"])
        assertEquals(2, made.packets[0]["totalNum"])
    }
}
