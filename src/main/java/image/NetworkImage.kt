package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.zoho.invoice.clientapi.core.ZIApiController

/** An image loaded from url, fitted into its bounds. A path without a scheme is the app server's, under its base URL setting. */
@Composable
fun NetworkImage(url: String, contentDescription: String?, modifier: Modifier = Modifier) =
    AsyncImage(model = if (url.contains("://")) url else ZIApiController.baseUrl() + url, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Fit)
