/*
 * Plays short sounds through one lazily built, app-wide SoundPool with alarm usage. The flag set
 * by setEnabled silences playSound but doesn't stop loading.
 */
package app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log

object SoundPoolUtil {

    private var enabled: Boolean = true

    /**
     * Built on first use. With one stream and every play at priority 0, a new sound stops the one
     * still playing.
     */
    private val soundPoolLazy: SoundPool by lazy {
        val attr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()

        SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attr)
            .build()
    }

    fun getSoundPool(): SoundPool = soundPoolLazy

    fun loadSound(context: Context, resId: Int, priority: Int): Int {
        return getSoundPool().load(context, resId, priority)
    }

    fun playSound(soundId: Int) {
        Log.d("SoundPoolUtil", "play: isEnable: $enabled")
        if (enabled) {
            getSoundPool().play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    /**
     * The lazy value is not rebuilt after release, so later calls reach the released pool.
     */
    fun release2() {
        Log.d("SoundPoolUtil", "release: ")
        getSoundPool().release()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
