/*
 * Stand-in server (test scope, not part of the app): the endpoints the app's Retrofit services call
 * (com.norvavel.exo.lib.model.remote.api), each answered from what the server was sent before. JSON keys are the
 * app's field names. Dates the server makes are ISO 8601 strings (Gson reads them whatever date pattern it is
 * given); dates the app sends are kept and sent back as they came.
 * The pad login (pad/login/v2) is the app's licence check: it is always refused.
 */
package com.norvavel.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Api {
    interface Handler {
        Object handle(StubServer.Req r) throws IOException;
    }

    private static final String P = "/ank-api/wst/";
    /** Parameters BasicParamsInterceptor adds to every request; they are not part of the records sent. */
    private static final Set<String> COMMON = Set.of("deviceId", "versionCode", "versionName", "pkg", "location", "lang");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Store store;
    volatile ProtoDecoder decoder;
    private final Map<String, Handler> routes = new HashMap<>();

    Api(Store store) {
        this.store = store;
        // account sign-in and codes
        on("GET", P + "account/verify/email", this::verifyEmail);
        on("GET", P + "account/verify/email/code", this::verifyEmailCode);
        on("GET", P + "account/verify/password", this::verifyPassword);
        on("POST", P + "account/set/password", this::setPassword);
        on("POST", P + "sms/send", this::sendCode);
        // pad
        on("GET", P + "pad/login/v2", r -> {
            throw new StubServer.Fail("This tablet is not authorised");
        });
        on("GET", P + "pad/signout", r -> new JsonObject());
        on("GET", P + "pad/patients", r -> patientsOfPad(r.need("padId")));
        on("POST", P + "pad/select/patient", this::selectPatient);
        on("GET", P + "pad/bounded/relink", r -> withPad("relinks", "pads", r.need("padId")));
        on("GET", P + "pad/bound/device", this::boundDevice);
        on("POST", P + "pad/ank/edit", this::editAnk);
        on("POST", P + "pad/connected/relink", r -> without(saveRelink(object(r), null), "pads"));
        on("POST", P + "pad/devicesV2/", this::postDevices);
        on("POST", P + "pad/hardware/info", this::hardwareInfo);
        on("POST", P + "pad/upload/logs", this::uploadLogs);
        // patients
        on("GET", P + "patient/info/check", this::checkPatient);
        on("POST", P + "patient/add/v2", r -> savePatient(object(r)));
        on("POST", P + "patient/async", this::asyncPatients);
        on("DELETE", P + "patient/del", this::deletePatient);
        on("POST", P + "patient/set/image", this::setImage);
        on("POST", P + "patient/add/image", this::addImage);
        on("GET", P + "patient/images", this::images);
        on("POST", P + "patient/del/images", this::deleteImages);
        // versions
        on("GET", "/web-server/version/check", this::appVersion);
        on("GET", "/web-server/version/firmware/check/v3", this::firmwareVersion);
        // sessions
        on("GET", P + "session/check/v2", this::checkSession);
        on("POST", P + "session/upload-v1", this::uploadSession);
        on("GET", P + "session/list/patientId", this::listSessions);
        on("GET", P + "go/session/user", this::goSessions);
        // muscle sensors
        on("POST", P + "mi/save", this::saveMi);
        on("POST", P + "mi/upload/session", r -> {
            JsonObject s = object(r);
            store.put("miSessions", need(s, "miSessionId"), s);
            return true;
        });
        on("POST", P + "mi/upload/v1", this::uploadMiFrames);
        // wst devices and sessions
        on("POST", P + "pad/connected/wst", r -> saveWst(object(r)));
        on("POST", P + "device/update", r -> saveWst(object(r)) != null);
        on("GET", P + "pad/bounded/wst", r -> withPad("wstDevices", "padId", r.need("padId")));
        on("POST", P + "session/save", r -> {
            JsonObject s = object(r);
            store.put("wstSessions", need(s, "wstSessionId"), merge(store.get("wstSessions", need(s, "wstSessionId")), s));
            return true;
        });
        on("POST", P + "session/save-segment", r -> {
            JsonObject s = object(r);
            store.put("wstSegments", need(s, "wstSessionId") + ":" + num(s, "ssid"), s);
            return true;
        });
        on("POST", P + "session/save-frame", this::saveWstFrames);
        // reports
        on("POST", P + "report/export", this::exportReport);
        on("GET", P + "report/history", r -> {
            List<JsonObject> list = withPad("reports", "padId", r.need("padId"));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "createdTime")).reversed());
            return list;
        });
        on("DELETE", P + "report/delete", this::deleteReport);
    }

    Handler route(StubServer.Req r) {
        Handler h = routes.get(r.method + " " + r.path);
        if (h == null && r.path.startsWith(P + "pad/devicesV2/")) h = routes.get(r.method + " " + P + "pad/devicesV2/");
        return h;
    }

    private void on(String method, String path, Handler h) {
        routes.put(method + " " + path, r -> {
            synchronized (store) {
                return h.handle(r);
            }
        });
    }

    // ---- account sign-in: a plain stand-in. An e-mail is registered the first time it is verified. The password
    // arrives RSA-encrypted with the maker's public key, which this stand-in cannot read, so it is not compared.

    private Object verifyEmail(StubServer.Req r) {
        String email = r.need("email").trim();
        JsonObject a = store.get("accounts", email);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", store.nextId("account"));
            a.addProperty("email", email);
            a.addProperty("name", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
            a.addProperty("updateTime", now());
            a.addProperty("def", 0);
            store.put("accounts", email, a);
        }
        return a.get("id");
    }

    private Object verifyPassword(StubServer.Req r) {
        return account(r.need("email").trim());
    }

    private Object setPassword(StubServer.Req r) {
        JsonObject a = account(r.need("email").trim());
        if (num(a, "id") != r.lng("id")) throw new StubServer.Fail("The account does not match the e-mail");
        r.need("pwd");
        r.need("rePwd");
        a.addProperty("def", 1);
        a.addProperty("updateTime", now());
        store.put("accounts", str(a, "email"), a);
        return a;
    }

    private JsonObject account(String email) {
        JsonObject a = store.get("accounts", email);
        if (a == null) throw new StubServer.Fail("No account for " + email);
        return a;
    }

    /** Sends a code: the stand-in's "mail box" is outbox.txt in the data folder (and the console). */
    private Object sendCode(StubServer.Req r) throws IOException {
        String to = r.need("phone").trim();
        int type = (int) r.lng("type");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("time", now());
        store.put("codes", type + ":" + to, c);
        String line = now() + " type " + type + " to " + to + " code " + code + "\n";
        Files.writeString(store.dir.resolve("outbox.txt"), line, StandardCharsets.UTF_8,
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        System.out.print("[stand-in server] " + line);
        return new JsonObject();
    }

    private Object verifyEmailCode(StubServer.Req r) {
        String key = "6:" + r.need("email").trim();
        JsonObject c = store.get("codes", key);
        if (c == null || Long.parseLong(str(c, "code")) != r.lng("code")) {
            throw new StubServer.Fail("The code is wrong or was not sent");
        }
        store.remove("codes", key);
        return true;
    }

    // ---- patients: kept per pad; matched by server id, then by the app's local id (cid), then by initials and
    // diseaseId on the same pad, as the app itself matches them.

    private List<JsonObject> patientsOfPad(String padId) {
        return withPad("patients", "padId", padId);
    }

    private JsonObject savePatient(JsonObject to) {
        String padId = str(to, "padId");
        long id = num(to, "id");
        JsonObject cur = id > 0 ? store.get("patients", id) : null;
        for (JsonObject p : patientsOfPad(padId)) {
            if (cur != null) break;
            if (num(to, "cid") > 0 && num(to, "cid") == num(p, "cid")) cur = p;
            else if (!str(to, "initials").isBlank() && str(to, "initials").equals(str(p, "initials"))
                    && str(to, "diseaseId").equals(str(p, "diseaseId"))) cur = p;
        }
        if (cur == null) {
            cur = new JsonObject();
            cur.addProperty("id", store.nextId("patient"));
            cur.addProperty("headimgurl", "");
        }
        to.remove("id");
        cur = merge(cur, to);
        store.put("patients", num(cur, "id"), cur);
        return cur;
    }

    private Object asyncPatients(StubServer.Req r) {
        for (JsonElement e : array(r)) savePatient(clean(e.getAsJsonObject()));
        return true;
    }

    private Object checkPatient(StubServer.Req r) {
        String padId = r.need("padId");
        String initials = r.need("initials");
        String diseaseId = r.str("diseaseId") == null ? "" : r.str("diseaseId");
        JsonObject found = null;
        for (JsonObject p : store.values("patients")) {
            if (initials.equals(str(p, "initials")) && diseaseId.equals(str(p, "diseaseId"))
                    && (found == null || padId.equals(str(p, "padId")))) found = p;
        }
        JsonObject out = found == null ? new JsonObject() : without(found, "padId", "cid");
        out.addProperty("register", found != null);
        out.addProperty("exist", found != null && padId.equals(str(found, "padId")));
        return out;
    }

    private Object deletePatient(StubServer.Req r) {
        JsonObject p = store.get("patients", r.lng("id"));
        if (p != null && r.need("padId").equals(str(p, "padId"))) store.remove("patients", r.lng("id"));
        return true;
    }

    private JsonObject patient(long id) {
        JsonObject p = store.get("patients", id);
        if (p == null) throw new StubServer.Fail("No patient " + id);
        return p;
    }

    private Object selectPatient(StubServer.Req r) {
        JsonObject p = patient(r.lng("patientId"));
        p.addProperty("selectTime", now());
        store.put("patients", num(p, "id"), p);
        return p;
    }

    private Object setImage(StubServer.Req r) {
        JsonObject p = patient(r.lng("patientId"));
        p.addProperty("headimgurl", r.fileUrl(saveUpload(r, "files/patients/" + num(p, "id"))));
        store.put("patients", num(p, "id"), p);
        return p;
    }

    private Object addImage(StubServer.Req r) {
        JsonObject p = patient(r.lng("patientId"));
        Path rel = saveUpload(r, "files/patients/" + num(p, "id"));
        JsonObject photo = new JsonObject();
        photo.addProperty("id", store.nextId("photo"));
        photo.addProperty("patientId", num(p, "id"));
        photo.addProperty("path", rel.toString().replace('\\', '/'));
        photo.addProperty("url", r.fileUrl(rel));
        photo.addProperty("uploadTime", now());
        photo.addProperty("del", 0);
        store.put("photos", num(photo, "id"), photo);
        return photo;
    }

    private Object images(StubServer.Req r) {
        long patientId = r.lng("patientId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.values("photos")) {
            if (num(o, "patientId") == patientId && num(o, "del") == 0) list.add(o);
        }
        return list;
    }

    private Object deleteImages(StubServer.Req r) {
        long patientId = r.lng("patientId");
        for (String id : r.all("pics")) {
            JsonObject o = store.get("photos", id.trim());
            if (o != null && num(o, "patientId") == patientId) {
                o.addProperty("del", 1);
                store.put("photos", id.trim(), o);
            }
        }
        return true;
    }

    // ---- devices

    /** Relink devices are kept by linkId; "pads" lists the pads that reported them. */
    private JsonObject saveRelink(JsonObject to, String padId) {
        String linkId = need(to, "linkId");
        to.remove("kid");
        to.remove("loginId");
        JsonObject cur = store.get("relinks", linkId);
        if (cur == null) {
            cur = new JsonObject();
            cur.addProperty("id", store.nextId("relink"));
            cur.add("pads", new JsonArray());
        }
        to.remove("id");
        cur = merge(cur, to);
        if (padId != null && !cur.getAsJsonArray("pads").contains(new JsonPrimitive(padId))) {
            cur.getAsJsonArray("pads").add(padId);
        }
        store.put("relinks", linkId, cur);
        return cur;
    }

    private Object postDevices(StubServer.Req r) {
        String padId = r.path.substring((P + "pad/devicesV2/").length());
        if (padId.isEmpty()) throw new StubServer.Fail("missing padId");
        for (JsonElement e : array(r)) {
            JsonObject d = clean(e.getAsJsonObject());
            if (!str(d, "linkId").isBlank()) saveRelink(d, padId);
        }
        return true;
    }

    private Object editAnk(StubServer.Req r) {
        JsonObject req = object(r);
        JsonObject cur = null;
        for (JsonObject d : store.values("relinks")) if (num(d, "id") == num(req, "id")) cur = d;
        if (cur == null) throw new StubServer.Fail("No device " + num(req, "id"));
        JsonObject change = new JsonObject();
        change.addProperty("linkId", str(cur, "linkId"));
        if (req.has("name") && !req.get("name").isJsonNull()) change.add("name", req.get("name"));
        if (req.has("SN") && !req.get("SN").isJsonNull()) change.add("mainBoardSn", req.get("SN"));
        if (req.has("remark") && !req.get("remark").isJsonNull()) change.add("remark", req.get("remark"));
        change.addProperty("updateTime", now());
        return without(saveRelink(change, str(req, "padId").isBlank() ? null : str(req, "padId")), "pads");
    }

    /** Bindings are back-office state (db/bindings.json): padId -> {"macs": [..]}; none by default. */
    private Object boundDevice(StubServer.Req r) {
        JsonObject b = store.get("bindings", r.need("padId"));
        JsonArray macs = b != null && b.has("macs") ? b.getAsJsonArray("macs") : new JsonArray();
        String mac = r.str("bleMac");
        JsonObject out = new JsonObject();
        out.addProperty("connectable", mac != null && macs.contains(new JsonPrimitive(mac)));
        out.add("bounded", macs);
        return out;
    }

    /** WST devices are kept by andMac, with the padId they were sent with. */
    private JsonObject saveWst(JsonObject to) {
        String mac = need(to, "andMac");
        to.remove("kid");
        to.remove("loginId");
        to.remove("syncKey");
        JsonObject cur = store.get("wstDevices", mac);
        if (cur == null) {
            cur = new JsonObject();
            cur.addProperty("id", String.valueOf(store.nextId("wst")));
        }
        if (str(to, "id").isBlank()) to.remove("id");
        cur = merge(cur, to);
        store.put("wstDevices", mac, cur);
        return cur;
    }

    private Object saveMi(StubServer.Req r) {
        JsonObject to = object(r);
        String mac = need(to, "mac");
        JsonObject cur = store.get("mi", mac);
        if (cur == null) {
            cur = new JsonObject();
            cur.addProperty("id", String.valueOf(store.nextId("mi")));
        }
        if (str(to, "id").isBlank()) to.remove("id");
        cur = merge(cur, to);
        store.put("mi", mac, cur);
        return cur;
    }

    private Object hardwareInfo(StubServer.Req r) {
        JsonObject info;
        try {
            info = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(r.need("info")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Fail("info is not Base64 JSON");
        }
        info.addProperty("receivedTime", now());
        String id = !str(info, "deviceId").isBlank() ? str(info, "deviceId") : r.need("deviceId");
        store.put("hardware", id, info);
        return true;
    }

    private Object uploadLogs(StubServer.Req r) {
        String padNo = r.str("padNo") == null ? "" : r.str("padNo");
        Path rel = saveUpload(r, "files/logs/" + (padNo.isBlank() ? "none" : padNo.replaceAll("[^A-Za-z0-9._-]", "_")));
        JsonObject log = new JsonObject();
        log.addProperty("padNo", padNo);
        log.addProperty("name", r.str("name"));
        log.addProperty("url", r.fileUrl(rel));
        log.addProperty("time", now());
        store.put("logs", store.nextId("log"), log);
        return true;
    }

    // ---- versions: back-office state in db/appVersions.json and db/firmware.json; none means "no update".

    private Object appVersion(StubServer.Req r) {
        JsonObject v = store.get("appVersions", r.str("pkg"));
        int current = r.str("versionCode") == null ? 0 : (int) r.lng("versionCode");
        if (v == null || num(v, "versionCode") <= current) throw new StubServer.Fail("Already the latest version");
        JsonObject out = new JsonObject();
        out.addProperty("versionName", str(v, "versionName"));
        out.addProperty("versionCode", num(v, "versionCode"));
        out.addProperty("url", url(r, v));
        out.addProperty("forze", bool(v, "forze"));
        out.addProperty("tip", bool(v, "tip"));
        out.addProperty("tips", str(v, "tips"));
        return out;
    }

    private Object firmwareVersion(StubServer.Req r) {
        String name = r.str("name") == null ? "" : r.str("name");
        int code = r.str("code") == null ? 0 : (int) r.lng("code");
        JsonObject v = store.get("firmware", r.str("type") == null ? "main_board_gd32" : r.str("type"));
        JsonObject out = new JsonObject();
        boolean latest = v == null || name.equals(str(v, "versionName")) || code >= num(v, "versionCode");
        out.addProperty("latest", latest);
        out.addProperty("versionCode", v == null ? code : num(v, "versionCode"));
        out.addProperty("versionName", v == null ? name : str(v, "versionName"));
        out.addProperty("forze", v != null && bool(v, "forze"));
        out.addProperty("url", v == null ? "" : url(r, v));
        return out;
    }

    private static String url(StubServer.Req r, JsonObject v) {
        if (!str(v, "url").isBlank()) return str(v, "url");
        return str(v, "file").isBlank() ? "" : r.fileUrl(Path.of("files", str(v, "file")));
    }

    // ---- relink sessions (protobuf): record, sets and data rows per sessionId

    private Object uploadSession(StubServer.Req r) throws IOException {
        store.write("raw/session", "session-to.pb", r.body);
        ProtoDecoder d = decoder;
        if (d == null) return 0;
        JsonObject to = d.sessionTo(r.body);
        JsonObject record = to.has("session") && to.get("session").isJsonObject() ? to.getAsJsonObject("session") : null;
        List<JsonObject> rows = objects(to.get("data"));
        List<JsonObject> sets = objects(to.get("sets"));
        long sessionId = record != null ? num(record, "sessionId")
                : !rows.isEmpty() ? num(rows.get(0), "sessionId") : !sets.isEmpty() ? num(sets.get(0), "sessionId") : 0;
        if (sessionId <= 0) throw new StubServer.Fail("The upload names no session");
        JsonObject s = store.get("sessions", sessionId);
        if (s == null) {
            s = new JsonObject();
            s.add("sets", new JsonObject());
        }
        if (record != null) {
            s.add("session", record);
            s.add("account", to.get("account"));
        }
        for (JsonObject set : sets) s.getAsJsonObject("sets").add(String.valueOf(num(set, "ssid")), set);
        store.put("sessions", sessionId, s);
        return store.appendRows("session-data", String.valueOf(sessionId), rows, "id");
    }

    /** True when the server holds the session for this patient with all of its data rows. */
    private Object checkSession(StubServer.Req r) {
        long sessionId = r.lng("sessionId");
        JsonObject s = store.get("sessions", sessionId);
        if (s == null || !s.has("session")) return false;
        JsonObject record = s.getAsJsonObject("session");
        return num(record, "patientId") == r.lng("patientId")
                && store.rowCount("session-data", String.valueOf(sessionId), "id") >= num(record, "count");
    }

    private Object listSessions(StubServer.Req r) {
        long patientId = r.lng("patientId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.values("sessions")) {
            if (!s.has("session") || num(s.getAsJsonObject("session"), "patientId") != patientId) continue;
            JsonObject to = new JsonObject();
            to.add("account", s.get("account"));
            to.add("session", s.get("session"));
            JsonArray sets = new JsonArray();
            for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("sets").entrySet()) sets.add(e.getValue());
            to.add("sets", sets);
            list.add(to);
        }
        return list;
    }

    /** Go sessions are back-office state (db/goSessions.json): phone -> {syncKey, content}; pages of 20. */
    private Object goSessions(StubServer.Req r) {
        JsonObject g = store.get("goSessions", r.need("phone"));
        List<JsonObject> all = g == null ? List.of() : objects(g.get("content"));
        int page = Math.max(0, (int) r.lng("page"));
        int size = 20;
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("pageSize", size);
        out.addProperty("isLast", (page + 1) * size >= all.size());
        out.addProperty("syncKey", g == null ? "" : str(g, "syncKey"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        out.add("content", content);
        return out;
    }

    private Object uploadMiFrames(StubServer.Req r) throws IOException {
        store.write("raw/mi", "mi-session.pb", r.body);
        ProtoDecoder d = decoder;
        if (d == null) return 0;
        Map<String, List<JsonObject>> bySession = new LinkedHashMap<>();
        for (JsonObject f : objects(d.miSession(r.body))) {
            bySession.computeIfAbsent(String.valueOf(num(f, "miSessionId")), k -> new ArrayList<>()).add(f);
        }
        int first = 0;
        for (Map.Entry<String, List<JsonObject>> e : bySession.entrySet()) {
            int n = store.appendRows("mi-frames", e.getKey(), e.getValue(), "index");
            if (first == 0) first = n;
        }
        return first;
    }

    /** Returns how many frames the server holds for the session: the app's next OFFSET. */
    private Object saveWstFrames(StubServer.Req r) {
        Map<String, List<JsonObject>> bySession = new LinkedHashMap<>();
        for (JsonElement e : array(r)) {
            JsonObject f = e.getAsJsonObject();
            bySession.computeIfAbsent(need(f, "wstSessionId"), k -> new ArrayList<>()).add(f);
        }
        int first = 0;
        for (Map.Entry<String, List<JsonObject>> e : bySession.entrySet()) {
            int n = store.appendRows("wst-frames", e.getKey(), e.getValue(), "index");
            if (first == 0) first = n;
        }
        return first;
    }

    // ---- export reports: a CSV of the patient's sessions in the period, served at reportUrl

    private Object exportReport(StubServer.Req r) throws IOException {
        JsonObject q = object(r);
        String padId = need(q, "padId");
        JsonObject p = patient(num(q, "patientId"));
        long begin = num(q, "beginTime");
        long end = num(q, "endTime");
        StringBuilder csv = new StringBuilder("kind,sessionId,beginTime,endTime,sets\n");
        int sessions = 0;
        int sets = 0;
        for (JsonObject s : store.values("sessions")) {
            JsonObject rec = s.has("session") ? s.getAsJsonObject("session") : null;
            if (rec == null || num(rec, "patientId") != num(p, "id")) continue;
            long id = num(rec, "sessionId");
            if (id < begin || id > end) continue;
            int n = s.getAsJsonObject("sets").size();
            csv.append("relink,").append(id).append(',').append(id).append(',')
                    .append(id + num(rec, "totalTime")).append(',').append(n).append('\n');
            sessions++;
            sets += n;
        }
        for (JsonObject s : store.values("wstSessions")) {
            long b = num(s, "beginTime");
            if (num(s, "patientId") != num(p, "id") || b < begin || b > end) continue;
            int n = 0;
            for (JsonObject seg : store.values("wstSegments")) {
                if (num(seg, "wstSessionId") == num(s, "wstSessionId")) n++;
            }
            csv.append("wst,").append(num(s, "wstSessionId")).append(',').append(b).append(',')
                    .append(num(s, "endTime")).append(',').append(n).append('\n');
            sessions++;
            sets += n;
        }
        if (sessions == 0) throw new StubServer.Fail("No training data in this period");
        String id = String.valueOf(store.nextId("report"));
        Path rel = store.write("files/reports", "report-" + id + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject rep = new JsonObject();
        rep.addProperty("id", id);
        rep.addProperty("padId", padId);
        rep.addProperty("patientId", num(p, "id"));
        rep.addProperty("patientName", str(p, "name").isBlank() ? str(p, "initials") : str(p, "name"));
        rep.addProperty("headimgurl", str(p, "headimgurl"));
        rep.addProperty("beginTime", begin);
        rep.addProperty("endTime", end);
        rep.addProperty("reportUrl", r.fileUrl(rel));
        rep.addProperty("file", rel.toString());
        rep.addProperty("sessionCount", sessions);
        rep.addProperty("reportCount", sets);
        rep.addProperty("createdTime", now());
        store.put("reports", id, rep);
        return rep;
    }

    private Object deleteReport(StubServer.Req r) throws IOException {
        JsonObject rep = store.get("reports", r.need("id"));
        if (rep != null && r.need("padId").equals(str(rep, "padId"))) {
            store.remove("reports", r.need("id"));
            if (!str(rep, "file").isBlank()) Files.deleteIfExists(store.dir.resolve(str(rep, "file")));
        }
        return true;
    }

    // ---- helpers

    private Path saveUpload(StubServer.Req r, String folder) {
        StubServer.Upload u = r.uploads.get("file");
        if (u == null) throw new StubServer.Fail("missing file");
        return store.write(folder, u.filename(), u.data());
    }

    private List<JsonObject> withPad(String collection, String field, String padId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.values(collection)) {
            JsonElement v = o.get(field);
            boolean mine = v != null && (v.isJsonArray() ? v.getAsJsonArray().contains(new JsonPrimitive(padId))
                    : !v.isJsonNull() && padId.equals(v.getAsString()));
            if (mine) list.add(field.equals("pads") ? without(o, "pads") : o);
        }
        return list;
    }

    private static JsonObject object(StubServer.Req r) {
        JsonElement e = r.json();
        if (!e.isJsonObject()) throw new StubServer.Fail("the body is not a JSON object");
        return clean(e.getAsJsonObject());
    }

    private static JsonArray array(StubServer.Req r) {
        JsonElement e = r.json();
        if (!e.isJsonArray()) throw new StubServer.Fail("the body is not a JSON array");
        return e.getAsJsonArray();
    }

    private static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) list.add(x.getAsJsonObject());
        return list;
    }

    /** Drops the common parameters the app's interceptor adds into every JSON object body. */
    private static JsonObject clean(JsonObject o) {
        for (String k : COMMON) o.remove(k);
        return o;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        JsonObject out = into == null ? new JsonObject() : into;
        for (Map.Entry<String, JsonElement> e : from.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) copy.remove(k);
        return copy;
    }

    private static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v.isBlank()) throw new StubServer.Fail("missing " + key);
        return v;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equalsIgnoreCase(str(o, key));
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }
}
