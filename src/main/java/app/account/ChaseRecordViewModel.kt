/*
 * Supplies the chase-record screen with filter choices and request results. At construction it
 * builds a date filter list and two game lists, one of names and one of ids, that line up by index
 * and come from the navigation game configuration. Each public load or cancel method passes a
 * repository call to runRequest together with one private mutable state flow. Screens observe the
 * read-only view of that flow through the matching getter or the public detailFlow. The four flows
 * are separate, so the result of one request never replaces another's.
 */
package app.account

import app.data.repository.ChaseRecordRepo
import app.navigation.AppConfig
import app.res.StringRes
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseRecordInput
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail.ChaseRecordDetailAdapter
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

class ChaseRecordViewModel(
    private val chaseRecordRepository: ChaseRecordRepo
) : ApiViewModel() {

    private val _chaseFlow = MutableStateFlow<Any?>(null)
    private val chaseFlow = _chaseFlow.asStateFlow()

    private val _chasingFlow = MutableStateFlow<Any?>(null)
    private val chasingFlow = _chasingFlow.asStateFlow()

    private val _cancelFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    private val cancelFlow = _cancelFlow.asStateFlow()

    private val _detailFlow = MutableStateFlow<RepoApiResult<ChaseRecordDetailOutput>?>(null)
    val detailFlow = _detailFlow.asStateFlow()

    private var chaseGames: MutableList<String> = ArrayList()
    private var chaseGameNames: MutableList<String> = ArrayList()
    private var chaseGameIds: MutableList<String> = ArrayList()

    init {
        // a default entry followed by the last seven days
        chaseGames.add(AppConfig.context.getString(StringRes.date_filter_default))
        // Each pass takes a fresh Calendar, so each offset counts from now and does not build on
        // the last one: x of 0 puts today at position 1 and x of 6 puts the date six days back at
        // position 7.
        for (x in 0..6) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -x)
            val date = cal.time
            val dateStr = TimeUtil.formatConvertedDate(date, "yyyy-MM-dd")
            chaseGames.add(dateStr)
        }
        chaseGameNames.add(AppConfig.context.getString(StringRes.game_filter_default))
        // The empty id sits at position 0 beside the default name, keeping chaseGameNames and
        // chaseGameIds aligned by index.
        chaseGameIds.add("")
        val games = GameConfigManager.getNavGameInfoData()?.games
        GameConfigManager.getNavGameInfoData()?.gameCates?.forEach {
            // A category lists its games as a comma-separated id string, and each piece is
            // compared as text with a game's id, so a piece must match exactly, with no trimming.
            val gameIds = it.gameIds?.split(",")
            gameIds?.forEach {
                if (games != null) {
                    val index = games.indexOfFirst { data ->
                        data.id.toString() == it
                    }
                    if (index >= 0) {
                        val data = games[index]
                        // Only games whose supportOfficial equals 1 and whose chaseable equals the
                        // string "1" become filter entries.
                        if (data.supportOfficial == 1) {
                            if (data.chaseable == "1") {
                                // Skips games already added from an earlier category or earlier in
                                // the same list, so ids "3,5,3" add game 3 once, in first-seen
                                // order.
                                if (!chaseGameIds.contains(data.id.toString())) {
                                    chaseGameNames.add(data.name.toString())
                                    chaseGameIds.add(data.id.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getChaseFlow() = chaseFlow

    fun getChasingFlow() = chasingFlow

    fun getCancelFlow() = cancelFlow

    fun loadChaseList(chaseRecordInput: ChaseRecordInput) {
        runRequest(_chaseFlow) {
            chaseRecordRepository.getChaseList(
                chaseRecordInput
            )
        }
    }

    fun cancelChase(params: ChaseRecordDetailAdapter.ChaseCancelParams) {
        runRequest(_cancelFlow) {
            chaseRecordRepository.chaseCancel(
                params
            )
        }
    }

    fun loadChaseDetail(id: Long) {
        runRequest(_detailFlow) {
            chaseRecordRepository.chaseDetail(
                id
            )
        }
    }

    fun cancelChasing(chaseIndex: Int) {
        runRequest(_chasingFlow) {
            chaseRecordRepository.chasingCancel(
                chaseIndex
            )
        }
    }
}
