package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.common.view.ResourceUtils
import app.common.view.exceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Full-screen loading overlay that the user cannot dismiss with back or an outside touch.
 */
class LoadingDialogFragment : DialogFragment() {
    class LoadingDialog(context: Context, theme: Int) : ComponentDialog(context, theme) {
        // Back presses are ignored while loading.
        override fun onBackPressed() {
        }
    }

    private var loadingView: LoadingView? = null

    fun showMessage(message: String) {
        // The coroutine is scoped to the fragment's lifecycle, so the polling loop ends if the
        // fragment is destroyed first.
        lifecycleScope.launch(exceptionHandler) {
            // Wait until the view has been created before showing the message.
            while(loadingView == null){
                // Polls every 50 ms, so a message sent before onCreateView is still shown once the
                // view exists.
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
        val drawableId = ResourceUtils.getResourceId(context, "drawable", "anim_loading")
        // getResourceId returns 0 when the app has no anim_loading drawable, and the fallback view
        // is used instead.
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
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A zero dim amount leaves the screen behind fully visible, and only the loading view
        // appears on top.
        dialog?.window?.setDimAmount(0.0f)
        isCancelable = false
    }
}
