/*
 * Binds a withdrawal account of one of four kinds (bank card, virtual currency address, e-wallet
 * or C2C wallet) and submits it through the finance view model. onCreate wires the back and menu
 * buttons and then makes sure BankManager's withdrawal-type data is loaded before initViews builds
 * the form. setupPaymentTypes reorders and enables the type radios and picks the first form, and
 * handleLaunchData switches to edit mode when a "data" extra is present. The recharge-config
 * result then fills the bank, e-wallet and C2C spinners, while the VC spinner is filled from
 * BankManager's currency list. currentType, set by the radio click handlers, decides which form
 * validateInput checks and submitBankCard sends, and addBankCardFlow's result either shows an
 * error or finishes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn

import app.base.RainTimerActivity
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import databinding.ActivityAddBankBinding
import delegate.viewModel
import app.common.view.collectWithLifecycle
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.getColorOrNull
import app.common.view.setBackgroundByName
import app.res2.ColorRes
import app.res2.ResourceIds
import app.res2.ViewIds
import app.ui.settings.SettingsSheetBase
import app.bank.BankSelectAdapter as CustomImageAdapter
import app.bank.BankSelectAdapter.SelectBank
import app.util.DimensionUtils
import app.util.UiUtils
import util.md5
import util.showCenteredLongToast
import app.inject.ViewMode
import viewbinding.viewBinding
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.AddUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class AddBankActivity : RainTimerActivity() {
    /**
     * Both result flows of this view model are collected once in onCreate: rechargeConfigFlow in
     * loadBankList and addBankCardFlow in bindBankCard.
     */
    private val financeViewModel: FinanceViewModel by viewModel(AppViewModelFactory.getInstance())
    private val binding: ActivityAddBankBinding by viewBinding(ViewMode.INFLATE)

    /**
     * Each names list and the icons list after it are parallel: entry i of one belongs to entry i
     * of the other, and both go to the same adapter. They are only ever appended to and never
     * cleared.
     */
    private val bankNames = mutableListOf<String>()
    private val bankIcons = mutableListOf<Int>() // icon for each dropdown item
    private val vcNames = mutableListOf<String>()
    private val vcIcons = mutableListOf<Int>() // icon for each dropdown item
    private val ewalletNames = mutableListOf<String>()
    private val ewalletIcons = mutableListOf<Int>() // icon for each dropdown item
    private val c2cWalletNames = mutableListOf<String>()
    private val c2cWalletIcons = mutableListOf<Int>() // icon for each dropdown item
    /**
     * Chooses which form validateInput checks and submitBankCard reads. It stays BANK until one of
     * the show* handlers runs.
     */
    private var currentType = BankType.BANK
    private var selectedIndex = 0
    /**
     * Holds the starting intent, which handleLaunchData, setupPaymentTypes and the populate*
     * methods read for the "data" and "force" extras.
     */
    private var launchIntent = Intent()
    /**
     * Becomes true only when the intent carries a "data" extra. Validation then skips the
     * card-number confirmation, submit attaches uwId, and the spinners preselect the stored name.
     */
    private var isEditing = false // 是否編輯
    /**
     * Id of the record being edited. It is 0 when not editing or when the record's id is null.
     */
    private var uwId = 0

    /**
     * Read once, on first use. When true, a successful bind opens the money-add screen before this
     * one closes.
     */
    private val fromGlobalDeposit: Boolean by lazy {
        intent.extras?.getBoolean("FROM_GLOBAL_DEPOSIT", false) ?: false
    }

    companion object {}

    /**
     * The two result collectors are registered right after loadUwTypeThenInit starts. The
     * recharge-config request itself is only issued later, from handleLaunchData at the end of
     * view setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        launchIntent = intent

        bindClickListeners()

        loadUwTypeThenInit()

        bindBankCard()

        loadBankList()
    }

    /**
     * Drawable names are built from the lower-cased style, so style "Blue" gives "skin_bar_blue".
     * The radio tints are rebuilt because createTintList reads the style from
     * SystemSettingsManager, not from this parameter.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        binding.btnSubmit.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")
        binding.btnBindBankCardForUserData.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")
        binding.rbBank.buttonTintList = createTintList()
        binding.rbVc.buttonTintList = createTintList()
        binding.rbEwallet.buttonTintList = createTintList()
        binding.rbC2c.buttonTintList = createTintList()
    }

    /**
     * Bound before the withdrawal-type load. Back and menu therefore work even when that load
     * fails and initViews never runs.
     */
    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener { onBackClicked(it) }
        binding.btnMenu.setOnClickListener { onRefreshClicked(it) }
    }

    /**
     * Called once, from initViews. Each spinner listener copies the chosen item's bankName into
     * its text view, and validateInput compares that text with the hint string to tell whether
     * anything was chosen.
     */
    private fun bindListeners() {
        // 綁定銀行按鈕
        binding.btnBindBankCardForUserData.setOnClickListener { resetForm() }
        binding.btnSubmit.setOnClickListener { onSubmitClicked(it) }

        // 選擇銀行Spinner
        binding.spBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var selected = binding.spBank.selectedItem as SelectBank
                binding.tvBankType.text = selected.bankName
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The visible button opens the spinner's dropdown, and the selection comes back through
        // the listener above.
        binding.btnOpenBank.setOnClickListener { binding.spBank.performClick() }

        // 選擇幣別Spinner
        binding.spVc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected item is null while the adapter is missing or empty, so the label is
                // left unchanged.
                if (binding.spVc.selectedItem == null) return
                var selected = binding.spVc.selectedItem as SelectBank
                binding.tvVcType.text = selected.bankName
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.btnOpenVc.setOnClickListener { binding.spVc.performClick() }

        binding.spEwallet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (binding.spEwallet.selectedItem == null) return
                var selected = binding.spEwallet.selectedItem as SelectBank
                binding.tvEwalletType.text = selected.bankName
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.btnOpenEwallet.setOnClickListener { binding.spEwallet.performClick() }

        binding.spC2c.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (binding.spC2c.selectedItem == null) return
                var selected = binding.spC2c.selectedItem as SelectBank
                binding.tvC2cType.text = selected.bankName
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.btnOpenC2c.setOnClickListener { binding.spC2c.performClick() }

        bindPaymentTypeListeners()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Toggles the side drawer. When opening, GameMenuRefreshEvent is posted first and the keyboard
     * is hidden so it does not cover the drawer.
     */
    private fun onRefreshClicked(view: View) {
        hideKeyboard(this@AddBankActivity)
        if (binding.refreshLayout.isDrawerOpen(binding.contentContainer)) {
            binding.refreshLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.refreshLayout.openDrawer(binding.contentContainer)
        }
    }

    private fun onSubmitClicked(view: View) {
        // The button is disabled for a moment before validating so that a double tap cannot submit
        // twice.
        UiUtils.disableBriefly(binding.btnSubmit)

        if (validateInput()) {
            // 送出資料到 API
            submitBankCard()
        }
    }

    /**
     * Checks only the form for currentType and returns true only when no rule fails. Inside each
     * when, the first failing rule wins, so the order of the checks sets which message is shown.
     * For example, card "1234" with confirmation "1234" fails the five-character rule before the
     * match check is reached. A failure shows an error dialog, and nothing is submitted.
     */
    private fun validateInput(): Boolean {
        var error = ""
        var valid = false;

        when (currentType) {
            // 驗證輸入是否有效
            BankType.BANK -> {
                // Counts the untrimmed text, so "12345" passes and "1234" fails.
                var cardLthMin = binding.etBankCardNo.text.toString().length >= 5;

                // Edit mode runs the same checks in the same order but leaves out the comparison
                // with the confirmation field.
                if (isEditing) {
                    error = when {
                        // A bank counts as unchosen while the label still shows the hint text that
                        // resetForm writes.
                        binding.tvBankType.text == getString(ResourceIds.selectBankHint) -> getString(ResourceIds.selectBankHint) // 未選擇
                        binding.etBankSubAddress.text.toString().isBlank() -> getString(ResourceIds.subAddressRequired) // 不可空白
                        binding.etBankCardNo.text.toString().isBlank() -> getString(ResourceIds.cardNoRequired) // 不可空白
                        !cardLthMin -> getString(ResourceIds.minLengthFive) // 数字长度不能少于5位
                        binding.etBankFundPwd.text.toString().isBlank() -> getString(ResourceIds.fundPwdRequired) // 不可空白
                        else -> ""
                    }
                } else {
                    error = when {
                        binding.tvBankType.text == getString(ResourceIds.selectBankHint) -> getString(ResourceIds.selectBankHint) // 未選擇
                        binding.etBankSubAddress.text.toString().isBlank() -> getString(ResourceIds.subAddressRequired) // 不可空白
                        binding.etBankCardNo.text.toString().isBlank() -> getString(ResourceIds.cardNoRequired) // 不可空白
                        !cardLthMin -> getString(ResourceIds.minLengthFive) // 数字长度不能少于5位
                        binding.etBankCardNo.text.toString() != binding.etBankConfirmCardNo.text.toString() -> getString(ResourceIds.cardNoMismatch)// 不相同
                        binding.etBankFundPwd.text.toString().isBlank() -> getString(ResourceIds.fundPwdRequired) // 不可空白
                        else -> ""
                    }
                }

                if (error.isBlank()) {
                    valid = true;
                } else {
                    showErrorDialog(getString(ResourceIds.bindBankErrorTitle), error, null)
                }
            }

            BankType.EWALLET -> {
                error = when {
                    binding.tvEwalletType.text == getString(ResourceIds.selectEwalletHint) -> getString(ResourceIds.selectEwalletHint) // 未選擇
                    binding.etEwalletCardNo.text.toString().isBlank() -> getString(ResourceIds.walletAddressRequired) // 請輸入钱包地址
                    // The same five-character minimum, measured on the wallet field's raw text.
                    binding.etEwalletCardNo.text.length < 5 -> getString(ResourceIds.minLengthFive) // 数字长度不能少于5位
                    binding.etEwalletFundPwd.text.toString().isBlank() -> getString(ResourceIds.fundPwdRequired) // 不可空白
                    else -> ""
                }

                if (error.isBlank()) {
                    valid = true;
                } else {
                    showErrorDialog(getString(ResourceIds.bindBankErrorTitle), error, null)
                }
            }

            BankType.C2CWALLET -> {
                error = when {
                    binding.tvC2cType.text == getString(ResourceIds.selectC2cWalletHint) -> getString(ResourceIds.selectC2cWalletHint) // 未選擇
                    binding.etC2cCardNo.text.toString().isBlank() -> getString(ResourceIds.walletAddressRequired) // 請輸入钱包地址
                    binding.etC2cCardNo.text.length < 5 -> getString(ResourceIds.minLengthFive) // 数字长度不能少于5位
                    binding.etC2cFundPwd.text.toString().isBlank() -> getString(ResourceIds.fundPwdRequired) // 不可空白
                    else -> ""
                }

                if (error.isBlank()) {
                    valid = true;
                } else {
                    showErrorDialog(getString(ResourceIds.bindBankErrorTitle), error, null)
                }
            }

            // The VC form has no length rule and uses its own dialog title.
            BankType.VC -> {
                error = when {
                    binding.tvVcType.text == getString(ResourceIds.selectBankHint) -> getString(ResourceIds.selectBankHint) // 未選擇
                    binding.etVcAddress.text.toString().isBlank() -> getString(ResourceIds.vcAddressRequired) // 請輸入钱包地址
                    binding.etVcFundPwd.text.toString().isBlank() -> getString(ResourceIds.fundPwdRequired) // 不可空白
                    else -> ""
                }

                if (error.isBlank()) {
                    valid = true;
                } else {
                    showErrorDialog(getString(ResourceIds.bindVcErrorTitle), error, null)
                }
            }
        }
        return valid
    }

    /**
     * Uses BankManager's cached currency list when it has entries. Otherwise it fetches the
     * withdrawal types and collects every currency of the rows whose uwType contains TYPE_CRYPTO.
     * On error it only logs, so the VC spinner gets no adapter.
     */
    private fun loadVirtualCurrencies() {
        val list = BankManager.virtualCurrencyList
        if (list.isNullOrEmpty()) {
            val vcList: ArrayList<String> = ArrayList<String>()
            BankManager.getUwType(object : BankManager.OnResponseListener {
                override fun onResult(bean: UwTypeOutput?) {
                    bean?.rows?.forEach {
                        // This is a substring match (contains), not an equality test, on the row's
                        // uwType.
                        if (it.uwType?.contains(BankManager.TYPE_CRYPTO) == true) {
                            it.currencys.forEach { vc ->
                                vc.currency?.let { currency ->
                                    vcList.add(currency)
                                }
                            }
                        }
                    }

                    populateVcSpinner(vcList)
                }

                override fun onError(errorOutput: ErrorOutput?) {
                    Log.e("AddBankActivity", errorOutput.toString())
                }
            }).launchIn(lifecycleScope)

        } else {
            populateVcSpinner(list)
        }
    }

    /**
     * Builds a two-state tint: unchecked uses the radioUnchecked color, checked uses the skin's
     * primary color. Style "Red" looks up "skinPrimaryRed", without lower-casing. If that color is
     * not found, 0 is used, which is a fully transparent ARGB value.
     */
    private fun createTintList(): ColorStateList {
        val colorName = "skinPrimary${SystemSettingsManager.getSkinStyle()}"
        val color = getColorOrNull(this@AddBankActivity, colorName) ?: 0
        return ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(resources.getColor(ColorRes.radioUnchecked), color)
        )
    }

    /**
     * Prefills the account-holder field with the logged-in user's full name.
     */
    private fun fillAccountHolderName() {
        binding.etAccountHolder.setText(UserDataManager.userInfo.fullName)
    }

    private fun fillPayeeName() = binding.etPayeeName.setText(UserDataManager.userInfo.fullName)

    /**
     * Runs on every type switch, so changing type clears all four forms. The bank label goes back
     * to the hint but spBank keeps its selection, so validateInput reports no bank chosen until
     * the spinner fires a new selection.
     */
    private fun resetForm() {
        // 清空所有輸入框
        binding.tvBankType.text = getString(ResourceIds.selectBankHint)
        binding.etBankSubAddress.setText("")
        binding.etBankCardNo.setText("")
        binding.etBankConfirmCardNo.setText("")
        binding.etBankFundPwd.setText("")

        binding.etVcAddress.setText("")
        binding.etVcFundPwd.setText("")

        // The VC spinner goes back to its first entry, while the other spinners keep their
        // positions.
        binding.spVc.setSelection(0);

        // Uses the resource-id overload of setText, so the label shows the hint string itself.
        binding.tvEwalletType.setText(ResourceIds.selectEwalletHint)
        binding.etEwalletCardNo.setText("")
        binding.etEwalletFundPwd.setText("")

        binding.tvC2cType.setText(ResourceIds.selectC2cWalletHint)
        binding.etC2cCardNo.setText("")
        binding.etC2cFundPwd.setText("")
    }

    /**
     * Runs last in setupPaymentTypes, so the record's type overrides the initial radio choice. The
     * radio click calls resetForm, which is why subAddress is filled only after the click. Whether
     * or not the screen is editing, it then requests the recharge config, loads the currencies and
     * prefills the name fields.
     */
    private fun handleLaunchData() {
        if (launchIntent.hasExtra("data")) {
            // The "data" extra must be a UserUwListOutput.BankList, or this cast throws.
            val item = launchIntent.getParcelableExtra<Parcelable>("data") as UserUwListOutput.BankList
            isEditing = true;
            // A null id gives 0. Otherwise the id is converted with toInt.
            uwId = item.id?.toInt() ?: 0;
            selectedIndex = 0
            binding.launchHint.visibility = View.GONE;
            // Any uwType other than the bank, e-wallet and C2C constants falls through to the VC
            // form.
            if (item.uwType == BankManager.TYPE_BANK) {
                binding.rbBank.performClick()
                binding.etBankSubAddress.setText(item.subAddress)

                binding.bankTip.visibility = View.GONE
                binding.bankTipText.visibility = View.GONE
            } else if (item.uwType == BankManager.TYPE_EWALLET) {
                binding.rbEwallet.performClick()
            } else if (item.uwType == BankManager.TYPE_C2CWALLET) {
                binding.rbC2c.performClick()
            } else {
                binding.rbVc.performClick()
            }
        }

        // The answer comes back through rechargeConfigFlow, and loadBankList's collector fills the
        // three bank-style spinners from it.
        financeViewModel.loadRechargeConfig()

        loadVirtualCurrencies()

        fillPayeeName()

        fillAccountHolderName()
    }

    /**
     * bindListeners must run before addIdleLayoutHandler. That method ends in setupPaymentTypes,
     * whose performClick calls need the radio handlers already set.
     */
    private fun initViews() {
        setupFragment()
        bindListeners()
        addIdleLayoutHandler()
    }

    /**
     * Builds the request from the active form only. The fund password is trimmed and passed
     * through md5(). The bank form takes the full name from its own field, and the other forms
     * take it from the user info.
     */
    private fun submitBankCard() {
        // 送出資料到 API
        val input = AddUserBankCardInput()

        when (currentType) {
            BankType.BANK -> {
                // The bank name comes from the spinner's selected item, not from the label text.
                input.setBankName((binding.spBank.selectedItem as SelectBank).bankName)
                        .setSubAddress(binding.etBankSubAddress.text.toString().trim())
                        .setCardNo(binding.etBankCardNo.text.toString().trim())
                        .setFundPwd(binding.etBankFundPwd.text.toString().trim().md5())
                        .setFullName(binding.etBankFullName.text.toString())
                        .setUwType(BankManager.TYPE_BANK);
            }

            BankType.EWALLET -> {
                input.setBankName((binding.spEwallet.selectedItem as SelectBank).bankName)
                        .setCardNo(binding.etEwalletCardNo.text.toString().trim())
                        .setFundPwd(binding.etEwalletFundPwd.text.toString().trim().md5())
                        .setFullName(UserDataManager.userInfo.fullName)
                        .setUwType(BankManager.TYPE_EWALLET);
            }

            BankType.C2CWALLET -> {
                input.setBankName((binding.spC2c.selectedItem as SelectBank).bankName)
                        .setCardNo(binding.etC2cCardNo.text.toString().trim())
                        .setFundPwd(binding.etC2cFundPwd.text.toString().trim().md5())
                        .setFullName(UserDataManager.userInfo.fullName)
                        .setUwType(BankManager.TYPE_C2CWALLET);
            }

            BankType.VC -> {
                input.setBankName((binding.spVc.selectedItem as SelectBank).bankName)
                        .setCardNo(binding.etVcAddress.text.toString().trim())
                        .setFundPwd(binding.etVcFundPwd.text.toString().trim().md5())
                        .setFullName(UserDataManager.userInfo.fullName)
                        .setUwType(BankManager.TYPE_CRYPTO);
            }
        }

        // uwId is attached only in edit mode.
        if (isEditing) {
            input.setUwId(uwId)
        }

        // The outcome arrives on addBankCardFlow and is handled in bindBankCard.
        financeViewModel.addUserBankCard(input)
    }

    /**
     * Reuses a SettingsSheetBase already registered under its class-name tag and shows it;
     * otherwise it adds a new one into menuContainer. The sheet's action closes the drawer. The
     * drawer content width is set from getCardHeight. Any exception is printed and ignored, so the
     * screen still opens without the menu.
     */
    private fun setupFragment() {
        try {
            val containerId = ViewIds.menuContainer
            val fragmentName = SettingsSheetBase::class.java.simpleName
            // 已存在就直接顯示，否則新增
            val existing = supportFragmentManager.findFragmentByTag(fragmentName) as? SettingsSheetBase
            val fragment: SettingsSheetBase
            if (existing != null) {
                fragment = existing
                supportFragmentManager.defaultCommit(fragment, fragmentName, false, null) {
                    show(fragment)
                }
            } else {
                fragment = SettingsSheetBase.newInstance()
                supportFragmentManager.defaultCommit(fragment, fragmentName, false, null) {
                    add(containerId, fragment, fragmentName)
                }
            }
            fragment.setOnActionClickListener {
                onFragmentRetry(it)
            }
            binding.contentContainer.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes every open drawer when the menu sheet reports an action.
     */
    private fun onFragmentRetry(view: View) {
        binding.refreshLayout.closeDrawers()
    }

    /**
     * One watcher is attached to both card fields, so editing either one re-checks the pair. For
     * the bank form it prefills the full name, then sets the field limits and radio tints and
     * hands over to setupPaymentTypes.
     */
    private fun addIdleLayoutHandler() {
        binding.etBankFullName.setText(UserDataManager.userInfo.fullName)

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The length message is assigned after the mismatch message, so it wins. Card "123"
            // with an empty confirmation shows the minimum-length message. Two empty fields show
            // no error and hide the label.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var error = ""
                if (binding.etBankCardNo.text.toString() != binding.etBankConfirmCardNo.text.toString()) {
                    error = getString(ResourceIds.cardNoMismatch) // 銀行卡號不相同
                }

                if (binding.etBankCardNo.text.toString().isNotEmpty() && binding.etBankCardNo.text.toString().length < 5) {
                    error = getString(ResourceIds.minLengthFive) // 数字长度不能少于5位
                }

                binding.bankError.text = error
                if (error.isNotBlank()) {
                    binding.bankError.visibility = View.VISIBLE
                } else binding.bankError.visibility = View.GONE

            }

        }

        binding.etBankCardNo.addTextChangedListener(textWatcher)
        binding.etBankConfirmCardNo.addTextChangedListener(textWatcher)

        // ph 版電子錢包、C2C 限制11码
        binding.etEwalletCardNo.filters = binding.etEwalletCardNo.filters.toMutableList().apply {
            if (AppConfig.countryTheme == "ph")
                add(InputFilter.LengthFilter(11))
        }.toTypedArray()

        binding.etC2cCardNo.filters = binding.etC2cCardNo.filters.toMutableList().apply {
            if (AppConfig.countryTheme == "ph")
                add(InputFilter.LengthFilter(11))
        }.toTypedArray()

        // Sets the first tint here; onSkinChanged sets it again when the skin changes.
        binding.rbBank.buttonTintList = createTintList()
        binding.rbVc.buttonTintList = createTintList()
        binding.rbEwallet.buttonTintList = createTintList()
        binding.rbC2c.buttonTintList = createTintList()

        setupPaymentTypes();
    }

    /**
     * First reorders the radios by the server's sort order. A type's radio is disabled when
     * uwTypeMap lacks that type, or when alreadyAddMap's count is at least the allowed count. For
     * example, allowed BANK=2 with 2 already added disables rbBank, while 1 added, or no entry at
     * all, leaves it enabled. Then a "force" extra or the first enabled radio chooses the form,
     * and handleLaunchData runs last.
     */
    private fun setupPaymentTypes() {
        val seq = BankManager.uwTypeMap
        val already = BankManager.alreadyAddMap;
        setupRadioGroup(binding.rgMoneyType, BankManager.uwTypeOutput?.rows)

        if (seq?.containsKey(BankManager.TYPE_BANK)!!) {
            if (already?.containsKey(BankManager.TYPE_BANK)!!) {
                if (already[BankManager.TYPE_BANK]!! >= seq[BankManager.TYPE_BANK]!!) {
                    binding.rbBank.isEnabled = false
                }
            }
        } else binding.rbBank.isEnabled = false;

        if (seq.containsKey(BankManager.TYPE_CRYPTO)) {
            if (already?.containsKey(BankManager.TYPE_CRYPTO)!!) {
                if (already[BankManager.TYPE_CRYPTO]!! >= seq[BankManager.TYPE_CRYPTO]!!) {
                    binding.rbVc.isEnabled = false
                }
            }
        } else binding.rbVc.isEnabled = false;

        if (seq.containsKey(BankManager.TYPE_EWALLET)) {
            if (already?.containsKey(BankManager.TYPE_EWALLET)!!) {
                if (already[BankManager.TYPE_EWALLET]!! >= seq[BankManager.TYPE_EWALLET]!!) {
                    binding.rbEwallet.isEnabled = false
                }
            }
        } else binding.rbEwallet.isEnabled = false;

        if (seq.containsKey(BankManager.TYPE_C2CWALLET)) {
            if (already?.containsKey(BankManager.TYPE_C2CWALLET)!!) {
                if (already[BankManager.TYPE_C2CWALLET]!! >= seq[BankManager.TYPE_C2CWALLET]!!) {
                    binding.rbC2c.isEnabled = false
                }
            }
        } else binding.rbC2c.isEnabled = false;


        // A "force" value that matches none of the bank, e-wallet or C2C constants selects the VC
        // form.
        if (launchIntent.hasExtra("force")) {
            val forced = launchIntent.getStringExtra("force")
            if (forced == BankManager.TYPE_BANK) binding.rbBank.performClick()
            else if (forced == BankManager.TYPE_EWALLET) binding.rbEwallet.performClick()
            else if (forced == BankManager.TYPE_C2CWALLET) binding.rbC2c.performClick()
            else binding.rbVc.performClick()
        } else {
            selectFirstEnabledRadio(binding.rgMoneyType);
        }

        handleLaunchData()

    }

    /**
     * Entries without a name are skipped. A null value is looked up as "" for its icon. In edit
     * mode the spinner selects the stored bankName; if it is not found (index -1), the spinner
     * stays at its default first item.
     */
    private fun populateBankSpinner(bankList: List<RechargeConfigOutput.Bank>?) {
        bankList?.forEach { bank ->
            bank.name?.let { bankName ->
                Log.d("DebugBank", bankName + " => " + bank.value);

                // 加入銀行名稱
                bankNames.add(bankName)

                // 加入對應圖示（依 value 去比對）
                val iconRes = MoneyManager.getBankIcon(bank.value ?: "")
                bankIcons.add(iconRes)
            }
        }

        // The adapter gets both lists in the same order, which keeps icons lined up with names.
        val adapter = CustomImageAdapter(this, bankIcons, bankNames)
        binding.spBank.adapter = adapter

        if (isEditing) {
            val item = launchIntent.getParcelableExtra<Parcelable>("data") as UserUwListOutput.BankList
            val index = bankNames.indexOf(item.bankName)
            if (index != -1)
                binding.spBank.setSelection(index)
        }
    }

    /**
     * Works like populateBankSpinner, but feeds the C2C lists and spinner.
     */
    private fun populateC2cSpinner(bankList: List<RechargeConfigOutput.Bank>?) {
        bankList?.forEach { bank ->
            bank.name?.let { bankName ->
                // 加入銀行名稱
                c2cWalletNames.add(bankName)

                // 加入對應圖示（依 value 去比對）
                val iconRes = MoneyManager.getBankIcon(bank.value ?: "")
                c2cWalletIcons.add(iconRes)
            }
        }

        val adapter = CustomImageAdapter(this, c2cWalletIcons, c2cWalletNames)
        binding.spC2c.adapter = adapter

        if (isEditing) {
            val item = launchIntent.getParcelableExtra<Parcelable>("data") as UserUwListOutput.BankList
            val index = c2cWalletNames.indexOf(item.bankName)
            if (index != -1)
                binding.spC2c.setSelection(index)
        }
    }

    /**
     * Works like populateBankSpinner, but feeds the e-wallet lists and spinner.
     */
    private fun populateEwalletSpinner(bankList: List<RechargeConfigOutput.Bank>?) {
        bankList?.forEach { bank ->
            bank.name?.let { bankName ->
                // 加入銀行名稱
                ewalletNames.add(bankName)

                // 加入對應圖示（依 value 去比對）
                val iconRes = MoneyManager.getBankIcon(bank.value ?: "")
                ewalletIcons.add(iconRes)
            }
        }

        val adapter = CustomImageAdapter(this, ewalletIcons, ewalletNames)
        binding.spEwallet.adapter = adapter

        if (isEditing) {
            val item = launchIntent.getParcelableExtra<Parcelable>("data") as UserUwListOutput.BankList
            val index = ewalletNames.indexOf(item.bankName)
            if (index != -1)
                binding.spEwallet.setSelection(index)
        }
    }


    /**
     * Every currency gets the same icon from getVcIcon. When not editing, the first entry is
     * selected explicitly.
     */
    private fun populateVcSpinner(vcList: ArrayList<String>?) {
        vcList?.forEach { bankName ->
            vcNames.add(bankName)

            // 加入幣別圖示
            val iconRes = MoneyManager.getVcIcon()
            vcIcons.add(iconRes)
        }

        val adapter = CustomImageAdapter(this, vcIcons, vcNames)
        binding.spVc.adapter = adapter

        if (isEditing) {
            selectedIndex = 0

            val item = launchIntent.getParcelableExtra<Parcelable>("data") as UserUwListOutput.BankList
            val index = vcNames.indexOf(item.bankName)
            if (index != -1) {
                binding.spVc.setSelection(index)

            }
        } else {
            binding.spVc.setSelection(0)
        }
    }

    /**
     * Loading shows the progress indicator. A null response, a success flag that is not true, an
     * exception or an Error state all go through resolveFailure, which hides the progress and
     * shows the error. On success the config is stored in MoneyManager and its banks are split
     * among the three spinners. Any other state is ignored.
     */
    private fun loadBankList() {
        fun resolveFailure(errMsg: ErrorOutput?) {
            mainViewModel.setLoading(false)
            Log.e("AddBankActivity", "獲取 銀行列表 失敗!!!")
            handleError(errMsg ?: ErrorOutput())
        }

        financeViewModel.rechargeConfigFlow.collectWithLifecycle(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val response = state.data

                        if (response == null) {
                            resolveFailure(ErrorOutput())
                            return@collectWithLifecycle
                        }

                        if (response.success == true) {
                            Log.i("AddBankActivity", "獲取 銀行列表 成功!!!");
                            // 將 RechargeConfig 加入全局變數
                            MoneyManager.setRechargeConfig(response.t)
                            // Banks are split by their bankType string. For bankTypes "0", "1",
                            // "0", the bank spinner gets two entries and the e-wallet spinner gets
                            // one. Any other value reaches no spinner.
                            val bankList = response.t?.banks?.filter { it.bankType == "0" }
                            val ewalletList = response.t?.banks?.filter { it.bankType == "1" }
                            val c2cWalletList = response.t?.banks?.filter { it.bankType == "2" }

                            populateBankSpinner(bankList?.toList())
                            populateEwalletSpinner(ewalletList?.toList())
                            populateC2cSpinner(c2cWalletList?.toList())
                        } else {
                            resolveFailure(response.errorOutput)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        resolveFailure(ErrorOutput())
                    }
                }

                is RepoApiResult.Error -> {
                    resolveFailure(state.error)
                }
                else -> {}
            }
        }
    }

    /**
     * The success payload is a pair: second holds the response and first is a string. On failure,
     * a blank first gives the generic bind-failed message; otherwise the server's errorOutput is
     * shown. Success shows a toast, marks the user as having a bound card and closes the screen.
     */
    private fun bindBankCard() {
        fun resolveFailure(errMsg: ErrorOutput?) {
            try {
                Log.e("AddBankActivity", "綁定銀行 失敗!!!")
                mainViewModel.setLoading(false)
                handleError(errMsg ?: ErrorOutput())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        financeViewModel.addBankCardFlow.collectWithLifecycle(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)

                        val response = state.data?.second

                        if (response == null) {
                            resolveFailure(ErrorOutput())
                            return@collectWithLifecycle
                        }

                        if (response.success == true) {
                            Log.i("AddBankActivity", "綁定銀行 成功!!!")
                            // 成功，顯示成功訊息
                            showCenteredLongToast(getString(ResourceIds.bindBankSuccess))
                            //更新绑卡狀態
                            UserDataManager.setIsHasBindBankCard(true);

                            // When the screen was opened with FROM_GLOBAL_DEPOSIT true, the
                            // money-add screen starts before this one finishes.
                            if (isFromGlobalDeposit()) {
                                val intent = Intent(this, ClassRegistry.getMoneyAddActivityClass())
                                startActivity(intent)
                            }

                            finish()
                        } else {
                            val error = if (state.data?.first.isNullOrBlank()) ErrorOutput(getString(ResourceIds.bindBankFailed)) else response.errorOutput
                            resolveFailure(error)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The exception's message becomes the error text that handleError shows.
                        resolveFailure(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    resolveFailure(state.error)
                }
                else -> {}
            }
        }
    }

    /**
     * initViews runs only once the withdrawal types exist: right away if they are cached,
     * otherwise after the fetch. On error the progress is hidden but initViews never runs, so the
     * form stays unbound.
     */
    private fun loadUwTypeThenInit() {
        if (BankManager.uwTypeOutput == null) {
            mainViewModel.setLoading(true)
            BankManager.getUwType(object : BankManager.OnResponseListener {
                override fun onResult(bean: UwTypeOutput?) {
                    mainViewModel.setLoading(false)
                    initViews()
                }

                override fun onError(errorOutput: ErrorOutput?) {
                    mainViewModel.setLoading(false)
                    Log.e("AddBankActivity", errorOutput.toString())
                }
            }).launchIn(lifecycleScope)
        } else {
            initViews()
        }
    }

    private fun isFromGlobalDeposit() = fromGlobalDeposit

    /**
     * Each show* handler clears every form through resetForm, sets currentType and shows only its
     * own layout. Together they are the only place that changes currentType.
     */
    private fun showBankType(view: View) {
        resetForm()
        currentType = BankType.BANK
        binding.layoutVc.visibility = View.GONE
        binding.layoutBank.visibility = View.VISIBLE
        binding.layoutEwallet.visibility = View.GONE
        binding.layoutC2c.visibility = View.GONE
    }

    private fun showVcType(view: View) {
        resetForm()
        currentType = BankType.VC
        binding.layoutVc.visibility = View.VISIBLE
        binding.layoutBank.visibility = View.GONE
        binding.layoutEwallet.visibility = View.GONE
        binding.layoutC2c.visibility = View.GONE
    }

    private fun showEwalletForm(view: View) {
        resetForm()
        currentType = BankType.EWALLET
        binding.layoutVc.visibility = View.GONE
        binding.layoutBank.visibility = View.GONE
        binding.layoutEwallet.visibility = View.VISIBLE
        binding.layoutC2c.visibility = View.GONE
    }

    private fun showC2cWalletForm(view: View) {
        resetForm()
        currentType = BankType.C2CWALLET
        binding.layoutVc.visibility = View.GONE
        binding.layoutBank.visibility = View.GONE
        binding.layoutEwallet.visibility = View.GONE
        binding.layoutC2c.visibility = View.VISIBLE
    }

    /**
     * Programmatic performClick calls in setupPaymentTypes, handleLaunchData and
     * selectFirstEnabledRadio reach these handlers too.
     */
    private fun bindPaymentTypeListeners() {
        binding.rbBank.setOnClickListener { showBankType(it) }
        binding.rbVc.setOnClickListener { showVcType(it) }
        binding.rbEwallet.setOnClickListener { showEwalletForm(it) }
        binding.rbC2c.setOnClickListener { showC2cWalletForm(it) }
    }

    /**
     * Walks the radios in their current, already sorted order. check() updates the group's state
     * and performClick switches the form. If no radio is enabled, nothing is checked and
     * currentType stays BANK.
     */
    fun selectFirstEnabledRadio(group: RadioGroup) {
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i) as? RadioButton
            if (view == null) continue
            if (view.isEnabled) {
                group.check(view.id)
                view.performClick() // 執行原本 click 行為
                break
            }
        }
    }

    /**
     * Matches a radio whose tag equals the given uwType string. A null tag matches a null uwType.
     */
    fun findRadioByTag(group: RadioGroup, tag: String?): RadioButton? {
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is RadioButton && view.tag == tag) {
                return view
            }
        }
        return null
    }

    /**
     * Keeps only the radios whose tag matches a row and re-adds them in ascending sort order.
     * Radios without a matching row leave the group. For example, rows EWALLET (sort 2) and BANK
     * (sort 1) leave rbBank then rbEwallet, and remove rbVc and rbC2c. A null or empty list leaves
     * the group unchanged.
     */
    fun setupRadioGroup(group: RadioGroup, items: List<UwTypeOutput.Data>?) {
        if (items == null || items.isEmpty()) return

        val pairs = items.mapNotNull {
            findRadioByTag(group, it.uwType)?.let { rb -> rb to it }
        }

        val sorted = pairs.sortedBy { it.second.sort }

        group.removeAllViews() // 重新排列

        sorted.forEach { group.addView(it.first) }
    }

    /**
     * One value per form layout. validateInput and submitBankCard branch on it.
     */
    enum class BankType {
        BANK,   // 原本的銀行資訊
        VC,     // 虛擬幣錢包
        EWALLET,
        C2CWALLET,
    }

    /**
     * Runs on the main thread when a LogoutEvent is posted, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("AddBankActivity", "LogoutEvent")
        finish()
    }
}
