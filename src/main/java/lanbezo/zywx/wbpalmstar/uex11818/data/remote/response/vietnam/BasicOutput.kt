package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

/** The response base class under the name this package's outputs extend. */
typealias BasicOutput = BaseOutput
