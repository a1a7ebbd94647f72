// Stand-in for the club's backend server: timetable, group and personal bookings, cancels, trainers and team.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import static backend.Store.b;
import static backend.Store.d;
import static backend.Store.i;
import static backend.Store.s;

final class ScheduleRoutes {
    private ScheduleRoutes() { }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("message", "Success");
        return o;
    }

    /** A trainer as CoachDto / TrainerDTO / CoachDataDto read it. */
    static JsonObject coach(JsonObject t) {
        JsonObject c = new JsonObject();
        if (t == null) return c;
        String full = (s(t, "last_name") + " " + s(t, "name") + " " + s(t, "second_name")).trim();
        c.addProperty("crm_id", s(t, "crm_id"));
        c.addProperty("employee_id", s(t, "crm_id"));
        c.addProperty("coach_id", s(t, "crm_id"));
        c.addProperty("name", s(t, "name"));
        c.addProperty("last_name", s(t, "last_name"));
        c.addProperty("second_name", s(t, "second_name"));
        c.addProperty("full_name", full);
        c.addProperty("position", s(t, "position"));
        c.addProperty("phone", s(t, "phone"));
        c.addProperty("email", s(t, "email"));
        c.addProperty("description", s(t, "description"));
        c.addProperty("image_url", s(t, "image_url"));
        c.addProperty("image", s(t, "image_url"));
        c.addProperty("working_hours", s(t, "working_hours"));
        c.addProperty("rating", rating(t));
        JsonArray deps = new JsonArray();
        if (t.has("departments")) for (JsonElement e : t.getAsJsonArray("departments")) {
            JsonObject dep = new JsonObject();
            dep.addProperty("name", e.getAsString());
            dep.addProperty("position", s(t, "position"));
            deps.add(dep);
        }
        c.add("departments", deps);
        return c;
    }

    static double rating(JsonObject t) {
        if (!t.has("rates") || t.getAsJsonArray("rates").size() == 0) return d(t, "rating");
        double sum = 0;
        for (JsonElement e : t.getAsJsonArray("rates")) sum += e.getAsJsonObject().get("rate").getAsDouble();
        return Math.round(sum / t.getAsJsonArray("rates").size() * 10) / 10.0;
    }

    /** A dated lesson as the timetable's TimeTableLessonDTO reads it. */
    static JsonObject timetableLesson(Store st, JsonObject l, String crmId) {
        JsonObject o = new JsonObject();
        o.addProperty("appointment_id", s(l, "appointment_id"));
        o.addProperty("name", s(l, "name"));
        o.addProperty("date", s(l, "date"));
        o.addProperty("start_time", s(l, "start_time"));
        o.addProperty("end_time", s(l, "end_time"));
        o.addProperty("place", s(l, "place"));
        o.addProperty("description", s(l, "description"));
        o.addProperty("coach_id", s(l, "coach_id"));
        o.addProperty("color", s(l, "color"));
        o.addProperty("pay", b(l, "pay"));
        o.addProperty("availability", st.placesLeft(l));
        o.addProperty("service_id", s(l, "service_id"));
        o.addProperty("appointment", crmId != null && st.booking(s(l, "appointment_id"), crmId) != null);
        o.addProperty("tab_id", i(l, "tab_id"));
        o.addProperty("trainer_change", false);
        o.addProperty("new_trainer_id", "");
        o.addProperty("is_cancelled", b(l, "is_cancelled"));
        return o;
    }

    /** A booking as the client's lessons list (scheduled lessons, kmm ClientLessonDto / TrainingsDto) reads it. */
    static JsonObject clientLesson(Store st, JsonObject booking) {
        JsonObject o = new JsonObject();
        JsonObject l = "personal".equals(s(booking, "type")) ? null : st.lesson(s(booking, "appointment_id"));
        JsonObject service = st.find("services", "id", s(booking, "service_id"));
        String coachId = l != null ? s(l, "coach_id") : s(booking, "coach_id");
        o.addProperty("appointment_id", s(booking, "appointment_id"));
        o.addProperty("name", l != null ? s(l, "name") : "Персональная тренировка");
        o.addProperty("date", l != null ? s(l, "date") : s(booking, "date"));
        o.addProperty("start_time", l != null ? s(l, "start_time") : s(booking, "start_time"));
        o.addProperty("end_time", l != null ? s(l, "end_time") : s(booking, "end_time"));
        o.addProperty("place", l != null ? s(l, "place") : s(booking, "place"));
        o.addProperty("is_approved", !"personal".equals(s(booking, "type")) || b(booking, "is_approved"));
        o.add("coach", coach(st.trainer(coachId)));
        o.addProperty("type", "personal".equals(s(booking, "type")) ? "personal" : "group");
        o.addProperty("color", l != null ? s(l, "color") : "#7E57C2");
        o.addProperty("description", l != null ? s(l, "description") : service != null ? s(service, "description") : "");
        o.addProperty("available_slots", l != null ? st.placesLeft(l) : 0);
        o.addProperty("availability", l != null ? st.placesLeft(l) : 0);
        o.addProperty("service_id", s(booking, "service_id"));
        o.addProperty("commercial", l != null && b(l, "pay"));
        o.addProperty("is_cancelled", false);
        o.addProperty("client_recorded", true);
        return o;
    }

    /** The client's lessons to come (bookings not cancelled), nearest first. */
    static JsonArray clientLessons(Store st, String crmId) {
        List<JsonObject> mine = st.where("bookings", "crm_id", crmId);
        mine.removeIf(bk -> b(bk, "cancelled"));
        JsonArray out = new JsonArray();
        mine.stream().map(bk -> clientLesson(st, bk))
            .filter(o -> { LocalDate dd = Store.day(s(o, "date")); return dd != null && !dd.isBefore(Store.today()); })
            .sorted((a, c) -> (s(a, "date") + s(a, "start_time")).compareTo(s(c, "date") + s(c, "start_time")))
            .forEach(out::add);
        return out;
    }

    /** Whether the client may attend a lesson without paying: free lesson, an active membership, or a purchased service for it. */
    static boolean hasAccess(Store st, JsonObject client, JsonObject lesson) {
        if (!b(lesson, "pay")) return true;
        for (JsonObject m : st.where("memberships", "crm_id", s(client, "crm_id"))) {
            if ("Active".equals(s(m, "status"))) return true;
        }
        for (JsonObject ps : st.where("client_services", "crm_id", s(client, "crm_id"))) {
            if (s(ps, "service_id").equals(s(lesson, "service_id")) && d(ps, "count") > 0) return true;
        }
        return false;
    }

    /** Books a client on a group lesson (from the app's enroll). */
    static Object apply(Store st, Req r) {
        JsonObject client = r.has("client_id") ? st.client(r.str("client_id")) : r.user;
        if (client == null) return Reply.error(404, "Клиент не найден");
        return book(st, client, r.str("appointment_id"), r.str("service_id"));
    }

    /** Books a client on a group lesson: takes a place, and uses up a purchased visit when that is what gives access. */
    static Object book(Store st, JsonObject client, String appointmentId, String serviceId) {
        JsonObject l = st.lesson(appointmentId);
        if (l == null) return Reply.error(404, "Занятие не найдено");
        if (st.startOf(l).isBefore(LocalDateTime.now())) return Reply.error(420, "Занятие уже началось");
        if (st.booking(s(l, "appointment_id"), s(client, "crm_id")) != null) return Reply.error(420, "Вы уже записаны на это занятие");
        if (st.placesLeft(l) == 0) return Reply.error(405, "Нет свободных мест");
        if (!hasAccess(st, client, l)) return Reply.error(403, "Нет действующего абонемента или услуги для записи");
        JsonObject bk = new JsonObject();
        if (b(l, "pay") && !AccountRoutes.hasActiveMembership(st, s(client, "crm_id"))) {
            JsonObject ps = purchased(st, s(client, "crm_id"), s(l, "service_id"));
            ps.addProperty("count", Store.num(d(ps, "count") - 1));
            bk.addProperty("visit_used", true);
        }
        bk.addProperty("id", st.nextId("bookings", "id"));
        bk.addProperty("appointment_id", s(l, "appointment_id"));
        bk.addProperty("crm_id", s(client, "crm_id"));
        bk.addProperty("service_id", serviceId.isEmpty() ? s(l, "service_id") : serviceId);
        bk.addProperty("type", "group");
        bk.addProperty("created", Store.now());
        st.arr("bookings").add(bk);
        return ok();
    }

    /** Cancels a booking (group or personal): gives the place (and a personal session) back. */
    static Object cancel(Store st, Req r) {
        JsonObject client = r.has("client_id") ? st.client(r.str("client_id")) : r.user;
        if (client == null) return Reply.error(404, "Клиент не найден");
        JsonObject bk = st.booking(r.str("appointment_id"), s(client, "crm_id"));
        if (bk == null) return Reply.error(404, "Запись не найдена");
        JsonObject l = st.lesson(s(bk, "appointment_id"));
        LocalDateTime start = l != null ? st.startOf(l)
            : LocalDateTime.parse(s(bk, "date") + "T" + s(bk, "start_time") + ":00", Store.DATE_TIME);
        if (start.isBefore(LocalDateTime.now())) return Reply.error(420, "Занятие уже началось, отменить запись нельзя");
        bk.addProperty("cancelled", true);
        if ("personal".equals(s(bk, "type")) || b(bk, "visit_used")) {
            JsonObject ps = purchased(st, s(client, "crm_id"), l != null ? s(l, "service_id") : s(bk, "service_id"));
            if (ps != null) ps.addProperty("count", Store.num(d(ps, "count") + 1));
        }
        return ok();
    }

    static JsonObject purchased(Store st, String crmId, String serviceId) {
        for (JsonObject ps : st.where("client_services", "crm_id", crmId)) if (s(ps, "service_id").equals(serviceId)) return ps;
        return null;
    }

    /** Busy intervals of a trainer on a day: their group lessons and personal sessions. */
    static JsonArray busy(Store st, String coachId, LocalDate day, int clubId) {
        JsonArray out = new JsonArray();
        for (JsonObject l : st.lessonsBetween(clubId, day, day)) {
            if (s(l, "coach_id").equals(coachId)) out.add(interval(s(l, "start_time"), s(l, "end_time")));
        }
        for (JsonObject bk : st.where("bookings", "coach_id", coachId)) {
            if (!b(bk, "cancelled") && s(bk, "date").equals(day.format(Store.DAY))) out.add(interval(s(bk, "start_time"), s(bk, "end_time")));
        }
        return out;
    }

    private static JsonObject interval(String start, String end) {
        JsonObject o = new JsonObject();
        o.addProperty("start_time", start);
        o.addProperty("end_time", end);
        return o;
    }

    static boolean overlaps(JsonArray busy, LocalTime start, LocalTime end) {
        for (JsonElement e : busy) {
            LocalTime bs = LocalTime.parse(s(e.getAsJsonObject(), "start_time"));
            LocalTime be = LocalTime.parse(s(e.getAsJsonObject(), "end_time"));
            if (start.isBefore(be) && bs.isBefore(end)) return true;
        }
        return false;
    }

    /** A service as base ServiceDto / kmm ServiceDto read it; with the client's purchase when there is one. */
    static JsonObject service(JsonObject sv, JsonObject purchase) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(sv, "id"));
        o.addProperty("name", s(sv, "name"));
        o.addProperty("price", d(sv, "price"));
        o.addProperty("duration", i(sv, "duration"));
        o.addProperty("service_type", s(sv, "type"));
        o.addProperty("status", purchase == null ? "" : "Active");
        o.addProperty("count", purchase == null ? 0 : Store.num(d(purchase, "count")));
        o.addProperty("end_date", purchase == null ? "" : s(purchase, "end_date"));
        o.addProperty("employee_id", purchase == null ? "" : s(purchase, "employee_id"));
        return o;
    }

    static boolean provides(JsonObject sv, String coachId) {
        if (!sv.has("employees")) return false;
        for (JsonElement e : sv.getAsJsonArray("employees")) if (e.getAsString().equals(coachId)) return true;
        return false;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.open("/schedule/get_timetable/", r -> {
            int clubId = r.clubId(st);
            LocalDate from = Store.day(r.str("start_date", "start", "date_from", "from"));
            LocalDate to = Store.day(r.str("end_date", "end", "date_to", "to"));
            if (from == null) from = Store.today().with(java.time.DayOfWeek.MONDAY);
            if (to == null) to = from.plusDays(6);
            JsonArray lessons = new JsonArray();
            for (JsonObject l : st.lessonsBetween(clubId, from, to)) lessons.add(timetableLesson(st, l, r.user == null ? null : r.crmId()));
            JsonArray trainers = new JsonArray();
            for (JsonObject t : st.ofClub("trainers", clubId)) trainers.add(coach(t));
            JsonArray tabs = new JsonArray();
            for (JsonObject t : st.ofClub("tabs", clubId)) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", i(t, "id"));
                tab.addProperty("name", s(t, "name"));
                tabs.add(tab);
            }
            JsonObject o = new JsonObject();
            o.add("lessons", lessons);
            o.add("trainers", trainers);
            o.add("tabs", tabs);
            return o;
        });

        srv.open("/schedule/lesson_available_v3/", r -> {
            JsonObject l = st.lesson(r.str("appointment_id"));
            if (l == null) return Reply.error(404, "Занятие не найдено");
            JsonObject o = new JsonObject();
            JsonObject sv = st.find("services", "id", s(l, "service_id"));
            boolean finished = st.startOf(l).isBefore(LocalDateTime.now());
            int places = st.placesLeft(l);
            boolean access = r.user != null && hasAccess(st, r.user, l);
            o.addProperty("access", access);
            o.addProperty("price", access || sv == null || !b(l, "pay") ? 0 : d(sv, "price"));
            o.addProperty("available_slots", places);
            String msg = finished ? "Занятие уже прошло" : places == 0 ? "Нет свободных мест"
                : r.user == null ? "Войдите, чтобы записаться" : !access ? "Для записи нужен абонемент или разовое посещение" : null;
            // 4 = LessonDescriptionSettings.LESSONS_FINISHED_ERROR_CODE
            o.addProperty("error_code", finished ? 4 : places == 0 ? 405 : r.user == null ? 401 : !access ? 403 : 0);
            o.addProperty("error_message", msg);
            o.addProperty("error_message_full", msg);
            o.addProperty("agreement_text", "Записываясь, вы соглашаетесь с правилами клуба");
            o.addProperty("hide_appointment_button", finished);
            return o;
        });

        for (String p : new String[]{"/schedule/apply_for_group_lesson_v2/", "/schedule/apply_for_group_lesson/"}) {
            srv.user(p, r -> apply(st, r));
        }
        for (String p : new String[]{"/schedule/cancel_lesson/", "/team/cancel_not_approved_lesson/"}) {
            srv.user(p, r -> cancel(st, r));
        }
        srv.user("/schedule/get_record_status/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("Entry", st.booking(r.str("appointment_id"), r.crmId()) != null);
            return o;
        });

        // the client's lessons
        srv.user("/accounts/get_scheduled_lessons/", r -> clientLessons(st, r.crmId()));
        srv.user("/accounts/get_client_trainings/", r -> clientLessons(st, r.crmId()));
        srv.user("/accounts/get_scheduled_lessons_v2/", r -> clientLessons(st, r.has("client_id") ? r.str("client_id") : r.crmId()));

        // personal lessons
        srv.open("/team/get_coach_services/", r -> {
            JsonArray out = new JsonArray();
            String coachId = r.str("coach_id", "trainer_id", "employee_id");
            for (JsonObject sv : st.ofClub("services", r.clubId(st))) {
                if (provides(sv, coachId)) out.add(service(sv, r.user == null ? null : purchased(st, r.crmId(), s(sv, "id"))));
            }
            return out;
        });
        srv.open("/team/get_personal_appointment_services/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : st.ofClub("services", r.clubId(st))) {
                if ("personal".equals(s(sv, "type"))) out.add(service(sv, r.user == null ? null : purchased(st, r.crmId(), s(sv, "id"))));
            }
            return out;
        });
        srv.open("/team/get_coach_busy_time/", r -> {
            LocalDate day = Store.day(r.str("date"));
            return busy(st, r.str("coach_id", "trainer_id"), day == null ? Store.today() : day, r.clubId(st));
        });
        srv.open("/team/get_available_trainers/", r -> {
            JsonObject sv = st.find("services", "id", r.str("service_id"));
            LocalDate day = Store.day(r.str("date"));
            String time = r.str("time", "start_time");
            JsonArray out = new JsonArray();
            if (sv == null || day == null) return out;
            LocalTime start = time.length() >= 5 ? LocalTime.parse(time.substring(0, 5)) : null;
            for (JsonObject t : st.ofClub("trainers", r.clubId(st))) {
                if (!provides(sv, s(t, "crm_id"))) continue;
                if (start != null && overlaps(busy(st, s(t, "crm_id"), day, r.clubId(st)), start, start.plusMinutes(Math.max(30, i(sv, "duration"))))) continue;
                out.add(coach(t));
            }
            return out;
        });
        for (String p : new String[]{"/team/apply_for_personal_lesson/", "/accounts/set_appointment_for_approval/"}) {
            srv.user(p, r -> {
                JsonObject sv = st.find("services", "id", r.str("service_id"));
                String coachId = r.str("coach_id", "trainer_id", "employee_id");
                String dt = r.str("date_time", "datetime", "date");
                LocalDate day = Store.day(dt);
                if (sv == null || st.trainer(coachId) == null || day == null || dt.length() < 16) return Reply.error(404, "Услуга или тренер не найдены");
                LocalTime start = LocalTime.parse(dt.substring(11, 16));
                LocalTime end = start.plusMinutes(Math.max(30, i(sv, "duration")));
                // the codes PersonalTrainingInteractorImpl maps: 406 = buy the service first, 402 = pay for it again, 409 = trainer busy
                if (LocalDateTime.of(day, start).isBefore(LocalDateTime.now())) return Reply.error(400, "Это время уже прошло");
                JsonObject ps = purchased(st, r.crmId(), s(sv, "id"));
                if (ps == null) return Reply.error(406, "Для записи нужно приобрести услугу «" + s(sv, "name") + "»");
                if (d(ps, "count") < 1) return Reply.error(402, "Занятия услуги «" + s(sv, "name") + "» закончились: её нужно оплатить");
                if (overlaps(busy(st, coachId, day, r.clubId(st)), start, end)) return Reply.error(409, "Тренер занят в это время");
                ps.addProperty("count", Store.num(d(ps, "count") - 1));
                JsonObject bk = new JsonObject();
                int id = st.nextId("bookings", "id");
                bk.addProperty("id", id);
                bk.addProperty("appointment_id", "P" + id);
                bk.addProperty("crm_id", r.crmId());
                bk.addProperty("coach_id", coachId);
                bk.addProperty("service_id", s(sv, "id"));
                bk.addProperty("type", "personal");
                bk.addProperty("date", day.format(Store.DAY));
                bk.addProperty("start_time", start.toString());
                bk.addProperty("end_time", end.toString());
                bk.addProperty("place", "Тренажёрный зал");
                bk.addProperty("is_approved", false);
                bk.addProperty("club_id", r.clubId(st));
                st.arr("bookings").add(bk);
                return ok();
            });
        }

        // team
        srv.open("/team/get_employees/", r -> {
            String dep = r.str("department", "department_name");
            JsonArray out = new JsonArray();
            for (JsonObject t : st.ofClub("trainers", r.clubId(st))) {
                if (dep.isEmpty() || (t.has("departments") && t.getAsJsonArray("departments").toString().contains("\"" + dep + "\""))) out.add(coach(t));
            }
            return out;
        });
        srv.open("/team/get_trainer/", r -> {
            JsonObject t = st.trainer(r.str("trainer_id", "coach_id", "employee_id", "id"));
            return t == null ? Reply.error(404, "Тренер не найден") : coach(t);
        });
        srv.user("/team/rate_trainer/", r -> {
            JsonObject t = st.trainer(r.str("trainer_id"));
            int rate = r.integer("rate");
            if (t == null) return Reply.error(404, "Тренер не найден");
            if (rate < 1 || rate > 5) return Reply.error(400, "Оценка от 1 до 5");
            if (!t.has("rates")) t.add("rates", new JsonArray());
            JsonArray rates = t.getAsJsonArray("rates");
            for (int k = rates.size() - 1; k >= 0; k--) if (s(rates.get(k).getAsJsonObject(), "crm_id").equals(r.crmId())) rates.remove(k);
            JsonObject one = new JsonObject();
            one.addProperty("crm_id", r.crmId());
            one.addProperty("rate", rate);
            rates.add(one);
            return ok();
        });
        srv.open("/appointments/get_service_trainers/", r -> {
            JsonObject sv = st.find("services", "id", r.str("service_id"));
            JsonArray coaches = new JsonArray();
            if (sv != null) for (JsonObject t : st.all("trainers")) if (provides(sv, s(t, "crm_id"))) coaches.add(coach(t));
            JsonObject o = new JsonObject();
            o.add("coaches", coaches);
            return o;
        });
        // the services a trainer sells: goods' Category form, the {products} form, and kmm's {services}
        srv.open("/team/get_trainer_services/", r -> {
            String coachId = r.str("seller_id", "trainer_id", "coach_id");
            JsonObject cat = new JsonObject();
            JsonObject t = st.trainer(coachId);
            cat.addProperty("category", t == null ? "Услуги" : "Услуги тренера " + s(t, "name") + " " + s(t, "last_name"));
            cat.add("child_categories", new JsonArray());
            JsonArray products = new JsonArray();
            for (JsonObject sv : st.ofClub("services", r.clubId(st))) if (provides(sv, coachId)) products.add(AccountRoutes.product(sv));
            cat.add("products", products);
            return cat;
        });
        srv.open("/team/get_trainer_services_for_purchase/", r -> {
            String coachId = r.str("seller_id", "trainer_id", "coach_id");
            JsonArray products = new JsonArray();
            JsonArray services = new JsonArray();
            for (JsonObject sv : st.ofClub("services", r.clubId(st))) {
                if (!provides(sv, coachId)) continue;
                products.add(AccountRoutes.product(sv));
                services.add(service(sv, null));
            }
            JsonObject o = new JsonObject();
            o.add("products", products);
            o.add("services", services);
            return o;
        });
        srv.user("/accounts/get_client_purchased_services/", r -> {
            String crmId = r.str("client_id").isEmpty() ? r.crmId() : r.str("client_id");
            String coachId = r.str("trainer_id");
            JsonArray out = new JsonArray();
            for (JsonObject ps : st.where("client_services", "crm_id", crmId)) {
                JsonObject sv = st.find("services", "id", s(ps, "service_id"));
                if (sv != null && d(ps, "count") > 0 && (coachId.isEmpty() || provides(sv, coachId))) out.add(service(sv, ps));
            }
            return out;
        });

        // the trainer's side: who is booked on a lesson
        srv.user("/trainer/get_recorded_clients/", r -> {
            JsonArray clients = new JsonArray();
            for (JsonObject bk : st.bookingsOf(r.str("appointment_id"))) {
                JsonObject c = st.client(s(bk, "crm_id"));
                if (c != null) clients.add(ClubRoutes.clientDto(st, c, r.user));
            }
            JsonObject o = new JsonObject();
            o.add("clients", clients);
            return o;
        });
    }
}
