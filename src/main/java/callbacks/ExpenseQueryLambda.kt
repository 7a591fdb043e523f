/*
 * Dispatches one of eight single-argument callback bodies by an integer tag, with up to two
 * captured values cast back to their expected types on each call. Tags 0 to 3 and the else branch
 * pass the captured values and the argument straight to other functions and return what those
 * calls return. Tag 4 runs a Room-style SQLite read that maps every expense_line_item row of one
 * organization into ExpenseLineItem objects. Tags 5 and 6 wrap an edited value or an updated list
 * into an event for a handler or a view model. Nothing is kept between calls except the three
 * fields set at construction.
 */
package callbacks

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.b
import androidx.compose.material.d
import androidx.compose.runtime.composer.gapbuffer.changelist.Operations
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import customfieldevents.CustomFieldEvent
import customfields.CustomFieldState
import app.expense.ExpenseLineItemDaoImpl
import expensemodel.ExpenseLineItem
import listfooter.EmailListFooter
import reportingtags.SelectedReportingTagListType
import app.tax.database.TaxDaoImpl

import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel

import java.lang.reflect.Type

/**
 * One function object shared by several single-argument lambdas: [kind] picks the body,
 * [first] and [second] hold what that body captured.
 */
class ExpenseQueryLambda(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : Function1<Any?, Any?> {
  /**
   * Each branch casts first, second and p1 to the types its body needs, so pairing a kind with
   * values of other types fails with ClassCastException at the cast. Any kind other than 0 to 6,
   * including a negative one, falls to the else branch and is treated as a tax insert rather than
   * rejected.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
      // The two captured values and the argument go on unchanged, and this call's return value
      // becomes the lambda's result.
      0 -> ProxyOfflineListener.d(first as SetupIntent, second as TerminalException, p1 as OfflineListener)

      1 -> b(first as SelectionManager, second as ContextMenuState, p1 as ContextMenuScope)

      2 -> d(first as String, second as Function0<*>, p1 as SemanticsPropertyReceiver)

      3 -> Operations.a(first as Operations, second as String, p1)

      4 -> {
        val organizationId = first as String
        val dao = second as ExpenseLineItemDaoImpl
        // The argument is the open connection the caller runs this read on, and the statement
        // prepared from it is closed in the finally block whether the loop finishes or throws.
        val _connection = p1 as SQLiteConnection
        // trimMargin strips everything up to each leading bar, which leaves a query with one
        // positional parameter for the organization id.
        val _sql = """
        |
        |        SELECT *
        |        FROM expense_line_item
        |        WHERE organizationID = ?
        |        
            """.trimMargin()
        val _stmt = _connection.prepare(_sql)
        try {
          // SQLite parameters are 1-based, so the organization id binds to the single ? at index
          // 1.
          var _argIndex = 1
          _stmt.bindText(_argIndex, organizationId)
          // Each column index is looked up by name once, before any row is stepped, so the mapping
          // does not depend on the table's column order, and a missing column fails here before
          // any row is read.
          val _columnIndexOfOrganizationID = getColumnIndexOrThrow(_stmt, "organizationID")
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "line_item_id")
          val _columnIndexOfAccountId = getColumnIndexOrThrow(_stmt, "account_id")
          val _columnIndexOfAccountName = getColumnIndexOrThrow(_stmt, "account_name")
          val _columnIndexOfAmount = getColumnIndexOrThrow(_stmt, "amount")
          val _columnIndexOfTaxId = getColumnIndexOrThrow(_stmt, "tax_id")
          val _columnIndexOfTaxName = getColumnIndexOrThrow(_stmt, "tax_name_formatted")
          val _columnIndexOfReverseChargeTaxID = getColumnIndexOrThrow(_stmt, "reverse_charge_tax_id")
          val _columnIndexOfReverseChargeTaxName = getColumnIndexOrThrow(_stmt, "reverse_charge_tax_name_formatted")
          val _columnIndexOfTaxCategoryCode = getColumnIndexOrThrow(_stmt, "taxCategoryCode")
          val _columnIndexOfTaxCategoryName = getColumnIndexOrThrow(_stmt, "taxCategoryName")
          val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfReportingTags = getColumnIndexOrThrow(_stmt, "reporting_tags")
          val _columnIndexOfItcEligibility = getColumnIndexOrThrow(_stmt, "itc_eligibility")
          val _columnIndexOfProductType = getColumnIndexOrThrow(_stmt, "product_type")
          val _columnIndexOfTaxExemptionCode = getColumnIndexOrThrow(_stmt, "tax_exemption_code")
          val _columnIndexOfTaxExemptionId = getColumnIndexOrThrow(_stmt, "tax_exemption_id")
          val _result = mutableListOf<ExpenseLineItem>()
          // step() moves to the next row and returns false after the last one, so an organization
          // with no rows yields an empty list, not null.
          while (_stmt.step()) {
            val _item: ExpenseLineItem
            val _tmpOrganizationID: String
            _tmpOrganizationID = _stmt.getText(_columnIndexOfOrganizationID)
            val _tmpId: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId)
            }
            val _tmpAccountId: String
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
            val _tmpAccountName: String
            _tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
            val _tmpAmount: String
            _tmpAmount = _stmt.getText(_columnIndexOfAmount)
            val _tmpTaxId: String
            _tmpTaxId = _stmt.getText(_columnIndexOfTaxId)
            val _tmpTaxName: String
            _tmpTaxName = _stmt.getText(_columnIndexOfTaxName)
            val _tmpReverseChargeTaxID: String
            _tmpReverseChargeTaxID = _stmt.getText(_columnIndexOfReverseChargeTaxID)
            val _tmpReverseChargeTaxName: String
            _tmpReverseChargeTaxName = _stmt.getText(_columnIndexOfReverseChargeTaxName)
            val _tmpTaxCategoryCode: String
            _tmpTaxCategoryCode = _stmt.getText(_columnIndexOfTaxCategoryCode)
            val _tmpTaxCategoryName: String
            _tmpTaxCategoryName = _stmt.getText(_columnIndexOfTaxCategoryName)
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            // Reporting tags are stored as JSON text and must end up as a non-null list on the
            // item.
            val _tmpReportingTags: List<SelectedReportingTag>
            val _tmpRaw: String?
            if (_stmt.isNull(_columnIndexOfReportingTags)) {
              _tmpRaw = null
            } else {
              _tmpRaw = _stmt.getText(_columnIndexOfReportingTags)
            }
            // Blank JSON is read as no value
            val _tmpConverted: List<SelectedReportingTag>? =
              if (_tmpRaw == null || _tmpRaw.isBlank()) {
                null
              } else {
                // The generic list type comes from SelectedReportingTagListType so that Gson
                // builds a list of SelectedReportingTag objects instead of raw maps.
                val _tmpType: Type = SelectedReportingTagListType().type
                dao.reportingTagConverter.gson.fromJson(_tmpRaw, _tmpType)
              }
            // A NULL column, a blank string such as "   ", or JSON text that parses to null all
            // arrive here and abort the whole read with IllegalStateException, discarding the rows
            // already mapped.
            if (_tmpConverted == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.zoho.invoice.modules.reportingTags.kotlin.`data`.network.model.SelectedReportingTag>', but it was NULL.")
            } else {
              _tmpReportingTags = _tmpConverted
            }
            val _tmpItcEligibility: String?
            if (_stmt.isNull(_columnIndexOfItcEligibility)) {
              _tmpItcEligibility = null
            } else {
              _tmpItcEligibility = _stmt.getText(_columnIndexOfItcEligibility)
            }
            val _tmpProductType: String?
            if (_stmt.isNull(_columnIndexOfProductType)) {
              _tmpProductType = null
            } else {
              _tmpProductType = _stmt.getText(_columnIndexOfProductType)
            }
            val _tmpTaxExemptionCode: String
            _tmpTaxExemptionCode = _stmt.getText(_columnIndexOfTaxExemptionCode)
            val _tmpTaxExemptionId: String
            _tmpTaxExemptionId = _stmt.getText(_columnIndexOfTaxExemptionId)
            // The constructor's argument order differs from the column order: the id comes first
            // and the reporting tags come before the description, so a new column has to be placed
            // by parameter, not by its position in the table.
            _item = ExpenseLineItem(_tmpId, _tmpOrganizationID, _tmpAccountId, _tmpAccountName, _tmpAmount, _tmpTaxId, _tmpTaxName, _tmpReverseChargeTaxID, _tmpReverseChargeTaxName, _tmpTaxCategoryCode, _tmpTaxCategoryName, _tmpReportingTags, _tmpDescription, _tmpItcEligibility, _tmpProductType, _tmpTaxExemptionCode, _tmpTaxExemptionId)
            _result.add(_item)
          }
          // The try expression's value is this list, which is returned after the finally block has
          // closed the statement.
          _result
        } finally {
          _stmt.close()
        }
      }

      5 -> {
        // The handler receives a field-value-change event carrying the field's id, or an empty
        // string when the id is null, together with the new text.
        val onEvent = first as (Any?) -> Any?
        val field = second as CustomFieldState
        val newValue = p1 as String
        onEvent(CustomFieldEvent.FieldValueChange(field.fieldId ?: "", newValue))
        Unit
      }

      6 -> {
        val viewModel = first as CustomModuleDetailsViewModel
        val key = second as String
        val updatedItems = p1 as List<*>
        // The key and the list are wrapped unchanged into an items-updated event, and the list's
        // element type is not checked here.
        viewModel.onEvent(EmailListFooter.ItemsUpdatedEvent(key, updatedItems))
        Unit
      }

      else -> TaxDaoImpl.insertAll(first as TaxDaoImpl, second as ArrayList<*>, p1 as SQLiteConnection)
    }
}
