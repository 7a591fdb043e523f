/*
 * Stand-in for androidx.compose.runtime:runtime-livedata (served only for Compose 1.11+, this build
 * uses 1.10): LiveData.observeAsState, observing while the composable is in the composition.
 */
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val state = remember { @Suppress("UNCHECKED_CAST") mutableStateOf(if (isInitialized) value as T else initial) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
