/*
 * Shows a config-driven image banner above a child fragment in the bottom container that displays
 * announcements. onViewCreated attaches that child once under its class-name tag, and each resume
 * requests announcements, sizes the banner card, builds Glide options and fills the banner from
 * the app config. imageList is the state shared by updateBannerList, the click handler and the
 * image loader, which all index it by banner position. Announcement results are stored in
 * MessageManager and the child is told via onStepChanged on the main dispatcher. Failed or
 * unsuccessful requests show a centered toast.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.common.view.buildSafeFlow
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.exceptionHandler
import app.common.view.loadWithGlide
import app.common.view.setSize
import display.DensityUtil
import app.home.category3.BaseRegisterFragment
import app.home.category3.BaseRegisterFragmentExtended
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.ui.binding2.CollapsingHeaderBinding
import app.util.DisplayUtils2
import app.util.SizeCategory
import app.util.ToastUtils
import app.util.handleImageClick
import com.stx.xhb.androidx.XBanner
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.sytavik.wbpalmstar.uex11818.ui.home.MainRecommendFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import app.binding.LazyProperty
import com.bumptech.glide.request.RequestOptions

class HomeBannerFragment : BaseRegisterFragment() {

    /**
     * Rounded-corner radius in dp when positive. Zero or less means square corners, FIT_XY scaling
     * and no load animation.
     */
    private var displayMode = 0

    private val tag = HomeBannerFragment::class.java.simpleName
    /**
     * Replaced only when the config yields at least one banner image, so it always mirrors the
     * data last passed to the banner.
     */
    private var imageList: MutableList<ConfigOutput.ImageData> =
        mutableListOf()

    /**
     * When false, fetchAnnouncements returns at once, without touching the child fragment or
     * sending a request.
     */
    private var active = true

    /**
     * Every view lookup here goes through this binding, and onCreateView returns its root, so the
     * layout is inflated on first access.
     */
    private val binding: CollapsingHeaderBinding by LazyProperty {
        FragmentBindingFactory.create(this, CollapsingHeaderBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * onResume also calls fetchAnnouncements, so both paths can start a request.
     */
    override fun setupViews() {
        fetchAnnouncements()
    }

    /**
     * Reads both child fragments from their containers, so they must already be attached. The
     * child's bindListeners runs only once the top fragment reports its data loaded, but the top
     * fragment is refreshed either way.
     */
    override fun bindListeners() {
        val announcementFragment =
            binding.bottomFragmentContainer.getFragment<BaseRegisterFragmentExtended>()
        announcementFragment.onResultReceived()

        val bannerFragment = binding.topFragmentContainer.getFragment<MainRecommendFragment>()
        if (bannerFragment.isDataLoaded()) {
            announcementFragment.bindListeners()
        }
        bannerFragment.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner scrolling while the fragment is not in the foreground. onStop repeats
        // this.
        binding.bannerView.stopAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        // setupBanner registers the click and load callbacks before updateBannerList hands data to
        // the banner, so items are drawn with this resume's options.
        fetchAnnouncements()
        setupBanner()
        updateBannerList()
    }

    override fun onStop() {
        super.onStop()
        binding.bannerView.stopAutoPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerId = binding.bottomFragmentContainer.id
        val fragmentTag = BaseRegisterFragmentExtended::class.java.simpleName
        val fragmentManager = childFragmentManager
        // After recreation the child fragment manager may already hold the child under this tag.
        // Reusing and showing it avoids stacking a second instance in the container.
        val existingFragment =
            fragmentManager.findFragmentByTag(fragmentTag) as? BaseRegisterFragmentExtended
        if (existingFragment != null) {
            fragmentManager.defaultCommit(existingFragment, fragmentTag, false, null) { show(existingFragment) }
        } else {
            val newFragmentInstance =
                ClassRegistry.homeMarqueeFragmentClass.getConstructor().newInstance() as BaseRegisterFragmentExtended
            fragmentManager.defaultCommit(newFragmentInstance, fragmentTag, false, null) {
                add(
                    containerId,
                    newFragmentInstance,
                    fragmentTag
                )
            }
        }
    }

    private fun updateBannerList() {
        // A new list is built rather than clearing the old one, so each resume rebuilds the
        // banner from the current config and drops stale entries. Only entries with imageType 2
        // are shown.
        val bannerImages = mutableListOf<ConfigOutput.ImageData>()
        bannerImages.addAll(
            AppConfigManager.appConfig.imageList?.filter { it.imageType == 2 }.orEmpty()
        )

        // With no matching images (or a null config list) the banner is left as it was, so
        // whatever it showed before stays on screen, and imageList still holds those items.
        if (bannerImages.isNotEmpty()) {
            imageList = bannerImages
            binding.bannerView.setData(imageList, null)
        }
    }

    private fun fetchAnnouncements() {
        if (!active) {
            return
        }
        val announcementFragment =
            binding.bottomFragmentContainer.getFragment<BaseRegisterFragmentExtended>()
        announcementFragment.setupViews()
        // Logged-in users get the push message list. Others get the promote notice, and the child
        // is told of a step change before that request starts.
        if (LoginManager.isLogin()) {
            // Launched in lifecycleScope, so the request is cancelled with the fragment. Both
            // branches cast the result to PushMsgListOutput.
            buildSafeFlow(extraErrorHandler = { onRequestError(this@HomeBannerFragment) },
                job = { AppViewModelFactory.getInstance().messageRepository.getPushMsgList() },
                onSuccess = { data -> onAnnouncementSuccess(this, data as PushMsgListOutput) }
            ).launchIn(lifecycleScope)
        } else {
            val announcementFragment =
                binding.bottomFragmentContainer.getFragment<BaseRegisterFragmentExtended>()
            announcementFragment.onStepChanged()
            buildSafeFlow(extraErrorHandler = { onRequestError(this@HomeBannerFragment) },
                job = { AppViewModelFactory.getInstance().accountRepo.getPromoteNotice() },
                onSuccess = { data -> onAnnouncementSuccess(this, data as PushMsgListOutput) }
            ).launchIn(lifecycleScope)
        }
    }

    private fun setupBanner() {
        val layoutParams = binding.bannerCard
        // Height is the dp value times density, rounded. For example, BigSize at density 2.0 gives
        // 160 × 2 = 320 px, and MiddleSize at 2.625 gives 351.75, which rounds to 352. An
        // unmatched label leaves the card's size unchanged.
        val bannerSize = AppConfigManager.getH5CarouselSize()
        when (bannerSize) {
            SizeCategory.BigSize.label -> layoutParams.setSize(
                height = (160 * DensityUtil.density()).roundToInt()
            )

            SizeCategory.MiddleSize.label -> layoutParams.setSize(
                height = (134 * DensityUtil.density()).roundToInt()
            )

            SizeCategory.SmallSize.label -> layoutParams.setSize(
                height = (108 * DensityUtil.density()).roundToInt()
            )
        }

        binding.bannerView.setOnItemClickListener { banner, model, view, position ->
            onBannerClick(banner, model, view, position)
        }

        // Both variants share the same placeholder, error image and full disk caching. Only the
        // positive branch rounds corners, converting displayMode from dp to px.
        val options = if (displayMode > 0) {
            RequestOptions()
                .placeholder(DrawableIds.banner_placeholder)
                .error(DrawableIds.banner_error)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils2.dpToPx(displayMode))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            RequestOptions()
                .placeholder(DrawableIds.banner_placeholder)
                .error(DrawableIds.banner_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
        }

        // The banner calls this for each item view it needs to draw, passing the item position.
        binding.bannerView.loadImage { banner, model, view, position ->
            loadBannerImage(options, banner, model, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Thin wrappers that let the flow callbacks reach the extension functions below.
     */
    private suspend fun onRequestError(fragment: HomeBannerFragment) {
        fragment.showErrorToast()
    }

    private suspend fun onAnnouncementSuccess(fragment: HomeBannerFragment, data: PushMsgListOutput) {
        fragment.handlePushMsgSuccess(data)
    }

    /**
     * Switches to the main dispatcher for the toast. If the fragment is detached, context is null
     * and so is the message string.
     */
    private suspend fun HomeBannerFragment.showErrorToast() {
        withContext(Dispatchers.Main + exceptionHandler) {
            ToastUtils.showCenteredLongToast(
                context,
                context?.getString(ResourceIds.load_failed)
            )
        }
    }

    private suspend fun HomeBannerFragment.handlePushMsgSuccess(data: PushMsgListOutput) {
        // A null success flag counts as failure and shows the error toast instead of storing the
        // data.
        if (data.success == true) {
            withContext(Dispatchers.Main + exceptionHandler) {
                MessageManager.setPushMsgListOutput(data)
                binding.bottomFragmentContainer.getFragment<BaseRegisterFragmentExtended>().onStepChanged()
            }
        } else {
            showErrorToast()
        }
    }

    /**
     * Indexes imageList by position, relying on the invariant described in loadBannerImage. If no
     * context is attached, the click is ignored.
     */
    private fun onBannerClick(banner: XBanner, model: Any, view: View, position: Int) {
        context?.let { context->
            context.handleImageClick(imageList[position])
        }
    }

    private fun loadBannerImage(
        options: RequestOptions,
        banner: XBanner,
        model: Any,
        view: View,
        position: Int
    ) {
        try {
            // A view that is not an ImageView, or a position outside imageList, lands in the
            // catch. The stack trace is printed and the view is left as it was.
            val imageView = view as ImageView
            if (displayMode <= 0) {
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            }

            // The click handler and this loader both index imageList by the banner position, so
            // imageList must hold the same items, in the same order, as the list last passed to
            // bannerView.setData.
            val imageUrl = AppConfigManager.appConfig.resServerHost + imageList[position].imageName1
            imageView.loadWithGlide { it.load(imageUrl).apply(options) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
