package utils

import java.io.File

/** Checks on paths of files the app has stored. */
object FileUtils {

    /** True when the path names a file that exists. */
    @JvmStatic
    fun isValidPath(path: String?): Boolean = !path.isNullOrBlank() && File(path).isFile
}
