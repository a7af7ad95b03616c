/*
 * Handles a pick in the negative-profit spinner by mapping the spinner position to an entry of the
 * supplied list. It shows that entry's negProfitCycle name as the spinner's hint and label and
 * stores the cycle code on the layout. It then hands the entry back to the activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.view.View
import android.widget.AdapterView
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityRegisterAgentBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AgentManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.AgentNegativeProfitData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.RegisterSpinnerLayout

class NegativeProfitItemSelectedListener(
  private val list: List<*>,
  private val layout: RegisterSpinnerLayout,
  private val activity: RegisterAgentActivity,
  private val binding: ActivityRegisterAgentBinding
) : AdapterView.OnItemSelectedListener {

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // Position 0 is skipped, so list entries sit one slot behind the spinner positions.
    if (position == 0) return

    // Position 3 reads list[2]; the cast throws ClassCastException if that element is not
    // AgentNegativeProfitData.
    val agentNegativeProfitData = list[position - 1] as AgentNegativeProfitData
    layout.setHint(
      hint = activity.getString(
        AgentManager.getNegativeProfitSettlementPeriodName(agentNegativeProfitData.negProfitCycle)
      ),
      isClean = true
    )
    layout.setSettlementPeriodCode(agentNegativeProfitData.negProfitCycle)
    layout.setupSpinner(
      spinnerName = activity.getString(
        AgentManager.getNegativeProfitSettlementPeriodName(agentNegativeProfitData.negProfitCycle)
      )
    )

    activity.onNegativeProfitCycleSelected(binding = binding, agentNegativeProfitData = agentNegativeProfitData)
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
  }
}
