/*
 * Shows a full-screen, transparent, non-cancelable loading overlay whose content is one of two
 * LoadingView layouts, chosen when the view is created. A nested dialog class carries static
 * helpers that find the FragmentActivity behind any context and add or remove the fragment by tag.
 * showMessage may be called before the view exists; it waits for the view.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.common.view.ResourceUtils
import app.common.view.exceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialogFragment : DialogFragment() {
    /**
     * Built by onCreateDialog with the fragment's theme.
     */
    class LoadingDialog(context: Context, theme: Int) : ComponentDialog(context, theme) {
        // Back presses are ignored while loading.
        override fun onBackPressed() {
        }

        /**
         * Shows or hides the loading overlay of the activity behind a context, under the same tag
         * the activities use, so there is one overlay per activity.
         */
        companion object {
            private val TAG = LoadingDialogFragment::class.java.simpleName

            /**
             * Unwraps ContextWrapper layers until it finds a FragmentActivity. A null context, a
             * plain Context or an Application yields null, and callers then do nothing.
             */
            private fun activityOf(context: Context?): FragmentActivity? {
                var c = context
                while (c is ContextWrapper) {
                    if (c is FragmentActivity) return c
                    c = c.baseContext
                }
                return null
            }

            fun show(context: Context?) {
                val fm = activityOf(context)?.supportFragmentManager ?: return
                // If a fragment is already found under TAG, a second call does nothing.
                if (fm.findFragmentByTag(TAG) == null) {
                    LoadingDialogFragment().show(fm, TAG)
                }
            }

            fun hide(context: Context?) {
                // A missing fragment, or one of another type under the tag, is ignored.
                val fm = activityOf(context)?.supportFragmentManager ?: return
                (fm.findFragmentByTag(TAG) as? LoadingDialogFragment)?.dismiss()
            }

            /**
             * Same as hide.
             */
            fun dismiss(context: Context?) = hide(context)
        }
    }

    /**
     * Set in onCreateView and polled by showMessage.
     */
    private var loadingView: LoadingView? = null

    /**
     * Runs on the fragment's lifecycleScope, so polling stops when the fragment is destroyed, and
     * failures go to exceptionHandler. loadingView is checked every 50 ms, so a message sent right
     * after show() appears once onCreateView has run.
     */
    fun showMessage(message: String) {
        lifecycleScope.launch(exceptionHandler) {
            // Wait until the view has been created before showing the message.
            while(loadingView == null){
                delay(50)
            }
            loadingView?.setMessage(message)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LoadingDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Looks up the anim_loading drawable by name at runtime. A result of 0 means the resource
        // is absent, which selects LoadingView2 instead of LoadingView3.
        val drawableId = ResourceUtils.getResourceId(context, "drawable", "anim_loading")
        val view: LoadingView = if (drawableId != 0) {
            LoadingView3(context)
        } else {
            LoadingView2(context)
        }
        loadingView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        // Full screen, transparent background and no dim, so the screen behind the loader stays
        // undimmed.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.0f)
        // Set on every start, so neither back presses nor outside taps cancel it. It closes only
        // through hide() or dismiss().
        isCancelable = false
    }
}
