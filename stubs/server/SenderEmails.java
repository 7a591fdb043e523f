/*
 * Part of the server replacement (see ReplacementServer): an organisation's sender e-mail settings
 * (settings/senderemails). GET answers the stored senders grouped by their domain as
 * "email_conf_details" (a public mail provider's domain, or an organisation's own domain, which is
 * unauthenticated); POST adds a sender from JSONString (contact_name, email), the first one being
 * primary; PUT .../{id} edits one (an address another sender has is refused) and answers it as "organization_email"; DELETE .../{id} removes
 * one; POST .../{id}/verify sends the verification mail (the sender waits for its confirmation);
 * POST .../{id}/markasprimary makes it the only primary sender. Each organisation domain gets a DKIM
 * record (a TXT host name and a new RSA public key), listed with the domain; POST .../domains/authenticate
 * checks the record sent against it and then looks it up in the domain's DNS, which this machine can't
 * reach, so the domain stays unauthenticated with that reason. GET and PUT .../deliverymethod read and set how
 * mail goes out: 1 from the product's address (the default), 2 from the sender's own, which needs a primary
 * sender on an organisation domain.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SenderEmails {
    static final String PATH = "settings/senderemails";
    private static final Set<String> PUBLIC_DOMAINS = Set.of("gmail.com", "yahoo.com", "outlook.com", "hotmail.com", "icloud.com");
    private final LinkedHashMap<String, JSONObject> senders = new LinkedHashMap<>();
    private final Map<String, JSONObject> dkimRecords = new HashMap<>();
    private long nextId = 5000;
    private int deliveryMethodType = 1;

    JSONObject route(String method, String path, JSONObject body) throws JSONException {
        String[] parts = path.substring(PATH.length()).replaceFirst("^/", "").split("/");
        if (parts[0].isEmpty()) {
            if (method.equals("GET")) return ok("success").put("email_conf_details", grouped());
            if (!method.equals("POST")) throw new IllegalArgumentException(method);
            String email = body.optString("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(1001, "Enter a valid email address.");
            for (JSONObject sender : senders.values()) {
                if (sender.getString("email").equalsIgnoreCase(email)) return error(1001, "This email address already exists.");
            }
            String id = String.valueOf(nextId++);
            senders.put(id, new JSONObject().put("organization_contact_id", id).put("id", id).put("email", email)
                    .put("original_email", email).put("display_name", body.optString("contact_name"))
                    .put("verification_status", "unverified").put("is_primary", senders.isEmpty()));
            return ok("The sender email has been added.");
        }
        if (parts[0].equals("deliverymethod")) {
            if (method.equals("PUT")) {
                int type = body.optInt("delivery_method_type");
                if (type != 1 && type != 2) return error(1005, "Choose how your emails are delivered.");
                if (type == 2 && !primaryOnOwnDomain()) return error(1006, "Make a sender of your organisation's own domain the primary sender first.");
                deliveryMethodType = type;
            }
            return ok("success").put("delivery_method_type", deliveryMethodType);
        }
        if (parts[0].equals("domains") && method.equals("POST") && parts.length > 1 && parts[1].equals("authenticate")) {
            return authenticate(body);
        }
        JSONObject sender = senders.get(parts[0]);
        if (sender == null) return error(1002, "The sender email does not exist.");
        String action = parts.length > 1 ? parts[1] : "";
        switch (method + " " + action) {
            case "PUT ":
                // An address is one sender's, as on POST.
                for (JSONObject other : senders.values()) {
                    if (other != sender && other.getString("email").equalsIgnoreCase(body.optString("email").trim())) return error(1001, "This email address already exists.");
                }
                if (body.has("contact_name")) sender.put("display_name", body.getString("contact_name"));
                if (body.has("email")) sender.put("email", body.getString("email")).put("original_email", body.getString("email"));
                return ok("The sender email has been updated.").put("organization_email", sender);
            case "DELETE ":
                if (sender.getBoolean("is_primary")) return error(1003, "The primary sender email cannot be deleted.");
                senders.remove(parts[0]);
                return ok("The sender email has been deleted.");
            case "POST verify":
                sender.put("verification_status", "pending");
                return ok("A verification email has been sent to " + sender.getString("email") + ".");
            case "POST markasprimary":
                for (JSONObject other : senders.values()) other.put("is_primary", other == sender);
                return ok("The sender email has been marked as primary.");
            default:
                throw new IllegalArgumentException(method + " " + action);
        }
    }

    private JSONArray grouped() throws JSONException {
        Map<String, JSONObject> domains = new LinkedHashMap<>();
        for (JSONObject sender : senders.values()) {
            String domain = sender.getString("email").substring(sender.getString("email").indexOf('@') + 1).toLowerCase(Locale.ROOT);
            JSONObject entry = domains.get(domain);
            if (entry == null) {
                boolean isPublic = PUBLIC_DOMAINS.contains(domain);
                entry = new JSONObject().put("domain_name", domain).put("is_public_domain", isPublic)
                        .put("is_unauthenticated", !isPublic).put("email_addresses", new JSONArray());
                if (!isPublic) entry.put("dkim_record", dkimRecord(domain));
                domains.put(domain, entry);
            }
            entry.getJSONArray("email_addresses").put(sender);
        }
        return new JSONArray(domains.values());
    }

    private JSONObject dkimRecord(String domain) throws JSONException {
        JSONObject record = dkimRecords.get(domain);
        if (record == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                String key = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
                record = new JSONObject().put("host_name", "mail._domainkey." + domain).put("value", "k=rsa; p=" + key);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            dkimRecords.put(domain, record);
        }
        return record;
    }

    private boolean primaryOnOwnDomain() throws JSONException {
        for (JSONObject sender : senders.values()) {
            String email = sender.getString("email");
            if (sender.getBoolean("is_primary")) return !PUBLIC_DOMAINS.contains(email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT));
        }
        return false;
    }

    private JSONObject authenticate(JSONObject body) throws JSONException {
        String domain = body.optString("domain_name").toLowerCase(Locale.ROOT);
        boolean known = false;
        for (JSONObject sender : senders.values()) known |= sender.getString("email").toLowerCase(Locale.ROOT).endsWith("@" + domain);
        if (!known || PUBLIC_DOMAINS.contains(domain)) return error(1004, "No sender of your organisation uses the domain " + domain + ".");
        JSONObject record = dkimRecord(domain);
        String reason = record.getString("host_name").equals(body.optString("host_name")) && record.getString("value").equals(body.optString("value"))
                ? "No DKIM record is published at " + record.getString("host_name") + " yet."
                : "This is not the DKIM record of " + domain + ".";
        return ok("The domain has not been authenticated.").put("is_authenticated", false)
                .put("dkim_verification", new JSONObject().put("error", new JSONObject().put("message", reason)));
    }

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("code", 0).put("message", message);
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }
}
