/*
 * Holds one image entry as nullable strings, with sort and type kept as text too.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

/** @hide	 */
class H5ImagesOutput {
    var id:  String  ?= null

    var imageLink:String?=null

    var imageName1:String?=null

    var imageName2:String?=null

    var imageSort:String?=null

    var imageText1:String?=null

    var imageText2:String?=null

    var imageType:String?=null

}
