// Stand-in for the club's backend server: clubs and club change, community, news, promotions, stories, banners,
// notifications, chat, online materials, rooms for rent, analyses, app settings and device registration.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

import static backend.ScheduleRoutes.ok;
import static backend.Store.b;
import static backend.Store.i;
import static backend.Store.s;

/**
 * Answers the mobile app's club, community, news, notification, chat, online-material,
 * room-rental, analysis, verification, settings and device endpoints from the JSON data in the
 * server's Store, with handlers registered on the server once by register. Handlers read request
 * fields through Req and change the Store's objects in place: friends lists, club choice and
 * verification flags on the client, chat rooms created on first lookup, messages marked read when
 * the other party fetches them, and room bookings kept as one record per booked hour. Results go
 * back as plain JSON or as Reply.error with a status code and a Russian message.
 */
final class ClubRoutes {
    private ClubRoutes() { }

    static boolean inList(JsonObject o, String field, String value) {
        if (!o.has(field)) return false;
        for (JsonElement e : o.getAsJsonArray(field)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static void toggle(JsonObject o, String field, String value, boolean on) {
        if (!o.has(field)) o.add(field, new JsonArray());
        JsonArray a = o.getAsJsonArray(field);
        for (int k = a.size() - 1; k >= 0; k--) if (a.get(k).getAsString().equals(value)) a.remove(k);
        if (on) a.add(value);
    }

    /** Another client as the community screens (kmm ClientDto, UserFriendsDto) read them. */
    static JsonObject clientDto(Store st, JsonObject c, JsonObject viewer) {
        JsonObject o = new JsonObject();
        String crmId = s(c, "crm_id");
        o.addProperty("crm_id", crmId);
        o.addProperty("club_id", i(c, "club_id"));
        o.addProperty("name", s(c, "name"));
        o.addProperty("last_name", s(c, "last_name"));
        o.addProperty("second_name", s(c, "second_name"));
        o.addProperty("email", s(c, "email"));
        o.addProperty("phone", s(c, "phone"));
        o.addProperty("image", s(c, "image_url"));
        o.addProperty("image_url", s(c, "image_url"));
        o.addProperty("birth_date", s(c, "birth_date"));
        o.addProperty("status", AccountRoutes.hasActiveMembership(st, crmId) ? "Active" : "NotActive");
        o.addProperty("is_payed", AccountRoutes.hasActiveMembership(st, crmId));
        o.addProperty("is_chat_blocked", b(c, "is_chat_blocked"));
        boolean friend = viewer != null && inList(viewer, "friends", crmId);
        o.addProperty("is_friend", friend);
        o.addProperty("greetings_available", viewer != null && !crmId.equals(s(viewer, "crm_id")));
        o.addProperty("friendship_available", viewer != null && !friend && !crmId.equals(s(viewer, "crm_id")));
        o.addProperty("ivitation_available", viewer != null && !friend);
        return o;
    }

    static JsonObject notification(JsonObject n, String reader) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(n, "id"));
        o.addProperty("title", s(n, "title"));
        o.addProperty("description", s(n, "description"));
        o.addProperty("date", s(n, "date").replace('T', ' '));
        o.addProperty("trainer_id", s(n, "trainer_id"));
        o.addProperty("is_read", inList(n, "read_by", reader));
        return o;
    }

    /** The notifications for a client (by session) or a device: those addressed to them or to everyone. */
    static JsonArray notifications(Store st, Req r) {
        String crmId = r.user != null ? r.crmId() : deviceOwner(st, r.str("device_id"));
        String reader = crmId.isEmpty() ? r.str("device_id") : crmId;
        JsonArray out = new JsonArray();
        for (JsonObject n : st.all("notifications")) {
            if (s(n, "crm_id").isEmpty() || s(n, "crm_id").equals(crmId)) out.add(notification(n, reader));
        }
        return out;
    }

    static String deviceOwner(Store st, String deviceId) {
        JsonObject dev = deviceId.isEmpty() ? null : st.find("devices", "device_id", deviceId);
        return dev == null ? "" : s(dev, "crm_id");
    }

    /** The chat room between a client and a companion (a trainer, another client, or the club's administrator "admin-<club>"). */
    static JsonObject room(Store st, String crmId, String companion) {
        for (JsonObject rm : st.all("chat_rooms")) {
            if ((s(rm, "crm_id").equals(crmId) && s(rm, "companion_id").equals(companion))
                || (s(rm, "crm_id").equals(companion) && s(rm, "companion_id").equals(crmId))) return rm;
        }
        JsonObject rm = new JsonObject();
        rm.addProperty("id", st.nextId("chat_rooms", "id"));
        rm.addProperty("crm_id", crmId);
        rm.addProperty("companion_id", companion);
        rm.add("messages", new JsonArray());
        st.arr("chat_rooms").add(rm);
        return rm;
    }

    static JsonObject person(Store st, String crmId) {
        JsonObject p = st.trainer(crmId);
        if (p == null) p = st.client(crmId);
        if (p == null) p = st.find("managers", "crm_id", crmId);
        if (p != null) return p;
        JsonObject admin = new JsonObject();
        admin.addProperty("crm_id", crmId);
        admin.addProperty("name", "Администратор");
        admin.addProperty("last_name", "клуба");
        return admin;
    }

    /** A message as ChatMessage / LastMessage read it: the sender's numeric id (the administrator's is 0). */
    static JsonObject message(Store st, JsonObject m, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(m, "id"));
        o.addProperty("text", s(m, "text"));
        o.addProperty("date", s(m, "date"));
        o.addProperty("user_id", i(person(st, s(m, "sender_id")), "id"));
        o.addProperty("is_my_message", s(m, "sender_id").equals(viewer));
        o.addProperty("is_read", b(m, "is_read"));
        return o;
    }

    static JsonArray messages(Store st, JsonObject room, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!s(m, "sender_id").equals(viewer)) m.addProperty("is_read", true);
            out.add(message(st, m, viewer));
        }
        return out;
    }

    static JsonObject addMessage(JsonObject room, String sender, String text) {
        JsonArray msgs = room.getAsJsonArray("messages");
        JsonObject m = new JsonObject();
        int id = 1;
        for (JsonElement e : msgs) id = Math.max(id, i(e.getAsJsonObject(), "id") + 1);
        m.addProperty("id", id);
        m.addProperty("sender_id", sender);
        m.addProperty("text", text);
        m.addProperty("date", Store.now());
        m.addProperty("is_read", false);
        msgs.add(m);
        return m;
    }

    static JsonObject chatUser(Store st, String crmId) {
        JsonObject p = person(st, crmId);
        JsonObject u = new JsonObject();
        u.addProperty("id", Store.i(p, "id"));
        u.addProperty("name", s(p, "name"));
        u.addProperty("last_name", s(p, "last_name"));
        u.addProperty("image_url", s(p, "image_url"));
        return u;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // clubs
        srv.open("/clubs/get_clubs/", r -> st.arr("clubs").deepCopy());
        srv.open("/clubs/get_current_club/", r -> {
            JsonObject club = st.find("clubs", "id", r.clubId(st));
            return club == null ? Reply.error(404, "Клуб не найден") : club.deepCopy();
        });
        for (String p : new String[]{"/clubs/change_club/"}) {
            srv.user(p, r -> {
                int id = r.integer("club_id", "id", "club");
                if (st.find("clubs", "id", id) == null) return Reply.error(404, "Клуб не найден");
                r.user.addProperty("club_id", id);
                return ok();
            });
        }
        srv.open("/clubs/get_clients_in_club_with_photo/", r -> {
            JsonArray users = new JsonArray();
            int clubId = r.clubId(st);
            for (JsonObject c : st.where("clients", "club_id", clubId)) {
                if (!b(c, "in_club") || (c.has("show_in_community") && !b(c, "show_in_community"))) continue;
                JsonObject u = new JsonObject();
                u.addProperty("id", s(c, "crm_id"));
                u.addProperty("club_id", clubId);
                u.addProperty("name", s(c, "name"));
                u.addProperty("image_url", s(c, "image_url"));
                users.add(u);
            }
            JsonObject o = new JsonObject();
            o.add("users_list", users);
            return o;
        });
        for (String p : new String[]{"/clubs/get_clients_in_club_count/"}) {
            srv.open(p, r -> {
                int n = 0;
                for (JsonObject c : st.where("clients", "club_id", r.clubId(st))) if (b(c, "in_club")) n++;
                JsonObject o = new JsonObject();
                o.addProperty("count", n);
                return o;
            });
        }

        // community
        srv.user("/community/send_greetings/", r -> {
            JsonObject c = st.client(r.str("client_id"));
            if (c == null) return Reply.error(404, "Клиент не найден");
            addMessage(room(st, r.crmId(), s(c, "crm_id")), r.crmId(), "👋 " + s(r.user, "name") + " машет вам рукой");
            return ok();
        });
        srv.user("/community/add_friend/", r -> {
            JsonObject c = st.client(r.str("client_id"));
            if (c == null) return Reply.error(404, "Клиент не найден");
            toggle(r.user, "friends", s(c, "crm_id"), true);
            toggle(c, "friends", r.crmId(), true);
            return ok();
        });
        srv.user("/community/delete_friend/", r -> {
            JsonObject c = st.client(r.str("client_id"));
            if (c == null) return Reply.error(404, "Клиент не найден");
            toggle(r.user, "friends", s(c, "crm_id"), false);
            toggle(c, "friends", r.crmId(), false);
            return ok();
        });
        srv.user("/community/get_user_friends/", r -> {
            JsonArray out = new JsonArray();
            if (r.user.has("friends")) for (JsonElement e : r.user.getAsJsonArray("friends")) {
                JsonObject c = st.client(e.getAsString());
                if (c != null) out.add(clientDto(st, c, r.user));
            }
            return out;
        });
        srv.user("/accounts/get_client_quote/", r -> {
            JsonObject c = r.has("client_id") ? st.client(r.str("client_id")) : r.user;
            if (c == null) return Reply.error(404, "Клиент не найден");
            JsonObject o = new JsonObject();
            o.addProperty("quote", s(c, "quote"));
            return o;
        });
        srv.user("/accounts/search_clients/", r -> {
            String q = r.str("value", "query", "text").toLowerCase(Locale.ROOT).trim();
            JsonArray out = new JsonArray();
            for (JsonObject c : st.all("clients")) {
                String hay = (s(c, "name") + " " + s(c, "last_name") + " " + s(c, "second_name") + " " + s(c, "phone")).toLowerCase(Locale.ROOT);
                String digits = q.replaceAll("\\D", "");
                if (q.isEmpty() || hay.contains(q) || (digits.length() >= 3 && s(c, "phone").replaceAll("\\D", "").contains(digits))) {
                    JsonObject o = new JsonObject();
                    for (String f : new String[]{"name", "last_name", "second_name", "phone", "crm_id"}) o.addProperty(f, s(c, f));
                    o.addProperty("image", s(c, "image_url"));
                    out.add(o);
                }
            }
            return out;
        });

        // news, promotions, stories, banners
        srv.open("/news/get_posts/", r -> {
            JsonArray posts = new JsonArray();
            for (JsonObject p : st.ofClub("news", r.clubId(st))) {
                JsonObject o = p.deepCopy();
                o.remove("club_id");
                posts.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("posts", posts);
            return o;
        });
        srv.open("/promotions/get_promotions/", r -> promos(st.ofClub("promotions", r.clubId(st))));
        srv.open("/promotions/get_stories/", r -> promos(st.ofClub("stories", r.clubId(st))));
        srv.open("/banners/get_banners_list/", r -> {
            JsonArray banners = new JsonArray();
            for (JsonObject b : st.ofClub("banners", r.clubId(st))) {
                JsonObject o = new JsonObject();
                o.addProperty("banner_id", i(b, "banner_id"));
                o.addProperty("club", s(b, "club"));
                o.addProperty("name", s(b, "name"));
                o.addProperty("redirect_url", s(b, "redirect_url"));
                o.addProperty("banner_url", s(b, "banner_url"));
                banners.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("banners", banners);
            return o;
        });

        // notifications
        srv.open("/notifications/get_messages/", r -> notifications(st, r));
        srv.open("/notifications/read_message/", r -> {
            JsonObject n = st.find("notifications", "id", r.integer("notification_id", "id"));
            if (n == null) return Reply.error(404, "Уведомление не найдено");
            String crmId = r.user != null ? r.crmId() : deviceOwner(st, r.str("device_id"));
            toggle(n, "read_by", crmId.isEmpty() ? r.str("device_id") : crmId, true);
            return notification(n, crmId.isEmpty() ? r.str("device_id") : crmId);
        });

        // chat
        srv.user("/chat/get_chat_rooms/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rm : st.all("chat_rooms")) {
                String other = s(rm, "crm_id").equals(r.crmId()) ? s(rm, "companion_id") : s(rm, "companion_id").equals(r.crmId()) ? s(rm, "crm_id") : null;
                if (other == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", i(rm, "id"));
                o.add("user", chatUser(st, other));
                JsonArray msgs = rm.getAsJsonArray("messages");
                JsonObject last = new JsonObject();
                if (msgs.size() > 0) {
                    JsonObject m = msgs.get(msgs.size() - 1).getAsJsonObject();
                    last = message(st, m, r.crmId());
                }
                o.add("last_message", last);
                out.add(o);
            }
            return out;
        });
        srv.user("/chat/get_chat_room_id/", r -> {
            String other = r.str("crm_id", "user_crm_id", "value");
            if (st.trainer(other) == null && st.client(other) == null && st.find("managers", "crm_id", other) == null) return Reply.error(404, "Пользователь не найден");
            JsonObject rm = room(st, r.crmId(), other);
            JsonObject o = new JsonObject();
            o.addProperty("room_id", i(rm, "id"));
            o.add("user", chatUser(st, other));
            return o;
        });
        srv.user("/chat/get_messages_v2/", r -> {
            JsonObject rm = st.find("chat_rooms", "id", r.integer("room_id", "id"));
            if (rm == null || !(s(rm, "crm_id").equals(r.crmId()) || s(rm, "companion_id").equals(r.crmId()))) return Reply.error(404, "Чат не найден");
            return messages(st, rm, r.crmId());
        });
        srv.user("/chat/send_message_v2/", r -> {
            JsonObject rm = st.find("chat_rooms", "id", r.integer("room_id", "id"));
            if (rm == null || !(s(rm, "crm_id").equals(r.crmId()) || s(rm, "companion_id").equals(r.crmId()))) return Reply.error(404, "Чат не найден");
            String text = r.str("text", "message");
            if (text.trim().isEmpty()) return Reply.error(400, "Пустое сообщение");
            return message(st, addMessage(rm, r.crmId(), text), r.crmId());
        });
        srv.user("/chat/send_message_admin/", r -> {
            String text = r.str("text", "message");
            if (text.trim().isEmpty()) return Reply.error(400, "Пустое сообщение");
            return message(st, addMessage(room(st, r.crmId(), "admin-" + r.clubId(st)), r.crmId(), text), r.crmId());
        });
        srv.user("/chat/get_admin_messages/", r -> messages(st, room(st, r.crmId(), "admin-" + r.clubId(st)), r.crmId()));
        srv.user("/chat/get_companion_info/", r -> {
            JsonObject rm = st.find("chat_rooms", "id", r.integer("room_id", "id"));
            if (rm == null) return Reply.error(404, "Чат не найден");
            String other = s(rm, "crm_id").equals(r.crmId()) ? s(rm, "companion_id") : s(rm, "crm_id");
            JsonObject p = person(st, other);
            JsonObject o = new JsonObject();
            o.addProperty("name", s(p, "name"));
            o.addProperty("last_name", s(p, "last_name"));
            o.addProperty("phone", s(p, "phone"));
            o.addProperty("email", s(p, "email"));
            o.addProperty("image", s(p, "image_url"));
            o.addProperty("birth_date", s(p, "birth_date"));
            o.addProperty("gender", s(p, "gender"));
            o.addProperty("crm_id", other);
            return o;
        });

        // online materials
        srv.user("/online_materials/get_categories/", r -> {
            JsonArray cats = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject m : st.ofClub("online_materials", r.clubId(st))) seen.add(s(m, "category"));
            for (String c : seen) {
                JsonObject o = new JsonObject();
                o.addProperty("name", c);
                cats.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("categories", cats);
            return o;
        });
        srv.user("/online_materials/get_materials/", r -> {
            String cat = r.str("category");
            JsonArray out = new JsonArray();
            for (JsonObject m : st.ofClub("online_materials", r.clubId(st))) {
                if (!cat.isEmpty() && !s(m, "category").equals(cat)) continue;
                JsonObject o = new JsonObject();
                for (String f : new String[]{"title", "file", "category", "link"}) o.addProperty(f, s(m, f));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("materials", out);
            return o;
        });

        // rooms for rent
        srv.open("/rooms/get_types/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rm : st.ofClub("rooms", r.clubId(st))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", s(rm, "name"));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("room_types", out);
            return o;
        });
        srv.user("/rooms/get_available_rooms/", r -> {
            LocalDate day = Store.day(r.str("date"));
            if (day == null) day = Store.today();
            JsonArray out = new JsonArray();
            for (JsonObject rm : st.ofClub("rooms", r.clubId(st))) {
                JsonArray times = new JsonArray();
                // "type": the part of the day whose tab of the app's time picker (TimeShowerView) shows the slot:
                // morning 06:00-12:30, day 11:00-17:30, evening 17:00-23:30; a slot in two tabs is listed for each
                for (JsonElement t : rm.getAsJsonArray("slots")) for (String[] part : new String[][]{{"morning", "06:00", "12:30"}, {"day", "11:00", "17:30"}, {"evening", "17:00", "23:30"}}) {
                    if (t.getAsString().compareTo(part[1]) < 0 || t.getAsString().compareTo(part[2]) > 0) continue;
                    JsonObject slot = new JsonObject();
                    slot.addProperty("type", part[0]);
                    slot.addProperty("is_busy", busy(st, rm, day, t.getAsString(), r.integer("duration")));
                    slot.addProperty("time", t.getAsString());
                    times.add(slot);
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", s(rm, "name"));
                o.add("time", times);
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("rooms", out);
            return o;
        });
        srv.user("/rooms/book_room/", r -> {
            String key = r.str("room_id", "room", "name");
            JsonObject rm = st.find("rooms", "id", key);
            if (rm == null) rm = st.find("rooms", "name", key);
            String dt = r.str("date_time", "date");
            LocalDate day = Store.day(dt);
            String time = dt.length() >= 16 ? dt.substring(11, 16) : r.str("time");
            if (rm == null || day == null) return Reply.error(404, "Зал не найден");
            if (!rm.getAsJsonArray("slots").toString().contains("\"" + time + "\"")) return Reply.error(400, "Нет такого времени");
            if (busy(st, rm, day, time, r.integer("duration"))) return Reply.error(409, "Это время уже занято");
            int hours = Math.max(1, (r.integer("duration") + 59) / 60);
            for (int h = 0; h < hours; h++) {
                JsonObject bk = new JsonObject();
                bk.addProperty("room_id", s(rm, "id"));
                bk.addProperty("date", day.format(Store.DAY));
                bk.addProperty("time", java.time.LocalTime.parse(time).plusHours(h).toString());
                bk.addProperty("crm_id", r.crmId());
                st.arr("room_bookings").add(bk);
            }
            JsonObject o = new JsonObject();
            o.addProperty("result", "success");
            return o;
        });

        // analyses
        srv.user("/accounts/get_analyses/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : st.where("analyses", "crm_id", r.crmId())) {
                JsonObject o = new JsonObject();
                o.addProperty("title", s(a, "title"));
                o.addProperty("file_url", s(a, "file_url"));
                out.add(o);
            }
            return out;
        });

        // verification (selfie, then passport): a passport is verified when its file is a picture, an address comes
        // with it and the client has sent a selfie before; the client stays verified, else the upload can be tried again
        for (String p : new String[]{"/accounts/upload_selfie/", "/accounts/upload_passport/"}) {
            srv.user(p, r -> {
                String field = p.contains("selfie") ? "selfie" : "passport";
                byte[] file = r.files.getOrDefault("image", r.files.getOrDefault("file", r.files.get(field)));
                if (file == null) return Reply.error(400, "Нет файла");
                r.user.addProperty(field + "_url", r.base() + st.keepMedia("documents", r.crmId() + "_" + field + ".jpg", file));
                r.user.addProperty(field + "_uploaded", true);
                boolean refused = false;
                if (field.equals("passport")) {
                    String address = r.str("address").trim();
                    r.user.addProperty("address", address);
                    refused = !(picture(file) && !address.isEmpty() && b(r.user, "selfie_uploaded"));
                    if (!refused) r.user.addProperty("verified", true);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", refused ? "not_verified" : verification(r.user));
                return o;
            });
        }
        srv.user("/accounts/get_verification_status/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", verification(r.user));
            return o;
        });

        // app settings: those held in the data (settings), and their version date (yyyy-MM-dd HH:mm:ss, as the app parses it)
        srv.open("/settings/get_settings_version/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("datetime", s(st.db, "settings_version"));
            return o;
        });
        srv.open("/settings/get_settings/", r -> st.db.has("settings") ? st.db.get("settings").deepCopy() : Reply.error(404, "Настройки не найдены"));

        // devices: FCM token and analytics device id
        srv.open("/accounts/set_fcm_token/", r -> {
            String id = r.str("device_id");
            if (id.isEmpty()) return Reply.error(400, "Нет device_id");
            JsonObject dev = st.find("devices", "device_id", id);
            if (dev == null) {
                dev = new JsonObject();
                dev.addProperty("device_id", id);
                st.arr("devices").add(dev);
            }
            dev.addProperty("device_type", r.str("device_type"));
            dev.addProperty("token", r.str("token"));
            dev.addProperty("crm_id", r.user == null ? "" : r.crmId());
            return ok();
        });
        srv.open("/accounts/set_yandex_metrica_device_id/", r -> {
            JsonObject dev = new JsonObject();
            dev.addProperty("device_id", r.str("device_id", "appmetrica_device_id", "yandex_metrica_device_id"));
            dev.addProperty("crm_id", r.user == null ? "" : r.crmId());
            st.arr("analytics_devices").add(dev);
            return ok();
        });
    }

    private static String verification(JsonObject client) {
        return b(client, "verified") ? "Verified" : "need_documents";
    }

    /** Whether [file] decodes as a picture. */
    private static boolean picture(byte[] file) {
        try {
            return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file)) != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static JsonArray promos(java.util.List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list) {
            JsonObject o = new JsonObject();
            o.addProperty("title", s(p, "title"));
            o.addProperty("description", s(p, "description"));
            o.addProperty("url", s(p, "url"));
            o.addProperty("imageUrl", s(p, "image_url"));
            out.add(o);
        }
        return out;
    }

    /** Whether a room is taken at any hour of [time, time + duration minutes). */
    private static boolean busy(Store st, JsonObject rm, LocalDate day, String time, int duration) {
        java.time.LocalTime t = java.time.LocalTime.parse(time);
        for (int h = 0; h < Math.max(1, (duration + 59) / 60); h++) {
            if (roomBooking(st, s(rm, "id"), day, t.plusHours(h).toString()) != null) return true;
        }
        return false;
    }

    private static JsonObject roomBooking(Store st, String roomId, LocalDate day, String time) {
        for (JsonObject bk : st.where("room_bookings", "room_id", roomId)) {
            if (s(bk, "date").equals(day.format(Store.DAY)) && s(bk, "time").equals(time)) return bk;
        }
        return null;
    }
}
