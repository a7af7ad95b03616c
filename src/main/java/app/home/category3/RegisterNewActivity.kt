package app.home.category3

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.CaptchaViewModel
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.DrawableRes
import app.res.StringRes
import app.ui.VerifyCodeFragment
import app.ui.binding.RegisterBinding
import app.util.InputValidator
import app.util.ToastUtils
import androidx.viewbinding.ViewBinding
import java.util.Comparator
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import util.ordering.NaturalOrdering

class RegisterNewActivity : Activity() {

    /**
     * Returns true for an empty string, so callers treat true as a failed check, like the other
     * filters here.
     */
    private object EmptyTextFilterA0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterB : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterB0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object AlphanumericLengthFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidAlphanumeric(text: String): Boolean {
            // Returns true (invalid) when shorter than 6 characters or when any character is
            // outside ASCII letters and digits, so "abc12" and "abcdé1" both fail.
            return text.length < 6 || !text.matches("^[0-9a-zA-Z]+$".toRegex())
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidAlphanumeric(text)
        }

    }


    private object LengthRangeFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isLengthOutOfRange(text: String): Boolean {
            // Flags lengths outside 2..50 inclusive; both 2 and 50 pass, 1 and 51 fail.
            return text.length < 2 || text.length > 50
        }

        override
        fun invoke(text: String): Boolean {
            return isLengthOutOfRange(text)
        }

    }


    private object FormatFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidFormat(text: String): Boolean {
            // True when the text contains no space, the inverse of what the function name
            // suggests, so this filter flags space-free input.
            return !InputValidator.containsSpace(text)
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidFormat(text)
        }

    }


    private object EmptyTextFilterE0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Image sort comparator.
     */
    private class ImageSortComparator : Comparator<ConfigOutput.ImageData> {
        /**
         * Orders by imageSort using natural ordering, so numeric runs compare by value rather than
         * character by character.
         */
        override fun compare(o1: ConfigOutput.ImageData, o2: ConfigOutput.ImageData): Int {
            return NaturalOrdering.compareNatural(o1.imageSort, o2.imageSort)
        }

    }


    private object EmptyTextFilterF0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterG : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterG0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterH : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterH0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterI : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterI0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object PhoneLengthFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidPhoneLength(text: String): Boolean {
            // Accepts only 9 or 10 characters; length alone is checked, so letters pass too.
            return text.length < 9 || text.length > 10
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidPhoneLength(text)
        }

    }


    private object EmptyTextFilterJ0 : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object FourDigitFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isNotFourDigits(text: String): Boolean {
            // Only the length is checked: "ab12" passes, "123" and "12345" fail.
            return text.length != 4
        }

        override
        fun invoke(text: String): Boolean {
            return isNotFourDigits(text)
        }

    }


    private object EmptyTextFilterQ : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterR : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterT : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    private object EmptyTextFilterV : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Password length filter.
     */
    private object PasswordLengthFilter : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidPasswordLength(text: String): Boolean {
            // Valid range is 6..20 inclusive; an empty password fails here as well.
            return text.length < 6 || text.length > 20
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidPasswordLength(text)
        }

    }


    /**
     * Creates the screen's view binding.
     */
    private class AssistedViewModelFactory(
        private var activity: ComponentActivity,
        private var viewMode: ViewMode,
    ) : Lambda<ViewBinding>(1), Function1<ComponentActivity, ViewBinding> {
        private fun createViewModel(owner: ComponentActivity): ViewBinding {
            // Uses the captured activity and viewMode; the owner argument passed to invoke is
            // ignored.
            return FragmentBindingFactory.create(activity, RegisterBinding::class.java, viewMode)
        }

        override
        fun invoke(owner: ComponentActivity): ViewBinding {
            return createViewModel(owner)
        }

    }


    private object EmptyTextFilterY : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isEmpty(text: String): Boolean {
            return text.isEmpty()
        }

        override
        fun invoke(text: String): Boolean {
            return isEmpty(text)
        }

    }


    /**
     * Provides the AccountViewModel.
     */
    private class ViewModelProviderFactory(
        private var activity: ComponentActivity,
        private var factory: ViewModelProvider.Factory,
    ) : Lambda<ViewModel>(1), Function1<ComponentActivity, ViewModel> {
        private fun createViewModel(owner: ComponentActivity): ViewModel {
            // Keys the lookup on the captured activity, not on the owner argument, so repeated
            // calls return the same AccountViewModel for that activity.
            return ViewModelProvider(activity, factory)[AccountViewModel::class.java]
        }

        override
        fun invoke(owner: ComponentActivity): ViewModel {
            return createViewModel(owner)
        }

    }


    /**
     * Phone length filter.
     */
    private object PhoneLengthFilterZ : Lambda<Boolean>(1), Function1<String, Boolean> {
        private fun isInvalidPhoneLength(text: String): Boolean {
            // Same 9..10 rule as PhoneLengthFilter; changing one does not change the other.
            return text.length < 9 || text.length > 10
        }

        override
        fun invoke(text: String): Boolean {
            return isInvalidPhoneLength(text)
        }

    }


    /**
     * Provides the CaptchaViewModel.
     */
    private class ViewModelProviderFactoryZ(
        private var activity: ComponentActivity,
        private var factory: ViewModelProvider.Factory,
    ) : Lambda<ViewModel>(1), Function1<ComponentActivity, ViewModel> {
        private fun createViewModel(owner: ComponentActivity): ViewModel {
            // Same provider pattern as for AccountViewModel; the CaptchaViewModel is scoped to the
            // captured activity.
            return ViewModelProvider(activity, factory)[CaptchaViewModel::class.java]
        }

        override
        fun invoke(owner: ComponentActivity): ViewModel {
            return createViewModel(owner)
        }

    }


    /**
     * Callback of the verify-code dialog.
     */
    inner class SmsOtpSendCallback(
        private var verifyCodeFragment: VerifyCodeFragment,
        private var activity: RegisterNewActivity,
    ) : VerifyCodeFragment.VerifyCodeListener {
        override
        /**
         * Dismisses before clearing the stored reference so the dialog is not left showing without
         * a handle to it.
         */
        fun onCancel() {
            verifyCodeFragment.dismiss()
            this.activity.setCaptchaFragment(fragment = null)
        }

        override
        fun onSuccess() {
            verifyCodeFragment.dismiss()
            // The stored captcha fragment is cleared on both cancel and success, so a new dialog
            // can be shown afterwards.
            activity.setCaptchaFragment(fragment = null)
            Log.d("RegisterNewActivity", "otpSend: ")
            // The countdown starts only after a successful send; a cancel leaves the button
            // usable.
            activity.binding.countdownButton.startCountdown()
            // Reads the string through the fragment, which needs it still attached to a context
            // right after dismiss.
            ToastUtils.showIconToast(activity, verifyCodeFragment.getString(StringRes.otpSent), DrawableRes.otpSentIcon)
        }

    }

}
