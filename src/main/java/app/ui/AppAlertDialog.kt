/*
 * Shows a custom alert dialog whose content is inflated from DetailScrollBinding rather than the
 * built-in AlertDialog layout. Callers set texts, listeners and flags through the setters, and
 * onCreate reads that state once, in a fixed order: button color, header, message, then buttons.
 * Because of that, setters only take effect if called before the dialog is first shown. A null
 * header or message hides its view, and the button texts decide which buttons and dividers stay
 * visible.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.common.view.ResourceUtils
import app.navigation.AppConfig
import app.res.ColorRes
import app.res.StringRes
import app.ui.binding.DetailScrollBinding
import app.util.DimensionUtils

import theme.ColorResolver

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.model.data.getSkinStyleColors

class AppAlertDialog(context: Context) : AlertDialog(context) {

    /**
     * Assigned in onCreate, so every private helper here must run only from onCreate or later, or
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailScrollBinding
    private var headerText: String? = context.getString(StringRes.defaultTitle)
    private var message: String? = null
    private var positiveText: String? = context.getString(StringRes.defaultPositive)
    private var negativeText: String? = context.getString(StringRes.defaultNegative)
    /**
     * The default listeners only close the dialog; a listener passed to a setter replaces this
     * entirely, so the dialog stays open unless that listener calls dismiss itself.
     */
    private var positiveListener: View.OnClickListener = View.OnClickListener { dismiss() }
    private var negativeListener: View.OnClickListener = View.OnClickListener { dismiss() }
    private var cancelable = true
    private var extraText = false
    private var leftAlignment = false
    private var skinEnabled = true
    /**
     * When set, this names the text color resource for both buttons, and the skin-based coloring
     * is skipped.
     */
    private var path: String? = null
    /**
     * When non-null it takes precedence over message and the rich-text flag in setText.
     */
    private var spannedMessage: Spanned? = null
    /**
     * Only has an effect when message is non-null, and then the message's own text is not shown;
     * addText builds the content from resources instead.
     */
    private var richTextMessage = false

    // Three label/value pairs (labels in the accent color, values highlighted) followed by a plain note.
    private fun addText() {
        // Each label is colored over its full length with ColorResolver's accent color, and each
        // value ends in "\n" so the next label starts on a new line.
        val spannableStringBuilder = SpannableStringBuilder()
        val first = SpannableString(context.getString(StringRes.richLabelFirst))
        val firstForegroundColorSpan = ForegroundColorSpan(
            context.resources.getColor(ColorResolver.resolveColor())
        )
        first.setSpan(firstForegroundColorSpan, 0, first.length, 0)
        spannableStringBuilder.append(first)

        // The span length is measured on the resource string without the appended newline, so it
        // stops just before "\n".
        val second = SpannableString(context.resources.getString(StringRes.richValueFirst) + "\n")
        second.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(
                    ColorRes.richTextValue
                )
            ), 0, context.resources.getString(StringRes.richValueFirst).length, 0
        )
        spannableStringBuilder.append(second)

        val third = SpannableString(context.getString(StringRes.richLabelSecond))
        val thirdForegroundColorSpan = ForegroundColorSpan(
            context.resources.getColor(ColorResolver.resolveColor())
        )
        third.setSpan(thirdForegroundColorSpan, 0, third.length, 0)
        spannableStringBuilder.append(third)

        val fourth = SpannableString(context.resources.getString(StringRes.richValueSecond) + "\n")
        fourth.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(
                    ColorRes.richTextValue
                )
            ), 0, fourth.length, 0
        )
        spannableStringBuilder.append(fourth)

        val fifth = SpannableString(context.getString(StringRes.richLabelThird))
        val fifthForegroundColorSpan = ForegroundColorSpan(
            context.resources.getColor(ColorResolver.resolveColor())
        )
        fifth.setSpan(fifthForegroundColorSpan, 0, fifth.length, 0)
        spannableStringBuilder.append(fifth)

        val sixth = SpannableString(context.resources.getString(StringRes.richValueThird) + "\n")
        sixth.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(
                    ColorRes.richTextValue
                )
            ), 0, sixth.length, 0
        )
        spannableStringBuilder.append(sixth)

        spannableStringBuilder.append(SpannableString(context.resources.getString(StringRes.richFooter)))
        // BufferType.SPANNABLE keeps the color spans on the displayed text.
        binding.textView3.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds a color resource name from the skin style, e.g. skinStyle "Blue" gives
     * "skinAccentBlue"; when skinEnabled is false the name of the first entry of
     * getSkinStyleColors is used instead of the argument.
     */
    private fun applySkinColor(skinStyle: String) {
        // Without skin support the first skin style is used.
        val finalSkinStyle = if (!skinEnabled) getSkinStyleColors()[0].name else skinStyle
        val textColorResources =
            if (AppConfig.countryTheme == "ph") {
                ("ph_theme_skin_design_3".addAppearanceSuffix()).addSkinColorSuffix()
            } else {
                ("skinAccent" + finalSkinStyle)
            }
        ResourceUtils.setTextColorByName(binding.btnNegative, textColorResources)
        ResourceUtils.setTextColorByName(binding.btnPositive, textColorResources)
    }

    private fun applyButtonText() {
        // Uses path directly as the color resource name for both buttons; nothing happens when
        // path is null.
        path?.let {
            ResourceUtils.setTextColorByName(binding.btnNegative, it)
            ResourceUtils.setTextColorByName(binding.btnPositive, it)
        }
    }

    private fun setHeaderText() {
        // A null header hides the title view; otherwise only its text changes and its visibility
        // is left as the layout set it.
        if (headerText == null) {
            binding.textView4.visibility = View.GONE
        } else {
            binding.textView4.text = headerText
        }
    }

    private fun setText() {
        // Priority: spannedMessage first, then a null message hides the whole scroll view, then
        // rich text, then the plain message.
        if (spannedMessage != null) {
            binding.textView3.text = spannedMessage
        } else if (message == null) {
            binding.scrollView.visibility = View.GONE
        } else {
            if (richTextMessage) {
                addText()
            } else {
                binding.textView3.text = message
            }
        }

        // divider1 is shown or hidden purely by the enableExtraView flag.
        if (extraText) {
            binding.divider1.visibility = View.VISIBLE
        } else {
            binding.divider1.visibility = View.GONE
        }
        if (leftAlignment) {
            binding.textView3.gravity = Gravity.LEFT
            // Replaces whatever layout params the inflated layout gave textView3 with full-width,
            // wrap-content params and 8dp side margins.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                (DimensionUtils.dpToPx(8f, context)).toInt(), 0,
                (DimensionUtils.dpToPx(8f, context)).toInt(), 0
            )
            binding.textView3.layoutParams = layoutParams

        }
    }

    private fun setButton() {
        if (positiveText == null) {
            binding.btnPositive.visibility = View.GONE
            // divider3 is hidden when either button is missing.
            binding.divider3.visibility = View.GONE
        } else {
            binding.btnPositive.text = positiveText
        }

        // Without a negative button the positive one gets the default text back.
        if (negativeText == null) {
            // The field itself is overwritten, so any caller-set positive text is replaced by the
            // default here, and the later both-null check then sees a non-null positiveText.
            positiveText = context.getString(StringRes.defaultPositive)
            binding.btnPositive.text = positiveText
            binding.btnNegative.visibility = View.GONE
            binding.divider3.visibility = View.GONE
        } else {
            binding.btnNegative.text = negativeText
        }

        if (positiveText == null && negativeText == null) {
            binding.divider2.visibility = View.GONE
        }

        // Listeners are attached even to buttons hidden above.
        binding.btnPositive.setOnClickListener(positiveListener)

        binding.btnNegative.setOnClickListener(negativeListener)
    }

    override fun onBackPressed() {
        // Back presses are passed to the dialog only while cancelable is true.
        if (cancelable) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the helper calls below, since they all read binding.
        binding = DetailScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The two coloring paths are exclusive: path wins, otherwise the current skin style from
        // SystemSettingsManager is used.
        path?.let {
            applyButtonText()
        } ?: run {
            applySkinColor(SystemSettingsManager.getSkinStyle())
        }
        // Header, message and buttons are filled from the fields as they are at this moment.
        setHeaderText()
        setText()
        setButton()
    }

    fun enableLeftAlign() {
        leftAlignment = true
    }

    fun enableExtraView() {
        extraText = true
    }

    /**
     * Needs a non-null message via setMessage, because setText only reaches addText when message
     * is set.
     */
    fun enableRichText() {
        richTextMessage = true
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setSkinEnabled(enabled: Boolean) {
        skinEnabled = enabled
    }

    /**
     * Takes precedence over the skin color in onCreate.
     */
    fun setPath(path: String) {
        this.path = path
    }

    fun setHeaderText(text: String?) {
        headerText = text
    }

    /**
     * Passing null hides the positive button and divider3.
     */
    fun setPositiveText(text: String?) {
        this.positiveText = text
    }

    /**
     * Passing null hides the negative button and resets the positive text to the default.
     */
    fun setNegativeText(negativeText: String?) {
        this.negativeText = negativeText
    }

    fun setNegativeListener(negativeClickListener: View.OnClickListener) {
        this.negativeListener = negativeClickListener
    }

    fun setPositiveListener(positiveClickListener: View.OnClickListener) {
        this.positiveListener = positiveClickListener
    }

}
