package app.route

import okhttp3.Route

/**
 * 记录连接失败的路线
 */
class RouteBlacklist {

    /**
     * Access is guarded by the synchronized methods, so callers on different threads see a
     * consistent set.
     */
    private val blockedRoutes = mutableSetOf<Route>()

    /**
     * 将 route 从失败记录中移除
     */
    @Synchronized
    fun unblock(route: Route) {
        blockedRoutes.remove(route)
    }

    /**
     * 将 route 标记为失效（拉黑）
     */
    @Synchronized
    fun markFailed(failedRoute: Route) {
        blockedRoutes.add(failedRoute)
    }

    /**
     * 查询 route 是否已被拉黑
     */
    @Synchronized
    fun isFailed(route: Route): Boolean = route in blockedRoutes
}
