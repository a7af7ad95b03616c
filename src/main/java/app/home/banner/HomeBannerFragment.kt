/*
 * A home-screen fragment that hosts an announcement marquee child fragment next to an image
 * carousel built from the app config. When the view is created, the marquee child is re-shown or
 * attached. Both setupViews and every onResume fetch announcements in GlobalScope: push messages
 * when logged in, a promote notice otherwise. A successful result is stored in MessageManager and
 * the marquee is told on the main thread. onResume also sizes and configures the banner, then
 * feeds it config images of type 2; the click listener and the image adapter both index the shared
 * imageList by position.
 */
package app.home.banner

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.account.AppViewModelFactory
import app.common.view.buildSafeFlow
import app.common.view.commitFragmentTransaction
import app.common.view.exceptionHandler
import app.common.view.setSize
import app.home.category3.BaseRegisterFragment
import app.home.category3.BaseRegisterFragmentExtended
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.res2.CustomStyleManager
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.util.DisplayUtils2
import app.util.SizeCategory
import app.util.ToastUtils
import app.util.handleImageClick
import com.bumptech.glide.Glide
import com.stx.xhb.androidx.XBanner
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import display.DensityUtil
import org.sytavik.wbpalmstar.uex11818.ui.home.MainRecommendFragment
import lanbezo.zywx.wbpalmstar.uex11818.custom.databinding.FragmentHomeBannerBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import app.binding.LazyProperty
import com.bumptech.glide.request.RequestOptions

class HomeBannerFragment : BaseRegisterFragment() {

    /**
     * The entries last passed to the banner; callbacks look them up by banner position, so this
     * list must match what setData received.
     */
    private var imageList: MutableList<ConfigOutput.ImageData> = mutableListOf()
    private val logTag = HomeBannerFragment::class.java.simpleName
    /**
     * Converted with DisplayUtils2.dpToPx when used; at its value of 0 the plain options and
     * FIT_XY scaling apply.
     */
    private var cornerRadius = 0// 圓角
    /**
     * Gates loadAnnouncement; while it is true, each call starts a new request.
     */
    private var shouldLoad = true
    /**
     * Inflated on first access through the factory; onCreateView returns this root, so later calls
     * reuse the same view tree.
     */
    private val binding: FragmentHomeBannerBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, FragmentHomeBannerBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun setupViews() {
        loadAnnouncement()
    }

    /**
     * Requests are launched in GlobalScope, so they are not cancelled with the fragment. Both
     * branches route results through the same success and failure handlers.
     */
    private fun loadAnnouncement() {
        if (shouldLoad) {
            // The marquee child is prepared before either request is sent.
            binding.marqueeContainer.getFragment<BaseRegisterFragmentExtended>().setupViews()
            if (LoginManager.isLogin) {
                buildSafeFlow(
                    onError = { _, ex ->
                        reportAnnouncementFailure(ex.toErrorOutput())
                    },
                    request = { AppViewModelFactory.getInstance().getSessionStore().getPushMsgList() },
                    onSuccess = { processAnnouncementResult(it) }
                ).launchIn(GlobalScope)
            } else {
                // When logged out, the marquee is notified once before the request and again after
                // a successful result.
                binding.marqueeContainer.getFragment<BaseRegisterFragmentExtended>().onStepChanged()
                buildSafeFlow(
                    onError = { _, ex ->
                        reportAnnouncementFailure(ex.toErrorOutput())
                    },
                    request = { AppViewModelFactory.getInstance().getAccountRepo().getPromoteNotice() },
                    onSuccess = { processAnnouncementResult(it) }
                ).launchIn(GlobalScope)
            }
        }
    }

    /**
     * Called for thrown errors and also for responses whose success flag is not true; in that case
     * the error carries the response msg. The toast runs on the main dispatcher.
     */
    private suspend fun reportAnnouncementFailure(error: ErrorOutput) {
        withContext(Dispatchers.Main + exceptionHandler) {
            Log.e(logTag, "獲取 公告 失敗!!!")
            ToastUtils.fastShowLong(context, context?.getString(ResourceIds.loadFailedMessage))
        }
    }

    private suspend fun processAnnouncementResult(output: PushMsgListOutput) {
        // Only an explicit true counts as success, so a null flag goes to the failure path.
        if (output.success == true) {
            withContext(Dispatchers.Main + exceptionHandler) {
                Log.i(logTag, "獲取 公告 成功!!!")
                // The output is stored before onStepChanged runs, so the marquee is notified only
                // after MessageManager holds the new list.
                MessageManager.setPushMsgListOutput(output)
                binding.marqueeContainer.getFragment<BaseRegisterFragmentExtended>().onStepChanged()
            }
        } else {
            reportAnnouncementFailure(ErrorOutput(output.msg))
        }
    }

    /**
     * Height comes from the configured carousel size label, for example BigSize at density 2.75
     * gives 160 × 2.75 = 440 px. Any other label leaves the card view's height as it was.
     */
    private fun setupBanner() {//设置banner
        val llAutoHorBanner = binding.xBannerCardView
        //设置轮播图更多样式
        val h5CarouselSize = AppConfigManager.getH5CarouselSize()
        if (h5CarouselSize == SizeCategory.BigSize.label) {//轮播图尺寸-大
            val height = 160 * DensityUtil.getDensity()
            llAutoHorBanner.setSize(height = height.roundToInt())
        } else if (h5CarouselSize == SizeCategory.MiddleSize.label) {//轮播图尺寸-中
            val height = 134 * DensityUtil.getDensity()
            llAutoHorBanner.setSize(height = height.roundToInt())
        } else if (h5CarouselSize == SizeCategory.SmallSize.label) {//轮播图尺寸-小
            val height = 108 * DensityUtil.getDensity()
            llAutoHorBanner.setSize(height = height.roundToInt())
        }

        //广告图的点击事件

        binding.xBanner.setOnItemClickListener(XBanner.OnItemClickListener { _, _, _, position ->
            context?.handleImageClick(imageList[position])
        })

        //广告图的 设定圆 或 正方形
        val sImageOptions = if (cornerRadius > 0) {
            // The corner radius is given in dp and turned into pixels before Glide rounds the
            // bitmap.
            RequestOptions()
                .placeholder(DrawableIds.bannerPlaceholder)
                .error(DrawableIds.bannerError)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils2.dpToPx(cornerRadius))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            // No bitmap transform is applied here, and only this branch disables Glide's crossfade
            // animation.
            RequestOptions()
                .placeholder(DrawableIds.bannerPlaceholder)
                .error(DrawableIds.bannerError)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
        }

        // The model argument is ignored; the URL is built from resServerHost plus imageName1 of
        // imageList at that position. Any exception is printed and that slide stays unloaded.
        binding.xBanner.loadImage(XBanner.XBannerAdapter { _, model, view, position ->
            try {
                val imageView = view as ImageView
                if (cornerRadius <= 0) {
                    imageView.scaleType = ImageView.ScaleType.FIT_XY//设定广告图的 填充模式
                }
                val url = (AppConfigManager.getAppConfig().resServerHost + imageList[position].imageName1)
                // A ".gif" substring anywhere in the URL, a query included, selects GIF decoding.
                if (url.contains(".gif")) {
                    Glide.with(this)
                        .asGif()
                        .load(url)
                        .apply(sImageOptions)
                        .into(imageView)
                } else {
                    Glide.with(this)
                        .load(url)
                        .apply(sImageOptions)
                        .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun loadBannerImages() {
        // A fresh list on every resume, so the click handler and adapter only ever index the
        // banner entries the banner was last given.
        val bannerImages = mutableListOf<ConfigOutput.ImageData>()
        // A null config image list adds nothing, which leaves bannerImages empty.
        bannerImages.addAll(
            AppConfigManager.getAppConfig().imageList?.filter { it.imageType == 2 } ?: emptyList()
        )

        // With no banner images the banner keeps whatever data it already had, and imageList the
        // entries it shows.
        if (bannerImages.isNotEmpty()) {
            imageList = bannerImages
            binding.xBanner.setData(imageList, null)
        }
    }

    /**
     * Wires the marquee child, applies the configured banner layout, and passes the banner margin
     * to the recommend fragment in recommendContainer.
     */
    override fun bindListeners() {
        binding.marqueeContainer.getFragment<BaseRegisterFragmentExtended>().onResultReceived()
        CustomStyleManager.applyBannerLayout(binding.xBannerCardView, binding.peopleCounterView)
        binding.marqueeContainer.setBackgroundColor(Color.TRANSPARENT)
        binding.recommendContainer.getFragment<MainRecommendFragment>().setBannerMargin(CustomStyleManager.bannerMarginPx)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Auto play is stopped whenever the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        binding.xBanner.stopAutoPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuse the marquee fragment if it is already attached, otherwise create it in its container
        val container = binding.marqueeContainer.id
        val tag = BaseRegisterFragmentExtended::class.java.simpleName
        val fragmentManager = childFragmentManager
        // Looking up the child by tag keeps a recreated view from adding a second marquee
        // fragment.
        val existing = fragmentManager.findFragmentByTag(tag) as? BaseRegisterFragmentExtended
        if (existing != null) {
            fragmentManager.commitFragmentTransaction(existing, tag, false, null) {
                show(existing)
            }
        } else {
            // The class is created by reflection through its no-argument constructor, which throws
            // if that constructor is missing.
            val fragment = ClassRegistry.homeMarqueeFragmentClass.getConstructor().newInstance() as BaseRegisterFragmentExtended
            fragmentManager.commitFragmentTransaction(fragment, tag, false, null) {
                add(container, fragment, tag)
            }
        }
    }

    /**
     * setupBanner runs before loadBannerImages, so the click listener and adapter are registered
     * before setData hands the banner its entries.
     */
    override fun onResume() {
        super.onResume()
        loadAnnouncement()
        setupBanner()
        loadBannerImages()
    }
}
