// Stands in for the JPush SDK's cn.jpush.android.service.JCommonService (JPush, a push service, is
// not on Maven Central): the service the app declares for the push SDK. This stand-in does nothing
// and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
