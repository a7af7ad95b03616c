/*
 * Lets the user move an amount between the "CG" balance held in UserDataManager and the balances
 * of game firms, and reports the result. onCreateView takes the target firm from the fragment
 * arguments and the firm list and firm map from the activity-scoped ZenvoDexViewModel.
 * onViewCreated then builds the preset amount grid, the bottom-sheet firm picker and the
 * observers. The user picks a source or target in the bottom sheet, where transferType decides
 * which side a pick replaces, then types or taps an amount. The transfer button checks that the
 * amount is a multiple of AppConfigManager.baseMoneyMagnification before calling transferOut. On
 * success, observeTransferResult changes the balances in firmList directly and asks for a refresh.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota._next

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.account.AccountViewModel
import app.account.AppViewModelFactory
import app.account.StatusViewModel
import app.account.ZenvoDexViewModel
import app.base.fragment.LogoutAwareFragment
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.AnimRes
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.StyleRes
import app.res.ViewIds
import app.ui.binding.FragmentConversionQuotaNextBinding
import app.ui.binding.RecyclerListBinding
import app.util.DecimalUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.util.formatNumber
import app.util.parseAndFormat
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.launchIn
import app.binding.LazyProperty
import java.math.BigDecimal
import java.math.RoundingMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ConversionQuotaData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class ConversionQuotaNextFragment : LogoutAwareFragment() {

    /**
     * Built lazily in INFLATE mode on first access; onCreateView returns its root, so every later
     * binding access uses the same views.
     */
    private val binding: FragmentConversionQuotaNextBinding by LazyProperty {
        FragmentBindingFactory.bind(this, FragmentConversionQuotaNextBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Assigned in setupBottomSheet; setupCategoryGrid and the two select buttons use it, so
     * setupBottomSheet must run before them.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Inflated together with bottomSheetDialog; its listView hosts platAdapter.
     */
    private lateinit var bottomSheetBinding: RecyclerListBinding

    /**
     * One adapter is kept for the fragment's life; its data is replaced each time the sheet is
     * opened.
     */
    private val platAdapter : PlatAdapter = PlatAdapter()

    /**
     * Kept in a field so onPause can remove the same watcher that onResume added, and so
     * afterTextChanged can detach itself while it rewrites the text.
     */
    private var amountWatcher: TextWatcher? = null

    /**
     * Rebuilt by setupAmountGrid. Its count is the number of amount cells, and the last cell is
     * the max option.
     */
    private var gridAdapter : ArrayAdapter<String>? = null

    private var amountOptions: List<String> = emptyList()

    /**
     * Mirrors the adapter's data so the span lookup can find a row's type by its position.
     */
    private var categoryList: List<PlatData>? = null

    private val zenvoDexData = GameConfigManager.zenvoDexData

    /**
     * IN_ACCOUNT makes a bottom-sheet pick replace targetFirm; OUT_ACCOUNT makes it replace
     * sourceFirm.
     */
    private var transferType: ConversionQuotaNextFragment.Type = ConversionQuotaNextFragment.Type.IN_ACCOUNT

    /**
     * A resource id for the amount cells; 0 makes AmountAdapter keep the layout's default color.
     */
    private var textColor = ColorRes.short_cut_text_default

    /**
     * A drawable id for the amount cells; 0 keeps the layout's default background.
     */
    private var textBackground = DrawableRes.short_cut_button_default

    /**
     * The source starts as the "CG" firm with the current money; loadAmountOptions replaces it
     * with localized names.
     */
    private var sourceFirm : ConversionQuotaData = ConversionQuotaData("CG","平台余额","平台余额",UserDataManager.money.toString())

    /**
     * All fields stay null until onCreateView fills them from the arguments.
     */
    private var targetFirm : ConversionQuotaData = ConversionQuotaData(null,null,null,null)

    /**
     * The success handler edits the balance of entries in this list directly, so later picks and
     * max calculations see the new values.
     */
    private var firmList : List<ConversionQuotaData>? = arrayListOf()

    /**
     * Keyed by firm type; only refreshFirmHint reads it.
     */
    private var firmNames : HashMap<String, ZenvoDexOutput.GameFirm> = hashMapOf()

    /**
     * True when the amount came from the max cell. refreshAmountSelection then keeps that cell
     * active, because the formatted amount never equals the max label.
     */
    private var autoAmount = false

    /**
     * Together with selectedPosition, lets the grid click handler deactivate the cell tapped
     * before.
     */
    private var previousPosition: Int? = null

    private var selectedPosition: Int? = null

    companion object {
        private const val TAG = "ConversionQuotaNextFrag"
    }

    /**
     * Fills the labels and the preset list. The last preset is the localized max label, which the
     * grid click handler matches by text. Any exception is only logged.
     */
    private fun loadAmountOptions() {
        try {
            sourceFirm = ConversionQuotaData(
                firmType = "CG",
                firmName = getString(StringRes.platform_balance),
                firmShowName = getString(StringRes.platform_balance),
                balance = UserDataManager.money.toString(),
            )
            binding.tvSourceFirm.text = sourceFirm.firmShowName
            binding.tvTargetFirm.text = targetFirm.firmShowName
            binding.tvBalance.text =  " ${UserDataManager.money.formatNumber()}"
            // The "ph" theme gets smaller presets (100 to 20,000); every other theme gets 1,000 to
            // 1,000,000.
            amountOptions = if (AppConfig.countryTheme == "ph") {
                listOf(
                    "100" , "500" , "1,000" , "3,000" , "5,000" , "10,000" , "20,000" , getString(StringRes.max_amount)
                )
            } else {
                listOf(
                    "1,000" , "10,000" , "20,000" , "50,000" , "100,000" , "500,000" , "1,000,000" , getString(StringRes.max_amount)
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }

    }

    private fun observeTransferResult() {
        // Loading marks the app busy and spins the swap button. Success updates local balances and
        // resets the input. Error and failed responses all go through transferSwitchError. A null
        // state is ignored.
        gameViewModel.transferState.collectWithLifecycleOwner(this){ state ->
            when (state) {
                RepoApiResult.Loading -> {
                    mainViewModel.setBusy(true)
                    binding.btnSwap.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.rotate))
                }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "額度轉換 成功!!!")
                    try {
                        mainViewModel.setBusy(false)
                        binding.btnSwap.clearAnimation()
                        // A null response is reported with an empty ErrorOutput, so
                        // transferSwitchError fills in the default failure text.
                        val response = state.data as ThirdTransferOutput?
                        if (response == null) {
                            transferSwitchError(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if(response.success == true) {
                            // The amount is read back from the input field, so the field must not
                            // be cleared before this point.
                            val amountStr = DecimalUtils.noCommaMoneyFormat(binding.etAmount.text.toString())
                            val amount = amountStr.toLong()
                            // Only non-"CG" sides are adjusted here; for example, a target balance
                            // of 1200 and an amount of 500 becomes "1700". The "CG" balance is
                            // refreshed through UserDataManager.userMoney instead.
                            if(targetFirm.firmType != "CG") {
                                // first throws if no entry has this firm type; the catch below
                                // then reports it as a failed transfer.
                                val cQuotaData = firmList?.first{it.firmType == targetFirm.firmType}
                                val balance = if (cQuotaData?.balance.isNullOrEmpty()) BigDecimal.ZERO  else BigDecimal(DecimalUtils.noCommaMoneyFormat(cQuotaData?.balance)!!)
                                cQuotaData?.balance = (balance + BigDecimal.valueOf(amount)).toPlainString()
                            }
                            if(sourceFirm.firmType != "CG"){
                                val cQuotaData = firmList?.first{it.firmType == sourceFirm.firmType}
                                var balance = if (cQuotaData?.balance.isNullOrEmpty()) BigDecimal.ZERO  else BigDecimal(DecimalUtils.noCommaMoneyFormat(cQuotaData?.balance)!!)
                                cQuotaData?.balance = (balance - BigDecimal.valueOf(amount)).toPlainString()
                            }
                            ToastUtils.showDefaultIconToast(context , getString(StringRes.transfer_success),null)
                            binding.etAmount.text.clear()
                            clearAmountSelection()
                            // launchIn starts collecting the money flow in the lifecycle scope.
                            // performClick runs the refresh listener, so this path and the refresh
                            // button share the same behavior.
                            UserDataManager.userMoney.launchIn(lifecycleScope)
                            binding.btnRefresh.performClick()
                        }else{
                            // A response without success is thrown, so its msg reaches the user
                            // through the same catch path.
                            throw Exception(response.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        transferSwitchError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> {
                    transferSwitchError(state.error)
                }
                null -> {}
            }
        }
    }

    /**
     * Stops the busy state and the animation, puts in the generic failure text when msg is null or
     * empty, and then shows the error. If resetting the UI throws, the exception is printed and
     * the message is still shown.
     */
    private fun transferSwitchError(errorOutput: ErrorOutput) {
        Log.e(TAG, "額度轉換 失敗!!!")
        try {
            mainViewModel.setBusy(false)
            binding.btnSwap.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(errorOutput.msg.isNullOrEmpty()){
            errorOutput.msg =  getString(StringRes.transfer_failed)
        }
        showErrorOutput(errorOutput)
    }

    private fun observeUserBalance() {
        // Each successful emission re-reads UserDataManager.money rather than using the emitted
        // value, then shows it formatted.
        UserDataManager.userBalanceFlow.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Success -> binding?.let {binding ->
                val fmt = UserDataManager.money.formatNumber()
                binding.tvBalance.text = fmt
            }
                else -> {
                }
            }
        }
    }

    /**
     * Scoped to the activity, so transferState, recordList and firmMap are shared with other
     * screens of the same activity.
     */
    private val gameViewModel: ZenvoDexViewModel by LazyProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getOrCreate()).get(ZenvoDexViewModel::class.java)
    }

    /**
     * Only its busy flag is used here, set around the transfer.
     */
    private val mainViewModel: StatusViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(StatusViewModel::class.java)
    }

    /**
     * Only the refresh button touches it, through two flag setters.
     */
    private val userViewModel: AccountViewModel by LazyProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getOrCreate()).get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The caller passes the chosen firm under these four keys; a missing key leaves that field
        // null.
        targetFirm = ConversionQuotaData(
            arguments?.getString("SelectedFirmType"),
            arguments?.getString("SelectedName"),
            arguments?.getString("SelectedShowName"),
            arguments?.getString("SelectedBalance"),
        )
        firmList = gameViewModel.recordList
        firmNames = gameViewModel.firmMap
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which adds a new watcher each time; without this removal, watchers
        // would pile up on each resume.
        binding.etAmount.removeTextChangedListener(amountWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Clears the amount before the watcher is attached, so the reset is not run through
        // formatting.
        binding.etAmount.setText("")
        setupAmountInput()
    }

    /**
     * Order matters here. amountOptions must exist before setupAmountGrid, and the bottom sheet
     * before setupCategoryGrid. onSkinChanged rebuilds the amount grid again with the skin's
     * resources.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAmountOptions()
        setupClickListeners()
        setupBottomSheet()
        setupCategoryGrid()
        setupAmountGrid()
        refreshFirmHint()
        onSkinChanged(SystemSettingsManager.getSkinStyle())
        observeTransferResult()
        observeUserBalance()
    }

    /**
     * Looks up resources by names built from the skin style. For example, "Blue" gives color
     * "skinAccentBlue", "skin_short_cut_text_blue" and drawable "skin_short_cut_button_blue". A
     * missing context or color falls back to 0.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        ResourceUtils.setTextColorByName(binding.btnRefresh,"skinAccent${skinStyle}")
        ResourceUtils.setBackgroundByName(
            binding.btnTransfer,
            "skin_button_capsule_shape_${skinStyle.lowercase()}"
        )
        val color = getContext()?.let { ResourceUtils.getColorOrNull( it , "skinAccent${skinStyle}") } ?: 0
        binding.tvSourceFirm.setTextColor(color)
        binding.tvTargetFirm.setTextColor(color)
        binding.btnClear.setTextColor(color)
        val textColorRes = getContext()?.let {
             ResourceUtils.getResourceId(
                it,
                "color",
                "skin_short_cut_text_${skinStyle.lowercase()}"
            )
        } ?: 0
        val backgroundRes = getContext()?.let {
            ResourceUtils.getResourceId(
                it,
                "drawable",
                "skin_short_cut_button_${skinStyle.lowercase()}"
            )
        } ?: 0
        applyTextColors(textColorRes, backgroundRes)
    }

    private fun refreshFirmHint() {
        // The hint is shown only when the target's type maps to a non-blank firm name; otherwise
        // it is hidden.
        val firmName = firmNames.get(targetFirm.firmType)?.firmName ?: ""
        if(!firmName.isBlank()){
            binding.tvFirmHint.visibility = View.VISIBLE
            binding.tvFirmHint.text = AppConfig.context.getString(StringRes.firm_hint_prefix)+ " " + firmName
        }else{
            binding.tvFirmHint.visibility = View.GONE
        }
    }

    /**
     * Stores the ids and rebuilds the grid, because AmountAdapter receives colors only when it is
     * constructed; this also clears every active cell.
     */
    private fun applyTextColors(textColorRes: Int, backgroundRes: Int) {
        textColor = textColorRes
        textBackground = backgroundRes
        setupAmountGrid()
    }


    private fun setupAmountInput() {
        // After each edit, the watcher detaches itself, rewrites the text as a formatted number,
        // moves the cursor to the end, updates cell highlights and re-attaches. Without the
        // detach, setText would call the watcher again and again.
        amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val etAmount = binding.etAmount
                etAmount.removeTextChangedListener(amountWatcher)
                // A null result from noCommaMoneyFormat becomes "0", which is then shown
                // formatted.
                val text = DecimalUtils.noCommaMoneyFormat(etAmount.text.toString()) ?: "0"
                if (text.isNotBlank()) {
                    etAmount.setText(DecimalUtils.formatDecimalValue(text.toDouble()))
                    etAmount.setSelection(etAmount.length())
                }
                refreshAmountSelection()
                etAmount.addTextChangedListener(amountWatcher)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.etAmount.addTextChangedListener(amountWatcher)

        // The IME send action only hides the keyboard and consumes the event; other actions are
        // left to the default handling.
        binding.etAmount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Called only after the click handler's multiple check. It rejects identical source and target
     * and an empty input, then sends the amount without commas.
     */
    private fun submitTransfer() {
        // 轉換 送出

        if (sourceFirm.firmType == targetFirm.firmType) {
            showErrorDialog(getString(StringRes.transfer_same_firm))
            return
        }
        if (binding.etAmount.text.toString().isEmpty()) {
            showErrorDialog(getString(StringRes.transfer_amount_empty))
            return
        }
        val balance = DecimalUtils.noCommaMoneyFormat(binding.etAmount.text.toString())
        gameViewModel.transferOut(sourceFirm.firmType,targetFirm.firmType,balance)
    }

    // The last grid item is the "max" option; it is active when the input equals the whole source balance.
    private fun isMaxAmountSelected(): Boolean {
        // The index of the last cell; with no adapter it is -1 and the method returns false.
        val index = (gridAdapter?.count ?: 0) - 1
        if (index < 0) return false
        // A "CG" source uses the account money, and others use the firm list; an empty value
        // becomes "0.0". setScale(0, DOWN) drops decimals, so a balance of "1234.56" matches an
        // input of "1,234".
        val firmBalance = if (sourceFirm.firmType == "CG") UserDataManager.money.toString() else getFirmBalance(sourceFirm.firmType)
        val maxAmount = BigDecimal(
            DecimalUtils.noCommaMoneyFormat(
                firmBalance.ifEmpty { "0.0" }
            )
        )
            .setScale(0, RoundingMode.DOWN)
            .toString()
        // getChildAt indexes only views that have been laid out, so the result can be null and is
        // then skipped.
        val view = binding.gvAmount.getChildAt(index)
        val amountStr = binding.etAmount.text.toString()
        val isMax = DecimalUtils.noCommaMoneyFormat(amountStr) == maxAmount
        view?.isActivated = isMax
        return isMax
    }

    /**
     * Scans every entry, so the last one with the given type wins. Returns "" when none matches,
     * and always removes commas.
     */
    private fun getFirmBalance(inputFirmType: String?): String {
        var balance: String = ""

        (firmList ?: emptyList()).forEach { firm ->
            val firmType = firm.firmType
            if (firmType == inputFirmType) {

                balance = firm.balance ?: ""
            }
        }
        return balance.filterNot { it == ',' }
    }



    /**
     * Integer division rounds the source balance down to a multiple of baseMoneyMagnification. For
     * example, 12345 with a magnification of 100 gives 12345/100=123 and 123*100=12300, which is
     * then formatted. An unparsable firm balance counts as 0.
     */
    private fun computeMaxAmount(): String {
        return ( if (sourceFirm.firmType == "CG") {
            val accountMoney = UserDataManager.money.toLong()
            (accountMoney / AppConfigManager.baseMoneyMagnification * AppConfigManager.baseMoneyMagnification).toString()

        } else {
            val firmMoney = getFirmBalance(sourceFirm.firmType).toDoubleOrNull()?.toLong() ?: 0L
            (firmMoney / AppConfigManager.baseMoneyMagnification * AppConfigManager.baseMoneyMagnification).toString()
        } ).parseAndFormat()
    }

    /**
     * Deactivates every laid-out cell and resets autoAmount, so the max cell is not reactivated on
     * the next edit.
     */
    private fun clearAmountSelection() {
        val childCount = gridAdapter?.count ?: 0
        for (i in 0 until childCount) {
            val child = binding.gvAmount.getChildAt(i)
            if (child != null) {
                (child as TextView).isActivated = false
            }
        }
        autoAmount = false
    }

    /**
     * A cell is active when its text equals the input exactly, including commas; for example,
     * "1,000" activates the 1,000 preset. The last cell is also active when autoAmount is set or
     * isMaxAmountSelected holds, and that method sets its activation itself.
     */
    private fun refreshAmountSelection() {

        val amountStr = binding.etAmount.text.toString()
        val childCount = gridAdapter?.count ?: 0
        for (i in 0 until childCount) {
            val view = binding.gvAmount.getChildAt(i)
            if (view != null) {
                var isSelected = amountStr == (view as TextView).text.toString()
                if (!isSelected) {
                    isSelected = (view.text.toString() == getString(StringRes.max_amount) && autoAmount) ||
                        ((gridAdapter != null && i == gridAdapter!!.count - 1) && isMaxAmountSelected())
                }
                view.isActivated = isSelected
            }
        }
    }
    /**
     * Builds one TITLE row per category followed by its ITEM rows, and drops categories that end
     * up with no items. The current source and target are left out, so they cannot be picked
     * again.
     */
    private fun buildPlatItems(): List<PlatData> {
        val res = mutableListOf<PlatData>()
        val data = zenvoDexData
        data?.gameCatList?.forEach { category ->
            val gameFirmIds =
                data.gameCatList?.firstOrNull { it.code == category.code }?.gameFirmIds
                    ?.split(",")
            val parent = PlatData().apply {
                type = PlatData.Type.TITLE
                this.category = category
            }
            val children = mutableListOf<PlatData>()
            // The "CG" wallet is offered only under the "CP" category, and only when neither side
            // is already "CG".
            if (category.code == "CP" && sourceFirm.firmType != "CG" && !targetFirm.firmType.equals(
                    "CG"
                )
            ) {
                val childData = PlatData().apply {
                    this.category = category
                    type = PlatData.Type.ITEM
                    quota = ConversionQuotaData(
                        firmType = "CG",
                        firmName = getString(StringRes.platform_wallet),
                        firmShowName = getString(StringRes.platform_wallet),
                        balance = DecimalUtils.formatDecimalValue(UserDataManager.money),
                    )
                }
                children.add(childData)
            }
            data.gameFirmMap?.forEach {
                if (it.value.firmType != sourceFirm.firmType && it.value.firmType != targetFirm.firmType) {
                    // A firm is listed when its id appears in the category's id list, its open
                    // value is 1 and its sysOpen is not 0; its balance comes from firmList.
                    gameFirmIds?.forEach { id ->
                        if (it.value.id.toString() == id && it.value.open == 1 && it.value.sysOpen != 0) {
                            val childData = PlatData().apply {
                                this.category = category
                                type = PlatData.Type.ITEM
                                quota = ConversionQuotaData(
                                    firmType = it.value.firmType,
                                    firmName = it.value.firmName,
                                    firmShowName = it.value.firmShowName,
                                    balance = it.value.firmType.let { firmType ->
                                        getFirmBalance(
                                            firmType
                                        )
                                    }
                                )
                            }
                            children.add(childData)
                        }
                    }
                }
            }
            if (children.size > 0) {
                res.add(parent)
                res.addAll(children)
            }
        }
        return res
    }

    /**
     * A single dialog is created per view; it can be dismissed by touching outside.
     */
    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireContext(), StyleRes.BottomSheetDialog)
        bottomSheetBinding = RecyclerListBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    private fun setupCategoryGrid() {
        // Uses two columns; TITLE rows span both, so each category header takes a full row.
        val manage = GridLayoutManager(context, 2)
        manage.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (categoryList?.getOrNull(position)?.type == PlatData.Type.TITLE) 2 else 1
            }
        }
        bottomSheetBinding.listView.layoutManager = manage
        bottomSheetBinding.listView.adapter = platAdapter
        platAdapter.setListener(object : PlatAdapter.OnQuotaClickListener {
            // Dismisses the sheet and puts the pick on the side chosen by transferType, defaulting
            // missing fields to "CG", "" and "0". It then clears the amount, because the old value
            // may exceed the new source's max.
            override fun onQuotaClick(data: ConversionQuotaData?) {
                bottomSheetDialog.dismiss()
                if (transferType == ConversionQuotaNextFragment.Type.IN_ACCOUNT) {

                    targetFirm = ConversionQuotaData(
                        firmType = data?.firmType ?: "CG",
                        firmName = data?.firmName ?: "",
                        firmShowName = data?.firmShowName ?: "",
                        balance = data?.balance ?: "0",
                    )
                    binding.tvTargetFirm.text = targetFirm.firmShowName

                } else {
                    sourceFirm = ConversionQuotaData(
                        firmType = data?.firmType ?: "CG",
                        firmName = data?.firmName ?: "",
                        firmShowName = data?.firmShowName ?: "",
                        balance = data?.balance ?: "0",
                    )

                    binding.tvSourceFirm.text = sourceFirm.firmShowName

                }
                isMaxAmountSelected()
                clearAmountSelection()
                binding.etAmount.text.clear()
            }
        })
        categoryList = buildPlatItems()
        platAdapter.setData(categoryList ?: emptyList())
    }

    private fun setupClickListeners() {
        binding.btnTransfer.setOnClickListener {
            // Disables the button briefly so a quick second tap does not start a duplicate
            // transfer.
            UiUtils.disableBriefly(binding.btnTransfer)
            val amount = (DecimalUtils.noCommaMoneyFormat(binding.etAmount.text.toString())).toLongOrNull() ?: 0L
            // The amount must be at least baseMoneyMagnification and an exact multiple of it. With
            // 100, 250 is rejected and 300 is accepted; unparsable input counts as 0 and is
            // rejected.
            if(amount < AppConfigManager.baseMoneyMagnification || amount % AppConfigManager.baseMoneyMagnification != 0L){
                showTitledErrorDialog(
                    getString(StringRes.transfer_amount_invalid_title),
                    getString(StringRes.transfer_amount_multiple, AppConfigManager.baseMoneyMagnification.toString()),
                    null,
                )
           }else {
                submitTransfer()
            }
        }

        binding.btnSelectSource.setOnClickListener {
            transferType = ConversionQuotaNextFragment.Type.OUT_ACCOUNT
            // Rebuilt each time the sheet opens, so the exclusions reflect the current source and
            // target.
            categoryList = buildPlatItems()
            platAdapter.setData(categoryList ?: emptyList())
            bottomSheetDialog.show()
        }

        binding.btnSelectTarget.setOnClickListener {
            transferType = ConversionQuotaNextFragment.Type.IN_ACCOUNT
            categoryList = buildPlatItems()
            platAdapter.setData(categoryList ?: emptyList())
            bottomSheetDialog.show()
        }

        binding.btnSwap.setOnClickListener {
            // With also, targetFirm receives the old source while the block sets sourceFirm to the
            // old target. The amount is cleared because the new source's max differs.
            targetFirm = sourceFirm.also {
                sourceFirm = targetFirm
            }
            binding.tvTargetFirm.text = targetFirm.firmShowName
            binding.tvSourceFirm.text = sourceFirm.firmShowName
            binding.etAmount.setText("")
            clearAmountSelection()
        }

        binding.btnClear.setOnClickListener {
            binding.etAmount.text.clear()
            clearAmountSelection()
        }

        binding.btnRefresh.setOnClickListener {
            userViewModel.setAgentFlag(false)
            userViewModel.setRefreshing(false)
        }
    }

    private fun setupAmountGrid() {
        // Creates a new adapter on every call, so any earlier cell activations are lost; the grid
        // has four columns.
        val adapter = AmountAdapter(requireContext(), textBackground, textColor)
        gridAdapter = adapter
        adapter.addAll(amountOptions)

        binding.gvAmount.numColumns = 4
        binding.gvAmount.adapter = adapter
        binding.gvAmount.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, _ ->
                previousPosition = selectedPosition
                selectedPosition = position
                (view as TextView).isActivated = true
                if (previousPosition != null && previousPosition != selectedPosition) {
                    val v = parent.getChildAt(previousPosition!!)
                    (v as TextView).isActivated = false
                }

                val autoDepost = binding.etAmount
                val depostText: String = if (view.text == getString(StringRes.max_amount)) {
                    autoAmount = true
                    computeMaxAmount()
                } else {
                    autoAmount = false
                    view.text.toString()
                }
                autoDepost.setText(depostText)
            }

    }

    /**
     * Applies the skin background and text color only when their ids are non-zero. getView resets
     * activation on every bind, so only the fragment's own calls mark a cell selected.
     */
    class AmountAdapter(
        context: Context,
        private val backgroundRes: Int,
        private val textColorRes: Int,
    ) : ArrayAdapter<String>(context, ResourceIds.item_amount_option) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val text = view.findViewById<TextView>(ViewIds.tv_amount)

            if (backgroundRes != 0) text.background =
                ContextCompat.getDrawable(text.context, backgroundRes)
            if (textColorRes != 0) text.setTextColor(
                ContextCompat.getColor(
                    text.context,
                    textColorRes
                )
            )

            text.isActivated = false
            return view
        }
    }

    /**
     * Tells which side the bottom-sheet pick fills: OUT_ACCOUNT the source, IN_ACCOUNT the target.
     */
    enum class Type {
        OUT_ACCOUNT, IN_ACCOUNT
    }

}
