/*
 * Adds a paste notification to an EditText. The last context menu created is kept and cleared on
 * every menu item choice, and choosing paste first notifies the registered callback.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import androidx.appcompat.widget.AppCompatEditText

/**
 *
 * 带粘贴事件的文本框
 */
class PasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var onPasteCallback: PasteCallback? = null
    private var contextMenu: ContextMenu? = null

    override fun onCreateContextMenu(menu: ContextMenu?) {
        super.onCreateContextMenu(menu)
        contextMenu = menu
    }

    /**
     * The callback runs before super.onTextContextMenuItem, so it fires before the clipboard text
     * is inserted.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            onPasteCallback?.onPaste()
        }
        contextMenu?.clear()
        return super.onTextContextMenuItem(id)
    }

    fun setOnPasteCallback(onPasteCallback: PasteCallback) {
        this.onPasteCallback = onPasteCallback
    }

    interface PasteCallback {
        fun onPaste()
    }
}
