/*
 * Holds a quick-select name and an integer type, both settable only inside the class.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

class QuickSelectType {
    var quickSelectName: String? = null
        private set
    var quickSelectType = 0
        private set
}
