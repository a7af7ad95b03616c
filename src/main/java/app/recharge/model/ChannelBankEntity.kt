/*
 * A selectable bank or scratch-card channel, with optional icons, preset amounts and a value.
 */
package app.recharge.model

data class ChannelBankEntity(
    val id: String,
    val bankIcon: Int? = null,
    val scratchCardIcon: String? = null,
    val bankName: String,
    var isSelected: Boolean = false ,
    val amounts: ArrayList<String>? = null,
    val bankValue: String? = null
)
