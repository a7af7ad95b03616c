/*
 * A deposit option on a page. The selected, enabled and amountText properties are left out of
 * equals, hashCode and copy.
 */
package app.recharge.model

data class DepositBankItemEntity(
    val rechType: String? = "",
    val onlineType: Int? = -1,
    val pagePos: Int,
    val viewType: Int = 1,
) {
    var selected: Boolean = false
    var enabled: Boolean = false
    var amountText: String? = null
}
