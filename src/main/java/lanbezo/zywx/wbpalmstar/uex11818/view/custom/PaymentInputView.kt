/*
 * Wraps a titled amount input: a title text above an EditText that callers reach directly through
 * editText. Only for the ph theme does init replace the background and the title, input and hint
 * colours. Each of these is picked by a resource name with an appearance suffix and resolved at
 * runtime, while other themes keep the layout's own styling. The setters write straight into the
 * bound views and turn null into empty text.
 */
package lanbezo.zywx.wbpalmstar.uex11818.view.custom

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.view.getResourceId
import app.common.view.setBackgroundByName
import app.common.view.setTextColorByName
import app.navigation.AppConfig
import app.ui.binding.SearchInputBinding2
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix

/**
 * 金额输入框
 * @param context 上下文
 * @param attrs 属性集合
 * @param defaultStyle 默认样式
 */
class PaymentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : ConstraintLayout(context, attrs, defaultStyle) {

    private var binding: SearchInputBinding2 =
        SearchInputBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // 菲律宾样式
        if (AppConfig.countryTheme == "ph") {
            // Resources are found by name after addAppearanceSuffix, so the suffixed variant for
            // the current appearance is the one applied.
            binding.root.setBackgroundByName(addAppearanceSuffix("selector_ph_transfer_pay_amout_edit"))
            binding.hint.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            // 输入框
            binding.searchInput.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
            // 输入框提示文字颜色
            binding.searchInput.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    getResourceId(context, "color", addAppearanceSuffix("ph_secondary_text"))
                ))
        }
    }

    /**
     * 获取编辑文本框
     * @return 编辑文本框
     */
    val editText: EditText get() = binding.searchInput

    /**
     * 设置编辑文本框提示文字
     * @param hint 提示文字
     */
    fun setHint(hint: SpannableString) {
        // Takes a SpannableString so the hint can carry styled spans.
        binding.searchInput.hint = hint
    }

    /**
     * 设置标题文字
     * @param title 标题文字
     */
    fun setTitle(title: String?) {
        // null clears the title to empty text.
        binding.hint.text = title ?: ""
    }

    /**
     * 设置编辑文本框文字
     * @param value 编辑文本框文字
     */
    fun setText(value: String?) {
        // Replaces the whole field content, and null leaves it empty. Text watchers attached
        // through editText also see this change.
        binding.searchInput.setText(value ?: "")
    }

}
