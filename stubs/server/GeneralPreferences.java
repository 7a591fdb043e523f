/*
 * Part of the server replacement (see ReplacementServer): each organisation's general preferences
 * (settings/preferences), kept for the organisation the request names. GET answers them as "preferences"; PUT takes JSONString and stores its keys,
 * refusing an address format with a placeholder that names no field of an organisation's address; POST
 * .../addressformat/preview fills a format's ${...} placeholders from the stored organisation's address.
 */
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GeneralPreferences {
    static final String PATH = "settings/preferences";
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Z0-9_.]+)}");
    // Each placeholder and the field of the organisation's stored address (or, for its name, of the organisation) it reads.
    private static final Map<String, String> ADDRESS = Map.of(
            "ORGANIZATION.NAME", "name", "ORGANIZATION.STREET_ADDRESS_1", "street_address1",
            "ORGANIZATION.STREET_ADDRESS_2", "street_address2", "ORGANIZATION.CITY", "city", "ORGANIZATION.STATE", "state",
            "ORGANIZATION.POSTAL_CODE", "zip", "ORGANIZATION.COUNTRY", "country");
    /** The preferences of each organisation, by its organization_id. */
    private final Map<String, JSONObject> preferencesOf = new java.util.HashMap<>();

    /** The preferences an organisation starts with. */
    private static JSONObject defaults() {
        try {
            return new JSONObject().put("organization_address_format",
                    "${ORGANIZATION.STREET_ADDRESS_1}\n${ORGANIZATION.CITY} ${ORGANIZATION.POSTAL_CODE}\n${ORGANIZATION.COUNTRY}")
                    .put("is_estimate_enabled", true).put("is_salesorder_enabled", true).put("is_purchaseorder_enabled", true)
                    .put("transaction_rounding_type", "nearest_incremental_rounding").put("rounding_increment", 0.05)
                    .put("rounding_increment_list", new org.json.JSONArray().put(0.05).put(0.1).put(0.5).put(1))
                    .put("is_customer_creditlimit_enabled", true).put("is_customer_creditlimit_for_salesorders_enabled", false)
                    .put("attach_pdf_for_email", "").put("discount_type", "item_level").put("supported_edi_formats",
                            new org.json.JSONArray().put(new JSONObject().put("name", "ubl").put("name_formatted", "UBL")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The preferences the organisation keeps (its first ones are the defaults). */
    JSONObject of(JSONObject organization) {
        return preferencesOf.computeIfAbsent(organization.optString("organization_id"), id -> defaults());
    }

    JSONObject route(String method, String path, JSONObject body, JSONObject organization) throws JSONException {
        JSONObject preferences = of(organization);
        if (path.equals(PATH + "/addressformat/preview") && method.equals("POST")) {
            String format = body.optString("organization_address_format");
            String unknown = unknownPlaceholder(format);
            if (unknown != null) return error("The address has no ${" + unknown + "}.");
            StringBuilder preview = new StringBuilder();
            Matcher matcher = PLACEHOLDER.matcher(format);
            JSONObject address = organization.optJSONObject("address") == null ? new JSONObject() : organization.getJSONObject("address");
            while (matcher.find()) {
                String field = ADDRESS.get(matcher.group(1));
                matcher.appendReplacement(preview, Matcher.quoteReplacement((field.equals("name") ? organization : address).optString(field)));
            }
            matcher.appendTail(preview);
            return ok().put("organization_address_format", new JSONObject().put("organization_address_format", preview.toString()));
        }
        if (!path.equals(PATH)) throw new IllegalArgumentException(path);
        if (method.equals("PUT")) {
            String unknown = unknownPlaceholder(body.optString("organization_address_format"));
            if (unknown != null) return error("The address has no ${" + unknown + "}.");
            for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                String key = keys.next();
                preferences.put(key, body.get(key));
            }
        }
        return ok().put("preferences", preferences);
    }

    private static String unknownPlaceholder(String format) {
        Matcher matcher = PLACEHOLDER.matcher(format);
        while (matcher.find()) {
            if (!ADDRESS.containsKey(matcher.group(1))) return matcher.group(1);
        }
        return null;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 0).put("message", "success");
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("code", 1010).put("message", message);
    }
}
