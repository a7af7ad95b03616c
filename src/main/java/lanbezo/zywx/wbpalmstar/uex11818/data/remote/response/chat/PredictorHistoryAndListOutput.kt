/*
 * JSON and Serializable response for predictor data: an optional PredictorHistoryData with a
 * predictor list and round counts that default to "23" and "0", plus success, msg, info and code.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class PredictorHistoryAndListOutput : Serializable{

    @JsonClass(generateAdapter = true)
    class PredictorHistoryData : Serializable{
        var predictorInfoList:List<FollowPlanOutput.PredictorInfo>?=null//预测师详情
        var roundAll:String?="23"
        var roundNow:String?="0"
    }

    var predictorHistoryAndListData:PredictorHistoryData?=null
    var success:Boolean=false
    var msg:String=""
    var info:String=""
    var code:Int?=0
}
