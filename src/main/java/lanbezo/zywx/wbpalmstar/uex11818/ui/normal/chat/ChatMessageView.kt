/*
 * Wraps a reverse-layout RecyclerView of chat messages and decides when the list should jump to
 * the newest item. autoScroll and scrollCount are shared by the scroll listener, a main-thread
 * handler and the public methods. Dragging turns auto-scroll off through the handler, and reaching
 * the bottom while counted scrolls remain turns it back on. The title view acts as a tip that
 * shows while the list can still scroll down and, when tapped, jumps to the newest item.
 * setAdapter builds the list, and detaching drops pending handler messages.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerPanelBinding
import recycler.RecyclerViewHelper

class ChatMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding: RecyclerPanelBinding = RecyclerPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Raised by incrementScrollCount, lowered on each onScrolled while autoScroll is on, and reset
     * to 0 by the handler.
     */
    private var scrollCount = 0
    private var autoScroll = true
    companion object {
        private const val WHAT_MSG_SCROLL_AUTO_CLEARED: Int = 6663
    }

    // Turns auto-scrolling off and resets the pending scroll count
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == WHAT_MSG_SCROLL_AUTO_CLEARED) {
                autoScroll = false
                scrollCount = 0
            }
        }
    }


    private fun initRecyclerView(chatMessageAdapter: RecyclerView.Adapter<*>){
        binding.recyclerView?.let { recyclerView ->
            recyclerView.itemAnimator = null
             // Reverse layout puts adapter position 0 at the bottom, which is why scrollToBottom
             // targets position 0.
             val linearLayoutManager = object :
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, true) {
                // Swallows layout errors caused by inconsistent adapter data
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
             linearLayoutManager.setStackFromEnd(true)
             recyclerView.apply {
                 setLayoutManager(linearLayoutManager)
                 setAdapter(chatMessageAdapter)
             }}

        RecyclerViewHelper.configure(binding.recyclerView,0)

        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d("ChatMessageView", "onScrollStateChanged: newState: $newState")
                // A user drag cancels any delayed clear and sends one right away, so auto-scroll
                // stops at once instead of after 200 ms.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.removeMessages(WHAT_MSG_SCROLL_AUTO_CLEARED)
                    handler.sendEmptyMessage(WHAT_MSG_SCROLL_AUTO_CLEARED)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll event uses up one count. Once the count is at or below 0, the clear
                // is rescheduled on every event, so it fires 200 ms after the last one. With a
                // count of 2: the first event leaves 1, the second leaves 0 and schedules the
                // clear, and a third within 200 ms reschedules it.
                if (autoScroll) {
                    scrollCount--
                    if (scrollCount <= 0) {
                        handler.removeMessages(WHAT_MSG_SCROLL_AUTO_CLEARED)
                        handler.sendEmptyMessageDelayed(WHAT_MSG_SCROLL_AUTO_CLEARED, 200)
                    }
                }
                // At the bottom, counted but unconsumed scrolls turn auto-scroll back on and jump
                // to the newest item, and the tip is hidden. Anywhere else the tip is shown.
                if (!recyclerView.canScrollVertically(1)) {
                    if (scrollCount > 0) {
                        autoScroll = true
                        scrollToBottomIfNeeded(false)
                    }
                    binding.title?.visibility = GONE
                } else binding.title?.visibility = VISIBLE

            }
        })
    }
    private fun bindClickListener(){
        binding.title.setOnClickListener(this)
    }

    /**
     * When auto-scroll is off and the caller does not report being at the bottom, the position
     * stays put and the tip stays visible.
     */
    fun scrollToBottomIfNeeded(isAtBottom: Boolean) {
        if (autoScroll || isAtBottom) {
            scrollToBottom()
        }
    }

    /**
     * Counts one more pending scroll. Returns true when the list cannot scroll further down,
     * checked after the count is raised.
     */
    fun incrementScrollCount(): Boolean {
        scrollCount++
        return !binding.recyclerView.canScrollVertically(1)
    }

    fun isButtonHidden(): Boolean {
        return binding.title.visibility == GONE
    }

    fun setTipVisible(visible: Boolean) {
        binding.title.visibility = if (visible) VISIBLE else GONE
    }

    fun setAdapter(chatMessageAdapter: RecyclerView.Adapter<*>){
        this.adapter = chatMessageAdapter
        initRecyclerView(chatMessageAdapter)
    }
    /**
     * Jumps to position 0 with a 100 px offset. If the layout manager is not a
     * LinearLayoutManager, nothing happens.
     */
    fun scrollToBottom(){
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0,100)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClickListener()
    }

    /**
     * Tapping the tip forces auto-scroll on before scrolling, so the scroll events that follow
     * take the counting path.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            binding.title.id -> {
                autoScroll = true
                scrollToBottomIfNeeded(false)
            }
        }
    }

    /**
     * Clears the pending auto-scroll message and every other message or callback on this handler,
     * so none run after the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeMessages(WHAT_MSG_SCROLL_AUTO_CLEARED)
        handler.removeCallbacksAndMessages(null)
    }



}
