/*
 * Renders the promotion share block: a six-column grid of app targets, the link text, a copy
 * button and an invite button. bindData turns a comma-separated key list into grid items and gives
 * the link to the adapter. The adapter builds a message naming the platform when a target is
 * tapped. Click handlers and the grid layout manager are installed each time the view attaches to
 * a window, so the buttons respond only after attachment. The invite button just forwards to the
 * listener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.dp
import app.res.DrawableRes
import app.res.StringRes
import app.ui.binding.LinearImageTextBinding
import app.ui.binding.ShareViewBinding
import app.util.shareToApp
import app.util.ToastUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

class AgentOverviewShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated into this FrameLayout when the view is constructed, so the children exist before
     * any attach.
     */
    private val binding = ShareViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A single adapter for the view's lifetime; bindData replaces its contents, not the adapter.
     */
    private val adapter = ShareAdapter()
    /**
     * Null until setListener is called, and an invite tap does nothing then.
     */
    private var listener: ShareListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
    }

    private fun setupViews() {
        setupRecyclerView()

        // Both the link text and the copy button copy the text currently shown, which bindData
        // sets together with the adapter's link.
        binding.promotionLinkText.setOnClickListener { copyPromotionLink() }

        binding.promotionLinkText.apply {
            setPaddingRelative(
                12.dp,
                12.dp,
                28.dp,
                12.dp
            )
        }

        binding.copyButton.setOnClickListener { copyPromotionLink() }
        binding.inviteButton.setOnClickListener {
            listener?.onShare()
        }
    }

    private fun setupRecyclerView() {
        // Six targets per row: for example, eight targets fill one row and put two on the next.
        val layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@AgentOverviewShareView.adapter
        }
    }

    private fun copyPromotionLink() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(
            android.content.ClipData.newPlainText(
                null,
                binding.promotionLinkText.text
            )
        )

        // The toast is shown even when no clipboard service was returned and nothing was copied.
        ToastUtils.showCenteredLongToast(context, context.getString(StringRes.COPY_SUCCESS))
    }

    fun bindData(promoteAppSortStr: String, promotionLink: String) {
        // "ig" is not offered as a target; "more" is always appended last
        val list = promoteAppSortStr.split(',').toMutableList()
        list.remove("ig")
        list.add("more")
        adapter.setData(list)
        // No rebind is needed because the link is read at tap time, so existing click handlers use
        // the new value.
        adapter.setPromotionLink(promotionLink)
        binding.promotionLinkText.text = promotionLink
    }

    fun setListener(listener: ShareListener) {
        this.listener = listener
    }

    class ShareAdapter(
        private val promoteAppSortList: MutableList<String> = mutableListOf()
    ) : RecyclerView.Adapter<ShareAdapter.ItemViewHolder>() {

        /**
         * Read inside each icon's click handler, not at bind time.
         */
        private var promotionLink: String = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding =
                LinearImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        fun setPromotionLink(link: String) {
            promotionLink = link
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.itemBinding.apply {
                // Unknown keys, including empty or untrimmed ones, get the default icon and an
                // empty label.
                icon.setImageResource(getIconRes(promoteAppSortList[position]))
                text.text = getLabel(promoteAppSortList[position])
                // Only the icon is clickable, not the label.
                icon.setOnClickListener {
                    // Share the promotion text through the selected app
                    shareToApp(it.context, promoteAppSortList[position], buildShareText(it.context, promotionLink))
                }
            }
        }

        override fun getItemCount(): Int = promoteAppSortList.size

        /**
         * Copies into the adapter's own list and redraws every row with notifyDataSetChanged.
         */
        fun setData(data: List<String>) {
            promoteAppSortList.clear()
            promoteAppSortList.addAll(data)
            notifyDataSetChanged()
        }

        inner class ItemViewHolder(val itemBinding: LinearImageTextBinding) :
            RecyclerView.ViewHolder(itemBinding.root)

        private fun getIconRes(type: String): Int {
            return when (type) {
                "telegram" -> DrawableRes.ICON_TELEGRAM
                "more" -> DrawableRes.ICON_MORE
                "whatsapp" -> DrawableRes.ICON_WHATSAPP
                "twitter" -> DrawableRes.ICON_TWITTER
                "wechat" -> DrawableRes.ICON_WECHAT
                "viber" -> DrawableRes.ICON_VIBER
                "zalo" -> DrawableRes.ICON_ZALO
                "email" -> DrawableRes.ICON_EMAIL
                "fb" -> DrawableRes.ICON_FACEBOOK
                else -> DrawableRes.ICON_DEFAULT
            }
        }

        private fun getLabel(type: String): String {
            return when (type) {
                "telegram" -> "Telegram"
                "more" -> "More"
                "whatsapp" -> "Whatsapp"
                "twitter" -> "X"
                "wechat" -> "WeChat"
                "viber" -> "Viber"
                "zalo" -> "Zalo"
                "email" -> "Email"
                "fb" -> "Facebook"
                else -> ""
            }
        }

        private fun buildShareText(context: Context, link: String): String {
            val message = context.getString(StringRes.SHARE_MESSAGE)
            val platform = AppConfigManager.getAppConfig().platformName
            // SHARE_MESSAGE is used as a format string with one slot for the platform name. For
            // example, "Join %s" with platform P gives "Join P", then a newline and the link.
            return String.format(message, platform) + "\n$link"
        }
    }

    interface ShareListener {
        /**
         * AgentOverviewFragment implements this to open InviteFriendDialog.
         */
        fun onShare()
    }
}
