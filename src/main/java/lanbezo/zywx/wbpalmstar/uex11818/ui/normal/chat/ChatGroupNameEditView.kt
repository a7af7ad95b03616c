/*
 * A form view for creating or editing a group chat. It has a name field capped at 50 characters
 * with a live "n/50" counter, an avatar that is loaded with a circle crop, cached and uploaded,
 * and two exclusive buttons that set openType to "1" or "2". User actions go to the
 * GroupNameEditListener given to setOnViewInteractionListener, and the host reads the results back
 * through groupName, avaterPath and openType. setGroupRoomInfo pre-fills the form and sets a flag
 * that stops onAttachedToWindow from resetting the name and the type. The context must be an
 * Activity, because the image helper casts it during construction.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import app.ui.binding.SearchItemBinding
import com.bumptech.glide.request.RequestOptions
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadImageOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import app.res.DrawableRes
import com.bumptech.glide.load.resource.bitmap.CircleCrop as AvatarTransformation
import com.bumptech.glide.request.transition.Transition
import app.util.DialogUtils
import app.util.ImagePickerHelper
import app.util.PhotoUtil
import app.util.GameIconLoader
import java.io.File

class ChatGroupNameEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    interface GroupNameEditListener {

        fun onTypeTwoSelected()

        fun onAvatarOptionSelected(str: String)
        fun onAvatarSaving()
        fun onAvatarUploaded()
        fun onTypeOneSelected()
    }

    /**
     * Holds "1" or "2" and is changed only by the two type buttons in onClick. An attach without
     * preset room info selects "1".
     */
    var openType: String = "1"
        private set
    private var avatarPath: String? = null
    private val TAG: String = ChatGroupNameEditView::class.java.simpleName
    private var listener: GroupNameEditListener? = null
    private val imageHelper = ImagePickerHelper(context as Activity)
    /**
     * Starts as an empty UploadImageOutput rather than null. This lets setGroupRoomInfo write a
     * preset path into it before any upload, and an upload later replaces the whole object.
     */
    private var uploadResult: UploadImageOutput? = UploadImageOutput()
    private val binding: SearchItemBinding = SearchItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set to true only by setGroupRoomInfo with a non-null entity and never set back, so every
     * later attach keeps the pre-filled values.
     */
    private var roomInfoPreset = false

    init {
        bindClickListeners()
        addNameWatcher()
    }




    private fun clearGroupName(){
        binding.input.setText("")
    }
    private fun addNameWatcher() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The counter is set from the raw text before truncation. Truncating calls
                // setText, which runs this watcher again on the shorter text. Pasting 53
                // characters therefore sets 52, then 51, then 50 through nested calls, and the
                // label ends at "50/50".
                setGroupNameLimitText(s.toString())
                truncateGroupName(s.toString())
            }


            override fun afterTextChanged(s: Editable?) {
            }

        }
        // Attached once from init. Text set by setGroupRoomInfo also passes through it, so a
        // pre-filled name is counted and truncated too.
        binding.input.addTextChangedListener(textWatcher)
    }

    private fun bindClickListeners() {
        binding.ivGroupImage.setOnClickListener(this)
        binding.includedRow.typeTwoButton.setOnClickListener(this)
        binding.includedRow.typeOneButton.setOnClickListener(this)
    }

    // Drops the last character while the name is over the 50 character limit
    private fun truncateGroupName(groupName: String) {
        if(groupName.length > 50){
            binding.input.setText(
                groupName.substring(0,groupName.length -1)
            )
        }
    }

    /**
     * Clamps the display at 50, so a 51-character string shows "50/50" just before truncation
     * removes the extra character.
     */
    @SuppressLint("SetTextI18n")
    private fun setGroupNameLimitText(groupName: String) {
        if(groupName.length > 50){
            binding.label.text = "50/50"
        }
        else {
            binding.label.text = "${groupName.length}/50"
        }
    }

    /**
     * Listeners are set up once at construction. Unless setGroupRoomInfo has filled the form, the
     * name is cleared again on every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!roomInfoPreset) {
            clearGroupName()
            // Runs through onClick, so it also sets openType to "1" and calls onTypeOneSelected,
            // but only on a listener registered before the attach.
            binding.includedRow.typeOneButton.callOnClick()
        }
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            // The view loads nothing here. It only forwards the tag chosen in the dialog to the
            // listener.
            binding.ivGroupImage.id -> {
                context?.let {
                    DialogUtils.showAvatarSelectDialog(it) { tag ->
                        listener?.onAvatarOptionSelected(tag)
                    }
                }
            }

            binding.includedRow.typeOneButton.id -> {
                openType = "1"
                binding.includedRow.typeTwoButton.isSelected = false
                binding.includedRow.typeOneButton.isSelected = true
                listener?.onTypeOneSelected()
            }

            binding.includedRow.typeTwoButton.id -> {
                openType = "2"
                binding.includedRow.typeTwoButton.isSelected = true
                binding.includedRow.typeOneButton.isSelected = false
                listener?.onTypeTwoSelected()
            }
        }

    }

    /**
     * Glide crops the image to a circle and shows it. When the bitmap is ready, it is saved to the
     * cache, onAvatarSaving fires and the upload starts. onUploaded stores the output and fires
     * onAvatarUploaded, so avaterPath returns the new server path only after that callback. If
     * saving returns no file, the upload is given an empty path.
     */
    fun setAvatarPhoto(imagePath: String?) {
        avatarPath = imagePath
        val target = object : BitmapImageViewTarget(binding.ivGroupImage) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                val imageFile: File? = imageHelper.saveBitmapToCache(resource)
                listener?.onAvatarSaving()
                PhotoUtil.uploadImageForChat(
                    context,
                    imageFile?.absolutePath ?: ""
                  , object : PhotoUtil.UploadListener {
                        override fun onUploaded(output: UploadImageOutput) {
                            uploadResult = output
                            listener?.onAvatarUploaded()
                        }

                    })
            }
        }
        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(avatarPath)
                .apply(RequestOptions.bitmapTransform(AvatarTransformation()))
                .into(target)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setOnViewInteractionListener(listener: GroupNameEditListener) {
        this.listener = listener
    }

    /**
     * Returns the uploaded path, or the preset path with the host stripped, or "" when
     * uploadResult or its t is null.
     */
    val avaterPath : String
        get() = uploadResult?.t?.path ?: ""
    val groupName : String
        get() = binding.input.text.toString()
    /**
     * A null entity changes nothing. setText passes through the name watcher, and an openType
     * other than "1" or "2" keeps the current button selection.
     */
    fun setGroupRoomInfo(groupRoomEntity : GroupRoomEntity?) {
      groupRoomEntity?.let {
          roomInfoPreset = true
          GameIconLoader.load(binding.ivGroupImage, it.imageSrc?:"", DrawableRes.groupAvatarPlaceholder)
          binding.input.setText(it.groupName)
          when(it.openType){
              "1" -> binding.includedRow.typeOneButton.callOnClick()
              "2" -> binding.includedRow.typeTwoButton.callOnClick()
          }
          // Removes the resServerHost prefix: if imageSrc is the host followed by "/g/1.png", the
          // stored path is "/g/1.png". A source without that prefix is stored unchanged.
          uploadResult?.t?.path = it.imageSrc?.removePrefix(
              AppConfigManager.appConfig.resServerHost.toString()
          )
      }
    }

}
