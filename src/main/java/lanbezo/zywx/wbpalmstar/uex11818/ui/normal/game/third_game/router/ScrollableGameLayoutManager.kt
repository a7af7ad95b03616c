/*
 * Provides a LinearLayoutManager whose horizontal scrolling is turned off while the bound tab view
 * is selected.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RouterListBinding

class ScrollableGameLayoutManager
    protected constructor() : LinearLayoutManager(null) {
    // Must be set before any horizontal scroll check, because reading it unset throws.
    internal lateinit var binding: RouterListBinding

    // Scrolling is blocked while the tab view is selected
    override fun canScrollHorizontally(): Boolean {
        // The null-context LinearLayoutManager constructor is vertical, so this is false unless
        // the orientation is changed. With &&, binding is read only when the superclass allows
        // horizontal scrolling.
        return super.canScrollHorizontally() && !binding.tabView.isSelected
    }
}
