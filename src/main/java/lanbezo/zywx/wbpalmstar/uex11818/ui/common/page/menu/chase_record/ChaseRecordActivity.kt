/*
 * Lists the user's chase records as plain text rows and opens the detail screen for a tapped row.
 * onResume asks the view model for the first page each time the screen comes to the front. The
 * view model's flow, collected from onCreate, drives the loading indicator, replaces the rows
 * field on success and passes failures to handleError. The inline adapter keeps no data of its own
 * and reads the activity's rows field, so every time that field is replaced notifyDataSetChanged
 * has to follow.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.ChaseRecordViewModel
import app.base.BaseActivity
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.DepositBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseRecordInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail.ChaseRecordDetailActivity

/**
 * The drawer's chase records: one row per chase from /chase/list; a tap opens its detail
 * (ChaseRecordDetailActivity, extra "chase-id"), where chases are cancelled.
 */
class ChaseRecordActivity : BaseActivity() {

    private val viewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ChaseRecordActivity, ChaseRecordViewModel>> { factory ->
        ViewBindingProperty { ViewModelProvider(this, factory)[ChaseRecordViewModel::class.java] }
    }
    private val binding by ViewBindingProperty { FragmentBindingFactory.create(this, DepositBinding::class.java, ViewMode.INFLATE) }
    /**
     * Backing list for the inline adapter. Each successful load replaces it as a whole, and it is
     * never changed in place.
     */
    private var rows: List<ChaseRecordOutput.RowsData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.logoImage.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The anonymous adapter reads the activity's rows for both the count and the binding, so
        // it sees whichever list was assigned last.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // One text per row: game name and order number, then completed/total chases and
                // the total money. Missing values show as empty, 0 or 0.0, so 3 of 10 done with a
                // total of 150.0 reads "3/10  150.0".
                val row = rows[position]
                (holder.itemView as TextView).text =
                    "${row.gameName ?: ""}  ${row.orderNo ?: ""}\n${row.completeNum ?: 0}/${row.num ?: 0}  ${row.totalMoney ?: 0.0}"
                holder.itemView.setOnClickListener {
                    // The chase id travels as a Long under "chase-id", and a row with a null id
                    // sends 0.
                    startActivity(Intent(this@ChaseRecordActivity, ChaseRecordDetailActivity::class.java)
                        .putExtra("chase-id", (row.id ?: 0).toLong()))
                }
            }

            override fun getItemCount() = rows.size
        }
        viewModel.getChaseFlow().collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    // A success payload that is not a ChaseRecordOutput, or has no rows, empties
                    // the list rather than keeping the previous rows.
                    rows = (result.data as? ChaseRecordOutput)?.rows ?: emptyList()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleError(result.error)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refetches after returning from the detail screen,
        // where a chase can be cancelled. Only page 1 with up to 50 rows is ever requested.
        viewModel.loadChaseList(ChaseRecordInput().apply { page = 1; pageSize = 50 })
    }
}
