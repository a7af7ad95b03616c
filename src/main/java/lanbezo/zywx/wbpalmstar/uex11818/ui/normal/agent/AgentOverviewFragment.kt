/*
 * Drives the agent overview screen by wiring the commission and share child views and rendering
 * two view-model result streams. The overview stream feeds the commission and analysis views and
 * toggles the busy flag in the activity-scoped MainViewModel. The plan stream stores the share app
 * list and promotion link used by the share view and the invite dialog. onViewCreated registers
 * both observers before starting the loads, requests the overview only for a logged-in user, and
 * always requests the plan.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.agent.AgentViewModel
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.AgentOverviewBinding
import telvotro.InviteFriendDialog
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.AgentOverviewEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.helper.AgentInfoHelperRuleFragment

open class AgentOverviewFragment : Fragment() {

    /**
     * Tag for the debug line that logs each successful overview payload.
     */
    private val TAG = AgentOverviewFragment::class.java.simpleName

    /**
     * onCreateView returns this binding's root, and every child view used below is read from it.
     */
    val binding: AgentOverviewBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, AgentOverviewBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Taken from the activity's ViewModelProvider, so the busy state set here is the same instance
     * the activity holds.
     */
    private val mainViewModel: MainViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    // The factory is resolved when the fragment is constructed, the view model on first access
    private val viewModel: AgentViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, AgentViewModel>> { factory ->
        LazyProperty<Fragment, AgentViewModel> { _: Fragment ->
            ViewModelProvider(this, factory).get(AgentViewModel::class.java)
        }
    }

    /**
     * Comma-separated share app keys from the last successful plan, empty until one arrives, and
     * passed as is to InviteFriendDialog.
     */
    private var promoteAppSort: String = ""

    /**
     * Promotion link from the last successful plan, empty until one arrives.
     */
    private var promotionLink: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view comes from the binding, so inflater and container are not used.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume makes the fragment hosted in fragmentHost refresh with true.
        val fragment = binding.fragmentHost.getFragment<AgentInfoHelperRuleFragment>()
        fragment.refresh(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the loads below so the Loading state and first results
        // reach the views.
        initView()
        observeOverview()
        observePlan()
        // Without a login only the plan is requested, so the overview views keep their initial
        // content.
        if (LoginManager.isUserLogin()) {
            viewModel.loadOverview()
        }

        viewModel.loadPlan()
    }

    fun initView() {
        // The commission view reports its own work through the shared busy flag, and a successful
        // transfer reloads the overview so the new amounts show.
        binding.commissionView.setListener(object : AgentOverviewCommissionView.Listener {
            override fun onLoadingChanged(isShow: Boolean) {
                mainViewModel.setBusy(isShow)
            }

            override fun onTransferSuccess() {
                viewModel.loadOverview()
            }
        })
        binding.shareView.setListener(object : AgentOverviewShareView.ShareListener {
            override fun onShare() {
                // The dialog gets the latest stored plan values, which are empty strings if no
                // plan has succeeded.
                InviteFriendDialog(
                    true, promoteAppSort, promotionLink
                ).show(
                    childFragmentManager, "InviteFriendDialog"
                )
            }
        })
    }

    private fun observeOverview() {
        viewModel.overviewFlow().collectWithLifecycleOwner(this@AgentOverviewFragment) {
            when (it) {
                is RepoApiResult.Loading -> {
                    // Loading sets busy, and only Success and Error clear it.
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success -> {
                    val output = it.data
                    // A null payload or null t is passed on unchanged to both views.
                    val data = output?.t
                    Log.d(TAG, "API(Overview) => $data")
                    binding.commissionView.setData(data)
                    binding.analyzeView.setData(data)
                    mainViewModel.setBusy(false)
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setBusy(false)
                    clearOverview()
                }

                else -> {
                    // Any other result state clears the views but leaves the busy flag unchanged.
                    clearOverview()
                }
            }
        }
    }

    private fun observePlan() {
        viewModel.planFlow().collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Success -> {
                    val data = it.data?.t
                    // A success without payload, like Error and other states, changes nothing, so
                    // the share area keeps the last good plan.
                    if (data != null) {
                        // Null fields become empty strings so bindData and the dialog never
                        // receive null.
                        promoteAppSort = data.promoteAppSort ?: ""
                        promotionLink = data.promotionLink ?: ""
                        binding.shareView.bindData(promoteAppSort, promotionLink)
                    }
                }

                is RepoApiResult.Error -> {

                }

                else -> {

                }
            }
        }
    }

    /**
     * bindData("", "") leaves the grid with a blank default entry followed by More. The stored
     * plan fields are not reset, so the invite dialog still receives the last plan values.
     */
    private fun clearOverview() {
        binding.commissionView.setData(AgentOverviewEntity())
        binding.analyzeView.setData(AgentOverviewEntity())
        binding.shareView.bindData("", "")
    }
}
