/*
 * Stand-in for an interface of the Tap to Pay contactless kernel (renamed package; the kernel is
 * the reader device's software and is not served). Only what the app's merged classes use: an
 * action the kernel runs.
 */
package com.s.gi

interface Billing {
    fun execute()
}
