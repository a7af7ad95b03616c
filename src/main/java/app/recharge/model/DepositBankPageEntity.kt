/*
 * Holds the deposit bank items shown on one page, together with that page's position.
 */
package app.recharge.model

data class DepositBankPageEntity(
    val itemList: List<DepositBankItemEntity>,
    val pagePos: Int
)
