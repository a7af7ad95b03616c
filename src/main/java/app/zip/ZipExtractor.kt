/*
 * Streams the zip entry by entry into destinationDir, creating folders as needed and overwriting
 * files of the same name; an empty zip writes nothing.
 */
package app.zip

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks a downloaded zip file (the colour game's bundle) into a folder. */
class ZipExtractor(private val zipFile: File) {

    fun extract(destinationDir: String) {
        val root = File(destinationDir)
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(root, entry.name)
                val rootPath = root.canonicalPath
                val outPath = out.canonicalPath
                // Canonical paths resolve ".." and links, so an entry such as "../a.txt" lands
                // outside root and stops the whole extraction with IOException, leaving earlier
                // entries written. The separator suffix keeps a sibling folder like "/data/out2"
                // from passing as inside "/data/out".
                if (outPath != rootPath && !outPath.startsWith(rootPath + File.separator)) {
                    throw IOException("Zip entry outside destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    // copyTo reads only to the end of the current entry, and then nextEntry moves
                    // on.
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
