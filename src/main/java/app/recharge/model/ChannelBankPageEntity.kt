/*
 * Holds the channel bank entries shown on one page, together with that page's position.
 */
package app.recharge.model

data class ChannelBankPageEntity(
    val itemList: List<ChannelBankEntity>,
    val pagePosition: Int
)
