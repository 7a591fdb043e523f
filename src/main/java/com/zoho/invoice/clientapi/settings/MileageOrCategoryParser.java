/*
 * One class serves three roles chosen by type. Type 0 parses a mileage rate response and type 1
 * parses an expense category response; each fills the ResponseHolder kept in target. Type 2 keeps
 * a set of accepted header parameter names and checks the critical parameters of a JOSE header
 * against it. The constructor decides what target holds, and parse and hasSupportedCriticalParams
 * cast it to match.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;

import com.nimbusds.jose.Header;
import com.zoho.invoice.clientapi.response.ResponseHolder;
import com.zoho.invoice.model.expense.MileageRate;
import com.zoho.invoice.model.settings.misc.ExpenseCategory;

import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MileageOrCategoryParser implements ResponseParser {
    // 0: mileage rate, 1: expense category, 2: set of supported critical header params
    public final int type;
    /**
     * A ResponseHolder for the parsing types, or an empty Set for type 2.
     */
    public Object target;

    public MileageOrCategoryParser(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.target = new ResponseHolder();
                return;
            case 2:
                this.target = Collections.emptySet();
                return;
            // Any type other than 1 or 2 also gets a fresh ResponseHolder.
            default:
                this.target = new ResponseHolder();
                return;
        }
    }

    @Override // api.parsing.ResponseParser
    public ResponseHolder parse(JSONObject jsonObject) {
        switch (this.type) {
            case 0:
                ResponseHolder responseHolder = (ResponseHolder) this.target;
                String str;
                try {
                    if (jsonObject.getString("code").equals("0")) {
                        JSONObject mileageObject = jsonObject.getJSONObject("mileage_rates");
                        MileageRate mileageRate = new MileageRate();
                        // The four rate fields use getString, so one missing key throws
                        // JSONException and the mileage rate is not stored.
                        mileageRate.setEffective_date(mileageObject.getString("effective_date"));
                        mileageRate.setEffective_date_formatted(mileageObject.getString("effective_date_formatted"));
                        mileageRate.setMileage_rate(mileageObject.getString("mileage_rate"));
                        mileageRate.setMileage_rate_formatted(mileageObject.getString("mileage_rate_formatted"));
                        // mileage_rate_id is optional; when it is absent the id is left unset
                        // instead of failing.
                        if (mileageObject.has("mileage_rate_id")) {
                            mileageRate.setMileage_rate_id(mileageObject.getString("mileage_rate_id"));
                        }
                        responseHolder.setMileageRate(mileageRate);
                    }
                    str = jsonObject.getString("message");
                    int parseInt = Integer.parseInt(jsonObject.getString("code"));
                    responseHolder.setMessage(str);
                    responseHolder.setErrorCode(parseInt);
                    return responseHolder;
                } catch (NumberFormatException e) {
                    responseHolder.setMessage(e.getMessage());
                    responseHolder.setErrorCode(1);
                    return responseHolder;
                } catch (JSONException e) {
                    responseHolder.setMessage(e.getMessage());
                    responseHolder.setErrorCode(1);
                    return responseHolder;
                }
            // The default branch handles type 1 and any other value besides 0.
            default:
                ResponseHolder responseHolder2 = (ResponseHolder) this.target;
                String str2;
                try {
                    if (jsonObject.getString("code").equals("0")) {
                        ExpenseCategory expenseCategory = new ExpenseCategory();
                        // expense_category takes precedence over chart_of_account when both keys
                        // are present.
                        JSONObject categoryObject = jsonObject.has("expense_category") ? jsonObject.getJSONObject("expense_category") : jsonObject.has("chart_of_account") ? jsonObject.getJSONObject("chart_of_account") : null;
                        expenseCategory.setAccount_id(categoryObject.getString("account_id"));
                        expenseCategory.setAccount_name(categoryObject.getString("account_name"));
                        expenseCategory.setDesc(categoryObject.getString("description"));
                        responseHolder2.setExpenseCategory(expenseCategory);
                    }
                    // Message and code are read on every path that got this far, whether or not
                    // code was "0".
                    str2 = jsonObject.getString("message");
                    int parseInt2 = Integer.parseInt(jsonObject.getString("code"));
                    responseHolder2.setMessage(str2);
                    responseHolder2.setErrorCode(parseInt2);
                    return responseHolder2;
                } catch (NumberFormatException e) {
                    responseHolder2.setMessage(e.getMessage());
                    responseHolder2.setErrorCode(1);
                    return responseHolder2;
                } catch (JSONException e) {
                    responseHolder2.setMessage(e.getMessage());
                    responseHolder2.setErrorCode(1);
                    return responseHolder2;
                }
        }
    }

    /**
     * Returns true when the header lists no critical parameters. Otherwise every listed name must
     * be "b64" or a member of target. With the empty set from the constructor, only "b64" passes:
     * crit ["b64"] gives true, and ["b64","exp"] returns false at "exp".
     */
    public boolean hasSupportedCriticalParams(Header header) {
        if (header.getCriticalParams() != null) {
            for (String str : header.getCriticalParams()) {
                // Returns as soon as the first unsupported name is found.
                if (!Collections.singleton("b64").contains(str) && !Collections.unmodifiableSet((Set) this.target).contains(str)) {
                    return false;
                }
            }
        }
        return true;
    }
}
