/*
 * Checks GroupChatRouter's choice among callbacks for creating a group, joining one, and telling
 * the owner, a manager and a plain user apart. Each local helper builds the entity, passes one
 * recording lambda per outcome and returns the recorded name.
 */
package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class GroupChatRouterTest {

    private val router = GroupChatRouter()

    private fun create(name: String?, password: String?, members: List<String>): String {
        var result = ""
        val entity = CreateGroupEntity().apply {
            groupName = name
            this.password = password
            userIds = ArrayList(members)
        }
        // Callbacks are passed in the order name, members, password, pass, so the result names the
        // first rule broken.
        router.routeGroupCreate(entity, { result = "name" }, { result = "members" }, { result = "password" },
            { result = "pass" })
        return result
    }

    @Test
    fun groupCreationChecksNameThenPasswordLengthThenMembers() {
        // An empty name fails first. With a name, "abc" (3 characters) fails the password check
        // before the empty member list is looked at. "abcdefghi" (9 characters) also fails, while
        // "abcd" (4) and "abcdefgh" (8) pass it. A null password skips the check.
        assertEquals("name", create("", "abc", emptyList()))
        assertEquals("password", create("Group", "abc", emptyList()))
        assertEquals("password", create("Group", "abcdefghi", listOf("1")))
        assertEquals("members", create("Group", "abcd", emptyList()))
        assertEquals("pass", create("Group", "abcdefgh", listOf("1")))
        assertEquals("pass", create("Group", null, listOf("1")))
    }

    @Test
    fun joiningAnOpenGroupAsksForThePasswordOnlyWhenItHasOne() {
        fun join(joined: Boolean, password: Boolean?, openType: String?): String {
            // Starts as "none" so that a case firing no callback can be told apart.
            var result = "none"
            val room = GroupRoomEntity().apply { isJoined = joined; isPassword = password; this.openType = openType }
            router.routeGroupJoin(room, { result = "password" }, { result = "join" }, { result = "joined" })
            return result
        }
        assertEquals("joined", join(true, true, "1"))
        assertEquals("join", join(false, false, "1"))
        assertEquals("password", join(false, true, "1"))
        // An openType other than "1" fires nothing, even for a group that is not joined and has no
        // password.
        assertEquals("none", join(false, false, "2"))
    }

    @Test
    fun theGroupOwnerComesBeforeTheManagerRole() {
        fun role(adminId: String?, chatUserId: Long?, roleType: String?): String {
            var result = ""
            val room = GroupRoomEntity().apply { this.adminId = adminId }
            val config = ChatConfigOutput().apply {
                this.chatUserId = chatUserId
                role = ChatConfigOutput.Role().apply { type = roleType }
            }
            router.routeOwnerManagerUser(room, config, { result = "owner" }, { result = "manager" }, { result = "user" })
            return result
        }
        // The owner is matched when adminId equals chatUserId as text, and this wins over role
        // type "2". Otherwise "2" makes a manager and "1" a plain user.
        assertEquals("owner", role("42", 42L, "2"))
        assertEquals("manager", role("7", 42L, "2"))
        assertEquals("user", role("7", 42L, "1"))
    }
}
