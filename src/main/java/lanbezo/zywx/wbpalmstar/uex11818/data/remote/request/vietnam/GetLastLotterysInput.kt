/*
 * Holds game ids for a latest lottery request, empty by default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class GetLastLotterysInput(var gameIds: List<String> = arrayListOf())
