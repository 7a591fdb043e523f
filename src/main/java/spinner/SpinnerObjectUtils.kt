package spinner

import android.content.Context
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.model.EWayBillCommonSpinnerObj
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.provider.ManufacturingContract
import java.io.Serializable

/**
 * The document types an e-way bill may carry, by the entity type they come from, each with its
 * code and its label: an invoice is a tax invoice or a bill of supply, and so on.
 */
private val documentTypes = linkedMapOf(
    "invoice" to listOf("INV" to R.string.zb_ewaybill_doc_tax_invoice, "BIL" to R.string.zb_ewaybill_doc_bill_of_supply),
    "deliverychallan" to listOf("CHL" to R.string.zb_ewaybill_doc_delivery_challan),
    "creditnote" to listOf("CNT" to R.string.zb_ewaybill_doc_credit_note),
    "others" to listOf("OTH" to R.string.zb_ewaybill_doc_others),
)

/** The label of each entity type, as the document type picker shows it. */
private val entityLabels = linkedMapOf(
    "invoice" to R.string.zb_ewaybill_entity_invoice,
    "deliverychallan" to R.string.zb_ewaybill_entity_delivery_challan,
    "creditnote" to R.string.zb_ewaybill_entity_credit_note,
    "others" to R.string.zb_ewaybill_entity_others,
)

/** An entity type under the keys above: "invoices", "credit_note" and "creditnote" are all one; "others" ("other") takes the fallbacks. */
private fun entityKey(entityType: String?): String? =
    entityType?.lowercase()?.replace("_", "")?.removeSuffix("s")

object SpinnerObjectUtils {
    /** The codes of the document types of an entity type; an unknown type gives those of "others". */
    fun fetchSpinnerValues(context: Context, entityType: String?): List<String> =
        (documentTypes[entityKey(entityType)] ?: documentTypes.getValue("others")).map { it.first }

    /** The picker options of document type codes, with their labels. */
    fun buildSpinnerObjects(context: Context, values: List<String>): List<Serializable> =
        values.map { code ->
            val label = documentTypes.values.flatten().first { it.first == code }.second
            EWayBillCommonSpinnerObj(code, context.getString(label))
        }

    /** The picker of sub-supply types of an entity type ("invoice" gives "invoice_sub_type"). */
    fun getSubTypeEntity(context: Context, entityType: String?): String = when (entityKey(entityType)) {
        "deliverychallan" -> "delivery_challan_sub_type"
        "creditnote" -> "credit_note_sub_type"
        else -> "invoice_sub_type"
    }

    /**
     * The options of an e-way bill picker: the entity types ("doc_type"), the sub-supply types of
     * an entity type's picker, the states ("place_of_delivery"), the branches ("bank_branch_list"); others have none.
     */
    fun getSpinnerList(context: Context, entity: String?): ArrayList<EWayBillCommonSpinnerObj> = when (entity) {
        "doc_type" -> entityLabels.entries.map { EWayBillCommonSpinnerObj(it.key, context.getString(it.value)) }
        "invoice_sub_type", "delivery_challan_sub_type", "credit_note_sub_type" ->
            subSupplyTypes.getValue(entity).map { context.getString(it).let { label -> EWayBillCommonSpinnerObj(label, label) } }
        "place_of_delivery" -> buildList {
            context.contentResolver.query(
                ManufacturingContract.States.contentUri, arrayOf("id", "text"), "companyID=?", arrayOf(FinanceUtil.getCompanyID()), "text",
            )?.use { cursor ->
                while (cursor.moveToNext()) add(EWayBillCommonSpinnerObj(cursor.getString(0) ?: "", cursor.getString(1) ?: ""))
            }
        }
        // The organisation's branches or locations that the form loaded, each marked by its name, as the form shows it.
        "bank_branch_list" -> (context as? CreateEWayBillActivity)?.getViewModel()?.uiState?.value?.locations.orEmpty().map { EWayBillCommonSpinnerObj(it.value, it.value) }
        else -> emptyList()
    }.let { ArrayList(it) }
}

/** The sub-supply types of each picker; "others" asks for a description. */
private val subSupplyTypes = mapOf(
    "invoice_sub_type" to listOf(R.string.transaction_sub_type_supply, R.string.zb_sub_type_export, R.string.zb_sub_type_job_work, R.string.others),
    "delivery_challan_sub_type" to listOf(R.string.zb_sub_type_job_work, R.string.zb_sub_type_for_own_use, R.string.zb_sub_type_exhibition, R.string.others),
    "credit_note_sub_type" to listOf(R.string.zb_sub_type_sales_return, R.string.others),
)

/** The entity type whose label the document type picker showed ("Invoice" gives "invoice"). */
fun getSpinnerKey(context: Context, label: String?): String =
    entityLabels.entries.firstOrNull { context.getString(it.value) == label }?.key ?: "others"

/** The document types of an entity type. */
fun getSpinnerOptions(context: Context, entityType: String): List<EWayBillCommonSpinnerObj> =
    SpinnerObjectUtils.buildSpinnerObjects(context, SpinnerObjectUtils.fetchSpinnerValues(context, entityType))
        .map { it as EWayBillCommonSpinnerObj }

/** The first document type of an entity type (an invoice's "INV"), the one a bill of it starts with. */
fun firstDocumentType(entityType: String?): String = (documentTypes[entityKey(entityType)] ?: documentTypes.getValue("others")).first().first

/** The entity type a document type code belongs to. */
fun entityTypeOfDocType(code: String): String =
    documentTypes.entries.firstOrNull { entry -> entry.value.any { it.first == code } }?.key ?: "others"
