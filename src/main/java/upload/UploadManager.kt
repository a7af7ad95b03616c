package upload

/**
 * Uploads of the app's files; ClassRegistry.uploadProvider says which provider does them.
 */
object UploadManager {
    /**
     * Has no members, so any class can be registered as the provider, as DefaultUploadProvider is.
     */
    interface Provider
}
