/*
 * Shows the user's profile header: avatar, nickname, user id, main wallet balance with a spinning
 * refresh icon, a message icon with a red dot, and an optional VIP card with level and growth
 * progress. onViewCreated scales sizes by screen density, wires clicks, builds the avatar dialog
 * and starts collecting the user-info and balance flows. onResume asks for fresh user info and
 * then redraws everything from the cached UserDataManager and AppConfigManager state.
 * refreshUserInfo fills vipPrivilegeList, topVipLevel and currentVipLevel, which loadVipProgress
 * then reads, and shouldRefresh is shared by the refresh click and the balance collector.
 */
package pl

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.AvatarSelectDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import display.DensityUtil
import app.util.PhotoUtil
import app.util.disableBriefly
import app.util.formatNullableNumber
import app.util.hide
import app.util.openLoginPage
import app.util.ToastUtils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setImageByName
import app.common.view.setSize
import app.common.view.updateMargins
import app.binding.LazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.QueryVipInfoData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.VipPrivilege
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UpdateProfileEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.VipUtils
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.my_message.MyMessageActivity
import app.account.AppViewModelFactory
import app.account.AccountViewModel as UserViewModel
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.Subscribe
import app.base.fragment.LogoutAwareFragment
import app.ui.binding2.FragmentProfileBarBinding
import kotlin.math.roundToInt

@SuppressLint("CheckResult")
class ProfileBarFragment : LogoutAwareFragment() {
    /**
     * Built through LazyProperty on first access, so every method that touches binding works on
     * the same instance that onCreateView returns as the fragment's view.
     */
    private val binding: FragmentProfileBarBinding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentProfileBarBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Scoped to the host activity through requireActivity(), so it can only be read once the
     * fragment is attached.
     */
    private val userViewModel: UserViewModel by LazyProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(
            UserViewModel::class.java
        )
    }

    /**
     * vip 特權列表
     */
    private var vipPrivilegeList: List<VipPrivilege>? = null

    /**
     * Assigned only in setupAvatarDialog, and only when activity is non-null; the avatar click
     * reads it, so it must be set before that click can run.
     */
    private lateinit var mAvatarSelectDialog: DialogFragment

    /**
     * 排序後最後一個（最高）vip等级值
     */
    private var topVipLevel = 0L

    /**
     * 用戶 vip等级
     */
    private var currentVipLevel = 0L

    /**
     * 刷新卡金动画
     */
    private var animator: ObjectAnimator? = null

    /**
     * 控制收到 [RepoApiResult.Loading] 時是否啟動加载動畫
     */
    private var shouldRefresh = true

    /**
     * The default does nothing for either button; a host assigns its own implementation to react
     * to btnPrimaryAction and btnSecondaryAction.
     */
    var listener: ActionListener = object : ActionListener {
        override fun onPrimaryAction() {
        }

        override fun onSecondaryAction() {
        }
    }

    /**
     * Each size is a base value times DensityUtil.getDensity(), rounded to whole pixels; with
     * density 3.0 the nickname margin becomes 48 px and its text 60 px. Text sizes use
     * COMPLEX_UNIT_PX, so the already scaled value is not scaled again by the system.
     */
    private fun applyLayoutScale(b: FragmentProfileBarBinding) {
        b.tvNickname.apply {
            updateMargins(
                left = (16 * DensityUtil.getDensity()).roundToInt()
            )

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 20 * DensityUtil.getDensity())

            // 设置最大宽度
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxWidth = (194 * DensityUtil.getDensity()).roundToInt()
            }.let {
                // The params are assigned back so the view picks up the new max width; at density
                // 2.5 this is 485 px.
                layoutParams = it
            }
        }

        b.viewUserIdentityContainer.apply { updateMargins(left = (4 * DensityUtil.getDensity()).roundToInt()) }

        b.tvUserId.apply {
            updateMargins(
                left = (16 * DensityUtil.getDensity()).roundToInt()
            )

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
        }

        // A 48 by 48 box with 16 padding on every side leaves a 16 by 16 area for the icon.
        b.btnSecondaryAction.apply {
            setSize(
                (48 * DensityUtil.getDensity()).roundToInt(),
                (48 * DensityUtil.getDensity()).roundToInt()
            )

            val padding = (16 * DensityUtil.getDensity()).roundToInt()
            setPadding(padding, padding, padding, padding)
        }

        b.tvMoneyTitle.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
        }

        // 調整金額字體大小
        b.tvMoney.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 18 * DensityUtil.getDensity())
        }

        // 調整 vip視圖 元素
        b.ivCurrentVip.apply {
            updateMargins(left = (8 * DensityUtil.getDensity()).roundToInt())
        }

        b.tvCurrentVipLevel.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * DensityUtil.getDensity())
        }

        b.ivNextVip.apply {
            updateMargins(right = (26 * DensityUtil.getDensity()).roundToInt())
        }

        b.tvNextVipLevel.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * DensityUtil.getDensity())
        }

        b.progressbar.apply {
            updateMargins(
                left = (12 * DensityUtil.getDensity()).roundToInt(),
                right = (12 * DensityUtil.getDensity()).roundToInt()
            )
        }

        b.tvVipGrowth.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * DensityUtil.getDensity())
        }

        b.tvGrowthSeparator.apply {
            updateMargins(bottom = (4 * DensityUtil.getDensity()).roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.getDensity())
        }

        b.tvNeedGrowth.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.getDensity())
        }

        b.tvVipTag.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.getDensity())
            updateMargins(left = (8 * DensityUtil.getDensity()).roundToInt())
        }

        b.tvVipTip.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.getDensity())
            updateMargins(left = (8 * DensityUtil.getDensity()).roundToInt())
        }

        b.tvVipNote.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.getDensity())
            updateMargins(left = (8 * DensityUtil.getDensity()).roundToInt())
        }

        b.ivVipMark.apply {
            updateMargins(left = (12 * DensityUtil.getDensity()).roundToInt())
        }

        b.llVipLevelIcons.apply {
            updateMargins(left = (4 * DensityUtil.getDensity()).roundToInt())
        }

        b.tvVipHint.apply {
            updateMargins(right = (24 * DensityUtil.getDensity()).roundToInt())

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DensityUtil.getDensity())
        }


    }

    /**
     * 根據 vip狀態來設置視圖
     * @param b 視圖
     * @param isOpen vip開啓狀態
     */
    private fun updateVipGroupVisibility(b: FragmentProfileBarBinding, isOpen: Boolean) {
        // The bottom section is anchored below one of two anchors, so it moves up when the VIP
        // block is hidden and down when it is shown.
        b.viewBottom.apply { layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = if (isOpen) b.vipOpenAnchor.id else b.vipClosedAnchor.id
        } }

        b.groupVip.visibility = if (isOpen) View.VISIBLE else View.GONE
        b.groupVipTag.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    /**
     * The dialog gets the activity and ivAvatar. Removing the photo asks the ViewModel for user
     * info again, so validAccountState re-emits and observeUserInfo reloads the avatar. A selected
     * image is fetched again as a bitmap from UserDataManager.loginData.iconUrl and handed to
     * PhotoUtil.saveBitmapAsync.
     */
    private fun setupAvatarDialog() {
        activity?.let {
            mAvatarSelectDialog = AvatarSelectDialog(it, it, binding.ivAvatar).apply {
                setListener(object : AvatarSelectDialog.AvatarSelectListener {
                    override fun onPhotoRemoved() {
                        userViewModel.fetchUserInfo()
                    }

                    override fun onImageSelected(imageView: ImageView) {
                        Glide.with(it).asBitmap()
                            .load(UserDataManager.loginData.iconUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    PhotoUtil.saveBitmapAsync(it, it, resource)
                                }
                            })
                    }
                })
            }
        }
    }

    private fun bindClickListeners() {
        binding.btnPrimaryAction.setOnClickListener {
            // Each handler first disables its view briefly so a quick double tap does not fire the
            // action twice.
            it.disableBriefly()
            listener.onPrimaryAction()
        }

        // 消息
        binding.ivMessage.setOnClickListener() {
            it.disableBriefly()
            // The guest branch must come first, because a guest also counts as logged in and would
            // otherwise open the message page.
            when {
                LoginManager.isLogin() && LoginManager.isGuestLogin() -> {
                    showToast(context, getString(ResourceIds.guestNotSupported))
                }

                LoginManager.isLogin() -> {
                    startActivity(Intent(activity, MyMessageActivity::class.java))
                    // The shared red-point flag and the icon are cleared right away, and the
                    // server-side message status is updated afterwards.
                    MessageManager.notifyRedPoint = false
                    updateRedPoint(false)
                    userViewModel.updateMessageStatusList()
                }

                else -> {
                    context.openLoginPage()
                }
            }
        }

        binding.btnSecondaryAction.setOnClickListener {
            it.disableBriefly()
            listener.onSecondaryAction()
        }

        // 主錢包金額刷新
        binding.ivRefreshMoney.setOnClickListener {
            // When logged out the tap does nothing, and the view is not even disabled.
            if (LoginManager.isLogin().not()) return@setOnClickListener

            it.disableBriefly()
            // Setting shouldRefresh lets the next Loading state seen by observeBalance start the
            // spinner; collecting userMoney in lifecycleScope stops when the fragment's lifecycle
            // ends.
            shouldRefresh = true
            UserDataManager.userMoney.launchIn(lifecycleScope)
        }

        binding.ivAvatar.setOnClickListener {
            it.disableBriefly()
            if (LoginManager.isLogin() && !LoginManager.isGuestLogin()) mAvatarSelectDialog.show(childFragmentManager, "javaClass")
        }

        // The flag is read once here, so the VIP entry is clickable only if VIP was enabled when
        // the view was created.
        if (AppConfigManager.isVipFlag()) {
            binding.layoutVipEntry.setOnClickListener {
                startActivity(Intent(context, ClassRegistry.vipActivityClass))
            }
        }
    }

    /**
     * Only a Success whose payload reports success == true updates the view: it starts a money
     * fetch and reloads the avatar and nickname. Loading is ignored, failures are only logged, and
     * the initial null does nothing.
     */
    private fun observeUserInfo(b: FragmentProfileBarBinding) {
        // 獲取 用戶信息
        userViewModel.validAccountState.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Success -> {
                    val data: UserInfoOutput? = it.data
                    if (data != null && data.success == true) {
                        Log.i(TAG, "獲取 用户信息 成功!!!")

                        // 初始化主錢包金額
                        UserDataManager.userMoney.launchIn(lifecycleScope)


                        with(UserDataManager) { b.ivAvatar.loadUserAvatarIcon(autoHide = true) }
                        b.tvNickname.text = UserDataManager.nickname
                    } else Log.i(TAG, "獲取 用户信息 失敗!!!${data?.errorOutput?.msg}")
                }

                is RepoApiResult.Loading -> {

                }

                is RepoApiResult.Error -> Log.i(TAG, "獲取 用户信息 失敗!!!${it.error.msg}")
                null -> {}
            }
        }
    }

    /**
     * Rebuilds the header from cached manager state on every resume, so data changed elsewhere
     * appears without waiting for the network.
     */
    private fun refreshUserInfo(b: FragmentProfileBarBinding) {
        if (LoginManager.isLogin()) {
            b.tvUserId.visibility = View.VISIBLE
            b.tvUserId.text = context?.getString(ResourceIds.userIdPrefix) + UserDataManager.loginData.userId
        } else {
            b.tvUserId.visibility = View.GONE
        }

        b.ivAvatar.isEnabled = LoginManager.isLogin()
        with(UserDataManager) { b.ivAvatar.loadUserAvatarIcon(autoHide = true) }
        b.tvNickname.text = UserDataManager.nickname
        b.tvMoney.text = (UserDataManager.money).formatNullableNumber()
        b.tvCurrency.text = AppConfigManager.currency
        if (AppConfigManager.isFeaturesHiding) {
            binding.clProfileMoneyLayout.hide()
        }

        // A new one-turn, 1000 ms rotation is created on each call; startAnimator and
        // resumeAnimator act on whichever animator was made last.
        animator = ObjectAnimator.ofFloat(binding.ivRefreshMoney, "rotation", 0f, 360f).apply { this.duration = 1000 }

        // 如果 vip 功能關閉則不顯示 vip 相關元素
        val flag = AppConfigManager.isVipFlag()
        updateVipGroupVisibility(binding, flag)

        // Example: privileges with vipId "0", "1", "2" and "10", all with status "1", become
        // levels 1, 2 and 10. The sort is numeric, so "10" comes after "2", and topVipLevel
        // becomes 10.
        if (flag) {
            // 過濾掉 vipId 為 "0" 的數據, 只保留 status 為 "1" 的數據, 並按 vip 等级排序
            vipPrivilegeList = UserDataManager.vipData
                ?.vipPrivilegeList
                ?.filter { it.vipId != "0" && it.status == "1" }
                ?.sortedBy { it.vipId.toLong() }

            // 獲取排序後最後一個（最高）vip 等级值
            if (!vipPrivilegeList.isNullOrEmpty()) topVipLevel = vipPrivilegeList?.lastOrNull()?.vipId?.toLong() ?: 0L

            // 獲取當前用戶 vip 等级
            currentVipLevel = UserDataManager.vipData?.vipLevel?.toLong()?.run { if (topVipLevel < this) topVipLevel else this } ?: 0L

            updateVipLevelDisplay(currentVipLevel)

            setupProgressAndLevel()

            // Launched as a coroutine because loadVipProgress suspends while it waits for the
            // views to get their widths; exceptionHandler receives any failure.
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) { loadVipProgress(UserDataManager.vipData) }
        }
    }

    /**
     * On Loading the spinner starts only if shouldRefresh is set, and the flag is cleared, so
     * repeated Loading emissions do not restart it. Success also writes the new balance text.
     */
    private fun observeBalance() {
        UserDataManager.userBalanceFlow.collectWithLifecycleOwner(this) {
            when (it) {
                RepoApiResult.Loading -> {
                    if (shouldRefresh) startAnimator()
                    shouldRefresh = false
                }

                is RepoApiResult.Success -> {
                    // ObjectAnimator.resume only acts on a paused animator, so the turn started on
                    // Loading simply runs to its end.
                    resumeAnimator() //圓圈由开始到结束移动
                    binding.tvMoney.text = (UserDataManager.money).formatNullableNumber()
                }

                is RepoApiResult.Error -> {
                    resumeAnimator() //圓圈由开始到结束移动
                }
            }

        }
    }

    private fun resumeAnimator() {
        animator?.resume()
    }

    private fun startAnimator() {
        animator?.start()
    }

    /**
     * 更新VIP等級顯示
     */
    private fun updateVipLevelDisplay(vipLevel: Long) {
        // VipUtils.withLevelInfo supplies the card background, the text color resource and the
        // level badge background for the given level.
        binding.also {
            it.tvVipLevel.text = "$vipLevel"

            VipUtils.withLevelInfo(vipLevel) { vipCard, txtCol, color ->
                it.viewVipCardBackground.setBackgroundResource(vipCard)
                it.tvVipLevel.setTextColor(ContextCompat.getColor(requireContext(), txtCol))
                it.viewVipLevelBackground.setBackgroundResource(color)
            }
        }
    }

    /**
     * 設置進度條和等級
     */
    private fun setupProgressAndLevel() {
        binding.also {
            // A max of 10000 gives the progress fraction a resolution of 0.01%; a fraction of
            // 0.4567 becomes 4567.
            it.progressbar.max = 10000
            it.viewUserIdentityContainer.setUserLevel(UserDataManager.userInfo.userLevelParam ?: 0)
        }


    }

    /**
     * 載入VIP進度信息
     * @param vipData vipData
     */
    private suspend fun loadVipProgress(vipData: QueryVipInfoData?) {
        // 獲取當前和下一個等級的VIP部分Detail
        val currPrivilege = vipPrivilegeList?.find { it.vipId.toLong() == currentVipLevel }
        // Levels are found by numeric vipId, so they rely on the filtered list from
        // refreshUserInfo and on currentVipLevel already being capped.
        val nextPrivilege = vipPrivilegeList?.find { it.vipId.toLong() == currentVipLevel + 1 }

        // 獲取當前成長值和達到下一等級所需的總值
        val vipGrowth = vipData?.vipGrowth?.toLong() ?: 0L
        // The accumulated value is read from UserDataManager.vipData and not from the vipData
        // parameter.
        val accVipGrowth = UserDataManager.vipData?.accumulativeVipGrowth?.toLong() ?: 0L

        var needGrowth = 0L

        currPrivilege?.levelUpgradeRequireValue?.let { needGrowth = it.toLong() }
        // The next level's requirement replaces the current one whenever both exist; the current
        // level's value is used only when there is no next level.
        nextPrivilege?.levelUpgradeRequireValue?.let { needGrowth = it.toLong() }

        // 加上累積成長值
        needGrowth += accVipGrowth

        // Example: next level needs 1000, accumulated growth is 500 and growth is 600, so
        // needGrowth is 1500 and the fraction is 0.4.
        val mProgress = vipGrowth / needGrowth.toFloat()

        val b = binding



        // 更新進度條
        if (nextPrivilege == null) {
            // At the top listed level there is no next privilege, so the progress bar is replaced
            // by the level drawn as digit images.
            b.groupVipProgress.visibility = View.GONE
            b.groupVipMaxLevel.visibility = View.VISIBLE

            showVipLevelIcons(b, currentVipLevel)
        } else {
            // 進度條佈局
            b.groupVipMaxLevel.visibility = View.GONE
            b.groupVipProgress.visibility = View.VISIBLE
            b.tvCurrentVipLevel.text = "$currentVipLevel"
            b.tvNextVipLevel.text = "${currentVipLevel + 1}"
            b.tvVipGrowth.text = VipUtils.formatCount(vipGrowth)
            b.tvNeedGrowth.text = VipUtils.formatCount(needGrowth)

            // With the 0.4 example the bar is set to 4000 out of 10000.
            b.progressbar.progress = (b.progressbar.max * mProgress).toInt()

            // 等待視圖繪製完畢, 如果視圖寬度為0 則迴圈等待, 直到 有正常寬度才執行底下代碼
            while (b.progressbar.width == 0 || b.tvVipGrowth.width == 0 || b.tvGrowthSeparator.width == 0 || b.tvNeedGrowth.width == 0) {
                // Polls every 200 ms until the bar and all three labels have been laid out with a
                // width. delay suspends and does not block the main thread, and the loop ends if
                // lifecycleScope is cancelled.
                delay(200)
            }

            // The pixel position of the progress end; a 600 px bar at 0.4 gives 240.
            val progressWidth = (b.progressbar.width * mProgress).toInt()

            // 更新進度條文字視圖
            withContext(Dispatchers.Main + exceptionHandler) {
                // Picks where the "growth / needed" labels sit. If the progress end falls before
                // the growth text plus half the separator, the labels chain from the bar's start.
                // If centering the separator on it would push the needed text past the bar's end,
                // they chain back from the bar's end. Otherwise the separator is centered on
                // viewProgressPointer. Each branch resets the constraints the other branches set,
                // because the params persist between calls. Example: bar 600, growth label 80,
                // separator 10, needed label 90, position 240: 240 < 85 fails and 335 > 600 fails,
                // so the last branch runs.
                when {
                    // 進度位置靠近起點
                    progressWidth < b.tvVipGrowth.width + b.tvGrowthSeparator.width / 2 -> {
                        b.tvVipGrowth.layoutParams = (b.tvVipGrowth.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = b.progressbar.id
                            endToStart = UNSET
                        }
                        b.tvNeedGrowth.layoutParams = (b.tvNeedGrowth.layoutParams as ConstraintLayout.LayoutParams).apply {
                            endToEnd = UNSET
                            startToEnd = b.tvGrowthSeparator.id
                        }
                        b.tvGrowthSeparator.layoutParams = (b.tvGrowthSeparator.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = UNSET
                            endToEnd = UNSET
                            endToStart = UNSET
                            startToEnd = b.tvVipGrowth.id
                        }
                    }

                    // 進度位置靠近終點
                    progressWidth + b.tvGrowthSeparator.width / 2 + b.tvNeedGrowth.width > b.progressbar.width -> {
                        b.tvVipGrowth.layoutParams = (b.tvVipGrowth.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = UNSET
                            endToStart = b.tvGrowthSeparator.id
                        }

                        b.tvNeedGrowth.layoutParams = (b.tvNeedGrowth.layoutParams as ConstraintLayout.LayoutParams).apply {
                            endToEnd = b.progressbar.id
                            startToEnd = UNSET
                        }

                        b.tvGrowthSeparator.layoutParams = (b.tvGrowthSeparator.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = UNSET
                            endToEnd = UNSET
                            endToStart = b.tvNeedGrowth.id
                            startToEnd = UNSET
                        }
                    }

                    // 其他情況, 分隔文字跟隨進度位置
                    else -> {
                        b.tvVipGrowth.layoutParams = (b.tvVipGrowth.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = UNSET
                            endToStart = b.tvGrowthSeparator.id
                        }

                        b.tvNeedGrowth.layoutParams = (b.tvNeedGrowth.layoutParams as ConstraintLayout.LayoutParams).apply {
                            endToEnd = UNSET
                            startToEnd = b.tvGrowthSeparator.id
                        }

                        b.tvGrowthSeparator.layoutParams = (b.tvGrowthSeparator.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = b.viewProgressPointer.id
                            endToEnd = b.viewProgressPointer.id
                            endToStart = UNSET
                            startToEnd = UNSET
                        }

                        // The pointer's horizontal bias equals the progress fraction, so at 0.4 it
                        // sits 40% along its constraints and the separator follows it.
                        b.viewProgressPointer.layoutParams = (b.viewProgressPointer.layoutParams as ConstraintLayout.LayoutParams).apply { this.horizontalBias = mProgress }
                    }

                }
            }
        }
    }

    /**
     * 以數字圖片顯示 vip 等级
     */
    private fun showVipLevelIcons(b: FragmentProfileBarBinding, currentVipLevel: Long) {
        // Old digit images are cleared so repeated calls do not add more.
        b.llVipLevelIcons.removeAllViews()

        // 將 VIP 等級變成單個數字組成的列表
        val vipLevels = currentVipLevel.toString().split("").filter { it.isNotBlank() }

        for (i in vipLevels.indices) {
            val vipCard = vipLevels[i]

            val imageView = ImageView(b.root.context).apply {
                val vipLevelWidth: Int = (20 * DensityUtil.getDensity()).roundToInt()
                val vipLevelHeight: Int = (24 * DensityUtil.getDensity()).roundToInt()
                layoutParams = LinearLayout.LayoutParams(vipLevelWidth, vipLevelHeight).apply {
                    // Every digit after the first gets a negative left margin of 2 scaled units,
                    // so the digits slightly overlap.
                    if (i != 0) setMargins((-2 * DensityUtil.getDensity()).roundToInt(), 0, 0, 0)
                }
            }

            // Each digit selects the drawable named ic_mine_vip_card_level_ followed by that
            // digit.
            setImageByName(imageView, "ic_mine_vip_card_level_$vipCard")
            b.llVipLevelIcons.addView(imageView)
        }
    }

    /**
     * The view is the lazily built binding's root, so the layout is inflated inside
     * FragmentBindingFactory and not with the given inflater.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * EventBus delivers this on the main thread. AVATAR reloads only the avatar, NICKNAME only the
     * name, and ALL both; other types are ignored, and any exception is printed and not rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateProfileEvent) {
        Log.i(TAG, "==> UpdateProfileEvent: ${event.type.name}")
        try {
            when (event.type) {
                UpdateProfileEvent.Type.AVATAR -> {
                    with(UserDataManager) { binding.ivAvatar.loadUserAvatarIcon(autoHide = true) }
                }

                UpdateProfileEvent.Type.NICKNAME -> {
                    binding.tvNickname.text = UserDataManager.nickname
                }

                UpdateProfileEvent.Type.ALL -> {
                    with(UserDataManager) { binding.ivAvatar.loadUserAvatarIcon(autoHide = true) }
                    binding.tvNickname.text = UserDataManager.nickname
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The fetch is requested first; the cached data is shown right away, and the fresh result
     * later arrives through observeUserInfo.
     */
    override fun onResume() {
        userViewModel.fetchUserInfo()
        super.onResume()

        updateRedPoint(MessageManager.notifyRedPoint)

        refreshUserInfo(binding)
    }

    /**
     * The dialog is built after the click listeners are set but in the same call, so it exists
     * before any avatar tap can be handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyLayoutScale(binding)

        bindClickListeners()

        setupAvatarDialog()

        observeUserInfo(binding)

        updateRedPoint(MessageManager.notifyRedPoint)

        observeBalance()
    }

    /**
     * The icon change waits for the next global layout pass, and the listener removes itself so it
     * runs once; each call adds its own one-shot listener.
     */
    fun updateRedPoint(isTurnOn: Boolean) {
        binding.ivMessage.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setImageResource(if (isTurnOn) DrawableIds.icMessageRedPoint else DrawableIds.icMessage)

                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    interface ActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    companion object {
        private const val TAG = "ProfileBarFragment"

        /**
         * The fragment is given an empty arguments bundle.
         */
        fun createInstance(): ProfileBarFragment {
            val args = Bundle()
            val fragment = ProfileBarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
