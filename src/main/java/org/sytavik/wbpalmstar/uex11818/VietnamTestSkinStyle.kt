/*
 * Lists six skin styles as singleton objects of a closed hierarchy: the five styles of
 * VietnamSkinStyle with the same numbers, plus Orange at 5.
 */
package org.sytavik.wbpalmstar.uex11818

import lanbezo.zywx.wbpalmstar.uex11818.model.data.SkinStyle

/**
 * 皮肤样式
 */
sealed class VietnamTestSkinStyle private constructor(private val sortValue: Int) : SkinStyle(sortValue) {
    /**
     * Reports the constructor's number, so sort runs from 0 to 5.
     */
    override val sort: Int
        get() = sortValue

    /**
     * 蓝色皮肤
     */
    data object Blue : VietnamTestSkinStyle(0)

    /**
     * 红色皮肤
     */
    data object Red : VietnamTestSkinStyle(1)

    /**
     * 绿皮肤
     */
    data object Green : VietnamTestSkinStyle(2)

    /**
     * 暗黑皮肤
     */
    data object Dark : VietnamTestSkinStyle(3)

    /**
     * 主题淡紫色
     */
    data object Purple : VietnamTestSkinStyle(4)

    /**
     * 橙色皮肤
     */
    data object Orange : VietnamTestSkinStyle(5)


}
