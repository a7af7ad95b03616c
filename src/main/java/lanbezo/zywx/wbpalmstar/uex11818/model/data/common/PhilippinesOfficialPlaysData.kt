package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * playCateName is optional in JSON and defaults to an empty string; every other field is required.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PhilippinesOfficialPlaysData(
    val playCateCode: String,
    val plays: List<PhilippinesOfficialPlayDetailData>,
    var playCateName: String=""
) : Parcelable
