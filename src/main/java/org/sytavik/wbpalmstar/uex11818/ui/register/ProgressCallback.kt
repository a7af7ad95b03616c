/*
 * Mirrors a ProgressHandler's show and hide events into the activity's main view model loading
 * flag.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import progress.ProgressHandler

class ProgressCallback(
  private val activity: RegisterAgentActivity
) : ProgressHandler.Listener {

  override fun onHide() {
    activity.mainViewModel.setLoading(false)
  }

  override fun onShow() {
    activity.mainViewModel.setLoading(true)
  }
}
