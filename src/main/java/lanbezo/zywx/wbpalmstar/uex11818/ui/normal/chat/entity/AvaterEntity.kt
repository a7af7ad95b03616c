/*
 * Response model holding one icon URL string, empty until assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

class AvaterEntity : BaseOutput(){
    var iconUrl = ""
}
