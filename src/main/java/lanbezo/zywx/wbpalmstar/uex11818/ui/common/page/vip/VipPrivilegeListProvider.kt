/*
 * Reads vip data from UserDataManager and keeps privileges whose vipId is not "0" and whose status
 * is "1", sorted by numeric vipId; missing data or a missing list gives an empty list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.VipPrivilege

/**
 * VIP特权列表提供者
 */
object VipPrivilegeListProvider : Function0<List<VipPrivilege>> {
    override fun invoke(): List<VipPrivilege> {
        return UserDataManager.getVipData()?.vipPrivilegeList?.let { list ->
            list.filter { it.vipId != "0" && it.status == "1" }.sortedWith(VipIdComparator())
        } ?: emptyList()
    }
}
