/*
 * Shows a bank-card binding form, fills its bank picker from the recharge config, and submits a
 * new card through the view model, reporting progress to an optional listener. onViewCreated sets
 * up the form and its listeners first. It then starts collecting the two view-model flows, and
 * only after that calls loadRechargeConfig, so the collectors are already in place when the
 * request begins. Choosing a bank in the spinner copies its name into tvBankName, and
 * validateInput later checks that text against the hint. The bind button validates the fields and
 * builds an AddUserBankCardInput with the fund password hashed; the add-card flow then ends in a
 * toast plus onSuccess, or in an error dialog.
 */
package bindbank

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.account.DepositViewModel2
import app.bank.BankSelectAdapter
import app.base.fragment.LogoutAwareFragment
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.ui.binding2.FragmentBankBinding
import app.util.HashUtils
import app.util.ToastUtils
import app.util.UiUtils
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.AddUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AddUserBankCardOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.binding.LazyProperty

/**
 * setPage must be called before the view is created, because initView reads page only once. The
 * listener is read at each flow emission, so it may be set later; while it is null, loading and
 * success are simply not reported.
 */
class BindBankFragment : LogoutAwareFragment() {

    companion object {}

    private val factory: AppViewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Defaults to UNBIND, which shows layoutUnbind and hides the bind form.
     */
    private var page: BindPage = BindPage.UNBIND

    // 初始化綁定物件
    private val binding by LazyProperty {
        FragmentBindingFactory.create(
            this@BindBankFragment, FragmentBankBinding::class.java, null, false, ViewMode.INFLATE
        )
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the view model is tied to this
     * fragment and not shared with the host activity.
     */
    private val financeViewModel: DepositViewModel2 by LazyProperty {
        ViewModelProvider(this@BindBankFragment, factory).get(DepositViewModel2::class.java)
    }

    enum class BindPage{
        UNBIND,DO_BIND
    }

    /**
     * showLoading fires on a Loading emission from either flow. onHideLoading fires on every
     * success or error. onSuccess fires only when the bind response has success == true.
     */
    interface BindBankListener{
        fun showLoading()
        fun onHideLoading()
        fun onSuccess()
    }

    private var listener: BindBankListener? = null


    /**
     * Returns this so the page can be set in a chain right after construction.
     */
    fun setPage(page: BindPage): BindBankFragment {
        this.page = page
        return this
    }

    fun setListener(listener: BindBankListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bindListeners()

        observeBindResult()
        observeBankList()

        financeViewModel.loadRechargeConfig()
    }

    /**
     * A name and its icon are added together, only when the name is non-null, so both lists stay
     * aligned by index. For example, banks [A, unnamed, B] give names [A, B] and the icons for A
     * and B. A null list gives an empty adapter.
     */
    private fun showBankList(bankList: List<RechargeConfigOutput.Bank>?) {
        val bankNames: MutableList<String> = ArrayList()
        val bankIcons: MutableList<Int> = ArrayList()
        if (bankList != null) {
            for (bank in bankList) {
                if (bank.name != null) {
                    bankNames.add(bank.name ?: "")
                    bankIcons.add(MoneyManager.getBankIcon(bank.name ?: ""))
                }
            }
        }
        if (binding.spinnerBank != null) {
            val adapter = BankSelectAdapter(context, bankIcons, bankNames)
            binding.spinnerBank.adapter = adapter
        }
    }

    private fun bindListeners() {
        // Opens AddBankActivity with the "force" extra set to BankManager.TYPE_BANK.
        binding.btnBindBankCardForUserData.setOnClickListener {
            val intent = Intent(context, AddBankActivity::class.java)
            intent.putExtra("force", BankManager.TYPE_BANK)
            startActivity(intent)
        } // 添加銀行

        // 綁定
        binding.btnBind.setOnClickListener {
            // Disables the button for a moment before validating, which damps repeated taps that
            // would send duplicate bind requests.
            UiUtils.disableBriefly(binding.btnBind)
            if (validateInput()) {
                submitBindRequest()
            }
        }

        // 選擇銀行
        binding.spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.ivBankIcon.visibility = View.VISIBLE

                val selectBank =
                    binding.spinnerBank.getSelectedItem() as BankSelectAdapter.SelectBank

                binding.tvBankName.setText(selectBank.bankName)
                // A SelectBank with a null icon falls back to the default bank drawable.
                binding.ivBankIcon.setImageResource(selectBank.bankIcon ?: DrawableIds.default_bank_icon)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.layoutSelectBank.setOnClickListener {
            // Lets a tap anywhere on the surrounding layout open the spinner dropdown.
            binding.spinnerBank.performClick()
        }
    }

    /**
     * The checks run in order and only the first failing one is reported. For example, an empty
     * sub-address together with mismatched card numbers shows only the sub-address message.
     */
    private fun validateInput(): Boolean {
        val isAccountValid = binding.etCardNo.text.toString().length >= 5 

        val errorMsg = when {
            // A bank counts as unchosen while tvBankName still shows the hint text.
            binding.tvBankName.text == getString(ResourceIds.select_bank_hint) -> getString(ResourceIds.select_bank_hint)
            binding.etSubAddress.text.toString().isBlank() -> getString(ResourceIds.sub_address_required)
            binding.etCardNo.text.toString().isBlank() -> getString(ResourceIds.card_no_required)
            !isAccountValid -> getString(ResourceIds.card_no_too_short)
            binding.etCardNo.text.toString() != binding.etConfirmCardNo.text.toString() -> getString(ResourceIds.card_no_not_match)
            binding.etFundPwd.text.toString().isBlank() -> getString(ResourceIds.fund_pwd_required)
            else -> ""
        }

        // An empty message means every check passed; otherwise it is shown in a titled dialog and
        // nothing is submitted.
        return if (errorMsg.isBlank()) {
            true
        } else {
            showTitledErrorDialog(getString(ResourceIds.error_dialog_title), errorMsg, null)
            false
        }
    }

    /**
     * 提交綁定銀行資訊
     */
    private fun submitBindRequest() {
        // Built from the selected spinner item. Sub-address, card number and fund password are
        // trimmed, and full name is not. The password leaves this fragment only as the
        // HashUtils.hash result.
        val addUserBankCardInput = AddUserBankCardInput()
            .setBankName((binding.spinnerBank.selectedItem as BankSelectAdapter.SelectBank).bankName)
            .setSubAddress(binding.etSubAddress.text.toString().trim())
            .setCardNo(binding.etCardNo.text.toString().trim())
            .setFundPwd(HashUtils.hash(binding.etFundPwd.text.toString().trim()))
            .setFullName(binding.etFullName.text.toString())
            
        // The reply comes back through addBankCardFlow, which observeBindResult handles.
        financeViewModel.addUserBankCard(addUserBankCardInput)
    }

    /**
     * 觀察綁定結果回應
     */
    private fun observeBindResult(){
        financeViewModel.addBankCardFlow.collectWithLifecycleOwner(this@BindBankFragment) { result ->
            if (result == RepoApiResult.Loading) {
                listener?.showLoading()
            } else if (result is RepoApiResult.Success) {
                listener?.onHideLoading()
                var errorMsg: String? = null
                // Success data is read as a Pair whose first is a message and whose second is the
                // AddUserBankCardOutput.
                val responseMap =
                    result.data as Pair<String, AddUserBankCardOutput>?

                // 確認結果是否有效
                val addUserBankCardOutput = responseMap?.second
                // A missing output is reported as a default ErrorOutput.
                if (addUserBankCardOutput == null) {
                    handleError(ErrorOutput())
                    return@collectWithLifecycleOwner
                }

                // 驗證結果成功
                if (addUserBankCardOutput.success==true) {
                    Log.i("BindBankFragment", "綁定銀行 成功!!!")
                    val text: String = getString(ResourceIds.bind_bank_success)
                    ToastUtils.showCenteredLongToast(context, text)
                    listener?.onSuccess()
                    return@collectWithLifecycleOwner
                } else {
                    // When the pair's message is blank, the generic bind_bank_failed text is
                    // shown. Otherwise the output's own errorOutput is shown.
                    errorMsg = (result.data as Pair<String?, AddUserBankCardOutput?>?)?.first
                    if (errorMsg.isNullOrBlank()) {
                        errorMsg = getString(ResourceIds.bind_bank_failed)
                        handleError(ErrorOutput(errorMsg))
                        return@collectWithLifecycleOwner
                    } else {
                        handleError(addUserBankCardOutput.errorOutput)
                        return@collectWithLifecycleOwner
                    }
                }
            } else if (result is RepoApiResult.Error) {
                // A repository-level error goes straight to handleError.
                handleError(result.error)
            }
        }
    }

    /**
     * Any exception raised while hiding loading or showing the error is caught and printed, so it
     * does not escape the flow collector.
     */
    private fun handleError(errorOutput: ErrorOutput) {
        try {
            Log.e("BindBankFragment", "綁定銀行 失敗!!!")
            listener?.onHideLoading()
            showErrorOutput(errorOutput)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeBankList(){
        // Mirrors observeBindResult for the bank list: Loading shows progress, and success or
        // error hides it.
        financeViewModel.rechargeConfigFlow.collectWithLifecycleOwner(this@BindBankFragment) { result ->
            if (result == RepoApiResult.Loading) {
                listener?.showLoading()
            } else {
                if (result is RepoApiResult.Success) {
                    listener?.onHideLoading()
                    try {
                        val rechargeConfigOutput =
                            result.data as RechargeConfigOutput?

                        // 確認結果是否有效
                        if (rechargeConfigOutput == null) {
                            handleBankListError(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }

                        if (rechargeConfigOutput.success==true) {
                            // 驗證結果成功
                            Log.i("BindBankFragment", "獲取 銀行列表 成功!!!")
                            // The config is stored in MoneyManager before the spinner is filled,
                            // so other readers see the same banks that are shown here.
                            MoneyManager.rechargeConfig =  rechargeConfigOutput.t
                            showBankList(rechargeConfigOutput.t?.banks)
                        } else {
                            handleBankListError(rechargeConfigOutput.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleBankListError(ErrorOutput())
                    }
                } else if (result is RepoApiResult.Error) {
                    handleBankListError(result.error)
                }
            }
        }
    }

    private fun handleBankListError(errorOutput: ErrorOutput) {
        Log.e("BindBankFragment", "獲取 銀行列表 失敗!!!")
        listener?.onHideLoading()
        showErrorOutput(errorOutput)
    }

    private fun initView(){
        // Pre-fills the account holder name from UserDataManager.
        binding.etFullName.setText(UserDataManager.userInfo.fullName)

        binding.ivBankIcon.clearAnimation()

        // Exactly one of the two layouts is visible, depending on page.
        when(page){
            BindPage.UNBIND->{
                binding.layoutUnbind.visibility = View.VISIBLE
                binding.layoutDoBind.visibility = View.GONE
            }
            BindPage.DO_BIND->{
                binding.layoutUnbind.visibility = View.GONE
                binding.layoutDoBind.visibility = View.VISIBLE
            }
        }

        // One watcher is shared by both card fields, so every edit in either field recomputes the
        // inline error. The message is shown when it is non-empty and hidden when it is empty. For
        // example, "12345" against "1234" shows the error, and so does "1234" against "1234",
        // because it is shorter than 5.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var errorMsg: String = ""
                if (binding.etCardNo.text.toString() != binding.etConfirmCardNo.text.toString()) {
                    errorMsg = getString(ResourceIds.card_no_not_match)
                }

                if (binding.etCardNo.text.toString().length < 5) {
                    errorMsg = getString(ResourceIds.card_no_not_match)
                }
                binding.tvCardNoError.setText(errorMsg)
                if (!errorMsg.isBlank()) {
                    binding.tvCardNoError.setVisibility(View.VISIBLE)
                } else {
                    binding.tvCardNoError.setVisibility(View.GONE)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.etCardNo.addTextChangedListener(watcher)
        binding.etConfirmCardNo.addTextChangedListener(watcher)
    }

    /**
     * Both buttons get a background resource named from the skin; "Dark" becomes
     * "skin_button_capsule_shape_dark". Locale.ROOT keeps that lowercase name the same whatever
     * the device locale is.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        ResourceUtils.setBackgroundByName(
            binding.btnBindBankCardForUserData,
            "skin_button_capsule_shape_" + skinStyle.lowercase(Locale.ROOT)
        )
        ResourceUtils.setBackgroundByName(
            binding.btnBind,
            "skin_button_capsule_shape_" + skinStyle.lowercase(Locale.ROOT)
        )
    }
}
