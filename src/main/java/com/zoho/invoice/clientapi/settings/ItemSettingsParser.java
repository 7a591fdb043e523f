/*
 * Maps the preferences_items object of a successful response into ItemSettings on a ResponseHolder
 * owned by this parser. Every field is read with optBoolean or optString, so absent preference
 * keys leave defaults instead of failing. As a result, only a missing preferences_items, message
 * or code, or a non-integer code, leads to the error path with error code 1.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;

import com.zoho.invoice.clientapi.response.ResponseHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemSettingsParser implements ResponseParser {
    /**
     * Created once per parser instance, so repeated parse calls write into the same holder, and
     * item settings from an earlier success stay in place if a later call fails.
     */
    public final ResponseHolder responseHolder = new ResponseHolder();

    @Override // api.parsing.ResponseParser
    public final ResponseHolder parse(JSONObject jsonObject) {
        String str;
        ResponseHolder responseHolder = this.responseHolder;
        try {
            if (jsonObject.getString("code").equals("0")) {
                ItemSettings itemSettings = new ItemSettings();
                JSONObject preferencesObject = jsonObject.getJSONObject("preferences_items");
                // optBoolean yields false for an absent key.
                itemSettings.setInventoryEnabled(preferencesObject.optBoolean("is_inventory_enabled"));
                itemSettings.setReorderNotificationEnabled(preferencesObject.optBoolean("is_reorder_notification_enabled"));
                itemSettings.setReorderNotificationEmail(preferencesObject.optString("reorder_notification_email"));
                itemSettings.setBookStartDate(preferencesObject.optString("books_start_date"));
                itemSettings.setBookStartDateFormatted(preferencesObject.optString("books_start_date_formatted"));
                itemSettings.setOoeningBalanceExists(preferencesObject.optBoolean("is_opening_balance_exists"));
                itemSettings.setHSNorSACEnabled(preferencesObject.optBoolean("is_hsn_or_sac_enabled"));
                itemSettings.setSmallTaxPayer(preferencesObject.optBoolean("is_small_taxpayer"));
                responseHolder.setItemSettings(itemSettings);
            }
            str = jsonObject.getString("message");
            // The message and code are read even when code is not "0", so error responses still
            // report the server's message and number.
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
