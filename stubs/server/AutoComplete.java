/*
 * Part of the server replacement (see ReplacementServer): the auto-complete sources. GET
 * autocomplete/{source} answers the stored records of the source's collection (contact: contacts,
 * of the asked contact_type; any other source: the collection of that name, a custom module's
 * records too, of the asked customer_id and location_id if sent, and of the asked organisation) whose name holds search_text, as {"results": [{"id", "text"}]}, the asked page of them (page, per_page). GET entitylist?lookup_field_id=
 * (an external lookup) answers the stored records (of the asked organisation) of the collection that custom field names (related_entity) whose
 * values hold search_text, each with its "id", and their columns (the records' keys but ids) as "items".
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
    static final String ENTITY_LIST = "entitylist";

    private AutoComplete() {
    }

    static JSONObject search(String source, Map<String, LinkedHashMap<String, JSONObject>> collections,
                             Map<String, String> query, Map<JSONObject, String> owners) throws JSONException {
        String collection = source.equals("contact") ? "contacts" : source;
        String singular = collection.endsWith("ies") ? collection.substring(0, collection.length() - 3) + "y"
                : collection.endsWith("s") ? collection.substring(0, collection.length() - 1) : collection;
        String text = query.getOrDefault("search_text", "").trim().toLowerCase(Locale.ROOT);
        String contactType = query.get("contact_type");
        String customerId = query.getOrDefault("customer_id", "");
        String locationId = query.getOrDefault("location_id", "");
        JSONArray results = new JSONArray();
        for (JSONObject record : collections.getOrDefault(collection, new LinkedHashMap<>()).values()) {
            if (contactType != null && !contactType.equals(record.optString("contact_type", contactType))) continue;
            if (!customerId.isEmpty() && !customerId.equals(record.optString("customer_id", customerId))) continue;
            if (!locationId.isEmpty() && !locationId.equals(record.optString("location_id", locationId))) continue;
            // As a list does: a record created in another organisation than the asked one is not offered.
            if (!query.getOrDefault("organization_id", "").isEmpty() && owners.containsKey(record) && !owners.get(record).equals(query.get("organization_id"))) continue;
            String name = name(singular, record);
            if (!name.toLowerCase(Locale.ROOT).contains(text)) continue;
            results.put(new JSONObject().put("id", record.optString(singular + "_id", record.optString("module_record_id"))).put("text", name));
        }
        return new JSONObject().put("code", 0).put("message", "success").put("results", page(results, query));
    }

    /** A record's name: a custom module's (cm_*) is its record_name. */
    static String name(String singular, JSONObject record) {
        return record.optString(singular + "_name", record.optString(singular + "_number", record.optString("name", record.optString("record_name"))));
    }

    static JSONObject entityList(Map<String, LinkedHashMap<String, JSONObject>> collections, Map<String, String> query, Map<JSONObject, String> owners) throws JSONException {
        String source = "";
        for (JSONObject field : collections.getOrDefault("settings/customfields", new LinkedHashMap<>()).values()) {
            JSONObject definition = field.has("json") ? new JSONObject(field.getString("json")) : field;
            if (definition.optString("customfield_id").equals(query.get("lookup_field_id"))) source = definition.optString("related_entity");
        }
        String text = query.getOrDefault("search_text", "").trim().toLowerCase(Locale.ROOT);
        JSONArray items = new JSONArray();
        JSONArray records = new JSONArray();
        boolean first = true;
        for (Map.Entry<String, JSONObject> entry : collections.getOrDefault(source, new LinkedHashMap<>()).entrySet()) {
            // As a list does: a record created in another organisation than the asked one is not offered.
            if (!query.getOrDefault("organization_id", "").isEmpty() && owners.containsKey(entry.getValue()) && !owners.get(entry.getValue()).equals(query.get("organization_id"))) continue;
            JSONObject record = new JSONObject().put("id", entry.getKey());
            boolean matches = text.isEmpty();
            for (java.util.Iterator<String> keys = entry.getValue().keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (key.endsWith("_id")) continue;
                String value = entry.getValue().optString(key);
                record.put(key, value);
                matches |= value.toLowerCase(Locale.ROOT).contains(text);
                // The columns are those of the first record; the first is the one searched by.
                if (first) items.put(new JSONObject().put("id", key).put("name", key).put("columnKey", key).put("headerLabel", key).put("isSelected", items.length() == 0));
            }
            first = false;
            if (matches) records.put(record);
        }
        return new JSONObject().put("code", 0).put("message", "success").put("items", items).put("records", page(records, query));
    }

    /** The asked page of the results (page, of per_page of them); all of them when no per_page is asked. */
    private static JSONArray page(JSONArray all, Map<String, String> query) throws JSONException {
        if (!query.containsKey("per_page")) return all;
        int perPage = Integer.parseInt(query.get("per_page"));
        int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * perPage;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.length(), from + perPage); i++) page.put(all.get(i));
        return page;
    }
}
