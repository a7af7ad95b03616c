package app.agent

import app.account.ApiViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerRequest

/**
 * Every flow starts as null, so collectors can tell "not loaded yet" apart from a loaded result.
 */
class AgentViewModel(
    private val agentRepository: AgentRepository
) : ApiViewModel() {
    private val _overview = MutableStateFlow<Any?>(null)
    val overview: StateFlow<Any?> = _overview.asStateFlow()

    private val _records = MutableStateFlow<Any?>(null)
    val records: StateFlow<Any?> = _records.asStateFlow()

    private val _team = MutableStateFlow<Any?>(null)
    val team: StateFlow<Any?> = _team.asStateFlow()

    private val _lowerMembers = MutableStateFlow<Any?>(null)
    val lowerMembers: StateFlow<Any?> = _lowerMembers.asStateFlow()

    private val _lowerDetails = MutableStateFlow<Any?>(null)
    val lowerDetails: StateFlow<Any?> = _lowerDetails.asStateFlow()

    private val _stats = MutableStateFlow<Any?>(null)
    val stats: StateFlow<Any?> = _stats.asStateFlow()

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
     * Both searches take the same request body but write to separate flows, so a member search
     * never overwrites detail results.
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
}
