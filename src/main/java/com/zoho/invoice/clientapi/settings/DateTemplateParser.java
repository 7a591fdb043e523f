/*
 * Collects date template strings from a response's results object into a ResponseHolder. For every
 * key in templateKeys except the last, it reads two values, key.START and key.END, in that order.
 * The caller must set both templateKeys and responseHolder before parse. As in the other parsers,
 * the message and integer code are then stored, and any JSON or number error becomes the exception
 * message with error code 1.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;

import com.zoho.invoice.clientapi.response.ResponseHolder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class DateTemplateParser implements ResponseParser {
    public ResponseHolder responseHolder;
    /**
     * Key prefixes used to build the lookup names; their order fixes the order of the resulting
     * list.
     */
    public String[] templateKeys;

    @Override // api.parsing.ResponseParser
    public final ResponseHolder parse(JSONObject jsonObject) {
        String str;
        ResponseHolder responseHolder = this.responseHolder;
        try {
            if (jsonObject.getString("code").equals("0")) {
                String[] keys = this.templateKeys;
                int length = keys.length;
                ArrayList<String> arrayList = new ArrayList<>();
                JSONObject resultsObject = jsonObject.getJSONObject("results");
                // the last key has no START/END pair
                for (int i = 0; i < length - 1; i++) {
                    StringBuilder startKey = new StringBuilder();
                    startKey.append(keys[i]);
                    startKey.append(".START");
                    // getString throws if a START or END entry is missing, so no partial list is
                    // stored.
                    arrayList.add(resultsObject.getString(startKey.toString()));
                    StringBuilder endKey = new StringBuilder();
                    endKey.append(keys[i]);
                    endKey.append(".END");
                    arrayList.add(resultsObject.getString(endKey.toString()));
                }
                responseHolder.setDateTemplates(arrayList);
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
    }
}
