/*
 * A card view that stays hidden while its list of red packets is empty and, when tapped after a
 * load has finished, opens a dialog listing those packets. Packets come from the shared
 * ChatManager config or from the chat repository, which is asked by token alone or by token plus
 * group id. Each network load runs through buildSafeFlow in GlobalScope, stores its result in
 * packetList, and then switches to the main dispatcher to update visibility and any open dialog.
 * The dialog calls back into onRedPackSelected, which reloads the list. The loaded flag is cleared
 * when a load starts and set only when it succeeds, and taps are ignored until then.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.account.AppViewModelFactory
import app.common.view.buildSafeFlow
import app.common.view.exceptionHandler
import app.ui.binding.CardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupUnpacketIdsInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack

class ChatRedEnvelopeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attributeSet, defStyleAttr), View.OnClickListener,
    RedPackListDialog.OnRedPackSelectedListener {
    private val binding: CardBinding = CardBinding.inflate(LayoutInflater.from(context), this, true)
    private val tag = ChatRedEnvelopeView::class.java.simpleName
    private var groupId = ""
    private var packetList: MutableList<RedPack?> = mutableListOf()
    private var redEnvelopeDialog: RedPackListDialog? = null
    /**
     * False while a request is pending or after one has failed, so onClick ignores taps in those
     * states.
     */
    private var loaded = false


    private fun loadPacketListFromConfig() {
        // Falls back to an empty list when no config exists, which hides the card.
        packetList = ChatManager.chatConfigOutput?.packetList ?: mutableListOf()
        updateVisibility()
    }

    private fun getUnPacketIds() {
        loaded = false
        val manager = ChatManager
        val input = ChatGroupUnpacketIdsInput()
        input.setToken(manager.chatConfigOutput?.token ?: "")
        // On success the list is also written back into the shared config, so later
        // loadPacketListFromConfig calls see it. View updates run on Dispatchers.Main because
        // Views may only be changed on the main thread.
        buildSafeFlow(extraErrorHandler = { e ->
            Log.d(this.javaClass.simpleName, "getUnPacketIds error: $e")
        }, job = {
            AppViewModelFactory.getInstance().chatRepo.getUnPacketIds(input)
        }, onSuccess = {
            packetList = it as MutableList<RedPack?>
            ChatManager.chatConfigOutput?.let { config ->
                config.packetList = packetList
            }
            withContext(Dispatchers.Main + exceptionHandler) {
                updateVisibility()
                redEnvelopeDialog?.setData(packetList)
            }
            loaded = true
        }).launchIn(GlobalScope)
    }


    private fun loadGroupPacketIds(groupId: String?) {
        loaded = false
        val manager = ChatManager
        val input = ChatGroupUnpacketIdsInput()
        input.setToken(manager.chatConfigOutput?.token ?: "")
        input.setGroupId(groupId ?: "")
        // Unlike getUnPacketIds, this result is not written back to the config, so a later refresh
        // swaps the group list for the config list.
        buildSafeFlow(extraErrorHandler = { e ->
            Log.d(this.javaClass.simpleName, "getGroupUnPacketIds error: $e")
        }, job = {
            AppViewModelFactory.getInstance().chatRepo.getGroupUnPacketIds(input)
        }, onSuccess = {
            packetList = it as MutableList<RedPack?>
            withContext(Dispatchers.Main + exceptionHandler) {
                updateVisibility()
                redEnvelopeDialog?.setData(packetList)
            }
            loaded = true
        }).launchIn(GlobalScope)
    }

    override fun onRedPackSelected(selected: RedPack) {
        // The chosen packet is not used. Any selection just reloads the list for the current mode.
        openPacket()
    }

    fun updateVisibility() {
        // GONE rather than INVISIBLE, so an empty card also takes no layout space.
        this.visibility = if (packetList.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showRedEnvelopeDialog() {
        // If the context is not a FragmentActivity, no dialog is shown and redEnvelopeDialog
        // becomes null, which drops any earlier reference.
        val activity = context as? FragmentActivity
        var shownDialog: RedPackListDialog? = null
        if (activity != null) {
            val tag = RedPackListDialog::class.java.simpleName
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            // Reuse an existing dialog and show it again if it is not added
            var dialog: DialogFragment? = (fragment as? RedPackListDialog)?.also {
                if (!it.isAdded) {
                    it.show(fragmentManager, tag)
                }
            }
            if (dialog == null) {
                // Built by reflection through the public no-argument constructor, so
                // RedPackListDialog must declare one.
                dialog = RedPackListDialog::class.java.getConstructor().newInstance().apply {
                    arguments = null
                }
                dialog.show(fragmentManager, tag)
            }
            shownDialog = dialog as RedPackListDialog
        }
        redEnvelopeDialog = shownDialog
        // Data and listener are given after show(), both to a reused dialog and to a new one.
        redEnvelopeDialog?.showPacks(packetList)
        redEnvelopeDialog?.setListener(this)
    }

    /**
     * packetId is not read. A non-empty groupId from setGroupId selects the group request, and
     * members who are not normal trigger nothing.
     */
    fun openPacket(packetId: String = "") {
        val manager = ChatManager
        if (manager.isNormalMember()) {
            if (groupId.isNotEmpty()) {
                loadGroupPacketIds(groupId)
            } else {
                getUnPacketIds()
            }
        }
    }

    fun refresh() {
        val manager = ChatManager
        // Normal members first get the cached config list so the card can show at once. A fresh
        // token-only request follows, which ignores groupId.
        if (manager.isNormalMember()) {
            loadPacketListFromConfig()
        }
        redEnvelopeDialog?.setChatMode()
        if (manager.isNormalMember()) {
            getUnPacketIds()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is attached here, so taps only work while the view is in a window.
        binding.card.setOnClickListener(this)
        updateVisibility()
    }


    override fun onClick(v: View?) {
        if (v?.id == binding.card.id && loaded) {
            showRedEnvelopeDialog()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setGroupId(groupId: String) {
        // The dialog is switched to group mode before the new id is stored and loaded.
        this.redEnvelopeDialog?.setChatGroupMode()
        this.groupId = groupId
        if (ChatManager.isNormalMember()) {
            loadGroupPacketIds(this.groupId)
        }
    }
}
