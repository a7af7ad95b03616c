/*
 * Implements a press-and-hold voice recorder view: touching the inflated banner starts a
 * MediaRecorder writing AAC audio in an MPEG-4 container to a temp file in external storage, and
 * lifting the finger stops it. A Handler-driven runnable counts seconds into the caption text and,
 * past 59 seconds, closes the current clip and starts a new one. The listener hears about starts,
 * stops and hints. After uploadAudio renames the temp file and the repository upload succeeds, the
 * listener also gets a message holding the audio URL and length. Touch handling, ticks and reset
 * all share the recording flag, the seconds counter and the single recorder.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadAudOutput
import android.content.Context
import android.graphics.Rect
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.common.view.exceptionHandler
import app.common.view.buildSafeFlow
import app.ui.binding.ProfileHeaderBinding
import app.ui.AppAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UploadAudInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import app.res.StringRes
import app.util.Logger
import app.common.view.ResourceUtils
import app.account.AppViewModelFactory
import java.io.File

class ChatMicView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), View.OnTouchListener {
    private val tag = ChatMicView::class.java.simpleName
    /**
     * True from startRecording until stopRecording or resetRecording; onDetachedFromWindow checks
     * it to decide whether to reset.
     */
    private var recording: Boolean = false
    /**
     * Counted by timerRunnable for the current clip and set back to zero by stopRecording and
     * resetRecording. ACTION_UP reads it to reject presses shorter than one tick.
     */
    private var seconds = 0
    /**
     * Captured by stopRecording and later sent as the "length" value by uploadAudio.
     */
    private var recordedSeconds = 0
    /**
     * Built without a Looper argument, so ticks run on the looper of the thread that created the
     * view.
     */
    private val handler = Handler()
    /**
     * Bounds of the pressed view in its parent's coordinates, set on ACTION_DOWN and tested on
     * ACTION_MOVE.
     */
    lateinit var mRect: Rect
    private lateinit var uri: Uri
    private val folderName = "mediaRecord"
    private val extension = ".mp4"
    /**
     * Incremented by every stopRecording, so uploadAudio names the file by the index after the
     * last stop. For example, the first stop gives 2 and the file "mediaRecord/2.mp4".
     */
    private var fileIndex = 1
    /**
     * Null while no clip is open; every stop is followed by release and nulling, so a released
     * recorder is not reused.
     */
    private var recorder: MediaRecorder? = null
    /**
     * The same temp path is used by each recording, so a new startRecording writes over the
     * previous clip.
     */
    private lateinit var oriFile: File
    private val binding: ProfileHeaderBinding

    // Ticks once per second; after 60 seconds the current recording is closed and a new one started.
    private var timerRunnable: Runnable = Runnable {
        // Each tick reposts itself, so the chain runs until the handler's callbacks are removed.
        // At 60 the clip is stopped with recordedSeconds 60 and counting restarts from zero.
        seconds++
        binding.captionText.text = seconds.toString()
        Logger.debug(tag, "錄音時間 = :$seconds")
        if (seconds > 59) {
            stopRecording(seconds)
            startRecording()
            scheduleTick()
        } else {
            scheduleTick()
        }
    }
    /**
     * Every path that starts recording calls this afterwards, because startRecording clears queued
     * ticks.
     */
    private fun scheduleTick() {
        handler.postDelayed(timerRunnable, 1000)
    }

    private var listener: Listener? = null

    /**
     * onHint receives null to clear a hint; onSendMessage receives the formatted audio message
     * after an upload succeeds.
     */
    interface Listener {
        fun onRecordStart()
        fun onRecordStop()
        fun onHint(hint: String?)
        fun onSendMessage(message: String?)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this RelativeLayout.
        binding = ProfileHeaderBinding.inflate(inflater, this, true)
        binding.bannerLayout.setOnTouchListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        if (recording) {
            resetRecording()
        }
        super.onDetachedFromWindow()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returns false in every case, so the banner's own onTouchEvent still runs after
        // handleTouch.
        return if (view?.id == binding.bannerLayout.id) {
            if (event != null) {
                handleTouch(view, event)
            }
            false
        } else {
            false
        }
    }

    private fun startRecording() {
        val folder = File(Environment.getExternalStorageDirectory(), folderName)
        if (!folder.exists()) {
            folder.mkdir()
        }
        recording = true
        listener?.onRecordStart()
        // Clearing here keeps timerRunnable's restart from leaving two tick chains queued.
        handler.removeCallbacksAndMessages(null)
        oriFile = File(Environment.getExternalStorageDirectory(), "$folderName/temp")
        uri = Uri.fromFile(oriFile)
        recorder = MediaRecorder()
        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare and start.
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder?.setOutputFile(oriFile.absolutePath)
        recorder?.prepare()
        recorder?.start()
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when no valid audio was captured. The finally
     * block still releases and nulls the recorder, but the exception skips onRecordStop and
     * reaches the caller.
     */
    private fun stopRecording(localSecond: Int) {
        val folder = File(Environment.getExternalStorageDirectory(), folderName)
        if (!folder.exists()) {
            folder.mkdir()
        }
        recording = false
        recordedSeconds = localSecond
        seconds = 0
        fileIndex++
        try {
            recorder?.stop()
        } finally {
            recorder?.release()
            recorder = null
        }
        listener?.onRecordStop()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun hideViews() {
        binding.bannerLayout.visibility = View.GONE
        binding.captionText.visibility = View.GONE
    }

    fun isRecording(): Boolean {
        return recording
    }

    fun handleTouch(v: View?, event: MotionEvent) {
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.d(tag, "ACTION_DOWN")
                    if (v != null) {
                        mRect = Rect(v.left, v.top, v.right, v.bottom)
                    }
                    binding.rightImage.isSelected = true
                    binding.leftImage.isSelected = true
                    binding.captionText.text = seconds.toString()
                    startRecording()
                    // The first tick comes one second after the press, so the caption shows 1 at
                    // that point.
                    scheduleTick()
                }

                MotionEvent.ACTION_UP -> {
                    Log.d(tag, "ACTION_UP")
                    binding.captionText.text = context?.getString(StringRes.profile_label_provider)
                    // Ticks stop before the length check, so seconds cannot change while it is
                    // tested.
                    handler.removeCallbacksAndMessages(null)
                    // A release before the first tick leaves seconds at 0 and takes
                    // resetRecording, which leaves fileIndex and recordedSeconds as they were.
                    if (seconds < 1) {
                        listener?.onHint(ResourceUtils.getString(context, StringRes.record_too_short))
                        resetRecording()
                        return
                    }
                    binding.rightImage.isSelected = false
                    binding.leftImage.isSelected = false
                    stopRecording(seconds)
                }

                MotionEvent.ACTION_CANCEL -> {
                    Log.d(tag, "ACTION_CANCEL")
                    resetRecording()
                }

                MotionEvent.ACTION_MOVE -> {
                    // Hint while the finger is outside the pressed view
                    if (v != null && !mRect.contains(
                            v.left + event.x.toInt(),
                            v.top + event.y.toInt()
                        )
                    ) {
                        listener?.onHint(ResourceUtils.getString(context, StringRes.record_outside_hint))
                    } else {
                        listener?.onHint(null)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the recorder, such as a failed stop, are printed here instead of
            // reaching the touch dispatch.
            e.printStackTrace()
        }

    }

    /**
     * Discards the open clip without touching fileIndex or recordedSeconds. The inner finally
     * releases the recorder even when stop throws, and the outer catch swallows the error.
     */
    fun resetRecording() {
        binding.captionText.text = context?.getString(StringRes.profile_label_provider)
        binding.rightImage.isSelected = false
        binding.leftImage.isSelected = false
        recording = false
        try {
            listener?.onRecordStop()
            seconds = 0
            try {
                recorder?.stop()
            } finally {
                recorder?.release()
                recorder = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Kept outside the try so pending ticks are cancelled even when the listener or the
        // recorder threw.
        handler.removeCallbacksAndMessages(null)
        binding.captionText.text = context?.getString(StringRes.profile_label_provider)
    }

    fun uploadAudio(uploadAudInput: UploadAudInput) {
        // Uses the index left by the latest stopRecording, so this is called after a recording has
        // stopped.
        val file = File(Environment.getExternalStorageDirectory(), "$folderName/$fileIndex$extension")
        oriFile.renameTo(file)
        // Read now: a later recording changes recordedSeconds before this upload answers.
        val length = recordedSeconds

        // The flow is launched in GlobalScope, so the upload and its callbacks are not bound to
        // the view's lifetime.
        buildSafeFlow(
            extraErrorHandler = { cause ->
                withContext(Dispatchers.Main + exceptionHandler) {
                    Log.e(tag, "上傳音頻失敗 ==> ${cause.toErrorOutput().msg}")
                    // On failure, a dialog the user cannot cancel is shown on the main thread.
                    AppAlertDialog(context).apply {
                        setHeaderText(this@ChatMicView.context.getString(StringRes.upload_failed_title))
                        setMessage(this@ChatMicView.context.getString(StringRes.upload_failed_message))
                        setNegativeText(null)
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                    }.show()
                }
            },
            job = {
                AppViewModelFactory.getInstance().chatRepo.uploadAudio(
                    uploadAudInput,
                    file
                )
            },
            onSuccess = { data ->
                withContext(Dispatchers.Main + exceptionHandler) {
                    Log.d(tag, "上傳音頻成功 ==> $data")
                    // With audioUrl "u" and length 12, the message is [audio:u]{"length":12}.
                    listener?.onSendMessage("[audio:${(data as UploadAudOutput).audioUrl}]{" + "\"length\":$length}")
                }
            }
        ).launchIn(GlobalScope)
    }


}
