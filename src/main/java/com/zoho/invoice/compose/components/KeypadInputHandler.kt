/*
 * Turns string key presses into listener calls, passing raw text through for mode 0 or mapping
 * keys to keypad values otherwise.
 */
package com.zoho.invoice.compose.components

import input.keypad

class KeypadInputHandler(private val listener: (Any) -> Unit, private val mode: Int) : (String) -> Unit {
    override fun invoke(key: String) {
        when (mode) {
            // Passes the raw text through unchanged
            0 -> listener(key)
            else -> {
                // Keys outside these cases are dropped without calling the listener.
                when (key) {
                    "." -> listener(keypad.DecimalPoint)
                    "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> listener(keypad.Digit(key.toInt()))
                    "Delete" -> listener(keypad.Delete)
                }
            }
        }
    }
}
