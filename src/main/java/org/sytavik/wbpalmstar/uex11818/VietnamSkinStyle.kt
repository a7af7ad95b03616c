/*
 * Lists five skin styles as singleton objects of a closed hierarchy, each with a fixed sort number
 * from 0 (Blue) to 4 (Purple).
 */
package org.sytavik.wbpalmstar.uex11818

import lanbezo.zywx.wbpalmstar.uex11818.model.data.SkinStyle

/**
 * 皮肤样式
 */
sealed class VietnamSkinStyle private constructor(private val sortValue: Int) : SkinStyle(sortValue) {
    /**
     * Returns the same number passed to SkinStyle's constructor.
     */
    override val sort: Int
        get() = sortValue

    /**
     * 蓝色皮肤
     */
    data object Blue : VietnamSkinStyle(0)

    /**
     * 红色皮肤
     */
    data object Red : VietnamSkinStyle(1)

    /**
     * 绿皮肤
     */
    data object Green : VietnamSkinStyle(2)

    /**
     * 暗黑皮肤
     */
    data object Dark : VietnamSkinStyle(3)

    /**
     * 主题淡紫色
     */
    data object Purple : VietnamSkinStyle(4)


}
