/*
 * Drives an agent overview screen made of a commission view, an analysis view and a share view,
 * backed by a fragment-scoped AgentViewModel and an activity-scoped MainViewModel. On view
 * creation it sets the view listeners, starts collecting two result flows, and then asks for
 * either full records or stats depending on login state. Records results fill all three views and
 * switch the shared busy flag, while stats results only refresh the share view. Both flows write
 * promoteAppSort and promotionLink, which the share button later reads to open the invite dialog.
 */
package agentui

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
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding2.AgentOverviewBinding
import telvotro.InviteFriendDialog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewCommissionView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewShareView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.AgentOverviewEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentOverviewOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryPlanOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.helper.AgentInfoHelperRuleFragment

class AgentOverviewFragment : Fragment() {

    private val tag = AgentOverviewFragment::class.java.simpleName
    /**
     * Inflated with no parent; onCreateView returns its root, so the first access usually happens
     * there.
     */
    val binding: AgentOverviewBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, AgentOverviewBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Scoped to the activity, so the busy flag set here is the host's shared loading state.
     */
    private val mainViewModel: MainViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val viewModel: AgentViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(this, AppViewModelFactory.getInstance())[AgentViewModel::class.java]
    }

    /**
     * Latest promotion values from either flow, read at tap time by the share listener.
     */
    private var promoteAppSort = ""
    private var promotionLink = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The super result is ignored; the view always comes from the binding.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the rule fragment held in fragmentContainer on every resume; getFragment expects
        // that container to already hold an AgentInfoHelperRuleFragment.
        binding.fragmentContainer.getFragment<AgentInfoHelperRuleFragment>().initFragmentData(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and collectors are set up before the refresh below starts a request.
        initView()
        observeOverview()
        observePlan()
        // Only a logged-in, non-guest user loads full records; guests and logged-out users load
        // stats, which update only the share view.
        if (!LoginManager.isGuestLogin() && LoginManager.isLogin()) {
            viewModel.refreshRecords()
        }else{
            viewModel.refreshStats()
        }
    }

    private fun observeOverview() {
        // Loading turns busy on, and Success or Error turn it off; any other state clears the
        // views without touching busy.
        viewModel.records.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setBusy(true)
                is RepoApiResult.Success -> {
                    val output: MemberAgentOverviewOutput? = result.data
                    val entity = output?.t
                    Log.d(tag, "API(Overview) => $entity")
                    binding.commissionView.setData(entity)
                    binding.analyzeView.setData(entity)

                    // A null entity or null field becomes an empty string, so the share view never
                    // receives null.
                    promoteAppSort = entity?.promoteAppSort ?: ""
                    promotionLink = entity?.promotionLink ?: ""
                    binding.shareView.bindData(
                        promoteAppSort,
                        promotionLink
                    )

                    mainViewModel.setBusy(false)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setBusy(false)
                    // On error all three views are reset to blank data.
                    clearOverview()
                }
                else -> clearOverview()
            }
        }
    }

    private fun observePlan() {
        viewModel.stats.collectWithLifecycleOwner(viewLifecycleOwner) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    val output: MemberAgentQueryPlanOutput? = result.data
                    // A null output or entity leaves the share view and stored values as they
                    // were; errors and other states are ignored.
                    output?.t?.let { entity ->
                        promoteAppSort = entity.promoteAppSort ?: ""
                        promotionLink = entity.promotionLink ?: ""
                        binding.shareView.bindData(
                            promoteAppSort,
                            promotionLink
                        )
                    }
                }
                is RepoApiResult.Error -> Unit
                else -> Unit
            }
        }
    }

    private fun clearOverview() {
        // Blank data is passed as fresh default entities, not null.
        binding.commissionView.setData(AgentOverviewEntity())
        binding.analyzeView.setData(AgentOverviewEntity())
        binding.shareView.bindData("", "")
    }

    fun initView() {

        // The commission view reports its own loading to the busy flag; after a successful
        // transfer, records are fetched again so observeOverview refreshes the figures.
        binding.commissionView.setListener(object : AgentOverviewCommissionView.Listener {
            override fun onLoadingChanged(loading: Boolean) {
                mainViewModel.setBusy(loading)
            }

            override fun onTransferSuccess() {
                viewModel.refreshRecords()
            }
        })

        binding.shareView.setListener(object : AgentOverviewShareView.ShareListener {
            override fun onShare() {
                // Shown through the child fragment manager under the tag "InviteFriendDialog".
                InviteFriendDialog(true,promoteAppSort,promotionLink).show(childFragmentManager, "InviteFriendDialog")
            }
        })
    }
}
