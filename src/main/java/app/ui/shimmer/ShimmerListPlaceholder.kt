package app.ui.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** Grey rows standing in for a list while its first page loads. */
@Composable
fun ShimmerListPlaceholder(modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp))) {
        repeat(6) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.zf_size_60dp))
                    .background(colorResource(R.color.zf_renbelio_shimmer), RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)))
            ) {}
        }
    }
}
