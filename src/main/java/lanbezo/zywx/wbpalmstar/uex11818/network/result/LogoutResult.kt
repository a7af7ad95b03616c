/*
 * Response type with no fields beyond those of BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

class LogoutResult: BaseResponseData(){

}
