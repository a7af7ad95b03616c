/*
 * Passes the chips chosen in TelteVoChipSelectorDialog to the fragment's funny view model as its
 * play list.
 */
package app.teltevo

import app.chip.TelteVoChipSelectorDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData

/** 选择筹码后 */
class ChipSelectionCallback(fragment: PridaDorFragment?) : TelteVoChipSelectorDialog.OnChipSelectedListener {
    private val fragment = fragment

    override fun onChipSelected(selectorChipList: List<FGChipData>) {
        // Throws if the fragment is null.
        fragment!!.getFunnyViewModelOf().setPlayList(selectorChipList)
    }
}
