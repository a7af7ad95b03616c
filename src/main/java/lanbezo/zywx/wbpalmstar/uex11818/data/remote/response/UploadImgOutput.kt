/*
 * Plain holder for a code and three image URL strings, all nullable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class UploadImgOutput {
    var code:String?=null
    var iconUrl:String?=null
    var bigUrl:String?=null
    var smallUrl:String?=null
}
