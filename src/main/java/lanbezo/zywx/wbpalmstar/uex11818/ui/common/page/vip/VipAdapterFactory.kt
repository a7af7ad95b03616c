/*
 * Supplies a new VipAdapter on each invoke; none is cached or shared.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

/**
 * Adapter创建器
 */
object VipAdapterFactory : Function0<VipAdapter> {
    override fun invoke(): VipAdapter {
        return VipAdapter()
    }
}
