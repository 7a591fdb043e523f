package androidx.compose.foundation.text.input.internal.selection

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.zoho.finance.imageLoader.ImageRequestBuilder
import com.zoho.finance.imageLoader.LoadResult

/**
 * Image request options of the app's image loads, picked by kind: 1 loads a custom field's
 * attachment at url into its preview dialog (dialogView), whose download button shows only once
 * the image is in.
 */
class m(
    private val url: String,
    private val dialogView: View?,
    private val imageView: ImageView?,
    private val button: Button?,
    private val kind: Int,
) : (ImageRequestBuilder) -> Unit {
    override fun invoke(builder: ImageRequestBuilder) {
        builder.imageTag = url
        button?.visibility = View.GONE
        builder.stateCallback = { result ->
            button?.visibility = if (result is LoadResult.SuccessResult) View.VISIBLE else View.GONE
        }
    }
}
