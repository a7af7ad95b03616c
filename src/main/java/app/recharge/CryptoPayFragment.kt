/*
 * Runs one pay-type screen for an offline crypto deposit. It takes the recharge config for its own
 * PayType from the activity-wide finance view model, lets the user enter an amount, a transaction
 * hash and a voucher image, and sends them. The amount field drives the converted-amount field
 * through updateRateLabel, and that field's watcher recomputes the fee or rebate text. An event on
 * payTypeEventFlow runs three validations and then uploads the voucher through the fragment-scoped
 * user view model; only a successful upload calls submitCryptoPay, whose result either finishes
 * the activity or shows an error dialog. rechConfig, depositAmount and voucherFile carry the
 * shared state along this path, and a config must arrive before a submit can send anything,
 * because submitCryptoPay needs rechConfig.id.
 */
package app.recharge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import viewmodel.MainViewModel
import app.account.AccountViewModel as UserViewModel
import app.base.fragment.LogoutAwareFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.StringRes
import app.recharge.model.QuickRechargeEntity
import app.ui.ConfirmDialog
import app.ui.binding.FragmentPhCryptoPayBinding
import app.ui.binding.HomeHeaderBinding
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.setHeight
import app.util.AppsFlyerEvents
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.NumberUtils2
import app.util.PhotoUtil
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.util.WalletNavigator
import deposit.ui.RechargeAdapter
import util.callback.OnSelectItemListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import display.DensityUtil
import app.recycler.GridSpacingDecoration
import app.binding.LazyProperty
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import app.ui.LoadingDialogFragment.LoadingDialog
import brivovik.BrivoVikSpecifiedGameDialog
import screenshot.MoneyApplyScreenshotViewDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CryptoSaveInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadImageOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.NewMoneyCreditUploadComponent
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 虛擬幣線下支付
 */
class CryptoPayFragment : LogoutAwareFragment() {

    /**
     * The PayType is stored under the key "type", and observeSubmitState and observeRechConfig
     * read it back under the same key. Events and configs meant for another pay type are dropped
     * that way, so the key must stay the same in all three places.
     */
    companion object {
        fun newInstance(type: DepositActivity.PayType): CryptoPayFragment = CryptoPayFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }

    // region ⬇️ Properties ⬇️

    private val mainViewModel: MainViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Scoped to this fragment (ViewModelProvider(this, ...)), so the imageState collected in
     * observeUpload carries only this fragment's voucher uploads.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, UserViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(this, factory)[UserViewModel::class.java] }
    }

    /**
     * Scoped to the activity, so sibling pay-type fragments share this view model. That sharing is
     * why each collector first compares the event's pay type with this fragment's argument.
     */
    private val financeViewModel: FinanceViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, FinanceViewModel>> { factory ->
        LazyProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[FinanceViewModel::class.java] }
    }

    /**
     * Built on first access by FragmentBindingFactory in inflate mode. onCreateView returns its
     * root, so later binding accesses reach the same view tree.
     */
    private val binding: FragmentPhCryptoPayBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentPhCryptoPayBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Holds the quick-amount chips. buildAmountChips fills its data and setupInputs sets its
     * selection listener.
     */
    private var rechAdapter = RechargeAdapter()

    /**
     * Whole-number amount parsed from editVcMoney2 by its afterTextChanged watcher. The fraction
     * is cut off, so "1,234.56" becomes 1234. submitCryptoPay sends it as an Int.
     */
    private var depositAmount = 0L

    /**
     * Replaced each time a matching config arrives. The default instance is used until then, and
     * submitCryptoPay sends nothing while its id is null.
     */
    private var rechConfig = RechargeConfigOutput.RechConfig()

    /**
     * Local copy of the latest action list. observeRechActs refills it on each emission and clears
     * every item's checked flag first.
     */
    private var rechActList = mutableListOf<RechargeConfigOutput.RechAct>()

    /**
     * Set by handleSelectedImage to the picked file or to its smaller cached copy. While it is
     * null, validateVoucher fails and no upload starts.
     */
    private var voucherFile: File? = null

    /**
     * Lower bound used before any config arrives. updateAmountHint replaces it with the config's
     * minMoney, or with 0 when that is null.
     */
    private var minMoney = 10.0

    /**
     * Upper bound for validateAmount. It also caps which typed values afterTextChanged copies into
     * depositAmount.
     */
    private var maxMoney = 9999999.00

    /**
     * Taken when the fragment object is created. updateDepositDate formats this value; nothing
     * shown here changes it afterwards.
     */
    private var depositDate = Date()

    /**
     * Kept in "yyyy/MM/dd HH:mm:ss" form because submitCryptoPay parses it back with exactly that
     * pattern.
     */
    private var depositDateText = ""

    /**
     * Stays empty until submitCryptoPay fills it from the default crypto currency string.
     */
    private var currency = ""

    /**
     * Fee text shown by updateFeeLabel when rebateFee is negative. The edVcMoney2 watcher
     * refreshes it.
     */
    private var feeHint = CurrencyFormatter.formatNumberText("0")

    /**
     * Rebate text shown by updateFeeLabel when rebateFee is positive. The edVcMoney2 watcher
     * refreshes it from the raw amount.
     */
    private var feeHintAlt = CurrencyFormatter.formatNumberText("0")
    // endregion ⬆️ Properties ⬆️

    // region ⬇️ Lifecycle Methods ⬇️
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are attached before the views are styled and the input listeners are
        // wired. observeSubmitState comes last, and it is the only place here that starts a
        // voucher upload.
        observeRechActs()
        observeRechConfig()
        initView()
        setupInputs()
        observeUpload()
        observeRechargeResult()
        observeSubmitState()
    }

    /**
     * The inflater and container are not used. The view comes from the lazily created binding
     * instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater, // 传入的 inflater
        container: ViewGroup?, // 可能为 null
        savedInstanceState: Bundle?,
    ): View? = binding.root
    // endregion ⬆️ Lifecycle Methods ⬆️

    // region ⬇️ Methods ⬇️
    private fun observeSubmitState() = financeViewModel.payTypeEventFlow.collectWithLifecycleOwner(
        viewLifecycleOwner,
    ) { (type) ->
        run {
            // This event carries a pay type. A fragment showing a different type returns at once,
            // so only one fragment validates and uploads.
            if (arguments?.getSerializable("type") as? DepositActivity.PayType != type) return@collectWithLifecycleOwner

            // The validations are chained so that at most one dialog appears: each later check
            // gets the earlier results as its isValid flag. For example, with a blank amount and a
            // blank hash, the amount dialog shows, and the hash field only gets its inline error.
            val validation1 = validateAmount(true)
            val validation2 = validateTxHash(validation1)
            val validation3 = validateVoucher(validation1 && validation2)
            if (validation1 && validation2 && validation3) {
                voucherFile?.let {
                    // With a recharge action checked, the upload starts at once. Otherwise
                    // postToUi shows a confirm dialog, and only its positive button starts the
                    // upload.
                    if (binding.componentRechact.isChecked()) {
                        // 用戶已選擇充值行爲，直接上傳憑證
                        userViewModel.uploadImage(it)
                    } else {
                        // 用戶未選擇充值行爲彈窗
                        postToUi {
                            userViewModel.uploadImage(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collected with the fragment itself as the lifecycle owner, not viewLifecycleOwner. Each
     * emission replaces the whole list and unchecks every action, so componentRechact starts with
     * nothing chosen.
     */
    private fun observeRechActs() {
        financeViewModel.actionListFlow.collectWithLifecycleOwner(this) {
            rechActList.clear()
            rechActList.addAll(it)
            rechActList.forEach { act -> act.checked = false }
            binding.componentRechact.setRechActs(rechActList, "cryptoPay")
        }
    }

    private fun observeRechConfig() {
        // Emissions are (type, config) pairs. A null pair, a pair for another pay type or a null
        // config is skipped without touching the screen.
        financeViewModel.payTypeSelectionFlow.collectWithLifecycleOwner(viewLifecycleOwner) { pair ->
            if (pair == null) return@collectWithLifecycleOwner
            val (type, config) = pair
            if (arguments?.getSerializable("type") as? DepositActivity.PayType != type) return@collectWithLifecycleOwner
            if (config == null) return@collectWithLifecycleOwner

            // The limits are updated first, so the hint shows the new range. Then the chips and
            // the payment rows are rebuilt, the amount and hash inputs are cleared, and the rate
            // label and converted amount are recomputed from the new exchange list.
            rechConfig = config
            updateAmountHint()
            buildAmountChips(rechConfig)
            bindPaymentInfo(rechConfig)
            resetAmountInput()
            updateRateLabel()
        }
    }

    /**
     * Only the first result is read; pickImage limits the selection to one image. The path prefers
     * the cropped file, then the compressed file, then the real path.
     */
    private fun handleSelectedImage(pickResults: ArrayList<LocalMedia>) {
        val mediaItem = pickResults[0]
        val filePath = when {
            mediaItem.isCut() == true -> mediaItem.getCutPath()
            mediaItem.isCompressed() == true -> mediaItem.getCompressPath()
            else -> mediaItem.getRealPath()
        }

        // If an exception is thrown, it is printed and no voucherFile assignment follows, so an
        // earlier voucher stays in place.
        try {
            val originalFile = File(filePath)
            // The threshold is 500 × 1024 = 512000 bytes. Files at or under it are used as they
            // are; larger ones are decoded and written again.
            if (originalFile.length() > 500 * 1024) {
                // 图片大于500KB，进行压缩
                val options = BitmapFactory.Options()
                val bitmap = BitmapFactory.decodeFile(filePath, options)
                if (bitmap == null) {
                    // 解码失败，直接显示原图
                    binding.componentUpload.setUpLoadingImagePath(filePath ?: "")
                    voucherFile = originalFile
                } else {
                    // 解码成功，进行压缩
                    val originalWidth = bitmap.width
                    val originalHeight = bitmap.height
                    var newWidth = originalWidth
                    var newHeight = originalHeight

                    // 将最大长度/宽设置为500
                    val maxSize = 500
                    // The longer side is scaled to 500 and the aspect ratio is kept. For example,
                    // 2000×1000 gives ratio 0.25 and a size of 500×250. An image with both sides
                    // at or under 500 keeps its size but is still encoded again.
                    if (originalWidth > maxSize || originalHeight > maxSize) {
                        val ratio = maxSize.toFloat() / max(originalWidth, originalHeight)
                        newWidth = (originalWidth * ratio).toInt()
                        newHeight = (originalHeight * ratio).toInt()
                    }

                    val resizedBitmap = bitmap.scale(newWidth, newHeight)

                    val baos = ByteArrayOutputStream()
                    // 设置压缩质量为90
                    val quality = 90
                    resizedBitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
                    val compressedImageData = baos.toByteArray()

                    // The re-encoded bytes go to a new file in the cache directory, so the picked
                    // file stays as it was and voucherFile points at the smaller copy.
                    val compressedFile = File(requireContext().cacheDir, DateUtils.getCreateFileName("IMG_") + ".png")
                    val outputStream = FileOutputStream(compressedFile)
                    outputStream.write(compressedImageData)
                    outputStream.flush()
                    outputStream.close()
                    binding.componentUpload.setUpLoadingImagePath(compressedFile.absolutePath)
                    voucherFile = compressedFile
                }
            } else {
                // 图片大小不超过500KB，直接显示原图
                binding.componentUpload.setUpLoadingImagePath(filePath ?: "")
                voucherFile = originalFile
            }
        } catch (e: Exception) {
            // 捕获异常并打印错误信息
            e.printStackTrace()
        }
    }

    /**
     * Collected with the fragment as the owner. Loading marks the main view model busy. A
     * successful upload clears busy and passes the returned path on to submitCryptoPay, so the
     * save request always follows the upload. Every failure goes through handleUploadFailure.
     */
    private fun observeUpload() {
        userViewModel.imageState.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setBusy(true)

                is RepoApiResult.Success -> {
                    // 2.处理结果
                    try {
                        // If data has another type, the cast throws. The catch below then reports
                        // the exception message as the upload failure.
                        val output = it.data as UploadImageOutput?
                        if (output == null) {
                            handleUploadFailure(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (output.success == true) {
                            // region 更新数据
                            Log.d("PhCryptoPayFragment", "上傳照片成功")
                            mainViewModel.setBusy(false)
                            val path = output.t?.path.toString()
                            submitCryptoPay(path)
                            // endregion 更新数据
                        } else {
                            // 更新Output Fail
                            handleUploadFailure(ErrorOutput(output.msg))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleUploadFailure(ErrorOutput(e.message))
                    }
                    // Runs after the success and failure branches inside Success. The null-output
                    // return skips it, but handleUploadFailure dismisses the loading dialog
                    // itself.
                    LoadingDialog.dismiss(context)
                }

                is RepoApiResult.Error -> handleUploadFailure(it.error)

                else -> {
                }
            }
        }
    }

    /**
     * Shared by every upload failure branch. It logs and toasts the message (which may be null),
     * then dismisses the loading dialog and clears busy, so the screen can be used again.
     */
    private fun handleUploadFailure(error: ErrorOutput?) {
        Log.e(
            "PhCryptoPayFragment",
            "上傳照片失敗 ==> ${error?.msg}",
        )
        ToastUtils.showCenteredLongToast(
            activity,
            error?.msg,
        )
        LoadingDialog.dismiss(context)
        mainViewModel.setBusy(false)
    }

    /**
     * 壓縮選取的圖片
     */
    private fun launchImagePicker(
        context: Context,
        pickResults: ArrayList<Uri>,
        listener: OnKeyValueResultCallbackListener?,
    ) {
        // Compresses the picked images with Luban; ignoreBy(100) sets Luban's size threshold under
        // which files are not compressed. Each source is reported back to the selector's listener
        // with the compressed path, or with null when compression fails.
        Luban.with(context).load(pickResults).ignoreBy(100)
            .setCompressListener(
                object : OnNewCompressListener {
                    override fun onStart() {}

                    override fun onError(source: String?, e: Throwable?) {
                        // 压缩失败处理
                        listener?.onCallback(source, null)
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        // 压缩完成处理
                        listener?.onCallback(source, compressFile?.absolutePath)
                    }
                },
            )
            .launch()
    }

    /**
     * 裁剪圖片
     */
    private fun cropImage(fragment: Fragment?, cutInfo: LocalMedia?, requestCode: Int) {
        // A content URI string is parsed as it is; any other path is wrapped as a file URI.
        val path = cutInfo?.getAvailablePath()
        val uri = if (PictureMimeType.isContent(path)) {
            Uri.parse(path)
        } else {
            Uri.fromFile(File(path))
        }
        // The cropped output goes to the public Pictures directory, which is created if it is
        // missing. The file name gets a "CROP_" prefix and a ".jpeg" suffix.
        val file = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .also { if (!it.exists()) it.mkdirs() }
        val fileName = DateUtils.getCreateFileName("CROP_") + ".jpeg"
        val newFile = Uri.fromFile(File(file.absolutePath, fileName))
        val configure = UCrop.of(uri, newFile)
        // The crop screen loads its images through Glide. Each loader returns early when the
        // context is no longer a valid activity or the target is null.
        configure.setImageEngine(
            // 配置图片加载器：
            object : UCropImageEngine {
                override fun loadImage(
                    context: Context?,
                    path: String?,
                    imageView: ImageView?,
                ) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) return
                    if (context == null || imageView == null) return

                    Glide.with(context)
                        .load(path)
                        .into(imageView)
                }

                override fun loadImage(
                    context: Context?,
                    uri: Uri?,
                    maxWidth: Int,
                    maxHeight: Int,
                    callback: UCropImageEngine.OnCallbackListener<Bitmap>?,
                ) {
                    // Loads a bitmap limited to maxWidth × maxHeight. The callback gets the
                    // bitmap, or null if loading fails.
                    if (!ActivityCompatHelper.assertValidRequest(context)) return

                    if (context == null) return
                    val requestOptions =
                        Glide.with(context).asBitmap().override(
                            maxWidth,
                            maxHeight,
                        )
                    requestOptions.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            callback?.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(drawable: Drawable?) {
                            callback?.onCall(null)
                        }
                    })
                }
            },
        )

        // Fixes the crop frame to a square.
        configure.withAspectRatio(1f, 1f)

        // The crop screen only starts while the fragment is attached to an activity; otherwise the
        // call does nothing.
        if (fragment != null && fragment.activity != null) {
            configure.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Opens the gallery with a camera option and a limit of one image. Compression goes through
     * launchImagePicker and cropping through cropImage. The final result goes to
     * handleSelectedImage, and cancelling leaves the current voucher as it is.
     */
    private fun pickImage() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLanguageIndex(context ?: AppConfig.context))
            .setSelectorUIStyle(PictureSelectorStyle())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setImageEngine(app.chat.privatechat.ChatGroupFragment.GlideImageLoader())
            .setCompressEngine(CompressFileEngine { context, pickResults, listener ->
                launchImagePicker(context, pickResults, listener)
            })
            .setCropEngine(CropEngine { fragment, cutInfo, _, requestCode ->
                cropImage(fragment, cutInfo, requestCode)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { pickResults ->
                        handleSelectedImage(pickResults)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Tracks the save request started by submitCryptoPay. Loading marks the screen busy. Success
     * clears busy before the result is checked, and every failure ends in handleRechargeFailure.
     */
    private fun observeRechargeResult() {
        financeViewModel.cryptoSaveFlow.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setBusy(false)
                        val output: BaseOutput? = it.data

                        if (output == null) {
                            handleRechargeFailure(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (output.success == true) {
                            Log.d(
                                "PhCryptoPayFragment",
                                "虛擬幣線下支付 成功!!!",
                            )
                            AppsFlyerEvents.logDeposit()
                            ToastUtils.showCenteredLongToast(
                                activity,
                                getString(StringRes.deposit_submit_success),
                            )
                            // After the toast, the flow hands off to WalletNavigator.openRecharge
                            // and finishes the hosting activity, so the submitted form does not
                            // stay open.
                            WalletNavigator.openRecharge(context)
                            activity?.finish()
                        } else {
                            handleRechargeFailure(output.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleRechargeFailure(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> handleRechargeFailure(it.error)

                else -> {
                }
            }
        }
    }

    /**
     * Clears busy and shows the message in an error dialog. Unlike handleUploadFailure, it does
     * not dismiss the LoadingDialog.
     */
    private fun handleRechargeFailure(error: ErrorOutput) {
        Log.e(
            "PhCryptoPayFragment",
            "虛擬幣線下支付 失敗!!!",
        )
        mainViewModel.setBusy(false)
        showErrorDialog(error.msg)
    }

    /**
     * Builds the save request from the config id, depositAmount, the login user name, the uploaded
     * voucher path, the currency, the typed hash and the chosen action id (empty when none is
     * chosen). The deposit date goes from depositDateText through TimeUtil to millis. If
     * rechConfig.id is null, the let yields null and no request is sent.
     */
    private fun submitCryptoPay(path: String) {
        if (currency.isEmpty()) currency = context?.getString(StringRes.default_crypto_currency).toString()
        this.rechConfig.id?.let { id ->
            CryptoSaveInput()
                .setRechCfgId(id.toInt())
                .setDepositMoney(depositAmount.toInt())
                .setPayerName(UserDataManager.loginData.userName.toString())
                .setVoucherPath(path)
                .setCurrency(this.currency)
                .setTxHashCode(binding.etBlockchain.text.toString())
                .setDepositDate(
                    TimeUtil.parseDateMillis(
                        TimeUtil.formatDate(
                            TimeUtil.parseDate(this.depositDateText, "yyyy/MM/dd HH:mm:ss"),
                            "dd-MM-yyyy HH:mm:ss",
                        ),
                        "yyyy-MM-dd HH:mm:ss",
                    ),
                )
                .setRechActId(binding.componentRechact.selectedRechAct?.id ?: "")
        }?.let { input ->
            financeViewModel.saveCrypto(input)
        }
    }

    /**
     * 初始化輸入框、提示文字及金額快捷選項
     */
    private fun setupInputs() {
        // region setupInputs update
        rechAdapter.listener = (object : OnSelectItemListener<QuickRechargeEntity> {
            // Shows the chip's money with trailing zeros removed and validates it without a
            // dialog. The separator watcher's listener clears the adapter selection when the text
            // changes, so selectItem is called after setText. If no recharge action is checked, a
            // hint toast is shown.
            override fun onSelectItem(quickRecharge: QuickRechargeEntity) {
                binding.editVcMoney2.setText(quickRecharge.money?.let { NumberUtils2.trimTrailingZeros(it) })
                rechAdapter.selectItem(quickRecharge)
                validateAmount(false)
                if (!binding.componentRechact.isChecked()) ToastUtils.showCenteredLongToast(
                    context,
                    context?.getString(StringRes.select_recharge_act_hint),
                )
            }
        })

        binding.editVcMoney2.addTextChangedListener(
            object : TextWatcher {
                // Removes commas, then stores the whole-number part in depositAmount, but only for
                // non-empty input at or under maxMoney. For example, "12,500" gives 12500; with
                // maxMoney 10000 the earlier value stays. updateRateLabel then refreshes the
                // converted field.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        val digitsOnly = DecimalUtils.removeCommas(s.toString())
                        if (!digitsOnly.isNullOrEmpty() && digitsOnly.toDouble() <= maxMoney) {
                            depositAmount = digitsOnly.toDouble().toLong()
                        }

                        if (s != null) {
                            if (s.length > 1 && s.toString().startsWith("0")) {
                                // Editing the Editable in place starts this watcher again with the
                                // shorter text. For example, "05" becomes "5".
                                s.replace(0, 1, "")
                                depositAmount = digitsOnly!!.toDouble().toLong()
                            }
                        }
                        updateRateLabel()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    try {
                        val currentText = s.toString()
                        // Text longer than 7 characters (commas included) is cut back to the part
                        // before the edit point. For example, typing "6" at the end of "1,234,5"
                        // gives "1,234,56", which is reset to "1,234,5". The converted field gets
                        // the same prefix.
                        if (currentText.length > 7) {
                            binding.editVcMoney2.setText(s?.subSequence(0, start)?.toString())
                            binding.editVcMoney2.setSelection(start)
                            binding.edVcMoney2.setText(s?.subSequence(0, start)?.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )

        // On focus loss, the amount is checked without a dialog, and a hint toast is shown if no
        // recharge action is checked yet.
        binding.editVcMoney2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateAmount(false)
                if (!binding.componentRechact.isChecked()) ToastUtils.showCenteredLongToast(
                    context,
                    context?.getString(StringRes.select_recharge_act_hint),
                )
            }
        }
        // 設置選項監聽器
        binding.componentRechact.onShowDialog = { rechAct ->
            val dialog = BrivoVikSpecifiedGameDialog(rechAct)
            dialog.show(childFragmentManager, "BrivoVikSpecifiedGameDialog")
        }
        // A manual edit that the separator watcher reformats clears the quick-amount highlight, so
        // a chip does not stay marked for a changed amount.
        ThousandsSeparatorWatcher(binding.editVcMoney2, 7, 0)
            .apply {
                setGroupingEnabled(true) // 啟用千分位
                setListener { newFormatted -> rechAdapter.clearSelection() }
            }

        binding.edVcMoney2.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // The watcher removes itself while it works, so changes made during the
                        // update do not call it again; it adds itself back at the end.
                        binding.edVcMoney2.removeTextChangedListener(this)
                        // A negative rebateFee computes feeHint from the converted amount in this
                        // field. Otherwise feeHintAlt is computed from the raw amount, and
                        // calcRebateForAmount applies the exchange rate itself. Only the matching
                        // text is refreshed before updateFeeLabel reads it.
                        if ((rechConfig.rebateFee ?: 0.0) < 0.0) {
                            this@CryptoPayFragment.feeHint =
                                calcNegativeFee(
                                    DecimalUtils.removeCommas(s?.toString()),
                                )
                        } else {
                            this@CryptoPayFragment.feeHintAlt = calcRebateForAmount(
                                DecimalUtils.removeCommas(binding.editVcMoney2.text.toString()),
                            )
                        }
                        updateFeeLabel(rechConfig.rebateFee ?: 0.0)
                        binding.componentRechact.updateDepositAmount(s.toString())
                        // 設置監聽器
                        binding.edVcMoney2.addTextChangedListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )

        // The hash is checked on focus loss without a dialog, so only the inline error state
        // changes.
        binding.etBlockchain.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateTxHash(false)
            }
        }

        // endregion setupInputs update
    }

    /**
     * Shows a non-cancelable confirm dialog through postSafely. The action runs only from the
     * positive button, after the dialog is dismissed. With no context, nothing is shown and the
     * action does not run.
     */
    private fun postToUi(recharge: () -> Unit) =
        context?.let {
            postSafely {
                try {
                    // 用戶未選擇充值行爲彈窗
                    val dialog = ConfirmDialog(it)
                    dialog.setTitleText(getString(StringRes.recharge_act_dialog_title))
                    dialog.setMessageText(getString(StringRes.recharge_act_dialog_message))
                    dialog.setOnPositiveClickListener {
                        dialog.dismiss()
                        recharge()
                    }
                    dialog.setOnCancelClickListener(null)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    private fun initView() {
        // Only the "ph" theme recolors the page, the inputs, the dividers and the hint colors
        // through named resources with appearance suffixes. Other themes keep the layout's own
        // styling.
        if (AppConfig.countryTheme == "ph") {
            binding.apply {
                ResourceUtils.setBackgroundColorByName(
                    pageThird,
                    addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2")),
                )
                ResourceUtils.setBackgroundByName(
                    clMoneyLayout,
                    addAppearanceSuffix("selector_ph_transfer_pay_amout_edit"),
                )
                ResourceUtils.setBackgroundByName(
                    clBlockchain,
                    addAppearanceSuffix("selector_ph_transfer_pay_amout_edit"),
                )

                ResourceUtils.setTextColorByName(
                    ivRechargePeso,
                    addAppearanceSuffix("ph_primary_text"),
                )
                ResourceUtils.setTextColorByName(
                    textView2,
                    addAppearanceSuffix("ph_primary_text"),
                )
                editVcMoney2.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ResourceUtils.getResourceId(
                            requireContext(),
                            "color",
                            addAppearanceSuffix("ph_secondary_text"),
                        ),
                    ),
                )
                ResourceUtils.setTextColorByName(
                    editVcMoney2,
                    addAppearanceSuffix("ph_primary_text"),
                )

                ResourceUtils.setTextColorByName(
                    tvBlockchainTitle,
                    addAppearanceSuffix("ph_primary_text"),
                )
                ResourceUtils.setTextColorByName(
                    etBlockchain,
                    addAppearanceSuffix("ph_primary_text"),
                )
                etBlockchain.setHintTextColor(
                    context?.let {
                        ResourceUtils.getColorOrNull(
                            it,
                            addAppearanceSuffix("ph_secondary_text"),
                        )
                    } ?: 0,
                )
                ResourceUtils.setTextColorByName(
                    edVcMoney2,
                    addAppearanceSuffix("ph_primary_text"),
                )
                edVcMoney2.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ResourceUtils.getResourceId(
                            requireContext(),
                            "color",
                            addAppearanceSuffix("ph_secondary_text"),
                        ),
                    ),
                )
                ResourceUtils.setTextColorByName(
                    tvTimeTitle,
                    addAppearanceSuffix("ph_primary_text"),
                )
                ResourceUtils.setTextColorByName(
                    tvTime,
                    addAppearanceSuffix("ph_primary_text"),
                )
                ResourceUtils.setBackgroundColorByName(
                    vTabDivider,
                    addAppearanceSuffix("ph_all_area_divider"),
                )
            }
        }
        // Chips are laid out in three columns with 8dp gaps, converted to pixels. For example, at
        // density 2.75, 8 × 2.75 = 22px.
        val layoutManager = GridLayoutManager(activity, 3)
        binding.rvAmountGroup.layoutManager = layoutManager
        binding.rvAmountGroup.adapter = rechAdapter
        binding.rvAmountGroup.addItemDecoration(
            GridSpacingDecoration(
                (8f * DensityUtil.density).roundToInt(),
                (8f * DensityUtil.density).roundToInt(),
            ),
        )

        binding.ivRechargePeso.setText(AppConfigManager.currencySign)

        // Shows the date captured in depositDate and stores the text that submitCryptoPay parses
        // later.
        updateDepositDate()

        // 隱藏輸入法
        hideKeyboard()

        // 調整間距高度
        binding.viewHeight.setHeight(
            (68f * DensityUtil.density).roundToInt(),
        )
        // 取得上架截圖的回調監聽
        binding.componentUpload.setSelectScreenshotListener(object :
            NewMoneyCreditUploadComponent.UploadListener {
            // Previews the chosen screenshot in a dialog. It returns without a preview if the
            // fragment has no fragment manager.
            override fun onScreenshotSelected(bitmap: Bitmap?) {
                // 點擊圖片預覽截圖
                val fragmentManager = this@CryptoPayFragment.fragmentManager ?: return
                MoneyApplyScreenshotViewDialog()
                    .setScreenshot(bitmap)
                    .show(
                        fragmentManager,
                        "MoneyApplyScreenshotViewDialog",
                    )
            }

            override fun onAddScreenshotClicked() {
                pickImage()
            }
        })
    }

    /**
     * The rate is taken from the first exchangeList entry whose currency is "USDT", or 0 if there
     * is none. The typed amount is multiplied by it into edVcMoney2, which fires that field's fee
     * watcher. For example, 100 at a rate of 56.5 gives 5650. Empty input clears the field, and a
     * non-numeric value is only logged.
     */
    private fun updateRateLabel() {
        val exchangeList = rechConfig.exchangeList
        var exchangeRate = 0.0
        exchangeList?.let {
            val exchange = it.filter { item -> item.exchangeCurrency == "USDT" }
            exchangeRate = exchange.firstOrNull()?.exchangeRate ?: 0.0
        }
        binding.tvRate.text = "${context?.getString(StringRes.exchange_rate)} 1:$exchangeRate"
        val totalMoneyAmt = binding.editVcMoney2.text.toString().trim().replace(",", "")
        if (totalMoneyAmt.isEmpty()) binding.edVcMoney2.setText("")
        else {
            try {
                // 尝试将字符串转换为 Double
                val numericValue = totalMoneyAmt.toDouble()
                val amount =
                    totalMoneyAmt.toDouble() * exchangeRate
                binding.edVcMoney2.setText(CurrencyFormatter.formatNumber(amount))
                Log.d("PhCryptoPayFragment", "Successfully converted to double: $numericValue")
            } catch (e: NumberFormatException) {
                // 捕获转换异常并处理错误
                Log.e("PhCryptoPayFragment", "Error converting to double: ${e.message}")
            }
        }
    }

    /**
     * Returns the formatted 0 for an empty amount, and "" when rebateFee is null. Otherwise it
     * returns amount × rebateFee × USDT rate, rounded down and capped at rechRebateLimit when that
     * is set and non-zero. For example, 100 × 0.01 × 56 = 56, and a limit of 50 gives 50.
     */
    private fun calcRebateForAmount(amount: String?): String =

        if (rechConfig.rebateFee == null || binding.edVcMoney2.text == null || amount == null || amount.length < 1) {
            if (amount == null || amount.length < 1) {
                CurrencyFormatter.formatNumberText("0")
            } else {
                ""
            }
        } else {
            val exchangeList = rechConfig.exchangeList
            var exchangeRate = 0.0
            exchangeList?.let {
                val exchange = it.filter { item -> item.exchangeCurrency == "USDT" }
                exchangeRate = exchange.firstOrNull()?.exchangeRate ?: 0.0
            }
            val rebateStr = amount.toDouble() * rechConfig.rebateFee!! * exchangeRate
            if (rechConfig.rechRebateLimit == null || rechConfig.rechRebateLimit == 0.0) {
                CurrencyFormatter.formatNumber(rebateStr, roundingMode = RoundingMode.DOWN)
            } else if (rebateStr > (rechConfig.rechRebateLimit ?: 0.0)) {
                CurrencyFormatter.formatNumber(rechConfig.rechRebateLimit ?: 0.0, roundingMode = RoundingMode.DOWN)
            } else {
                CurrencyFormatter.formatNumber(rebateStr, roundingMode = RoundingMode.DOWN)
            }
        }

    /**
     * 計算手續費
     * @param amount 當前輸入的存款金額
     * @return 1.傳入amount為空：格式化的 0
     *         2.傳入amount不為空：負數的手續費，如 $-45.94
     */
    private fun calcNegativeFee(amount: String?): String =

        if (amount == null || amount.isEmpty()) CurrencyFormatter.formatNumberText("0")
        else CurrencyFormatter.formatNumber(abs(rechConfig.rebateFee!! * amount.toDouble()) * -1, roundingMode = RoundingMode.DOWN)

    /** 重置金額輸入區（鍵盤類型、顯示值、手續費提示、交易hash） */
    private fun resetAmountInput() {
        // Decimal input is allowed only when the currency has decimals; otherwise the layout's
        // input type stays.
        if (AppConfigManager.currencyDecimals > 0) {
            binding.editVcMoney2.inputType =
                InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Clearing the field does not reset depositAmount, because afterTextChanged only assigns
        // non-empty input. validateAmount rejects the blank field before any upload.
        binding.editVcMoney2.setText("")
        // 更新手續費顯示
        updateFeeLabel(rechConfig.rebateFee ?: 0.0)
        // 交易hash
        binding.etBlockchain.setText("")
    }

    /**
     * 顯示匯款日期
     */
    private fun updateDepositDate() {
        depositDateText = TimeUtil.formatDateWithPattern(depositDate, "yyyy/MM/dd HH:mm:ss")
        binding.tvTime.setText(depositDateText)
    }

    /**
     * 初始化付款資訊區塊，動態產生收款人與備註兩筆資料。
     */
    private fun bindPaymentInfo(rechConfig: RechargeConfigOutput.RechConfig?) {
        // Old rows are removed first, so repeated configs do not stack rows. Two rows are
        // inflated, and their title and content constraints are moved onto the guide views.
        binding.clPaymentInfo.removeAllViews()

        val container = binding.clPaymentInfo
        val inflater = LayoutInflater.from(container.context)

        // 固定顯示兩筆資料（收款人與備註）
        for (index in 0 until 2) {
            val itemBinding = HomeHeaderBinding.inflate(inflater, container, false)

            // 調整標題與內容的約束
            val subTitleParams = itemBinding.divider.layoutParams as ConstraintLayout.LayoutParams
            subTitleParams.topToBottom = itemBinding.guideRight.id
            itemBinding.divider.layoutParams = subTitleParams

            val dataPrams = itemBinding.tvPaymentInfoContent.layoutParams as ConstraintLayout.LayoutParams
            dataPrams.topToBottom = itemBinding.guideLeft.id
            itemBinding.tvPaymentInfoContent.layoutParams = dataPrams

            /** 客製化 START */
            if (AppConfig.countryTheme == "ph") {
                ResourceUtils.setTextColorByName(
                    itemBinding.tvPaymentInfoTitle,
                    addAppearanceSuffix("ph_primary_text"),
                )
                ResourceUtils.setTextColorByName(
                    itemBinding.tvPaymentInfoContent,
                    addAppearanceSuffix("ph_primary_text"),
                )
                ResourceUtils.setTextColorByName(
                    itemBinding.tvCopy,
                    addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected")),
                )
                itemBinding.avatar.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        ResourceUtils.getResourceId(
                            requireContext(),
                            "color",
                            addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected")),
                        ),
                    ),
                )
            }
            /** 客製化 END */

            when (index) {
                // Payee row: an underlined copy link puts the payee text on the clipboard. The QR
                // link shows only when the stored config's qrCode ends with an image suffix, and
                // it opens QrCodeDialog with that value.
                0 -> {
                    // 收款人：不顯示 spinner
                    itemBinding.tvPaymentInfoTitle.text =
                        container.context.getString(StringRes.payee_title)
                    itemBinding.tvPaymentInfoContent.text = rechConfig?.payee
                    itemBinding.spinner.visibility = View.GONE

                    val spannableString =
                        SpannableString(getString(StringRes.copy))
                    spannableString.setSpan(
                        UnderlineSpan(),
                        0,
                        spannableString.length,
                        0,
                    )
                    itemBinding.tvCopy.text = spannableString
                    itemBinding.tvCopy.visibility = View.VISIBLE

                    // 文字加入點擊複製
                    itemBinding.tvCopy.setOnClickListener {
                        val cManager =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        cManager?.setPrimaryClip(
                            ClipData.newPlainText(
                                null,
                                itemBinding.tvPaymentInfoContent.text,
                            ),
                        )
                        ToastUtils.showCenteredLongToast(activity, getString(StringRes.copy_success))
                    }

                    // 按此查看QR Code
                    this.rechConfig.qrCode?.let {
                        if (isImageFile(it)) {
                            itemBinding.tvQrCode.visibility = View.VISIBLE
                        } else {
                            itemBinding.tvQrCode.visibility = View.GONE
                        }
                    } ?: run {
                        itemBinding.tvQrCode.visibility = View.GONE
                    }

                    val span1 = SpannableString(itemBinding.tvQrCode.text)
                    span1.setSpan(UnderlineSpan(), 0, span1.length, 0)
                    itemBinding.tvQrCode.text = span1
                    itemBinding.tvQrCode.setOnClickListener { view ->
                        val qrCodeDialog = QrCodeDialog(
                            this.rechConfig.qrCode,
                        )
                        qrCodeDialog.show(
                            requireActivity().supportFragmentManager,
                            QrCodeDialog::class.java.name,
                        )
                    }
                }

                // Remark row: the spinner and the avatar are hidden, and there is no copy or QR
                // action.
                1 -> {
                    itemBinding.tvPaymentInfoTitle.text =
                        container.context.getString(StringRes.remark_title)
                    itemBinding.tvPaymentInfoContent.text = rechConfig?.remark
                    itemBinding.spinner.visibility = View.GONE
                    itemBinding.avatar.visibility = View.GONE
                }
            }

            container.addView(itemBinding.root)
        }
    }

    /** 判斷此條目是否爲圖片檔案 */
    private fun isImageFile(localPath: String): Boolean = localPath.endsWith(".jpg") || localPath.endsWith(".png") || localPath.endsWith("jpeg") // 根据需要添加其他图片格式
    /**
     * 依據充值設定的常用金額產生快速充值選項。
     */
    private fun buildAmountChips(rechConfig: RechargeConfigOutput.RechConfig?) {
        // commonMoney is split on commas, and empty parts are skipped. For example,
        // "100,500,,1000" gives three chips. Each chip's fee uses the same negative-fee or rebate
        // rule as the fee label. The width value is 1 when rebateFee ≤ 0 and 2 otherwise. The
        // group is hidden when there are no chips.
        val amounts = rechConfig?.commonMoney?.split(",")
        val refreshList = mutableListOf<QuickRechargeEntity>()
        val itemWidth =
            if ((rechConfig?.rebateFee ?: 0.0) <= 0){ 1
            }else{ 2 }
        amounts?.forEach { amount ->
            val fee = if ((rechConfig?.rebateFee ?: 0.0) < 0) calcNegativeFee(amount) else calcRebateForAmount(amount)
            if (amount.isNotEmpty()) refreshList.add(QuickRechargeEntity(amount, fee, itemWidth).apply { isSelected = false })
        }
        binding.groupQuickAmount.isVisible = refreshList.isEmpty().not()
        rechAdapter.setData(refreshList)
    }

    /**
     * Any non-blank message counts as an error. It switches the field's selected background and
     * the error views on or off, and returns whether an error is shown.
     */
    private fun updateTxHashError(msg: String): Boolean {
        val isError: Boolean = (msg.isEmpty() || msg.isBlank()).not()
        binding.clBlockchain.isSelected = isError
        binding.iconTxHashError.isVisible = isError
        binding.iconTxHashExclamation.isVisible = isError
        binding.iconTxHashExclamation.text = msg
        binding.errorContainerTxHash.isVisible = isError
        return isError
    }

    /** 更新手續費顯示 */
    private fun updateFeeLabel(rebateFee: Double) {
        // The sign of rebateFee picks the row: negative shows feeHint with the negative-fee
        // format, positive shows feeHintAlt with the rebate format, and zero hides the whole
        // group. The stored texts must already be current when this is called.
        val b = binding

        val tv = b.tvFeeHint
        when {
            rebateFee < 0.0 -> { // 負數，顯示負數手續費
                b.groupFeehint.isVisible = true
                b.feehint.isVisible = true
                tv.isVisible = true
                tv.text = b.root.context.getString(StringRes.negative_fee_format, feeHint, AppConfigManager.currencySign)

            }

            rebateFee > 0.0 -> { // 正數，顯示返利
                b.groupFeehint.isVisible = true
                b.feehint.isVisible = true
                tv.isVisible = true

                b.root.context.getString(StringRes.rebate_format, feeHintAlt, AppConfigManager.currencySign).also { tv.text = it }
            }

            else -> {
                b.groupFeehint.isGone = true
                tv.isGone = true
                b.feehint.isGone = true
            }
        }
    }

    /**
     * The hash fails when it is blank or shorter than 6 characters; for example, "abc12" fails.
     * The dialog appears only when isValid is true and there is an error, and the result is true
     * when the hash passes.
     */
    private fun validateTxHash(isValid: Boolean): Boolean {
        var msg =
            if (binding.etBlockchain.text.toString().isBlank() || binding.etBlockchain.text.toString().length < 6) {
                "${(context ?: AppConfig.context).getString(StringRes.tx_hash_required)} ${(context ?: AppConfig.context).getString(StringRes.tx_hash_length_hint)}"
            } else {
                ""
            }

        // 1. 非空驗證
        val isError = updateTxHashError(msg)
        if (isValid && isError) showTitledErrorDialog(null, msg, null)

        // 2. 回傳
        return !isError
    }

    /**
     * 依據充值設定更新金額上下限與輸入提示。
     */
    private fun updateAmountHint(): Unit {
        // A null minMoney becomes 0 and a null maxMoney becomes 9999999. The hint reads "min-
        // max".
        minMoney = this.rechConfig.minMoney ?: 0.0
        maxMoney = this.rechConfig.maxMoney ?: 9999999.00
        binding.editVcMoney2.hint =
            "${DecimalUtils.formatDecimalValue(minMoney)}- ${DecimalUtils.formatDecimalValue(maxMoney)}"
    }

    /**
     * 驗證使用者是否已輸入有效的存款金額。
     */
    private fun validateAmount(isValid: Boolean): Boolean {
        // Commas are removed and the number must lie within [minMoney, maxMoney]. Text that cannot
        // be parsed becomes NaN, which fails both comparisons. For example, with min 10 and max
        // 5000, "12,000" is 12000 and shows the range error.
        var msg =
            if (binding.editVcMoney2.getDigitsOnly().isBlank()) {
                (context ?: AppConfig.context).getString(
                    StringRes.amount_range_error,
                    AppConfigManager.currencySign,
                    NumberUtils2.formatDoubleTrimmed(minMoney),
                    NumberUtils2.formatDoubleTrimmed(maxMoney),
                )
            } else {
                if (minMoney <= (binding.editVcMoney2.getDigitsOnly().toDoubleOrNull() ?: Double.NaN) &&
                    (binding.editVcMoney2.getDigitsOnly().toDoubleOrNull() ?: Double.NaN) <= maxMoney
                ) {
                    ""
                } else {
                    (context ?: AppConfig.context).getString(
                        StringRes.amount_range_error,
                        AppConfigManager.currencySign,
                        NumberUtils2.formatDoubleTrimmed(minMoney),
                        NumberUtils2.formatDoubleTrimmed(maxMoney),
                    )
                }
            }
        // 1. 空驗證
        val isError = updateAmountError(msg)
        if (isValid && isError) showTitledErrorDialog(null, msg, null)

        // 2. 回傳
        return !isError
    }

    /**
     * 驗證是否已上傳憑證截圖
     */
    private fun validateVoucher(isValid: Boolean): Boolean {
        // Only checks that a voucher file has been chosen. It has no inline error view, so a
        // failure is shown only through the dialog when isValid is true.
        var msg = ""

        if (voucherFile == null) {
            msg = (context ?: AppConfig.context).getString(StringRes.voucher_required)
        }

        // 驗證
        val isError = msg.count() > 0

        if (isValid && isError) showTitledErrorDialog(null, msg, null)

        return !isError
    }

    // endregion ⬆️ Methods ⬆️

    // region ⬇️ Helpers⬇️
    /**
     * EditText.getDigitsOnly() ：取得 EditText 中去掉頭尾空白與千分位逗號後的文字
     */
    private fun EditText.getDigitsOnly(): String {
        // 1. 拿到文字、去頭尾空白
        val raw = text.toString().trim()

        // 2. 去掉千分位逗號
        val noComma = StringBuilder().also { sb ->
            raw.forEach { if (it != ',') sb.append(it) } // 把除了逗號以外的字元都扔進 sb
        }.toString()

        return noComma
    }
    /**
     * The error state is on whenever msg has any characters. It toggles the amount field's
     * selected background and error views, and the result lets validateAmount report the outcome.
     */
    private fun updateAmountError(msg: String): Boolean {
        val isError: Boolean = msg.count() > 0

        binding.clMoneyLayout.isSelected = isError
        binding.iconAmountError.isVisible = isError
        binding.iconAmountExclamation.isVisible = isError
        binding.iconAmountExclamation.text = msg
        binding.errorContainerAmount.isVisible = isError

        return isError
    }

    // endregion ⬆️ Helpers⬇️
}
