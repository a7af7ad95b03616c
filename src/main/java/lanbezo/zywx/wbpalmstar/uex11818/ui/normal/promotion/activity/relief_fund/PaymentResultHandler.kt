/*
 * Handles a relief payout result: on success it shows a dismissible confirm dialog, otherwise the
 * paired message as an error; either way it then asks the view model to reload the rescue fund
 * info for the activity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import app.res.StringRes
import app.ui.AppAlertDialog
import app.ui.binding.ActivityDranoDorBinding

class PaymentResultHandler(private val binding: ActivityDranoDorBinding, private val activity: DranoDorActivity) : suspend (Pair<Boolean, String>) -> Unit {
    override suspend fun invoke(value: Pair<Boolean, String>) {
        if (value.first) {
            AppAlertDialog(binding.root.context).apply {
                setHeaderText(activity.getString(StringRes.reliefSuccessTitle))
                setMessage(activity.getString(StringRes.reliefSuccessMessage))
                setPositiveText(activity.getString(StringRes.dialogConfirm))
                setNegativeText(null)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }.show()
        }else{
            // The Pair's second value is only read on failure.
            activity.showError(value.second)
        }
        activity.peekViewModel().requestRescueFundInfo(activity.activityID)
    }
}
