package app.teltevo

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.GameFunnyProcessViewModel
import app.account.StatusViewModel
import app.chat.permission.isDtGameCodeOrLast
import app.chat.permission.isFscGameCodeOrLast
import app.chat.permission.isK3GameCodeOrLast
import app.chip.TelteVoChipSelectorDialog
import app.chip.SoundSettingsPanel
import app.event.Resource
import app.funny.TelteVoDataManager
import app.funny.FunnySkinResources
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.ui.binding.TelteVoBetBinding2
import app.util.DisplayUtils
import app.util.DisplayUtils2
import fragment.ViewBinding
import pridador.vm.TelteVoBetViewModel
import kotlin.jvm.internal.FunctionAdapter
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import java.util.HashMap

class TelteVoBetViewModelLoader(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) :
    (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        // The view model is scoped to the fragment held by the loader, not to the fragment passed
        // to invoke. The same instance is returned for as long as that fragment's store lives.
        return ViewModelProvider(fragment, factory)[TelteVoBetViewModel::class.java]
    }

}

class GameFunnyProcessViewModelLoader(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) :
    (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory)[GameFunnyProcessViewModel::class.java]
    }

}

class AnimatedViewCreator(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val flag: Boolean,
    private val viewMode: ViewMode
) :
    (Fragment) -> ViewBinding {
    override fun invoke(it: Fragment): ViewBinding {
        return FragmentBindingFactory.createBinding(
            fragment,
            TelteVoBetBinding2::class.java,
            container,
            flag,
            viewMode
        )
    }
}

object ViewModelSupplier :
    () -> FunnySkinResources {
    override fun invoke(): FunnySkinResources {
        return FunnySkinResources()
    }
}

object BalanceSupplier :
    () -> Int {
    override fun invoke(): Int {
        return DisplayUtils.getScreenWidth(AppConfig.context)
    }
}

object LastGameSupplier :
    () -> NavGameInfoOutput.Game? {
    override fun invoke(): NavGameInfoOutput.Game? {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    }

}

object NoOpAction :
    () -> Unit {
    override fun invoke() {
    }
}

class ImageWidthLayoutListener(
    private val imageView: ImageView,
    private val telteVoBetFragment: TelteVoBetFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The image width is a fixed fraction of the fragment's reference size
        layoutParams.width =
            (getDisplayHeightOf(telteVoBetFragment).times(0.41066667f)).toInt()
        // Each layout pass runs this listener again, so it removes itself after the first width is
        // set. The width then stays fixed even if the view is laid out again.
        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}

class ActivityViewModelLoader(private val fragment: Fragment) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        // The view model is scoped to the host activity, so it is shared with every other fragment
        // that asks for it there. requireActivity throws if the fragment is not attached.
        return ViewModelProvider(fragment.requireActivity()).get(StatusViewModel::class.java)
    }
}

class PlayerEventListener(private val fragment: TelteVoBetFragment) :
    SoundSettingsPanel.Listener {
    override fun onMusicToggled(isEnabled: Boolean) {
        // The presenter may be null, and in that case the change is not applied to playback. Only
        // onSoundSettingsSaved persists values, and it does so with no presenter check.
        fragment.getPresenter()?.setMusicEnabled(isEnabled)
    }

    override fun onMusicVolumeChanged(volume: Float) {
        fragment.getPresenter()?.setMusicVolume(volume)


    }

    override fun onSoundEffectsChanged(isEnabled: Boolean) {
        fragment.getPresenter()?.setSoundEffectsEnabled(isEnabled)
    }

    override fun onSoundSettingsSaved(
        musicVolume: Float,
        soundVolume: Float,
        isMusicEnabled: Boolean,
        isSoundEnabled: Boolean
    ) {
        TelteVoDataManager.saveSoundSettings(musicVolume, soundVolume, isMusicEnabled, isSoundEnabled)
    }

    override fun onSoundVolumeChanged(volume: Float) {
        fragment.getPresenter()?.setSoundVolume(volume)
    }
}

class ChipSelectionListener(private val fragment: TelteVoBetFragment) :
    TelteVoChipSelectorDialog.OnChipSelectedListener {
    override fun onChipSelected(selectorChipList: List<app.funny.PlayList>) {
        fragment.getFunnyViewModelOf().setPlayList(selectorChipList)
    }
}

class BetSuccessObserver : Observer<Resource> {
    override fun onChanged(event: Resource) {
        // A null payload is allowed and only skips the log line. A payload that is not a HashMap
        // throws ClassCastException at this cast.
        val betSuccessData = event.data as HashMap<*, *>?
        if (betSuccessData != null) {
            Log.d("GameFunnyBBetPageFrg", "initObserve: betSuccessChipGameData")
        }
    }

}

// Observer backed by a function; equality follows the wrapped function
class FunctionObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers are equal when their delegated functions are equal, and hashCode follows the
     * same function. A second observe call with an equal function therefore matches the observer
     * already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}

class BetClickAction(
    private val fragment: TelteVoBetFragment,
    private val item: TelteVoDataItem
) :
    () -> Unit {
    override fun invoke() {
        // The bet is placed only when TelteVoDataManager reports that no music is playing.
        // Otherwise the click is dropped silently.
        if (TelteVoDataManager.isMusicPlaying().not()) {
            placeChipBet(fragment, item)

        }
    }

}

class SpaceHeightLayoutListener(
    private val space: Space,
    private val it: TelteVoBetFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Dt games use a fixed 30 dp spacer. The last branch instead adds 30 dp to the footer's
        // measured height, for example 120 px plus the px value of 30 dp.
        if (isDtGameCodeOrLast()) {
            val layoutParams = space.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DisplayUtils2.dpToPx(30)
        } else if (isK3GameCodeOrLast() || isFscGameCodeOrLast()) {
            // K3 and FSC games keep the current height
        } else {
            val height = getBindingOf(it).footerPanel.height
            val layoutParams = space.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = height + DisplayUtils2.dpToPx(30)
        }
        // The close image is shown only after the spacer has been sized, so it first appears with
        // the final layout.
        with(getBindingOf(it).closeImage) {
            visibility = View.VISIBLE
        }
        with(space) {
            // This listener runs only once. Later changes to the footer height do not resize the
            // spacer.
            viewTreeObserver.removeOnGlobalLayoutListener(this@SpaceHeightLayoutListener)
        }
    }
}
