package app.bet

import androidx.lifecycle.ViewModel

/** The view model of the bet order list, as viewmodel.AppViewModelFactory creates it; it holds no state yet. */
class OrderListViewModel : ViewModel()
