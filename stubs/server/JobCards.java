/*
 * Part of the server replacement (see ReplacementServer): the shop-floor job-card endpoints that
 * do more than store and list. The list of renbelio/jobcards is filtered by work centre, status and
 * search text, a running card with the time it has run so far as its actual_duration; PUT renbelio/jobcards/{id}/status runs a status action (Start, Pause, Resume, Complete) on the
 * stored card, keeping the time it ran across its pauses (elapsed_time_since_start, and as its actual_duration; the first also answered by
 * GET renbelio/jobcards/{id}); GET renbelio/jobcards/{id}?accept=pdf renders the stored card as a one-page PDF.
 */
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class JobCards {
    static final String PATH = "renbelio/jobcards";

    private JobCards() {
    }

    /** The cards of the asked work centre and status whose number or name holds the search text, each with the time it has run. */
    static List<JSONObject> filter(List<JSONObject> cards, Map<String, String> query) throws JSONException {
        String workCenter = query.get("workcenter_id");
        String status = query.get("status");
        String search = query.getOrDefault("search_text", "").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject card : cards) {
            if (workCenter != null && !workCenter.isEmpty() && !workCenter.equals(card.optString("workcenter_id"))) continue;
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase("all")
                    && !status.equalsIgnoreCase(card.optString("status"))) continue;
            if (!search.isEmpty() && !(card.optString("jobcard_number") + " " + card.optString("jobcard_name"))
                    .toLowerCase(Locale.ROOT).contains(search)) continue;
            kept.add(withElapsed(card));
        }
        return kept;
    }

    /**
     * Runs the action sent as JSONString {"action":...}: Start from not started or paused, Pause from
     * in progress, Resume from paused, Complete from in progress or paused (to quality pending when the card has a
     * quality specification). Returns the answer with the changed card, or an error for any other
     * move.
     */
    static JSONObject changeStatus(JSONObject card, Map<String, String> form) throws JSONException {
        String action = new JSONObject(form.getOrDefault("JSONString", "{}")).optString("action");
        String status = card.optString("status", "not_started").toLowerCase(Locale.ROOT);
        String next;
        String done;
        switch (action) {
            case "Start":
                next = status.equals("not_started") || status.equals("paused") ? "in_progress" : null;
                done = "started";
                break;
            case "Pause":
                next = status.equals("in_progress") ? "paused" : null;
                done = "paused";
                break;
            case "Resume":
                next = status.equals("paused") ? "in_progress" : null;
                done = "resumed";
                break;
            case "Complete":
                next = status.equals("in_progress") || status.equals("paused")
                        ? (card.optBoolean("is_quality_specification_configured") ? "quality_pending" : "completed") : null;
                done = "completed";
                break;
            default:
                return new JSONObject().put("code", 4).put("message", "Invalid action: " + action);
        }
        if (next == null) {
            return new JSONObject().put("code", 4).put("message",
                    "A job card that is " + status.replace('_', ' ') + " cannot be " + done + ".");
        }
        // The time the card ran so far is kept across its pauses, and is its actual duration (the list's Actual); a started
        // card's timer runs from now.
        if (status.equals("in_progress") || next.equals("in_progress")) {
            String ran = withElapsed(card).getString("elapsed_time_since_start");
            card.put("elapsed_time_since_start", ran).put("actual_duration", ran)
                    .put("timer_started_at", next.equals("in_progress") ? java.time.OffsetDateTime.now().toString() : "");
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        if (next.equals("in_progress") && card.optString("actual_start_time").isEmpty()) card.put("actual_start_time", now);
        if (next.equals("completed") || next.equals("quality_pending")) card.put("actual_end_time", now);
        card.put("status", next).put("status_formatted", formatted(next));
        return new JSONObject().put("code", 0).put("message", "The job card has been " + done + ".").put("jobcard", card);
    }

    /**
     * The card with the time it has run (elapsed_time_since_start, h:mm:ss): the time kept at its last pause and, while
     * it is in progress, the time since it was last started (timer_started_at, else its actual_start_time), which is then
     * also its actual_duration (the list's Actual).
     */
    static JSONObject withElapsed(JSONObject card) throws JSONException {
        long seconds = 0;
        for (String part : card.optString("elapsed_time_since_start").split(":")) {
            if (!part.isBlank()) seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        if (card.optString("status").equalsIgnoreCase("in_progress")) {
            String started = card.optString("timer_started_at");
            try {
                java.time.ZonedDateTime since = started.isEmpty()
                        ? LocalDateTime.parse(card.optString("actual_start_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(java.time.ZoneId.systemDefault())
                        : java.time.OffsetDateTime.parse(started).toZonedDateTime();
                seconds += Math.max(0, java.time.Duration.between(since, java.time.ZonedDateTime.now()).getSeconds());
            } catch (java.time.format.DateTimeParseException e) {
                // No start time: no running session is counted.
            }
        }
        String ran = String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        JSONObject answered = new JSONObject(card.toString()).put("elapsed_time_since_start", ran);
        return card.optString("status").equalsIgnoreCase("in_progress") ? answered.put("actual_duration", ran) : answered;
    }

    static String formatted(String status) {
        StringBuilder out = new StringBuilder();
        for (String word : status.split("_")) {
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    /** A one-page PDF that lists the card's number, name, work centre and status. */
    static byte[] pdf(JSONObject card) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (String key : new String[]{"jobcard_number", "jobcard_name", "workcenter_name", "status_formatted"}) {
            lines.add(card.optString(key));
        }
        return pdf(lines);
    }

    /** A one-page PDF with one line of text each. */
    static byte[] pdf(java.util.List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) {
            String value = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append(" (").append(value).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
