package com.zoho.invoice.modules.newEWayBills.kotlin.screens

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.AddOrEditTransportersActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.util.AppUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ui.FormEvent

/** The e-way bill form under the name its Part B screen opens its pickers through. */
typealias ZFNEWEwayBillActivity = CreateEWayBillActivity

/** A picker's bundle keys: its title and the field it fills. */
const val KEY_TITLE = "title"
const val KEY_MODE = "mode"

/** Where the e-way bill form's fields lead. */
object EWayBillActions {

    /**
     * Opens what a field of the form leads to: the transporter screen (TRANSPORTER_SEARCH), whose
     * transporter the form takes when it is saved, or the date picker of the transporter's
     * document date (EWAY_DATE_PICKER, titled bundle's KEY_TITLE).
     */
    fun NavigateToDetail(context: Context, screenState: EWayBillFormState, navigationScreenConstant: String, bundle: Bundle = Bundle()) {
        val activity = context as? CreateEWayBillActivity ?: return
        when (navigationScreenConstant) {
            ZFNEWEwayBillActivity.TRANSPORTER_SEARCH -> activity.startActivityForResult(
                Intent(activity, AddOrEditTransportersActivity::class.java),
                CreateEWayBillActivity.TRANSPORTER_REQUEST,
            )
            ZFNEWEwayBillActivity.EWAY_DATE_PICKER -> {
                val date = Calendar.getInstance()
                screenState.detailObj?.ewaybill?.transporterDocumentDate?.let { stored ->
                    runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(stored) }.getOrNull()?.let { date.time = it }
                }
                DatePickerDialog(activity, { _, year, month, day ->
                    val picked = Calendar.getInstance().apply { set(year, month, day) }.time
                    activity.getViewModel().updateForm(
                        FormEvent.DocumentDateChanged(
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked),
                            SimpleDateFormat(AppUtil.dateFormat(activity), Locale.getDefault()).format(picked),
                        ),
                        true,
                    )
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).apply {
                    setTitle(bundle.getString(KEY_TITLE))
                }.show()
            }
        }
    }
}

/**
 * The modes of transport as a row of choices, each with its icon: the one at selectedIndex (else
 * the bill's mode, by its key) is marked, and a tap picks another and gives its key to the form.
 */
@Composable
fun JobCardRoute(
    sections: List<String>,
    viewModel: EWayBillViewModel,
    icons: List<Painter>,
    keys: List<String>?,
    selectedIndex: MutableState<Int?>,
) {
    // The bill's stored mode is its key, while the screen looks for it among the names: one not found there is marked by its key.
    val marked = selectedIndex.value?.takeIf { it >= 0 } ?: keys?.indexOf(viewModel.uiState.value.detailObj?.ewaybill?.transportationMode)
    Row(horizontalArrangement = Arrangement.SpaceBetween) {
        sections.forEachIndexed { index, section ->
            val selected = marked == index
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(dimensionResource(R.dimen.zb_dimen_5dp))
                    .border(
                        BorderStroke(
                            dimensionResource(R.dimen.zb_size_1dp),
                            colorResource(if (selected) R.color.primary_theme_color else R.color.zb_grey_stroke_color),
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)),
                    )
                    .selectable(selected) {
                        selectedIndex.value = index
                        keys?.getOrNull(index)?.let { viewModel.intentTransportationMode(it) }
                    }
                    .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                icons.getOrNull(index)?.let { Image(painter = it, contentDescription = null) }
                Text(section, color = colorResource(if (selected) R.color.primary_theme_color else R.color.zb_primary_text))
            }
        }
    }
}
