package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

/**
注册请求参数
参数名称	类型	参数说明
userName	String	账号
fullName	String	用户昵称
inviteCode	String	推广码
hyType	String	会员代理类型
password	String	密码
regSrc	Int	来源，默认为 3
* */
class RequestInviteRegEntity {
    var userName = ""
    var fullName = ""
    var inviteCode = ""
    var hyType = 0
    var password = ""
    var regSrc = 3
    var recoUserId: Int? = null
    var recoUserName = ""
    var regIp = ""

    /**
     * Only the six documented fields go into the map. recoUserId, recoUserName and regIp are never
     * sent from here. hyType and regSrc are sent as decimal strings, so regSrc 3 becomes "3".
     */
    fun toMutableMap(): MutableMap<String, String> {
        val param = mutableMapOf<String, String>()
        param["userName"] = userName
        param["fullName"] = fullName
        param["inviteCode"] = inviteCode
        param["hyType"] = hyType.toString()
        param["password"] = password
        param["regSrc"] = regSrc.toString()
       return param
    }
}
