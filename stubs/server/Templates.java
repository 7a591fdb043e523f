/*
 * Part of the server replacement (see ReplacementServer): the organisation's PDF templates
 * (settings/templates), one group per module (template_group: invoices, estimates, ...): listed by
 * group (settings/templates?template_group=, {module}/templates), created, updated, deleted, made
 * their group's default, previewed as HTML from their fields (name, type, bank details and a required signature), and set on one record of a module
 * ({module}/{id}/templates/{template_id}, stored on the record as template_id); a template's QR code
 * settings (settings/templates/qrcode/{template_id}) and its signature (settings/templates/{template_id}/signature:
 * signature_label, signature_text and is_signature_required). A list also names the designs a new template
 * can start from (template_gallery), and the edit page of a new one takes its design's name; each design has
 * a picture (settings/templates/static/...png), a plain page of its colour drawn here, no design art.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class Templates {
    static final String PATH = "settings/templates";
    private final LinkedHashMap<String, JSONObject> templates = new LinkedHashMap<>();
    private long nextId = 3000;
    /** The base designs (type, name) that the server offers for a new template. */
    private static final String[][] DESIGNS = {{"standard", "Standard"}, {"spreadsheet", "Spreadsheet"}, {"classic", "Classic"}};
    /** Each design's colour in its picture (blue, green, grey), so the thumbnails tell them apart. */
    private static final int[] COLOURS = {0x3F6FD8, 0x2E9E5B, 0x8A8A8A};

    static boolean handles(String path) {
        return path.equals(PATH) || path.startsWith(PATH + "/") || path.matches("[a-z_]+/templates") || path.matches("[a-z_]+/[^/]+/templates/[^/]+");
    }

    JSONObject route(String method, String path, Map<String, String> query, JSONObject body, Map<String, LinkedHashMap<String, JSONObject>> records) throws JSONException {
        String[] parts = path.split("/");
        if (!path.startsWith(PATH) && parts.length == 4) {
            // A record's template: the record must be stored, and the template one of its module's.
            JSONObject record = records.getOrDefault(parts[0], new LinkedHashMap<>()).get(parts[1]);
            JSONObject template = templates.get(parts[3]);
            if (record == null) return error(1002, "The record " + parts[1] + " does not exist.");
            if (template == null || !parts[0].equals(template.optString("template_group"))) return error(1002, "The template does not belong to " + parts[0] + ".");
            record.put("template_id", parts[3]).put("template_name", template.getString("template_name"));
            return ok("The template has been updated.");
        }
        if (!path.startsWith(PATH)) return list(parts[0]);
        if (path.equals(PATH)) {
            if (method.equals("GET")) return list(query.get("template_group"));
            if (!method.equals("POST")) throw new IllegalArgumentException(method);
            JSONObject template = add(copy(body, new JSONObject()).put("is_default", false));
            return ok("The template has been created.").put("template", template);
        }
        if (path.equals(PATH + "/editpage")) {
            JSONObject template = templates.get(query.getOrDefault("template_id", ""));
            if (template == null) {
                String type = query.getOrDefault("template_type", "standard");
                template = new JSONObject().put("template_type", type).put("template_group", query.getOrDefault("template_group", ""));
                for (String[] design : DESIGNS) if (design[0].equals(type)) template.put("template_name", design[1]);
            }
            return ok("success").put("template", template);
        }
        if (path.equals(PATH + "/preview")) {
            JSONObject template = copy(body, new JSONObject(templates.getOrDefault(query.getOrDefault("template_id", ""), new JSONObject()).toString()));
            // The page shows what the customise screen edits: the bank details (HTML) and, when required, the signature.
            // The name and the signature are the user's plain text: their '&' and '<' are written as entities, so the page shows them.
            java.util.function.UnaryOperator<String> text = plain -> plain.replace("&", "&amp;").replace("<", "&lt;");
            String html = "<html><body><h1>" + text.apply(template.optString("template_name")) + "</h1><p>" + template.optString("template_type") + "</p><div>" + template.optString("bank_details")
                    + "</div>" + (template.optBoolean("is_signature_required") ? "<p>" + text.apply(template.optString("signature_label") + " " + template.optString("signature_text")) + "</p>" : "") + "</body></html>";
            return ok("success").put("template", new JSONObject().put("preview_html", html));
        }
        // "settings/templates/qrcode/{id}": the QR code settings of a template (show_qr_code).
        boolean qrCode = parts.length == 4 && parts[2].equals("qrcode");
        JSONObject template = templates.get(parts[qrCode ? 3 : 2]);
        if (template == null) return error(1002, "The template " + parts[qrCode ? 3 : 2] + " does not exist.");
        if (qrCode) {
            copy(body, template);
            return ok("The template has been updated.");
        }
        if (parts.length == 4 && parts[3].equals("signature") && method.equals("PUT")) {
            copy(body, template);
            return ok("The signature has been updated.").put("template", template);
        }
        if (parts.length == 4 && parts[3].equals("setasdefault") && method.equals("POST")) {
            for (JSONObject other : templates.values()) {
                if (other.optString("template_group").equals(template.optString("template_group"))) other.put("is_default", other == template);
            }
            return ok("The template has been marked as default.");
        }
        if (parts.length != 3) throw new IllegalArgumentException(path);
        switch (method) {
            case "GET":
                return ok("success").put("template", template);
            case "PUT":
                copy(body, template).put("template_id", parts[2]);
                return ok("The template has been updated.").put("template", template);
            case "DELETE":
                templates.remove(parts[2]);
                return ok("The template has been deleted.");
            default:
                throw new IllegalArgumentException(method);
        }
    }

    /**
     * The picture of the design a static path names (settings/templates/static/{module}/{type}.png, or
     * .../{module}/{type}/thumbnail.png): a plain page in the design's own colour, made here; null for a
     * design the server does not offer.
     */
    static byte[] picture(String[] segments) throws IOException {
        for (int i = 0; i < DESIGNS.length; i++) {
            if (!Arrays.asList(segments).contains(DESIGNS[i][0]) && !segments[segments.length - 1].equals(DESIGNS[i][0] + ".png")) continue;
            BufferedImage page = new BufferedImage(70, 100, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 100; y++) for (int x = 0; x < 70; x++) page.setRGB(x, y, COLOURS[i]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(page, "png", png);
            return png.toByteArray();
        }
        return null;
    }

    private JSONObject list(String group) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject template : templates.values()) {
            if (group == null || group.equals(template.optString("template_group"))) found.put(template);
        }
        JSONArray gallery = new JSONArray();
        for (String[] design : DESIGNS) gallery.put(new JSONObject().put("template_type", design[0]).put("template_name", design[1]));
        return ok("success").put("templates", found).put("template_gallery", gallery);
    }

    private JSONObject add(JSONObject template) throws JSONException {
        String id = String.valueOf(nextId++);
        templates.put(id, template.put("template_id", id));
        return template;
    }

    private static JSONObject copy(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("template_id")) to.put(key, from.get(key));
        }
        return to;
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
