/*
 * Holds host addresses from a remote response, and getAppUrlList makes sure the current appUrl
 * appears in the list it returns. Set appUrl through setAppUrl before reading the list, because
 * both the match and the added entry use its value at call time.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import java.util.ArrayList

class HostUrlOutput {
    var appDownUrl: String? = null
    var url: String? = null
    private var appUrl: String? = null
    var flag: String? = null
    private var appUrlList: MutableList<AppUrlData>? = null

    fun setAppUrl(appUrl: String?) {
        this.appUrl = appUrl
    }

    fun getAppUrl(): String? {
        return appUrl
    }

    /**
     * Returns the list unchanged if an entry's domain equals a non-empty appUrl. Otherwise it
     * appends an AppUrlData whose domain is appUrl. When the stored list is null, a new list is
     * built and returned but not saved into the field.
     */
    fun getAppUrlList(): List<AppUrlData> {
        var appUrlList = this.appUrlList
        if (appUrlList == null) {
            appUrlList = ArrayList()
        }
        //处理多应用地址
        for (bean in appUrlList) {
            // A null or empty appUrl never matches here, so in that case an entry with that domain
            // is always appended.
            if (appUrl != null && appUrl!!.isNotEmpty() && bean.getDomain() == appUrl) {
                return appUrlList
            }
        }
        val bean = AppUrlData()
        bean.setDomain(appUrl)
        //如果列表中没有该地址，手动添加地址
        appUrlList.add(bean)
        return appUrlList
    }

    class AppUrlData {
        private var domain: String? = null
        private var remark: String? = null

        fun setDomain(domain: String?) {
            this.domain = domain
        }

        fun getDomain(): String? {
            return domain
        }

        fun setRemark(remark: String?) {
            this.remark = remark
        }

        fun getRemark(): String? {
            return remark
        }
    }
}
