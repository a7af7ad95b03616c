/*
 * Shows one draw's results in a dialog whose window does not close on outside touches. configure()
 * stores the game id, turn, raw result strings and result type, and must be called before the view
 * is created, because onViewCreated reads those fields. onViewCreated applies the skin, then fills
 * the list, the header and the buttons, in that order. For the list, every comma-separated entry
 * is split into a head and its last two characters, and those two-character tails are grouped by
 * their first digit into ten buckets. The buckets and the raw list are handed to
 * SolmeViaResultAdapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.DialogVietnamBetLotteryResultBinding
import dialog.EventBusDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import res.ColorIds
import app.res.StringRes
import app.common.view.setBackgroundColorByName
import app.common.view.setTextColorByName
import app.binding.LazyProperty

/**
 * Màn hình kết quả cược Việt Nam
 */
open class SolmeViaResultDialog : EventBusDialogFragment() {

    // ==================== ViewBinding ====================

    private val binding: DialogVietnamBetLotteryResultBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            DialogVietnamBetLotteryResultBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    // ==================== 数据定义 ====================

    data class SplitResult(val leftText: String, val rightText: String)

    /** 投注内容类型 */
    enum class ResultType {
        LOTTERY_RESULT,   //开奖结果
        GAME_RESULT,      // 游戏结果
        RECORD_RESULT     // 游戏记录
    }

    companion object

    // ==================== 私有属性 ====================

    private var gameId: Long? = -1L

    // 当期期号
    private var currentTurn: String = ""

    // 投注内容
    private var betResultList: List<String> = mutableListOf()

    // 投注内容类型
    private var resultType: ResultType = ResultType.GAME_RESULT

    // RecyclerView适配器
    private val adapter = SolmeViaResultAdapter()

    // ==================== 生命周期 ====================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupWindow()
        // Tapping outside the dialog does not close it; tvClose's listener closes it with
        // dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Gives the window full width and a height that follows its content, set in onStart once
        // the dialog's window exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skin is read from SystemSettingsManager each time the view is created, before the
        // list and header are filled.
        applySkin(SystemSettingsManager.getSkinStyle())
        setupRecyclerView()
        initView()
        setupListeners()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)

        // 更新背景
        binding.tvBadge.llItem.setBackgroundColorByName("skinPrimary$skinStyle")
        binding.ivUrlDialog.setBackgroundColorByName("dark$skinStyle")
        binding.tvTurnNum.setTextColorByName("skinAccent$skinStyle")
    }


    // ==================== 公共方法 ====================

    /**
     * 配置投注结果信息
     */
    fun configure(
        gameId: Long?,
        currentTurn: String,
        betResultList: List<String>,
        resultType: ResultType
    ): SolmeViaResultDialog {
        // Returns this so the call can be chained. The values live only in these fields, and the
        // list and header read them once in onViewCreated.
        this.gameId = gameId
        this.currentTurn = currentTurn
        this.betResultList = betResultList
        this.resultType = resultType
        return this
    }

    // ==================== 私有方法 ====================

    /**
     * 构建分割结果列表
     */
    private fun buildSplitResults(): List<SplitResult> {
        val splitResultList: MutableList<SplitResult> = mutableListOf()
        // Each element of betResultList may hold several entries, e.g. ["12345,678"] yields
        // ("123","45") and ("6","78"), in list order.
        for (i in betResultList.indices) {
            val digits: List<String> = betResultList[i].split(",")
            for (j in digits.indices) {
                // Each comma-separated entry splits into everything before its last two characters
                // and those last two, e.g. "12345" gives "123" and "45"; an entry shorter than two
                // characters is skipped.
                if (digits[j].length < 2) continue
                val leftText = digits[j].substring(0, digits[j].length - 2)
                val rightText = digits[j].substring(digits[j].length - 2, digits[j].length)
                splitResultList.add(SplitResult(leftText, rightText))
            }
        }
        return splitResultList
    }

    /**
     * 构建数字结果列表，按照0-9分组
     */
    private fun buildDigitResults(): List<String> {
        // Always returns ten strings, where index i joins the second characters of every rightText
        // starting with digit i. For example, rightTexts "45", "78", "41" give "5,1" at index 4,
        // "8" at index 7 and "" elsewhere.
        val splitResultList = buildSplitResults()

        val digitList = mutableListOf<String>()
        // 遍历0-9
        for (i in 0 until 10) {
            var itemString = ""
            // 遍历 splitResultList，查找首位数字等于i的元素
            for (j in splitResultList.indices) {
                // rightText always has exactly two characters, because buildSplitResults drops
                // shorter entries, so both substrings have a character to take.
                val firstDigit = splitResultList[j].rightText.substring(0, 1)
                val number = splitResultList[j].rightText.substring(1)
                // Compared as text against "0".."9", so a tail whose first character is not a
                // digit falls into no bucket.
                if (firstDigit == i.toString()) {
                    // The first match is added without a leading comma, and each later match is
                    // added with one.
                    if (itemString.isNullOrEmpty()) {
                        itemString += "$number"
                    } else {
                        itemString += ",$number"
                    }
                }
            }
            // 添加到列表中
            digitList.add(itemString)
        }
        return digitList
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding.tvBadge.apply {
            primaryText.text = getString(StringRes.headerPrimaryTitle)
            secondaryText.text = getString(StringRes.headerSecondaryTitle)
            // The primary and secondary titles both use the same headerTitle color.
            val color = ContextCompat.getColor(
                primaryText.context,
                ColorIds.headerTitle
            )
            primaryText.setTextColor(color)
            secondaryText.setTextColor(color)
        }

        // 显示当期期号
        binding.tvTurnNum.text = currentTurn

        // 开奖直播链接
        binding.ivUrlDialog.setOnClickListener {
            try {
                // Opens lotteryLiveUrl with an ACTION_VIEW intent. startActivity throws when no
                // app can handle it, and the catch only logs, so the tap then does nothing.
                val intent =  Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(AppConfigManager.appConfig.lotteryLiveUrl)
                startActivity(intent)
            } catch (e : Exception) {
                Log.e("SolmeViaResultDialog", "当前手机未安装浏览器")
            }
        }
    }

    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置RecyclerView
     */
    protected open fun setupRecyclerView() {
        buildSplitResults()
        // The adapter gets the raw result list, the result type, the ten digit buckets and the
        // game id. The method is open so that subclasses can build the list another way.
        binding.rvBetDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvBetDetails.adapter = adapter
        adapter.setData(betResultList, resultType, buildDigitResults(), gameId)
    }
}
