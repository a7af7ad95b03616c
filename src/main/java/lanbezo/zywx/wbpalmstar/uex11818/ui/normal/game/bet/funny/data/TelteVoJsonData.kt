package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

/**
 * Moshi finds TelteVoJsonDataJsonAdapter for this class by its name, so renaming the class or
 * the adapter without the other breaks lookup.
 */
@JsonClass(generateAdapter = true)
class TelteVoJsonData {
    /**
     * 数据
     * [TelteVoJsonData.GameType] 实例
     */
    var data: List<GameType>? = null
    /**
     * 最大值，如：e：【1-8】 8为最大值
     */
    var max_count: Int? = null
    /**
     * 最小值，如：e：【1-8】 1为最小值
     */
    var min_count: Int? = null

    /**
     * 映射
     */
    var playCodeMap: Map<String, String>? = null

    /**
     * 显示方式
     */
    var type: Int? = 0
    /**
     * 是否显示数字范围
     */
    var isShowNumberRange: Boolean? = false

    /**
     * Nested class; its adapter name uses an underscore, as in
     * TelteVoJsonData_DataItemJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    class GameType {
        /**
         * 数据集合
         * [TelteVoJsonData.PlayItems] 实例
         */
        var items: List<PlayItems>? = null
        /**
         * 标题
         */
        var title: String? = null
        /**
         * 显示风格
         */
        var style: Int? = 0
    }

    @JsonClass(generateAdapter = true)
    class PlayItems {
        /**
         * 数据集合
         * [TelteVoJsonData.DataItem] 实例
         */
        var dataItems: List<DataItem>? = null
        var lineCount: Int? = null
        /**
         * 显示数字
         */
        var number: String? = null
        /**
         * 显示风格
         */
        var style: Int? = null
    }

    @JsonClass(generateAdapter = true)
    class DataItem {
        /**
         * 玩法类别编码
         */
        var playCateCode: String? = null
        /**
         * 玩法编码
         */
        var playCode: String? = ""
    }
}
