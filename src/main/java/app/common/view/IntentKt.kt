package app.common.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * [intentAction] を処理する Activity を解決し、そのクラスを明示的に指定して起動する
 */
fun ActivityResultLauncher<Intent>.launchIntentAction(context: Context, intentAction: String) {
    // Does nothing when no activity handles the action.
    val resolveInfo = Intent(intentAction).resolveActivity(context.packageManager) ?: return
    // The resolved component is targeted explicitly, whichever package it belongs to.
    launch(Intent(intentAction).setComponent(resolveInfo))
}
