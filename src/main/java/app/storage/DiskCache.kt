/*
 * Declares a disk cache addressed by string keys, where reads go through a Snapshot and writes
 * through an Editor, each exposing separate data and metadata paths. A Snapshot can open an Editor
 * through edit, and an Editor can hand back a Snapshot through getSnapshot. The Builder collects a
 * directory, file system and dispatcher, picks a size limit and builds a RealDiskCache; a
 * directory must be set before build.
 */
package app.storage

import android.os.StatFs
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal interface DiskCache {

    val fileSystem: FileSystem

    fun openSnapshot(key: String): Snapshot?

    fun openEditor(key: String): Editor?

    interface Snapshot : Closeable {
        fun getData(): Path
        fun getMetadata(): Path
        fun edit(): Editor?
    }

    interface Editor {
        fun getMetadata(): Path
        fun getData(): Path
        fun getSnapshot(): Snapshot?
        fun commit()
    }

    class Builder {

        private var directory: Path? = null
        private var fileSystem: FileSystem = FileSystem.SYSTEM
        private var maxSizeRatio = 0.02
        private var fixedSize = 0L
        private var minSize = 10L * 1024 * 1024 // 10MB
        private var maxSize = 250L * 1024 * 1024 // 250MB
        private var dispatcher: CoroutineDispatcher = Dispatchers.IO

        fun setDirectoryFile(file: File) = apply {
            setDirectory(file.toOkioPath())
        }

        fun setDirectory(directory: Path) = apply {
            this.directory = directory
        }

        fun build(): DiskCache {
            // Building without a directory throws IllegalStateException.
            val directory = directory ?: error("directory == null")

            // A positive ratio sizes the cache from the volume, clamped to the bounds; the minimum is used if the volume can't be queried.
            val maxSize = if (maxSizeRatio > 0) {
                try {
                    val statFs = StatFs(directory.toFile().absolutePath)
                    val blocks = statFs.blockCountLong
                    val blockSize = statFs.blockSizeLong
                    // With the 0.02 ratio, a 1 GiB volume gives about 21.5 MB, which is inside the
                    // bounds; a 64 GiB volume gives about 1.37 GB, which is cut to 250 MB.
                    val ratioSize = (maxSizeRatio * blocks * blockSize).toLong()
                    ratioSize.coerceIn(minSize, maxSize)
                } catch (e: Exception) {
                    minSize
                }
            } else {
                // A ratio of zero or below uses fixedSize unchanged, with no clamping.
                fixedSize
            }

            return RealDiskCache(maxSize, directory, fileSystem, dispatcher)
        }
    }
}
