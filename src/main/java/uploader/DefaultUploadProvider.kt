package uploader

import upload.UploadManager

/** The upload provider ClassRegistry keeps when none other is registered. */
class DefaultUploadProvider : UploadManager.Provider
