/*
 * Opens a URL in a Custom Tab by picking a browser package that answers the Custom Tabs service
 * action. openInCustomTab tries four known packages in a fixed order before falling back to
 * findCustomTabsPackages. That fallback keeps only those browser activities from
 * queryBrowserActivities whose package also resolves the service. When no candidate is found, it
 * returns false without launching anything.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun findCustomTabsPackages(context: Context, url: String?): ArrayList<ResolveInfo> {
    val pm = context.packageManager

    val activities = queryBrowserActivities(
        context = context,
        uri = Uri.parse(url)
    )

    val packagesSupportingCustomTabs: MutableList<ResolveInfo> = ArrayList()
    // A package qualifies when PackageManager resolves the Custom Tabs service inside it;
    // activities that only handle VIEW intents are dropped.
    for (info in activities) {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    // The cast holds because the list was created as an ArrayList.
    return packagesSupportingCustomTabs as ArrayList
}

fun queryBrowserActivities(
    context: Context,
    uri: Uri?
): List<ResolveInfo> {
    val pm = context.packageManager
    // The fixed http address stands for any web page, so this query finds apps that can open
    // ordinary links.
    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
    val activitiesWithWeb: List<ResolveInfo> = pm.queryIntentActivities(webIntent, 0)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    val activities: MutableList<ResolveInfo> = pm.queryIntentActivities(intent, 0)
    activities.removeAll(activitiesWithWeb)
    // The list returned is the one for the fixed http address, so its contents don't depend on
    // uri.
    return activitiesWithWeb
}

/**
 * Each of these four checks asks whether the named package exposes the Custom Tabs service, not
 * merely whether the app is installed.
 */
fun isChromeInstalled(context: Context): Boolean {
    val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
    customTabsIntent.setPackage("com.android.chrome")
    val resolveInfoList = context.packageManager.queryIntentServices(customTabsIntent, 0)
    return resolveInfoList.isNotEmpty()
}

fun isAospBrowserInstalled(context: Context): Boolean {
    val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
    customTabsIntent.setPackage("com.android.browser")
    val resolveInfoList = context.packageManager.queryIntentServices(customTabsIntent, 0)
    return resolveInfoList.isNotEmpty()
}

fun isEdgeInstalled(context: Context): Boolean {
    val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
    customTabsIntent.setPackage("com.microsoft.emmx")
    val resolveInfoList = context.packageManager.queryIntentServices(customTabsIntent, 0)
    return resolveInfoList.isNotEmpty()
}

fun isMiuiBrowserInstalled(context: Context): Boolean {
    val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
    customTabsIntent.setPackage("com.mi.globalbrowser")
    val resolveInfoList = context.packageManager.queryIntentServices(customTabsIntent, 0)
    return resolveInfoList.isNotEmpty()
}

fun openInCustomTab(context: Context?, url: String?): Boolean {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()

    // The first match wins, in the order Edge, Chrome, MIUI browser, AOSP browser; a null context
    // throws NullPointerException here.
    if (isEdgeInstalled(context!!)) {
        customTabsIntent.intent.setPackage("com.microsoft.emmx")
    } else if (isChromeInstalled(context)) {
        customTabsIntent.intent.setPackage("com.android.chrome")
    } else if (isMiuiBrowserInstalled(context)) {
        customTabsIntent.intent.setPackage("com.mi.globalbrowser")
    } else if (isAospBrowserInstalled(context)) {
        customTabsIntent.intent.setPackage("com.android.browser")
    } else {
        val packagesSupportingCustomTabs = findCustomTabsPackages(context, url)
        if (packagesSupportingCustomTabs.isEmpty()) {
            return false
        } else {
            // Each pass overwrites the package, so the last entry in the list is the one used.
            for (info in packagesSupportingCustomTabs) {
                val packageName = info.activityInfo.packageName
                customTabsIntent.intent.setPackage(packageName)
            }
        }
    }
    // launchUrl starts the tab activity from context, and the package set above pins it to the
    // chosen browser.
    customTabsIntent.launchUrl(
        context, Uri.parse(url)
    )
    return true
}
