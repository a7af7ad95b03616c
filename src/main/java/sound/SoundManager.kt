/*
 * Loads every effect into a SoundPool when the object is built and keeps a looping MediaPlayer for
 * music. Public play methods go through playSound, which applies the current effect volume and
 * on/off state at the moment each sound starts. Music volume is applied when playBgm runs or when
 * bgmVolume is assigned. Call release when the manager is no longer needed.
 */
package sound

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import app.funny.TelteVoDataManager
import app.res.SoundRes

/**
 * Plays short effects through a SoundPool and looping background music through a MediaPlayer,
 * using the volume and on/off settings read from TelteVoDataManager.
 */
class SoundManager(private val context: Context) {

    /**
     * Allows at most six effects to sound at the same time.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(6)
        .build()

    /**
     * Sample ids come from load calls made during construction. Three of the resources come from
     * TelteVoDataManager, and each load passes a different priority value from 0 to 8.
     */
    private val tapSoundId: Int = soundPool.load(context, TelteVoDataManager.instance.getLangTitleId(), 0)
    /**
     * Holds the swipe sample. It is played by playSwipe and is not part of the looping music.
     */
    private val bgmSoundId: Int = soundPool.load(context, SoundRes.swipe, 1)
    private val playSoundId: Int = soundPool.load(context, TelteVoDataManager.instance.getLangHintId(), 2)
    private val successSoundId: Int = soundPool.load(context, SoundRes.success, 3)
    private val errorSoundId: Int = soundPool.load(context, SoundRes.error, 4)
    private val clickSoundId: Int = soundPool.load(context, TelteVoDataManager.instance.getLangTextId(), 5)
    private val alertSoundId: Int = soundPool.load(context, SoundRes.alert, 6)
    private val coinSoundId: Int = soundPool.load(context, SoundRes.coin, 7)
    private val shareSoundId: Int = soundPool.load(context, SoundRes.share, 8)


    private val bgmPlayer : MediaPlayer = MediaPlayer.create(context, SoundRes.bgm).apply {
        isLooping = true
    }

    /**
     * The initial value comes from TelteVoDataManager and goes through no setter. While bgmEnabled
     * is false, assigning a value stores it but keeps the player muted.
     */
    var bgmVolume: Float = TelteVoDataManager.instance.getBackgroundMusicVolume()
        set(value) {
            field = value
            if (bgmEnabled)
                bgmPlayer.setVolume(bgmVolume, bgmVolume)
            else
                bgmPlayer.setVolume(0f, 0f)
        }

    /**
     * Has no setter logic. A new value reaches only effects started after it is assigned.
     */
    var soundVolume: Float = TelteVoDataManager.instance.getSoundEffectVolume()

    /**
     * Changing this alone does not change the player's volume. The new state applies the next time
     * bgmVolume is assigned or playBgm runs.
     */
    var bgmEnabled: Boolean = TelteVoDataManager.instance.isBackgroundMusicOn()
    var soundEnabled: Boolean = TelteVoDataManager.instance.isSoundEffectOn()

    /**
     * A disabled effect still plays, but at volume 0, with no loop and at normal speed.
     */
    private fun playSound(id: Int) {
        val volume = if (soundEnabled) soundVolume else 0f
        soundPool.play(id, volume, volume, 0, 0, 1f)
    }

    /**
     * Volume is applied before start, so the latest bgmVolume and bgmEnabled values take effect
     * each time playback begins.
     */
    fun playBgm () {
        // set lại âm lượng mỗi lần phát
        bgmPlayer.setVolume(if (bgmEnabled) bgmVolume else 0f, if (bgmEnabled) bgmVolume else 0f)
        bgmPlayer.start()
    }
    fun playClick() {
        playSound(clickSoundId)
    }
    fun playAlert() {
        playSound(alertSoundId)
    }
    fun playPlay() {
        playSound(playSoundId)
    }
    fun playShare() {
        playSound(shareSoundId)
    }
    fun playTap() {
        playSound(tapSoundId)
    }
    fun playSuccess() {
        playSound(successSoundId)
    }
    fun playError() {
        playSound(errorSoundId)
    }
    fun playCoin() {
        playSound(coinSoundId)
    }
    fun playSwipe() {
        playSound(bgmSoundId)
    }

    /**
     * Releases both the pool and the music player.
     */
    fun release() {
        soundPool.release()
        bgmPlayer.release()
    }
}
