/*
 * A screenshot upload box that shows an empty "add" state and switches to an uploaded state once
 * an image has loaded. onAttachedToWindow applies the theme tints, resets visibility to the empty
 * state and wires the clicks. setUpLoadingImagePath loads the path with Glide as a bitmap, stores
 * it and then calls showUploadedState. A tap on the add area asks the listener to start picking,
 * and a tap on the preview passes the stored bitmap back to the listener. Because the reset runs
 * on every attach, a re-attached view shows the add state again while keeping its bitmap.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.common.view.ResourceUtils
import app.navigation.AppConfig
import app.res.StringRes
import app.ui.binding.ScoreBoardBinding
import app.util.UiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition

class NewMoneyCreditUploadComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Inflated and attached to this layout during construction, so views exist before any setter is
   * called.
   */
  private val binding = ScoreBoardBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Stays null until Glide delivers a bitmap. The preview becomes visible before loading finishes,
   * so a tap in that window passes null to the listener.
   */
  private var screenshotBitmap: Bitmap? = null
  private var selectScreenshotListener: UploadListener? = null

  interface UploadListener {
    fun onAddScreenshotClicked()
    fun onScreenshotSelected(screenshotBitmap: Bitmap?)
  }

  /**
   * Runs on every attach, so the tints, the empty state and the click listeners are applied again
   * each time.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    updateUploadState(binding)
    bindClickListeners(binding)
  }

  private fun bindClickListeners(binding: ScoreBoardBinding) {
    binding.linearUploadEvent.setOnClickListener { v ->
      UiUtils.disableBriefly(v)
      selectScreenshotListener?.onAddScreenshotClicked()
    }

    binding.newUploadImage.setOnClickListener { v ->
      UiUtils.disableBriefly(v)
      selectScreenshotListener?.onScreenshotSelected(screenshotBitmap)
    }
  }

  private fun updateUploadState(binding: ScoreBoardBinding) {
    // The "ph" theme styles the add area and title from named resources built by the suffix
    // helpers. Other themes only tint the two icons with the "skinPrimary" color for the current
    // skin style.
    if (AppConfig.getCountryTheme() == "ph") {
      ResourceUtils.setBackgroundByName(binding.linearUploadEvent, addSkinColorSuffix(addAppearanceSuffix("bg_add_new_card")))
      ResourceUtils.setTextColorByName(binding.txvUploadPicTitle, addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected")))
      binding.imgUpload.setColorFilter(
        ContextCompat.getColor(
          context,
          ResourceUtils.getResourceId(
            context,
            "color",
            addSkinColorSuffix("ph_main_tab_text_selected_day"),
          ),
        ),
      )
      binding.imgReUpload.setColorFilter(
        ContextCompat.getColor(
          context,
          ResourceUtils.getResourceId(
            context,
            "color",
            addSkinColorSuffix("ph_main_tab_text_selected_day"),
          ),
        ),
      )
    } else {
      binding.imgUpload.setColorFilter(
        ContextCompat.getColor(
          context,
          ResourceUtils.getResourceId(context, "color", "skinPrimary" + SystemSettingsManager.getSkinStyle()),
        ),
      )
      binding.imgReUpload.setColorFilter(
        ContextCompat.getColor(
          context,
          ResourceUtils.getResourceId(context, "color", "skinPrimary" + SystemSettingsManager.getSkinStyle()),
        ),
      )
    }
    binding.txvUploadPicTitle.text = context.getString(StringRes.uploadPicTitle)
    // This resets the view to the empty state: the preview and the bottom hint are hidden, the add
    // icon is shown and the re-upload icon is hidden.
    binding.newUploadImage.visibility = View.GONE
    binding.imgUpload.visibility = View.VISIBLE
    binding.imgReUpload.visibility = View.GONE
    binding.spBlockUploadHintBotoom.visibility = View.GONE
  }

  /**
   * ConstraintSet.clone needs linearUploadEvent to be a ConstraintLayout. The 366:48 ratio is
   * applied to headerLayout inside it, and updateUploadState never undoes it.
   */
  fun showUploadedState() {
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.linearUploadEvent)
    constraintSet.setDimensionRatio(binding.headerLayout.id, "366:48")
    constraintSet.applyTo(binding.linearUploadEvent)

    binding.imgUpload.visibility = View.GONE
    binding.imgReUpload.visibility = View.VISIBLE
    binding.txvUploadPicTitle.text = context.getString(StringRes.reUploadPicTitle)
    binding.spBlockUploadHintBotoom.visibility = View.VISIBLE
  }

  fun setSelectScreenshotListener(listener: UploadListener) {
    this.selectScreenshotListener = listener
  }

  /**
   * The preview shows at once, but the switch to the uploaded state and the stored bitmap wait for
   * a successful load. If the load fails, both stay as they were.
   */
  fun setUpLoadingImagePath(path: String) {
    binding.newUploadImage.visibility = View.VISIBLE

    val options = RequestOptions()

    val target = object : BitmapImageViewTarget(binding.newUploadImage) {
      override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The super call puts the bitmap into the preview image before it is stored.
        super.onResourceReady(resource, transition)

        screenshotBitmap = resource
        showUploadedState()
      }
    }

    // Glide.with(this) ties the request to the lifecycle of the screen that hosts this view.
    Glide.with(this)
      .asBitmap()
      .load(path)
      .apply(options)
      .into(target)
  }
}
