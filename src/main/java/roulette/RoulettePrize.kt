package roulette

/**
 * 轮盘奖项数据类
 * @param prizeId 奖项ID
 * @param prize 轮盘奖项
 * @param prizeColor 轮盘奖项颜色
 * @param prizeIcon 轮盘奖项图标
 * @param prizeTypeIcon 奖品类型图标
 * @param sort 排序
 */
data class RoulettePrize(
    val prizeId: Long?,
    val prize: String?,
    var prizeColor: Int,
    var prizeIcon: Int,
    val prizeTypeIcon: Int,
    val sort: Int,
){
    /**
     * Labels the output "Roulette" instead of the class name and prints every field, including
     * null ids and prizes.
     */
    override fun toString(): String {
        return "Roulette(prizeID=${prizeId}, prize=${prize}, prizeColor=${prizeColor}, " +
                "prizeIcon=${prizeIcon}, prizeTypeIcon=${prizeTypeIcon}, sort=${sort})"
    }
}
