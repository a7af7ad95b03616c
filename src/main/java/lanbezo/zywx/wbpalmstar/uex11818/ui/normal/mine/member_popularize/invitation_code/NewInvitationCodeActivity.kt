/*
 * Shows a form for creating an invitation code: a member type choice and a list of
 * per-game-category rebate values, each checked against its own upper limit. On create the
 * activity sets up the list, header, hints and click handlers, starts collecting the view model's
 * rebate and save flows, then asks the view model to fetch rebates. Fetched items go into
 * RebateAdapter, whose per-row text watchers write each typed value and an error flag back into
 * the UserRebate items. The save button reads those items back from the adapter and sends a
 * request only when none is flagged, while the submiting flag blocks repeat sends until an error
 * result clears it. Back navigation finishes with RESULT_OK, while a LogoutEvent finishes without
 * setting a result.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code

import androidx.activity.ComponentActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.RainTimerActivity
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.navigation.AppConfig
import databinding.ActivityNewInvitationCodeBinding
import app.binding.ViewBindingProperty
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import theme.ColorResolver
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.DimensionUtils
import app.util.ToastUtils
import app.util.UiUtils
import app.account.AppViewModelFactory
import app.account.PopularizeViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.BaseFPAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.UserRebate
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity

class NewInvitationCodeActivity : RainTimerActivity(), View.OnClickListener {
    /**
     * The view model is built by ViewModelProvider with the shared AppViewModelFactory and scoped
     * to this activity, so the save and rebate flows collected below come from the same instance
     * that fetchRebate and saveInvite act on.
     */
    private val popularizeViewModel: PopularizeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, PopularizeViewModel>> { factory ->
        ViewBindingProperty<ComponentActivity, PopularizeViewModel> {
            ViewModelProvider(
                this,
                factory
            )[PopularizeViewModel::class.java]
        }
    }
    /**
     * The UserRebate passed here is what createFooter returns to BaseFPAdapter.
     */
    private val rebateAdapter = RebateAdapter(UserRebate())
    /**
     * 0 means the acting member option and 1 the general member option; selectHyType keeps this in
     * step with the two selectable rows, and the save request copies it.
     */
    private var hyType: Int = 1  //新增会员类型
    /**
     * Set by submitSave and cleared only when the save flow reports an error; a success finishes
     * the activity instead.
     */
    private var submiting = false
    private val binding: ActivityNewInvitationCodeBinding by ViewBindingProperty {
        FragmentBindingFactory.create(
            this, ActivityNewInvitationCodeBinding::class.java, ViewMode.INFLATE
        )
    }

    /**
     * Resource names are built from the lowercased skin style, so a style of "Blue" looks up
     * "skin_bar_blue" for the toolbar and "skin_button_square_shape_blue" for the save button.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        ResourceUtils.setBackgroundByName(
            binding.layoutToolbar.toolBar,
            "skin_bar_${skinStyle.lowercase()}"
        )
        ResourceUtils.setBackgroundByName(
            binding.layoutContent.btnSave,
            "skin_button_square_shape_${skinStyle.lowercase()}"
        )
        ResourceUtils.setImageByName(
            binding.layoutContent.layoutMemberType.ivActingMember,
            "bg_radio_selector_${skinStyle.lowercase()}"
        )
        ResourceUtils.setImageByName(
            binding.layoutContent.layoutMemberType.ivGeneralMember,
            "bg_radio_selector_${skinStyle.lowercase()}"
        )
        
    }

    /**
     * Back press and the toolbar back icon both go through finishWithResult, so the caller gets
     * RESULT_OK either way.
     */
    override fun onBackPressed() {
        finishWithResult()
    }


    /**
     * 监听登录失效
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        // Finishes without calling setResult, unlike finishWithResult.
        finish()
    }

    /**
     * 设置 RESULT_OK 后退出
     */
    private fun finishWithResult() {
        this.setResult(RESULT_OK, Intent())
        this.finish()
    }
    
    /**
     * The collectors are attached before fetchRebate is called, so the rebate result has a
     * consumer when the request is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecyclerView()
        setupHeader()
        addIdleLayoutHandler()
        observeSaveResult()
        observeRebates()
        popularizeViewModel.fetchRebate()
    }

    private fun observeSaveResult() {
        popularizeViewModel.saveFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    // The toast uses AppConfig.context rather than the activity, which is already
                    // finishing at this point.
                    finish()
                    ToastUtils.showDefaultIconToast(AppConfig.context, AppConfig.context.getString(
                            StringRes.saveSuccess),null)
                }

                is RepoApiResult.Error -> {
                    showMessageDialog(result.error.msg)
                    // Re-enabling the button and clearing submiting lets the user correct the
                    // input and submit again; without this, submitSave would return early on every
                    // later attempt.
                    binding.layoutContent.btnSave.isEnabled = true
                    submiting = false
                }
            }
        }
    }

    private fun observeRebates() {
        popularizeViewModel.rebateFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    // A null response or a null userInviteRebateEntity leaves listData empty and
                    // gives replaceDatas a null list.
                    val rebate: ResponseUserInviteRebateEntity? = result.data as ResponseUserInviteRebateEntity?
                    // listData collects the items from the response list with zenvoDex forced to
                    // false. The error-hint listener below scans this list.
                    val listData: ArrayList<UserRebate> = ArrayList()
                    rebate?.userInviteRebateEntity?.let { entity ->
                        for (userRebate in entity.userRebateList) {
                            userRebate.isZenvoDex = false
                            listData.add(userRebate)
                        }
                    }
                    // The adapter gets the response list itself, not listData, so the row watchers
                    // and the save handler work on the items held in that list.
                    rebateAdapter.replaceDatas { rebate?.userInviteRebateEntity?.userRebateList }
                    //编辑的监听
                    rebateAdapter.setCheckInputListener(
                        RebateAdapter.CheckInputHolder(
                            checkInputListener = {
                                val singleData: UserRebate? =
                                    listData.firstOrNull { it.isInputError }
                                binding.layoutContent.tvErrorHint.visibility =
                                    if (singleData != null) View.VISIBLE else View.GONE
                            }
                        )
                    )
                    // Nested scrolling is turned off once data has arrived, so the list does not
                    // pass its scroll gestures on to an enclosing scrolling parent.
                    binding.layoutContent.rvRebate.isNestedScrollingEnabled = false
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.layoutContent.rvRebate.apply {
            adapter = rebateAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupHeader() {
        binding.layoutToolbar.tvTitle.text = getString(StringRes.newInvitationCode)
        binding.layoutToolbar.ivRight.visibility = View.GONE
        binding.layoutToolbar.ivBack.setOnClickListener(this)
    }

    /**
     * Both sample amounts go through the current money magnification, then number and currency
     * formatting, before they are placed with the currency into the range hint.
     */
    private fun addIdleLayoutHandler() {
        val hintRebate1 = CurrencyFormatter.parseAndFormat(
            DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(100000))
        )
        val hintRebate2 = CurrencyFormatter.parseAndFormat(
            DecimalUtils.formatNumber(AppConfigManager.getCurrentMoneyMagnification(2000))
        )
        binding.layoutContent.layoutHint.text = getString(
            StringRes.rebateRangeHint,
            hintRebate1,
            AppConfigManager.currency,
            hintRebate2,
            AppConfigManager.currency
        )

        binding.layoutContent.tvErrorHint.text = "*" + getString(StringRes.rebateInputError)
        binding.layoutContent.btnSave.setOnClickListener(this)
        binding.layoutContent.layoutMemberType.llActingMember.setOnClickListener(this)
        binding.layoutContent.layoutMemberType.llGeneralMember.setOnClickListener(this)
        // Applies the default hyType of 1 at startup, so the general member row starts out
        // selected.
        selectHyType(hyType)
        setupAgreementText()
    }

    /**
     * Any value other than 0 is treated as 1, so hyType only ever holds 0 or 1.
     */
    private fun selectHyType(type: Int) {
        if (type == 0) {
            binding.layoutContent.layoutMemberType.llActingMember.isSelected = true
            binding.layoutContent.layoutMemberType.llGeneralMember.isSelected = false
            hyType = 0
        } else {
            binding.layoutContent.layoutMemberType.llActingMember.isSelected = false
            binding.layoutContent.layoutMemberType.llGeneralMember.isSelected = true
            hyType = 1
        }
    }

    private fun setupAgreementText() {
        val agreementText = getString(StringRes.oddsFormHint)
        val termsText = getString(StringRes.oddsFormLink)
        // The four characters of "icon" only reserve room for the image span. For example, with an
        // agreement text of 10 characters the image covers offsets 10 to 14, and the clickable
        // link runs from 14 to the end.
        val defaultString = SpannableString("$agreementText" + "icon" + "$termsText")
        val imageSize = DimensionUtils.dpToPxInt(this, 14f)
        val imageSpan = ContextCompat.getDrawable(this, DrawableRes.icOddsForm)?.apply {
            setBounds(0, 0, imageSize, imageSize)
        }?.let { drawable ->
            ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        }
        // Placing the image depends on the placeholder being exactly four characters long,
        // matching the agreementText.length + 4 offsets used here and below.
        defaultString.setSpan(
            imageSpan,
            agreementText.length,
            agreementText.length + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        defaultString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(applicationContext, OddsFormActivity::class.java))
                }

                // Removes the underline and uses the theme colour, so the link is drawn in the
                // theme colour without the usual link styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        applicationContext,
                        ColorResolver.getThemeColor()
                    )
                    ds.isUnderlineText = false
                }
            },
            agreementText.length + 4,
            defaultString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // onClick is never called.
        binding.layoutContent.tvOddsForm.movementMethod = LinkMovementMethod.getInstance()
        // Appending keeps any text the view already holds in front of the new spanned string.
        binding.layoutContent.tvOddsForm.append(defaultString)
    }


    /**
     * Holds the per-category UserRebate items; edits typed into each row are written straight back
     * into the matching item, and getRebateList exposes those same items to the save handler.
     */
    class RebateAdapter(initialData: UserRebate) : BaseFPAdapter<UserRebate>() {
        private var rebate: UserRebate = initialData
        private var checkInputListener: CheckInputHolder? = null


        /**
         * Wraps the callback passed in by observeRebates; the adapter stores it through
         * setCheckInputListener.
         */
        class CheckInputHolder(
            private val checkInputListener: () -> Unit
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceIds.itemInvitationRebate, parent, false)
            return RebateViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is RebateViewHolder -> {
                    val ole = datas[position]
                    holder.gameCateView.text = ole.gameCate
                    // An editRebate of "x" makes the row start from the item's rebate limit, or 0
                    // when rebate is null. For example, rebate 5 gives an initial field value of
                    // "5", which is also stored back into editRebate.
                    if (ole.editRebate != "x") { //判断编辑值是否为空
                        holder.editRebate.setText(ole.editRebate)
                    } else {
                        ole.editRebate = (ole.rebate ?: 0).toString()
                        holder.editRebate.setText(ole.editRebate)
                    }

                    // The range text always starts at "0" and ends at the item's rebate limit.
                    holder.rebateView.text = String.format(
                        holder.itemView.context.getString(StringRes.rebateRange),
                        "0",
                        ole.rebate
                    )
                    // Passes false when the item is flagged as an input error, so each rebind
                    // shows the field's error state from the stored flag.
                    holder.editRebate.updateSelectedState(!ole.isInputError)
                    bindRebateWatcher(
                        holder.gameCateView,
                        holder.editRebate
                    )
                }
            }
        }


        /**
         * The watcher finds its item by matching gameCate against the row's label text. If two
         * items share a gameCate, every such row updates the first of them.
         */
        private fun bindRebateWatcher(gameCateView: TextView, editRebate: FrameEditText) {
            val rebateWatch = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //取得当前编辑项的返水上限
                    val singleData: UserRebate? = datas.firstOrNull {
                        it.gameCate == gameCateView.text
                    }
                    // A missing item or a null rebate gives a limit of 0.
                    val currentRebate = singleData?.rebate ?: 0

                    if (singleData != null) {
                        singleData.apply {
                            // Blank input, or input above the limit, sets the error flag. For
                            // example, with a limit of 8, "10" is flagged while "8" and "0" are
                            // not.
                            isInputError =
                                s.isNullOrBlank() || s.toString().toLong() > currentRebate
                        }
                    }
                    if (singleData != null) {
                        singleData.apply {
                            // The raw text is stored even when it is flagged, so a rebind shows
                            // what the user typed rather than the limit.
                            this.editRebate = s.toString()
                        }
                    }
                    editRebate.removeTextChangedListener(this)
                    editRebate.addTextChangedListener(this)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            editRebate.removeTextChangedListener(rebateWatch)
            editRebate.addTextChangedListener(rebateWatch)
        }


        // 获取当前列表数据
        fun getRebateList() = datas

        /**
         * Returns the UserRebate passed to the constructor.
         */
        override fun createFooter(): UserRebate {
            return rebate
        }

        fun setCheckInputListener(checkInputHolder: CheckInputHolder?) {
            this.checkInputListener = checkInputHolder
        }

        inner class RebateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val gameCateView: TextView = itemView.findViewById(ViewIds.tvGameCate)
            val editRebate: FrameEditText = itemView.findViewById(ViewIds.etRebate)
            val rebateView: TextView = itemView.findViewById(ViewIds.tvRebate)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layoutToolbar.ivBack.id -> {
                //返回按钮
                finishWithResult()
            }

            // Builds the request only from items without an error flag, converting each stored
            // editRebate to Int along with its cateId. A single flagged item stops the send and
            // shows the error hint instead.
            binding.layoutContent.btnSave.id -> {
                //提交按钮
                UiUtils.disableBriefly(binding.layoutContent.btnSave)
                val cateList = ArrayList<UserRebateEntity>()
                var allValid = true

                for (rebate in rebateAdapter.getRebateList()) {
                    if (!rebate.isInputError) {
                        val entity = UserRebateEntity().apply {
                            this.rebate = rebate.editRebate.toInt()
                            this.cateId = rebate.cateId
                        }
                        cateList.add(entity)
                    } else {
                        allValid = false
                    }
                }
                // Rebinding every row refreshes each field's error state from the isInputError
                // flags read above.
                rebateAdapter.notifyDataSetChanged()
                if (allValid) {
                    val requestSave = RequestUserInviteSaveEntity().apply {
                        // The qualified this is needed because inside apply the name hyType refers
                        // to the request's own field.
                        this.hyType = this@NewInvitationCodeActivity.hyType
                        cateRebates = cateList
                    }
                    submitSave(requestSave)
                    binding.layoutContent.tvErrorHint.visibility = View.GONE
                } else {
                    binding.layoutContent.tvErrorHint.visibility = View.VISIBLE
                }
            }

            binding.layoutContent.layoutMemberType.llActingMember.id -> {
                //点击有代理
                selectHyType(0)
            }

            binding.layoutContent.layoutMemberType.llGeneralMember.id -> {
                //点击无代理
                selectHyType(1)
            }
        }
    }

    private fun submitSave(requestSave: RequestUserInviteSaveEntity) {
        // A second tap while a save is still pending is ignored until the save flow reports an
        // error.
        if (submiting) return
        submiting = true
        popularizeViewModel.saveInvite(request = requestSave)
    }

    companion object Holder
}
