/*
 * Edits one member's rebate values and member type, using the user id passed in the launching
 * intent. onCreate wires the header, footer options and list, starts collecting the view model's
 * rebate and save flows, and then requests the member's current rebates. A successful load fills
 * the RebateAdapter and applies the loaded member type. OK builds a save request from the
 * adapter's rebate map and sends it through saveInvite. The save flow then drives the loading
 * indicator, an error dialog, or closing the screen with a toast. The canModifyOdds flag, read
 * once from the stored user info, controls whether the list can be edited and whether the content
 * and type options are usable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RainTimerActivity
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.StringRes
import app.util.ToastUtils as ToastUtil
import member.popularize.RebateAdapter
import app.binding.ViewBindingProperty
import viewbinding.viewBinding
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityMemberRebateModifyBinding
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.UserMemberRebate
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity
import app.account.AppViewModelFactory
import app.account.PopularizeViewModel

class MemberRebateModifyActivity : RainTimerActivity(), View.OnClickListener {
    // Obtained through the app-wide view model factory
    private val popularizeViewModel: PopularizeViewModel by ViewBindingProperty { _: MemberRebateModifyActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance())[PopularizeViewModel::class.java]
    }

    // 0 or 1, follows the selected member type option
    private var hyType = 0
    /**
     * Set from the "userId" intent extra in onCreate. If the extra is missing, it stays empty and
     * is still used for both the fetch and the save.
     */
    private var userId = ""

    /**
     * Read once, when the activity instance is created. Only the exact string "1" enables editing,
     * so later changes to the user info are not picked up.
     */
    private var canModifyOdds =
        UserDataManager.getUserInfo().isModfiyOdds == "1"

    private val adapter by lazy { RebateAdapter() }

    private val binding by viewBinding<ActivityMemberRebateModifyBinding>(ViewMode.INFLATE)

    private fun setupHeader() {
        binding.header.run {
            tvTitle.text = resources.getString(StringRes.memberTitle)
            rightView.isVisible = false
            btnBack.setOnClickListener(this@MemberRebateModifyActivity)
        }
    }

    /**
     * Editability is set on the adapter before it is attached, so rows are bound with the right
     * mode from the start.
     */
    private fun setupRecyclerView() {
        adapter.setEditable(canModifyOdds)
        binding.recyclerView.run {
            setAdapter(this@MemberRebateModifyActivity.adapter)
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Only Success is handled. If the data is not a ResponseUserMemberRebateEntity, or it has no
     * userMemberRebateEntity, an empty list is submitted and hyType is left unchanged.
     */
    private fun observeRebates() {
        popularizeViewModel.lowerRebateFlow.collectWithLifecycleOwner(this) { state ->
            when (state) {
                is RepoApiResult.Success<*> -> {
                    val rebates = mutableListOf<UserMemberRebate>()
                    (state.data as? ResponseUserMemberRebateEntity)?.userMemberRebateEntity?.let { entity ->
                        entity.userRebateList.forEach { userRebate ->
                            userRebate.isZenvoDex = false
                            rebates.add(userRebate)
                        }

                        // A null type counts as 0. Any non-zero value selects the acting option
                        // and stores 1; for example, 2 becomes hyType 1.
                        selectHyType(entity.hyType ?: 0)
                    }

                    adapter.submitList(rebates)
                    binding.recyclerView.isNestedScrollingEnabled = false
                }

                else -> {

                }
            }
        }
    }

    /**
     * Loading shows the shared indicator. Both Error and Success hide it again. Other states are
     * ignored.
     */
    private fun observeSaveState() {
        popularizeViewModel.saveFlow.collectWithLifecycleOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showMessageDialog(state.error.msg)
                }

                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    // The toast uses the application context, so it can still appear while this
                    // activity is finishing.
                    finish()
                    ToastUtil.showResourceToast(AppConfig.getContext(), StringRes.saveSuccess)
                }
            }
        }
    }

    /**
     * Only cateId and rebate are copied from each value of the adapter's rebate map, in the map's
     * iteration order. Nothing is returned; the outcome arrives through saveFlow.
     */
    private fun submitRebates() {
        val entity = RequestUserInviteSaveEntity()
        entity.hyType = hyType
        val rebates = ArrayList<UserRebateEntity>()
        adapter.getRebateMap().forEach {
            rebates.add(
                UserRebateEntity().apply {
                    cateId = it.value.cateId
                    rebate = it.value.rebate
                }
            )
        }
        entity.cateRebates = rebates

        popularizeViewModel.saveInvite(userId, entity)
    }

    /**
     * Keeps the footer's selected state and hyType in step: 0 selects the general option, and any
     * other value selects the acting option and stores 1.
     */
    private fun selectHyType(type: Int) {
        if (type == 0) {
            binding.footer.run {
                layoutGeneralMember.isSelected = true
                layoutActingMember.isSelected = false
            }

            hyType = 0
        } else {
            binding.footer.run {
                layoutGeneralMember.isSelected = false
                layoutActingMember.isSelected = true
            }

            hyType = 1
        }
    }

    /**
     * Disabled footer options do not deliver clicks. So when editing is not allowed, the type
     * changes only through loaded data, even though the listeners are still attached.
     */
    private fun addIdleLayoutHandler() {
        if (!canModifyOdds) {
            binding.contentLayout.isVisible = false
            binding.footer.run {
                layoutGeneralMember.isEnabled = false
                layoutActingMember.isEnabled = false
            }
        }

        binding.footer.run {
            layoutGeneralMember.setOnClickListener(this@MemberRebateModifyActivity)
            layoutActingMember.setOnClickListener(this@MemberRebateModifyActivity)
        }

        // Shows the default type 0 until the rebate load supplies the real one.
        selectHyType(hyType)

        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        // Drawable alpha runs from 0 to 255, so 77 draws the cancel background at roughly 30%
        // opacity.
        binding.btnCancel.background.alpha = 77
    }


    /**
     * Resource names combine a fixed prefix with the lowercased style; for example, "Red" gives
     * "skin_button_square_shape_red" and "skin_btn_credit_effect_red_light".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val curSkin = skinStyle.lowercase(Locale.ROOT)
        binding.header.run {
            ResourceUtils.setBackgroundByName(toolBar, "skin_bar_$curSkin")
        }

        binding.footer.run {
            ResourceUtils.setImageByName(ivActingMember, "bg_radio_selector_$curSkin")
            ResourceUtils.setImageByName(ivGeneralMember, "bg_radio_selector_$curSkin")
        }

        binding.btnOk.run {
            ResourceUtils.setBackgroundByName(this, "skin_button_square_shape_$curSkin")
        }

        binding.btnCancel.run {
            ResourceUtils.setBackgroundByName(
                this,
                "skin_btn_credit_effect_${curSkin}_light"
            )
            ResourceUtils.setTextColorByName(this, "skin_select_button_text_effect_${curSkin}_light")
        }
    }

    /**
     * OK submits without closing the screen; closing happens only after saveFlow reports Success.
     * Cancel closes without saving anything.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.header.btnBack.id -> {
                onBackPressed()
            }

            binding.btnOk.id -> {
                submitRebates()
            }

            binding.btnCancel.id -> {
                finish()
            }

            binding.footer.layoutGeneralMember.id -> {
                selectHyType(0)
            }

            binding.footer.layoutActingMember.id -> {
                selectHyType(1)
            }
        }
    }

    /**
     * Both flows are already being collected when fetchLowerRebate is called, so the loaded
     * rebates reach observeRebates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        userId = intent.getStringExtra("userId") ?: ""

        setupHeader()
        addIdleLayoutHandler()
        setupRecyclerView()
        observeRebates()
        observeSaveState()

        popularizeViewModel.fetchLowerRebate(userId)
    }
}
