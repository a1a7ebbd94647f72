// Stand-in for the club's backend server: the client's account (profile, deposits, memberships, freezes, debts),
// the shop (products, club cards) and payments (from a deposit, or through the stand-in provider's form).
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import static backend.ScheduleRoutes.ok;
import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.s;

final class AccountRoutes {
    private AccountRoutes() { }

    /** Where the provider's page sends the browser when the payment is done or given up (PaymentFragment's URL_RETURN_OK / URL_RETURN_NO). */
    static final String RETURN_OK = "https://www.return-ok.example/";
    static final String RETURN_FAIL = "https://return-fail.example/";

    /** A catalogue item as ProductDto reads it. */
    static JsonObject product(JsonObject sv) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(sv, "id"));
        o.addProperty("name", s(sv, "name"));
        o.addProperty("description", s(sv, "description"));
        o.addProperty("need_verification", b(sv, "need_verification"));
        o.addProperty("category", s(sv, "category"));
        o.addProperty("price", d(sv, "price"));
        if (sv.has("old_price")) o.addProperty("old_price", d(sv, "old_price")); else o.add("old_price", null);
        o.addProperty("imageUrl", s(sv, "image_url"));
        o.addProperty("duration", String.valueOf(i(sv, "duration")));
        o.addProperty("is_membership", b(sv, "is_membership"));
        o.addProperty("is_promotion", b(sv, "is_promotion"));
        o.addProperty("is_recurrent", b(sv, "is_recurrent"));
        o.add("employees", sv.has("employees") ? sv.get("employees").deepCopy() : new JsonArray());
        return o;
    }

    static JsonObject deposit(JsonObject dp) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(dp, "id"));
        o.addProperty("name", s(dp, "name"));
        o.addProperty("balance", d(dp, "balance"));
        o.addProperty("bonus", b(dp, "bonus"));
        return o;
    }

    static JsonObject membershipShort(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(m, "id"));
        o.addProperty("name", s(m, "name"));
        o.addProperty("status", s(m, "status"));
        o.addProperty("end_date", s(m, "end_date"));
        o.addProperty("is_perpetual", b(m, "is_perpetual"));
        return o;
    }

    static JsonObject membershipDetail(Store st, JsonObject m) {
        JsonObject o = membershipShort(m);
        for (String f : new String[]{"type", "is_recurrent", "is_autopayment", "total_freeze_count", "min_freeze_count", "total_guest_visits",
                "guest_visits_balance", "total_visits_count", "visits_balance", "freeze_balance"}) {
            o.add(f, m.has(f) ? m.get(f).deepCopy() : null);
        }
        JsonArray services = new JsonArray();
        if (m.has("services")) for (JsonElement e : m.getAsJsonArray("services")) {
            JsonObject sv = st.find("services", "id", e.getAsString());
            if (sv != null) services.add(ScheduleRoutes.service(sv, null));
        }
        o.add("services", services);
        return o;
    }

    static JsonArray debts(Store st, String crmId) {
        JsonArray out = new JsonArray();
        for (JsonObject dt : st.where("debts", "crm_id", crmId)) {
            JsonObject o = dt.deepCopy();
            o.remove("crm_id");
            out.add(o);
        }
        return out;
    }

    /** What the client bought: a membership, or sessions of a service. */
    static void grant(Store st, String crmId, JsonObject sv) {
        if (b(sv, "is_membership")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "M" + st.nextId("memberships", "number"));
            m.addProperty("number", st.nextId("memberships", "number"));
            m.addProperty("crm_id", crmId);
            m.addProperty("name", s(sv, "name"));
            m.addProperty("type", "membership");
            m.addProperty("status", "Active");
            int days = i(sv, "days_count") > 0 ? i(sv, "days_count") : 30;
            m.addProperty("end_date", Store.today().plusDays(days).format(Store.DAY));
            m.addProperty("is_perpetual", false);
            m.addProperty("is_recurrent", b(sv, "is_recurrent"));
            m.addProperty("is_autopayment", false);
            m.addProperty("total_freeze_count", i(sv, "freeze_days_count"));
            m.addProperty("freeze_balance", i(sv, "freeze_days_count"));
            m.addProperty("min_freeze_count", 7);
            m.addProperty("total_guest_visits", 2);
            m.addProperty("guest_visits_balance", 2);
            m.addProperty("total_visits_count", 0);
            m.addProperty("visits_balance", 0);
            m.add("services", new JsonArray());
            st.arr("memberships").add(m);
        } else {
            JsonObject ps = ScheduleRoutes.purchased(st, crmId, s(sv, "id"));
            int count = i(sv, "count") > 0 ? i(sv, "count") : 1;
            if (ps == null) {
                ps = new JsonObject();
                ps.addProperty("crm_id", crmId);
                ps.addProperty("service_id", s(sv, "id"));
                ps.addProperty("count", 0);
                st.arr("client_services").add(ps);
            }
            ps.addProperty("count", Store.num(d(ps, "count") + count));
            ps.addProperty("end_date", Store.today().plusDays(90).format(Store.DAY));
        }
        addHistory(st, crmId, s(sv, "name"), d(sv, "price"));
    }

    static void addHistory(Store st, String crmId, String name, double price) {
        JsonObject h = new JsonObject();
        h.addProperty("crm_id", crmId);
        h.addProperty("date", Store.now());
        h.addProperty("name", name);
        h.addProperty("price", price);
        st.arr("purchases").add(h);
        for (JsonObject c : st.where("clients", "crm_id", crmId)) {
            JsonObject bonus = c.has("bonus_info") ? c.getAsJsonObject("bonus_info") : null;
            if (bonus != null) bonus.addProperty("purchases", d(bonus, "purchases") + price);
        }
    }

    static void transaction(JsonObject dp, String name, double cost) {
        if (!dp.has("transactions")) dp.add("transactions", new JsonArray());
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("date", Store.now());
        t.addProperty("cost", cost);
        dp.getAsJsonArray("transactions").add(t);
    }

    /** Carries out a paid order: buys its service, tops up its deposit, or settles the debts. */
    static String complete(Store st, JsonObject order) {
        String crmId = s(order, "crm_id");
        double amount = d(order, "amount");
        if (b(order, "debt")) {
            for (JsonObject dt : st.where("debts", "crm_id", crmId)) st.arr("debts").remove(dt);
            addHistory(st, crmId, "Погашение задолженности", amount);
            return "Задолженность погашена";
        }
        JsonObject sv = st.find("services", "id", s(order, "service_id"));
        if (sv != null) {
            grant(st, crmId, sv);
            if (s(order, "group_appointment_id").isEmpty()) return "Оплачено: " + s(sv, "name");
            Object booked = ScheduleRoutes.book(st, st.client(crmId), s(order, "group_appointment_id"), s(sv, "id"));
            return "Оплачено: " + s(sv, "name") + (booked instanceof Reply ? "" : ", вы записаны на занятие");
        }
        JsonObject dp = st.find("deposits", "id", s(order, "deposit_id"));
        if (dp == null) for (JsonObject x : st.where("deposits", "crm_id", crmId)) if (!b(x, "bonus")) { dp = x; break; }
        if (dp == null) return "Нечего оплачивать";
        dp.addProperty("balance", d(dp, "balance") + amount);
        transaction(dp, "Пополнение депозита", amount);
        return "Депозит пополнен на " + Math.round(amount) + " ₽";
    }

    static JsonObject newOrder(Store st, Req r, String crmId) {
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(st.nextId("orders", "id")));
        order.addProperty("crm_id", crmId);
        JsonObject sv = st.find("services", "id", r.str("service_id"));
        double amount = r.number("amount");
        if (sv != null && amount <= 0) amount = d(sv, "price");
        order.addProperty("amount", amount);
        order.addProperty("service_id", r.str("service_id"));
        order.addProperty("deposit_id", r.str("deposit_id"));
        order.addProperty("seller_id", r.str("seller_id"));
        order.addProperty("club_id", r.clubId(st));
        order.addProperty("is_recurrent", r.bool("is_recurrent"));
        order.addProperty("debt", r.bool("debt"));
        // additional_parameters: a JSON text (PaymentFormParams.orderParameters), e.g. {"group_appointment_id": ...}
        JsonElement extra = r.str("additional_parameters").isEmpty() ? null : JsonParser.parseString(r.str("additional_parameters"));
        if (extra != null && extra.isJsonObject()) order.addProperty("group_appointment_id", s(extra.getAsJsonObject(), "group_appointment_id"));
        if (extra != null && extra.isJsonObject() && extra.getAsJsonObject().has("gift_for")) order.add("gift_for", extra.getAsJsonObject().get("gift_for"));
        order.addProperty("status", "new");
        st.arr("orders").add(order);
        return order;
    }

    /** The payment form: an HTML page that posts to the stand-in provider's page. */
    static JsonObject paymentForm(Req r, JsonObject order) {
        String base = r.base();
        String form = "<html><head><meta charset='utf-8'></head><body onload='document.forms[0].submit()'>"
            + "<form method='get' action='" + base + "payment/provider/'>"
            + "<input type='hidden' name='order_id' value='" + s(order, "id") + "'>"
            + "<noscript><button type='submit'>Перейти к оплате</button></noscript></form></body></html>";
        JsonObject o = new JsonObject();
        o.addProperty("form", form);
        o.addProperty("base_url", base);
        o.addProperty("link", base + "payment/provider/?order_id=" + s(order, "id"));
        return o;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.user("/accounts/get_full_client_profile/", r -> {
            String crmId = r.crmId();
            JsonObject o = new JsonObject();
            o.add("debts", debts(st, crmId));
            JsonArray deposits = new JsonArray();
            for (JsonObject dp : st.where("deposits", "crm_id", crmId)) deposits.add(deposit(dp));
            o.add("deposits", deposits);
            JsonArray memberships = new JsonArray();
            for (JsonObject m : st.where("memberships", "crm_id", crmId)) memberships.add(membershipShort(m));
            o.add("memberships", memberships);
            JsonArray services = new JsonArray();
            JsonArray packages = new JsonArray();
            for (JsonObject ps : st.where("client_services", "crm_id", crmId)) {
                JsonObject sv = st.find("services", "id", s(ps, "service_id"));
                if (sv == null) continue;
                JsonObject item = ScheduleRoutes.service(sv, ps);
                item.addProperty("status", d(ps, "count") > 0 ? "Active" : "Closed");
                ("package".equals(s(sv, "type")) ? packages : services).add(item);
            }
            o.add("services", services);
            o.add("packages", packages);
            o.add("bonus_info", r.user.has("bonus_info") ? r.user.get("bonus_info").deepCopy() : null);
            JsonObject pm = st.trainer(s(r.user, "personal_manager"));
            if (pm == null) pm = st.find("managers", "crm_id", s(r.user, "personal_manager"));
            if (pm != null) {
                JsonObject m = new JsonObject();
                for (String f : new String[]{"crm_id", "name", "last_name", "second_name", "image_url", "phone", "email"}) m.addProperty(f, s(pm, f));
                o.add("personal_manager", m);
            } else {
                o.add("personal_manager", null);
            }
            return o;
        });

        // deposits
        srv.user("/accounts/get_deposits/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject dp : st.where("deposits", "crm_id", r.crmId())) out.add(deposit(dp));
            return out;
        });
        srv.user("/accounts/get_deposit_details/", r -> {
            JsonObject dp = st.find("deposits", "id", r.str("deposit_id", "id"));
            if (dp == null || !s(dp, "crm_id").equals(r.crmId())) return Reply.error(404, "Депозит не найден");
            JsonObject o = deposit(dp);
            o.add("transactions", dp.has("transactions") ? dp.get("transactions").deepCopy() : new JsonArray());
            return o;
        });

        // debts
        srv.user("/accounts/get_debts_v2/", r -> {
            JsonObject o = new JsonObject();
            o.add("debts", debts(st, r.crmId()));
            return o;
        });
        srv.user("/payment/get_order_for_all_debts/", r -> {
            double sum = 0;
            for (JsonObject dt : st.where("debts", "crm_id", r.crmId())) sum += d(dt, "cost");
            if (sum <= 0) return Reply.error(404, "Задолженностей нет");
            JsonObject order = newOrder(st, r, r.crmId());
            order.addProperty("amount", sum);
            order.addProperty("debt", true);
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(s(order, "id")));
            o.addProperty("order_id", s(order, "id"));
            o.addProperty("amount", sum);
            return o;
        });

        // memberships and freezes
        srv.user("/accounts/get_memberships/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.where("memberships", "crm_id", r.crmId())) out.add(membershipShort(m));
            return out;
        });
        srv.user("/accounts/get_membership/", r -> {
            JsonObject m = st.find("memberships", "id", r.str("id", "membership_id"));
            if (m == null || !s(m, "crm_id").equals(r.crmId())) return Reply.error(404, "Абонемент не найден");
            return membershipDetail(st, m);
        });
        srv.user("/accounts/freeze_membership/", r -> {
            LocalDate start = Store.day(r.str("start_date"));
            if (start == null) start = Store.today();
            return freeze(st, r, start, start.plusDays(r.integer("freeze_days", "days") - 1));
        });
        srv.user("/accounts/freeze_membership_v2/", r -> freeze(st, r, Store.day(r.str("start_date")), Store.day(r.str("stop_date", "end_date"))));
        srv.user("/accounts/get_freeze_history/", r -> {
            JsonObject m = st.find("memberships", "id", r.str("id", "membership_id"));
            if (m == null || !s(m, "crm_id").equals(r.crmId())) return Reply.error(404, "Абонемент не найден");
            return m.has("freezes") ? m.get("freezes").deepCopy() : new JsonArray();
        });
        srv.user("/accounts/unfreeze_membership/", r -> {
            JsonObject m = st.find("memberships", "id", r.str("id", "membership_id"));
            if (m == null || !s(m, "crm_id").equals(r.crmId())) return Reply.error(404, "Абонемент не найден");
            if (!"Frozen".equals(s(m, "status"))) return Reply.error(420, "Абонемент не заморожен");
            JsonArray fr = m.getAsJsonArray("freezes");
            JsonObject last = fr.get(fr.size() - 1).getAsJsonObject();
            LocalDate from = Store.day(s(last, "start_date"));
            LocalDate to = Store.day(s(last, "stop_date"));
            long unused = Math.max(0, ChronoUnit.DAYS.between(Store.today().isAfter(from) ? Store.today() : from, to) + 1);
            m.addProperty("freeze_balance", i(m, "freeze_balance") + (int) unused);
            m.addProperty("end_date", Store.day(s(m, "end_date")).minusDays(unused).format(Store.DAY));
            last.addProperty("stop_date", Store.today().format(Store.DAY));
            m.addProperty("status", "Active");
            return membershipDetail(st, m);
        });

        // shop
        srv.open("/goods/get_products_v2/", r -> {
            int clubId = r.clubId(st);
            JsonObject root = new JsonObject();
            root.addProperty("category", "Магазин");
            root.addProperty("image_url", "");
            root.add("products", new JsonArray());
            JsonArray children = new JsonArray();
            for (JsonObject c : st.all("categories")) {
                JsonObject cat = new JsonObject();
                cat.addProperty("category", s(c, "name"));
                cat.addProperty("image_url", s(c, "image_url"));
                cat.add("child_categories", new JsonArray());
                JsonArray products = new JsonArray();
                for (JsonObject sv : st.ofClub("services", clubId)) if (s(sv, "category").equals(s(c, "name"))) products.add(product(sv));
                cat.add("products", products);
                children.add(cat);
            }
            root.add("child_categories", children);
            return root;
        });
        srv.open("/goods/get_products/", r -> {
            JsonArray out = new JsonArray();
            String cat = r.str("category");
            for (JsonObject sv : st.ofClub("services", r.clubId(st))) if (cat.isEmpty() || s(sv, "category").equals(cat)) out.add(product(sv));
            return out;
        });
        srv.open("/goods/get_product_item/", r -> {
            JsonObject sv = st.find("services", "id", r.str("service_id", "id"));
            if (sv == null) return Reply.error(404, "Товар не найден");
            JsonObject p = product(sv);
            JsonObject price = priceFor(sv, r.str("trainer_id", "employee_id"));
            if (price != null) p.addProperty("price", d(price, "price"));
            return p;
        });
        srv.open("/goods/get_service_employees/", r -> {
            JsonObject sv = st.find("services", "id", r.str("service_id", "id"));
            JsonArray prices = new JsonArray();
            if (sv != null && sv.has("employee_prices")) for (JsonElement e : sv.getAsJsonArray("employee_prices")) {
                JsonObject p = new JsonObject();
                p.addProperty("price", s(e.getAsJsonObject(), "price"));
                p.addProperty("employee_id", s(e.getAsJsonObject(), "employee_id"));
                prices.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("employees_prices", prices);
            return o;
        });
        srv.open("/accounts/get_club_cards/", r -> {
            JsonArray cards = new JsonArray();
            for (JsonObject sv : st.ofClub("services", r.clubId(st))) {
                if (!b(sv, "is_membership")) continue;
                JsonObject c = new JsonObject();
                c.addProperty("id", s(sv, "id"));
                c.addProperty("name", s(sv, "name"));
                c.addProperty("category", s(sv, "category"));
                c.addProperty("description", s(sv, "description"));
                c.addProperty("days_count", i(sv, "days_count"));
                c.addProperty("freeze_days_count", i(sv, "freeze_days_count"));
                c.addProperty("full_description_url", s(sv, "full_description_url"));
                c.addProperty("image_url", s(sv, "image_url"));
                c.addProperty("is_membership", true);
                c.addProperty("need_verification", b(sv, "need_verification"));
                if (sv.has("old_price")) c.addProperty("old_price", i(sv, "old_price")); else c.add("old_price", null);
                c.addProperty("price", d(sv, "price"));
                cards.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("memberships", cards);
            return o;
        });

        // payments
        srv.user("/payment/pay_from_deposit/", r -> {
            JsonObject dp = st.find("deposits", "id", r.str("deposit_id"));
            if (dp == null || !s(dp, "crm_id").equals(r.crmId())) return Reply.error(404, "Депозит не найден");
            JsonObject order = newOrder(st, r, r.crmId());
            order.addProperty("channel", "deposit");
            double amount = d(order, "amount");
            if (amount <= 0) return Reply.error(400, "Не указана сумма");
            if (d(dp, "balance") < amount) {
                order.addProperty("status", "declined");
                return Reply.error(402, "Недостаточно средств на депозите «" + s(dp, "name") + "»");
            }
            dp.addProperty("balance", d(dp, "balance") - amount);
            JsonObject sv = st.find("services", "id", s(order, "service_id"));
            transaction(dp, sv == null ? "Оплата" : "Оплата: " + s(sv, "name"), -amount);
            order.addProperty("deposit_id", "");
            complete(st, order);
            order.addProperty("status", "paid");
            return ok();
        });
        srv.user("/payment/get_payment_form/", r -> {
            JsonObject order = newOrder(st, r, r.crmId());
            if (d(order, "amount") <= 0) return Reply.error(400, "Не указана сумма");
            // PaymentFragment watches the return URLs only in its own WebView: a link would send the card page to a browser tab
            JsonObject form = paymentForm(r, order);
            form.remove("link");
            return form;
        });
        srv.open("/payment/get_deposit_status/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_deposit", r.user != null && !st.where("deposits", "crm_id", r.crmId()).isEmpty());
            return o;
        });
        // the stand-in card-payment provider: a plain page with the order, a pay button and a cancel button;
        // when done it sends the browser to the return URLs that PaymentFragment watches
        srv.open("/payment/provider/", r -> {
            JsonObject order = st.find("orders", "id", r.str("order_id"));
            if (order == null || "deposit".equals(s(order, "channel"))) return Reply.html(404, "<html><body><p>Заказ не найден</p></body></html>");
            // The card field comes prefilled with a fixed number. No card details are checked or
            // sent anywhere: the page only posts the order id, the card text and the cancel flag
            // back to this server.
            return Reply.html(200, "<html><head><meta charset='utf-8'><title>Оплата картой</title></head><body>"
                + "<h3>Оплата заказа №" + s(order, "id") + "</h3><p>Сумма: " + Math.round(d(order, "amount")) + " ₽</p>"
                + "<form method='post' action='/payment/provider/pay/'><input type='hidden' name='order_id' value='" + s(order, "id") + "'>"
                + "<p>Номер карты: <input name='card' value='4111 1111 1111 1111'></p>"
                + "<button type='submit'>Оплатить</button> <button type='submit' name='cancel' value='1'>Отменить</button></form></body></html>");
        });
        // The posted card number is never read. Any submit without cancel completes the order and
        // marks it paid, whereas a real card-payment provider charges the card before reporting
        // success.
        srv.open("/payment/provider/pay/", r -> {
            JsonObject order = st.find("orders", "id", r.str("order_id"));
            if (order == null || "deposit".equals(s(order, "channel"))) return Reply.html(404, "<html><body><p>Заказ не найден</p></body></html>");
            if (r.bool("cancel") && !"paid".equals(s(order, "status"))) {
                order.addProperty("status", "declined");
                return Reply.redirect(RETURN_FAIL + "?order_id=" + s(order, "id"));
            }
            if (!"paid".equals(s(order, "status"))) {
                order.addProperty("result", complete(st, order));
                order.addProperty("status", "paid");
            }
            return Reply.redirect(RETURN_OK + "?order_id=" + s(order, "id"));
        });

        // history
        srv.user("/accounts/get_client_lesson_history/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : st.where("lesson_history", "crm_id", r.crmId())) {
                JsonObject o = h.deepCopy();
                o.remove("crm_id");
                out.add(o);
            }
            for (JsonObject bk : st.where("bookings", "crm_id", r.crmId())) {
                if (b(bk, "cancelled")) continue;
                JsonObject l = ScheduleRoutes.clientLesson(st, bk);
                LocalDate day = Store.day(s(l, "date"));
                if (day == null || !day.isBefore(Store.today())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("date", s(l, "date") + "T" + s(l, "start_time") + ":00");
                o.addProperty("name", s(l, "name"));
                JsonObject coach = l.getAsJsonObject("coach");
                o.addProperty("trainer_name", (s(coach, "name") + " " + s(coach, "last_name")).trim());
                o.addProperty("type", "personal".equals(s(l, "type")) ? "Персональная" : "Групповая");
                o.add("price", null);
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("lessons_history", out);
            return o;
        });
        srv.user("/accounts/get_client_visit_history/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : st.where("visits", "crm_id", r.crmId())) {
                JsonObject o = new JsonObject();
                o.addProperty("date", s(h, "date"));
                o.addProperty("name", s(h, "name"));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("visits_history", out);
            return o;
        });

        // the club pass: an image with the client's card number
        srv.user("/accounts/get_qr_code/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("image", passImage(s(r.user, "card_number").isEmpty() ? r.crmId() : s(r.user, "card_number")));
            return o;
        });

        srv.user("/accounts/get_progress_diary/", r -> {
            JsonArray notes = new JsonArray();
            for (JsonObject n : st.where("notes", "crm_id", r.crmId())) {
                JsonObject o = n.deepCopy();
                o.remove("crm_id");
                notes.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("notes", notes);
            return o;
        });

        // entrance control (ECS): visits left, entrance and exit, a form to pay for visits
        srv.user("/ecs/get_client_data/", r -> ecsData(st, r));
        srv.user("/ecs/entrance/", r -> ecsPass(st, r, true));
        srv.user("/ecs/exit/", r -> ecsPass(st, r, false));
        srv.user("/ecs/get_payment_form/", r -> {
            JsonObject order = newOrder(st, r, r.crmId());
            if (d(order, "amount") <= 0) return Reply.error(400, "Не указана сумма");
            JsonObject club = st.find("clubs", "id", r.clubId(st));
            if (club != null && club.has("visit_service_id")) order.addProperty("service_id", s(club, "visit_service_id"));
            return paymentForm(r, order);
        });
    }

    private static JsonObject priceFor(JsonObject sv, String employeeId) {
        if (employeeId.isEmpty() || !sv.has("employee_prices")) return null;
        for (JsonElement e : sv.getAsJsonArray("employee_prices")) if (s(e.getAsJsonObject(), "employee_id").equals(employeeId)) return e.getAsJsonObject();
        return null;
    }

    private static Object freeze(Store st, Req r, LocalDate start, LocalDate stop) {
        JsonObject m = st.find("memberships", "id", r.str("id", "membership_id"));
        if (m == null || !s(m, "crm_id").equals(r.crmId())) return Reply.error(404, "Абонемент не найден");
        if (start == null || stop == null || stop.isBefore(start)) return Reply.error(400, "Неверные даты заморозки");
        if (!"Active".equals(s(m, "status"))) return Reply.error(420, "Заморозить можно только активный абонемент");
        int days = (int) ChronoUnit.DAYS.between(start, stop) + 1;
        if (days < i(m, "min_freeze_count")) return Reply.error(420, "Минимальный срок заморозки — " + i(m, "min_freeze_count") + " дн.");
        if (days > i(m, "freeze_balance")) return Reply.error(420, "Осталось дней заморозки: " + i(m, "freeze_balance"));
        m.addProperty("freeze_balance", i(m, "freeze_balance") - days);
        m.addProperty("end_date", Store.day(s(m, "end_date")).plusDays(days).format(Store.DAY));
        if (!start.isAfter(Store.today())) m.addProperty("status", "Frozen");
        if (!m.has("freezes")) m.add("freezes", new JsonArray());
        JsonObject f = new JsonObject();
        f.addProperty("start_date", start.format(Store.DAY));
        f.addProperty("stop_date", stop.format(Store.DAY));
        f.addProperty("days", days);
        m.getAsJsonArray("freezes").add(f);
        return membershipDetail(st, m);
    }

    private static Object ecsData(Store st, Req r) {
        JsonObject club = st.find("clubs", "id", r.clubId(st));
        JsonObject data = new JsonObject();
        data.addProperty("available_count", i(r.user, "visits_left"));
        data.addProperty("visiting_price", club == null ? 0 : i(club, "visit_price"));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static Object ecsPass(Store st, Req r, boolean entrance) {
        JsonObject data = new JsonObject();
        if (entrance) {
            if (b(r.user, "in_club")) data.addProperty("status", "already_inside");
            else if (i(r.user, "visits_left") <= 0) data.addProperty("status", "no_visits");
            else {
                r.user.addProperty("visits_left", i(r.user, "visits_left") - 1);
                r.user.addProperty("in_club", true);
                JsonObject v = new JsonObject();
                v.addProperty("crm_id", r.crmId());
                v.addProperty("date", Store.now());
                v.addProperty("name", "Посещение клуба");
                st.arr("visits").add(v);
                data.addProperty("status", "success");
            }
        } else {
            data.addProperty("status", b(r.user, "in_club") ? "success" : "not_inside");
            r.user.addProperty("in_club", false);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static boolean hasActiveMembership(Store st, String crmId) {
        for (JsonObject m : st.where("memberships", "crm_id", crmId)) if ("Active".equals(s(m, "status"))) return true;
        return false;
    }

    /** A PNG (base64) of the club pass: the card number's bits as bars. */
    static String passImage(String number) throws java.io.IOException {
        BufferedImage img = new BufferedImage(300, 130, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 130);
        g.setColor(Color.BLACK);
        int x = 20;
        for (char ch : number.toCharArray()) {
            for (int bit = 0; bit < 8; bit++) {
                int w = ((ch >> bit) & 1) == 1 ? 3 : 1;
                if (x + w < 280) g.fillRect(x, 20, w, 90);
                x += w + 1;
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
