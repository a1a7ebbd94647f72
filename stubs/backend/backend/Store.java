// Stand-in for the club's backend server: its state, in memory, seeded from stubs/backend/data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The backend's data: collections of JSON objects from the data file, plus sessions and issued codes. */
public final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject db;
    /** session token -> client crm_id */
    final Map<String, String> sessions = new HashMap<>();
    /** phone key -> SMS code last issued */
    final Map<String, String> smsOutbox = new HashMap<>();
    /** phone key -> registration data given with the code request */
    final Map<String, JsonObject> registrations = new HashMap<>();
    /** OAuth authorization code -> crm_id */
    final Map<String, String> oauthCodes = new HashMap<>();
    /** media/... path -> bytes uploaded to it (avatars, documents) */
    final Map<String, byte[]> media = new HashMap<>();
    /** media/... paths that the data file names (served as plain placeholder pictures) */
    final java.util.Set<String> dataMedia = new java.util.HashSet<>();

    private Store(JsonObject db) { this.db = db; }

    static String dataPath() { return System.getProperty("backend.data", "stubs/backend/data.json"); }

    static Store load() throws IOException {
        Path p = Paths.get(dataPath());
        String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        Store st = new Store(JsonParser.parseString(text).getAsJsonObject());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{base\\}(media/[^\"]+)").matcher(text);
        while (m.find()) st.dataMedia.add(m.group(1));
        relativeDates(st.db);
        for (JsonObject b : st.all("bookings")) {
            String id = s(b, "appointment_id");
            if (id.endsWith("_next")) b.addProperty("appointment_id", st.nextOccurrence(id.substring(0, id.length() - 5)));
        }
        return st;
    }

    /** The data file dates things relative to the day it is loaded: "@day+3" is in three days, "@day-2T10:00:00" two days ago at 10:00. */
    private static void relativeDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@day")) {
                    f.setValue(new com.google.gson.JsonPrimitive(relativeDate(v.getAsString())));
                } else {
                    relativeDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) relativeDates(x);
        }
    }

    static String relativeDate(String spec) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("@day([+-]\\d+)(.*)").matcher(spec);
        if (!m.matches()) return spec;
        return today().plusDays(Long.parseLong(m.group(1))).format(DAY) + m.group(2);
    }

    /** The appointment id of a weekly lesson's next occurrence that has not started yet. */
    String nextOccurrence(String templateId) {
        JsonObject t = find("lessons", "id", templateId);
        LocalDate d = today();
        for (int k = 0; k < 8; k++, d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() == i(t, "weekday") && startOf(lessonOn(t, d)).isAfter(LocalDateTime.now())) break;
        }
        return templateId + "_" + d.format(COMPACT);
    }

    JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
    static int i(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
    static double d(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
    /** A number as JSON: whole values without ".0" (the kmm client reads some counts as Int). */
    static Number num(double v) { return v == Math.rint(v) ? (Number) (long) v : (Number) v; }
    static boolean b(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (s(o, field).equals(String.valueOf(value))) out.add(o);
        return out;
    }

    JsonObject find(String name, String field, Object value) {
        for (JsonObject o : all(name)) if (s(o, field).equals(String.valueOf(value))) return o;
        return null;
    }

    /** The objects of a collection that belong to a club (those without club_id belong to every club). */
    List<JsonObject> ofClub(String name, int clubId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (!o.has("club_id") || i(o, "club_id") == clubId) out.add(o);
        return out;
    }

    int nextId(String name, String field) {
        int max = 0;
        for (JsonObject o : all(name)) {
            try { max = Math.max(max, Integer.parseInt(s(o, field))); } catch (NumberFormatException ignored) { }
        }
        return max + 1;
    }

    /** Keeps uploaded bytes under media/<dir>/<name>; returns that path. */
    String keepMedia(String dir, String name, byte[] bytes) {
        String path = "media/" + dir + "/" + name;
        media.put(path, bytes);
        return path;
    }

    int defaultClubId() { return i(arr("clubs").get(0).getAsJsonObject(), "id"); }

    JsonObject client(String crmId) { return crmId == null ? null : find("clients", "crm_id", crmId); }

    JsonObject trainer(String crmId) { return find("trainers", "crm_id", crmId); }

    static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    JsonObject clientByPhone(String phone) {
        String key = phoneKey(phone);
        if (key.isEmpty()) return null;
        for (JsonObject c : all("clients")) if (phoneKey(s(c, "phone")).equals(key)) return c;
        return null;
    }

    String newSession(String crmId) {
        String token = token(24);
        sessions.put(token, crmId);
        return token;
    }

    static String token(int length) {
        String abc = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < length; k++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    static String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < digits; k++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String now() { return LocalDateTime.now().withNano(0).format(DATE_TIME); }
    static LocalDate today() { return LocalDate.now(); }

    /** Parses a date given as yyyy-MM-dd (a time part after it is ignored) or dd.MM.yyyy; null if neither. */
    static LocalDate day(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            if (text.charAt(2) == '.') return LocalDate.parse(text.substring(0, 10), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            return LocalDate.parse(text.substring(0, 10), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // --- the timetable: weekly lesson templates made into dated lessons ("<template id>_<yyyyMMdd>") ---

    List<JsonObject> lessonsBetween(int clubId, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            for (JsonObject t : all("lessons")) {
                if (i(t, "club_id") == clubId && i(t, "weekday") == d.getDayOfWeek().getValue()) out.add(lessonOn(t, d));
            }
        }
        return out;
    }

    JsonObject lesson(String appointmentId) {
        int cut = appointmentId.lastIndexOf('_');
        if (cut < 0) return null;
        JsonObject t = find("lessons", "id", appointmentId.substring(0, cut));
        if (t == null) return null;
        try {
            LocalDate d = LocalDate.parse(appointmentId.substring(cut + 1), COMPACT);
            return d.getDayOfWeek().getValue() == i(t, "weekday") ? lessonOn(t, d) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject lessonOn(JsonObject template, LocalDate d) {
        JsonObject l = template.deepCopy();
        String id = s(template, "id") + "_" + d.format(COMPACT);
        l.addProperty("appointment_id", id);
        l.addProperty("date", d.format(DAY));
        l.addProperty("booked", bookingsOf(id).size());
        return l;
    }

    List<JsonObject> bookingsOf(String appointmentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : where("bookings", "appointment_id", appointmentId)) if (!b(b, "cancelled")) out.add(b);
        return out;
    }

    JsonObject booking(String appointmentId, String crmId) {
        for (JsonObject b : bookingsOf(appointmentId)) if (s(b, "crm_id").equals(crmId)) return b;
        return null;
    }

    /** Places left on a lesson; -1 = unlimited. */
    int placesLeft(JsonObject lesson) {
        int capacity = i(lesson, "capacity");
        if (capacity <= 0) return -1;
        return Math.max(0, capacity - bookingsOf(s(lesson, "appointment_id")).size());
    }

    LocalDateTime startOf(JsonObject lesson) {
        return LocalDateTime.parse(s(lesson, "date") + "T" + s(lesson, "start_time") + ":00", DATE_TIME);
    }
}
