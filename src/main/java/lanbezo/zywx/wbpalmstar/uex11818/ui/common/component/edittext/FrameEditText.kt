/*
 * Provides an EditText whose background, selected state and optional clear button follow an
 * integer type attribute and focus changes. The constructor reads type and cleanButton before
 * setup, because setup uses both to build the clear icon and the first background. Setup also
 * registers the view as its own focus listener and adds a text watcher. On a focus change the view
 * notifies an optional callback, resets the background by type and shows the clear icon only when
 * there is text; a tap on the icon area empties the field.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.common.view.ResourceUtils
import app.res.AppStyleableRes
import res.AttrRes
import app.res.DrawableRes
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

class FrameEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = AttrRes.editTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener {

    var type: Int = 0
    var cleanButton = false
    /**
     * Assigned only when cleanButton is true, and read only through setClearIconVisible(true),
     * which is reached only in cleanButton branches.
     */
    private lateinit var mClearDrawable: Drawable
    private var textWatcher: TextWatcher? = null
    /**
     * Starts as a no-op so onFocusChange has something to call before
     * setOnEditTextFocusChangedListener is used.
     */
    private var focusListener: OnFocusChangeCallback? = object : OnFocusChangeCallback {
        override fun onFocusLost(v: View?) {
        }

        override fun onFocusGained(v: View?) {
        }
    }

    private val tag: String = FrameEditText::class.java.simpleName

    init {
        readAttributes(attrs)
        setupBehavior()
    }

    private fun setupBehavior() {
        // 编辑框的可清除"删除所有内容"
        if (cleanButton) {
            if (this.compoundDrawables[2] != null) {
                mClearDrawable = this.compoundDrawables[2]
            }
            mClearDrawable = resources.getDrawable(android.R.drawable.presence_offline, null)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
            // intrinsic size or the icon would have no area.
            mClearDrawable.setBounds(0, 0, mClearDrawable.intrinsicWidth, mClearDrawable.intrinsicHeight)
            setClearIconVisible(true)
        }

        onFocusChangeListener = this
        this.addTextChangedListener(ClearTextWatcher())
        setBackground()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Recycled in finally so the TypedArray is released even if reading fails; a value not yet
        // read keeps its default.
        val a = this.context.theme.obtainStyledAttributes(attrs, AppStyleableRes.FrameEditText, 0, 0)
        try {
            type = a.getInt(AppStyleableRes.FrameEditText_type, 0)
            cleanButton = a.getBoolean(AppStyleableRes.FrameEditText_cleanButton, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
    }

    /**
     * Replaces only the right-hand compound drawable and keeps the other three; passing false
     * never reads mClearDrawable, so it also works when the clear button is off.
     */
    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        this.setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            right,
            compoundDrawables[3]
        )
    }

    private fun setTextCursorColor(cursorRes: Int) {
        try {
            // 获取EditText的mCursorDrawableRes字段
            val mCursorDrawableRes = EditText::class.java.getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            mCursorDrawableRes.set(this, cursorRes)
        } catch (e: Exception) {
            Log.d(tag, e.stackTrace.toString())
        }

    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // Keeps the most recently added watcher in textWatcher before registering it with the base
        // class.
        super.addTextChangedListener(watcher.also { this.textWatcher = it })
    }

    /**
     * 刷新 view 的选中状态
     *
     * @param pass 判断是否合法
     */
    fun updateSelectedState(pass: Boolean) {
        // Invalid input selects the view only for types 1, 2, 4, 5 and 6; valid input clears the
        // selection for every type.
        if (!pass) {
            if (type == 1 || type == 2 || type == 4 || type == 5 || type == 6)
                isSelected = true
        } else {
            isSelected = false
        }
    }

    /**
     * 应用白底边框框皮肤背景图
     */
    fun applySkinBackground() {
        if (type == 6) {
            ResourceUtils.setBackgroundByName(this, "bg_solid_white_frame_" + SystemSettingsManager.getSkinStyle().lowercase())
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        focusListener?.let {
            if (!hasFocus) {
                it.onFocusLost(v)
            } else {
                it.onFocusGained(v)
            }
        }
        // 重置背景
        when (type) {
            // Type 3 is selected exactly while focused. Types 5 and 6 clear the selection on focus
            // and call applySkinBackground, which changes only type 6, so type 5 keeps its
            // background until focus loss, when setBackground restores the type resource.
            3 -> isSelected = hasFocus
            5 ->
                if (hasFocus) {
                    isSelected = false
                    applySkinBackground()
                } else {
                    setBackground()
                }
            6 ->
                if (hasFocus) {
                    isSelected = false
                    applySkinBackground()
                } else {
                    setBackground()
                }
        }

        if (cleanButton) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (cleanButton) {
            // On release, a tap hits the icon when x lies between width minus the non-padding part
            // of totalPaddingRight and the right edge: width 300, totalPaddingRight 60 and
            // paddingRight 12 give 252 < x < 300. The cleared text lets ClearTextWatcher hide the
            // icon, and the base class still gets the event.
            if (event!!.action == MotionEvent.ACTION_UP) {
                if (compoundDrawables[2] != null) {
                    val clickable =
                        width - totalPaddingRight + super.getPaddingRight() < event.x && event.x < width
                    if (clickable) {
                        setText("")
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 重置背景
     *
     * @param onCustomBackground
     */
    fun setBackground(onCustomBackground: ((FrameEditText, Int) -> Unit) = { _, _ -> }) {
        // Types 0, 1 and any unknown value share the default resource, and types 5 and 6 share
        // one; the callback then gets this view and its type, so a caller can adjust the
        // background just set.
        when (type) {
            0 -> setBackgroundResource(DrawableRes.edit_text_bg_default)
            1 -> setBackgroundResource(DrawableRes.edit_text_bg_default)
            2 -> setBackgroundResource(DrawableRes.edit_text_bg_type2)
            3 -> setBackgroundResource(DrawableRes.edit_text_bg_type3)
            4 -> setBackgroundResource(DrawableRes.edit_text_bg_type4)
            5 -> setBackgroundResource(DrawableRes.edit_text_bg_type5)
            6 -> setBackgroundResource(DrawableRes.edit_text_bg_type5)
            7 -> setBackgroundResource(DrawableRes.edit_text_bg_type7)
            else -> setBackgroundResource(DrawableRes.edit_text_bg_default)
        }
        onCustomBackground.invoke(this, type)
    }

    /**
     * Reads the cursor resource id and the editor from TextView's private fields by reflection. It
     * loads two copies of that drawable tinted with color via SRC_IN and stores them as the
     * editor's cursor drawables. Any Throwable, such as a missing field, is swallowed and the
     * cursor is left as it was.
     */
    fun setCursorDrawableColor(color: Int) {
        try {
            val cursorResIdField =
                TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorResIdField.isAccessible = true
            val cursorResId = cursorResIdField.getInt(this)
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(this)
            val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
            cursorDrawableField.isAccessible = true
            val drawables: Array<Drawable?> = arrayOf(
                context.resources.getDrawable(cursorResId),
                context.resources.getDrawable(cursorResId)
            )
            drawables[0]!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            drawables[1]!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            cursorDrawableField.set(editor, drawables)
        } catch (_: Throwable) {
        }
    }

    /**
     *
     * 监听清除搜索文本内容的事件
     */
    private inner class ClearTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Changes the icon only while focused, so text changes on an unfocused field leave it
            // as onFocusChange last set it.
            if (isFocused && cleanButton) {
                if (s!!.isNotEmpty())
                    setClearIconVisible(true)
                else
                    setClearIconVisible(false)
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * 设置输入框焦点变化监听
     */
    fun setOnEditTextFocusChangedListener(listener: OnFocusChangeCallback) {
        focusListener = listener
    }

    interface OnFocusChangeCallback {
        fun onFocusLost(v: View?)
        fun onFocusGained(v: View?)
    }
}
