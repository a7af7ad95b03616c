/*
 * BaseEvent subclass carrying one read-only, non-null ZenvoDexOutput.GameFirm value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput

class UpdateZenvoDexStateEvent(val gameFirm: ZenvoDexOutput.GameFirm) : BaseEvent()
