/*
 * Stand-in for a class of the Tap to Pay contactless kernel (renamed package; the kernel is the
 * reader device's software and is not served). Only the member the app's merged classes call: the
 * kernel's step that a posted action runs, which has no reader session to act on here.
 */
package com.s.gf

class Dashboard {
    companion object {
        @JvmStatic
        fun execute(dashboard: Dashboard) {}
    }
}
