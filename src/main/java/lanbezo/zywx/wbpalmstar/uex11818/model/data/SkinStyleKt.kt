/*
 * Lists, looks up and switches skin styles, taken from the sealed subclasses of the class
 * ClassRegistry supplies. Lookups compare upper-cased simple class names, and changeSkin stores
 * the chosen name through SystemSettingsManager and returns it.
 */
@file:JvmName("SkinStyleKt")

package lanbezo.zywx.wbpalmstar.uex11818.model.data

import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import skin.SkinManager

/**
 * Any failure, such as a subclass without an object instance, yields a list holding only Blue.
 */
fun getSkinStyleColors(): List<SkinStyle> = runCatching {
    ClassRegistry.getSkinStyleClass().sealedSubclasses.map { it.objectInstance as SkinStyle }
        .sortedWith(kotlin.Comparator { o1, o2 -> compareValues(o1.sort, o2.sort) })
}.getOrNull() ?: ArrayList<SkinStyle>().apply { add(SkinStyle.Companion.Blue()) }

/**
 * A null name never matches, giving null.
 */
fun getSkinStyleFromName(name: String?): SkinStyle? {
    return getSkinStyleColors().find { it.name.uppercase() == name?.uppercase() }
}

fun changeSkin(skinName: String?): String {
    val newSkin = if (skinName.isNullOrBlank()) {
        // no skin given: fall back to the first registered one
        ClassRegistry.getSkinStyleClass().sealedSubclasses.toList()[0].objectInstance?.javaClass?.simpleName.orEmpty().also {
            SkinManager.getInstance().resetSkin()
        }
    } else {
        (getSkinStyleColors().find { it.name.uppercase() == skinName.uppercase() }?.name?.takeIf {
            it.isNotEmpty()
        } ?: SystemSettingsManager.getSkinStyle()).also {
            SystemSettingsManager.changeSkin(it)
        }
    }

    ClassRegistry.getEmptyHandler()
    SystemSettingsManager.setColorSkin(newSkin)
    return newSkin
}
