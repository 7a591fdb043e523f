package widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.zoho.erp.manufacturing.R

/** A field's error message, in the error colour. */
@Composable
fun errorField(message: String) = Text(text = message, color = colorResource(R.color.zb_error_field_color))
