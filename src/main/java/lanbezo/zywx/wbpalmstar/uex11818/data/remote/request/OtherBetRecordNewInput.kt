/*
 * Holds two paging-and-filter query objects for bet record lookups. Each is created up front and
 * the setters fill it in place rather than replacing it. Moshi serialises the whole holder through
 * the matching generated adapter. The setters write only through the safe-call operator. Once a
 * part has been set to null, for example by deserialising an explicit null, its setter calls do
 * nothing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OtherBetRecordNewInput {
    /**
     * Starts as an empty instance, so the setters have a target without any earlier setup.
     */
    var mOtherBetRecordFirstInput: FirstOtherBetRecordInput? = FirstOtherBetRecordInput()
    var mOtherBetRecordSecondInput:SecondOtherBetRecordInput? = SecondOtherBetRecordInput()


    fun getFirstOtherBetRecordInput():FirstOtherBetRecordInput?{
        return mOtherBetRecordFirstInput
    }

    fun getSecondOtherBetRecordInput():SecondOtherBetRecordInput?{
        return mOtherBetRecordSecondInput
    }

    /**
     * 第一个input
     */
    fun setFirstOtherBetRecordInput(page:Int?,pageSize:Int?,startTime:String?,endTime:String?,
                               firmType:String?,firmCode:String?,gameType:String?){
        // Each call overwrites all seven fields, including with null arguments, so no field keeps
        // a value from an earlier call.
        mOtherBetRecordFirstInput?.page = page
        mOtherBetRecordFirstInput?.pageSize = pageSize
        mOtherBetRecordFirstInput?.startTime = startTime
        mOtherBetRecordFirstInput?.endTime = endTime
        mOtherBetRecordFirstInput?.firmType =firmType
        mOtherBetRecordFirstInput?.firmCode = firmCode
        mOtherBetRecordFirstInput?.gameType = gameType
    }

    /**
     * 第二个 input
     */
    fun setSecondOtherBetRecordInput(page:Int?,pageSize:Int?,startTime:String?,endTime:String?
    ,firmType:String?,firmCode:String?,gameType:String?,userName:String?){

        // Works like the first setter but also sets userName; passing null clears whatever was
        // stored before.
        mOtherBetRecordSecondInput?.page = page
        mOtherBetRecordSecondInput?.pageSize = pageSize
        mOtherBetRecordSecondInput?.startTime =startTime
        mOtherBetRecordSecondInput?.endTime = endTime
        mOtherBetRecordSecondInput?.firmType = firmType
        mOtherBetRecordSecondInput?.firmCode = firmCode
        mOtherBetRecordSecondInput?.gameType = gameType
        mOtherBetRecordSecondInput?.userName = userName
    }


    /**
     * This shorter overload changes only the paging and time-range fields. firmType, firmCode,
     * gameType and userName keep whatever an earlier call stored.
     */
    fun setSecondOtherBetRecordInput(page:Int?,pageSize:Int?,startTime:String?,endTime:String?){
        mOtherBetRecordSecondInput?.page = page
        mOtherBetRecordSecondInput?.pageSize = pageSize
        mOtherBetRecordSecondInput?.startTime = startTime
        mOtherBetRecordSecondInput?.endTime =endTime
    }






    /**
     * Every field defaults to null, so an untouched instance carries no filters.
     */
    @JsonClass(generateAdapter = true)
    class FirstOtherBetRecordInput {
        var page:Int? = null
        var pageSize:Int? = null
        var startTime:String? = null
        var endTime:String? = null
        var firmType:String? = null
        var firmCode:String? = null
        var gameType:String? = null
    }

    /**
     * Differs from the first part only by the extra userName field.
     */
    @JsonClass(generateAdapter = true)
    class SecondOtherBetRecordInput{
        var page:Int? = null
        var pageSize:Int? = null
        var startTime:String? = null
        var endTime:String? = null
        var firmType:String? = null
        var firmCode:String? = null
        var gameType:String? = null
        var userName:String? = null
    }

}
