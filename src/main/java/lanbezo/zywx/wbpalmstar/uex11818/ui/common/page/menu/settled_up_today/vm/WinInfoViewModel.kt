package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.vm

import androidx.lifecycle.ViewModel
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.WinPrize

/**
 * The winning items of the bet picked in the bet detail list, handed over to WinInfoDialog, which
 * reads them from the same activity scope and clears them when dismissed.
 */
class WinInfoViewModel : ViewModel() {
    private var items: List<WinPrize> = emptyList()

    fun getItems(): List<WinPrize> = items

    fun setItems(items: List<WinPrize>?) {
        // Null is stored as an empty list, so readers never get null.
        this.items = items ?: emptyList()
    }
}
