/*
 * Holder for one configuration entry. id, open and sort start at 0 instead of null, while rebate
 * and remark are untyped.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class BankConfigOutPut {
    var extInfo: String? = null
    var id /* id */ = 0
    var image: String? = null
    var name: String? = null
    var open = 0
    var param: String? = null
    var rebate: Any? = null
    var remark: Any? = null
    var sort //排序
            = 0
    var value: String? = null
}
