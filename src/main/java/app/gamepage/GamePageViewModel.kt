package app.gamepage

import androidx.lifecycle.ViewModel

/** The view model of a game page, as viewmodel.AppViewModelFactory creates it; it holds no state yet. */
class GamePageViewModel : ViewModel()
