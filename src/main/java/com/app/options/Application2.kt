/*
 * Defines a sealed type that carries a label, with one variant pairing a label and an index, plus
 * a counter that reads free heap memory only on some calls.
 */
package com.app.options

sealed interface Application2 {

    data class Application(
        override val label: com.app.labels.TextLabel,
        val index: Int,
    ) : Application2 {

        companion object {
            @JvmField
            var cachedFreeMemory = 0
            @JvmField
            var callCount = 0

            @JvmStatic
            fun nextFreeMemory(): Int {
                // Call 0 reads free memory, calls 1 to 9408475 return the cached value, and call
                // 9408476 reads it again.
                val value = callCount % 9408476
                callCount++
                if (value != 0) return cachedFreeMemory
                cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()

                return cachedFreeMemory
            }
        }
    }

    val label: com.app.labels.TextLabel
}
