// Stands in for the JPush SDK's cn.jpush.android.service.WakedResultReceiver (JPush, a push service,
// is not on Maven Central): the receiver the push SDK would tell when it woke the app. This stand-in
// ignores what it receives.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
