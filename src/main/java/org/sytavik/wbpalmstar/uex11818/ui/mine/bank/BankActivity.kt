/*
 * Drives a bank-card screen whose content depends on cached user info. On every resume it checks
 * for a stored full name: without one it shows a prompt to enter it, and with one it asks the
 * finance view model to load the user's cards. Results come back through three flows that onCreate
 * collects once. The card-list flow caches the list and then loads withdrawal types before showing
 * the list. The name-update flow and the delete flow both end by reloading the card list.
 * switchPage decides which of the four layout regions is visible, and bankListOutput, bankAdapter
 * and passwordDialog are shared across these paths.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import bank.select.BankListAdapter
import app.base.RainTimerActivity
import bindbank.BindBankFragment
import app.inject.ViewMode as BindingMode
import app.inject.FragmentBindingFactory as ViewBindingFactory
import util.callback.Callback
import databinding.ActivityBankBinding
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import kotlinx.coroutines.flow.launchIn
import app.ui.settings.SettingsSheetBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.DeleteUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.SettingUserInfoInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import app.ui.PasswordConfirmDialog
import app.binding.ViewBindingProperty as ActivityProperty
import res.R
import app.util.DimensionUtils
import app.util.HashUtils
import app.util.InputValidator
import app.util.ToastUtils as ToastUtil
import app.util.UiUtils
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import app.account.AccountViewModel as UserViewModel
import java.util.HashMap

/**
 * 绑定银行卡页的宿主 Activity，集中处理用户资料校验、银行卡查询、绑定流程和下行事件响应。
 */
class BankActivity : RainTimerActivity() {

    /**
     * Last card list from a successful load. It stays null until then, and switchPage(BANK_INFO)
     * reads it to fill the adapter.
     */
    private var bankListOutput: UserUwListOutput? = null
    /**
     * Scoped to this activity through ViewModelProvider and the shared factory. It provides the
     * full-name update request and its result flow, rechargeInfoState.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ActivityProperty<BankActivity, UserViewModel>> { factory ->
        ActivityProperty { _: BankActivity -> ViewModelProvider(this, factory)[UserViewModel::class.java] }
    }
    /**
     * Same pattern as userViewModel. It provides the card-list load, the card deletion request and
     * the two flows that report their results.
     */
    private val financeViewModel: FinanceViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ActivityProperty<BankActivity, FinanceViewModel>> { factory ->
        ActivityProperty { _: BankActivity -> ViewModelProvider(this, factory)[FinanceViewModel::class.java] }
    }

    /**
     * One adapter for the whole screen. It receives both the card rows and the per-type limit map
     * built in loadUwTypes.
     */
    private var bankAdapter = BankListAdapter()
    private val layoutManager = GridLayoutManager(this, 2)
    /**
     * A single dialog reused for every deletion. Its confirm listener is replaced on each request,
     * and only a successful deletion dismisses it.
     */
    private val passwordDialog = PasswordConfirmDialog()
    /**
     * Inflated through the binding factory. onCreate must pass its root to setContentView before
     * any view is touched.
     */
    private val binding: ActivityBankBinding by ActivityProperty {
        ViewBindingFactory.create(this, ActivityBankBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * 绑定页所需的四种主要显示状态。
     */
    enum class BankPage {
        /**
         * Shows only the hint region; the name form is revealed later by a button in bindClicks.
         */
        SET_USER_DATA,
        /**
         * UNBIND_BANK_CARD and REBIND_BANK_CARD both show the bind container and host a
         * BindBankFragment in UNBIND or DO_BIND mode.
         */
        UNBIND_BANK_CARD,
        REBIND_BANK_CARD,
        BANK_INFO
    }

    /**
     * Reads the cached user info on every call. A null name and an empty name both count as
     * missing.
     */
    private fun hasFullName(): Boolean = !UserDataManager.getUserInfo().fullName.isNullOrEmpty()

    /**
     * 根据用户当前资料结果决定首屏进入哪个子页面。
     */
    private fun routeByUserInfo() {
        // This does not switch to the card list directly. That switch happens only after the
        // card-list flow succeeds and loadUwTypes returns.
        if (!hasFullName()) {
            switchPage(BankPage.SET_USER_DATA)
        } else {
            financeViewModel.loadUserBankCards()
        }
    }

    /**
     * 在银行卡列表加载完成后获取提现类型，按类型汇总币种数量后交给列表。
     */
    private fun loadUwTypes() {
        // Loading is switched on here, and both callbacks below switch it off again.
        mainViewModel.setLoading(true)
        BankManager.getUwType(object : BankManager.OnResponseListener {
            override fun onResult(uwTypeOutput: UwTypeOutput?) {
                mainViewModel.setLoading(false)
                // Maps each withdrawal type to the sum of its currency counts. For example, a row
                // of type "A" with counts 3, null and 2 gives "A" → 5, because a null count adds
                // 0.
                val bankLimitMap = HashMap<String?, Int>()
                val rows = uwTypeOutput?.rows
                if (rows != null) {
                    for (data in rows) {
                        var total = 0
                        for (currencyLimit in data.currencys) {
                            total += currencyLimit.num ?: 0
                        }
                        // A null type is stored under "". If a type appears twice, the later row
                        // overwrites the earlier total.
                        bankLimitMap[data.uwType ?: ""] = total
                    }
                }
                bankAdapter.setBankLimitList(bankLimitMap)
                // The list page appears only on this success path. On error the layout stays as it
                // was, which on first entry means every region is hidden.
                switchPage(BankPage.BANK_INFO)
            }

            override fun onError(error: ErrorOutput?) {
                mainViewModel.setLoading(false)
                Log.e("BankActivity", "$error")
            }
        }).launchIn(lifecycleScope)
    }


    /**
     * A null fragment clears every fragment from supportFragmentManager; otherwise the fragment
     * replaces the content of layoutBindBank. Any exception is printed and swallowed.
     */
    private fun switchFragment(changeToFragment: Fragment?) {
        try {
            if (changeToFragment == null) {
                TransFragUtil.removeAllFragments(supportFragmentManager)
            } else {
                TransFragUtil.replaceFragment(R.id.layoutBindBank, changeToFragment, "", false, supportFragmentManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Entering the name takes two taps. The first button swaps the hint for the form, and the
     * second validates and submits. Each handler calls disableBriefly on its own button first.
     */
    private fun bindClicks() {
        binding.btnBindBankCardForUserData.setOnClickListener {
            UiUtils.disableBriefly(binding.btnBindBankCardForUserData)
            binding.layoutUserDataHint.visibility = View.GONE
            binding.layoutUserDataForm.visibility = View.VISIBLE
        }

        binding.btnSetUserdata.setOnClickListener {
            UiUtils.disableBriefly(binding.btnSetUserdata)
            submitUserName()
        }
    }

    /**
     * Looks up the menu fragment by its simple class name. An existing one is shown again;
     * otherwise a new one is added to menuContainer. Either way, its action listener closes the
     * drawer, and the menu width is set from DimensionUtils.getCardHeight().
     */
    private fun setUpFragment() {
        try {
            val containerId = R.id.menuContainer
            val fragmentTag = SettingsSheetBase::class.java.getSimpleName()
            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as? SettingsSheetBase
            val changeToFragment = if (existingFragment != null) {
                existingFragment.apply {
                    fragmentManager.defaultCommit(this, fragmentTag, false, null) {
                        show(this@apply)
                    }
                }
            } else {
                SettingsSheetBase.newInstance().also { newFragment ->
                    fragmentManager.defaultCommit(newFragment, fragmentTag, false, null) {
                        add(containerId, newFragment, fragmentTag)
                    }
                }
            }
            changeToFragment.setOnActionClickListener { view -> binding.drawerLayout.closeDrawers() }
            binding.layoutMenu.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The back button finishes the activity. The menu button hides the keyboard and toggles the
     * drawer, posting a GameMenuRefreshEvent only when the drawer is opening.
     */
    private fun bindToolbarClicks() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnMenu.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.layoutMenu)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.layoutMenu)
            }
        }
    }

    /**
     * Registers the collector for card-list results; callers trigger a load through
     * financeViewModel.loadUserBankCards.
     */
    private fun loadBankInfo() {
        val onError = { error: ErrorOutput? ->
            Log.e("BankActivity", "獲取 銀行卡訊息 失敗!!!")
            mainViewModel.setLoading(false)
            handleError(error ?: ErrorOutput())
        }

        /**
         * 处理银行卡列表加载结果，成功后先缓存在本地再补充额度元数据。
         */
        financeViewModel.userBankCardFlow.collectWithLifecycleOwner(this@BankActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i("BankActivity", "獲取 銀行卡訊息 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        bankListOutput = result.data
                        // The list is cached and the bind status recorded before loadUwTypes runs.
                        // This order matters because the BANK_INFO branch of switchPage reads
                        // bankListOutput.
                        UserDataManager.setIsHasBindBankCard(bankListOutput)
                        BankManager.setAlreadyAddData(if (bankListOutput != null) bankListOutput!!.rows else null)
                        loadUwTypes()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception thrown while handling a success result is turned into an
                        // ErrorOutput carrying its message and goes through the normal error path.
                        onError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> onError(result.error)
                else -> {}
            }
        }
    }

    /**
     * 删除银行卡的结果回到主线程处理，成功后刷新银行卡列表。
     */
    private fun bindBankCard() {
        val onError = { error: ErrorOutput? ->
            Log.e("BankActivity", "綁定銀行 失敗!!!")
            mainViewModel.setLoading(false)
            handleError(error ?: ErrorOutput())
        }

        // Collects the deletion results started from requestDeleteBankCard.
        financeViewModel.deleteBankCardFlow.collectWithLifecycleOwner(this@BankActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    runOnMainThread(Runnable {
                        val data = result.data
                        // A success result with no data is handled as a generic error, and onError
                        // also clears the loading state.
                        if (data == null) {
                            onError(ErrorOutput())
                            return@Runnable
                        }
                        // Reloading the list sends control back through the card-list collector,
                        // which calls loadUwTypes and then shows the refreshed list.
                        if (data.isSuccess) {
                            mainViewModel.setLoading(false)
                            ToastUtil.showCenteredLongToast(this@BankActivity, getString(R.string.bindSuccess))
                            passwordDialog.dismiss()
                            // 刷新银行卡资料
                            financeViewModel.loadUserBankCards()
                        } else {
                            // On a server-side failure the password dialog stays open, so the user
                            // can enter the password again.
                            onError(data.errorOutput)
                        }
                    })
                }
                is RepoApiResult.Error -> onError(result.error)
                else -> {}
            }
        }
    }

    /**
     * 用户资料补齐成功后重新拉取银行卡列表。
     */
    private fun updateUserName() {
        val onError = { error: ErrorOutput? ->
            try {
                mainViewModel.setLoading(false)
                handleError(error ?: ErrorOutput())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Collects the results of submitUserName. A successful update sends control on to the
        // card-list load.
        userViewModel.rechargeInfoState.collectWithLifecycleOwner(this@BankActivity) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val data = result.data
                        if (data == null) {
                            onError(ErrorOutput())
                            // This label returns from the collector lambda only, not from
                            // updateUserName.
                            return@collectWithLifecycleOwner
                        }
                        if (data.isSuccess) {
                            // The name is copied from the text field as it reads when the result
                            // arrives. It goes into the cached user info so that hasFullName
                            // passes on later resumes.
                            UserDataManager.getUserInfo().fullName = binding.etFullName.text.toString()
                            financeViewModel.loadUserBankCards()
                        } else {
                            onError(data.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError(ErrorOutput(e.message))
                    }
                }
                is RepoApiResult.Error -> onError(result.error)
                else -> {}
            }
        }
    }

    private fun submitUserName() {
        // The name must be 2 to 50 characters long. Otherwise an error dialog is shown and no
        // request is sent.
        if (!InputValidator.isLengthBetween2And50(binding.etFullName.text.toString())) {
            showErrorDialog(
                getString(R.string.userName),
                getString(R.string.userNameError),
                null
            )
            return
        }

        val input = SettingUserInfoInput().apply {
            fullName = binding.etFullName.text.toString()
        }
        // The result arrives through rechargeInfoState, which updateUserName collects.
        userViewModel.updateRechargeInfo(input)
    }

    /**
     * 删除银行卡前先弹出资金密码输入框，确认后提交删除请求。
     */
    private fun requestDeleteBankCard(uwId: String) {
        // The listener is replaced on every call, so a confirmation always deletes the card chosen
        // most recently.
        passwordDialog.setConfirmListener(object : Callback<String> {
            override fun onResult(select: String) {
                hideKeyboard(this@BankActivity)
                val request = DeleteUserBankCardInput().setUwId(uwId)
                // Only the output of HashUtils.hash is put into the request, never the typed text
                // itself.
                val encodedPassword = HashUtils.hash(select)
                financeViewModel.deleteUserBankCard(request.setFundPwd(encodedPassword))
            }
        })
        passwordDialog.show(supportFragmentManager, null)
    }

    private fun switchPage(page: BankPage) {
        try {
            when (page) {
                BankPage.SET_USER_DATA -> {
                    binding.layoutUserDataHint.visibility = View.VISIBLE
                    binding.layoutUserDataForm.visibility = View.GONE
                    binding.layoutBankInfo.visibility = View.GONE
                    binding.layoutBindBank.visibility = View.GONE
                }

                BankPage.UNBIND_BANK_CARD -> {
                    binding.layoutUserDataHint.visibility = View.GONE
                    binding.layoutUserDataForm.visibility = View.GONE
                    binding.layoutBankInfo.visibility = View.GONE
                    binding.layoutBindBank.visibility = View.VISIBLE

                    // Each switch builds a new fragment and replaces the previous one. When the
                    // fragment reports success, the screen is routed again from the user info.
                    val fragment = BindBankFragment().setPage(BindBankFragment.BindPage.UNBIND)
                    val listener = object : BindBankFragment.BindBankListener {
                        override fun showLoading() {
                            mainViewModel.setLoading(true)
                        }

                        override fun onHideLoading() {
                            mainViewModel.setLoading(false)
                        }

                        override fun onSuccess() {
                            routeByUserInfo()
                        }
                    }
                    fragment.setListener(listener)
                    switchFragment(fragment)
                }

                BankPage.REBIND_BANK_CARD -> {
                    binding.layoutUserDataHint.visibility = View.GONE
                    binding.layoutUserDataForm.visibility = View.GONE
                    binding.layoutBankInfo.visibility = View.GONE
                    binding.layoutBindBank.visibility = View.VISIBLE

                    val fragment = BindBankFragment().setPage(BindBankFragment.BindPage.DO_BIND)
                    val listener = object : BindBankFragment.BindBankListener {
                        override fun showLoading() {
                            mainViewModel.setLoading(true)
                        }

                        override fun onHideLoading() {
                            mainViewModel.setLoading(false)
                        }

                        override fun onSuccess() {
                            routeByUserInfo()
                        }
                    }

                    fragment.setListener(listener)
                    switchFragment(fragment)
                }

                BankPage.BANK_INFO -> {
                    binding.layoutUserDataHint.visibility = View.GONE
                    binding.layoutUserDataForm.visibility = View.GONE
                    binding.layoutBankInfo.visibility = View.VISIBLE
                    binding.layoutBindBank.visibility = View.GONE

                    // If the cached list or its rows are null, the adapter keeps whatever list it
                    // already had.
                    val rows = bankListOutput?.rows
                    if (rows != null) {
                        bankAdapter.setBankList(rows)
                    }
                    // Keeps the soft keyboard hidden while the card list is on screen, since no
                    // input is needed there.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

                else -> {}
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 初始化各区域的显示状态和银行卡列表，并绑定列表的添加、删除和修改操作。
     */
    private fun addIdleLayoutHandler() {
        // Every region starts hidden until routing decides which one to show.
        binding.layoutUserDataHint.visibility = View.GONE
        binding.layoutUserDataForm.visibility = View.GONE
        binding.layoutBankInfo.visibility = View.GONE
        binding.layoutBindBank.visibility = View.GONE

        binding.rvBankList.adapter = bankAdapter
        binding.rvBankList.layoutManager = layoutManager

        // 添加
        bankAdapter.setAddBankListener(object : Callback<UserUwListOutput.BankList> {
            override fun onResult(select: UserUwListOutput.BankList) {
                // Adding a card opens AddBankActivity with no extras.
                val intent = Intent(this@BankActivity, AddBankActivity::class.java)
                startActivity(intent)
            }
        })


        // 刪除
        bankAdapter.setSelectListener(object : Callback<UserUwListOutput.BankList> {
            override fun onResult(select: UserUwListOutput.BankList) {
                // A card with a null id is passed on as an empty string.
                requestDeleteBankCard(select.id ?: "")
            }
        })

        // 修改
        bankAdapter.setEditListener(object : Callback<UserUwListOutput.BankList> {
            override fun onResult(select: UserUwListOutput.BankList) {
                val intent = Intent(this@BankActivity, AddBankActivity::class.java)
                // Editing passes the selected card under the "data" key, which is the only
                // difference from the add path.
                intent.putExtra("data", select)
                startActivity(intent)
            }
        })
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Resource names are built from the lowercased skin style; for example, a style of "Dark"
        // gives "skin_bar_dark".
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")

        binding.ivBankUnbind.setImageByName("skin_ic_unbind_bankcard_${skinStyle.lowercase()}")

        binding.btnBindBankCardForUserData.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")

        binding.btnSetUserdata.setBackgroundByName("skin_button_capsule_shape_${skinStyle.lowercase()}")

        // Rebinds every row so the list items also pick up the new skin.
        bankAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors are registered here, before onResume triggers the first load, so no
        // result is emitted before it is being observed.
        setContentView(binding.root)

        bindToolbarClicks()
        setUpFragment()

        addIdleLayoutHandler()
        bindClicks()
        updateUserName()
        loadBankInfo()
        bindBankCard()
    }

    /**
     * Closes this screen when a logout event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(logoutEvent: LogoutEvent) {
        Log.i("BankActivity", "LogoutEvent")
        finish()
    }

    companion object {}
    override fun onResume() {
        super.onResume()
        // Routing runs on every resume, so coming back from AddBankActivity reloads the card list,
        // or shows the name prompt again if no name is stored.
        routeByUserInfo()
    }
}
