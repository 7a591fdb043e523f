/*
 * Runs a suspend task on the IO dispatcher in a new scope the caller never keeps.
 */
package com.zoho.finance.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public fun runInBackground(backgroundTask: suspend () -> Unit) {
   CoroutineScope(Dispatchers.IO).launch {
       backgroundTask()
   }
}
