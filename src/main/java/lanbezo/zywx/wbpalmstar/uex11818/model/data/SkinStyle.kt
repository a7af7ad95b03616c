/*
 * Skin styles carry a sort key; name is the class's simple name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data

abstract class SkinStyle(open val sort: Int) {

    val name: String by lazy {
        this::class.java.simpleName
    }

    companion object {
        class Blue : SkinStyle(0)
    }

}
