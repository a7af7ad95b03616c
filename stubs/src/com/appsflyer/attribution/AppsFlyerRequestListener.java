// Stands in for the AppsFlyer SDK's com.appsflyer.attribution.AppsFlyerRequestListener (AppsFlyer
// is an outside attribution service; its SDK is not used here): told whether an event reached the service.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
