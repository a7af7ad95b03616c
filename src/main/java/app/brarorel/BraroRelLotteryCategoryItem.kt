/*
 * Holds one category's display name and the games shown in its grid.
 */
package app.brarorel

data class BraroRelLotteryCategoryItem(
    val categoryName: String,
    val categoryItemList: List<BraroRelLotteryGameItem>,
)
