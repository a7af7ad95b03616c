/*
 * Handles a pick in the valid-bet cycle spinner by looking up the chosen position's cycle in
 * data's validBetCycleList. It shows that cycle's settlement period name as both hint and spinner
 * label, and stores the code on the layout.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.view.View
import android.widget.AdapterView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AgentManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.AgentNegativeProfitData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.RegisterSpinnerLayout

class ValidBetCycleItemSelectedListener(
  private val data: AgentNegativeProfitData,
  private val layout: RegisterSpinnerLayout,
  private val activity: RegisterAgentActivity
) : AdapterView.OnItemSelectedListener {

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    if (position == 0) return

    // Position 1 reads index 0; a null validBetCycleList makes cycle null rather than throwing.
    val cycle = data.validBetCycleList?.get(position - 1)
    layout.setHint(
      hint = activity.getString(AgentManager.getValidBetSettlementPeriodName(cycle)),
      isClean = true
    )
    layout.setSettlementPeriodCode(cycle)
    layout.setupSpinner(
      spinnerName = activity.getString(AgentManager.getValidBetSettlementPeriodName(cycle))
    )
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
  }
}
