/*
 * Stores one line of an expense being edited, one row per line, which the repository fills from
 * ExpenseLineItemData. Text fields default to empty strings, while optional ones such as
 * reportingTags, itcEligibility and productType stay null.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag

/** One line of an itemised expense, kept per organisation while the expense is being edited. */
@Entity(
    tableName = "expense_line_item",
    indices = [Index(value = ["organizationID", "line_item_id"], unique = true)]
)
/**
 * A null lineItemId lets Room assign the key on insert, because the key is autoGenerate.
 * reportingTags is a list, so Room can store it only through a type converter registered on the
 * database.
 */
data class ExpenseLineItem(
    val organizationID: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "line_item_id")
    val lineItemId: Long? = null,
    @ColumnInfo(name = "account_id")
    val accountId: String = "",
    @ColumnInfo(name = "account_name")
    val accountName: String = "",
    val amount: String = "",
    @ColumnInfo(name = "tax_id")
    val taxId: String = "",
    @ColumnInfo(name = "tax_name_formatted")
    val taxNameFormatted: String = "",
    @ColumnInfo(name = "reverse_charge_tax_id")
    val reverseChargeTaxId: String = "",
    @ColumnInfo(name = "reverse_charge_tax_name_formatted")
    val reverseChargeTaxNameFormatted: String = "",
    val taxCategoryCode: String = "",
    val taxCategoryName: String = "",
    val description: String = "",
    @ColumnInfo(name = "reporting_tags")
    val reportingTags: List<SelectedReportingTag>? = null,
    @ColumnInfo(name = "itc_eligibility")
    val itcEligibility: String? = null,
    @ColumnInfo(name = "product_type")
    val productType: String? = null,
    @ColumnInfo(name = "tax_exemption_code")
    val taxExemptionCode: String = "",
    @ColumnInfo(name = "tax_exemption_id")
    val taxExemptionId: String = "",
)
