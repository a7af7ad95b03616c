/*
 * Shows server bulletins in a horizontally scrolling list that receives chat data events while
 * attached. On attach it registers with the default EventBus, binds the adapter and starts
 * auto-scroll; on detach it unregisters and stops scrolling, so events arrive only between the
 * two. Each server chat message replaces the shown items with its non-blank bulletin texts.
 * Tapping an item opens a detail dialog with that text.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import util.callback.OnSelectItemListener
import app.ui.binding.AutoScrollBinding
import app.popup.ShowDetailDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage
import recycler.AnnouncementAdapter

/**
 * 聊天公告展示组件
 * 用于显示系统公告和消息，支持自动滚动
 */
class ChatAnnouncementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttrs), View.OnTouchListener {
    private val TAG = ChatAnnouncementView::class.java.simpleName

    /**
     * Created lazily and kept for the life of the view, so a re-attach binds the same adapter with
     * its items.
     */
    private val adapter: AnnouncementAdapter by lazy { AnnouncementAdapter() }
    /**
     * Assigned on attach, so detach depends on attach having run first.
     */
    private lateinit var eventBus: EventBus

    private val binding = AutoScrollBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus = EventBus.getDefault()
        eventBus.register(this)
        setupRecyclerView()
        binding.rvAnnouncement.scheduleNextScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
        binding.rvAnnouncement.stopAutoScroll()
    }

    private fun setupRecyclerView() {
        binding.rvAnnouncement.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ChatAnnouncementView.adapter
        }
    }

    // 订阅系统公告消息
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        // Only server chat messages are handled, and every other data type is ignored.
        when (event.dataType) {
            ChatDataEvent.DataType.SERVER_CHAT_MSG -> {
                showBulletins(event.serverChatMessage?.bulletinList)
            }

            else -> {

            }
        }
    }

    private fun showBulletins(bulletinList: List<ServerChatMessage.BulletinListBean>?) {
        // A null list leaves the bar as it was, while a list whose contents are all null or blank
        // hides it; contents of "", null and "Maintenance" show the single item "Maintenance".
        bulletinList
            ?.mapNotNull { bulletin ->
                bulletin.content?.takeIf { it.isNotBlank() }
            }
            ?.let { messages ->
                if (messages.isNotEmpty()) {
                    binding.layoutAnnouncement.isVisible = true
                    adapter.setData(messages, true)
                    // The click listener is set again on each update; a tap wraps the item's text
                    // in a PushMsgListOutput.Data, which is handed to the dialog.
                    adapter.setOnSelectItemListener(object : OnSelectItemListener<String> {
                        override fun onSelectItem(select: String) {
                            val pushMsg = PushMsgListOutput.Data().apply {
                                message = select
                            }
                            ShowDetailDialog(context).setData(pushMsg).show()
                        }
                    })
                } else {
                    binding.layoutAnnouncement.isVisible = false
                }
            }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returns false for every view, so touches are never consumed here.
        return when (v?.id) {
            else -> false
        }
    }
}
