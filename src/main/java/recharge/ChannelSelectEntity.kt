/*
 * Holds the pages, and their items, touched by one change of selection.
 */
package recharge

import app.recharge.model.ChannelBankEntity

data class ChannelSelectEntity (
    val resetPage:Int,
    val selectPage:Int,
    val resetEntities:List<ChannelBankEntity>,
    val selectEntities:List<ChannelBankEntity>
){
}
