/*
 * Checks one runtime permission and either reports GRANTED at once or starts the system request.
 * The outcome of a started request comes back through the activity's permission result callback
 * with the same requestCode, not through onPermissionGranted. Also builds and opens the system
 * details screen for this app.
 */
package app.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Result of a permission check or request. */
enum class PermissionState {
    GRANTED,
    DENIED,
    DENIED_MANY_TIMES
}

object PermissionUtils {

fun checkOrRequestPermission(
    activity: Activity,
    permission: String,
    onPermissionGranted: (PermissionState) -> Unit,
    onRequestPermission: () -> Unit
) {
    // This path only ever passes GRANTED; the other states are left to the caller.
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
        onPermissionGranted(PermissionState.GRANTED)
    else
        onRequestPermission()
}

fun requestPermission(
    activity: Activity,
    permission: String,
    requestCode: Int,
    onShowRationale: ((Boolean) -> Unit)? = null,
    onPermissionGranted: (PermissionState) -> Unit
) {
    fun request() {
        // The rationale flag is reported before the dialog is requested; it is false both before
        // the first request and after the user has chosen not to be asked again.
        onShowRationale?.invoke(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }
    checkOrRequestPermission(activity, permission, onPermissionGranted, ::request)
}

fun createAppSettingsIntent(context: Context) = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
    data = Uri.fromParts("package", context.packageName, null)
    addCategory(Intent.CATEGORY_DEFAULT)
    // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
}

fun openAppSettings(context: Context) {
    context.startActivity(createAppSettingsIntent(context))
}
}
