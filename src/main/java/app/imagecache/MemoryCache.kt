package app.imagecache

/**
 * A cache of [coil3.Image] images.
 */
interface MemoryCache {

    /**
     * The current size of the cache.
     */
    val size: Long

    /**
     * Check if the cache contains the value mapped by [key].
     */
    operator fun contains(key: MemoryCache.Key): Boolean

    /**
     * Uses a [key] to get a [Value] from the cache.
     *
     * @param key [MemoryCache.Key]
     */
    fun get(key: MemoryCache.Key): Value?

    /**
     * Put a value in the cache.
     *
     * @param key The key to store the value under.
     * @param value The value that will be stored in the cache.
     */
    fun put(key: MemoryCache.Key, value: Value)

    /**
     * Ensure that the cache is no larger than [size].
     *
     * @param size The maximum size of the cache in bytes.
     */
    fun trimToSize(size: Long)

    /**
     * Remove all values from the cache.
     */
    fun clear()

    class KeyHolder {
        var key: CacheSizeProvider? = null
    }

    /**
     * The [key] and [extras] together identify a [MemoryCache.Value] in the cache.
     * - [key] identifies the data the image was fetched from.
     * - [extras] holds extra data that differentiates otherwise identical images,
     *   e.g. the size of the fetched image.
     */
    class Key(
        val key: String,
        extras: Map<String, String>,
    ) {
        val extras: Map<String, String> = extras.toMap()

        /**
         * Keys built separately from the same key string and extras compare equal, so a fresh key
         * finds an existing entry.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            return key == other.key && extras == other.extras
        }

        /**
         * Hashes the same fields equals compares, so equal keys land in the same bucket.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString() = "Key(key=$key, extras=$extras)"
    }

    /**
     * A cached [image] together with its [extras].
     */
    class Value(
        val image: coil3.Image,
        extras: Map<String, Any>,
    ) {
        val extras: Map<String, Any> = extras.toMap()

        /**
         * Two values are equal only when both the image and the extras match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            return image == other.image && extras == other.extras
        }

        /**
         * Hashes the same fields equals compares, so equal values hash alike.
         */
        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString() = "Value(image=$image, extras=$extras)"
    }
}
