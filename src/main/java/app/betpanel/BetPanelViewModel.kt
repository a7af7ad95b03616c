package app.betpanel

import androidx.lifecycle.ViewModel

/** The view model of the bet panel, as viewmodel.AppViewModelFactory creates it; it holds no state yet. */
class BetPanelViewModel : ViewModel()
