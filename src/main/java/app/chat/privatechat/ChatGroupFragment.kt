/*
 * Shows one group chat room: it fills a message list from the room's history and from incoming
 * messages, lets the user send text, recorded audio and one picture at a time, and opens red
 * packet dialogs. Outgoing send and mark-read requests are posted as ChatGroupRequestEvent on the
 * default EventBus, and incoming traffic arrives through the two main-thread @Subscribe onEvent
 * handlers. The room, config and history that initView reads are whatever setGroupRoom and
 * setChatData stored before the view was created. A picked picture goes through Luban compression
 * and a square UCrop crop. uploadImage may then downscale it, uploads it through
 * SendPhotoWithTextDialog and sends the server's reply as a group message.
 */
package app.chat.privatechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.base.fragment.LogoutAwareFragment
import app.chat.adapter.GroupMessageAdapter
import app.chat.dialog.SendPhotoWithTextDialog
import app.chat.listener.ChatGroupMessageListener
import app.chat.permission.ChatPermissionChecks
import app.common.view.JsonUtils
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import app.inject.ViewMode
import viewbinding.viewBinding
import app.ui.LoadingDialogFragment.LoadingDialog
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res2.ResourceIds
import app.util.PhotoUtil
import app.util.ToastUtils
import app.ui.AppAlertDialog
import app.util.ViewExtensions
import app.util.openPage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentChatGroupBinding
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatGroupActivity
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UploadAudInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.UploadImgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_ERROR
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_MESSAGE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_USER_IS_MUTE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSystemMessageEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CANCEL_SPEAKING_BANNED
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CHAT_TIME
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CLOSE_CHAT
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.SPEAKING_BANNED
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMicView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.dialog.RedPacketDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupHistoryMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 * Serves as its own listener for the mic view and the chat action view, so their callbacks land in
 * the override methods below; onClick matches no view id and does nothing.
 */
class ChatGroupFragment : LogoutAwareFragment(), View.OnClickListener, ChatMicView.Listener,
    ChatActionView.ChatActionListener {

    /**
     * Only used as the Log.d tag.
     */
    private val tag = ChatGroupFragment::class.java.simpleName

    /**
     * Decides in onMoreClick which of four callbacks runs, based on the chat config.
     */
    private val actionMenu = ChatPermissionChecks()


    /**
     * Its id filters incoming messages, is the target of every send and read receipt, and feeds
     * the red packet view; while it is null or has no id, onMessageSend and sendReadMessage post
     * nothing.
     */
    private var groupRoom: GroupRoomEntity? = null
    /**
     * Only its platCode is read, for image and audio uploads, with an empty string when absent.
     */
    private var signData: ChatSignData? = null

    /**
     * Supplies the upload and red packet token and the role flag that shows or hides the picture
     * option.
     */
    private var chatConfig: ChatConfigOutput? = null

    /**
     * Stays null until initView creates it, which needs an attached activity; every call goes
     * through ?. and is skipped while it is null.
     */
    private var messageController: GroupMessageAdapter? = null
    /**
     * Its messageList is reversed in place by applyHistory.
     */
    private var historyEntity: GroupHistoryMessageEntity? = null

    /**
     * Set to true after a red packet dialog is shown and back to false when that dialog completes
     * or is cancelled.
     */
    private var redPacketShowing = false
    /**
     * Holds at most one dialog; showRedPacket dismisses the previous one before making a new one.
     */
    private var redPacketDialog: RedPacketDialog? = null

    /**
     * Inflated by the viewBinding delegate; onCreateView hands its root to the fragment, so the
     * binding is usable only while the view exists.
     */
    private val binding: FragmentChatGroupBinding by viewBinding(ViewMode.INFLATE)


    /**
     * Ignores the message and re-applies the current groupRoom to the action view, as the
     * speaking-ban and chat-time handlers also do.
     */
    private fun handleChatGroupTakeOrder(message: ChatMessage) {
        binding.chatActionView.sendGroupMessage(groupRoom)
    }

    private fun handleChatGroupQuitTakeOrder(message: ChatMessage) {
        binding.chatActionView.sendGroupMessage(groupRoom)
    }

    private fun handleBlockUserPlatChat(message: ChatMessage) {

    }

    private fun handleRefreshGroupRoom(message: ChatMessage) {
        binding.chatActionView.sendGroupMessage(groupRoom)
    }

    /**
     * Runs after initView in onViewCreated and puts the input into its starting state: the send
     * button is hidden, the mic is reset and the text input is hidden. A picture tap opens the
     * picker, and the mic events come back to this fragment.
     */
    private fun initListeners() {
        binding.chatActionView.hideSendButton()
        binding.chatMenuView.resetMic()
        binding.chatMenuView.hideChatInput()
        binding.chatMenuView.setClickListener(object : ChatMenuView.ClickListener {
            override fun onPictureClick() {
                openImagePicker()
            }
        })
        binding.chatMenuView.setMicListener(this)
    }


    /**
     * Reverses the stored list in place before handing it to the adapter; because the list itself
     * is changed, a second call would flip the order back. It then scrolls so the newest message
     * shows.
     */
    private fun applyHistory() {
        historyEntity?.messageList?.reverse()
        messageController?.setMessages(historyEntity?.messageList, chatConfig)
        binding.chatMessageView.scrollToBottom()
    }


    /**
     * Only the first picked item is used. Its path is taken from the compressed file, else the
     * original, else the plain path.
     */
    private fun uploadImage(images: ArrayList<LocalMedia>) {
        val image = images[0]
        var path = if (image.isCompressed) image.compressPath else {
            if (image.isOriginal) image.originalPath else image.path
        }

        try {
            val f = File(path)
            // Files over 500 KB are shrunk to fit 500x500 and written to a new file in the cache
            // directory, so the dialog below uploads the smaller bytes from that path. Smaller files and
            // any file that fails to decode are uploaded unchanged.
            if (f.length() > 500 * 1024) {
                val options = BitmapFactory.Options()
                val originalBitmap = BitmapFactory.decodeFile(path, options)
                if (originalBitmap != null) {
                    var width = originalBitmap.width
                    var height = originalBitmap.height
                    val targetWidth = 500
                    val targetHeight = 500

                    if (width > targetWidth || height > targetHeight) {
                        val scaleX = targetWidth.toFloat() / width.toFloat()
                        val scaleY = targetHeight.toFloat() / height.toFloat()
                        // Takes the smaller factor so both sides fit inside 500x500 while keeping
                        // the aspect ratio. For example, 2000x1000 gives scaleX 0.25 and scaleY
                        // 0.5, so 0.25 is chosen and the result is 500x250. An image already
                        // within 500x500 keeps its size but is still re-encoded as PNG.
                        val scale = if (scaleX > scaleY) scaleY else scaleX
                        width = (width * scale).toInt()
                        height = (height * scale).toInt()
                    }

                    val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
                    val baos = ByteArrayOutputStream()
                    resizedBitmap.compress(Bitmap.CompressFormat.PNG, 90, baos)
                    val dataBuffer = baos.toByteArray()
                    // The new file's name comes from DateUtils.getCreateFileName with the IMG_
                    // prefix, and it goes in the app cache directory.
                    val out = File(requireContext().cacheDir, DateUtils.getCreateFileName("IMG_") + ".png")
                    val fs = FileOutputStream(out)
                    fs.write(dataBuffer)
                    fs.flush()
                    fs.close()
                    path = out.absolutePath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Image type "1". The token and platCode fall back to empty strings when the config or
        // sign data is missing.
        val uploadImgInput = UploadImgInput()
            .setImgType("1")
            .setToken(chatConfig?.token ?: "")
            .setPlatCode(signData?.t?.platCode ?: "")
        // The dialog performs the upload. On success the server's response text goes to
        // onMessageSend, which wraps it as a type "1" group message; on dismiss the loading dialog
        // is hidden.
        val dialog = SendPhotoWithTextDialog(
                requireContext(),
                path!!,
                uploadImgInput,
                object : SendPhotoWithTextDialog.UploadListener {
                    override fun onDismiss() {
                        LoadingDialog.hide(context)
                    }

                    override fun onSuccess(responseContent: String) {
                        onMessageSend(responseContent)
                    }
                },
            )
        dialog.show()
    }

    /**
     * Opens the gallery for a single image with the camera entry allowed. Thumbnails are loaded by
     * Glide, and the selector's compress and crop steps are handed to launchImageSelector and
     * cropImage. A result goes to uploadImage; cancelling does nothing.
     */
    private fun openImagePicker() {
        // The fallback context is only used to pick the picker's language index.
        val ctx = context ?: AppConfig.getContext()
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(PhotoUtil.getLanguageIndex(ctx!!))
            .setSelectorUIStyle(PictureSelectorStyle())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageLoader())
            .setCompressEngine(CompressFileEngine(::launchImageSelector))
            .setCropEngine(CropEngine { fragment, item, _, requestCode -> cropImage(fragment, item, requestCode) })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(images: ArrayList<LocalMedia>?) {
                    if (images != null) uploadImage(images)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Runs Luban on the picked URIs; ignoreBy(100) leaves files of 100 KB or less uncompressed.
     * Each result goes back to the picker through UploadCallback.
     */
    private fun launchImageSelector(
        context: Context,
        images: ArrayList<Uri>,
        d: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(images)
            .ignoreBy(100)
            .setCompressListener(UploadCallback(d))
            .launch()
    }

    /**
     * Reports every source to the picker's key-value listener: on success with the compressed
     * file's absolute path, on error with null.
     */
    private class UploadCallback(
        private val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(source: String?, compressed: File?) {
            listener?.onCallback(source, compressed?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }

    /** Loads the picker's and the crop screen's images with Glide (the deposit voucher's picker too). */
    class GlideImageLoader : UCropImageEngine, ImageEngine {
        /**
         * Returns without loading when assertValidRequest rejects the context. A null context or
         * view also skips the load.
         */
        override fun loadImage(context: Context?, url: String?, view: ImageView?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            context?.let {
                view?.let { v ->
                    Glide.with(it)
                        .load(url)
                        .into(v)
                }
            }
        }

        /**
         * Used by the crop screen. It decodes the URI to a Bitmap sized to the requested width and
         * height, and BitmapTarget passes it on through the crop engine's callback.
         */
        override fun loadImage(
            context: Context?,
            uri: Uri?,
            width: Int,
            height: Int,
            callback: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .override(width, height)
                    .load(uri)
                    .into(
                        BitmapTarget(callback)
                    )
            }
        }

        /**
         * Same validity check, then loads the URL sized down to the given maximum width and
         * height.
         */
        override fun loadImage(context: Context, view: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(view)
        }

        /**
         * Album covers and grid thumbnails both use the plain URL loader, with no size override.
         */
        override fun loadAlbumCover(context: Context, url: String, view: ImageView) = loadImage(context, url, view)

        override fun loadGridImage(context: Context, url: String, view: ImageView) = loadImage(context, url, view)

        /**
         * Used by the picker to pause and resume Glide loads for the context, for example while
         * the list scrolls.
         */
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * Adapts Glide's target callbacks to the crop engine's listener: a loaded bitmap is passed on,
     * and a failed load is passed on as null.
     */
    private class BitmapTarget(
        private val callback: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) : CustomTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback?.onCall(null)
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            callback?.onCall(resource)
        }

        /**
         * This target keeps no reference to the bitmap, so there is nothing to release when Glide
         * clears the load.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }

    /**
     * An http(s) path is parsed as a URI as it stands; any other path is treated as a local file.
     * The crop is written to the public Pictures directory as a CROP_-prefixed .jpeg and forced to
     * a 1:1 aspect ratio. It is started only when the fragment is attached to an activity, and the
     * request code routes the result back to the picker.
     */
    private fun cropImage(
        fragment: Fragment?,
        item: LocalMedia?,
        requestCode: Int
    ) {
        val path = item?.availablePath
        val sourcePath = if (PictureMimeType.isHasHttp(path)) Uri.parse(path) else Uri.fromFile(File(path))

        val destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!destDir.exists()) destDir.mkdirs()
        val destPath = File(destDir.absolutePath, DateUtils.getCreateFileName("CROP_") + ".jpeg")
        val destUri = Uri.fromFile(destPath)

        val cropper = UCrop.of(sourcePath, destUri)
        cropper.setImageEngine(GlideImageLoader())
        cropper.withAspectRatio(1f, 1f)
        fragment?.activity?.let {
            cropper.start(it, fragment, requestCode)
        }
    }

    /**
     * Hands the edit text a focus callback that reacts to neither gaining nor losing focus.
     */
    private class EmptyEditTextFocusListener : FrameEditText.OnFocusChangeCallback {
        override fun onFocusGained(view: View?) {
        }

        override fun onFocusLost(view: View?) {
        }
    }

    /**
     * Passes the stored config and sign data to the child views, shows public chat mode, and shows
     * the picture option only when the role's isSendImg is "1".
     */
    private fun initView() {
        Log.d(tag, "initView: ")
        binding.chatGroupView.setChatData(chatConfig, signData)
        binding.chatGroupView.showPublicChatMode()
        binding.chatConfigView.setChatConfig(chatConfig)
        binding.chatMenuView.setPictureVisible(chatConfig?.role?.isSendImg == "1")
        binding.chatGroupView.setListener(object : ChatGroupView.ChatGroupListener {})

        // The adapter is created only with an attached activity. The history is applied right
        // after the adapter is set, so the first scroll to the bottom already covers it.
        val controller = activity?.let { GroupMessageAdapter(it) }
        messageController = controller
        if (controller != null) {

            binding.chatMessageView.setAdapter(controller)
            applyHistory()
            controller.setListener(object : ChatGroupMessageListener {
                // Reports input focus as the opposite of chatMessageView.isButtonHidden().
                override fun hasInputFocus(): Boolean {
                    return !binding.chatMessageView.isButtonHidden()
                }

                override fun setInputFocus(value: Boolean) {
                    binding.chatMessageView.setTipVisible(value)
                }

                // A message tap opens the red packet dialog for it; a nickname tap inserts a
                // mention of that name into the input.
                override fun onMessageClick(entity: GroupMessageEntity) {
                    showRedPacket(entity)
                }

                override fun onNicknameClick(name: String) {
                    binding.chatActionView.insertMention(name)
                }

            })

        }

        binding.chatActionView.setOnViewInteractionListener(this)
        binding.chatActionView.onEditTextFocusChange = EmptyEditTextFocusListener()
        // The red packet view gets the group id only when the room and its id are set.
        groupRoom?.id?.also {
            binding.redPacketView.setGroupId(it)
        }
    }


    /**
     * Parses the message content as RedPack JSON. A null content or a null parse result gives an
     * empty RedPack, so the dialog is still bound and shown.
     */
    private fun showRedPacket(entity: GroupMessageEntity) {
        redPacketDialog?.dismiss()
        val redPack = entity.content?.let {
            JsonUtils.fromJsonClass(
                it,
                ClassRegistry.getMoshi(),
                RedPack::class.java,
            )
        } ?: RedPack()

        // With no context no dialog is made, and the later ?. calls on it do nothing.
        redPacketDialog = context?.let { RedPacketDialog(it) }
        redPacketDialog?.bind(
            chatConfig?.token, redPack,
            RedPacketDialog.ChatFrom.CHAT_GROUP,
        )
        redPacketDialog?.completeListener = object :
            RedPacketDialog.CompleteListener {
            // Both completion and close clear the showing flag. Completion also refreshes the
            // host's red-packet view when the host is ChatActivity.
            override fun onComplete() {
                redPacketShowing = false
                (activity as? ChatActivity)?.binding?.redEnvelopeView?.refresh()
            }

            override fun onCancel() {
                redPacketShowing = false
            }
        }
        redPacketDialog?.show()
        redPacketShowing = true
    }

    /**
     * Builds the audio upload request from the token and platCode, with an empty string for each
     * missing value. The menu view then sends it; this runs when recording stops.
     */
    private fun uploadAudio() {
        val uploadAudInput = UploadAudInput()
        uploadAudInput.setToken(chatConfig?.token ?: "")
        uploadAudInput.setPlatCode(signData?.t?.platCode ?: "")
        binding.chatMenuView.sendAudio(uploadAudInput)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
    }

    /**
     * Only posts a REQUEST_SEND_MESSAGE event carrying the group id and message; the sending
     * itself happens in whichever subscriber handles that event.
     */
    fun sendGroupMessage(
        groupId: String,
        sendGroupMessageEntity: SendGroupMessageEntity,
    ) {
        val request = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_SEND_MESSAGE)
        request.mGroupId = groupId
        request.mSendGroupMessageEntity = sendGroupMessageEntity
        EventBus.getDefault().post(request)
    }

    /**
     * A null id returns without posting. Called when the view is created and on every pause, so
     * the room is marked read both on entering and on leaving.
     */
    fun sendReadMessage(groupId: String?) {
        groupId ?: return
        val request = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_READMESSAGE)
        request.mGroupId = groupId
        EventBus.getDefault().post(request)
    }

    /**
     * Returns true only when the point lies inside the action view's send button.
     */
    fun canScrollChatBy(startX: Int, startY: Int): Boolean {
        return binding.chatActionView.isPointInSendButton(startX, startY)
    }

    fun resetInput() {
        binding.chatActionView.clearInputFocus()
    }

    /** Back to the plain message view, e.g. after a private chat was opened from the room. */
    fun showChat() {
        binding.chatMenuView.visibility = View.GONE
        resetInput()
    }


    /**
     * A null or empty hint clears and hides the tip view at once. Any other text is shown and
     * hidden again by a posted action 300 ms later.
     */
    override fun onHint(msg: String?) {
        if (msg == null || msg.isEmpty()) {
            binding.tipView.text = ""
            binding.tipView.visibility = View.GONE
        } else {
            binding.tipView.text = msg
            binding.tipView.visibility = View.VISIBLE
            binding.tipView.postDelayed({
                hideTip()
            }, 300)
        }
    }


    private fun hideTip() {
        binding.tipView.visibility = View.GONE
    }

    /**
     * Parses the raw response as a GroupMessageEntity. The scroll counter is bumped once before
     * the room check and again in the condition, and only the second call's result decides whether
     * to scroll to the bottom.
     */
    fun handleReceivedMessage(responseContent: String) {
        binding.chatMessageView.incrementScrollCount()
        val message =
            JsonUtils.fromJsonClass(
                responseContent,
                ClassRegistry.getMoshi(),
                GroupMessageEntity::class.java,
                )
        // Messages whose groupId differs from the current room's id are dropped.
        if (groupRoom?.id == message?.groupId) {
            messageController?.addMessage(message)
            if (binding.chatMessageView.incrementScrollCount()) {
                binding.chatMessageView.scrollToBottom()
            }
            // Chat type "10" is a red packet. Its content is parsed as RedPack (empty when
            // missing), the packet view is told to open that id, and showRedPacket opens the
            // dialog, which is then bound a second time with the same token and RedPack.
            if (message?.chatType == "10") {
                val redPack = message.content.let {
                    it?.let { content ->
                        JsonUtils.fromJsonClass(
                            content,
                            ClassRegistry.getMoshi(),
                            RedPack::class.java,
                        )
                    }
                } ?: RedPack()
                binding.redPacketView.openPacket(redPack.id.toString())
                message.let { showRedPacket(it) }
                redPacketDialog?.bind(
                    chatConfig?.token,
                    redPack,
                    RedPacketDialog.ChatFrom.CHAT_GROUP,
                )

            }
        }
    }

    /**
     * Goes to the game lobby when the bottom navigation feature is on, else to the lottery game
     * page, and then finishes the host activity. Does nothing when the fragment is detached.
     */
    override fun onGameClick() {
        val activity = activity
        if (activity != null) {
            if (ClassRegistry.bottomNavEnableFeature()) {
                activity.openPage(NavPage.Main.GameLobby)
            } else {
                activity.openPage(NavPage.Main.LotteryGame(true))
            }
            activity.finish()
        }
    }


    /**
     * Only stores the room. Unlike updateGroupRoom, it does not touch the binding, so it can be
     * called before the view exists.
     */
    fun setGroupRoom(groupRoom: GroupRoomEntity) {
        this.groupRoom = groupRoom
    }

    /**
     * Declares no methods. The field below defaults to an instance of the private empty
     * implementation, so it is never null.
     */
    interface ChatGroupFgListener

    fun setChatGroupFgListener(chatGroupFgListener: ChatGroupFgListener) {
        this.chatGroupFgListener = chatGroupFgListener
    }

    private class DefaultChatGroupFgListener : ChatGroupFgListener

    private var chatGroupFgListener: ChatGroupFgListener = DefaultChatGroupFgListener()

    /**
     * Hands ChatPermissionChecks four callbacks and lets it choose which to run. The first shows
     * an alert with the tip message and button, the second a long centred toast, the third does
     * nothing, and the fourth shows or hides the chat menu.
     */
    override fun onMoreClick() {
        actionMenu.routeByLoginAndBan(
            chatConfig,
            { showTip(resources.getString(ResourceIds.tipDialogMessage), resources.getString(ResourceIds.tipDialogButton), null) },
            { displayText(resources.getString(ResourceIds.tipToastMessage)) },
            {},
            {
                ViewExtensions.toggleVisibility(binding.chatMenuView)
            },
        )
    }

    /**
     * Only a positive button is shown, and it gets a click listener only when one is passed.
     */
    private fun showTip(message: String, buttonText: String, listener: View.OnClickListener?) {
        AppAlertDialog(requireContext()).apply {
            setMessage(message)
            setPositiveText(buttonText)
            setNegativeText(null)
            listener?.let { setPositiveListener(it) }
        }.show()
    }

    private fun displayText(message: String) {
        ToastUtils.showCenteredLongToast(context, message)
    }

    /**
     * Scrolls the message list to its end whenever the action view resets its input.
     */
    override fun onInputReset() {
        binding.chatMessageView.scrollToBottom()
    }

    /**
     * Can be called before or after the view exists. Before it, initView picks up the values;
     * after it, only the picture option is updated, because initView has already used the config
     * and history.
     */
    fun setChatData(
        groupHistoryMessageEntity: GroupHistoryMessageEntity,
        chatConfigOutput: ChatConfigOutput,
    ) {
        chatConfig = chatConfigOutput
        this.historyEntity = groupHistoryMessageEntity
        // The picture option is shown only when the role's isSendImg value is exactly "1"; a null
        // config or role hides it. The first answer comes before the fragment is added (no view
        // yet): initView applies it then.
        if (view != null) binding.chatMenuView.setPictureVisible(chatConfig?.role?.isSendImg == "1")
    }

    /**
     * Wraps the content, which is either text or an upload response, as a type "1" message.
     * Nothing is sent while the room has no id.
     */
    override fun onMessageSend(responseContent: String) {
        val groupId = groupRoom?.id
        if (groupId != null) {
            val sendGroupMessageEntity = SendGroupMessageEntity()
            sendGroupMessageEntity.content = responseContent
            sendGroupMessageEntity.type = "1"
            sendGroupMessage(groupId, sendGroupMessageEntity)
        }
    }

    /**
     * Needs the view, since it immediately re-applies the room to the action view.
     */
    fun updateGroupRoom(groupRoom: GroupRoomEntity) {
        this.groupRoom = groupRoom
        binding.chatActionView.sendGroupMessage(groupRoom)
    }

    /**
     * A null audio path is turned into an empty string and still goes to onMessageSend.
     */
    override fun onSendMessage(localAudioPath: String?) {
        onMessageSend(localAudioPath.orEmpty())
    }

    override fun onRecordStop() {
        uploadAudio()
    }

    override fun onRecordStart() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            else -> {}
        }
    }

    /**
     * The inflater and container are not used, because the binding delegate inflates the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All three receive types go to handleReceivedMessage; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatGroupReceiveEvent) {
        Log.d(tag, "ChatGroupReceiveEvent onEvent: type: ${event.type}")
        when (event.type) {
            RECEIVE_GROUP_MESSAGE, RECEIVE_GROUP_CHAT_ERROR -> handleReceivedMessage(
                event.responseContent,
            )
            RECEIVE_USER_IS_MUTE -> {
                handleReceivedMessage(event.responseContent)
            }
        }
        // After any event, including ignored types, the host is cast to ChatGroupActivity. If the
        // keyboard is shown there, the action view is told to show it again.
        if (ViewExtensions.isKeyboardShown(activity as ChatGroupActivity)) {
            Log.d(tag, "onEvent: chatActionView.simulateEditClick()")
            binding.chatActionView.showKeyboard()
        }
    }

    /**
     * Marks the room read and releases the microphone each time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        sendReadMessage(groupRoom?.id)
        binding.chatMenuView.releaseMic()

    }

    /**
     * Re-applies the current skin style to the action and menu views, and the room to the action
     * view, on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.chatActionView.applySkinStyle(SystemSettingsManager.getSkinStyle())
        binding.chatMenuView.applySkin(SystemSettingsManager.getSkinStyle())
        binding.chatActionView.sendGroupMessage(groupRoom)
    }

    /**
     * initView must come before initListeners: it sets up the adapter, config and child views that
     * the listener setup then builds on. A read receipt follows for the current room.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        sendReadMessage(groupRoom?.id)
    }

    /**
     * SPEAKING_BANNED, CANCEL_SPEAKING_BANNED and CHAT_TIME all end in re-applying groupRoom to
     * the action view. CLOSE_CHAT goes to handleBlockUserPlatChat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSystemMessageEvent) {
        when (event.type) {
            SPEAKING_BANNED -> handleRefreshGroupRoom(event.message)
            CANCEL_SPEAKING_BANNED -> handleChatGroupTakeOrder(event.message)
            CHAT_TIME -> handleChatGroupQuitTakeOrder(event.message)
            CLOSE_CHAT -> handleBlockUserPlatChat(event.message)
        }
    }
}
