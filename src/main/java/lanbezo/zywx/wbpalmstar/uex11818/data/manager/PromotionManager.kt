/*
 * Keeps promotion state in a process-wide singleton. setActivityData rebuilds two in-memory lists
 * from a server response and, along the way, records roulette fields. The lookup helpers and
 * setMainRecommendImage read those lists, so the lookups find nothing until setActivityData has
 * run. Two Context extensions store and check the moment the roulette dialog was last closed,
 * keyed by login name when a user is logged in, or as a single timestamp otherwise.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import app.common.view.JsonUtils
import app.common.view.loadWithGlide
import app.navigation.ClassRegistry
import app.res.DrawableRes
import app.util.parseAndFormat

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.DranoDor
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteWinningListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

object PromotionManager {


    private const val SP_PREVIOUS_DIALOG_SHOW_DATE = "sp_previous_dialog_show_date"
    /**
     * The stored value is a flat comma-separated list that alternates login name and millisecond
     * timestamp, for example "nameA,123,nameB,456", so each timestamp sits right after its name.
     */
    private const val SP_PREVIOUS_DIALOG_USER_SHOW_DATE = "sp_previous_dialog_user_show_date"

    /**
     * Both lists are cleared and refilled on every setActivityData call, so their contents always
     * come from the latest response only.
     */
    val generalList: MutableList<Promotion> = mutableListOf()
    val recommendedList: MutableList<Promotion> = mutableListOf()

    /**
     * Returns the first entry with a matching id, or null when nothing matches or the list is
     * still empty.
     */
    fun filterGeneralActivity(activityID: String) = generalList.find {
        it.activityId == activityID
    }

    fun filterRecommendedActivity(activityID: String) = recommendedList.find {
        it.activityId == activityID
    }

    /**
     * valueOf matches the constant name, not type, so an imageLink of "MEMBER_LINE" resolves to
     * the type "member".
     */
    enum class InternalJump(val type: String) {
        MEMBER_LINE("member")
    }

    var rouletteData: RouletteOutput.Data? = null

    /**
     * Set by setActivityData when it sees an activity of type 8; the next two fields come from
     * that response too.
     */
    var rouletteActivityID: String? = null
    var promotionRoulette: Promotion? = null
    var rewardMoneyLimit: Double? = null
    var drawTimes: Long? = null
    var rouletteWinningList: List<RouletteWinningListOutput.Data> = emptyList()


    /**
     * Reads the stored close time and compares its local calendar day with today. A missing name,
     * an empty list or an absent anonymous value all give 0, the epoch, so the result is false and
     * the dialog counts as not yet closed today.
     */
    fun Context.isRouletteCloseAtSameDay(): Boolean {
        val previousCalendar = Calendar.getInstance(TimeZone.getDefault()).also {
            val timeMills = if (LoginManager.isUserLogin()) {
                val list = SharedPreferencesManager(this).get(
                    SP_PREVIOUS_DIALOG_USER_SHOW_DATE, ""
                ).split(",").filter { it.isNotEmpty() }.toMutableList()

                if (list.isNotEmpty()) {
                    val index = list.indexOf(LoginManager.loadLoginName())
                    // Relies on the name/timestamp pair layout: the timestamp is the element right
                    // after the matched name.
                    if (index == -1) 0 else list[index + 1].toLong()
                } else 0
            } else SharedPreferencesManager(this).get(
                SP_PREVIOUS_DIALOG_SHOW_DATE
            )?.toLong() ?: 0

            it.time = Date(timeMills)
        }
        val currentCalendar = Calendar.getInstance(TimeZone.getDefault()).also {
            it.time = Date()
        }

        // Both calendars use the default time zone, so the day boundary follows the device's local
        // time.
        return TimeUtil.isSameDay(previousCalendar, currentCalendar)
    }

    /**
     * Saves the close time, which defaults to now in milliseconds. Logged-in users get an updated
     * entry in the shared pair list, and other users overwrite the single anonymous value.
     */
    fun Context.saveRouletteCloseDay(timeInMills: String = System.currentTimeMillis().toString()) {
        // 包含对应userID为Key，和对应关闭的时间戳
        if (LoginManager.isUserLogin()) {
            // userID方式
            val list = SharedPreferencesManager(this).get(
                SP_PREVIOUS_DIALOG_USER_SHOW_DATE, ""
            ).split(",").filter { it.isNotEmpty() }.toMutableList()

            val index = list.indexOf(LoginManager.loadLoginName())
            // An existing name keeps its position, and only its timestamp slot is replaced; a new
            // name is appended with its timestamp, which keeps the pair layout intact.
            if (index != -1) {
                // 存在，更新时间戳
                list[index + 1] = timeInMills
            } else {
                // 不存在，添加新的ID和时间戳
                list.add(LoginManager.loadLoginName())
                list.add(timeInMills)
            }

            // list.toString() gives "[a, 1, b, 2]". Removing the spaces and stripping the brackets
            // yields "a,1,b,2", the form that split(",") reads back.
            val finalList = list.toString().replace(" ", "")
            SharedPreferencesManager(this).put(
                SP_PREVIOUS_DIALOG_USER_SHOW_DATE,
                finalList.substring(1, finalList.length - 1)
            )
        } else {
            SharedPreferencesManager(this).put(
                SP_PREVIOUS_DIALOG_SHOW_DATE,
                timeInMills
            )
        }
    }

    fun setActivityData(data: PromotionOutput.Data) {
        generalList.clear()
        // A null imageList leaves generalList empty; the entries that remain are kept in imageSort
        // order.
        generalList.addAll(data.imageList?.filter {
            it.imageType == 5 // 普通活动是5 跟其他活动区分开
        }?.sortedBy {
            it.imageSort
        }?.map {
            // activityId is taken from id through string interpolation, so a null id becomes the
            // text "null".
            Promotion(
                imageUrl1 = it.imageName1,
                imageUrl2 = it.imageName2,
                title = it.imageText1,
                imageLink = it.imageLink,
                imageLink1 = it.imageLink1,
                activityId = "${it.id}",
                category = it.category,
                imageText1 = it.imageText1,
                imageText2 = it.imageText2,
                startEffectTime = it.startEffectTime,
                endEffectTime = it.endEffectTime,
            )
        } ?: emptyList())

        recommendedList.clear()
        // Each activity becomes a Promotion whose info holds a display string built from its
        // activityType.
        recommendedList.addAll(data.activityList?.sortedBy {
            it.activitySort
        }?.map { data ->
            val activityProfit = when (data.activityType) {
                // 红利活动 没有展示的内容
                8 -> {
                    // A side effect inside the mapping: if several type-8 activities exist, the
                    // last one in activitySort order sets these fields.
                    rouletteActivityID = data.id?.toString()
                    rewardMoneyLimit = data.rewardMoneyLimit
                    ""
                }
                // 活动显示100%/奖励内容，具体数字 然后分开来读取
                9 -> {
                    val dranoDor = data.info?.let {
                        JsonUtils.fromJsonClass(
                            s = it,
                            moshi = ClassRegistry.moshi,
                            clazz = DranoDor::class.java
                        )
                    }
                    // Specs that fail integer parsing count as 0 when picking the maximum; an
                    // empty prizeList gives 0.
                    val maxNumber = data.prizeList.maxOfOrNull { prize ->
                        try {
                            prize.prizeSpec?.toInt() ?: 0
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    } ?: 0
                    // Example: prize specs "50", "x" and "100" give a maximum of 100, which is
                    // formatted by parseAndFormat(0); "%" is appended only when rescueAmountType
                    // is "1".
                    maxNumber.toString().parseAndFormat(0) + if (dranoDor?.rescueAmountType == "1") {
                        "%"
                    } else {
                        ""
                    }
                }
                // 其他活动 没有展示的内容
                else -> ""
            }
            // activityType is stored as a string, which is why the roulette lookup below compares
            // against "8".
            Promotion(
                title = data.name,
                activityId = "${data.id}",
                activityType = "${data.activityType}",
                activityDesc = "${data.activityDesc}",
                info = activityProfit
            )
        } ?: emptyList())

        // Picks the first type-8 activity in sorted order, or null if there is none.
        promotionRoulette = recommendedList.find { activity ->
            activity.activityType == "8"
        }
    }

    /**
     * Works out an activity type from jumpLink: "0" searches recommendedList, "2" searches
     * generalList, "3" uses InternalJump, and any other value gives a blank type. It then loads
     * either the configured image or a type-based URL.
     */
    fun ImageView.setMainRecommendImage(data: ConfigOutput.ImageData, defaultResId: Int = DrawableRes.ic_place_holder_1_1, radius: Int? = null)  {
        val activityType = when(data.jumpLink) {
            "0" -> {
                filterRecommendedActivity(data.activityId ?: "")?.activityType ?: ""
            }
            "2" -> {
                filterGeneralActivity(data.activityId ?: "")?.activityType ?: ""
            }
            "3" -> {
                InternalJump.valueOf(data.imageLink ?: "").type
            }
            else -> ""
        }
        this.loadWithGlide(onNoImage = {
            // 加载失败时改用英文图片
            if (activityType.isBlank()) return@loadWithGlide
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                loadWithGlide {
                    // The retry always asks for the "_en" variant of the type-based image.
                    it.load(OnlineResourceManager.staticMainRecommendUrl(activityType + "_en"))
                        .placeholder(defaultResId)
                        .error(defaultResId)
                        .run {
                            // A null radius leaves the request unchanged; otherwise the corners
                            // are rounded by that many pixels.
                            radius?.let { corner ->
                                transform(RoundedCorners(corner))
                            } ?: this
                        }
                }
            }
        }) {
            // With no imageName1, the URL comes from the type plus the current language, for
            // example type "member" with xLang "en" gives "member_en".
            if (data.imageName1.isNullOrEmpty()) {
                it.load(OnlineResourceManager.staticMainRecommendUrl(activityType +"_"+AppConfigManager.xLang))
                    .placeholder(defaultResId)
                    .error(defaultResId)
                    .run {
                        radius?.let { corner ->
                            transform(RoundedCorners(corner))
                        } ?: this
                    }
            } else {
                // The host and imageName1 are joined directly, with no separator added.
                it.load(AppConfigManager.appConfig.resServerHost + data.imageName1)
                    .placeholder(defaultResId)
                    .error(defaultResId)
                    .run {
                        radius?.let { corner ->
                            transform(RoundedCorners(corner))
                        } ?: this
                    }
            }
        }
    }
}
