/*
 * Turns a JSON API response into a ResponseHolder that carries expense categories, paging details,
 * a message and an error code. parse reads the code first; only when it is "0" does it fill the
 * page context and the category list, converting each array entry through parseExpenseCategory.
 * The response field must be set before parse is called, because every result is written into that
 * holder and the same holder is returned.
 */
package expense2;

import com.zoho.invoice.clientapi.response.ResponseHolder;
import com.zoho.invoice.model.settings.misc.ExpenseCategory;
import com.zoho.invoice.model.transaction.PageContext;

import java.util.ArrayList;

import api.parsing.ResponseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExpenseCategoryParser implements ResponseParser {
    public ResponseHolder response;

    public static ExpenseCategory parseExpenseCategory(JSONObject jSONObject) throws JSONException {
        ExpenseCategory expenseCategory = new ExpenseCategory();
        // account_id and account_name are required and throw JSONException when absent; is_mileage
        // is optional, and the object keeps its default when it is missing.
        expenseCategory.setAccount_id(jSONObject.getString("account_id"));
        expenseCategory.setAccount_name(jSONObject.getString("account_name"));
        if (jSONObject.has("is_mileage")) {
            expenseCategory.setMileage(jSONObject.getBoolean("is_mileage"));
        }
        return expenseCategory;
    }

    @Override
    public final ResponseHolder parse(JSONObject responseJObj) {
        JSONArray accountsJson;
        ResponseHolder responseHolder = this.response;
        try {
            String code = responseJObj.getString("code");
            if (code.equals("0")) {
                JSONObject pageContextJson = responseJObj.getJSONObject("page_context");
                PageContext pageContext = new PageContext();
                pageContext.setPage(pageContextJson.getInt("page"));
                pageContext.setPer_page(pageContextJson.getInt("per_page"));
                if (pageContextJson.has("has_more_page")) {
                    pageContext.setHas_more_page(pageContextJson.getBoolean("has_more_page"));
                }
                responseHolder.setPageContext(pageContext);
                ArrayList categories = new ArrayList();
                // Categories come from expense_accounts when present, otherwise from
                // chartofaccounts. If neither key exists, getJSONArray throws and the catch
                // records the error.
                if (responseJObj.has("expense_accounts")) {
                    accountsJson = responseJObj.getJSONArray("expense_accounts");
                } else {
                    accountsJson = responseJObj.getJSONArray("chartofaccounts");
                }
                for (int i = 0; i < accountsJson.length(); i++) {
                    categories.add(parseExpenseCategory(accountsJson.getJSONObject(i)));
                }
                // The list is stored only after every entry parses, so one bad entry leaves no
                // categories set, though the page context is already stored.
                responseHolder.setExpenseCategories(categories);
            }
            // Message and error code are set for every code, not only "0". A code such as "1001"
            // still stores 1001 and the server message, with no categories or page context.
            final String message = responseJObj.getString("message");
            final int errorCode = Integer.parseInt(code);
            responseHolder.setMessage(message);
            responseHolder.setErrorCode(errorCode);
        } catch (NumberFormatException e) {
            // A code that is not an integer string ends here with error code 1 and the exception
            // text as the message.
            responseHolder.setMessage(e.getMessage());
            responseHolder.setErrorCode(1);
        } catch (JSONException e2) {
            // Any missing or mistyped field, in the top object or in one category entry, ends here
            // with error code 1.
            responseHolder.setMessage(e2.getMessage());
            responseHolder.setErrorCode(1);
        }
        return responseHolder;
    }
}
