/*
 * Serializable description of a promotion whose images, links, texts, category and type
 * identifiers and effective start and end times are all held as nullable strings.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import java.io.Serializable

/**
 * Every field defaults to null, so callers may supply any subset of them by name.
 */
data class Promotion(
    val imageUrl1: String? = null,
    val imageUrl2: String? = null,
    val title: String? = null,

    // 活动地址
    val imageLink: String? = null,
    // 活动1地址
    val imageLink1: String? = null,

    // 活动类型
    val category: String? = null,
    val activityId: String? = null,
    val activityType: String? = null,
    val activityDesc: String? = null,
    val info: String? = null,

    // 活动1描述
    val imageText1: String? = null,
    // 活动2描述
    val imageText2: String? = null,
    // 优惠生效开始时间
    val startEffectTime: String? = null,
    // 优惠结束生效时间
    val endEffectTime: String? = null
) : Serializable
