/*
 * Shows a full-screen, translucent dialog that pages through images in a banner, each loaded with
 * Glide and fitted into a box of 80% of the screen width and 70% of its height. The caller fills
 * the list with setImageDataList and may register setOnDismiss before the view is created, because
 * onViewCreated reads the list once in initView. initView copies each config entry's name and link
 * into an ImageData the banner can hold. The banner's loadImage callback builds the image URL from
 * the server host and that name. ImageLoadListener then rescales bitmaps, sizes the banner and
 * sets the drawable itself.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import display.DensityUtil
import app.common.view.setHeight
import app.common.view.setSize
import app.common.view.setWidth
import app.common.view.updateMargins
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.R
import app.ui.binding.BannerBinding
import app.util.handleImageClick
import dialog.EventBusDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.stx.xhb.androidx.entity.BaseBannerInfo
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import app.binding.LazyProperty

class ImagePopupFragment : EventBusDialogFragment() {

    /**
     * Bound lazily on first access, which is onCreateView, and reached again by ImageLoadListener
     * to resize the banner.
     */
    private val binding by LazyProperty {
        FragmentBindingFactory.bind(this, BannerBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Filled only by setImageDataList; initView reads it once, and banner click positions index
     * into it, so its order must match the banner list built from it.
     */
    private val imageDataList: MutableList<ConfigOutput.ImageData> = mutableListOf()

    /**
     * No-op by default; run only when the dismiss image is tapped, not when a banner item click
     * closes the dialog.
     */
    private var onDismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setupWindow()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window settings go here rather than in onCreateView because the dialog's window is
        // attached by onStart; the layout is stretched over the whole screen and content may draw
        // under the system bars.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_50trans)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.decorView?.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Any exception during setup is printed and swallowed, leaving the dialog open with
        // whatever was configured before it.
        try {
            with(binding.bannerImage) {
                // At density 3 the dismiss image becomes 96x96 px with 12 px padding, and gets
                // negative margins of -18 and -42 px.
                setSize(
                    (32 * DensityUtil.density()).roundToInt(),
                    (32 * DensityUtil.density()).roundToInt()
                )
                val padding = (4 * DensityUtil.density()).roundToInt()
                setPadding(padding, padding, padding, padding)
                updateMargins(
                    (-6 * DensityUtil.density()).roundToInt(),
                    0,
                    0,
                    (-14 * DensityUtil.density()).roundToInt()
                )
            }

            // With no data the banner gets no click handler, loader or items, so only the dismiss
            // image works.
            if (imageDataList.isEmpty()) {
                return
            }
            //轮播
            binding.banner.setOnItemClickListener { banner, model, view, position ->
                val data = imageDataList[position]
                // This path calls dismiss() directly, so onDismiss is not run; position indexes
                // imageDataList, which matches the banner list one to one.
                context?.handleImageClick(data) { dismiss() }
            }

            binding.banner.loadImage { banner, model, view, position ->
                try {
                    // Called per page; the view comes from the R.layout.image_banner item layout
                    // passed to setBannerData.
                    val imgView = view.findViewById<ImageView>(R.id.simpleDraweeView)
                    // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at
                    // its own size and fitting it to the screen is left to ImageLoadListener;
                    // corners are rounded by 12 px and both source and result are disk-cached.
                    val options = RequestOptions().override(Int.MIN_VALUE).transform(
                        RoundedCorners(12)
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                    // Pages hold the ImageData built below, so the name read here is the copied
                    // imageName1.
                    val data = model as ImageData
                    val imageUrl = AppConfigManager.getAppConfig().resServerHost + data.getImageName12()

                    // The screen size is read per page and passed to the listener, which derives
                    // the banner box from it.
                    val screenWidth = resources.displayMetrics.widthPixels
                    val screenHeight = resources.displayMetrics.heightPixels

                    // Glide.with(this) ties the request to this fragment's lifecycle.
                    Glide.with(this)
                        .load(imageUrl)
                        .listener(ImageLoadListener(screenWidth, screenHeight, position, imageUrl, this, imgView))
                        .apply(options)
                        .into(imgView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only name and link are copied; the other ImageData fields stay null.
            val banners: MutableList<ImageData> = ArrayList()
            for (i in imageDataList.indices) {
                val imageData = ImageData()
                imageData.setImageName1(imageDataList[i].imageName1)
                imageData.setImageLink(imageDataList[i].imageLink)
                banners.add(imageData)
            }

            // A single image neither loops nor autoplays; two or more do both.
            if (banners.size == 1) {
                binding.banner.setHandLoop(false)
                binding.banner.setAutoPlayAble(false)
            } else {
                binding.banner.setHandLoop(true)
                binding.banner.setAutoPlayAble(true)
            }

            // Data is handed over last, so the click and load callbacks above are already set when
            // pages are bound.
            binding.banner.setBannerData(R.layout.image_banner, banners)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        with(binding) {
            bannerImage.setOnClickListener { onConfirmClicked(it) }
        }
    }

    /**
     * Runs the caller's callback first, then cancels the dialog.
     */
    private fun onConfirmClicked(view: View) {
        onDismiss.invoke()
        dialog?.cancel()
    }

    /**
     * Banner item type for one image entry; only imageName1 and imageLink have setters, and the
     * other fields can be set only through the constructor.
     */
    class ImageData(
        private var imgUrl: String? = null,
        private var imageType: Int? = null,
        private var imageSort: Double? = null,
        private var imageName1: String? = null,
        private var imageText1:
            String? = null,
        private var imageName2: String? = null,
        private var imageText2: String? = null,
        private var imageLink: String? = null,
        private var imageStatus: Int? = null,
        private var id:
            Int? = null,
        private var inviteCodes: String? = null,
        private var superIds: String? = null,
        private var activityId: String? = null,
        private var jumpLink: String? = null,
    ) : BaseBannerInfo {

        override fun getXBannerUrl(): Any? = imgUrl

        /**
         * Returns imageName1, which loadImage appends to the resource host.
         */
        fun getImageName12(): String? {
            return this.imageName1
        }

        fun setImageLink(imageLink: String?) {
            this.imageLink = imageLink
        }

        fun setImageName1(imageName1: String?) {
            this.imageName1 = imageName1
        }

        /**
         * Compares all fourteen constructor fields, matching hashCode so that entries with equal
         * fields behave as equal in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageData) return false
            if (imgUrl != other.imgUrl) return false
            if (imageType != other.imageType) return false
            if (imageSort != other.imageSort) return false
            if (imageName1 != other.imageName1) return false
            if (imageText1 != other.imageText1) return false
            if (imageName2 != other.imageName2) return false
            if (imageText2 != other.imageText2) return false
            if (imageLink != other.imageLink) return false
            if (imageStatus != other.imageStatus) return false
            if (id != other.id) return false
            if (inviteCodes != other.inviteCodes) return false
            if (superIds != other.superIds) return false
            if (activityId != other.activityId) return false
            if (jumpLink != other.jumpLink) return false
            return true
        }

        override fun hashCode(): Int {
            // A 31-multiplier fold over the same fields as equals, with 0 for each null.
            var result = imgUrl?.hashCode() ?: 0
            result = 31 * result + (imageType?.hashCode() ?: 0)
            result = 31 * result + (imageSort?.hashCode() ?: 0)
            result = 31 * result + (imageName1?.hashCode() ?: 0)
            result = 31 * result + (imageText1?.hashCode() ?: 0)
            result = 31 * result + (imageName2?.hashCode() ?: 0)
            result = 31 * result + (imageText2?.hashCode() ?: 0)
            result = 31 * result + (imageLink?.hashCode() ?: 0)
            result = 31 * result + (imageStatus?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (inviteCodes?.hashCode() ?: 0)
            result = 31 * result + (superIds?.hashCode() ?: 0)
            result = 31 * result + (activityId?.hashCode() ?: 0)
            result = 31 * result + (jumpLink?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ImageData(imgUrl=$imgUrl, imageType=$imageType, imageSort=$imageSort, imageName1=$imageName1, imageText1=$imageText1, imageName2=$imageName2, imageText2=$imageText2, imageLink=$imageLink, imageStatus=$imageStatus, id=$id, inviteCodes=$inviteCodes, superIds=$superIds, activityId=$activityId, jumpLink=$jumpLink)"
        }

        /**
         * Always empty, so no banner page shows a caption.
         */
        override fun getXBannerTitle(): String {
            return ""
        }

    }

    /**
     * Replaces the list rather than appending to it, and returns this so the call can be chained
     * before showing; a call after initView has run does not change the banner.
     */
    fun setImageDataList(imageDataList: List<ConfigOutput.ImageData>): ImagePopupFragment {
        this.imageDataList.clear()
        this.imageDataList.addAll(imageDataList)
        return this
    }

    /**
     * The last value set wins; it is read only when the dismiss image is tapped.
     */
    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * Carries the screen size captured in loadImage and the target view, since it sets the
     * drawable itself.
     */
    private class ImageLoadListener(
        private val width: Int,
        private val height: Int,
        private val position: Int,
        private val url: String,
        private val fragment: ImagePopupFragment,
        private val imageView: ImageView
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning false lets Glide handle the failure on the target as usual.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // 获取图片原始宽高
            val originalWidth = (resource.intrinsicWidth * DensityUtil.density()).roundToInt()
            // The intrinsic size is multiplied by density, so at density 3 a 400x300 image counts
            // as 1200x900 when compared with the box.
            val originalHeight = (resource.intrinsicHeight * DensityUtil.density()).roundToInt()

            // 获取屏幕宽高
            val screenWidth = width
            val screenHeight = height
            val widthScreen = screenWidth * 0.8
            val heightScreen = screenHeight * 0.7

            // Each ratio is box size over image size; taking the smaller one keeps the image
            // inside the box on both axes.
            val scaleRatioWidth = (widthScreen / originalWidth).toFloat()
            val scaleRatioHeight = (heightScreen / originalHeight).toFloat()

            // An image that already fits inside 80% of the width and 70% of the height keeps ratio
            // 1. Otherwise the ratio is taken against the 80%/70% box.
            // For example, on a 1080x1920 screen the box is 864x1344, 1200x900 is too wide, so the
            // ratio is min(864/1200, 1344/900) = 0.72, which gives 864x648.
            val scaleRatio = if (originalWidth < widthScreen && originalHeight < heightScreen) {
                1f
            } else {
                //缩放倍数
                minOf(scaleRatioWidth, scaleRatioHeight)
            }

            // 根据缩放比例计算缩放后的宽高
            val scaledWidth = (originalWidth * scaleRatio).toInt()
            // toInt truncates, so a product of 647.9 becomes 647.
            val scaledHeight = (originalHeight * scaleRatio).toInt()

            // Debug logging of each load's numbers under a single tag.
            Log.d("aaaaaa", "position = ${position}")

            Log.d("aaaaaa", "originalWidth = ${originalWidth}")
            Log.d("aaaaaa", "originalHeight = ${originalHeight}")
            Log.d("aaaaaa", "*********")
            Log.d("aaaaaa", "widthScreen = ${widthScreen}")
            Log.d("aaaaaa", "heightScreen = ${heightScreen}")
            Log.d("aaaaaa", "scaleRatio = ${scaleRatio}")
            Log.d("aaaaaa", "*********")
            Log.d("aaaaaa", "scaledWidth = ${scaledWidth}")
            Log.d("aaaaaa", "scaledHeight = ${scaledHeight}")

            Log.d("aaaaaa", "url = ${url}")
            Log.d("aaaaaa", "-----------------------------")

            var resultDrawable: Drawable? = resource
            // GIF保持原样，位图按缩放后的宽高重建，其他类型不显示
            if (resultDrawable !is GifDrawable) {
                // The last argument false turns off filtering, so the bitmap is resampled without
                // smoothing.
                resultDrawable = if (resultDrawable is BitmapDrawable) {
                    val scaledBitmap =
                        Bitmap.createScaledBitmap(resultDrawable.bitmap, scaledWidth, scaledHeight, false)
                    BitmapDrawable(fragment.resources, scaledBitmap)
                } else {
                    null
                }
            }

            // 设置轮播宽高
            fragment.binding.banner.setWidth(widthScreen.toInt())
            // The banner takes the whole 80%/70% box on every load, whatever the image's scaled
            // size, so each later load sets the same size again.
            fragment.binding.banner.setHeight(heightScreen.toInt())

            // 设置缩放后的Drawable到视图
            imageView.setImageDrawable(resultDrawable)
            // 启动GIF动画
            if (resultDrawable is GifDrawable) {
                resultDrawable.start()
            }
            // Returning true tells Glide the resource was handled, so Glide does not set it on the
            // target itself.
            return true
        }

    }

}
