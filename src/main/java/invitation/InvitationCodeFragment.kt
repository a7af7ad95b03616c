package invitation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.account.PopularizeViewModel
import app.base.fragment.LogoutAwareFragment
import app.common.view.collectWithLifecycleOwner
import app.res.StringRes
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.handicap.HandicapActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity

/**
 * Content of InvitationCodeActivity: the user's invitation codes (first page), each with its
 * member type, as NewMemberFragment labels them. A tap on a code opens its page (HandicapActivity)
 * with that row's fields, in the extras HandicapActivity reads.
 */
class InvitationCodeFragment : LogoutAwareFragment() {

    private val popularizeViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[PopularizeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view as ListView
        popularizeViewModel.pageFlow.collectWithLifecycleOwner(this) { state ->
            if (state is RepoApiResult.Success<*>) {
                val rows = ((state.data as Pair<*, *>?)?.second as ResponseUserInviteListEntity?)?.rows.orEmpty()
                val codes = rows.map {
                    when (it.hyType) {
                        -1 -> it.code.toString()
                        0 -> it.code + " (" + getString(StringRes.zeroTypeLabel) + ")"
                        else -> it.code + " (" + getString(StringRes.otherTypeLabel) + ")"
                    }
                }
                listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, codes)
                listView.setOnItemClickListener { _, _, position, _ ->
                    val row = rows[position]
                    startActivity(Intent(requireContext(), HandicapActivity::class.java)
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_INVITATION_CODE_ID", row.id?.toString() ?: "")
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CODE", row.code ?: "")
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_LINK", row.agentShareUrls ?: emptyArray<String>())
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_REGNUM", row.regNum ?: 0)
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_UPDATE_TIME", row.createTime ?: 0L)
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_USER_REBATE_LIST", row.rebateConfigs ?: ArrayList<Any>())
                        .putExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_HYTYPE", row.hyType ?: 0))
                }
            }
        }
    }

    /** Asked again on each return, so a code's saved rebates are in the row the next tap opens. */
    override fun onResume() {
        super.onResume()
        popularizeViewModel.fetchInvitePage(RequestUserInvitePageEntity().setPage(1).setPageSize(20), true)
    }
}
