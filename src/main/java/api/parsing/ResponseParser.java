/*
 * Contract for turning a JSON response root into a ResponseHolder; JsonResponseParser implements
 * it.
 */
package api.parsing;

import com.zoho.finance.model.response.ResponseHolder;

import org.json.JSONObject;

public interface ResponseParser {
    ResponseHolder parse(JSONObject root);
}
