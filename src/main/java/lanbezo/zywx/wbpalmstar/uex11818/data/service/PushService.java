/*
 * Subclasses the JPush SDK's JCommonService, adding only a no-argument constructor.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

    public PushService() {
        super();
    }
}
