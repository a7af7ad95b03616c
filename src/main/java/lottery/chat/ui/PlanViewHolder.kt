/*
 * Shows a chat message that carries a lottery plan push. bindMessage parses the message's JSON
 * content into a ChatPlanPushOutput, then fills the header, a five-column grid of plan rows, the
 * summary, the number tags and the bet button. The inner grid adapter keeps the selected project.
 * Picking a row, or the automatic pick of the first row on each bind, runs the select handler,
 * which rewrites the turn number, hint, summary, tags and long banner. On a click, the bet button
 * checks the first project's end time. It then either hands the message, button and selected id to
 * the registered listener, or marks the message out of date and shows a closed-betting dialog.
 */
package lottery.chat.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.JsonUtils
import app.common.view.getResourceId
import app.common.view.setBackgroundByName
import app.common.view.setBackgroundColorByName
import java.util.Locale
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPlanPushOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.LotteryProject
import res.R
import app.ui.AppAlertDialog
import app.util.ColorizedDrawableFactory
import app.util.DisplayUtils2
import app.util.parseLongOrZero
import app.util.setInvisible

/**
 * 计划推送消息
 */
class PlanViewHolder(
    private val parentView: ViewGroup,
    itemView: View = LayoutInflater.from(parentView.context)
        .inflate(R.layout.item_chat_lottery_plan, parentView, false)
): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Null until bindMessage runs; while null, clicks on the bet button do nothing and
     * updateOutOfDate returns false.
     */
    private var message: ChatMessage? = null
    private var listener: BetClickListener? = null

    private val containerLayout: ConstraintLayout = itemView.findViewById(R.id.plan_container)
    private val gameNameView: TextView = itemView.findViewById(R.id.tv_game_name)
    private val turnNumView: TextView = itemView.findViewById(R.id.tv_turn_num)

    private val summaryView: TextView = itemView.findViewById(R.id.tv_plan_summary)
    private val playView: TextView = itemView.findViewById(R.id.tv_play_name)
    private val hintView: TextView = itemView.findViewById(R.id.tv_plan_hint)
    private val numberList: RecyclerView = itemView.findViewById(R.id.rv_plan_grid)
    private val tagList: RecyclerView = itemView.findViewById(R.id.rv_plan_numbers)

    private val backgroundView: View = itemView.findViewById(R.id.plan_background)
    private val longBanner: ConstraintLayout = itemView.findViewById(R.id.plan_long_banner)
    private val actionButton: Button = itemView.findViewById(R.id.btn_plan_bet)

    /**
     * Starts empty and is replaced on every bindMessage; the grid's data block and isBetOpen both
     * read it.
     */
    private var output: ChatPlanPushOutput = ChatPlanPushOutput()
    /**
     * One adapter per holder, reused across binds, so selectedProject carries over; when a new
     * message has no projects, selectFirst returns early and the earlier selection and its id
     * stay.
     */
    private val gridAdapter: PlanGridAdapter = PlanGridAdapter()

    /**
     * 追加样式文本
     * @param builder builder
     * @param context context
     * @param message message
     * @param sizePx sizePx
     * @param colorResId colorResId
     */
    private fun appendSpan(
        builder: SpannableStringBuilder,
        context: Context,
        message: String,
        sizePx: Int,
        colorResId: Int
    ) {
        // The spans go on a separate builder that covers only this piece, so they never reach text
        // already in the target builder.
        val value = SpannableStringBuilder(message)

        // EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text appended after this piece.
        value.setSpan(
            AbsoluteSizeSpan(sizePx),
            0,
            value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        value.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
            0,
            value.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(value)
    }

    /** 是否仍可投注 */
    private fun isBetOpen(): Boolean {
        // 第一个元素
        val first = output.lotteryProjects.firstOrNull() ?: return false
        // Only the first project's end time decides this, and an end time equal to now still
        // counts as open. With no projects betting counts as closed.
        return parseLongOrZero(first.betEndTime) >= System.currentTimeMillis()
    }

    /**
     * 更新长龙
     */
    private fun updateLongVisibility(item: LotteryProject) {
        // Only the exact string "1" shows the banner; any other value, null included, removes it
        // from layout.
        if (item.isLong == "1") {
            longBanner.visibility = View.VISIBLE
        } else {
            longBanner.visibility = View.GONE
        }
    }

    /**
     * 绑定网格
     */
    private fun bindGrid() {
        val gridView = numberList
        gridView.adapter = gridAdapter
        // Five columns, so projects wrap into rows of five; a new manager is set on every bind.
        gridView.layoutManager =
            GridLayoutManager(parentView.context, 5)

        // The block is evaluated at once inside setDatas, which clears the list it held before and
        // then points at the list the block returns.
        gridAdapter.setDatas { output.lotteryProjects }

        // Runs for the automatic first pick and for every row click, each time before the adapter
        // records the new selection.
        gridAdapter.setOnSelect {
            turnNumView.text = it.turnNum
            hintView.text = gridView.context.getString(R.string.jx_residue_op)

            bindSummary(it.planNumberType, it.turnNumType)
            bindNumbers(it.planNumber)

            updateLongVisibility(it)
        }

        // Must come after setDatas and setOnSelect, since it reads the new list and calls the
        // handler just installed.
        gridAdapter.selectFirst()
    }

    /**
     * 绑定数据
     */
    private fun bindData() {
        gameNameView.text = output.gameName

        // 格子选择 - 绑定数据
        bindGrid()

        // Example: playCateName "A" and playName "B" show as "A(B)".
        playView.text = output.playCateName  + "(" + output.playName + ")"

        actionButton.setOnClickListener(this)

        applySkin(SystemSettingsManager.getSkinStyle())

        // Reset to VISIBLE on every bind because the holder is reused; the checks below then
        // override it, and the login check runs last, so GONE wins over INVISIBLE.
        actionButton.visibility = View.VISIBLE
        // A null flag counts as not out of date, so the button stays enabled.
        actionButton.isEnabled = message?.isOutOfDate != true
        //是否隐藏玩法功能
        if (AppConfigManager.isFeaturesHiding()) {
            actionButton.setInvisible()
        }

        // 未登录 隐藏按钮
        if (!LoginManager.isLogin()) {
            actionButton.visibility = View.GONE
        }

    }

    /**
     * 绑定综述
     * @param numberText numberText
     * @param noteText noteText
     */
    private fun bindSummary(
        numberText: String?,
        noteText: String?
    ) {
        // Both labels are format strings filled with the selected project's planNumberType and
        // turnNumType.
        val numberLabel = itemView.context.getString(R.string.jx_number_route_format, numberText)
        val noteLabel = itemView.context.getString(R.string.jx_earn_item, noteText)
        val summaryText = SpannableStringBuilder()

        // The number label is drawn at 14dp in the number color, followed directly by the note
        // label at 12dp in the normal color, with no separator.
        appendSpan(
            summaryText,
            itemView.context,
            numberLabel,
            DisplayUtils2.dpToPx(14),
            R.color.plan_number_text
        )
        appendSpan(
            summaryText,
            itemView.context,
            noteLabel,
            DisplayUtils2.dpToPx(12),
            R.color.plan_normal_text
        )
        summaryView.text = summaryText
    }

    /**
     * 绑定号码数据
     * @param numbers numbers
     */
    private fun bindNumbers(numbers: String) {
        // Example: "06,08,09" gives three tags; an empty string still gives one empty tag, so the
        // span count below is never zero.
        val items = numbers.split(",")

        // 布局管理器
        tagList.layoutManager = GridLayoutManager(AppConfig.context, items.size)

        // 适配器
        val adapter = NumberTagAdapter(AppConfig.context)
        // A new adapter is built on every selection instead of updating the old one.
        tagList.adapter = adapter

        // 设置数据
        adapter.setItems(items)
    }

    /**
     * 显示投注封盘 警告
     */
    private fun showBetClosedDialog() {
        // The dialog has only a confirm action: header and negative text are null, and confirming
        // just dismisses it.
        itemView.context?.let {
            val dialog = AppAlertDialog(it)
            dialog.setHeaderText(null)
            dialog.setMessage(
                it.getString(R.string.jx_bet_close_time_not_yet_reached_les)
            )
            dialog.setPositiveListener { dismissDialog(dialog, it) }
            dialog.setNegativeText(null)
            dialog.show()
        }
    }

    /**
     * 取消显示
     * @param dialog dialog
     * @param view view
     */
    private fun dismissDialog(dialog: AppAlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 应用皮肤
     * @param style style
     */
    private fun applySkin(style: String) {
        //背景图
        containerLayout.setBackgroundByName("bg_" + style.lowercase(Locale.ROOT) + "_corner_top")
        // Example for style "Red": the container uses "bg_red_corner_top", the grid color
        // "skinBackgroundRed" keeps the style's case, and the button uses
        // "skin_btn_credit_effect_red".
        numberList.setBackgroundColorByName("skinBackground" + style)
        //按钮
        actionButton.setBackgroundByName("skin_btn_credit_effect_" + style.lowercase(Locale.ROOT))
        // Both colors are read as resource text, not int values; the accent color is looked up by
        // the name "skinAccentRed" at run time.
        backgroundView.background = ColorizedDrawableFactory.tintOneLayer(
            backgroundView.context,
            backgroundView.context.resources.getString(R.color.plan_background_color),
            backgroundView.context.resources.getString(
                getResourceId(backgroundView.context, "color", "skinAccentRed")
            )
        )
    }

    /**
     * 更新过期状态
     */
    fun updateOutOfDate(out: Boolean): Boolean {
        // Without a message both steps are skipped and the return falls back to false.
        message?.apply { this.isOutOfDate = out }
        message?.let { actionButton.isEnabled = it.isOutOfDate != true }
        return message?.isOutOfDate ?: false
    }

    /**
     * Receives the message, the bet button and the selected grid project's id, which is empty when
     * nothing is selected.
     */
    interface BetClickListener {
        fun onBetClick(chatMessage: ChatMessage, button: Button, id: String)
    }

    fun setListener(listener: BetClickListener) {
        this.listener = listener
    }

    /**
     * 点击消息
     * @param view view
     */
    override fun onClick(view: View?) {
        // 点击投注按钮
        if (view?.getId() == actionButton.id) {
            message?.let {
                val out = isBetOpen()
                // out is true while betting is open, so the closed branch passes !out, which is
                // true; this marks the message out of date and disables the button before the
                // dialog appears.
                if (out) {
                    listener?.onBetClick(it, actionButton, gridAdapter.selectedId)
                } else {
                    updateOutOfDate(!out)
                    showBetClosedDialog()
                }
            }
        }
    }

    /**
     * 绑定消息，解析计划推送内容
     * @param message message
     */
    fun bindMessage(message: ChatMessage?) {
        this.message = message
        // With no content, or when the parser returns null, an empty output is used so bindData
        // still runs.
        output = message?.content?.let {
            JsonUtils.fromJsonClass(it, ClassRegistry.getMoshi(), ChatPlanPushOutput::class.java)
        } ?: ChatPlanPushOutput()
        bindData()
    }

    /** 计划网格适配器 */
    inner class PlanGridAdapter(
        private var dataList: ArrayList<LotteryProject> = ArrayList()
    ): RecyclerView.Adapter<PlanGridAdapter.GridItemHolder>() {
        private var onSelect: (LotteryProject) -> Unit = {}
        private var selectedProject: LotteryProject? = null

        /**
         * Empty string until a project has been selected.
         */
        val selectedId get() = selectedProject?.id ?: ""

        fun setOnSelect(handler: (LotteryProject) -> Unit) {
            this.onSelect = handler
        }

        fun setDatas(datablock: () -> ArrayList<LotteryProject>) {
            this.dataList.clear()
            this.dataList = datablock()

            this.notifyDataSetChanged()
        }

        /**
         * The handler runs before selectedProject is set. With an empty dataList nothing is
         * selected.
         */
        fun selectFirst() {
            val first = dataList.firstOrNull() ?: return
            onSelect(first)
            selectedProject = first
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridItemHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hq_plan_grid, parent, false)
            return GridItemHolder(itemView)
        }

        override fun getItemCount() = dataList.size

        override fun onBindViewHolder(holder: GridItemHolder, position: Int) {
            // Rows are numbered from one: position 0 shows "CG1".
            holder.label.text = "CG${position + 1}"

            // The highlight follows the selected project's planNumberType matched against the row
            // number as text: position 2 is highlighted when that type is "3", whichever row was
            // clicked.
            val match = selectedProject?.planNumberType == "${position + 1}"
            if (match) {
                holder.bindSelected()
            } else {
                holder.bindUnselected()
            }
        }

        inner class GridItemHolder(view: View)
            : RecyclerView.ViewHolder(view), View.OnClickListener {

            private val container = view.findViewById<RelativeLayout>(R.id.grid_item_container)
            val label = view.findViewById<TextView>(R.id.tv_grid_item_label)

            private fun selectAt(position: Int) {
                // Rebinds every row so the old highlight is cleared and the new one drawn.
                selectedProject = dataList[position]
                notifyDataSetChanged()
            }

            init {
                container.setOnClickListener(this)
            }

            fun bindSelected() {
                container.setBackgroundByName("btn_skin_tab_" + SystemSettingsManager.getSkinStyle().lowercase(Locale.ROOT))
                label.setTextColor(Color.WHITE)
            }

            fun bindUnselected() {
                // Resource id 0 removes the background.
                container.setBackgroundResource(0 /* 背景恢复*/)
                label.setTextColor(itemView.context.resources.getColor(R.color.plan_normal_text /* 字颜色*/))
            }

            override fun onClick(view: View?) {

                // 点击背景
                if (view?.id == container.id) {
                    // The handler sees the clicked project before selectAt records it, the same
                    // order as in selectFirst.
                    onSelect(dataList[adapterPosition])
                    selectAt(adapterPosition)
                }
            }
        }
    }
}
