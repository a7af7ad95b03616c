/*
 * Lets the user create a new member account, with a username, a password and an invite code picked
 * from a spinner. Typing a well-formed username asks the account view model whether the name
 * exists, and its reply drives the form's validation. Each resume loads the first page of invite
 * codes. An empty list raises a dialog that leads to creating a code; otherwise the codes fill the
 * spinner. OK validates the form and sends an add-user request, whose result either closes the
 * activity or shows an error; Cancel is passed to the host activity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member

import member.popularize.StringSpinnerAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.LogoutAwareFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import databinding.FragmentNewMemberBinding
import app.binding.LazyProperty
import app.ui.ConfirmDialog
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundByName
import app.common.view.setTextColorByName
import java.util.ArrayList
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckExistAccountOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersAddEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.NewInvitationCodeActivity
import res.ColorRes
import res.LayoutRes
import app.res.StringRes
import app.util.InputValidator
import util.md5
import util.showToast
import app.util.startActivityForResultWithFade
import app.account.AppViewModelFactory
import app.account.PopularizeViewModel
import app.account.AccountViewModel as UserViewModel

/**
 * The fragment is its own click listener for both buttons, and `onClick` tells them apart by view
 * id.
 */
class NewMemberFragment : LogoutAwareFragment(), View.OnClickListener {
    //view
    private var listener: InviteFragmentListener? = null
    /**
     * The adapter is rebuilt each time a non-empty invite list arrives, so it always matches the
     * latest rows.
     */
    private var spinnerAdapter: StringSpinnerAdapter? = null
    //页面参数
    private var selectedHyType = 0
    /**
     * This starts as true, so the username fails validation until an account check reports
     * `success == false` for it.
     */
    private var userNameTaken: Boolean = true
    /**
     * This stays empty until invite rows arrive, and it is sent as it is if OK passes validation
     * before then.
     */
    private var selectedInviteCode: String = ""
    //VM
    private val userViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<androidx.fragment.app.Fragment, UserViewModel>> { factory ->
        LazyProperty { ViewModelProvider(this, factory).get(UserViewModel::class.java) }
    }
    /**
     * Both view models are created lazily on first access and scoped to this fragment through
     * `ViewModelProvider(this, ...)`.
     */
    private val popularizeViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<androidx.fragment.app.Fragment, PopularizeViewModel>> { factory ->
        LazyProperty {
            ViewModelProvider(this, factory)
                .get(PopularizeViewModel::class.java)
        }
    }
    //绑定层
    private val binding by LazyProperty {
        // The binding is inflated lazily on first access, and `onCreateView` hands back its root.
        FragmentBindingFactory.create(this, FragmentNewMemberBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private var isFirstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement `InviteFragmentListener` or attaching throws; the Cancel button
        // relies on this listener.
        if (context !is InviteFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
    }

    private fun initView() = with(binding) {
        // Drawable alpha runs from 0 to 255, so 77 leaves the cancel button's background partly
        // see-through.
        btnCancel.background.setAlpha(77)
        etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only a trimmed name of 6–15 alphanumerics starts a remote check, and validation
                // then waits for `otpState` to report Success. Any other text is validated at
                // once, so its error message shows without a network call.
                if (InputValidator.isAlphanumeric6To15(etUserName.text.toString().trim())) {
                    userViewModel.checkExistAccount(etUserName.text.toString().trim())
                } else {
                    validateFields()
                }
            }
        })
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Password edits never call the server and only re-run the local checks.
                validateFields()
            }
        })
    }

    private fun initDefaults() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are set up before the flows are collected, so the first emission finds the
        // text watchers and binding ready.
        initView()
        initDefaults()

        binding.btnOk.setOnClickListener(this@NewMemberFragment)
        binding.btnCancel.setOnClickListener(this@NewMemberFragment)
        observeAccountCheck()
        observeInviteList()
        observeAddUserResult()
    }

    /**
     * Resource names come from the lowercased style, so a style "Blue" gives
     * `skin_button_square_shape_blue`.
     */
    override fun onSkinChanged(skinStyle: String) = with(binding) {
        btnOk.setBackgroundByName("skin_button_square_shape_${skinStyle.lowercase()}")
        btnCancel.setBackgroundByName("skin_btn_credit_effect_${skinStyle.lowercase()}_light")
        btnCancel.setTextColorByName("skin_select_button_text_effect_${skinStyle.lowercase()}_light")
    }

    /* 表单校验 */
    private fun validateFields(): Boolean = with(binding) {
        var valid = true
        var message = ""
        if (formLayout.visibility == View.VISIBLE) {
            /* 密码验证 */
            val passwordValid = when {
                etPassword.text.toString().isBlank() -> {
                    message = getString(StringRes.emptyInput)
                    false
                }

                // password equal to the user name is rejected without a message
                etPassword.text.toString() == etUserName.text.toString() -> false

                // The length is measured on the untrimmed text, while the alphanumeric check below
                // trims it first.
                etPassword.text.toString().length < 6 || etPassword.text.toString().length > 20 -> {
                    message = getString(StringRes.invalidPassword)
                    false
                }

                !InputValidator.isAlphanumeric6To20(
                    etPassword.text.toString().trim()
                ) -> {
                    message = getString(StringRes.invalidPassword)
                    false
                }

                else -> {
                    true
                }
            }
            // The input's look is updated even when this branch gives no message, as with a
            // password equal to the username.
            markInputValidity(etPassword, passwordValid)

            /* 验证用户名 */
            val usernameValid = when {
                etUserName.text.toString().isBlank() -> {
                    message = getString(StringRes.emptyInput)
                    false
                }

                etUserName.text.toString().length < 6 -> {
                    message = getString(StringRes.invalidUsername)
                    false
                }

                etUserName.text.toString().length > 15 -> {
                    message = getString(StringRes.invalidUsername)
                    false
                }

                !InputValidator.isAlphanumeric6To15(etUserName.text.toString().trim()) -> {
                    message = getString(StringRes.invalidUsername)
                    false
                }

                else -> {
                    // A well-formed name is accepted only by the last account check result, which
                    // `observeAccountCheck` stores in `userNameTaken`.
                    val taken = userNameTaken
                    if (!taken) {
                        true
                    } else {
                        message = getString(StringRes.usernameTaken)
                        false

                    }
                }
            }
            markInputValidity(etUserName, usernameValid)

            /* 汇总结果 */
            valid = usernameValid && passwordValid
        }
        /* 更新提示文本 */
        actionView.text = message
        return valid
    }

    private fun markInputValidity(inputEt: FrameEditText, isCorrect: Boolean) {
        inputEt.updateSelectedState(isCorrect)
    }

    private fun observeAccountCheck() {
        // Loading resets `userNameTaken` to true, so an earlier "free" answer cannot let a new
        // name through while its check is still running. Only Success re-runs validation, and any
        // other result leaves the form as it was.
        userViewModel.otpState.collectWithLifecycleOwner(this) {
            if (it is RepoApiResult.Loading) {
                userNameTaken = true
            } else if (it is RepoApiResult.Success<*>) {
                (it.data as Pair<*, *>?)?.let {
                    // The payload is a Pair whose second value is the check output, and `success
                    // == false` there is read as "no such account".
                    val outPut = it.second as CheckExistAccountOutput?
                    if (outPut?.success == false) {
                        userNameTaken = false
                    }
                }
                validateFields()
            }
        }
    }

    private fun observeInviteList() {
        popularizeViewModel.pageFlow.collectWithLifecycleOwner(this) {
            if (it is RepoApiResult.Success<*>) {
                val data = (it.data as Pair<*, *>?)?.second as ResponseUserInviteListEntity?
                if (data == null || data.rows == null || data.rows!!.isEmpty()) {
                    val dialog = ConfirmDialog(requireContext())
                    dialog.setTitle(getString(StringRes.confirmTitle))
                    dialog.setMessage(getString(StringRes.confirmMessage))
                    dialog.setPositiveButton {
                        activity?.startActivityForResultWithFade(
                            NewInvitationCodeActivity::class.java,
                            3456
                        )
                        dialog.dismiss()
                    }
                    dialog.setNegativeButton(null)
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    populateInviteSpinner(data.rows)
                }
            }
        }
    }


    /**
     * Labels are built in row order, so spinner position n always means `rows[n]`. hyType 0 and
     * other non-(-1) values append a bracketed label to the code, and -1 shows the code alone; for
     * example, code "AB12" with hyType 2 becomes "AB12 (" + otherTypeLabel + ")".
     */
    private fun populateInviteSpinner(rows: ArrayList<UserInviteListEntity>?) {
        context?.let { context ->
            val codeList = Array<String>(
                rows?.size ?: 0,
                {
                    when (rows!![it].hyType) {
                        0 -> rows[it].code + " (" + getContext()?.resources?.getString(StringRes.zeroTypeLabel) + ")"
                        -1 -> rows[it].code.toString()
                        else -> rows[it].code + " (" + getContext()?.resources?.getString(
                            StringRes.otherTypeLabel
                        ) + ")"
                    }
                }
            )

            spinnerAdapter = StringSpinnerAdapter(context).apply {
                setTextColor(ColorRes.spinnerTextColor)
            }
            spinnerAdapter?.setItemLayout(LayoutRes.spinnerItem)

            spinnerAdapter?.addItems(codeList)
            binding.categorySpinner.adapter = spinnerAdapter
            binding.categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes `rows` directly because `codeList` was built in the
                    // same order.
                    selectedInviteCode = rows?.get(position)?.code.toString()
                    selectedHyType = rows?.get(position)?.hyType ?: 0
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


            // The first row is stored right away, so the request has a code and type even if no
            // selection callback has run yet. This is only reached with non-empty rows, through
            // `observeInviteList`.
            if (rows?.size!! > 0) {
                selectedInviteCode = rows[0].code.toString()
                selectedHyType = rows[0].hyType!!
            }
        }
    }

    /**
     * Implemented by the host activity, which decides what Cancel does.
     */
    interface InviteFragmentListener {
        fun onCancelRequested()
    }

    private fun observeAddUserResult() {
        popularizeViewModel.usersAddFlow.collectWithLifecycleOwner(this) {
            if (it is RepoApiResult.Success<*>) {
                // On success the host activity is finished, which removes this form together with
                // it.
                showToast(AppConfig.context, StringRes.successToast)
                activity?.finish()
            } else if (it is RepoApiResult.Error) {
                // On error the server message is shown, and the fields are left as they are for
                // another try.
                showErrorDialog(it.error.msg)
                initDefaults()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 加载数据
        popularizeViewModel.fetchInvitePage(RequestUserInvitePageEntity().apply {
            setPage(1)
        }, false)
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.btnOk.id) {
            // Nothing is sent unless validation passes, and the hint text then says why.
            if (validateFields()) {
                val requestUserLowerUsersAddEntity = RequestUserLowerUsersAddEntity()
                requestUserLowerUsersAddEntity.setUserName(binding.etUserName.text.toString())
                // The password is trimmed and MD5-hashed before it is sent, while the username is
                // sent untrimmed.
                requestUserLowerUsersAddEntity.setPassword(binding.etPassword.text.toString().trim().md5())
                requestUserLowerUsersAddEntity.setInviteCode(selectedInviteCode)
                requestUserLowerUsersAddEntity.setHyType(selectedHyType)
                popularizeViewModel.addUsers(requestUserLowerUsersAddEntity)
            }
        } else if (v?.id == binding.btnCancel.id) {
            // Cancel does nothing here itself and leaves the whole response to the host.
            listener?.onCancelRequested()
        }
    }
}
