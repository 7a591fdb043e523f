/*
 * Stand-in for the app's REST server (https://erp.finance.example/api/v3/), which can't be had.
 * A small local HTTP server on the JDK's com.sun.net.httpserver that keeps records in memory and
 * does real create (POST), read (GET .../{id}), update (PUT, or POST to a record), delete and list
 * (GET on a collection, in the order of sort_column and sort_order) on whatever path the app calls under /api/v3/, reading the record from form
 * fields or multipart parts (JSONString holds it as JSON). Answers have the shape the
 * app parses: {"code":0,"message":...,"<collection>":[...],"page_context":{...}} for a list,
 * {"code":0,"message":...,"<record>":{...}} for one record, and a non-zero code with an HTTP error
 * status when a record does not exist. Records get "<record>_id" (e.g. contact_id for contacts), or the id
 * name the app's lists read (payment_id, recurring_invoice_id, vendor_credit_id, time_entry_id, account_id, sales_receipt_id, ...),
 * and the names of the stored records their ids refer to (customer_name, vendor_name, account_name, project_name, a currency_id's currency_code, ...).
 * Dates and amounts get the formatted twin the app reads (date_formatted in the organisation's date format, total_formatted after its currency symbol, in its decimals and format),
 * phone numbers theirs as stored (phone_formatted).
 * Custom modules (API names starting "cm_") answer as the app's custom module screens read them:
 * "module_records", "module_record" and "module_record_id", each field with its module's label and data type (a table's cell with its column's data type; a lookup, or an external lookup, with its
 * record's name, the id as value_id and lookup_module; an attachment or image field, named by the file uploaded to it at
 * customfields/<field>/adddocument, with that document as value_id, whose bytes answer at documents/<id> and at the record's .../documents/<id>); a new record is a draft dated the day it is made (created_time)
 * and made by the signed-in user (created_by_name, see signedInUserName), PUT
 * .../submit, .../approve, .../approve/final and .../reject move its status (submit names the signed-in user as its submitter, submitted_by_name, and the day, submitted_date, and its first approver who has not approved it as next; approve and reject act, dated, as its next approver in
 * approvers_list: an approval leaves it pending approval on the approver after them, see byNextApprover), .../comments
 * holds its comments and .../attachment its documents; GET of a record with accept=pdf is a PDF of it; its editpage/forclone, a copy's form, holds its values but its auto-numbers;
 * custombuttons/meta lists a module's custom buttons and custombuttons/{id}/trigger runs one on a record.
 * Tax registrations (settings/taxregistrations) answer as "tax_registrations", "tax_registration"
 * and "tax_registration_id"; a new one is active, and .../active, .../inactive, .../deregister and
 * .../undoderegister set its tax_reg_status.
 * A new project, contact or item is active (its status). A new record's auto-number custom fields (a custom module's, also when left out) take their next number (see numberFields). An expense is given its total and the status of its billing (see expense).
 * A payment gateway (settings/paymentgateways/<gateway name>, of the asked organisation) answers as "payment_gateway".
 * A contact is listed with what it owes and its unused credits, summed from its stored invoices, credit notes and payments, and so with what is
 * payable to it as a vendor, from its bills, vendor credits and vendor payments (see receivables).
 * dashboard/invalidtransactions?entity=<module> counts the module's records (of the asked organisation) stored with tax_exception true;
 * organizations/join/<id> asks for access to a stored organisation. The organisations are listed each with the name of the role its user holds in it (role; see withRole).
 * organizations/details answers the organisation's meta details: its record (its price_precision that of its base currency, else two when it names none), general preferences, whether its e-way bill settings have
 * e-way bills on (can_show_ewaybill_tab), the currency it sees marked as base as its currency, first user it sees and that
 * user's permissions (its stored role's, roles/<role_id>; with none, the owner's: every part's create, edit, view, delete, approve and export);
 * settings/keys its meta parameters of the keys asked: its stored locations as its branches (in the branching state that
 * organizations/details answers as its branching_status), the first stored user's (that it sees) stored role as the role it holds,
 * the custom modules stored under settings/custommodules that it sees, whether settings/einvoice/enable (or .../disable) left its e-invoicing on (preference_meta)
 * and its tax meta as its stored record holds it (tax_meta).
 * The sender e-mail settings (settings/senderemails) are served by SenderEmails, the general
 * preferences (settings/preferences, also holding the exchange rate feeds' is_exrate_feeds_enabled) by GeneralPreferences, the PDF templates (settings/templates) by Templates,
 * a custom module's views (customviews) and the filter and order of its records by CustomViews.
 * A list's count (settings/numberformat/<module>) is the count of the module's stored records (customers and vendors: the
 * contacts of that contact_type; a contacts list asked for a contact_type holds those, and the customers list, customers, those of contact_type customer). GET of an e-way bill (ewaybills/<id>) with accept=pdf is a PDF of it, and of
 * contacts/<id>/statements the contact's statement: its invoices (but drafts and void ones) dated from_date to to_date. A contact that a stored record names as its
 * customer or vendor (customer_id, vendor_id) is not deleted (code 1007).
 * meta/currencies answers the currencies that may be added as "results", settings/datetemplates the filters'
 * periods as "date_templates", users/primaryemail the e-mail linked as "data", contacts/smsnotify/<contact> the
 * contact's persons as "contact_persons", and contacts/contactpersons adds one to the contact it names; a trial is never
 * extended (subscriptions/extendtrial), nor a store purchase validated (subscriptions).
 * A record created with an organization_id is listed only to that organisation (records created in none, to all), as are a form's custom fields (and a custom
 * module's sort columns and the labels its records' fields take), a module's custom buttons and the users the sender e-mail settings offer.
 * The sender e-mail settings and the PDF templates are kept for each organisation the request names.
 * A single record of settings (settings/invoices, ..., settings/ewaybills) is kept for the organisation the request names, over the one kept for none;
 * a module's discount settings (discount_type, is_discount_before_tax) are the organisation's general preferences'.
 * Start it, then set the system property erp.api.base.url to baseUrl().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReplacementServer {
    private static final String ROOT = "/api/v3/";
    private final HttpServer http;
    private final Map<String, LinkedHashMap<String, JSONObject>> collections = new HashMap<>();
    /** The organisation a record was created in (the organization_id its request named); a list names only the asked organisation's and those created in none. */
    private final Map<JSONObject, String> owners = new java.util.IdentityHashMap<>();
    /** The uploaded files, by their document's path (<record>/documents/<document id>). */
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1000;
    /** The organisation the request being answered names (organization_id), whose formats its dates and amounts take. */
    private String askedOrganization = "";
    /** The sender e-mail settings and the PDF templates of each organisation, by the organization_id the request names. */
    private final Map<String, SenderEmails> senderEmailsOf = new HashMap<>();
    private final GeneralPreferences generalPreferences = new GeneralPreferences();
    private final Map<String, Templates> templatesOf = new HashMap<>();

    public ReplacementServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(ROOT, this::handle);
    }

    public ReplacementServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(ROOT.length()).replaceAll("/+$", "");
            JSONObject card = path.startsWith(JobCards.PATH + "/") ? collections.getOrDefault(JobCards.PATH, new LinkedHashMap<>())
                    .get(path.substring(JobCards.PATH.length() + 1)) : null;
            // A custom module record ("cm_machines/1001") as a PDF: its name, status and fields; an e-way bill
            // ("ewaybills/1001"): its number, status, transaction and customer; a contact's statement
            // ("contacts/1001/statements"): its name, the period and its invoices dated in it (from_date, to_date), but drafts and void ones, which owe nothing (see receivables).
            String[] segments = path.split("/");
            Map<String, String> asked = parseForm(exchange.getRequestURI().getRawQuery());
            boolean statement = segments.length == 3 && segments[0].equals("contacts") && segments[2].equals("statements");
            JSONObject record = segments.length == 2 && (isCustomModule(segments[0]) || segments[0].equals("ewaybills")) || statement
                    ? collections.getOrDefault(segments[0], new LinkedHashMap<>()).get(segments[1]) : null;
            if ((card != null || record != null) && "pdf".equals(asked.get("accept"))) {
                List<String> lines = new ArrayList<>();
                String from = asked.getOrDefault("from_date", ""), to = asked.getOrDefault("to_date", "");
                if (statement) {
                    lines.add(record.optString("contact_name"));
                    lines.add(from + " - " + to);
                    for (JSONObject invoice : collections.getOrDefault("invoices", new LinkedHashMap<>()).values()) {
                        String date = invoice.optString("date");
                        if (!segments[1].equals(invoice.optString("customer_id")) || List.of("draft", "void").contains(invoice.optString("status")) || !from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) continue;
                        lines.add(invoice.optString("invoice_number") + " " + date + " " + invoice.optString("total"));
                    }
                } else {
                    for (String key : new String[] {"ewaybill_number", "ewaybill_status", "entity_number", "customer_name"}) lines.add(record == null ? "" : record.optString(key));
                }
                byte[] pdf = card != null ? JobCards.pdf(card) : JobCards.pdf(isCustomModule(segments[0]) ? recordLines(record) : lines);
                exchange.getResponseHeaders().add("Content-Type", "application/pdf");
                exchange.sendResponseHeaders(200, pdf.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(pdf);
                }
                return;
            }
            // A template design's picture (settings/templates/static/...png), as the viewer's thumbnails and preview ask for it.
            byte[] picture = path.startsWith(Templates.PATH + "/static/") && path.endsWith(".png") ? Templates.picture(segments) : null;
            if (picture != null) {
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, picture.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(picture);
                }
                return;
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // A stored document's file is answered as the bytes that were uploaded, of its name's type; a custom field's file
            // (settings/customfields/attachments/<field>/documents/<id>) is asked for as documents/<id>, or as a document of a record
            // whose field names it (cm_<module>/<record>/documents/<id>, its value_id).
            String stored = path;
            JSONObject owner = segments.length == 4 && isCustomModule(segments[0]) && segments[2].equals("documents") ? collections.getOrDefault(segments[0], new LinkedHashMap<>()).get(segments[1]) : null;
            JSONArray ownFields = owner == null ? null : owner.optJSONArray("custom_fields");
            boolean named = false;
            for (int i = 0; ownFields != null && i < ownFields.length(); i++) named |= ownFields.getJSONObject(i).optString("value_id").equals(segments[3]);
            for (String kept : collections.keySet()) if ((segments.length == 2 && segments[0].equals("documents") || named) && kept.startsWith("settings/customfields/attachments/") && collections.get(kept).containsKey(segments[segments.length - 1])) stored = kept + "/" + segments[segments.length - 1];
            int last = stored.lastIndexOf('/');
            JSONObject document = exchange.getRequestMethod().equals("GET") && last > 0 ? collections.getOrDefault(stored.substring(0, last), new LinkedHashMap<>()).get(stored.substring(last + 1)) : null;
            byte[] file = document != null ? files.get(stored) : null;
            if (file != null) {
                String fileType = java.net.URLConnection.guessContentTypeFromName(document.optString("file_name"));
                exchange.getResponseHeaders().add("Content-Type", fileType != null ? fileType : "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            if (path.endsWith("/attachment") && isCustomModule(path.split("/")[0])) {
                answer = attachments(exchange.getRequestMethod(), path, raw, type);
            } else if (path.startsWith("settings/customfields/attachments") && exchange.getRequestMethod().equals("POST")) {
                answer = customFieldFile(path, raw, type);
            } else if (path.matches("customfields/[^/]+/adddocument") && exchange.getRequestMethod().equals("POST")) {
                // A custom module form's file field uploads its file here; kept as that field's file.
                answer = customFieldFile("settings/customfields/attachments/" + segments[1], raw, type);
            } else {
                Map<String, String> form = type != null && type.startsWith("multipart/form-data")
                        ? parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))
                        : parseForm(body);
                // The expense services send JSONString as a query parameter beside their file parts.
                if (query.containsKey("JSONString")) form.putIfAbsent("JSONString", query.get("JSONString"));
                // A file uploaded as a document (the inbox's, the uploaded bills') is of the type its file's name ends in, and of its part's size in bytes.
                byte[] uploaded = null;
                java.util.regex.Matcher upload = java.util.regex.Pattern.compile("filename=\"[^\"]*\\.([^.\"]+)\"").matcher(body);
                if ((path.equals("documents") || path.equals("purchasedocuments")) && upload.find()) {
                    form.putIfAbsent("file_type", upload.group(1).toLowerCase(java.util.Locale.ROOT));
                    String bytes = new String(raw, StandardCharsets.ISO_8859_1);
                    int start = bytes.indexOf("\r\n\r\n", bytes.indexOf("filename=\"")) + 4;
                    int end = type == null || !type.contains("boundary=") ? -1 : bytes.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), start);
                    if (end >= start) form.putIfAbsent("file_size", String.valueOf(end - start));
                    if (end >= start) uploaded = bytes.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
                }
                answer = route(exchange.getRequestMethod(), path, query, form);
                // ... and its file is kept, answered as its bytes at its path (documents/<id>).
                if (uploaded != null && answer.has(singular(path))) files.put(path + "/" + answer.getJSONObject(singular(path)).getString(idKey(path)), uploaded);
                // A custom module record created with files (the form's attachments) keeps them as its documents.
                if (isCustomModule(path) && exchange.getRequestMethod().equals("POST") && body.contains("filename=\"") && answer.has(singular(path))) {
                    attachments("POST", path + "/" + answer.getJSONObject(singular(path)).getString(idKey(path)) + "/attachment", raw, type);
                }
                // An expense sent with files (the form's attachments) keeps them as its documents.
                if (path.split("/")[0].equals("expenses") && body.contains("filename=\"") && answer.has("expense")) {
                    JSONObject expense = answer.getJSONObject("expense");
                    expense.put("documents", attachments("POST", "expenses/" + expense.getString("expense_id") + "/attachment", raw, type).getJSONArray("documents"));
                }
            }
            if (answer.getInt("code") != 0) status = 404;
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            answer = error(4, "Invalid request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject route(String method, String path, Map<String, String> query, Map<String, String> form) throws JSONException {
        askedOrganization = query.getOrDefault("organization_id", "");
        // "customers" (the customers' tax exception list): the contacts of contact_type customer, answered as the contacts are.
        if (path.equals("customers")) {
            Map<String, String> customers = new HashMap<>(query);
            customers.put("contact_type", "customer");
            return route(method, "contacts", customers, form);
        }
        if (path.equals("stripe/connectiontoken")) {
            // A Stripe Terminal connection token, issued fresh for each request.
            String token = "pst_test_" + java.util.UUID.randomUUID().toString().replace("-", "");
            return ok("success").put("data", new JSONObject().put("connection_token", token));
        }
        if (path.equals(SenderEmails.PATH) || path.startsWith(SenderEmails.PATH + "/")) {
            JSONObject answer = senderEmailsOf.computeIfAbsent(askedOrganization, k -> new SenderEmails()).route(method, path, body(form));
            // The configuration lists the organisation's stored users, whom the add sender screen offers.
            if (method.equals("GET") && path.equals(SenderEmails.PATH)) {
                answer.put("users", list("users", collections.getOrDefault("users", new LinkedHashMap<>()), Map.of("organization_id", askedOrganization)).getJSONArray("users"));
            }
            return answer;
        }
        if (path.equals(GeneralPreferences.PATH) || path.startsWith(GeneralPreferences.PATH + "/")) {
            // The address a format is previewed on is the organisation's the request names, or the first stored.
            LinkedHashMap<String, JSONObject> organizations = collections.getOrDefault("organizations", new LinkedHashMap<>());
            return generalPreferences.route(method, path, body(form), organizations.getOrDefault(query.getOrDefault("organization_id", ""),
                    organizations.isEmpty() ? new JSONObject() : organizations.values().iterator().next()));
        }
        // "organizations/details": the meta details of the organisation the request names (or the first stored), as "data":
        // its stored record with the general preferences kept for settings/preferences, and the first stored user it sees (a new one, its owner, when none is).
        if (path.equals("organizations/details") && method.equals("GET")) {
            LinkedHashMap<String, JSONObject> organizations = collections.getOrDefault("organizations", new LinkedHashMap<>());
            JSONObject org = new JSONObject(organizations.getOrDefault(query.getOrDefault("organization_id", ""),
                    organizations.isEmpty() ? new JSONObject() : organizations.values().iterator().next()).toString());
            org.put("preferences", generalPreferences.route("GET", GeneralPreferences.PATH, new JSONObject(), org).getJSONObject("preferences"));
            // Its prices' decimals as its amounts are formatted in (see formatted): two when its record names none.
            org.put("price_precision", org.optInt("price_precision", 2));
            // Its edition (country version), which the organisation list names "version", is "edition" in the meta details.
            if (!org.has("edition") && org.has("version")) org.put("edition", org.get("version"));
            // Branching as settings/keys answers it (branch_settings), so that either answer keeps the same state.
            org.put("branching_status", branchSettings(query).getString("status"));
            // Its base currency is the currency it sees marked as base (settings/currencies), when one is, with its decimals.
            for (JSONObject currency : collections.getOrDefault("settings/currencies", new LinkedHashMap<>()).values()) {
                if (seen(currency) && currency.optBoolean("is_base_currency")) org.put("currency_id", currency.optString("currency_id"))
                        .put("currency_code", currency.optString("currency_code")).putOpt("currency_symbol", currency.opt("currency_symbol"))
                        .putOpt("price_precision", currency.opt("price_precision"));
            }
            // E-way bills are offered (can_show_ewaybill_tab) while its e-way bill settings have them on, unless its record says.
            if (!org.has("can_show_ewaybill_tab")) {
                organizationSettings("settings/ewaybills", new JSONObject().put("is_ewaybill_enabled", false));
                org.put("can_show_ewaybill_tab", seenSettings("settings/ewaybills").optBoolean("is_ewaybill_enabled"));
            }
            // Vendors may upload receipts (is_zenme_ra_receipt_enabled) while its vendor portal settings allow it, unless its record says.
            if (!org.has("is_zenme_ra_receipt_enabled")) {
                organizationSettings("vendorportal/settings", new JSONObject());
                org.put("is_zenme_ra_receipt_enabled", seenSettings("vendorportal/settings").optBoolean("can_enable_receipt_upload"));
            }
            LinkedHashMap<String, JSONObject> users = collections.computeIfAbsent("users", k -> new LinkedHashMap<>());
            if (users.values().stream().noneMatch(this::seen)) users.put(String.valueOf(nextId), new JSONObject().put("user_id", String.valueOf(nextId++)));
            // The user's permissions are those its role grants: the stored role (roles/<id>) its role_id names, as that role's
            // "permission". A user with no stored role is the organisation's owner, whose role (the admin's) grants every part the app asks permission for.
            JSONObject user = users.values().stream().filter(this::seen).findFirst().get();
            JSONObject role = collections.getOrDefault("roles", new LinkedHashMap<>()).get(user.optString("role_id"));
            JSONObject permission = role != null ? role.optJSONObject("permission") : null;
            if (permission == null) {
                com.zoho.invoice.model.organization.EntityPermissions admin = new com.zoho.invoice.model.organization.EntityPermissions();
                admin.full_access = admin.can_create = admin.can_edit = admin.can_view = admin.can_delete = admin.can_approve = admin.can_export = true;
                permission = new JSONObject();
                for (java.lang.reflect.Field part : com.zoho.invoice.model.organization.MetaPermission.class.getFields()) {
                    com.google.gson.annotations.SerializedName name = part.getAnnotation(com.google.gson.annotations.SerializedName.class);
                    if (part.getType() == admin.getClass()) permission.put(name != null ? name.value() : part.getName(), new JSONObject(new com.google.gson.Gson().toJson(admin)));
                }
            }
            return ok("success").put("data", new JSONObject().put("organization", org).put("user", user).put("permission", permission));
        }
        if (Templates.handles(path)) {
            return templatesOf.computeIfAbsent(askedOrganization, k -> new Templates()).route(method, path, query, body(form), collections);
        }
        // "settings/numberformat/<module>" (the list's count, #620): the total of the module's list of that filter
        // and organisation; customers and vendors are the stored contacts of that contact_type (one sent without it is a customer).
        if (path.startsWith("settings/numberformat/") && method.equals("GET")) {
            String module = path.substring("settings/numberformat/".length());
            boolean contacts = module.equals("customers") || module.equals("vendors");
            Map<String, String> counted = new HashMap<>(query);
            if (contacts) counted.put("contact_type", module.substring(0, module.length() - 1));
            int total = list(contacts ? "contacts" : module, collections.getOrDefault(contacts ? "contacts" : module, new LinkedHashMap<>()), counted)
                    .getJSONObject("page_context").getInt("total");
            return ok("success").put("page_context", new JSONObject().put("total", total));
        }
        // "settings/producttaxcategories?search_text=": the stored categories whose code, name,
        // description or parent category's name hold the text, with the columns a row shows.
        if (path.equals("settings/producttaxcategories") && method.equals("GET")) {
            String search = query.getOrDefault("search_text", "").toLowerCase(java.util.Locale.ROOT);
            JSONArray found = new JSONArray();
            for (JSONObject category : collections.getOrDefault(path, new LinkedHashMap<>()).values()) {
                String text = (category.optString("code") + " " + category.optString("name") + " " + category.optString("description") + " " + category.optString("parent_product_category_name")).toLowerCase(java.util.Locale.ROOT);
                if (text.contains(search)) found.put(category);
            }
            return ok("success").put("product_categories", found)
                    .put("header_columns", new JSONArray().put("code").put("name").put("description").put("parent_product_category_name"));
        }
        // "items/taxes?tax_category_code=": the default tax of items of that stored tax category (its tax_id, tax_name).
        if (path.equals("items/taxes") && method.equals("POST")) {
            JSONObject details = new JSONObject();
            for (JSONObject category : collections.getOrDefault("settings/producttaxcategories", new LinkedHashMap<>()).values()) {
                if (category.optString("code").equals(query.get("tax_category_code"))) {
                    details.put("default_tax_id", category.optString("tax_id")).put("default_tax_name", category.optString("tax_name"));
                }
            }
            return ok("success").put("item_taxes_details", details);
        }
        // "settings/currencies/exchangeratefeeds": the exchange rate feeds turned on or off are the organisation's general preference
        // (is_exrate_feeds_enabled), which its meta details answer.
        if (path.equals("settings/currencies/exchangeratefeeds") && method.equals("POST")) {
            generalPreferences.of(new JSONObject().put("organization_id", askedOrganization)).put("is_exrate_feeds_enabled", body(form).optBoolean("is_exrate_feeds_enabled"));
            return ok("The exchange rate feeds have been updated.");
        }
        // "settings/ewaybills": the organisation's e-way bill settings, one record (see organizationSettings) answered as "settings";
        // the switch sends {"eway_bill": {"eway_bill": true}}, the portal sign-in its encrypted credentials.
        if (path.equals("settings/ewaybills")) {
            JSONObject settings = organizationSettings(path, new JSONObject().put("is_ewaybill_enabled", false));
            if (!method.equals("GET")) {
                JSONObject changes = body(form);
                // Signed in to the portal (its user name and password, encrypted with this server's key): the account is connected from now on
                // (there is no portal here to check it with), under the user name sent (see decrypted).
                if (changes.has("ewaybill_password")) changes.put("is_active", true).put("ewaybill_username", decrypted(changes.optString("ewaybill_username")));
                JSONObject toggle = changes.optJSONObject("eway_bill");
                if (toggle != null) settings.put("is_ewaybill_enabled", toggle.optBoolean("eway_bill"));
                else for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
                    String key = it.next();
                    settings.put(key, changes.get(key));
                }
            }
            return ok("success").put("settings", seenSettings(path));
        }
        // "settings/datetemplates": the first and last dates (yyyy-MM-dd) of today, of this and the previous
        // week (from Sunday), month, quarter and year, and of the previous day, answered as "date_templates".
        if (path.equals("settings/datetemplates") && method.equals("GET")) {
            java.time.LocalDate today = java.time.LocalDate.now(), week = today.minusDays(today.getDayOfWeek().getValue() % 7);
            java.time.LocalDate month = today.withDayOfMonth(1), quarter = month.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1), year = today.withDayOfYear(1);
            java.time.LocalDate[] starts = {today, week, month, quarter, year, today.minusDays(1), week.minusWeeks(1), month.minusMonths(1), quarter.minusMonths(3), year.minusYears(1)};
            java.time.LocalDate[] ends = {today, week.plusDays(6), month.plusMonths(1).minusDays(1), quarter.plusMonths(3).minusDays(1), year.plusYears(1).minusDays(1),
                    today.minusDays(1), week.minusDays(1), month.minusDays(1), quarter.minusDays(1), year.minusDays(1)};
            String[] names = {"today", "this_week", "this_month", "this_quarter", "this_year", "previous_day", "previous_week", "previous_month", "previous_quarter", "previous_year"};
            JSONObject dates = new JSONObject();
            for (int i = 0; i < names.length; i++) dates.put(names[i] + "_start", starts[i].toString()).put(names[i] + "_end", ends[i].toString());
            return ok("success").put("date_templates", dates);
        }
        // "settings/keys": the organisation's meta parameters of the asked keys, as "data", from what is stored: its branches
        // (branch_settings) and the roles its user holds (user_mapped_roles, answered as user_mapped_roles_meta): the first stored
        // user's (that it sees) stored role, its current one (none for the owner, who has no stored role).
        if (path.equals("settings/keys") && method.equals("GET")) {
            List<String> keys = java.util.Arrays.asList(query.getOrDefault("keys", "").split(","));
            JSONObject data = new JSONObject();
            if (keys.contains("branch_settings")) data.put("branch_settings", branchSettings(query));
            if (keys.contains("user_mapped_roles")) {
                LinkedHashMap<String, JSONObject> users = collections.getOrDefault("users", new LinkedHashMap<>());
                JSONObject role = collections.getOrDefault("roles", new LinkedHashMap<>()).get(users.values().stream().filter(this::seen).findFirst().orElse(new JSONObject()).optString("role_id"));
                JSONArray roles = new JSONArray();
                if (role != null) roles.put(new JSONObject().put("role_id", role.getString("role_id")).put("role_name", role.optString("role_name")).put("is_current_role", true));
                data.put("user_mapped_roles_meta", roles);
            }
            // custommodule_details: the custom modules stored (settings/custommodules) that the organisation sees, answered as custom_modules, each with its id as module_id.
            if (keys.contains("custommodule_details")) {
                JSONArray modules = list("settings/custommodules", collections.getOrDefault("settings/custommodules", new LinkedHashMap<>()), Map.of("organization_id", askedOrganization)).getJSONArray("custommodules");
                for (int i = 0; i < modules.length(); i++) modules.getJSONObject(i).put("module_id", modules.getJSONObject(i).getString("custommodule_id"));
                data.put("custom_modules", modules);
            }
            // preference_meta: whether the organisation has e-invoicing on (settings/einvoice/enable or .../disable).
            if (keys.contains("preference_meta")) {
                eInvoicing();
                data.put("preference_meta", new JSONObject().put("is_ksa_einvoice_enabled", seenSettings("settings/einvoice").optBoolean("is_ksa_einvoice_enabled")));
            }
            // tax_meta: what the organisation's edition supports of taxes (its tax registrations' names and fields, ...), as its stored record holds it (tax_meta).
            if (keys.contains("tax_meta")) {
                LinkedHashMap<String, JSONObject> organizations = collections.getOrDefault("organizations", new LinkedHashMap<>());
                data.putOpt("tax_meta", organizations.getOrDefault(askedOrganization, organizations.values().stream().findFirst().orElse(new JSONObject())).optJSONObject("tax_meta"));
            }
            return ok("success").put("data", data);
        }
        // "settings/einvoice/enable" and ".../disable": the organisation's e-invoicing turned on or off (one record of settings, see organizationSettings).
        if (path.matches("settings/einvoice/(enable|disable)") && method.equals("POST")) {
            eInvoicing().put("is_ksa_einvoice_enabled", path.endsWith("/enable"));
            return ok(path.endsWith("/enable") ? "E-invoicing has been enabled." : "E-invoicing has been disabled.");
        }
        // "meta/currencies": the currencies an organisation may add (the JDK's ISO 4217 list), keyed by code.
        if (path.equals("meta/currencies") && method.equals("GET")) {
            JSONObject supported = new JSONObject();
            for (java.util.Currency currency : java.util.Currency.getAvailableCurrencies()) {
                supported.put(currency.getCurrencyCode(), new JSONObject().put("currency_code", currency.getCurrencyCode())
                        .put("currency_name", currency.getDisplayName(java.util.Locale.ENGLISH)).put("currency_symbol", currency.getSymbol(java.util.Locale.ENGLISH))
                        .put("price_precision", Math.max(currency.getDefaultFractionDigits(), 0)));
            }
            return ok("success").put("results", new JSONObject().put("supported_currencies", supported));
        }
        // "users/primaryemail": the user's e-mail (that of the organisation's first stored user, when none is
        // sent) is linked as the organisation's primary one, and answered as "data"; the organisation then
        // no longer requires an alternate primary e-mail (require_alternate_primary_email).
        if (path.equals("users/primaryemail") && method.equals("POST")) {
            JSONObject linked = body(form);
            for (JSONObject user : collections.getOrDefault("users", new LinkedHashMap<>()).values()) {
                if (!linked.has("email") && seen(user)) linked.put("email", user.optString("email"));
            }
            String id = String.valueOf(nextId++);
            collections.computeIfAbsent(path, k -> new LinkedHashMap<>()).put(id, linked.put(idKey(path), id));
            LinkedHashMap<String, JSONObject> organizations = collections.getOrDefault("organizations", new LinkedHashMap<>());
            organizations.getOrDefault(askedOrganization, organizations.values().stream().findFirst().orElse(new JSONObject())).put("require_alternate_primary_email", false);
            return ok("The primary e-mail address has been linked.").put("data", linked);
        }
        // "contacts/contactpersons": a person (its contact_id and email) added to that stored contact's contact_persons.
        if (path.equals("contacts/contactpersons") && method.equals("POST")) {
            JSONObject person = body(form);
            JSONObject contact = collections.getOrDefault("contacts", new LinkedHashMap<>()).get(person.optString("contact_id"));
            if (contact == null) return error(1002, "The contact does not exist.");
            if (contact.optJSONArray("contact_persons") == null) contact.put("contact_persons", new JSONArray());
            contact.getJSONArray("contact_persons").put(person.put("contact_person_id", String.valueOf(nextId++)));
            return ok("The contact person has been added.").put("contact_person", person);
        }
        // "contacts/smsnotify/<contact_id>": the contact's persons, whom an SMS may reach, at the top level.
        if (path.startsWith("contacts/smsnotify/") && method.equals("GET")) {
            JSONObject contact = collections.getOrDefault("contacts", new LinkedHashMap<>()).get(path.substring("contacts/smsnotify/".length()));
            if (contact == null) return error(1002, "The contact does not exist.");
            return ok("success").put("contact_persons", contact.optJSONArray("contact_persons") != null ? contact.getJSONArray("contact_persons") : new JSONArray());
        }
        // "subscriptions/extendtrial": only the licence server may extend a trial; this one never does.
        if (path.equals("subscriptions/extendtrial")) return error(1002, "The trial period can't be extended.");
        // "subscriptions": a store purchase's receipt sent for validation; only the licence server may validate one; this one never does.
        if (path.equals("subscriptions") && method.equals("POST")) return error(1002, "The purchase can't be validated.");
        // "organizations/join/{organization_id}": the user asks to be let into a stored organisation.
        if (path.startsWith("organizations/join/")) {
            JSONObject org = collections.getOrDefault("organizations", new LinkedHashMap<>()).get(path.substring("organizations/join/".length()));
            return org == null ? error(1002, "The organization does not exist.") : ok("Your request to access " + org.optString("name") + " has been sent.");
        }
        // "dashboard/invalidtransactions?entity=invoices": how many of the module's records the tax
        // automation could not handle (those stored with tax_exception true), of the asked organisation as its list.
        if (path.equals("dashboard/invalidtransactions")) {
            int count = 0;
            String org = query.getOrDefault("organization_id", "");
            for (JSONObject stored : collections.getOrDefault(query.getOrDefault("entity", ""), new LinkedHashMap<>()).values()) {
                if (stored.optBoolean("tax_exception") && (org.isEmpty() || !owners.containsKey(stored) || owners.get(stored).equals(org))) count++;
            }
            return ok("success").put("invalidEntityCount", count);
        }
        if (path.equals("settings/ewaybills/encryptionkey")) {
            // The public half of this server's RSA key, which e-way bill credentials are encrypted with.
            java.security.interfaces.RSAPublicKey key = (java.security.interfaces.RSAPublicKey) encryptionKey().getPublic();
            return ok("success").put("data", new JSONObject()
                    .put("modulus", key.getModulus().toString(16)).put("exponent", key.getPublicExponent().toString(16)));
        }
        // "settings/invoices": a module's transaction settings, one record (see organizationSettings) answered as "invoice_settings";
        // the vendor portal's settings ("vendorportal/settings") are one record answered as "data", the
        // invoices' QR code details ("settings/qrcode") one record answered as "qrcode".
        // A module's discount (discount_type, is_discount_before_tax) is the organisation's: it is kept with the general preferences
        // (settings/preferences, where its type is picked), and a module's settings are answered with it and save it there.
        if (path.matches("settings/(invoices|estimates|expenses|bills|purchaseorders|salesorders|creditnotes|retainerinvoices)")
                || path.equals("vendorportal/settings") || path.equals("settings/qrcode")) {
            JSONObject settings = organizationSettings(path, new JSONObject());
            LinkedHashMap<String, JSONObject> organizations = collections.getOrDefault("organizations", new LinkedHashMap<>());
            boolean module = path.startsWith("settings/") && !path.endsWith("qrcode");
            JSONObject preferences = generalPreferences.of(organizations.getOrDefault(askedOrganization,
                    organizations.isEmpty() ? new JSONObject() : organizations.values().iterator().next()));
            if (method.equals("PUT") || method.equals("POST")) {
                JSONObject changes = body(form);
                for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
                    String key = it.next();
                    (module && DISCOUNT.contains(key) ? preferences : settings).put(key, changes.get(key));
                }
            }
            JSONObject seen = seenSettings(path);
            if (module) for (String key : DISCOUNT) seen.putOpt(key, preferences.opt(key));
            // A module's settings carry its custom fields (settings/customfields of its entity, "invoice"), as "custom_field"; a field is active unless saved otherwise.
            // They are answered from there alone, an empty list too, never as a copy that a save of the settings sent.
            if (module) seen.put("custom_field", new JSONArray());
            if (module) for (JSONObject field : collections.getOrDefault("settings/customfields", new LinkedHashMap<>()).values()) {
                JSONObject definition = new JSONObject(field.has("json") ? field.getString("json") : field.toString());
                if (!definition.has("is_active")) definition.put("is_active", true);
                if (definition.optString("entity").equals(singular(path)) && seen(field)) seen.append("custom_field", definition.putOpt("customfield_id", field.opt("customfield_id")));
            }
            // A save is answered with a message that its screen shows (the QR set-up's toast), a read with "success".
            return ok(method.equals("GET") ? "success" : "The settings have been updated.")
                    .put(path.startsWith("vendorportal") ? "data" : path.endsWith("qrcode") ? "qrcode" : singular(path) + "_settings", seen);
        }
        // "settings/paymentgateways/connect": a gateway's web sign-in hands back its code (raw_json);
        // the gateway named in it is set up, and an error the gateway reported is answered as one.
        if (path.equals("settings/paymentgateways/connect") && method.equals("POST")) {
            JSONObject connect = new JSONObject(form.getOrDefault("raw_json", "{}"));
            if (connect.has("error")) return error(1002, connect.optString("error_description", connect.getString("error")));
            String name = connect.optString("gateway_name");
            if (name.isEmpty() || !connect.has("code")) return error(1002, "The gateway sent no sign-in code.");
            JSONObject gateway = new JSONObject().put("gateway_name", name);
            collections.computeIfAbsent("settings/paymentgateways", k -> new LinkedHashMap<>()).put(askedOrganization + "/" + name, gateway);
            return ok("The payment gateway has been connected.").put("payment_gateway", gateway);
        }
        // "settings/paymentgateways/braintree": one payment gateway of the asked organisation, named by its gateway name and
        // answered as "payment_gateway"; PUT sets it up (or updates it), DELETE removes it.
        if (path.matches("settings/paymentgateways/[a-z0-9_]+") && !path.endsWith("/connect")) {
            LinkedHashMap<String, JSONObject> gateways = collections.computeIfAbsent("settings/paymentgateways", k -> new LinkedHashMap<>());
            String name = path.substring(path.lastIndexOf('/') + 1), kept = askedOrganization + "/" + name;
            JSONObject gateway = gateways.get(kept);
            switch (method) {
                case "GET":
                    if (gateway == null) return error(1002, "The payment gateway " + name + " is not set up.");
                    return ok("success").put("payment_gateway", gateway);
                case "PUT":
                case "POST": {
                    if (gateway == null) gateways.put(kept, gateway = new JSONObject());
                    JSONObject changes = body(form);
                    for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
                        String key = it.next();
                        gateway.put(key, changes.get(key));
                    }
                    gateway.put("gateway_name", name);
                    return ok("The payment gateway has been set up.").put("payment_gateway", gateway);
                }
                case "DELETE":
                    if (gateways.remove(kept) == null) return error(1002, "The payment gateway " + name + " is not set up.");
                    return ok("The payment gateway has been deleted.");
                default:
                    throw new IllegalArgumentException(method);
            }
        }
        // "projects/editpage?project_id=1001": the record to edit, with the edit form's lists
        // ("editpage/forclone": the record whose values a new one copies).
        if (method.equals("GET") && (path.endsWith("/editpage") || path.endsWith("/editpage/forclone"))) {
            String collection = path.substring(0, path.lastIndexOf("/editpage"));
            JSONObject page = ok("success");
            String id = query.get(idKey(collection));
            JSONObject record = id == null ? null : collections.getOrDefault(collection, new LinkedHashMap<>()).get(id);
            // A copy takes no auto-number of the record it copies: it is given its own when it is saved (see numberFields).
            if (record != null && path.endsWith("/forclone")) {
                record = new JSONObject(record.toString());
                JSONArray copied = record.optJSONArray("custom_fields");
                for (int i = 0; copied != null && i < copied.length(); i++) if (copied.getJSONObject(i).optString("data_type").equals("autonumber")) copied.getJSONObject(i).remove("value");
            }
            // A form's custom fields: those stored for its entity (settings/customfields, entity); a custom module's form always lists them,
            // each with its value (a multi-select's ms_value, a file's name): the edited record's, or on a new record's form its default value.
            JSONArray fields = new JSONArray();
            for (JSONObject field : collections.getOrDefault("settings/customfields", new LinkedHashMap<>()).values()) {
                JSONObject definition = new JSONObject(field.has("json") ? field.getString("json") : field.toString());
                if (!collection.equals(definition.optString("entity")) || !seen(field)) continue;
                // Each field with its id (a custom module form uploads a file field's file by it).
                if (!definition.has("customfield_id")) definition.putOpt("customfield_id", field.opt("customfield_id"));
                JSONObject stored = record == null ? null : storedField(record, definition.optString("customfield_id"));
                if (record == null) definition.putOpt("value", definition.opt("default_value"));
                for (String key : new String[] {"value", "ms_value", "value_formatted", "file_type"}) if (stored != null) definition.putOpt(key, stored.opt(key));
                fields.put(definition);
            }
            if (isCustomModule(collection) || fields.length() > 0) page.put("custom_fields", fields);
            // The employees' edit page lists the asked organisation's stored employees (as its list does) as the organisation's users.
            if (collection.equals("employees")) page.put("users", list(collection, collections.getOrDefault(collection, new LinkedHashMap<>()),
                    Map.of("organization_id", query.getOrDefault("organization_id", ""))).getJSONArray(collection));
            // A vendor payment's edit page lists the asked organisation's stored bank accounts as the accounts it may be paid from.
            if (collection.equals("vendorpayments")) page.put("debit_bank_accounts", list("bankaccounts", collections.getOrDefault("bankaccounts", new LinkedHashMap<>()),
                    Map.of("organization_id", query.getOrDefault("organization_id", ""))).getJSONArray("bankaccounts"));
            // An expense's edit page lists the reporting tags stored (settings/tags) that the organisation sees, each with its tag_options.
            if (collection.equals("expenses")) page.put("reporting_tags", list("settings/tags", collections.getOrDefault("settings/tags", new LinkedHashMap<>()),
                    Map.of("organization_id", query.getOrDefault("organization_id", ""))).getJSONArray("tags"));
            // It lists the organisation's stored taxes (settings/taxes) too, with their rates, as the expense edit page's parser reads them (taxes).
            if (collection.equals("expenses")) page.put("taxes", list("settings/taxes", collections.getOrDefault("settings/taxes", new LinkedHashMap<>()),
                    Map.of("organization_id", query.getOrDefault("organization_id", ""))).getJSONArray("taxes"));
            // An e-way bill's edit page offers the modes of transport of its Part B.
            if (collection.equals("ewaybills")) {
                JSONArray modes = new JSONArray();
                for (String[] mode : new String[][] {{"road", "Road"}, {"rail", "Rail"}, {"air", "Air"}, {"ship", "Ship"}}) {
                    modes.put(new JSONObject().put("key", mode[0]).put("value", mode[1]));
                }
                page.put("transportation_modes", modes);
                // A transaction's e-way bill (entity_id of entity_type "creditnote": a stored credit note) starts from its number, date, customer, location,
                // lines, taxes and total; its taxable amount is that of the lines (their item_total, before tax).
                String type = query.getOrDefault("entity_type", "");
                JSONObject entity = record == null ? collections.getOrDefault(type + "s", new LinkedHashMap<>()).get(query.getOrDefault("entity_id", "")) : null;
                if (entity != null) {
                    record = new JSONObject().put("entity_id", query.get("entity_id")).put("entity_type", type).put("entity_number", entity.optString(type + "_number"));
                    for (String key : new String[] {"customer_id", "customer_name", "total_formatted", "line_items", "taxes", "location_id", "location_name"}) record.putOpt(key, entity.opt(key));
                    record.putOpt("entity_date_formatted", entity.opt("date_formatted"));
                    // Its bill-to and ship-to addresses and GST treatment are the transaction's, else its customer's (the contact it names).
                    JSONObject customer = collections.getOrDefault("contacts", new LinkedHashMap<>()).getOrDefault(entity.optString("customer_id"), new JSONObject());
                    for (String key : new String[] {"billing_address", "shipping_address", "gst_treatment"}) record.putOpt(key, entity.has(key) ? entity.opt(key) : customer.opt(key));
                    JSONArray lines = entity.optJSONArray("line_items");
                    double taxable = 0;
                    for (int i = 0; lines != null && i < lines.length(); i++) taxable += lines.getJSONObject(i).optDouble("item_total", 0);
                    if (lines != null) formatted(collection, record.put("taxable_amount", taxable));
                }
                // A stored bill's transporter document date (kept yyyy-MM-dd, as the form sends it) is answered as the form reads it on edit:
                // the epoch milliseconds of that day in UTC.
                if (record != null && record.optString("transporter_document_date").matches("\\d{4}-\\d{2}-\\d{2}")) {
                    record = new JSONObject(record.toString()).put("transporter_document_date",
                            java.time.LocalDate.parse(record.getString("transporter_document_date")).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
                }
            }
            return record == null ? page : page.put(singular(collection), record);
        }
        // "contacts/1001" names a stored record; "contacts/1001/enable" is an action on it.
        String[] parts = path.split("/");
        if (method.equals("GET") && path.equals(CustomViews.PATH) && isCustomModule(query.getOrDefault("entity", ""))) {
            List<JSONObject> fields = new ArrayList<>();
            for (JSONObject field : collections.getOrDefault("settings/customfields", new LinkedHashMap<>()).values()) {
                if (seen(field)) fields.add(field.has("json") ? new JSONObject(field.getString("json")) : field);
            }
            return ok("success").put("entity_views", CustomViews.views(query.get("entity"), fields));
        }
        // A module's custom buttons ("custombuttons/meta?entity=cm_machines"), and one run on a record
        // ("custombuttons/1001/trigger", the record in JSONString): answered with the button's return message
        // and the page it opens (open_url), if it has one.
        if (path.equals("custombuttons/meta") && method.equals("GET")) {
            JSONArray found = new JSONArray();
            for (JSONObject button : collections.getOrDefault("custombuttons", new LinkedHashMap<>()).values()) {
                if (button.optString("entity").equals(query.get("entity")) && seen(button)) found.put(button);
            }
            return ok("success").put("custom_buttons", found);
        }
        if (parts.length == 3 && parts[0].equals("custombuttons") && parts[2].equals("trigger") && method.equals("POST")) {
            JSONObject button = collections.getOrDefault("custombuttons", new LinkedHashMap<>()).get(parts[1]);
            JSONObject on = body(form);
            if (button == null || collections.getOrDefault(on.optString("entity"), new LinkedHashMap<>()).get(on.optString("entity_id")) == null) {
                return error(1002, "The custom button or its record does not exist.");
            }
            String message = button.optString("return_message", "The action has been run.");
            JSONObject data = new JSONObject().put("return_message", new JSONObject().put("code", 0).put("message", message));
            if (button.has("open_url")) data.put("open_url", button.getString("open_url"));
            return ok(message).put("data", data);
        }
        // The e-way bill form's transactions of an entity type ("entity_type": e.g. "invoice", of the collection "invoices");
        // an "others" document's number is an invoice's, as the form loads what is picked for it.
        if (method.equals("GET") && path.equals(AutoComplete.PATH + "/ewaybills/transactions")) {
            return AutoComplete.search(query.getOrDefault("entity_type", "invoice").replace("others", "invoice") + "s", collections, query, owners);
        }
        if (method.equals("GET") && path.equals(AutoComplete.ENTITY_LIST)) return AutoComplete.entityList(collections, query, owners);
        if (method.equals("GET") && parts.length == 2 && parts[0].equals(AutoComplete.PATH)) {
            return AutoComplete.search(parts[1], collections, query, owners);
        }
        if (path.startsWith(JobCards.PATH + "/") && path.endsWith("/status") && parts.length == 4) {
            JSONObject card = collections.getOrDefault(JobCards.PATH, new LinkedHashMap<>()).get(parts[2]);
            if (card == null) return error(1002, "The record " + parts[2] + " does not exist.");
            return JobCards.changeStatus(card, form);
        }
        // "invoices/approve?ids=1001,1002": a list's selection action moves the status (and its formatted twin, the row's text) of each record named;
        // only a record pending approval is approved or rejected, and the others are refused, counted in the answer.
        if (method.equals("POST") && parts.length == 2 && STATUS_AFTER.containsKey(parts[1]) && query.containsKey("ids")) {
            String[] ids = query.get("ids").split(",");
            int refused = 0;
            for (String id : ids) {
                JSONObject record = collections.getOrDefault(parts[0], new LinkedHashMap<>()).get(id);
                if (record == null || !parts[1].equals("submit") && !record.optString("status").equals("pending_approval")) refused++;
                else record.put("status", STATUS_AFTER.get(parts[1])).put("status_formatted", JobCards.formatted(STATUS_AFTER.get(parts[1])));
            }
            if (refused > 0) return error(1008, refused + " of " + ids.length + " records could not be " + STATUS_AFTER.get(parts[1]) + (refused == 1 ? ": it is" : ": they are") + " not pending approval.");
            return ok("The records have been updated.");
        }
        for (int cut = parts.length - 1; cut >= 1; cut--) {
            String collection = String.join("/", java.util.Arrays.copyOfRange(parts, 0, cut));
            LinkedHashMap<String, JSONObject> records = collections.get(collection);
            if (records != null && records.containsKey(parts[cut])) {
                String action = String.join("/", java.util.Arrays.copyOfRange(parts, cut + 1, parts.length));
                // A custom module record's comments are a collection of their own.
                if (isCustomModule(collection) && !action.isEmpty() && !STATUS_AFTER.containsKey(action)) break;
                // So are a currency's exchange rates ("settings/currencies/1000/exchangerates").
                if (action.equals("exchangerates")) break;
                return onRecord(method, collection, records, parts[cut], action, form);
            }
        }
        // A record that is not held can't be read, changed or deleted.
        if (parts.length >= 2 && !method.equals("POST") && parts[parts.length - 1].matches("\\d+")) {
            return error(1002, "The record " + parts[parts.length - 1] + " does not exist.");
        }
        LinkedHashMap<String, JSONObject> records = collections.computeIfAbsent(path, k -> new LinkedHashMap<>());
        switch (method) {
            case "POST":
            case "PUT": {
                JSONObject record = formatted(path, nameReferences(expense(path, body(form), new JSONObject()), false));
                if (isCustomModule(path)) labelFields(path, record, null);
                numberFields(path, record);
                String id = String.valueOf(nextId++);
                record.put(idKey(path), id);
                if (isCustomModule(path) && !record.has("status")) record.put("status", "draft");
                // A new custom module record is dated the day it is created (created_time, and its twin in the organisation's format: the record's Date).
                if (isCustomModule(path) && !record.has("created_time")) formatted(path, record.put("created_time", java.time.LocalDate.now().toString()));
                // Its creator is the signed-in user (created_by_name: the record's Created By and its list row's name).
                if (isCustomModule(path) && !record.has("created_by_name")) record.putOpt("created_by_name", signedInUserName());
                // An uploaded document (the inbox's, an uploaded bill) is uploaded by the signed-in user (uploaded_by, its list row's uploader).
                if ((path.equals("documents") || path.equals("purchasedocuments")) && !record.has("uploaded_by")) record.putOpt("uploaded_by", signedInUserName());
                if (path.equals(TAX_REGISTRATIONS) && !record.has("tax_reg_status")) record.put("tax_reg_status", "active");
                // A new project is active (the projects list's Active and Inactive tabs ask for Status.Active and Status.Inactive).
                if (path.equals("projects") && !record.has("status")) record.put("status", "active");
                // So is a new contact or item (the customers' and the items' lists open on their Active tab, Status.Active).
                if ((path.equals("contacts") || path.equals("items")) && !record.has("status")) record.put("status", "active");
                // An e-way bill saved and not generated waits to be generated (the list's rows of that status open the form again); one saved with generate is generated.
                if (path.equals("ewaybills") && !record.has("ewaybill_status")) record.put("ewaybill_status", form.containsKey("generate") ? "generated" : "yet_to_generate");
                // Its status also by its label, as the list's rows show it (ewaybill_status_formatted).
                if (path.equals("ewaybills") && !record.has("ewaybill_status_formatted")) record.putOpt("ewaybill_status_formatted", EWAY_BILL_STATUSES.get(record.getString("ewaybill_status")));
                // It is of its stored transaction's date (entity_date), by which the list's period filter keeps it.
                if (path.equals("ewaybills") && !record.has("entity_date")) record.putOpt("entity_date",
                        collections.getOrDefault(record.optString("entity_type") + "s", new LinkedHashMap<>()).getOrDefault(record.optString("entity_id"), new JSONObject()).opt("date"));
                if (path.equals("ewaybills")) issueEwayBillNumber(record);
                // A time entry logged for no other user is the signed-in user's (the owner's), whose timer may be started unless it is invoiced;
                // the status of its billing is "unbilled" when billable, else "nonbillable" (the list's Billable and Yet to invoice tabs and its rows read it).
                if (path.equals("projects/timeentries")) {
                    boolean billable = record.optBoolean("is_billable");
                    if (!record.has("billed_status")) record.put("billed_status", billable ? "unbilled" : "nonbillable").put("billed_status_formatted", billable ? "Unbilled" : "Non-Billable");
                    String user = collections.getOrDefault("users", new LinkedHashMap<>()).keySet().stream().findFirst().orElse("");
                    if (!record.has("is_current_user")) record.put("is_current_user", record.optString("user_id", user).equals(user));
                    if (!record.has("can_start_timer")) record.put("can_start_timer", !record.optString("billed_status").equals("invoiced"));
                }
                // A comment is answered with its text as the entry's description, as the history lists it, its record's id, the day
                // it is made (its date_formatted in the organisation's format, the row's date) and its author, the signed-in user (commented_by).
                if (path.endsWith("/comments") && record.has("comment")) formatted(path, record.put("description", record.getString("comment"))
                    .put("entity_id", parts[parts.length - 2]).put("date", java.time.LocalDate.now().toString()).putOpt("commented_by", signedInUserName()));
                records.put(id, record);
                if (query.containsKey("organization_id") && !path.equals("organizations")) owners.put(record, query.get("organization_id"));
                // One saved with generate (the e-way bill form's Save and Generate) is answered as generated.
                return ok(form.containsKey("generate") ? "The record has been generated." : "The record has been created.").put(singular(path), record);
            }
            case "GET":
                // A currency's exchange rates are listed with its code and symbol, each rate as its purchase rate
                // from its effective date (as the organisation writes it), as the rate list reads them; the rate in
                // effect today (see currentRate) is its current rate.
                JSONObject currency = path.endsWith("/exchangerates") ? collections.getOrDefault("settings/currencies", new LinkedHashMap<>()).get(parts[parts.length - 2]) : null;
                JSONObject current = currency == null ? null : currentRate(parts[parts.length - 2]);
                for (JSONObject rate : currency == null ? new ArrayList<JSONObject>() : records.values()) {
                    rate.put("currency_code", currency.optString("currency_code")).put("currency_symbol", currency.optString("currency_symbol"))
                            .put("purchase_rate", rate.optString("rate")).put("valid_from", rate.optString("effective_date_formatted", rate.optString("effective_date")))
                            .put("is_current_rate", rate == current);
                }
                // A user as the users list keeps it (see asUser); the sender e-mail settings offer the users as they are stored.
                JSONObject listed = list(path, records, query);
                JSONArray users = path.equals("users") ? listed.getJSONArray("users") : new JSONArray();
                for (int i = 0; i < users.length(); i++) users.put(i, asUser(users.getJSONObject(i)));
                return listed;
            case "DELETE":
                records.clear();
                return ok("The records have been deleted.");
            default:
                throw new IllegalArgumentException(method);
        }
    }

    private JSONObject onRecord(String method, String collection, LinkedHashMap<String, JSONObject> records, String id,
                                String action, Map<String, String> form) throws JSONException {
        JSONObject record = records.get(id);
        if (!action.isEmpty() && isCustomModule(collection)) {
            String status = STATUS_AFTER.get(action);
            if (!method.equals("PUT") || status == null) throw new IllegalArgumentException(method + " " + action);
            JSONArray approvers = record.optJSONArray("approvers_list");
            // The day of the action in the organisation's format (the approval history's dates).
            String day = formatted(collection, new JSONObject().put("date", java.time.LocalDate.now().toString())).getString("date_formatted");
            if (approvers != null && !action.equals("submit")) status = byNextApprover(approvers, action, status, day);
            // A record submitted waits on its first approver who has not approved it (its next approver, whom byNextApprover moves on).
            boolean waiting = false;
            for (int i = 0; approvers != null && action.equals("submit") && i < approvers.length(); i++) {
                JSONObject approver = approvers.getJSONObject(i);
                boolean next = !waiting && !approver.optBoolean("has_approved") && !approver.optString("approval_status").equals("approved");
                approver.put("is_next_approver", next);
                waiting |= next;
            }
            // Its submitter is the signed-in user (submitted_by_name: the record's Submitted By), on that day (its approval history's Submitted on).
            if (action.equals("submit")) record.putOpt("submitted_by_name", signedInUserName()).put("submitted_date", day);
            record.put("status", status);
            return ok(ACTIONS_DONE.get(action)).put(singular(collection), record);
        }
        if (!action.isEmpty() && collection.equals(TAX_REGISTRATIONS)) {
            // A tax registration's status actions; deregister also keeps the date sent with it (and its formatted twin).
            String status = TAX_REGISTRATION_STATUS_AFTER.get(action);
            if (status == null) throw new IllegalArgumentException(method + " " + action);
            JSONObject changes = formatted(collection, body(form));
            for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
                String key = it.next();
                record.put(key, changes.get(key));
            }
            if (action.equals("undoderegister")) {
                record.remove("tax_deregistered_date");
                record.remove("tax_deregistered_date_formatted");
            }
            record.put("tax_reg_status", status);
            // Marked active or inactive (the list's toggle) it says so; deregistering and its undo are updates.
            return ok(action.endsWith("active") ? "The tax registration has been marked as " + action + "." : "The tax registration has been updated.").put(singular(collection), record);
        }
        // "paymentlinks/1001/cancel": the payment link can no longer be paid.
        if (action.equals("cancel") && collection.equals("paymentlinks")) {
            record.put("status", "canceled").put("status_formatted", "Canceled");
            return ok("The payment link has been cancelled.").put(singular(collection), record);
        }
        // "projects/timeentries/1001/timer/start" (resume, pause, stop): the entry's timer runs from now, or is paused or
        // stopped, the time it ran added to the entry's logged time (hh:mm).
        if (collection.equals("projects/timeentries") && action.startsWith("timer/")) {
            String started = record.optString("timer_started_at");
            if (!started.isEmpty()) {
                String[] logged = record.optString("log_time", "").isEmpty() ? new String[]{"0", "0"} : record.getString("log_time").split(":");
                long minutes = Long.parseLong(logged[0]) * 60 + Long.parseLong(logged[1])
                        + java.time.Duration.between(java.time.Instant.parse(started), java.time.Instant.now()).toMinutes();
                record.put("log_time", String.format(java.util.Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60));
            }
            boolean runs = action.equals("timer/start") || action.equals("timer/resume");
            record.put("timer_started_at", runs ? java.time.Instant.now().toString() : "").put("is_paused", action.equals("timer/pause"));
            return ok("The timer has been updated.").put(singular(collection), record);
        }
        // "projects/1001/tasks/2002": one entry of a list the record holds (its tasks, users, ...).
        String[] listEntry = action.split("/");
        if (method.equals("DELETE") && listEntry.length == 2 && record.optJSONArray(listEntry[0]) != null) {
            org.json.JSONArray list = record.getJSONArray(listEntry[0]);
            for (int i = 0; i < list.length(); i++) {
                if (listEntry[1].equals(list.getJSONObject(i).optString(idKey(listEntry[0])))) list.remove(i--);
            }
            return ok("The record has been updated.").put(singular(collection), record);
        }
        switch (method) {
            case "GET":
                return ok("success").put(singular(collection), collection.equals(JobCards.PATH) ? JobCards.withElapsed(record) : lapsed(collection, record));
            case "PUT":
            case "POST": {
                JSONObject changes = formatted(collection, nameReferences(expense(collection, body(form), record), false));
                if (isCustomModule(collection)) labelFields(collection, changes, record);
                // A currency's rate in effect is that of its exchange rates (see withCurrentRate), which saving the currency leaves as it stands.
                if (collection.equals("settings/currencies")) for (String key : List.of("exchange_rate", "effective_date", "effective_date_formatted")) changes.remove(key);
                for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
                    String key = it.next();
                    record.put(key, changes.get(key));
                }
                // A saved e-way bill generated from its form is generated.
                if (collection.equals("ewaybills") && form.containsKey("generate")) record.put("ewaybill_status", "generated").put("ewaybill_status_formatted", EWAY_BILL_STATUSES.get("generated"));
                if (collection.equals("ewaybills")) issueEwayBillNumber(record);
                // A bill saved for another stored transaction is of that transaction's date (entity_date, as when it was made), by which the list's period filter keeps it.
                if (collection.equals("ewaybills") && changes.has("entity_id")) record.putOpt("entity_date",
                        collections.getOrDefault(record.optString("entity_type") + "s", new LinkedHashMap<>()).getOrDefault(record.optString("entity_id"), new JSONObject()).opt("date"));
                // An organisation has one base currency: the currency marked as base takes that place from the others it sees.
                if (collection.equals("settings/currencies") && record.optBoolean("is_base_currency")) {
                    for (JSONObject other : records.values()) if (other != record && seen(other)) other.put("is_base_currency", false);
                }
                // An action on a record is answered with what it did ("paymentlinks/1001/send": sent, "contacts/1001/inactive": marked as inactive), a save as an update.
                return ok(form.containsKey("generate") ? "The record has been generated." : ACTIONS_DONE.getOrDefault(action, "The record has been updated.")).put(singular(collection), record);
            }
            case "DELETE":
                // A contact that a stored transaction names as its customer or vendor is kept (it may be marked inactive instead).
                if (collection.equals("contacts") && namedByTransaction(id)) return error(1007, "The contact has transactions and cannot be deleted. Mark it as inactive instead.");
                records.remove(id);
                return ok("The record has been deleted.");
            default:
                throw new IllegalArgumentException(method);
        }
    }

    /** Whether a record of another collection than the contacts names the contact as its customer or vendor. */
    private boolean namedByTransaction(String contactId) {
        for (Map.Entry<String, LinkedHashMap<String, JSONObject>> collection : collections.entrySet()) {
            if (collection.getKey().startsWith("contacts")) continue;
            for (JSONObject record : collection.getValue().values()) {
                if (contactId.equals(record.optString("customer_id")) || contactId.equals(record.optString("vendor_id"))) return true;
            }
        }
        return false;
    }

    /**
     * A custom module record's attachments: GET lists them, a multipart POST stores each file part
     * (its name and type) as a document, kept under .../documents so that DELETE removes one.
     */
    private JSONObject attachments(String method, String path, byte[] raw, String contentType) throws JSONException {
        // Read byte for byte, so that a part's content is the file's bytes.
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String documentsPath = path.substring(0, path.length() - "attachment".length()) + "documents";
        LinkedHashMap<String, JSONObject> documents = collections.computeIfAbsent(documentsPath, k -> new LinkedHashMap<>());
        if (method.equals("POST")) {
            if (contentType == null || !contentType.contains("boundary=")) throw new IllegalArgumentException("not multipart");
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                if (!name.find()) continue;
                String fileName = new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String id = String.valueOf(nextId++);
                documents.put(id, new JSONObject().put("document_id", id).put("file_name", fileName)
                        .put("file_type", fileName.substring(fileName.lastIndexOf('.') + 1)));
                int start = part.indexOf("\r\n\r\n") + 4;
                files.put(documentsPath + "/" + id, part.substring(start, Math.max(start, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1));
            }
        } else if (!method.equals("GET")) {
            throw new IllegalArgumentException(method);
        }
        return ok("success").put("documents", new JSONArray(documents.values()));
    }

    /**
     * A custom field's file (settings/customfields/attachments/<field>): a multipart POST stores its
     * file part as a document, answered as the one "documents" entry.
     */
    private JSONObject customFieldFile(String path, byte[] raw, String contentType) throws JSONException {
        JSONArray documents = attachments("POST", path + "/attachment", raw, contentType).getJSONArray("documents");
        if (!new String(raw, StandardCharsets.ISO_8859_1).contains("filename=\"")) return error(4, "No file was sent.");
        JSONObject stored = documents.getJSONObject(documents.length() - 1);
        return ok("The file has been attached.").put("documents", stored);
    }

    /**
     * The single record of settings at the path (settings/invoices, settings/ewaybills, ...) that the asked organisation keeps,
     * which its changes go to; the one kept with no organisation named starts as the defaults.
     */
    private JSONObject organizationSettings(String path, JSONObject defaults) {
        LinkedHashMap<String, JSONObject> stored = collections.computeIfAbsent(path, k -> new LinkedHashMap<>());
        stored.putIfAbsent("", defaults);
        return stored.computeIfAbsent(askedOrganization, k -> new JSONObject());
    }

    /** The asked organisation's e-invoicing setting (is_ksa_einvoice_enabled), off until turned on. */
    private JSONObject eInvoicing() throws JSONException {
        return organizationSettings("settings/einvoice", new JSONObject().put("is_ksa_einvoice_enabled", false));
    }

    /** The signed-in user's name (the first stored user the asked organisation sees, as organizations/details answers that user), or null when none is named. */
    private String signedInUserName() {
        String name = collections.getOrDefault("users", new LinkedHashMap<>()).values().stream().filter(this::seen).findFirst().map(user -> user.optString("name")).orElse("");
        return name.isEmpty() ? null : name;
    }

    /** Whether the asked organisation sees the record: one created in it or in none, or any when none is asked (as a list lists them). */
    private boolean seen(JSONObject record) {
        return askedOrganization.isEmpty() || !owners.containsKey(record) || owners.get(record).equals(askedOrganization);
    }

    /** The settings as the asked organisation sees them: those kept with no organisation named (every organisation's, as a record created in none is listed to all), with its own laid over them. */
    private JSONObject seenSettings(String path) throws JSONException {
        JSONObject seen = new JSONObject(collections.get(path).get("").toString()), own = collections.get(path).get(askedOrganization);
        for (java.util.Iterator<String> it = own.keys(); it.hasNext(); ) {
            String key = it.next();
            seen.put(key, own.get(key));
        }
        return seen;
    }

    /** The asked organisation's branches: its stored locations, branching being enabled while it has one. */
    private JSONObject branchSettings(Map<String, String> query) throws JSONException {
        JSONArray locations = list("locations", collections.getOrDefault("locations", new LinkedHashMap<>()),
                Map.of("organization_id", query.getOrDefault("organization_id", ""))).getJSONArray("locations");
        return new JSONObject().put("locations", locations).put("status", locations.length() > 0 ? "branching_enabled" : "branching_disabled");
    }

    private JSONObject list(String path, LinkedHashMap<String, JSONObject> records, Map<String, String> query) throws JSONException {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "200"));
        List<JSONObject> all = new ArrayList<>(records.values());
        String org = query.getOrDefault("organization_id", "");
        all.removeIf(record -> !org.isEmpty() && owners.containsKey(record) && !owners.get(record).equals(org));
        // Contacts of the asked contact_type (one stored without it is a customer).
        if (path.equals("contacts") && query.containsKey("contact_type")) all.removeIf(record -> !query.get("contact_type").equals(record.optString("contact_type", "customer")));
        // A contact with its receivables and payables, as the customers' and the vendors' lists' rows show them (see receivables).
        if (path.equals("contacts")) for (int i = 0; i < all.size(); i++) all.set(i, receivables(all.get(i)));
        // A record with the names its ids' records hold now (see nameReferences), as its list's rows show them.
        for (int i = 0; i < all.size(); i++) all.set(i, nameReferences(all.get(i), true));
        // An invoice with what stored payments leave of it (see paid), and overdue past its due day (see overdue), as its list's rows and its Unpaid and Overdue filters read it.
        if (path.equals("invoices")) for (int i = 0; i < all.size(); i++) all.set(i, overdue(paid(all.get(i))));
        // A payment link as it stands today (see lapsed), as its list's tabs and rows read it.
        if (path.equals("paymentlinks")) for (int i = 0; i < all.size(); i++) all.set(i, lapsed(path, all.get(i)));
        // A currency with the rate in effect today (see withCurrentRate), as its card in the currency list shows it.
        if (path.equals("settings/currencies")) for (int i = 0; i < all.size(); i++) all.set(i, withCurrentRate(all.get(i)));
        // An organisation with the role its user holds in it (see withRole), which the project form reads for what it offers.
        if (path.equals("organizations")) for (int i = 0; i < all.size(); i++) all.set(i, withRole(all.get(i)));
        // E-way bills of the asked status ("not_generated": yet to generate), kind of transaction ("credit_notes": entity_type
        // creditnote) and, for a dated bill, of an entity_date from from_date to to_date.
        if (path.equals("ewaybills")) {
            String status = query.getOrDefault("status", "").replace("not_generated", "yet_to_generate");
            String type = query.getOrDefault("transaction_type", "").replace("_", "").replaceAll("s$", "");
            String from = query.getOrDefault("from_date", ""), to = query.getOrDefault("to_date", "\uffff");
            all.removeIf(bill -> !status.isEmpty() && !status.equals(bill.optString("ewaybill_status")) || !type.isEmpty() && !type.equals(bill.optString("entity_type"))
                    || !bill.optString("entity_date").isEmpty() && (bill.optString("entity_date").compareTo(from) < 0 || bill.optString("entity_date").compareTo(to) > 0));
        }
        // The chart of accounts of the asked kind: "AccountType.Expense" its expense accounts, "AccountType.PaidThrough"
        // those an expense is paid from (neither an expense nor an income account).
        if (path.equals("chartofaccounts")) {
            String kind = query.getOrDefault("filter_by", "");
            List<String> expenseTypes = List.of("expense", "other_expense", "cost_of_goods_sold");
            if (kind.equals("AccountType.Expense")) all.removeIf(account -> !expenseTypes.contains(account.optString("account_type")));
            if (kind.equals("AccountType.PaidThrough")) all.removeIf(account -> expenseTypes.contains(account.optString("account_type")) || account.optString("account_type").endsWith("income"));
        }
        if (path.equals(JobCards.PATH)) all = JobCards.filter(all, query);
        else all = CustomViews.filter(all, query);
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) items.put(all.get(i));
        JSONObject pageContext = new JSONObject().put("page", page).put("per_page", perPage)
                .put("has_more_page", all.size() > page * perPage).put("total", all.size());
        // The organisation's addresses of a slot (organization/address/{type}) answer as "addresses".
        return ok("success").put(path.startsWith("organization/address/") ? "addresses" : last(path), items).put("page_context", pageContext);
    }

    /** A referring id, the collection of the records it names, their name field and the name field the referring record answers. */
    private static final String[][] NAMED_REFERENCES = {
            {"customer_id", "contacts", "contact_name", "customer_name"}, {"vendor_id", "contacts", "contact_name", "vendor_name"},
            {"account_id", "chartofaccounts", "account_name", "account_name"},
            {"paid_through_account_id", "chartofaccounts", "account_name", "paid_through_account_name"},
            {"project_id", "projects", "project_name", "project_name"}, {"currency_id", "settings/currencies", "currency_code", "currency_code"}};

    /**
     * The record with the names of the stored records its ids refer to (an expense's account_id gives its account_name), where it sends none;
     * listed (now), with the names they hold now, so a renamed project names its time entries anew.
     */
    private JSONObject nameReferences(JSONObject record, boolean now) throws JSONException {
        for (String[] reference : NAMED_REFERENCES) {
            JSONObject named = collections.getOrDefault(reference[1], new LinkedHashMap<>()).get(record.optString(reference[0]));
            if (named != null && named != record && (now || !record.has(reference[3]))) record.put(reference[3], named.optString(reference[2]));
        }
        // A project's users, sent by id, name and e-mail, answer with the role of the stored user each names, as the users list answers it (its form shows it beside the user),
        // and whether it is the signed-in user (is_current_user: the first stored user the organisation sees), whom the form does not let remove themselves.
        JSONArray users = record.optJSONArray("users");
        JSONObject signedIn = collections.getOrDefault("users", new LinkedHashMap<>()).values().stream().filter(this::seen).findFirst().orElse(null);
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i), named = user == null ? null : collections.getOrDefault("users", new LinkedHashMap<>()).get(user.optString("user_id"));
            if (named != null && !user.has("user_role_formatted")) user.putOpt("user_role_formatted", asUser(named).opt("user_role_formatted"));
            if (named != null && !user.has("is_current_user")) user.put("is_current_user", named == signedIn);
        }
        // A project's task sent without an id (one added on its form) is given one, by which its remove icon deletes it.
        JSONArray tasks = record.optJSONArray("tasks");
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            JSONObject task = tasks.optJSONObject(i);
            if (task != null && task.optString("task_id").isEmpty()) task.put("task_id", String.valueOf(nextId++));
        }
        return record;
    }

    /**
     * A contact's two sides: its receivables from its invoices, credit notes and customer payments, and its payables (as a vendor) from its
     * bills, vendor credits and vendor payments (the invoices and the bills its payments apply to).
     */
    private static final String[][] SIDES = {{"receivable", "customer_id", "invoices", "creditnotes", "customerpayments"},
            {"payable", "vendor_id", "bills", "vendorcredits", "vendorpayments"}};

    /**
     * A contact with what it owes and its unused credits, where it is stored with neither (outstanding_receivable_amount, unused_credits_receivable_amount
     * and their formatted twins), and so with what is payable to it and its unused credits as a vendor (outstanding_payable_amount,
     * unused_credits_payable_amount): the balance (a new one's, its total less what stored payments apply to it) of its invoices of a status the
     * Unpaid filter lists as their list shows them (as overdue: not a draft, one awaiting approval or approved and not yet sent, void or paid)
     * and of its bills that are neither draft nor void, and that of its credit notes (vendor credits) with the unused amount of its payments (a new one's, its amount less
     * what it applies to invoices, or bills).
     */
    private JSONObject receivables(JSONObject contact) throws JSONException {
        JSONObject answered = new JSONObject(contact.toString());
        for (String[] side : SIDES) {
            double owed = 0, credits = 0;
            for (String collection : new String[] {side[2], side[3], side[4]}) {
                for (JSONObject stored : collections.getOrDefault(collection, new LinkedHashMap<>()).values()) {
                    if (!contact.optString("contact_id").equals(stored.optString(side[1])) || List.of("draft", "void").contains(stored.optString("status"))
                            || collection.equals("invoices") && !CustomViews.UNPAID.contains(paid(stored).optString("status"))) continue;
                    if (collection.equals(side[2])) owed += stored.optDouble("balance", stored.optDouble("total", 0) - applied(side[4], side[2], stored.optString(idKey(side[2])), null));
                    else credits += collection.equals(side[3]) ? stored.optDouble("balance", stored.optDouble("total", 0)) : stored.optDouble("unused_amount", stored.optDouble("amount", 0) - applied(side[4], side[2], null, stored));
                }
            }
            if (!answered.has("outstanding_" + side[0] + "_amount_formatted")) answered.put("outstanding_" + side[0] + "_amount", owed);
            if (!answered.has("unused_credits_" + side[0] + "_amount_formatted")) answered.put("unused_credits_" + side[0] + "_amount", credits);
        }
        return formatted("contacts", answered);
    }

    /**
     * An invoice stored without its balance that stored payments apply to: its balance, its total less what they apply, and its status
     * (and its label), paid when nothing is left, else partially paid.
     */
    private JSONObject paid(JSONObject invoice) throws JSONException {
        double applied = applied("customerpayments", "invoices", invoice.optString("invoice_id"), null), total = invoice.optDouble("total", 0);
        if (invoice.has("balance") || applied == 0) return invoice;
        String status = applied >= total ? "paid" : "partially_paid";
        return formatted("invoices", new JSONObject(invoice.toString()).put("balance", total - applied).put("status", status).put("status_formatted", JobCards.formatted(status)));
    }

    /** An invoice still owed (of a status the Unpaid filter lists; not one that is a draft, awaits approval or is approved and not yet sent, void or paid) once its due day (due_date, yyyy-MM-dd) has passed: overdue (status and status_formatted). */
    private static JSONObject overdue(JSONObject invoice) throws JSONException {
        String due = invoice.optString("due_date");
        if (due.isEmpty() || due.compareTo(java.time.LocalDate.now().toString()) >= 0 || !CustomViews.UNPAID.contains(invoice.optString("status"))) return invoice;
        return new JSONObject(invoice.toString()).put("status", "overdue").put("status_formatted", "Overdue");
    }

    /**
     * What stored payments of a collection (customer or vendor payments), or the one given, apply to the transactions they list (their invoices' or
     * bills' amount_applied, summed in decimals as money is): to the one named, or with none to any.
     */
    private double applied(String payments, String applies, String id, JSONObject payment) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JSONObject stored : payment != null ? List.of(payment) : collections.getOrDefault(payments, new LinkedHashMap<>()).values()) {
            JSONArray entries = stored.optJSONArray(applies);
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null && (id == null || id.equals(entry.optString(idKey(applies))))) sum = sum.add(java.math.BigDecimal.valueOf(entry.optDouble("amount_applied", 0)));
            }
        }
        return sum.doubleValue();
    }

    /**
     * The rate of a currency's exchange rates (settings/currencies/<id>/exchangerates) in effect today: the latest effective date
     * that has come, the last added of that day; null while none has come.
     */
    private JSONObject currentRate(String currencyId) {
        JSONObject current = null;
        for (JSONObject rate : collections.getOrDefault("settings/currencies/" + currencyId + "/exchangerates", new LinkedHashMap<>()).values()) {
            String day = rate.optString("effective_date");
            if (day.compareTo(java.time.LocalDate.now().toString()) <= 0 && (current == null || day.compareTo(current.optString("effective_date")) >= 0)) current = rate;
        }
        return current;
    }

    /**
     * A user with what the app's user table holds of each (name, email, mobile, role_id, status, user_role and their formatted twins), where it is
     * stored without them: active, in the role its role_id names (a stored role, roles/<id>), or with none the owner's, the admin's.
     */
    private JSONObject asUser(JSONObject user) throws JSONException {
        JSONObject role = collections.getOrDefault("roles", new LinkedHashMap<>()).get(user.optString("role_id"));
        String roleName = role != null ? role.optString("role_name") : "Admin";
        JSONObject answered = new JSONObject(user.toString());
        for (String[] field : new String[][]{{"name", ""}, {"email", ""}, {"mobile", ""}, {"role_id", ""}, {"status", "active"}, {"status_formatted", "Active"},
                {"user_role", roleName.toLowerCase(java.util.Locale.ROOT)}, {"user_role_formatted", roleName}}) {
            if (!answered.has(field[0])) answered.put(field[0], field[1]);
        }
        return answered;
    }

    /** An organisation, where stored without its role, with the name of the role its user holds in it: the stored role of the first user it sees (see asUser), with none the owner's, Admin. */
    private JSONObject withRole(JSONObject org) throws JSONException {
        if (org.has("role")) return org;
        String id = org.optString("organization_id");
        JSONObject user = collections.getOrDefault("users", new LinkedHashMap<>()).values().stream()
                .filter(u -> !owners.containsKey(u) || owners.get(u).equals(id)).findFirst().orElse(null);
        return new JSONObject(org.toString()).put("role", user == null ? "Admin" : asUser(user).getString("user_role_formatted"));
    }

    /** A currency with its rate in effect today (see currentRate), where one has come, as its exchange_rate from its effective_date. */
    private JSONObject withCurrentRate(JSONObject currency) throws JSONException {
        JSONObject rate = currentRate(currency.optString("currency_id"));
        if (rate == null) return currency;
        JSONObject answered = new JSONObject(currency.toString()).put("exchange_rate", rate.optString("rate")).put("effective_date", rate.optString("effective_date"));
        answered.remove("effective_date_formatted");
        return formatted("settings/currencies", answered);
    }

    /**
     * A payment link as it stands today: one that can still be paid (neither paid nor canceled) is expired once its expiry day
     * (expiry_time, yyyy-MM-dd) has passed (status and status_formatted, which its details' menu and its list's rows read).
     */
    private static JSONObject lapsed(String collection, JSONObject link) throws JSONException {
        String expiry = link.optString("expiry_time");
        if (!collection.equals("paymentlinks") || expiry.isEmpty() || expiry.compareTo(java.time.LocalDate.now().toString()) >= 0
                || List.of("paid", "canceled", "expired").contains(link.optString("status"))) return link;
        return new JSONObject(link.toString()).put("status", "expired").put("status_formatted", "Expired");
    }

    /**
     * An expense (sent to "expenses") with its total: its amount, and the tax on it (its tax_id's stored tax_percentage) where the
     * tax is not inclusive; an itemised one's, that of its lines (line_items), each with its own tax; and while it is not invoiced
     * or reimbursed (its stored status), the status of its billing: "unbilled" when billable, else "nonbillable" (the expenses
     * list's filters and row colours read these).
     */
    private JSONObject expense(String collection, JSONObject expense, JSONObject stored) throws JSONException {
        if (!collection.equals("expenses") || !expense.has("amount") || List.of("invoiced", "reimbursed").contains(stored.optString("status"))) return expense;
        JSONArray lines = expense.optJSONArray("line_items");
        java.math.BigDecimal total = lines == null || lines.length() == 0 ? withTax(expense, expense) : java.math.BigDecimal.ZERO;
        for (int i = 0; lines != null && i < lines.length(); i++) total = total.add(withTax(lines.getJSONObject(i), expense));
        if (!expense.has("total")) expense.put("total", total);
        boolean billable = expense.optBoolean("is_billable");
        return expense.put("status", billable ? "unbilled" : "nonbillable").put("status_formatted", billable ? "Unbilled" : "Non-Billable");
    }

    /** An expense's or its line's amount with the tax its tax_id names, unless the expense's amounts are inclusive of tax (in decimals, as money is). */
    private java.math.BigDecimal withTax(JSONObject entry, JSONObject expense) {
        JSONObject tax = collections.getOrDefault("settings/taxes", new LinkedHashMap<>()).get(entry.optString("tax_id"));
        double rate = tax == null || expense.optBoolean("is_inclusive_tax") ? 0 : tax.optDouble("tax_percentage", 0);
        return java.math.BigDecimal.valueOf(entry.optDouble("amount", 0)).multiply(java.math.BigDecimal.ONE.add(java.math.BigDecimal.valueOf(rate).movePointLeft(2)));
    }

    /**
     * The dates (yyyy-MM-dd) and amounts the app reads formatted beside them ("date" gives "date_formatted"); a project's rate is an amount too,
     * and so are the rates and totals of the entries of a record's lists (its line items, a project's tasks and users) and the amounts of its taxes.
     */
    private static final List<String> DATES = List.of("date", "effective_date", "tax_registered_date", "tax_deregistered_date", "log_date", "journal_date", "expiry_time",
            "next_invoice_date", "created_time");
    private static final List<String> AMOUNTS = List.of("total", "amount", "balance", "amount_applied", "unused_amount", "bank_charges", "amount_refunded",
            "credit_limit", "billable_amount", "amount_due", "customer_balance", "taxable_amount", "tax_amount", "opening_balance_amount", "debit_total",
            "credit_total", "outstanding_receivable_amount", "outstanding_payable_amount", "unused_credits_receivable_amount", "unused_credits_payable_amount");
    private static final List<String> ENTRY_LISTS = List.of("line_items", "tasks", "users", "taxes");
    /** The organisation's discount settings, which every module's settings carry (see settings/invoices). */
    private static final List<String> DISCOUNT = List.of("discount_type", "is_discount_before_tax");
    private static final List<String> ENTRY_AMOUNTS = List.of("rate", "item_total", "tax_amount");
    /** An e-way bill's statuses, with the labels of the app's e_way_bills_status (yet_to_generate is its not_generated). */
    private static final Map<String, String> EWAY_BILL_STATUSES = Map.of("yet_to_generate", "Not Generated", "generated", "Generated", "cancelled", "Cancelled", "expired", "Expired");
    /** A project's billing types, with the labels of the app's strings (zohoinvoice_android_project_billing_method_*). */
    private static final Map<String, String> BILLING_TYPES = Map.of("fixed_cost_for_project", "Fixed Cost for Project",
            "based_on_project_hours", "Based on Project Hours", "based_on_task_hours", "Based on Task Hours", "based_on_staff_hours", "Based on Staff Hours");

    /**
     * The record with the formatted twin of each date and amount it sends without one: a date in the asked organisation's (else the first
     * stored one's) date format (its stored date_format, else MM/dd/yyyy), an amount with grouping and its currency's decimals (its currency_id's, with none its base currency's, price_precision, else the
     * organisation's, else two; rounded half up) in its currency's format (its separators and grouping, see inCurrencyFormat) after its currency symbol (the record's, its
     * currency's, else the organisation's).
     */
    private JSONObject formatted(String collection, JSONObject record) throws JSONException {
        LinkedHashMap<String, JSONObject> organizations = collections.getOrDefault("organizations", new LinkedHashMap<>());
        JSONObject org = organizations.getOrDefault(askedOrganization, organizations.isEmpty() ? new JSONObject() : organizations.values().iterator().next());
        LinkedHashMap<String, JSONObject> currencies = collections.getOrDefault("settings/currencies", new LinkedHashMap<>());
        // A record that names no currency is in its organisation's base currency (the one it sees marked as base), as the meta details answer it.
        JSONObject currency = currencies.getOrDefault(record.optString("currency_id"),
                currencies.values().stream().filter(c -> seen(c) && c.optBoolean("is_base_currency")).findFirst().orElse(new JSONObject()));
        List<String> amounts = new ArrayList<>(AMOUNTS);
        // A currency is shown by its code and name (the expense form's currency, the currency pickers).
        if (collection.equals("settings/currencies") && record.has("currency_name")) record.put("currency_name_formatted", record.optString("currency_code") + "- " + record.getString("currency_name"));
        if (collection.equals("projects")) amounts.add("rate");
        for (String key : DATES) {
            if (record.optString(key).isEmpty() || record.has(key + "_formatted")) continue;
            try {
                java.util.Date date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(record.getString(key));
                record.put(key + "_formatted", new java.text.SimpleDateFormat(org.optString("date_format", "MM/dd/yyyy"), java.util.Locale.getDefault()).format(date));
            } catch (java.text.ParseException e) {
                // Not a date: no twin.
            }
        }
        java.text.DecimalFormat amountFormat = new java.text.DecimalFormat("#,##0", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
        amountFormat.setMinimumFractionDigits(currency.optInt("price_precision", org.optInt("price_precision", 2)));
        amountFormat.setMaximumFractionDigits(amountFormat.getMinimumFractionDigits());
        amountFormat.setRoundingMode(java.math.RoundingMode.HALF_UP);
        String symbol = record.optString("currency_symbol", currency.optString("currency_symbol", org.optString("currency_symbol")));
        String sample = currency.optString("currency_format", org.optString("currency_format"));
        formatAmounts(record, amounts, symbol, amountFormat, sample);
        for (String list : ENTRY_LISTS) {
            JSONArray entries = record.optJSONArray(list);
            for (int i = 0; entries != null && i < entries.length(); i++) {
                if (entries.optJSONObject(i) != null) formatAmounts(entries.getJSONObject(i), ENTRY_AMOUNTS, symbol, amountFormat, sample);
            }
        }
        // Phone numbers as they are stored (the customers list and its actions sheet read phone_formatted and mobile_formatted).
        for (String key : new String[] {"phone", "mobile"}) if (!record.optString(key).isEmpty() && !record.has(key + "_formatted")) record.put(key + "_formatted", record.getString(key));
        // A document's size in bytes (file_size) as its row shows it: in bytes, KB or MB.
        long size = record.optLong("file_size", -1);
        if (size >= 0 && !record.has("file_size_formatted")) {
            record.put("file_size_formatted", size < 1024 ? size + " B" : String.format(java.util.Locale.US, "%.1f %s", size < 1048576 ? size / 1024.0 : size / 1048576.0, size < 1048576 ? "KB" : "MB"));
        }
        // A custom field sent with a list (a multi-select's choices) keeps it as its ms_value, the list the app reads, shown joined;
        // one whose value names a file uploaded to it (settings/customfields/attachments/<field>) is shown by the file's name.
        JSONArray fields = record.optJSONArray("custom_fields");
        for (int i = 0; fields != null && i < fields.length(); i++) {
            JSONObject field = fields.optJSONObject(i);
            JSONArray choices = field == null ? null : field.optJSONArray("value");
            if (choices != null) {
                field.remove("value");
                field.put("ms_value", choices).put("value_formatted", choices.join(", ").replace("\"", ""));
            }
            JSONObject file = field == null ? null : collections.getOrDefault("settings/customfields/attachments/" + field.optString("customfield_id") + "/documents", new LinkedHashMap<>()).get(field.optString("value"));
            if (file != null) field.put("value_formatted", file.optString("file_name")).put("file_type", file.optString("file_type"));
        }
        if (BILLING_TYPES.containsKey(record.optString("billing_type")) && !record.has("billing_type_formatted")) {
            record.put("billing_type_formatted", BILLING_TYPES.get(record.getString("billing_type")));
        }
        return record;
    }

    /** Puts the formatted twin of each of the keys that the record holds as a number and sends without one (an empty one for a key sent empty, which an update takes off). */
    private static void formatAmounts(JSONObject record, List<String> keys, String symbol, java.text.DecimalFormat amountFormat, String sample) throws JSONException {
        for (String key : keys) {
            if (record.has(key) && record.optString(key).isEmpty() && !record.has(key + "_formatted")) record.put(key + "_formatted", "");
            if (record.optString(key).isEmpty() || record.has(key + "_formatted") || Double.isNaN(record.optDouble(key))) continue;
            record.put(key + "_formatted", symbol + inCurrencyFormat(amountFormat.format(java.math.BigDecimal.valueOf(record.getDouble(key))), sample));
        }
    }

    /**
     * An amount as amountFormat writes it (1,234,567.89) in its currency's format, the sample its currency form keeps (currency_format:
     * 1.234.567,89, 1 234 567,89, 1'234'567.89, 12,34,567.89 grouped by lakhs, ...): the sample's first separator groups the digits, its
     * last, where it is another, marks the decimals. With no sample, as it is.
     */
    private static String inCurrencyFormat(String amount, String sample) {
        String separators = sample.replaceAll("[0-9]", "");
        if (separators.isEmpty()) return amount;
        char grouping = separators.charAt(0), point = separators.charAt(separators.length() - 1);
        String[] parts = amount.replace(",", "").split("\\.");
        boolean lakhs = sample.matches("\\d{2}\\D\\d{2}\\D.*");
        StringBuilder whole = new StringBuilder(parts[0]);
        for (int at = parts[0].length() - 3; at > (parts[0].startsWith("-") ? 1 : 0); at -= lakhs ? 2 : 3) whole.insert(at, grouping);
        return whole + (parts.length > 1 ? (point != grouping ? point : grouping == '.' ? ',' : '.') + parts[1] : "");
    }

    /** A custom module record's fields (of the stored record self, when it is an update), each with the label and data type of its module's field of that api_name (one the asked organisation sees), where it sends none. */
    private void labelFields(String module, JSONObject record, JSONObject self) throws JSONException {
        JSONArray fields = record.optJSONArray("custom_fields");
        for (int i = 0; fields != null && i < fields.length(); i++) {
            JSONObject field = fields.optJSONObject(i);
            for (JSONObject stored : collections.getOrDefault("settings/customfields", new LinkedHashMap<>()).values()) {
                JSONObject definition = stored.has("json") ? new JSONObject(stored.getString("json")) : stored;
                if (field == null || !module.equals(definition.optString("entity")) || !field.optString("api_name").equals(definition.optString("api_name")) || !seen(stored)) continue;
                if (!field.has("label")) field.put("label", definition.optString("label"));
                if (!field.has("data_type")) field.put("data_type", definition.optString("data_type"));
                // A table field's cells, each with its column's data type.
                JSONArray columns = definition.optJSONArray("table_fields"), rows = field.optJSONArray("table_rows");
                for (int r = 0; columns != null && rows != null && r < rows.length(); r++) {
                    for (int c = 0; c < rows.getJSONArray(r).length(); c++) for (int k = 0; k < columns.length(); k++) {
                        JSONObject cell = rows.getJSONArray(r).getJSONObject(c), column = columns.getJSONObject(k);
                        if (cell.optString("api_name").equals(column.optString("api_name")) && !cell.has("data_type")) cell.put("data_type", column.optString("data_type"));
                    }
                }
                // A lookup (an external lookup too) is sent as its record's id: kept as value_id, with the module it looks up, and answered by the record's name.
                String lookedUp = definition.optString("related_entity");
                if (definition.optString("data_type").matches("lookup|external_lookup") && field.has("value") && !field.has("value_id")) {
                    JSONObject looked = collections.getOrDefault(lookedUp, new LinkedHashMap<>()).get(field.getString("value"));
                    field.put("value_id", field.getString("value")).put("lookup_module", lookedUp);
                    if (looked != null) field.put("value", AutoComplete.name(singular(lookedUp), looked));
                }
                // An attachment or image field is sent as the name of the file uploaded to it (customfields/<field>/adddocument): its document is kept as value_id
                // (the last of that name; on an update, the last that no other record holds, so an edit keeps its own file where another record's has its name).
                String fieldFiles = "settings/customfields/attachments/" + definition.optString("customfield_id", stored.optString("customfield_id")) + "/documents";
                if (definition.optString("data_type").matches("attachment|image") && !field.has("value_id")) {
                    for (JSONObject document : collections.getOrDefault(fieldFiles, new LinkedHashMap<>()).values()) {
                        if (document.optString("file_name").equals(field.optString("value")) && (self == null || !heldByAnother(module, self, document.getString("document_id")))) field.put("value_id", document.getString("document_id")).put("file_type", document.optString("file_type"));
                    }
                }
            }
        }
    }

    /** Whether a record of the module other than self holds the document as a field's file (value_id). */
    private boolean heldByAnother(String module, JSONObject self, String documentId) throws JSONException {
        for (JSONObject other : collections.getOrDefault(module, new LinkedHashMap<>()).values()) {
            JSONArray fields = other == self ? null : other.optJSONArray("custom_fields");
            for (int i = 0; fields != null && i < fields.length(); i++) if (documentId.equals(fields.getJSONObject(i).optString("value_id"))) return true;
        }
        return false;
    }

    /** The record sent as JSONString, or else the plain form fields. */
    private static JSONObject body(Map<String, String> form) throws JSONException {
        if (form.containsKey("JSONString")) return new JSONObject(form.get("JSONString"));
        JSONObject record = new JSONObject();
        for (Map.Entry<String, String> field : form.entrySet()) record.put(field.getKey(), field.getValue());
        return record;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The text fields of a multipart/form-data body (the Retrofit services send JSONString this way). */
    private static Map<String, String> parseMultipart(String body, String boundary) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) continue;
            String value = part.substring(headersEnd + 4);
            fields.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return fields;
    }

    private static final Map<String, String> STATUS_AFTER = Map.of(
            "submit", "pending_approval", "approve", "approved", "approve/final", "approved", "reject", "rejected");

    /**
     * A custom module record's next approver approves (approve, approve/final) or rejects it; after an approval the first
     * approver after them still to approve is next, and the record stays pending approval until none is left (a final
     * approval approves it at once); the approver's row is dated that day (approved_date_formatted). The record's status after the action is returned.
     */
    private static String byNextApprover(JSONArray approvers, String action, String status, String day) throws JSONException {
        for (int i = 0; i < approvers.length(); i++) {
            JSONObject approver = approvers.getJSONObject(i);
            if (!approver.optBoolean("is_next_approver")) continue;
            boolean rejected = action.equals("reject");
            approver.put("is_next_approver", false).put("has_approved", !rejected).put("approved_date_formatted", day)
                    .put("approval_status", rejected ? "rejected" : "approved").put("approval_status_formatted", rejected ? "Rejected" : "Approved");
            if (rejected || action.equals("approve/final")) return status;
            for (int j = i + 1; j < approvers.length(); j++) {
                JSONObject later = approvers.getJSONObject(j);
                if (later.optBoolean("has_approved") || later.optString("approval_status").equals("approved")) continue;
                later.put("is_next_approver", true);
                return "pending_approval";
            }
            return status;
        }
        return status;
    }

    /** A generated e-way bill holds the 12-digit number issued for it (its list row shows it beside its status), made from its id. */
    private static void issueEwayBillNumber(JSONObject bill) throws JSONException {
        if (bill.optString("ewaybill_status").equals("generated") && bill.optString("ewaybill_number").isEmpty())
            bill.put("ewaybill_number", String.valueOf(100_000_000_000L + Long.parseLong(bill.getString("ewaybill_id"))));
    }

    /** What an action on a record did, as its answer's message names it. */
    private static final Map<String, String> ACTIONS_DONE = Map.of("send", "The record has been sent.",
            "active", "The record has been marked as active.", "inactive", "The record has been marked as inactive.",
            "submit", "The record has been submitted.", "approve", "The record has been approved.", "approve/final", "The record has been approved.",
            "reject", "The record has been rejected.");

    private static final String TAX_REGISTRATIONS = "settings/taxregistrations";

    private static final Map<String, String> TAX_REGISTRATION_STATUS_AFTER = Map.of(
            "active", "active", "inactive", "inactive", "deregister", "deregistered", "undoderegister", "active");

    /** A custom module record's lines in its PDF: its name, its status, then each field as "label: value". */
    private static java.util.List<String> recordLines(JSONObject record) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add(record.optString("record_name"));
        lines.add(record.optString("status"));
        JSONArray fields = record.optJSONArray("custom_fields");
        for (int i = 0; fields != null && i < fields.length(); i++) {
            JSONObject field = fields.optJSONObject(i);
            lines.add(field.optString("label") + ": " + field.optString("value"));
        }
        return lines;
    }

    private static boolean isCustomModule(String path) {
        return path.startsWith("cm_") && !path.contains("/");
    }

    private static String last(String path) {
        if (isCustomModule(path)) return "module_records";
        if (path.equals(TAX_REGISTRATIONS)) return "tax_registrations";
        if (path.endsWith("/exchangerates")) return "exchange_rates";
        if (path.equals("meta/businesstypes")) return "business_types";
        // The organisation's addresses of each kind ("organization/address/<type>") are "addresses".
        if (path.startsWith("organization/address/")) return "addresses";
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private java.security.KeyPair encryptionKey;

    /** A value encrypted with this server's public key (RSA, PKCS#1 v1.5) and sent in hex, as the e-way bill sign-in's page writes it; one it can't read is refused. */
    private String decrypted(String hex) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, encryptionKey().getPrivate());
            return new String(cipher.doFinal(java.util.HexFormat.of().parseHex(hex)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("The e-way bill credentials could not be read.", e);
        }
    }

    /** The server's RSA key pair, made on first use. */
    private synchronized java.security.KeyPair encryptionKey() {
        if (encryptionKey == null) {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                encryptionKey = generator.generateKeyPair();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return encryptionKey;
    }

    /** A new record's auto-number fields, sent empty (a custom module record's, or left out), take their field's next number: its prefix, the number from its start (as wide as the start is written), its suffix. */
    private void numberFields(String path, JSONObject record) throws JSONException {
        for (JSONObject stored : collections.getOrDefault("settings/customfields", new LinkedHashMap<>()).values()) {
            JSONObject definition = stored.has("json") ? new JSONObject(stored.getString("json")) : stored;
            if (!definition.optString("data_type").equals("autonumber") || !path.equals(definition.optString("entity")) || !seen(stored)) continue;
            JSONArray fields = record.optJSONArray("custom_fields");
            JSONObject field = storedField(record, stored.optString("customfield_id"));
            for (int i = 0; isCustomModule(path) && fields != null && i < fields.length(); i++)
                if (fields.getJSONObject(i).optString("api_name").equals(definition.optString("api_name"))) field = fields.getJSONObject(i);
            if (field == null && isCustomModule(path)) record.append("custom_fields", field = new JSONObject().put("api_name", definition.optString("api_name"))
                    .put("label", definition.optString("label")).put("data_type", "autonumber"));
            if (field == null || !field.optString("value").isEmpty()) continue;
            String start = definition.optString("autonumber_start").isEmpty() ? "1" : definition.optString("autonumber_start");
            long next = stored.optLong("next_autonumber", Long.parseLong(start));
            field.put("value", definition.optString("autonumber_prefix") + String.format(java.util.Locale.ROOT, "%0" + start.length() + "d", next) + definition.optString("autonumber_suffix"));
            stored.put("next_autonumber", next + 1);
        }
    }

    /** The entry a record holds for the custom field of this id (its custom_fields), if any. */
    private static JSONObject storedField(JSONObject record, String fieldId) {
        JSONArray values = record.optJSONArray("custom_fields");
        for (int i = 0; values != null && i < values.length(); i++) {
            JSONObject value = values.optJSONObject(i);
            if (value != null && fieldId.equals(value.optString("customfield_id"))) return value;
        }
        return null;
    }

    private static String singular(String path) {
        String name = last(path);
        if (name.equals("paymentlinks")) return "payment_link";
        if (name.equals("addresses")) return "address";
        if (name.endsWith("ies")) return name.substring(0, name.length() - 3) + "y";
        if (name.matches(".*(x|ch|sh|ss)es")) return name.substring(0, name.length() - 2);
        return name.endsWith("s") ? name.substring(0, name.length() - 1) : name;
    }

    private static String idKey(String path) {
        // A bank account's or chart account's id is its account_id; a customer payment's payment_id, and these as the app's lists read them (an uploaded bill, a purchase document, is a document).
        return Map.of("bankaccounts", "account_id", "chartofaccounts", "account_id", "customerpayments", "payment_id", "recurringinvoices", "recurring_invoice_id",
                "vendorcredits", "vendor_credit_id", "timeentries", "time_entry_id", "taxexemptions", "tax_exemption_id", "devices", "terminal_id",
                "salesreceipts", "sales_receipt_id", "purchasedocuments", "document_id").getOrDefault(last(path), singular(path) + "_id");
    }

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("code", 0).put("message", message);
    }

    private static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
