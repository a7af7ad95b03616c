package pridador.vm

import androidx.lifecycle.ViewModel

/** The view model of the chip game's state, as viewmodel.AppViewModelFactory creates it; it holds no state yet. */
class TelteVoStateViewModel : ViewModel()
