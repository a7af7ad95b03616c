/*
 * Holds red-envelope rain timing nested under t: an id, start and end times, and the server time,
 * all as nullable Long.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

//红包雨信息
class RedEnpRainInfoOutput :BaseOutput(){

    var t: Data? = null

    class Data {
        var redenpEndTime: Long? = null
        var redenpId: Long? = null
        var redenpStartTime: Long? = null
        var serverTime: Long? = null
    }
}
