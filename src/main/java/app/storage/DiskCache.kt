package app.storage

import android.os.StatFs
import i4.i_2
import i4.y_2
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.F_2
import kotlinx.coroutines.a0_2

internal interface DiskCache {

    val fileSystem: i_2

    fun openSnapshot(key: String): Snapshot?

    fun openEditor(key: String): Editor?

    interface Snapshot : Closeable {
        fun getData(): y_2
        fun getMetadata(): y_2
        fun edit(): Editor?
    }

    interface Editor {
        fun getMetadata(): y_2
        fun getData(): y_2
        fun getSnapshot(): Snapshot?
        fun commit()
    }

    class Builder {

        private var directory: y_2? = null
        private var fileSystem: i_2 = i_2.b
        private var maxSizeRatio = 0.02
        private var fixedSize = 0L
        private var minSize = 10L * 1024 * 1024 // 10MB
        private var maxSize = 250L * 1024 * 1024 // 250MB
        private var dispatcher: F_2 = a0_2.b()

        fun setDirectoryFile(file: File) = apply {
            setDirectory(y_2.a_2.d(y_2.b, file, false, 1, null))
        }

        fun setDirectory(directory: y_2) = apply {
            this.directory = directory
        }

        fun build(): DiskCache {
            // Building without a directory throws IllegalStateException.
            val directory = directory ?: error("directory == null")

            // A positive ratio sizes the cache from the volume, clamped to the bounds; the minimum is used if the volume can't be queried.
            val maxSize = if (maxSizeRatio > 0) {
                try {
                    val statFs = StatFs(directory.u().absolutePath)
                    val blocks = statFs.blockCountLong
                    val blockSize = statFs.blockSizeLong
                    // For example, 0.02 of a 64 GB volume is about 1.3 GB and is cut to 250 MB. On
                    // a 200 MB volume it gives 4 MB, which is raised to 10 MB.
                    val ratioSize = (maxSizeRatio * blocks * blockSize).toLong()
                    // coerceIn throws if minSize exceeds maxSize. That exception is caught below,
                    // so the result is minSize.
                    ratioSize.coerceIn(minSize, maxSize)
                } catch (e: Exception) {
                    minSize
                }
            } else {
                // A non-positive ratio uses fixedSize as it is, with no clamping. fixedSize
                // defaults to 0.
                fixedSize
            }

            return RealDiskCache(maxSize, directory, fileSystem, dispatcher)
        }
    }
}
