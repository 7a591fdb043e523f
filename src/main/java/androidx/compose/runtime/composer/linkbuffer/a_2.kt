package androidx.compose.runtime.composer.linkbuffer

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A task success listener that hands the result to a function (the barcode analyzer's result
 * handler, c_2 kind 3).
 */
class a_2(val function: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
