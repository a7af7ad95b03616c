package moneypermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserWdActivityOutput

/**
 * Shown instead of the withdraw form while promotions still hold the balance: one row per
 * activity with its name and its turnover so far against the turnover it needs.
 */
class MoneyPermissionFragment : Fragment() {

    private var userAcList: List<UserWdActivityOutput.UserActivity> = emptyList()

    /**
     * Must be called before the view is created. Rows are built once in onCreateView, so later
     * calls do not refresh them. A null list shows no rows. Returns this so the call can be
     * chained after the constructor.
     */
    fun setUserAcList(list: List<UserWdActivityOutput.UserActivity>?): MoneyPermissionFragment {
        userAcList = list ?: emptyList()
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (activity in userAcList) {
            rows.addView(TextView(context).apply {
                // A missing name becomes empty and missing amounts become 0. For example,
                // nowBetMoney 120 with betMoney 500 reads "name  120 / 500".
                text = "${activity.activityName ?: ""}  ${activity.nowBetMoney ?: "0"} / ${activity.betMoney ?: "0"}"
            })
        }
        return ScrollView(context).apply { addView(rows) }
    }
}
