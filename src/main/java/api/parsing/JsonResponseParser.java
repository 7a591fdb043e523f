/*
 * Turns a JSON response envelope into a ResponseHolder: an optional "error_info" string array, a
 * required "message" string and a required "code" string parsed as an int. A missing key, a wrong
 * type or a non-numeric code becomes error code 1, with the exception text as the message and null
 * error info.
 */
package api.parsing;

import com.zoho.finance.model.response.ResponseHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseParser implements ResponseParser {

    /**
     * One holder is reused and returned by every parse call, so each call overwrites the previous
     * result.
     */
    public final ResponseHolder holder = new ResponseHolder();

    @Override
    public ResponseHolder parse(JSONObject root) {
        String[] errorInfo;
        ResponseHolder responseHolder = this.holder;
        try {
            if (root.has("error_info")) {
                JSONArray errorArray = root.getJSONArray("error_info");
                int length = errorArray.length();
                String[] values = new String[length];
                for (int i = 0; i < length; i++) {
                    values[i] = errorArray.getString(i);
                }
                errorInfo = values;
            } else {
                errorInfo = null;
            }
            String string = root.getString("message");
            int parseInt = Integer.parseInt(root.getString("code"));
            // The setters run only after every read succeeds, so one response's fields are never
            // mixed with a failure; for example, {"code":"0","message":"ok"} gives code 0, "ok"
            // and null error info.
            responseHolder.setMessage(string);
            responseHolder.setErrorCode(parseInt);
            responseHolder.setErrorInfoArray(errorInfo);
        } catch (NumberFormatException e) {
            responseHolder.setMessage(e.getMessage());
            responseHolder.setErrorCode(1);
            responseHolder.setErrorInfoArray(null);
        } catch (JSONException e) {
            responseHolder.setMessage(e.getMessage());
            responseHolder.setErrorCode(1);
            responseHolder.setErrorInfoArray(null);
        }
        return responseHolder;
    }
}
