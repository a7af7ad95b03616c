package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.vm

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model of NavTelteVoActivity. The activity declares it but reads no member
 * of it yet.
 */
class NavTelteVoViewModel : ViewModel()
