/*
 * Receives player control events and forwards progress, playing, buffering and volume changes to
 * the fragment's player controller. Each of these is skipped when getPlayerController returns
 * null. Gesture seeks never touch the fragment; their four values go to
 * TelteVoDataManager.saveSoundSettings instead. Every method except onGestureSeek forces the
 * fragment non-null.
 */
package app.teltevo

import app.chip.PlayerControlView
import app.funny.TelteVoDataManager

//播放控制回调，转发给播放控制器
class PlayerControlCallback(fragment: PridaDorFragment?) : PlayerControlView.Listener {
    private val fragment: PridaDorFragment? = fragment


    override fun onProgressChanged(progress: Float) {
        // A null fragment throws here and in the other forwarding methods, while a missing
        // controller is simply skipped.
        val controller = fragment!!.getPlayerController()
        if (controller != null) {
            controller.updateProgress(progress)
        }
    }

    override fun onGestureSeek(
        sourceTime: Float,
        descTime: Float,
        isForward: Boolean,
        isSeek: Boolean
    ) {
        TelteVoDataManager.saveSoundSettings(
            sourceTime,
            descTime,
            isForward,
            isSeek
        )
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        val controller = fragment!!.getPlayerController()
        if (controller != null) {
            controller.updatePlaying(isPlaying)
        }
    }

    override fun onBufferingChanged(isBuffering: Boolean) {
        val controller = fragment!!.getPlayerController()
        if (controller != null) {
            controller.updateBuffering(isBuffering)
        }
    }

    override fun onVolumeChanged(volume: Float) {
        val controller = fragment!!.getPlayerController()
        if (controller != null) {
            controller.updateVolume(volume)
        }
    }
}
