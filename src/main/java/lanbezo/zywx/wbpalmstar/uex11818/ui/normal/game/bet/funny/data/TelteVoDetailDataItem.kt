/*
 * Holds the data of a single bet detail, with property defaults that stand until a field is set,
 * and converts itself into a TelteVoDataItem. The @JsonClass annotation asks Moshi's code
 * generator for an adapter, so these property names also serve as JSON keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoDetailDataItem {
    /**
     * 玩法类型
     */
    var playCateCode: String? = null
    /**
     * 玩法编码
     */
    var playCode: String = ""
    /**
     * 投注位置
     */
    var position: Int? = null
    /**
     * Nullable but starts at 1, so null appears only when it is set explicitly.
     */
    var lineCount: Int? = 1
    var page: Int = -1
    /**
     * 区域
     */
    var area: Int = -1
    var isRunFlick: Boolean = false
    var isFlick: Boolean = false
    /**
     * 当前选择的筹码的index
     */
    var chipNum: Int = 0
    /**
     * 当前选择的筹码值
     */
    var chipAmount: Long = 0
    /**
     * 下注总数
     */
    var chipBetAmount: Long = 0

    /**
     * Wraps this detail as a one-item TelteVoDataItem, copying every field.
     */
    fun toTelteVoDataItem(): TelteVoDataItem = TelteVoDataItem().apply {
        this.playCateCode = this@TelteVoDetailDataItem.playCateCode
        this.playCode = this@TelteVoDetailDataItem.playCode
        this.position = this@TelteVoDetailDataItem.position
        this.lineCount = this@TelteVoDetailDataItem.lineCount
        this.page = this@TelteVoDetailDataItem.page
        this.area = this@TelteVoDetailDataItem.area
        // The list holds this very instance, not a copy, so later changes to this detail show
        // through the new item's detailDataList.
        this.detailDataList = listOf(this@TelteVoDetailDataItem)
        this.isRunFlick = this@TelteVoDetailDataItem.isRunFlick
        this.isFlick = this@TelteVoDetailDataItem.isFlick
        this.chipNum = this@TelteVoDetailDataItem.chipNum
        this.chipAmount = this@TelteVoDetailDataItem.chipAmount
        this.chipBetAmount = this@TelteVoDetailDataItem.chipBetAmount
    }
}
