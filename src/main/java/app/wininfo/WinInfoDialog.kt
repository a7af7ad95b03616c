/*
 * Shows a full-screen, undimmed dialog that lists winning entries read from a view model, one
 * inflated row per entry with its prize name, amount and bet numbers in a grid. Both view models
 * are obtained with the hosting activity as owner, so the items and the busy flag live beyond this
 * dialog. initView marks busy, then builds the rows after a short delay. Busy is cleared when a
 * row first draws, when there are no items, or on dismiss, and dismissing also empties the item
 * list.
 */
package app.wininfo

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.inject.BaseBindingDialogFragment
import app.common.view.ResourceUtils
import app.common.view.exceptionHandler
import app.common.view.updateMargins
import display.DensityUtil
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.util.parseAndFormat

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogWinInfoBinding
import app.ui.binding.ListPanelBinding2
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.vm.WinInfoViewModel
import viewmodel.MainViewModel

import app.binding.LazyProperty

class WinInfoDialog : BaseBindingDialogFragment<DialogWinInfoBinding>() {
    /**
     * This is resolved on first access through obtainViewModel, with the activity as owner, so
     * items set on that view model elsewhere in the activity are what getItems returns here.
     */
    private val viewModel: WinInfoViewModel by LazyProperty(::obtainViewModel)
    private val mainViewModel: MainViewModel by LazyProperty(::obtainMainViewModel)
    override val binding: DialogWinInfoBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, DialogWinInfoBinding::class.java, null, false, ViewMode.INFLATE)
    }

    // 奖项类型 → 奖项名称的字符串资源名
    private val categoryLabels = mapOf(
        "jackpot" to "prize_table_category_first",
        "prize1" to "prize_table_category_second",
        "prize2" to "prize_table_category_third",
        "prize3" to "prize_table_category_fourth",
        "prize4" to "prize_table_category_fifth",
        "prize5" to "prize_table_category_sixth"
    )

    private fun obtainViewModel(me: Fragment) : WinInfoViewModel {
        return ViewModelProvider(me.requireActivity())[WinInfoViewModel::class.java]
    }

    private fun obtainMainViewModel(me: Fragment) : MainViewModel {
        return ViewModelProvider(me.requireActivity())[MainViewModel::class.java]
    }

    override fun DialogWinInfoBinding.initView() {
        // Busy is set before any rows exist and is cleared from the pre-draw callback below, when
        // there are no rows, or when the dialog is dismissed.
        mainViewModel.setBusy(true)
        with(ivClose) {
            // The padding is 19 dp on every side (57 px at density 3), which enlarges the close
            // icon's clickable area; the right margin is 2 dp.
            val margin = (19f * DensityUtil.density()).roundToInt()
            setPadding(margin, margin, margin, margin)
            updateMargins(right = (2f * DensityUtil.density()).roundToInt())
            setOnClickListener(::onCloseClick)
        }

        // 延迟 500ms 后，为每个中奖项 inflate 一行并加入列表容器
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            // The wait runs on the main dispatcher inside the fragment's lifecycle scope, so the
            // rows are added only if that scope is still active after 500 ms.
            delay(500)
            val items = viewModel.getItems()
            if (items.isEmpty()) mainViewModel.setBusy(false)
            items.forEach { item ->
                val contentLayout = binding.contentLayout
                val itemLayout = ListPanelBinding2.inflate(layoutInflater)
                itemLayout.footerText.text = ResourceUtils.getStringOrNull(itemLayout.root.context, "${categoryLabels[item.rewardType]}")
                itemLayout.tvPrize.text = "${itemLayout.root.context.getString(StringRes.prizeAmountLabel)}：${item.winMoney?.parseAndFormat()}"

                // 该行首次绘制前解除忙碌状态
                itemLayout.tvPrize.doOnPreDraw {
                    // Each row registers this callback; the first row to draw clears busy, and
                    // later rows set it false again with no further effect.
                    mainViewModel.setBusy(false)
                }

                val userBetBalls = item.userBetBalls ?: emptyList()
                (itemLayout.listView.layoutManager as GridLayoutManager)
                    .spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // When there are zero or one balls, each cell takes span 2; otherwise each
                        // takes span 1. With two spans per row, one ball fills a row and larger
                        // lists sit two per row.
                        if (userBetBalls.size <= 1) {
                            return 2
                        }
                        return 1
                    }
                }
                itemLayout.listView.adapter = NumberListAdapter().apply {
                    val balls = mutableListOf<String>()
                    balls.addAll(userBetBalls)
                    // 多于一个且为奇数个时在末尾补一个空占位，使两列对齐
                    if (userBetBalls.size > 1 && userBetBalls.size % 2 != 0) balls.add("")
                    // For example, 3 balls become 3 plus an empty string, so the adapter binds 4
                    // cells in two full rows, while 1 ball stays as 1.
                    setData(balls)
                }
                // Rows are appended to the container in the order getItems returned the items.
                contentLayout.addView(itemLayout.root)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // 清空列表数据
        viewModel.setItems(emptyList())
        mainViewModel.setBusy(false)
        super.onDismiss(dialog)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Outside taps do not close the dialog. The window fills the screen with no dim, so the
        // close icon, which calls dismiss, is the in-dialog way to close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setDimAmount(0f)
    }
}
