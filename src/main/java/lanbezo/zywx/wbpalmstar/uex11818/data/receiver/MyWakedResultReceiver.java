/*
 * Subclass of the JPush WakedResultReceiver that adds nothing, so only inherited behavior runs.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver{
}
