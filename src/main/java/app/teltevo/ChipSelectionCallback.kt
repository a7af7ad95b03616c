package app.teltevo

import app.chip.TelteVoChipSelectorDialog

/** 选择筹码后 */
class ChipSelectionCallback(fragment: PridaDorFragment?) : TelteVoChipSelectorDialog.OnChipSelectedListener {
    private val fragment = fragment

    override fun onChipSelected(selectorChipList: List<*>) {
        // The fragment must be non-null; the list is passed on unchanged.
        fragment!!.getBetViewModel().setPlayList(selectorChipList)
    }
}
