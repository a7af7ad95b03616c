/*
 * Shows a titled bank picker: a title text, a custom spinner whose dropdown lists banks with
 * icons, and an arrow image that turns when the dropdown opens or closes. Construction inflates
 * the layout, applies the night palette only for the ph theme, fixes the dropdown width and
 * offset, and wires the listeners. Callers fill the list through bindBanks, which creates the
 * adapter, and size the popup through setBankData. setBankData reads maximumDisplay when it runs,
 * so setMaximumDisplay must be called first to take effect. Each selection goes to the adapter
 * first and then to onItemSelectorListener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import app.menu.DepositUtils as ArrowAnimator
import app.bank.BankSelectAdapter
import app.common.view.getResourceId
import app.common.view.setBackgroundByName
import app.common.view.setTextColorByName
import app.navigation.AppConfig
import app.ui.binding.HomePopupBinding
import util.dp
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.LimitPopupHeightSpinner

/**
 * 带标题的银行选择 Spinner 组件
 * 此组件结合了文本标签和下拉选择框
 * @param context Android 应用程序环境.
 * @param attrs XML 属性集合.
 * @param defaultStyle 默认的样式资源ID.
 */
class BankSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : ConstraintLayout(context, attrs, defaultStyle) {

    // 绑定视图和数据
    private var binding: HomePopupBinding

    // 适配器
    private var bankAdapter: BankSelectAdapter? = null

    // 单项高度，单位 dp
    private val iconSize = 32

    // 最大显示项数,默认为7
    private var maximumDisplay = 7

    // 项目选择监听器
    var onItemSelectorListener: (index: Int) -> Unit = { }

    init {
        // 初始化并填充视图的布局
        binding = HomePopupBinding.inflate(LayoutInflater.from(context), this, true)

        // Both conditions must hold; any other theme or appearance keeps the colours and
        // backgrounds defined in the inflated layout. Resource names get a suffix added before
        // they are looked up by name.
        if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
            binding.titleText.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            binding.heightSpinner.setBackgroundByName(addSkinColorSuffix("bg_8_radius_spinner_layout_night"))
            binding.heightSpinner.setPopupBackgroundResource(
               getResourceId(context, "drawable", addSkinColorSuffix( "bg_8_radius_spinner_layout_border_night"))
            )
        }

        // 配置自定义 Spinner 的布局和样式,设置下拉弹出框的固定尺寸
        with(binding.heightSpinner) {
            // Fixed sizes, applied regardless of bank count or theme.
            dropDownWidth = 259.dp
            dropDownVerticalOffset = 32.dp
        }

        // 初始化各种监听器用于处理用户交互
        initListeners()
    }


    /**
     * 初始化所有必要的监听器
     */
    fun initListeners() {
        // 处理弹出框事件监听器
        binding.heightSpinner.setSpinnerEventsListener(SpinnerPopupStateListener(binding))
        // 处理项目选择变化
        binding.heightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The adapter's selected index is updated before the callback runs, so the listener
            // sees the adapter already matching position. A Spinner also reports its initial
            // selection once an adapter is set, so this can fire with position 0 without any user
            // tap.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // 更新选择状态和执行回调
                bankAdapter?.setSelectedIndex(position)
                onItemSelectorListener.invoke(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // 如果没有选择任何项目，则不采取任何行动
            }
        }
    }

    /**
     * 监听 Spinner 弹出框打开/关闭事件以动画化下拉箭头
     * @param binding 布局绑定对象
     */
    private class SpinnerPopupStateListener(private val binding: HomePopupBinding) :
        LimitPopupHeightSpinner.SpinnerEventsListener {
        /**
         * Passes true on open and false on close for the same image, so the arrow state follows
         * the popup state.
         */
        override fun onPopupOpened(spinner: Spinner) {
            // 当弹出框打开时，旋转箭头
            ArrowAnimator.rotateArrow(binding.imageView, true)
        }

        override fun onPopupClosed(spinner: Spinner) {
            // 当弹出框关闭时，恢复箭头方向
            ArrowAnimator.rotateArrow(binding.imageView, false)
        }
    }


    /**
     * 配置 Spinner 适配器并将数据绑定到用户界面的方法
     * @param banks 银行列表
     * @param bankIconResource 银行图标资源列表
     */
    fun bindBanks(
        banks: List<String>,
        bankIconResource: List<Int>
    ) {
        // Each call builds a new adapter and replaces the spinner's current one, so a selected
        // index set on the previous adapter is not carried over. Icons and names are passed in
        // that order.
        bankAdapter = BankSelectAdapter(context, bankIconResource, banks).apply {
            binding.heightSpinner.adapter = this
        }
    }

    /**
     * 设置银行数据并调整Spinner高度
     * @param banks 可用银行列表
     */
    fun setBankData(banks: List<RechargeConfigOutput.RechBank>?) {
        // Only the list size is used, and null counts as 0. With iconSize 32 and the default
        // maximumDisplay 7, the item height is 32 and the cap is 32 * 7 = 224, both converted with
        // dp before being passed.
        binding.heightSpinner.setPopupLimits(
            banks?.size ?: 0,
            iconSize.dp,
            (iconSize * maximumDisplay).dp
        )
    }

    /**
     * 设置最大显示项数
     * @param size 最大显示项数
     */
    fun setMaximumDisplay(size: Int) {
        // Only stored here; it changes the popup cap on the next setBankData call, not on one
        // already made.
        maximumDisplay = size
    }

    /**
     * 设置标题
     * @param title 标题文字
     */
    fun setTitle(title: String) {
        binding.titleText.text = title
    }

}
