/*
 * Reads an exponent and a modulus from the data object of a successful response into an
 * EncryptionKey on the caller-assigned ResponseHolder. Both are kept as the strings received, with
 * no conversion here. The message and integer code are always recorded, and failures become error
 * code 1 with the exception message.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;

import com.zoho.invoice.clientapi.response.ResponseHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptionKeyParser implements ResponseParser {
    public ResponseHolder responseHolder;

    @Override // api.parsing.ResponseParser
    public final ResponseHolder parse(JSONObject jsonObject) {
        String str;
        ResponseHolder responseHolder = this.responseHolder;
        try {
            if (jsonObject.getString("code").equals("0")) {
                EncryptionKey encryptionKey = new EncryptionKey();
                JSONObject dataObject = jsonObject.getJSONObject("data");
                encryptionKey.setExponent(dataObject.getString("exponent"));
                encryptionKey.setModulus(dataObject.getString("modulus"));
                // Reached only when both getString calls succeed; a missing exponent or modulus
                // means the key is not set.
                responseHolder.setEncryptionKey(encryptionKey);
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
