// Stand-in for the club's backend server: login (SMS code, OAuth code), session cookie, logout, profile data, family.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static backend.Store.b;
import static backend.Store.s;

final class AuthRoutes {
    private AuthRoutes() { }

    /** The user as the app's UserDto reads it. */
    static JsonObject userDto(JsonObject c, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("id", Store.i(c, "id"));
        u.addProperty("name", s(c, "name"));
        u.addProperty("last_name", s(c, "last_name"));
        u.addProperty("email", s(c, "email"));
        u.addProperty("token", token);
        u.addProperty("role", s(c, "role").isEmpty() ? "client" : s(c, "role"));
        u.addProperty("image_url", s(c, "image_url"));
        u.addProperty("birth_date", s(c, "birth_date"));
        u.addProperty("gender", s(c, "gender"));
        return u;
    }

    /** A login: a new session, its cookie, and {user}. */
    static Reply login(Store store, JsonObject client) {
        String token = store.newSession(s(client, "crm_id"));
        JsonObject body = new JsonObject();
        body.add("user", userDto(client, token));
        return Reply.json(200, body).header("Set-Cookie", BackendServer.SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // SMS: a code is issued (sent to the outbox), then checked
        srv.open("/accounts/get_secret_code/", r -> {
            String phone = r.str("phone", "phone_number");
            if (Store.phoneKey(phone).length() < 6) return Reply.error(400, "Неверный номер телефона");
            String code = Store.code(4);
            st.smsOutbox.put(Store.phoneKey(phone), code);
            if (!r.str("name", "first_name").isEmpty()) {
                JsonObject reg = new JsonObject();
                reg.addProperty("name", r.str("name", "first_name"));
                reg.addProperty("last_name", r.str("last_name"));
                reg.addProperty("birth_date", r.str("birth_date", "date"));
                reg.addProperty("gender", r.str("gender"));
                st.registrations.put(Store.phoneKey(phone), reg);
            }
            System.out.println("[backend] SMS to " + phone + ": код " + code);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Код отправлен");
            return o;
        });
        // both code checks: login_by_sms registers an unknown phone, login_by_sms_to_club answers 404 for it
        srv.open("/accounts/login_by_sms/", r -> smsLogin(st, r, true));
        srv.open("/accounts/login_by_sms_to_club/", r -> smsLogin(st, r, false));

        // OAuth: a link to the (stand-in) club login page, which redirects with ?authorization_code=... (the app takes the code
        // from that address in its WebView and loads no page there)
        srv.open("/accounts/get_oauth_link/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("link", r.base() + "oauth/authorize/?club_id=" + r.clubId(st));
            return o;
        });
        srv.open("/oauth/authorize/", r -> {
            String phone = r.str("phone");
            if (phone.isEmpty()) {
                return Reply.html(200, "<html><head><meta charset='utf-8'><title>Вход в клуб</title></head><body>"
                    + "<h3>Вход в личный кабинет клуба</h3><form method='get' action='/oauth/authorize/'>"
                    + "<input type='hidden' name='club_id' value='" + r.clubId(st) + "'>"
                    + "<p>Телефон: <input name='phone' type='tel'></p><p>Пароль: <input name='password' type='password'></p>"
                    + "<button type='submit'>Войти</button></form></body></html>");
            }
            JsonObject c = st.clientByPhone(phone);
            if (c == null || !s(c, "password").equals(r.str("password"))) {
                return Reply.html(403, "<html><head><meta charset='utf-8'></head><body><p>Неверный телефон или пароль</p>"
                    + "<a href='/oauth/authorize/'>Назад</a></body></html>");
            }
            String code = Store.token(16);
            st.oauthCodes.put(code, s(c, "crm_id"));
            return Reply.redirect(r.base() + "oauth/complete/?authorization_code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        });
        srv.open("/accounts/oauth_login/", r -> {
            String crmId = st.oauthCodes.remove(r.str("authorization_code", "code"));
            JsonObject c = st.client(crmId);
            return c == null ? Reply.error(403, "Код авторизации недействителен") : login(st, c);
        });

        // logout: sent after the app cleared its cookie, so it closes the session if one is still sent
        srv.open("/accounts/logout/", r -> {
            if (r.session != null) st.sessions.remove(r.session);
            for (JsonObject d : st.where("devices", "device_id", r.str("device_id", "deviceId", "value"))) d.addProperty("crm_id", "");
            JsonObject o = new JsonObject();
            o.addProperty("message", "Success");
            return Reply.json(200, o).header("Set-Cookie", BackendServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        });

        // profile data changed (multipart)
        srv.user("/accounts/change_user_data/", r -> {
            JsonObject c = r.user;
            for (String f : new String[]{"name", "last_name", "second_name", "email", "birth_date", "gender"}) {
                if (r.has(f)) c.addProperty(f, r.str(f));
            }
            if (r.files.containsKey("image")) {
                c.addProperty("image_url", r.base() + st.keepMedia("avatars", s(c, "crm_id") + "_" + (st.media.size() + 1) + ".jpg", r.files.get("image")));
            }
            return userDto(c, r.session);
        });

        // account settings
        srv.user("/accounts/get_agreement_status/", r -> agreement(r.user));
        srv.user("/accounts/set_ads_status/", r -> {
            r.user.addProperty("ads_agreement", r.bool("agreement"));
            return agreement(r.user);
        });
        srv.user("/accounts/set_community_display/", r -> {
            r.user.addProperty("show_in_community", r.bool("display", "show", "value", "status"));
            JsonObject o = new JsonObject();
            o.addProperty("message", "Success");
            return o;
        });
        srv.user("/accounts/delete_account/", r -> {
            st.arr("clients").remove(r.user);
            st.sessions.values().removeIf(v -> v.equals(r.crmId()));
            JsonObject o = new JsonObject();
            o.addProperty("message", "Success");
            return Reply.json(200, o).header("Set-Cookie", BackendServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        });

        // family: each member comes with a session token of their own (the app switches accounts with it)
        srv.user("/accounts/get_my_family/", r -> {
            JsonArray users = new JsonArray();
            JsonArray family = r.user.has("family") ? r.user.getAsJsonArray("family") : new JsonArray();
            JsonArray crmIds = new JsonArray();
            crmIds.add(r.crmId());
            crmIds.addAll(family);
            for (int k = 0; k < crmIds.size(); k++) {
                JsonObject m = st.client(crmIds.get(k).getAsString());
                if (m == null) continue;
                String token = k == 0 ? r.session : st.newSession(s(m, "crm_id"));
                JsonObject u = new JsonObject();
                u.addProperty("name", s(m, "name"));
                u.addProperty("last_name", s(m, "last_name"));
                u.addProperty("image_url", s(m, "image_url"));
                u.addProperty("crm_id", s(m, "crm_id"));
                u.addProperty("token", token);
                users.add(u);
            }
            JsonObject o = new JsonObject();
            o.add("users", users);
            return o;
        });
    }

    private static Object smsLogin(Store st, Req r, boolean mayRegister) {
        String phone = r.str("phone", "phone_number");
        String key = Store.phoneKey(phone);
        String issued = st.smsOutbox.get(key);
        JsonObject c = st.clientByPhone(phone);
        if (c == null && !mayRegister) return Reply.error(404, "Клиент с таким номером не найден");
        if (issued == null || !issued.equals(r.str("code", "secret_code", "sms_code"))) return Reply.error(403, "Неверный код из СМС");
        st.smsOutbox.remove(key);
        if (c == null) {
            JsonObject reg = st.registrations.remove(key);
            c = new JsonObject();
            c.addProperty("id", st.nextId("clients", "id"));
            c.addProperty("crm_id", "C" + (1000 + st.nextId("clients", "id")));
            c.addProperty("phone", phone);
            c.addProperty("name", reg == null ? r.str("name", "first_name") : s(reg, "name"));
            c.addProperty("last_name", reg == null ? r.str("last_name") : s(reg, "last_name"));
            c.addProperty("birth_date", reg == null ? r.str("birth_date") : s(reg, "birth_date"));
            c.addProperty("gender", reg == null ? r.str("gender") : s(reg, "gender"));
            c.addProperty("email", "");
            c.addProperty("image_url", "");
            c.addProperty("club_id", r.clubId(st));
            st.arr("clients").add(c);
        }
        return login(st, c);
    }

    private static JsonObject agreement(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("agreement", b(c, "ads_agreement"));
        o.addProperty("show_in_community", !c.has("show_in_community") || b(c, "show_in_community"));
        return o;
    }
}
