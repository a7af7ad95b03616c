/*
 * Shows a styled alert dialog whose title, message and button texts are set through setters and
 * only copied into the views when onCreate runs. onCreate inflates the layout, tints the buttons
 * for the current skin and then calls updateViews, which hides every part left null. Setters must
 * therefore be called before the dialog is first shown, because updateViews runs only from
 * onCreate. Both buttons dismiss the dialog by default.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.common.view.ResourceUtils
import app.res.StringRes
import app.ui.binding.DetailScrollBinding
import app.util.DimensionUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

class CommonDialog(context: Context) : AlertDialog(context) {
    /**
     * Title and button texts start from string resources; a null or empty title hides the title
     * view.
     */
    private var title: String? = context.getString(StringRes.dialogDefaultTitle)
    private var showCancel: Boolean = true
    private var richMessage: Spanned? = null
    private var plainMessage: String? = null
    private var positiveText: String? = context.getString(StringRes.dialogPositiveText)
    private var negativeText: String? = context.getString(StringRes.dialogNegativeText)
    /**
     * The default listener dismisses; a listener passed to setPositiveListener replaces it, so the
     * dialog closes only if that listener calls dismiss itself.
     */
    private var positiveListener: View.OnClickListener = View.OnClickListener {
        onPositiveClick(it)
    }
    private var negativeListener: View.OnClickListener = View.OnClickListener {
        onNegativeClick(it)
    }
    private var cancelable: Boolean = true
    /**
     * Assigned in onCreate; updateViews and applySkinStyle read it, so they must run after
     * inflation.
     */
    private lateinit var binding: DetailScrollBinding

    private fun updateViews() {
        if (title.isNullOrEmpty()) {
            // Without a title the content gets a top margin instead
            binding.title.visibility = View.GONE
            // Fresh params replace the content's existing ones: full width, wrapped height, with
            // only a 12 dp top margin converted to pixels.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, DimensionUtils.dpToPx(12f, context).toInt(), 0, 0)
            binding.content.layoutParams = layoutParams
        } else {
            binding.title.text = title
        }

        // A rich message wins over a plain one; content is hidden only when both are null.
        if (richMessage != null) {
            binding.content.text = richMessage
        } else if (plainMessage == null) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.text = plainMessage
        }

        // A missing positive text also hides the divider between the buttons.
        if (positiveText == null) {
            binding.btnPositive.visibility = View.GONE
            binding.negativeDivider.visibility = View.GONE
        } else {
            binding.btnPositive.text = positiveText
        }

        if (negativeText == null) {
            binding.btnPositive.text = positiveText
            binding.btnNegative.visibility = View.GONE
            binding.negativeDivider.visibility = View.GONE
        } else {
            binding.btnNegative.text = negativeText
        }

        // With no text for either button, the whole button row is removed.
        if (positiveText == null && negativeText == null) {
            binding.buttonsLayout.visibility = View.GONE
        }

        binding.btnPositive.setOnClickListener(positiveListener)
        binding.btnNegative.setOnClickListener(negativeListener)
        // This runs after the text checks, so showCancel decides the negative button's final
        // visibility and overrides the GONE set above.
        if (!showCancel) {
            binding.btnNegative.visibility = View.GONE
        } else {
            binding.btnNegative.visibility = View.VISIBLE
        }
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        dismiss()
    }

    // Tints both buttons with the accent color of the current skin
    private fun applySkinStyle(name: String) {
        ResourceUtils.setTextColorByName(binding.btnNegative, "skinAccent${name}")
        ResourceUtils.setTextColorByName(binding.btnPositive, "skinAccent${name}")
    }

    override fun onBackPressed() {
        // When cancelable is false, the back key is consumed and the dialog stays open.
        if (!cancelable) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the skin and view updates that
        // read it.
        binding = DetailScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the default window background.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The skin name is appended to "skinAccent" to form a color name, so a style "Blue" looks
        // up "skinAccentBlue".
        val skinStyle: String = SystemSettingsManager.getSkinStyle()
        applySkinStyle(skinStyle)
        updateViews()
    }

    /**
     * Stored only; it is shown the next time updateViews runs from onCreate.
     */
    fun setPlainMessage(plainMessage: String?) {
        this.plainMessage = plainMessage
    }

    fun setShowCancel(isShow: Boolean) {
        showCancel = isShow
    }

    fun setPositiveText(positiveText: String?) {
        this.positiveText = positiveText
    }

    fun setPositiveListener(positiveClickListener: View.OnClickListener) {
        positiveListener = positiveClickListener
    }

    fun setDialogTitle(title: String?) {
        this.title = title
    }
}
