/*
 * Orders privileges by vipId read as a Long, so "10" sorts after "9"; a non-numeric id throws
 * NumberFormatException.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.VipPrivilege

class VipIdComparator : Comparator<VipPrivilege> {
    override fun compare(first: VipPrivilege, second: VipPrivilege): Int =
        compareValues(first.vipId.toLong(), second.vipId.toLong())
}
