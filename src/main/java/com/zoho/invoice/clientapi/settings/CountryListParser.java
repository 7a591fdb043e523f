/*
 * Turns a country list JSON response into Country objects in a ResponseHolder. On code "0", each
 * element of the results array is read with optString, so a missing id, country_code or text does
 * not abort the parse. The message and integer code are then stored. A missing results array,
 * message or code, or a non-integer code, produces the exception message and error code 1.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;

import com.zoho.invoice.clientapi.response.ResponseHolder;
import com.zoho.invoice.model.common.Country;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountryListParser implements ResponseParser {
    /**
     * The caller must assign this holder before parse runs.
     */
    public ResponseHolder responseHolder;

    @Override // api.parsing.ResponseParser
    public final ResponseHolder parse(JSONObject jsonObject) {
        String str;
        ResponseHolder responseHolder = this.responseHolder;
        try {
            if (jsonObject.getString("code").equals("0")) {
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                ArrayList<Country> arrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws if an element is not an object, which sends the whole
                    // parse to the error path.
                    JSONObject countryObject = jsonArray.getJSONObject(i);
                    Country country = new Country();
                    country.setId(countryObject.optString("id"));
                    country.setCountry_code(countryObject.optString("country_code"));
                    // The JSON key text supplies the country name.
                    country.setCountry(countryObject.optString("text"));
                    arrayList.add(country);
                }
                // An empty results array still sets an empty list.
                responseHolder.setCountries(arrayList);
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
