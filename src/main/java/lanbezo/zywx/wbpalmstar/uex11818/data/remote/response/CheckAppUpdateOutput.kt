/*
 * Plain mutable holder for update-check values; every property is a nullable String that starts as
 * null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class CheckAppUpdateOutput {
    var agent: String? = null
    var android: String? = null
    var androidVersionCode: String? = null
    var force: String? = null
    var ios: String? = null
    var iosInsideUpdate: String? = null
    var iosVersionCode: String? = null
    var name: String? = null

}
