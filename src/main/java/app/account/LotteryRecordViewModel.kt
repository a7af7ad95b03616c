/*
 * Declares, in an open view model, eleven private state flows and six private one-shot event
 * flows. Each state flow starts as null and then holds a Triple of a Boolean, an optional payload
 * and an optional Throwable. Each read-only view is built from its mutable flow at construction,
 * so every pair must stay together. Because all of these flows are private, subclasses cannot
 * reach them.
 */
package app.account

import app.data.dao.DzGameRecordDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.LotteryRepository

/**
 * LotteryRecordViewModel - holds result state flows and one-shot UI event flows.
 *
 * Inherits [ApiViewModel]; keeps a [LotteryRepository] and a [DzGameRecordDao].
 */
open class LotteryRecordViewModel(
    private val lotteryRepository: LotteryRepository,
    private val dzGameRecordDao: DzGameRecordDao
) : ApiViewModel() {

    /**
     * Unlike the other triggers this one is a var, but records captured the flow at construction.
     * Assigning a new flow to recordsTrigger would leave records reading the old one.
     */
    private var recordsTrigger = MutableStateFlow<Triple<Boolean, PageData<LotteryHistoryModle>?, Throwable?>?>(null)
    private val records = recordsTrigger.asStateFlow()

    private val winningTrigger = MutableStateFlow<Triple<Boolean, Int?, Throwable?>?>(null)
    private val winning = winningTrigger.asStateFlow()

    private val statsTrigger = MutableStateFlow<Triple<Boolean, StatsResponse?, Throwable?>?>(null)
    private val stats = statsTrigger.asStateFlow()

    private val chartTrigger = MutableStateFlow<Triple<Boolean, List<LotteryResultItem>?, Throwable?>?>(null)
    private val chart = chartTrigger.asStateFlow()

    private val historyTrigger = MutableStateFlow<Triple<Boolean, PageData<LotteryResultHistoryModle>?, Throwable?>?>(null)
    private val history = historyTrigger.asStateFlow()

    private val detailTrigger = MutableStateFlow<Triple<Boolean, AppintmentDetailModle?, Throwable?>?>(null)
    private val detail = detailTrigger.asStateFlow()

    /**
     * rank and period hold the same element type, so only their names keep them apart. summary
     * holds a single record of that type.
     */
    private val rankTrigger = MutableStateFlow<Triple<Boolean, List<DzGameRecordModle>?, Throwable?>?>(null)
    private val rank = rankTrigger.asStateFlow()

    private val periodTrigger = MutableStateFlow<Triple<Boolean, List<DzGameRecordModle>?, Throwable?>?>(null)
    private val period = periodTrigger.asStateFlow()

    private val summaryTrigger = MutableStateFlow<Triple<Boolean, DzGameRecordModle?, Throwable?>?>(null)
    private val summary = summaryTrigger.asStateFlow()

    private val filterTrigger = MutableStateFlow<Triple<Boolean, List<DzGameTypeModle>?, Throwable?>?>(null)
    private val filter = filterTrigger.asStateFlow()

    private val sortTrigger = MutableStateFlow<Triple<Boolean, List<SortModle>?, Throwable?>?>(null)
    private val sort = sortTrigger.asStateFlow()

    // --- One-shot UI events ---
    private val openEvents = MutableSharedFlow<Any>()
    /**
     * Like the other event flows here, it has no replay or buffer, so emit suspends until current
     * collectors take the value and nothing is kept for a late subscriber.
     */
    private val openEventsFlow = openEvents.asSharedFlow()

    private val closeEvents = MutableSharedFlow<Any>()
    private val closeEventsFlow = closeEvents.asSharedFlow()

    private val shareEvents = MutableSharedFlow<Any>()
    private val shareEventsFlow = shareEvents.asSharedFlow()

    private val rechargeEvents = MutableSharedFlow<Any>()
    private val rechargeEventsFlow = rechargeEvents.asSharedFlow()

    private val exitEvents = MutableSharedFlow<Any>()
    private val exitEventsFlow = exitEvents.asSharedFlow()

    private val loginEvents = MutableSharedFlow<Any>()
    private val loginEventsFlow = loginEvents.asSharedFlow()

}
