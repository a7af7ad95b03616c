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
    // The resolved class must be loadable in this process; otherwise Class.forName throws.
    launch(Intent(context, Class.forName(resolveInfo.className)))
}
