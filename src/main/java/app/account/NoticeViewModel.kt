package app.account

import app.data.repository.MessageRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserNoticeInput

class NoticeViewModel(
    private val messageRepository: MessageRepository
) : ApiViewModel() {


    /**
     * Null until the first request starts; it then holds the request's result, whose data is the
     * read flag paired with the response.
     */
    private val _noticeState = MutableStateFlow<Any?>(null)
    val noticeState = _noticeState.asStateFlow()

    private val _readState = MutableStateFlow<Any?>(null)
    val readState = _readState.asStateFlow()


    fun updateNotice(read: Boolean, userNoticeInput: UserNoticeInput) {
        runRequest(_noticeState) {
            // The caller's read flag is paired with the response so collectors know which kind of
            // update produced it.
            messageRepository.getUserNotice(userNoticeInput).let {
                read to it
            }
        }
    }

    /**
     * A null id is passed to the repository as is.
     */
    fun markNoticeRead(noticeId: Int?) {
        runRequest(_readState) {
            messageRepository.updateUserNoticeRead(noticeId)
        }
    }
}
