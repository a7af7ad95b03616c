/*
 * Builds a StorageDelegate for T from its reified class; FOLDER_NAME is StorageDelegate's default
 * folder.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.storage

const val FOLDER_NAME = ""
const val FILE_NAME = ""
const val FILE_PATH = ""
const val ALBUM_NAME = ""

inline fun <reified T> storage(name: String): StorageDelegate<T> {
    return StorageDelegate(name, T::class.java)
}
