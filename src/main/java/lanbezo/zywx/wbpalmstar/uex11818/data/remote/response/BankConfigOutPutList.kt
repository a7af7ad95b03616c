/*
 * Groups three lists of BankConfigOutPut entries, each null until assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class BankConfigOutPutList {
    var rech_bank: List<BankConfigOutPut>? = null
    var rech_levels: List<BankConfigOutPut>? = null
    var rech_type: List<BankConfigOutPut>? = null
}
