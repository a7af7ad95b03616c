/*
 * A centered alert dialog that the user cannot cancel with back or an outside tap. It shows the
 * app's label in 【】 brackets, followed by a version line formatted from the installed package's
 * versionName and one segment of AppConfigManager.targetVersion. The two click listeners are only
 * stored by their setters and are attached in onCreate, so they must be set before the dialog is
 * first shown.
 */
package app.popup

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.res.StringRes
import app.ui.binding.LinearTextBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager

class AppVersionDialog(context: Context) : AlertDialog(context) {
    private var primaryClickListener: View.OnClickListener? = null
    private var secondaryClickListener: View.OnClickListener? = null
    private val binding: LinearTextBinding
    init {
        // The window feature is requested here, before the dialog creates its content, because
        // requestFeature is refused once content has been added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // With both cancel routes off, the dialog closes only when a listener or other code calls
        // dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding = LinearTextBinding.inflate(layoutInflater)
        setView(binding.root)
    }

    fun setSecondaryClickListener(listener: View.OnClickListener?) {
        secondaryClickListener = listener
    }

    /**
     * The subtitle view always gets the primary listener, and a null listener just leaves it
     * without one. The title view is made visible only when a secondary listener exists; otherwise
     * it keeps the visibility set by its layout.
     */
    private fun bindClickListeners() {
        binding.subtitleView.setOnClickListener(primaryClickListener)
        if (secondaryClickListener != null) {
            val titleView = binding.titleView
            titleView.visibility = View.VISIBLE
            titleView.setOnClickListener(secondaryClickListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
    }

    fun setPrimaryClickListener(listener: View.OnClickListener?) {
        primaryClickListener = listener
    }

    fun showAppVersion() {
        val pm = context.packageManager
        // If the lookup fails, the result is null, applicationName becomes empty and the bracketed
        // prefix is left out.
        val ai = runCatching { pm.getApplicationInfo(context.packageName, 0) }.getOrNull()
        val applicationName = (if (ai != null) pm.getApplicationLabel(ai) else "").toString()
        val pi = pm?.getPackageInfo(context.packageName, 0)
        val versionName = pi?.versionName
        // targetVersion must contain an underscore; the part after the first one is used, so "a_b"
        // yields "b".
        val content = context.getString(StringRes.appVersionInfo,versionName,AppConfigManager.targetVersion.split("_")[1])
        val appNameVersion = if (applicationName != "")"【$applicationName】$content" else content
        binding.valueView.text = appNameVersion
    }

    /**
     * Builds the same text as showAppVersion but uses the appVersionInfoWithLabel format string.
     */
    fun showAppVersionWithLabel() {
        val pm = context.packageManager
        val ai = runCatching { pm.getApplicationInfo(context.packageName, 0) }.getOrNull()
        val applicationName = (if (ai != null) pm.getApplicationLabel(ai) else "").toString()
        val pi = pm?.getPackageInfo(context.packageName, 0)
        val versionName = pi?.versionName
        val content = context.getString(StringRes.appVersionInfoWithLabel,versionName,AppConfigManager.targetVersion.split("_")[1])
        val appNameVersion = if (applicationName != "")"【$applicationName】$content" else content
        binding.valueView.text = appNameVersion
    }
}
