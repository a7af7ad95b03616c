/*
 * Holds the agent screens' request results in six replaying shared flows. Each refresh or search
 * method hands a repository call and its target flow to the inherited runRequest. The aliases at
 * the end map the screens' own names onto those same methods and flows. Because several aliases
 * share one flow, results are shared too: transferCommission and withdraw both feed overview, so a
 * collector of either sees both.
 */
package app.agent

import app.account.ApiViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentOverviewOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryPlanOutput

/**
 * Every flow replays only its latest result and holds nothing until the first request, so
 * collectors can tell "not loaded yet" apart from a loaded result.
 */
class AgentViewModel(
    private val agentRepository: AgentRepository
) : ApiViewModel() {
    /**
     * Despite its name, this flow is fed by transferIn rather than an overview query, and its
     * payload is the bare BaseResponseData.
     */
    private val _overview = MutableSharedFlow<RepoApiResult<BaseResponseData>>(replay = 1)
    val overview: SharedFlow<RepoApiResult<BaseResponseData>> = _overview.asSharedFlow()

    /**
     * records carries getOverview results, which is what the screens read as the agent overview.
     */
    private val _records = MutableSharedFlow<RepoApiResult<MemberAgentOverviewOutput>>(replay = 1)
    val records: SharedFlow<RepoApiResult<MemberAgentOverviewOutput>> = _records.asSharedFlow()

    private val _team = MutableSharedFlow<RepoApiResult<MemberAgentQueryLowerByMonthOutput>>(replay = 1)
    val team: SharedFlow<RepoApiResult<MemberAgentQueryLowerByMonthOutput>> = _team.asSharedFlow()

    private val _lowerMembers = MutableSharedFlow<RepoApiResult<MemberAgentQueryLowerOutput>>(replay = 1)
    val lowerMembers: SharedFlow<RepoApiResult<MemberAgentQueryLowerOutput>> = _lowerMembers.asSharedFlow()

    private val _lowerDetails = MutableSharedFlow<RepoApiResult<MemberAgentQueryLowerOutput>>(replay = 1)
    val lowerDetails: SharedFlow<RepoApiResult<MemberAgentQueryLowerOutput>> = _lowerDetails.asSharedFlow()

    /**
     * stats carries getPlan results, the commission plan.
     */
    private val _stats = MutableSharedFlow<RepoApiResult<MemberAgentQueryPlanOutput>>(replay = 1)
    val stats: SharedFlow<RepoApiResult<MemberAgentQueryPlanOutput>> = _stats.asSharedFlow()

    fun refreshOverview() {
        runRequest(_overview) { agentRepository.transferIn() }
    }

    fun refreshRecords() {
        runRequest(_records) { agentRepository.getOverview() }
    }

    fun refreshTeam() {
        runRequest(_team) { agentRepository.queryMonthly() }
    }

    /**
     * Both searches take the same request type, but each publishes into its own flow, so member
     * results and detail results never overwrite each other.
     */
    fun searchLowerMembers(body: MemberAgentQueryLowerRequest) {
        runRequest(_lowerMembers) { agentRepository.queryLowerBet(body) }
    }

    fun searchLowerDetails(body: MemberAgentQueryLowerRequest) {
        runRequest(_lowerDetails) { agentRepository.queryLowerRecharge(body) }
    }

    fun refreshStats() {
        runRequest(_stats) { agentRepository.getPlan() }
    }

    // The names the agent screens call the same requests and results by.

    /** The agent screen's first load: the overview and the commission plan. */
    fun loadData() {
        // Starts records before stats; each result arrives on its own flow.
        refreshRecords()
        refreshStats()
    }

    fun loadOverview() = refreshRecords()
    fun overviewFlow() = records
    fun loadPlan() = refreshStats()
    fun planFlow() = stats
    /**
     * The property planResult returns stats, while the function planResult() below returns
     * lowerDetails.
     */
    val planResult get() = stats

    /** Moves the commission into the balance. */
    fun transferCommission() = refreshOverview()
    fun transferCommissionFlow() = overview
    /**
     * Sends the same transferIn request as transferCommission, and its result lands in the same
     * overview flow.
     */
    fun withdraw() = refreshOverview()
    val withdrawResult get() = overview

    fun refresh() = refreshTeam()
    val lowerResult get() = team

    /**
     * requestOverview and requestPlan run the lower-member queries, not getOverview or getPlan, so
     * overviewResult() is a different flow from overviewFlow().
     */
    fun requestOverview(body: MemberAgentQueryLowerRequest) = searchLowerMembers(body)
    fun overviewResult() = lowerMembers
    fun requestPlan(body: MemberAgentQueryLowerRequest) = searchLowerDetails(body)
    fun planResult() = lowerDetails
}
