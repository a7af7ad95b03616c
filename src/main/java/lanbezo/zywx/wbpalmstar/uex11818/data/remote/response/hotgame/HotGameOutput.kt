/*
 * Wraps a read-only list of HotGameData entries as a BaseOutput response.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.hotgame

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

class HotGameOutput(val t: List<HotGameData>) : BaseOutput()
