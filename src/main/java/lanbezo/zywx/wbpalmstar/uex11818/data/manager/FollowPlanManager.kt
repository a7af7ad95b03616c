/*
 * Holds the follow-plan and auto-betting helpers as one object: enums and data holders for plan
 * and bet screens, listener interfaces for callers, and state for the current game, turn and bet
 * status. The turn-number helpers turn a list of turn strings into PlanItems with default values,
 * and the edit variant merges those defaults with items that already exist. selectData sends a
 * GetBettingItemData to the reverse or the normal private betting overload, passing the caller's
 * list along. The CURRENT_* fields and gameDataOutput live in the object, so every caller reads
 * and writes the same values.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.util.PreferenceDelegate
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.NextIssueInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.FollowPlanListInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.GameDataOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.PredictorHistoryAndListOutput

object FollowPlanManager {
    private const val TAG = "FollowOrderManager"
    /**
     * Each read and write goes through PreferenceDelegate with this key and the GameDataOutput
     * class, and null is an allowed value.
     */
    var gameDataOutput: GameDataOutput? by PreferenceDelegate("SP_STORAGE_GAMEDATAOUTPUT", GameDataOutput::class.java)
    public enum class SpinnerType {
        BALL_NUM_TYPE,
        PLAN_TYPE,
        GAME_TYPE
    }

    public enum class DetailType {
        RANK_TOP, RANK_ITEM, ALREADY_FOLLOW_TOP, ALREADY_FOLLOW_ITEM
    }

    /**
     * The number given to each constant is a plain constructor parameter, not a property, so it
     * cannot be read back from the constant.
     */
    enum class PlanType(indicator: Int) {
        FIVE_NUM_PLAN(5),
        SIX_NUM_PLAN(6),
        SEVEN_NUM_PLAN(7)
    }

    enum class BettingType {
        NORMAL_BETTING,
        AUTO_BETTING,
        AUTO_BETTING_EDIT
    }

    class PlanItems {
        var turnNum: String? = ""
        var betVoteType: String? = ""
        var save: String? = ""
        var amount: Long? = 0
    }

    enum class AutoPlanType(value: Int) {
        AUTO_BETTING_HEADER(0),
        AUTO_BETTING_ITEM(1),
        AUTO_BETTING_FOOTER(2)
    }

    /**
     * These are shared by all callers of the object and start as 0, an empty turn number and
     * BettingStatus.NULL until something assigns them.
     */
    var CURRENT_GAME_ID = 0
    var CURRENT_TURN_NUM = ""
    var CURRENT_BET_STATUS = BettingStatus.NULL

    class GetBettingItemData {
        var numList: MutableList<String>? = null
        var gameId: Int? = 0
        var firstPlayId: Int? = 0
        var playCateId: String? = ""//投注分类代码
    }

    interface OnCheckMoneyListener {
        fun onSuccess()
        fun onError()
    }


    enum class BettingStatus {
        CLOSE, OPEN, BAN, NULL
    }

    interface OnGetIssueStatus {
        fun onIsExpired(isExpired: Boolean)
    }

    /**
     * Needs login data, because the !! on getLoginData throws a NullPointerException when it
     * returns null.
     */
    public fun checkIssue(gameId: Int, issue: String, listener: OnGetIssueStatus) {
        var input = NextIssueInput()
            .setToken(UserDataManager.getLoginData()!!.token)
            .setGameId(gameId)
    }

    public fun checkMoney(totalMoney: Long, onCheckMoneyListener: OnCheckMoneyListener) {
    }


    /**
     * A null input gives an empty list. Each turn number becomes one PlanItems with amount 0,
     * betVoteType "Y" and save "N", kept in input order.
     */
    fun getAllPlansTurnNumList(stringList: ArrayList<String>?): ArrayList<PlanItems> {
        var list = ArrayList<PlanItems>()
        if (stringList != null) {
            for (turnNum in stringList) {
                var planItems = PlanItems()
                planItems.amount = 0
                planItems.turnNum = turnNum
                planItems.betVoteType = "Y"
                planItems.save = "N"
                list.add(planItems)
            }
        }
        return list
    }

    /**
     * Existing items come first, in their own order. Their turn numbers are removed from
     * stringList, which changes the caller's list, and the remaining numbers become default items
     * as in getAllPlansTurnNumList. Example: stringList [A, B, C] with one existing item for B
     * gives [B, A, C]. remove drops only the first match, so a duplicate turn number still
     * produces a default item.
     */
    fun getEditAllPlansTurnNumList(stringList: ArrayList<String>?, planItemsList: List<PlanItems>?): ArrayList<PlanItems> {
        var list = ArrayList<PlanItems>()
        if (planItemsList != null) {
            for (planItems in planItemsList) {
                stringList?.remove(planItems.turnNum)
                list.add(planItems)
            }
        }
        if (stringList != null) {
            for (turnNum in stringList) {
                var planItems = PlanItems()
                planItems.amount = 0
                planItems.turnNum = turnNum
                planItems.betVoteType = "Y"
                planItems.save = "N"
                list.add(planItems)
            }
        }
        return list
    }


    interface OnGetExpertRankListener {
        fun onError(error: ErrorOutput)
        fun onReceive(playData: PredictorHistoryAndListOutput)
    }

    interface OnGetGameInfoListListener {
        fun onSuccess()
        fun onError()
    }

    interface OnBeforeDialogShowLoadingListener {
        fun onShowLoading()
        fun onHideLoading()
    }

    public fun getExpertRank(gameId: Int, ballNums: Int, playCateId: Int, issue: String, listener: OnGetExpertRankListener) {
        var input = FollowPlanListInput()
        input.setGameId(gameId)
        input.setToken(UserDataManager.getLoginData()!!.token)
        input.setBallNums(ballNums)
        input.setPlayCateId(playCateId)
        input.setTurnNum(issue)
    }

    /**
     * Copies data[1] through data[size] and skips index 0, so data must hold at least size + 1
     * items or an IndexOutOfBoundsException is thrown. A size of 0 gives an empty list. Example:
     * size 2 over [h, a, b, c] returns [a, b].
     */
    public fun getFinalAutoBetList(data: List<PlanItems>, size: Int): List<PlanItems> {
        var list = ArrayList<PlanItems>()
        for (i in 1..size) {
            list.add(data[i])
        }
        return list

    }

    /**
     * Overload resolution picks the private getReverseBettingData here, because the public one
     * takes a String as its second argument.
     */
    public fun selectData(getBettingItemData: GetBettingItemData, isGetReverseData: Boolean, dataList: ArrayList<BetInput.BetBean>) {
        if (isGetReverseData) {
            getReverseBettingData(getBettingItemData, dataList)
        } else {
            getBettingData(getBettingItemData, dataList)
        }
    }

    public fun getReverseBettingData(getBettingItemData: GetBettingItemData, gameID: String): ArrayList<BetInput.BetBean> {
        var list = ArrayList<BetInput.BetBean>()
        var switchesMap: HashMap<String, Any> = HashMap<String, Any>()
        // toInt throws NumberFormatException if the first entry is not numeric, and get(0) throws
        // on an empty list. A null numList leaves playID null.
        val playID = getBettingItemData.numList?.get(0)?.toInt() // get playID

        getBettingItemData.numList?.forEach { switchesMap.remove(it) }

        return list
    }

    private fun getReverseBettingData(getBettingItemData: GetBettingItemData, dataList: ArrayList<BetInput.BetBean>) {

    }

    private fun getBettingData(getBettingItemData: GetBettingItemData, dataList: ArrayList<BetInput.BetBean>) {

    }

    public enum class ComeFrom { Game, Chat }

    enum class Type {
        RANK,
        ALREADY_FOLLOW
    }

    class BetPlanIssuesPlanItems {
        var betPlanId: String? = ""
        var predictionNumber: String? = ""//预测号码
        var turnNum: String? = ""
        var isBet: String? = ""
        var predictorNum: String? = ""
        var save: String? = ""
        var winStatus: Int? = 0
        var betVoteType: String? = ""
        var winNumber: String? = ""
        var amount: Int? = 0
        var status: Int? = 0
        var planId: Int? = 0
        var predictorId: Int? = 0
        var ballNums: Int? = 0
        var playCateId: Int? = 0
        var userId: Int? = 0
        var gameId: Int? = 0
        var winMoney: Double? = 0.0
        var id: Int? = 0


    }
}
