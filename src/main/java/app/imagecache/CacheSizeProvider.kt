/*
 * Computes a memory cache size in bytes as the fraction percent of the app's memory class, using
 * the large-heap class when that flag is set. For example, 192 MB and 0.25 give 50331648 bytes.
 */
package app.imagecache

import android.app.ActivityManager
import android.content.Context

import androidx.core.content.ContextCompat

class CacheSizeProvider(
    private val percent: Double,
    private val context: Context
) : () -> Long {

    override fun invoke(): Long {
        // Falls back to a 256 MB memory class when it can't be read.
        val maxMem = try {
            // A missing ActivityManager makes !! throw here, which lands in the fallback.
            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            val heap = if (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                am.largeMemoryClass
            } else {
                am.memoryClass
            }
            heap * 1024L * 1024L
        } catch (e: Exception) {
            256L * 1024L * 1024L
        }
        return (maxMem * percent).toLong()
    }

}
