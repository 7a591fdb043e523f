/*
 * Part of the server replacement (see ReplacementServer): the auto-complete sources. GET
 * autocomplete/{source} answers the stored records of the source's collection (contact: contacts,
 * of the asked contact_type; any other source: the collection of that name, a custom module's
 * records too) whose name holds search_text, as {"results": [{"id", "text"}]}.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class AutoComplete {
    static final String PATH = "autocomplete";

    private AutoComplete() {
    }

    static JSONObject search(String source, Map<String, LinkedHashMap<String, JSONObject>> collections,
                             Map<String, String> query) throws JSONException {
        String collection = source.equals("contact") ? "contacts" : source;
        String singular = collection.endsWith("ies") ? collection.substring(0, collection.length() - 3) + "y"
                : collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection;
        String text = query.getOrDefault("search_text", "").trim().toLowerCase(Locale.ROOT);
        String contactType = query.get("contact_type");
        JSONArray results = new JSONArray();
        for (JSONObject record : collections.getOrDefault(collection, new LinkedHashMap<>()).values()) {
            if (contactType != null && !contactType.equals(record.optString("contact_type", contactType))) continue;
            // A custom module's record (cm_*) is named record_name and keyed module_record_id.
            String name = record.optString(singular + "_name", record.optString(singular + "_number",
                    record.optString("name", record.optString("record_name"))));
            if (!name.toLowerCase(Locale.ROOT).contains(text)) continue;
            results.put(new JSONObject().put("id", record.optString(singular + "_id", record.optString("module_record_id"))).put("text", name));
        }
        return new JSONObject().put("code", 0).put("message", "success").put("results", results);
    }
}
