/*
 * Fills a ResponseHolder from a client portal JSON response. When code is "0", five fields of the
 * data object are read into a ClientPortal and stored in the holder. After that the message and
 * the numeric code are always copied over. If a key is missing or the code is not an integer, the
 * exception message and error code 1 are stored instead.
 */
package com.zoho.invoice.clientapi.settings;

import api.parsing.ResponseParser;

import com.zoho.invoice.clientapi.response.ResponseHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientPortalParser implements ResponseParser {
    /**
     * Must be assigned by the caller before parse, which uses it without a check.
     */
    public ResponseHolder responseHolder;

    @Override // api.parsing.ResponseParser
    public final ResponseHolder parse(JSONObject jsonObject) {
        String str;
        ResponseHolder responseHolder = this.responseHolder;
        try {
            // The success test compares strings, so a code of "00" skips the data even though it
            // later parses to error code 0.
            if (jsonObject.getString("code").equals("0")) {
                ClientPortal clientPortal = new ClientPortal();
                JSONObject dataObject = jsonObject.getJSONObject("data");
                clientPortal.setPortalName(dataObject.getString("portal_name"));
                clientPortal.setIsSendNotifications(dataObject.getBoolean("is_send_notifications"));
                clientPortal.setIsDocumentForwardAllowed(dataObject.getBoolean("is_document_forward_allowed"));
                clientPortal.setIsActive(dataObject.getBoolean("is_active"));
                clientPortal.setBannerMessage(dataObject.getString("banner_message"));
                // Only reached when all five reads succeed; one missing data key throws
                // JSONException, and the holder gets no ClientPortal.
                responseHolder.setClientPortal(clientPortal);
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
