/*
 * Backs a nullable property with a JSON file named name in the app's internal files directory.
 * setValue serializes the value with toJson and overwrites the file, or deletes it when the value
 * is null. getValue reads the whole file back and parses it with fromJson. Every read and write
 * helper catches its exceptions and only prints them, so failures never reach the property caller.
 * Other helpers write to external picture folders or to a cache temp file tracked in fileTmp.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.storage

import android.content.Context
import android.os.Environment
import android.util.Log

import app.navigation.AppConfig

import app.net.fromJson
import app.net.toJson

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.reflect.KProperty

import kotlin.properties.ReadWriteProperty

class StorageDelegate<T>(val name: String, private val classOfT: Class<T>, private val context: Context = AppConfig.context) : ReadWriteProperty<Any?, T?> {

    /**
     * Set only by internalTmpWrite; internalTmpRead before any write throws inside its try and
     * returns an empty string.
     */
    private lateinit var fileTmp: File

    /**
     * Writes data as the whole content of fileName in the app-specific pictures folder, replacing
     * an earlier file; failures are only printed.
     */
    private fun extelnalPrivateCreateFolder(fileName: String, data: String, folder: String = FOLDER_NAME) {
        val folder = getExtermalStoragePrivateDir(folder)
        val file = File(folder, fileName)
        try {
            val outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
            outputStream.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same as the private variant, but the file goes under the shared public pictures directory.
     */
    private fun extelnalPublicCreateFolder(fileName: String, data: String, folder: String = FOLDER_NAME) {
        val folder = getExtermalStoragePublicDir(folder)
        val file = File(folder.path, fileName)
        try {
            val outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
            outputStream.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * mkdirs also returns false when the folder already exists, so the log line fires then too;
     * the File is returned in both cases.
     */
    private fun getExtermalStoragePrivateDir(folder: String): File {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder)
        if (!file.mkdirs()) {
            Log.e("", "Directory not created or exist")
        }
        return file
    }

    /**
     * The subfolder is created only when mkdir on the pictures directory succeeds, that is, when
     * this call made it; the returned File always points at path/folder.
     */
    private fun getExtermalStoragePublicDir(folder: String): File {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (path.mkdir()) {
            val folderCreated = File(path, folder)
            if (folderCreated.mkdir())
                return folderCreated
        }
        return File(path, folder)
    }

    /**
     * Reads in 1024-byte chunks: a 2500-byte file takes passes of 1024, 1024 and 452 bytes, then
     * -1 ends the loop. A missing file or any other failure returns an empty string.
     */
    private fun internalRead(fileName: String): String {
        try {
            val inputStream = context.openFileInput(fileName)
            val bufferReader = ByteArray(1024)
            val stringBuffer = StringBuffer()

            // Append only the bytes actually read in each pass
            var bytesRead = inputStream.read(bufferReader)
            while (bytesRead != -1) {
                stringBuffer.append(String(bufferReader, 0, bytesRead))
                bytesRead = inputStream.read(bufferReader)
            }

            inputStream.close()
            return stringBuffer.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Same chunked read as internalRead, but from the temp file most recently created by
     * internalTmpWrite.
     */
    private fun internalTmpRead(): String {
        try {
            val inputStream = FileInputStream(fileTmp)
            val bufferReader = ByteArray(1024)
            val stringBuffer = StringBuffer()

            // Append only the bytes actually read in each pass
            var bytesRead = inputStream.read(bufferReader)
            while (bytesRead != -1) {
                stringBuffer.append(String(bufferReader, 0, bytesRead))
                bytesRead = inputStream.read(bufferReader)
            }

            inputStream.close()
            return stringBuffer.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Each call creates a new uniquely named cache file with fileName as its prefix and repoints
     * fileTmp at it; a prefix shorter than three characters throws and is only printed.
     */
    private fun internalTmpWrite(fileName: String, data: String) {
        try {
            val cacheDir = context.cacheDir
            fileTmp = File.createTempFile(fileName, null, cacheDir)
            val fileOutputStream = FileOutputStream(fileTmp)
            fileOutputStream.write(data.toByteArray())
            fileOutputStream.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * MODE_PRIVATE truncates the file, so each write replaces the whole previous content.
     */
    private fun internalWrite(fileName: String, data: String) {
        try {
            val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fileOutputStream.write(data.toByteArray())
            fileOutputStream.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * getValue parses the internal file text, so a read while no file is stored parses "" and
     * gives null.
     */
    private fun readFromInternalTempFile(classOfT: Class<T>): T? {
        return internalRead(name).fromJson(classOfT) as T?
    }

    private fun writeToInternalTempFile(name: String, value: T?) {
        // A null value deletes the stored file, so no previous value is returned.
        if (value == null) context.deleteFile(name)
        else value.toJson(classOfT)?.let { internalWrite(name, it) }
    }

    /**
     * thisRef and property are ignored, so every delegate built with the same name reads and
     * writes one shared file.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return readFromInternalTempFile(classOfT)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        writeToInternalTempFile(name, value)
    }
}
