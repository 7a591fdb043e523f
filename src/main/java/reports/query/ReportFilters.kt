/*
 * Builds request URLs and JSON filter text for report endpoints. Each query method appends
 * ampersand-led parameters to a StringBuilder in a fixed order, then passes the result to
 * BaseApi.buildUrl with a report path and an empty second argument. customerOrVendorCriteria
 * builds a one-column criteria object. selectColumnsQuery calls columnsJson twice and joins two
 * encoded parameters. Every method is static on the companion and no state is shared between
 * calls.
 */
package reports.query

import com.google.gson.Gson
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.BaseApi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class ReportFilters : BaseApi() {
	companion object {
		@JvmStatic
		fun balanceSheetQuery(filterBy: String?, toDate: String?, accept: Boolean, accountingBasis: Boolean): String {
			// A null filterBy is appended as the text null, since StringBuilder.append writes null
			// that way.
			val sb = StringBuilder()
			sb.append("&filter_by=")
			sb.append(filterBy)
			sb.append("&response_option=1&formatneeded=true")
			sb.append("&cash_based=")
			// The Boolean is written as true or false, so passing true gives &cash_based=true.
			sb.append(accountingBasis)

			// Only a true accept adds the pdf flag; false leaves the parameter out entirely.
			if (accept)
				sb.append("&accept=pdf")

			// When toDate is null, no to_date key is written at all.
			toDate?.let {
				sb.append("&to_date=")
				sb.append(it)
			}

			return BaseApi.buildUrl("reports/balancesheet", "", sb.toString())
		}

		@JvmStatic
		fun cashFlowQuery(filterBy: String?, fromDate: String?, toDate: String?, accept: Boolean): String {
			val sb = androidx.activity.result.c_2.a("&filter_by=", filterBy, "&response_option=1&formatneeded=true")
			if (accept)
				sb.append("&accept=pdf")

			// The date pair is added only when fromDate is non-null; toDate itself is not checked,
			// so a null value is passed on as it is.
			fromDate?.let {
				androidx.constraintlayout.core.dsl.a_2.d(sb, "&from_date=", it, "&to_date=", toDate)
			}

			return BaseApi.buildUrl("reports/cashflow", "", sb.toString())
		}

		@JvmStatic
		fun expensesByCategoryQuery(filterBy: String?, fromDate: String?, allPage: Boolean, pageNum: Int, toDate: String?, perPage: Int): String {
			val sb = StringBuilder()
			sb.append("&filter_by=")
			sb.append(filterBy)
			if ("com.zoho.erp.manufacturing" == "com.zoho.zsm")
				sb.append("&transaction_type=expense&account_type=expense")
			sb.append("&response_option=1&formatneeded=true&per_page=")

			// With allPage, per_page takes perPage and the page is fixed at 1 with the pdf flag.
			// Otherwise per_page is 200 and page is pageNum, so pageNum 3 gives
			// &per_page=200&page=3.
			if (allPage) {
				sb.append(perPage)
				sb.append("&accept=pdf&page=1")
			} else {
				sb.append("200")
				sb.append("&page=")
				sb.append(pageNum)
			}

			fromDate?.let {
				androidx.constraintlayout.core.dsl.a_2.d(sb, "&from_date=", it, "&to_date=", toDate)
			}

			return BaseApi.buildUrl("reports/expensesbycategory", "", sb.toString())

		}

		@JvmStatic
		fun profitAndLossQuery(filterBy: String?, fromDate: String?, toDate: String?, accept: Boolean, isAccountingBasis: Boolean): String {
			val sb = StringBuilder()
			sb.append("&filter_by=")
			sb.append(filterBy)
			sb.append("&response_option=1&formatneeded=true&cash_based=")
			sb.append(isAccountingBasis)

			if (accept)
				sb.append("&accept=pdf")

			fromDate?.let {
				androidx.constraintlayout.core.dsl.a_2.d(sb, "&from_date=", fromDate, "&to_date=", toDate)
			}

			return BaseApi.buildUrl("reports/profitandloss", "", sb.toString())
		}

		@JvmStatic
		fun vendorPaymentsQuery(filterBy: String?, fromDate: String?, isAllPage: Boolean, perPage: Int, toDate: String?, totalPage: Int): String {
			val sb = androidx.activity.result.c_2.a("&filter_by=", filterBy, "&response_option=1&formatneeded=true&per_page=")

			// With isAllPage, per_page takes totalPage and the page is 1. Otherwise per_page is
			// 200 and page takes the value passed as perPage.
			if (isAllPage) {
				sb.append(totalPage)
				sb.append("&accept=pdf&page=1")
			} else {
				sb.append("200")
				sb.append("&page=")
				sb.append(perPage)
			}

			fromDate?.let {
				androidx.constraintlayout.core.dsl.a_2.d(sb, "&from_date=", fromDate, "&to_date=", toDate)
			}

			return BaseApi.buildUrl("reports/vendorpayments", "", sb.toString())
		}

		@JvmStatic
		@Throws(JSONException::class)
		fun customerOrVendorCriteria(fieldId: String?, isCustomer: Boolean): String {
			// The result holds criteria_string 1 and a columns array with one column: index 1,
			// customer_id or vendor_id, the in comparator, group report, and fieldId as the only
			// value.
			val mainObj = JSONObject()
			mainObj.put("criteria_string", 1)
			val columnObj = JSONObject()
			columnObj.put("index", 1)
			if (isCustomer)
				columnObj.put("field", "customer_id")
			else
				columnObj.put("field", "vendor_id")

			columnObj.put("comparator", "in")
			columnObj.put("group", "report")
			val valueArray = JSONArray()
			valueArray.put(fieldId)
			columnObj.put("value", valueArray)

			val columnArray = JSONArray()
			columnArray.put(columnObj)
			mainObj.put("columns", columnArray)

			val gson: Gson = BaseAppDelegate.gson
			BaseAppDelegate.getInstance()
			return mainObj.toString()
		}

		@JvmStatic
		@Throws(JSONException::class, UnsupportedEncodingException::class)
		fun selectColumnsQuery(filterColumns: Array<String>): String {
			// Both parameters go through FinanceUtil.encodedQueryParam. The group_by part is
			// always a single column named none, whatever filterColumns holds.
			return "${FinanceUtil.encodedQueryParam("&select_columns=", columnsJson(filterColumns))}${FinanceUtil.encodedQueryParam("&group_by=", columnsJson(arrayOf("none")))}"
		}

		@JvmStatic
		@Throws(JSONException::class)
		fun columnsJson(columns: Array<String>): String {
			// Each column name becomes an object with group report, kept in input order. An empty
			// array gives [].
			val selectColumnArray = JSONArray()
			for (column in columns) {
				val selectColumnObject = JSONObject()
				selectColumnObject.put("group", "report")
				selectColumnObject.put("field", column)
				selectColumnArray.put(selectColumnObject)
			}
			val gson: Gson = BaseAppDelegate.gson
			BaseAppDelegate.getInstance()
			return selectColumnArray.toString()
		}
	}
}
