package callbacks

import android.content.Context

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.selection.k
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import customfields.FieldSelectionEvent
import taxmodel.TaxEntity

import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.m
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.logwriter.AndroidLog
import com.stripe.logwriter.LogWriter
import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.UserDao
import com.zoho.apptics.core.user.UserDao_Impl
import com.zoho.finance.imageLoader.ImageRequestBuilder
import com.zoho.finance.util.ProfileImageUtil
import com.zoho.invoice.model.email.User
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationScreenEvent
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.RegistrationDateState
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.update

/**
 * One function object shared by several single-argument lambdas: [kind] picks the body,
 * [first] and [second] hold what that body captured.
 */
class TaxQueryLambda(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : Function1<Any?, Any?> {
  /**
   * Casts are unchecked. A kind paired with captures of other types fails with ClassCastException
   * only when invoked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
      0 -> ProxyOfflineListener.b(first as PaymentIntent, second as TerminalException, p1 as OfflineListener)

      1 -> k(first as Function0<*>, second as Function0<*>, p1 as TextContextMenuSession)

      2 -> m(first as MutableState<*>, second as TextFieldController, p1 as FocusState)

      3 -> UserDao.DefaultImpls.a(first as UserDao_Impl, second as AppticsUserInfo, p1 as Continuation<*>)

      4 -> {
        val keyboardController = first as SoftwareKeyboardController?
        val onEvent = second as (Any?) -> Any?
        p1 as KeyboardActionScope
        // With no keyboard controller the hide step is skipped, but KeyboardDone is still sent.
        keyboardController?.hide()
        onEvent(FieldSelectionEvent.KeyboardDone)
        Unit
      }

      5 -> {
        val user = first as User
        val context = second as Context
        val request = p1 as ImageRequestBuilder
        request.useSharedLoader = true
        request.imageTag = ProfileImageUtil.getProfileImageUrl(context, user.zuID)
        request.placeholderResId = com.zoho.erp.manufacturing.R.drawable.ic_zb_user_thumbnail
        request.shape = "circle"
        Unit
      }

      6 -> {
        val target = first as TaxRegistrationScreenEvent
        val viewModel = second as TaxRegistrationViewModel
        // A null millis value leaves both the custom field date and the registration date
        // unchanged.
        val millis = p1 as Long?
        if (millis != null) {
          // Picked dates are stored as UTC calendar days
          val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
          // Formatting in UTC ties the day to the millis value alone, whatever the device zone.
          // For example, 0 and 86_399_999 give the same day string, and 86_400_000 gives the next
          // one.
          format.timeZone = TimeZone.getTimeZone("UTC")
          val date = format.format(Date(millis))
          when (target) {
            is TaxRegistrationScreenEvent.CustomFieldDate -> viewModel.onCustomFieldDateChange(target.fieldId, date)
            TaxRegistrationScreenEvent.RegistrationDate -> viewModel.uiState.update { state ->
              val current = state.registrationDate ?: RegistrationDateState()
              // Only the date is replaced. When no state exists yet, the label and required flag
              // come from RegistrationDateState() defaults.
              state.copy(registrationDate = RegistrationDateState(date, current.label, current.isRequired))
            }
          }
        }
        Unit
      }

      7 -> AuthenticatedRestClient.c(first as AuthenticatedRestClient, second as Function1<*, *>, p1 as RestClient)

      8 -> AndroidLog.d(first as String, second as String, p1 as LogWriter)

      else -> {
        val organizationId = first as String
        val _connection = p1 as SQLiteConnection
        val _sql = """
        |
        |        SELECT *
        |        FROM tax
        |        WHERE organizationID = ?
        |        
            """.trimMargin()
        // The statement is closed in the finally block, even when a lookup or a row conversion
        // throws.
        val _stmt = _connection.prepare(_sql)
        try {
          _stmt.bindText(1, organizationId)
          // Columns are resolved by name once before stepping, so a missing column throws before
          // any row is read.
          val _columnIndexOfOrganizationID = getColumnIndexOrThrow(_stmt, "organizationID")
          val _columnIndexOfTaxId = getColumnIndexOrThrow(_stmt, "tax_id")
          val _columnIndexOfTaxName = getColumnIndexOrThrow(_stmt, "tax_name")
          val _columnIndexOfTaxNameFormatted = getColumnIndexOrThrow(_stmt, "tax_name_formatted")
          val _columnIndexOfTaxAmount = getColumnIndexOrThrow(_stmt, "tax_amount")
          val _columnIndexOfTaxPercentage = getColumnIndexOrThrow(_stmt, "tax_percentage")
          val _columnIndexOfTaxPercentageFormatted = getColumnIndexOrThrow(_stmt, "tax_percentage_formatted")
          val _columnIndexOfTaxType = getColumnIndexOrThrow(_stmt, "tax_type")
          val _columnIndexOfTaxTypeFormatted = getColumnIndexOrThrow(_stmt, "tax_type_formatted")
          val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
          val _result = mutableListOf<TaxEntity>()
          while (_stmt.step()) {
            val _tmpOrganizationID: String = _stmt.getText(_columnIndexOfOrganizationID)
            val _tmpTaxId: String = _stmt.getText(_columnIndexOfTaxId)
            val _tmpTaxName: String = _stmt.getText(_columnIndexOfTaxName)
            val _tmpTaxNameFormatted: String? =
              if (_stmt.isNull(_columnIndexOfTaxNameFormatted)) null else _stmt.getText(_columnIndexOfTaxNameFormatted)
            val _tmpAmountText: String? =
              if (_stmt.isNull(_columnIndexOfTaxAmount)) null else _stmt.getText(_columnIndexOfTaxAmount)
            // tax_amount is stored as text and parsed with BigDecimal, so "12.50" keeps its scale
            // of 2 exactly. Non-numeric text throws NumberFormatException.
            val _tmpTaxAmount: BigDecimal? = if (_tmpAmountText != null) BigDecimal(_tmpAmountText) else null
            // A NULL tax_amount ends the whole query with IllegalStateException, and no partial
            // list is returned.
            if (_tmpTaxAmount == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            }
            val _tmpTaxPercentage: Double = _stmt.getDouble(_columnIndexOfTaxPercentage)
            val _tmpTaxPercentageFormatted: String? =
              if (_stmt.isNull(_columnIndexOfTaxPercentageFormatted)) null else _stmt.getText(_columnIndexOfTaxPercentageFormatted)
            val _tmpTaxType: String = _stmt.getText(_columnIndexOfTaxType)
            val _tmpTaxTypeFormatted: String? =
              if (_stmt.isNull(_columnIndexOfTaxTypeFormatted)) null else _stmt.getText(_columnIndexOfTaxTypeFormatted)
            // A stored 0 reads as false and a stored 1 reads as true.
            val _tmpIsDeleted: Boolean = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
            _result.add(TaxEntity(_tmpOrganizationID, _tmpTaxId, _tmpTaxName, _tmpTaxNameFormatted, _tmpTaxAmount, _tmpTaxPercentage, _tmpTaxPercentageFormatted, _tmpTaxType, _tmpTaxTypeFormatted, _tmpIsDeleted))
          }
          // An organization with no tax rows yields an empty list, not null.
          _result
        } finally {
          _stmt.close()
        }
      }
    }
}
