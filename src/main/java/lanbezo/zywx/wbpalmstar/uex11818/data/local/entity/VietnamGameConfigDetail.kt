/*
 * Describes one game category as a category code plus a list of sub-play entries, with Moshi
 * generating the adapters for both classes. Each SubPlayInfo carries a code, display and digit
 * settings, and nullable flags for which buttons and play modes to show. It can turn its string
 * code into a SubPlayNameCode constant, falling back to OTHER for any code it does not list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import android.util.Log
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class VietnamGameConfigDetail {
    var cateNameCode: String? = null
    var subPlayInfoArray: List<SubPlayInfo>? = null

    @JsonClass(generateAdapter = true)
    class SubPlayInfo : Serializable {
        var subPlayNameCode: String? = null
        /**
         * This runs at construction, while subPlayNameCode is still null. So it starts null and
         * does not follow later changes to subPlayNameCode.
         */
        var subPlayNameForDisplay: String? = subPlayNameCode
        var digits: Int? = null
        var digitsName: String? = null
        var cateCode: String = ""
        var maxBallNum: Int? = null
        var isHideLessSelectBtn: Boolean? = null
        var isShowQuickPlay: Boolean? = null
        var isShowInputPlay: Boolean? = null
        var quickPlayDescriptionCodeName: String? = null
        var playDescriptionCodeName: String? = null
        var isShowDigitsPlay: Boolean? = null
        var isNeedCambK: Boolean? = null
        var isUseSymbolAmp: Boolean? = null
        var playDigitsNum: Int? = null
        /**
         * These two flags are non-null and default to false, unlike the nullable settings above.
         */
        var isChecked = false
        var isHot = false


        /**
         * Codes that are valid identifiers are compared with the constant's name. Codes starting
         * with a digit are matched as literal strings to constants with a leading underscore, so
         * "3CD" gives _3CD.
         */
        fun getSubPlayNameCodeEnum(): SubPlayNameCode {
            // Writes the raw code to the debug log on every call.
            Log.d("Robin000934", "getSubPlayNameCode => $subPlayNameCode")

            // Matching is exact string equality, so a null code, a different case such as "stg",
            // or any unlisted code gives OTHER.
            return when(subPlayNameCode){
                SubPlayNameCode.STG.name -> SubPlayNameCode.STG
                SubPlayNameCode.GDL2S.name -> SubPlayNameCode.GDL2S
                SubPlayNameCode.L2SD.name -> SubPlayNameCode.L2SD
                SubPlayNameCode.DI.name -> SubPlayNameCode.DI
                SubPlayNameCode.DU.name -> SubPlayNameCode.DU
                SubPlayNameCode.DG7.name -> SubPlayNameCode.DG7
                SubPlayNameCode.DGN.name -> SubPlayNameCode.DGN
                "3CD" -> SubPlayNameCode._3CD
                "3CDB" -> SubPlayNameCode._3CDB
                "3CDD" -> SubPlayNameCode._3CDD
                "3CGN" -> SubPlayNameCode._3CGN
                "4CDB" -> SubPlayNameCode._4CDB

                SubPlayNameCode.DDU.name -> SubPlayNameCode.DDU
                SubPlayNameCode.DDD.name -> SubPlayNameCode.DDD
                SubPlayNameCode.DDB.name -> SubPlayNameCode.DDB
                SubPlayNameCode.DDDB.name -> SubPlayNameCode.DDDB
                SubPlayNameCode.DDGN.name -> SubPlayNameCode.DDGN

                "1DR1P" -> SubPlayNameCode._1DR1P
                "1DR4P" -> SubPlayNameCode._1DR4P
                "2DY1P" -> SubPlayNameCode._2DY1P
                "2DN1P" -> SubPlayNameCode._2DN1P
                "2DY4P" -> SubPlayNameCode._2DY4P
                "3DY1P" -> SubPlayNameCode._3DY1P
                "3DN1P" -> SubPlayNameCode._3DN1P
                else -> SubPlayNameCode.OTHER
            }
        }
    }
}
