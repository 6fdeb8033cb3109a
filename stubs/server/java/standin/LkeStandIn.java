/*
 * Stand-in for the registrar's server behind network/LkeApi, which can't be had here. It answers the
 * app's 34 calls on a loopback port from state kept in memory and seeded from lke-seed.json: it checks
 * logins, passwords and tickets, keeps the chosen emitent per ticket, filters, counts and prices, stores
 * what the app sends, and writes the PDFs and pictures it returns from the data they show. Replies carry
 * the keys of the app's models; seed keys that start with a lower-case letter are its own and never sent.
 * Tests call start() before LkeServer is first used (it sets lke.baseUrl) and reset() for the seed state.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class LkeStandIn {

    /** Root URL of the running stand-in; a system property, so that every class loader of the JVM finds the one instance. */
    private static final String ROOT = "lke.standin";
    /** Seed keys holding dates, written dd.MM.yyyy [HH:mm] in the seed and kept and sent as epoch milliseconds. */
    private static final List<String> DATES = Arrays.asList("RequestDate", "ResponseDate", "MessageCreated",
            "DocDate", "ContractDate", "DateOfStartService", "from", "to");
    /** By act period id (the app's list skips id 4), the month after the period's last day. */
    private static final int[] PERIOD_END = {3, 6, 9, 12, 0, 6, 12, 9, 12};
    private static final String CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    private static final String[] LATIN = {"a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m",
            "n", "o", "p", "r", "s", "t", "u", "f", "kh", "ts", "ch", "sh", "shch", "", "y", "", "e", "yu", "ya"};

    private final String api;
    private final Random random = new Random();
    private JsonObject db = seed();
    private boolean offline;

    private LkeStandIn(String api) {
        this.api = api;
    }

    /** Starts the stand-in once per JVM and points LkeServer's base URL at it. */
    public static synchronized void start() {
        String root = System.getProperty(ROOT);
        if (root == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                server.createContext("/", new LkeStandIn(root + "api/")::handle);
                server.setExecutor(Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "lke-stand-in");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(ROOT, root);
        }
        System.setProperty("lke.baseUrl", root + "api/");
    }

    /** Restores the seed state: users, clients and their data as seeded, no tickets or uploads, online. */
    public static void reset() {
        control("reset", "");
    }

    /** Replaces one top-level entry of the state with the given JSON (e.g. "app", the version) until reset(). */
    public static void set(String key, String json) {
        control("set?key=" + URLEncoder.encode(key, UTF_8), json);
    }

    /** While offline, every call of the app has its connection dropped without a reply. */
    public static void setOffline(boolean offline) {
        control("offline?on=" + offline, "");
    }

    private static void control(String command, String body) {
        start();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(ROOT) + "control/" + command).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(UTF_8));
            if (connection.getResponseCode() != 200) throw new IllegalStateException("stand-in: " + command);
            connection.disconnect();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = (pair + "=").split("=", 2);
                q.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1].replaceFirst("=$", ""), UTF_8));
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.startsWith("/control/")) {
                    reply = control(path.substring(9), q.get("key"), q.get("on"), new String(body, UTF_8));
                } else if (offline) {
                    exchange.close();
                    return;
                } else {
                    JsonObject in = body.length > 0 && body[0] == '{' ? parse(new String(body, UTF_8)).getAsJsonObject() : new JsonObject();
                    reply = api(path.replaceFirst("^/api/(v\\d+/)?", ""), q, exchange.getRequestHeaders().getFirst("ticket"),
                            exchange.getRequestHeaders().getFirst("Content-Type"), body, in);
                }
            }
        } catch (Refusal e) {
            reply = e.reply;
        } catch (IllegalArgumentException e) {
            reply = new Reply(400, o("Message", e.getMessage()));
        } catch (RuntimeException e) {
            reply = new Reply(500, o("Message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) exchange.getResponseBody().write(reply.body);
        exchange.close();
    }

    private Reply control(String command, String key, String on, String json) {
        if (command.equals("reset")) {
            db = seed();
            offline = false;
        } else if (command.equals("set")) {
            db.add(key, dates(parse(json)));
        } else {
            offline = Boolean.parseBoolean(on);
        }
        return done();
    }

    private Reply api(String name, Map<String, String> q, String ticketId, String contentType, byte[] body, JsonObject in) {
        JsonObject user = user(q.get("login"));
        switch (name) {
            case "user/auth":
                return auth(user, q.get("password"));
            case "user/AcceptRules":
                need(user != null && s(user, "password").equals(q.get("password")), 403, "Неверный логин или пароль");
                user.addProperty("needRules", false);
                return done();
            case "user/ChangePassword": {
                String password = q.get("newPassword");
                need(user != null && s(user, "password").equals(q.get("oldPassword")), 403, "Неверный текущий пароль");
                need(password != null && !password.equals(q.get("oldPassword")), 403, "Новый пароль должен отличаться от текущего");
                need(password.length() >= 8 && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*"), 403, s(db, "passwordPolicy"));
                user.addProperty("password", password);
                user.addProperty("expired", false);
                return done();
            }
            case "user/RecoverPassword":
                return recoverPassword(q.get("inn"), q.get("email"), q.get("login"));
            case "user/GetMobileAppVersion":
                return ok(db.get("app"));
            case "rules.html":
                return new Reply(200, s(db, "rulesHtml").getBytes(UTF_8), "text/html; charset=utf-8");
            default:
                if (name.startsWith("photo/")) return new Reply(200, png(120, 160, name.hashCode()), "image/png");
        }
        JsonObject ticket = ticketId == null ? null : obj(db, "tickets").getAsJsonObject(ticketId);
        if (ticket == null) return new Reply(401, null);
        user = user(s(ticket, "login"));
        if (name.equals("user/GetRights")) {
            JsonArray clients = new JsonArray();
            for (JsonElement id : arr(user, "clients")) clients.add(clientView(client(id.getAsString())));
            return ok(o("AvailableClients", clients));
        }
        if (name.equals("user/SelectClient")) {
            String id = q.get("clientId");
            need(id != null && arr(user, "clients").contains(new JsonPrimitive(id)), 403, "Эмитент не найден");
            ticket.addProperty("client", id);
            return ok(clientView(client(id)));
        }
        JsonObject client = client(s(ticket, "client"));
        need(client != null, 403, "Сначала выберите эмитента");
        JsonObject services = client.getAsJsonObject("AvailableServices");
        JsonObject msg = find(arr(client, "messages"), "MessageId", q.get("messageId"));
        switch (name) {
            case "Profile/GetProfile":
                return ok(profile(user, client));
            case "Profile/GetManagers": {
                JsonObject contacts = out(client.get("contacts")).getAsJsonObject();
                JsonObject manager = obj(contacts, "Manager");
                if (manager.has("PhotoUrl")) manager.addProperty("PhotoUrl", url(s(manager, "PhotoUrl")));
                return ok(contacts);
            }
            case "MessagesCenter/GetScrollableMessagesList":
                return ok(o("List", page(arr(client, "messages"), "MessageCreated", q, m -> true)));
            case "MessagesCenter/CountUnreadMessages":
                return ok(o("UnreadMessagesCount", unread(client)));
            case "MessagesCenter/ReadUnreadMessage":
                need(msg != null, 404, "Сообщение не найдено");
                msg.addProperty("IsRead", Boolean.parseBoolean(q.get("isRead")));
                return new Reply(200, o("UnreadMessagesCount", unread(client)));
            case "MessagesCenter/DownloadAttachment":
                need(b(msg, "HasAttachment") && b(msg, "CanDownloadAttachment"), 404, "Вложение не найдено");
                return pdf("Soobshchenie ot " + day(l(msg, "MessageCreated")) + ": " + s(msg, "MessageCategory"),
                        s(msg, "MessageTitle"), s(msg, "MessageBody").replaceAll("<[^>]*>", ""), "Emitent: " + s(client, "ShortNameOfficial"));
            case "Reg/GetRegServicesList":
                return ok(db.get("services"));
            case "Reg/SendServiceRequest": {
                // The app reads the text of a 500 here. A service already asked for is still in work.
                String service = q.get("serviceName");
                JsonArray asked = arr(client, "serviceRequests");
                if (find(db.getAsJsonArray("services"), "Name", service) == null) return new Reply(500, o("Message", "Услуга «" + service + "» не найдена"));
                if (asked.contains(new JsonPrimitive(service))) return new Reply(500, o("Message", "Заявка на услугу «" + service + "» уже в работе"));
                asked.add(service);
                return done();
            }
            default:
                break;
        }
        if (name.startsWith("Finance/")) {
            need(b(services, "HasFinanceDocumentsService"), 403, "Нет доступа к счетам и актам");
            return finance(name, client, q, in);
        }
        need(b(services, "HasDocumentsService"), 403, "Нет доступа к документам");
        return docs(name, user, client, q, contentType, body, in);
    }

    private Reply auth(JsonObject user, String password) {
        if (user == null || !s(user, "password").equals(password)) {
            return new Reply(403, o("Data", o("IsPasswordExpired", false, "NeedAcceptRules", false), "MessageToUser", "Неверный логин или пароль"));
        }
        if (b(user, "expired") || b(user, "needRules")) {
            return new Reply(403, o("Data", o("IsPasswordExpired", b(user, "expired"), "NeedAcceptRules", b(user, "needRules"),
                    "PasswordPolicy", s(db, "passwordPolicy"), "CabinetRulesURL", url(s(db, "rulesUrl")))));
        }
        // A user with one emitent has it chosen at once; with more, the app asks which.
        JsonArray clients = arr(user, "clients");
        String selected = clients.size() == 1 ? clients.get(0).getAsString() : null;
        String ticket = UUID.randomUUID().toString();
        obj(db, "tickets").add(ticket, o("login", s(user, "login"), "client", selected));
        return ok(o("Ticket", ticket, "SelectedClient", selected));
    }

    /** INN (of one of the user's emitents), e-mail and login, if given, must be one user's; a new password, to be changed at the next login, goes to the e-mail. */
    private Reply recoverPassword(String inn, String email, String login) {
        for (JsonElement element : db.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            boolean hasInn = false;
            for (JsonElement id : arr(user, "clients")) hasInn |= s(client(id.getAsString()), "INN").equals(inn);
            if (hasInn && s(user, "email").equalsIgnoreCase(email) && (login == null || login.isEmpty() || login.equals(s(user, "login")))) {
                user.addProperty("password", "Lke" + (10000 + random.nextInt(90000)));
                user.addProperty("expired", true);
                return new Reply(200, o("MessageToUser", "Новый пароль отправлен на " + email.charAt(0) + "***" + email.substring(email.indexOf('@'))));
            }
        }
        throw no(403, "Пользователь с такими ИНН, e-mail и логином не найден");
    }

    private JsonObject clientView(JsonObject client) {
        JsonObject view = out(client).getAsJsonObject();
        view.addProperty("UnreadMessagesCount", unread(client));
        return view;
    }

    private static int unread(JsonObject client) {
        int count = 0;
        for (JsonElement msg : arr(client, "messages")) if (!b(msg.getAsJsonObject(), "IsRead")) count++;
        return count;
    }

    private JsonObject profile(JsonObject user, JsonObject client) {
        JsonArray rights = new JsonArray();
        for (JsonElement id : arr(user, "clients")) {
            JsonObject other = client(id.getAsString());
            JsonObject services = other.getAsJsonObject("AvailableServices");
            rights.add(o("ClientName", s(other, "ShortNameOfficial"), "UserRights", a(
                    a(pair("Документы", yes(b(services, "HasDocumentsService"))), pair("Отправка запросов", yes(b(services, "CanSendDocRequests")))),
                    a(pair("Счета и акты", yes(b(services, "HasFinanceDocumentsService")))))));
        }
        return o("UserData", a(pair("ФИО", s(user, "name")), pair("Логин", s(user, "login")), pair("E-mail", s(user, "email")), pair("Телефон", s(user, "phone"))),
                "ClientData", a(pair("Полное наименование", s(client, "fullName")), pair("Краткое наименование", s(client, "ShortNameOfficial")),
                        pair("ИНН", s(client, "INN")), pair("ОГРН", s(client, "ogrn")), pair("Адрес", s(client, "address"))),
                "Rights", rights);
    }

    private Reply docs(String name, JsonObject user, JsonObject client, Map<String, String> q, String contentType, byte[] body, JsonObject in) {
        JsonArray docs = arr(client, "docs");
        JsonObject doc = find(docs, "RequestId", q.get("requestId"));
        // A report is asked for by its row or response id, and only a processed request with a report file has one.
        JsonObject report = null;
        for (JsonElement element : docs) {
            JsonObject row = element.getAsJsonObject();
            String id = String.valueOf(q.get("reportId"));
            if ((id.equals(s(row, "RowId")) || id.equals(s(row, "ResponseId"))) && "ОБРАБОТАН".equals(s(row, "RequestStatus")) && row.has("ResponsePdfFileName")) report = row;
        }
        switch (name) {
            case "Docs/GetScrollableDocsList":
                return ok(o("List", page(docs, "RequestDate", q, row -> true)));
            case "Docs/GetRequestData":
                need(doc != null, 404, "Запрос не найден");
                return ok(arr(doc, "params"));
            case "Docs/SendReportToUser":
                need(report != null, 403, "Отчёт по этому запросу ещё не готов");
                return new Reply(200, o("MessageToUser", "Отчёт № " + s(report, "ResponseRegNumber") + " отправлен на адрес " + s(user, "email")));
            case "Docs/GetReportFile.Pdf": {
                need(report != null, 404, "Отчёт не найден");
                List<String> lines = new ArrayList<>(Arrays.asList("Otchet No " + s(report, "ResponseRegNumber") + " ot " + day(l(report, "ResponseDate")),
                        "Po zaprosu No " + s(report, "RequestRegNumber") + " ot " + day(l(report, "RequestDate")) + ": " + s(report, "RequestType"),
                        "Emitent: " + s(client, "ShortNameOfficial") + ", INN " + s(client, "INN")));
                for (JsonElement param : arr(report, "params")) lines.add(s(param.getAsJsonObject(), "Description") + ": " + s(param.getAsJsonObject(), "Value"));
                return pdf(lines.toArray(new String[0]));
            }
            case "Docs/GetRequestFile": {
                JsonObject upload = obj(db, "uploads").getAsJsonObject(String.valueOf(s(doc, "file")));
                if (upload != null) return new Reply(200, Base64.getDecoder().decode(s(upload, "data")), s(upload, "type"));
                if ("image".equals(s(doc, "attach"))) return new Reply(200, png(160, 120, s(doc, "RequestId").hashCode()), "image/png");
                need("pdf".equals(s(doc, "attach")), 404, "У запроса нет вложения");
                return pdf("Zapros No " + s(doc, "RequestRegNumber") + " ot " + day(l(doc, "RequestDate")), s(doc, "RequestType"), "Emitent: " + s(client, "ShortNameOfficial"));
            }
            default:
                break;
        }
        JsonObject services = client.getAsJsonObject("AvailableServices");
        String reason = s(services, "CanNotSendRequestsReason");
        need(b(services, "CanSendDocRequests"), 403, reason != null ? reason : "Нет права отправлять запросы");
        JsonObject form = db.getAsJsonObject("form").deepCopy();
        for (Map.Entry<String, JsonElement> entry : obj(client, "form").entrySet()) form.add(entry.getKey(), entry.getValue());
        JsonObject datum = find(form.getAsJsonArray("ReportsMetaData"), "Code", q.getOrDefault("reportTypeCode", s(in, "reportTypeCode")));
        switch (name) {
            case "Docs/GetRequestFormMetadata":
                return ok(form);
            case "Docs/GetReportTemplateFile.Pdf":
                need(b(datum, "HasReportTemplate"), 404, "Бланк не найден");
                return pdf("Blank zaprosa " + s(datum, "Code") + ": " + s(datum, "Title"), "Emitent: " + s(client, "ShortNameOfficial"),
                        "Polya: " + s(datum, "ItemNames").replace(",", ", "), "Data: ____________   Podpis: ____________");
            case "Docs/GetInstrList": {
                long on = date(q.get("onDate"));
                JsonArray list = new JsonArray();
                for (JsonElement element : arr(client, "instruments")) {
                    JsonObject instr = element.getAsJsonObject();
                    if (on > 0 && l(instr, "from") <= on && (!instr.has("to") || on < l(instr, "to") + 86400000L)) list.add(out(instr));
                }
                return ok(list);
            }
            case "Docs/UploadFile":
                return upload(body, contentType, l(form, "maxFileSize"));
            case "Docs/GetUrgentMessage":
                return urgentMessage(form, q.get("urgentServiceId"), date(q.get("dateFrom")), date(q.get("dateTo")));
            case "Docs/GetRequestCost":
                check(form, datum, in);
                return ok(cost(form, in));
            case "Docs/PostFormalRequest":
                check(form, datum, in);
                docs.add(newRequest(form, in, s(datum, "Title"), false));
                return done();
            case "Docs/PostUnformalRequest":
                need(obj(db, "uploads").has(String.valueOf(s(in, "FileData"))), 400, "Файл запроса не загружен");
                need(s(in, "DocumentType") != null, 400, "Не указан тип документа");
                docs.add(newRequest(form, in, s(in, "DocumentType"), true));
                return done();
            default:
                return new Reply(404, null);
        }
    }

    /** Keeps the first part of a multipart body when it is a PNG, JPEG or PDF of an allowed size, under a new id. */
    private Reply upload(byte[] body, String contentType, long maxSize) {
        String boundary = "--" + String.valueOf(contentType).replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, ISO_8859_1);
        int head = text.indexOf("\r\n\r\n", Math.max(0, text.indexOf(boundary))) + 4;
        int end = text.indexOf("\r\n" + boundary, head);
        need(head > 3 && end > head && end - head <= maxSize, 400, "Файл не получен или больше допустимого размера");
        String start = text.substring(head, head + Math.min(4, end - head));
        String type = start.equals("\u0089PNG") ? "image/png" : start.startsWith("\u00ff\u00d8") ? "image/jpeg" : start.equals("%PDF") ? "application/pdf" : null;
        need(type != null, 400, "Можно загрузить только PNG, JPEG или PDF");
        String id = "F" + next();
        obj(db, "uploads").add(id, o("type", type, "data", Base64.getEncoder().encodeToString(Arrays.copyOfRange(body, head, end))));
        return ok(new JsonPrimitive(id));
    }

    /** Checks a formal request against the form: a known typed report, every field of its type, and a delivery the form offers. */
    private void check(JsonObject form, JsonObject datum, JsonObject request) {
        need(datum != null && !b(datum, "IsCodexNonTypized"), 400, "Неизвестный тип отчёта");
        List<String> filled = new ArrayList<>();
        for (JsonElement element : arr(request, "itemArray")) {
            JsonObject item = element.getAsJsonObject();
            // An empty instrument list is what the app sends when none is valid on the date.
            if (s(item, "itemValue") != null || "INSTR_LIST".equals(s(item, "itemName"))) filled.add(s(item, "itemName"));
        }
        for (String code : s(datum, "ItemNames").split(",")) need(filled.contains(code), 400, "Не заполнено поле " + code);
        if (!b(request, "supplyFormOriginal")) return;
        String type = String.valueOf(s(request, "deliveryType"));
        int copies = i(request, "num_of_copies");
        need(obj(db, "delivery").has(type), 400, "Неизвестный способ получения: " + type);
        need(copies >= 1 && copies <= 20, 400, "Число экземпляров должно быть от 1 до 20");
        need(type.equals("self") || s(request, "address") != null, 400, "Не указан адрес доставки");
        need(!type.endsWith("_mail") || String.valueOf(s(request, "zip")).matches("\\d{6}"), 400, "Индекс должен состоять из 6 цифр");
        need(!type.equals("self") || !b(form, "IsEdoOtobrazhatOffisi") || arr(form, "Filials").contains(new JsonPrimitive(String.valueOf(s(request, "office")))),
                400, "Не выбран офис получения");
    }

    /** The cost of a formal request from the seeded prices; a report type without a price is priced by hand. */
    private JsonObject cost(JsonObject form, JsonObject request) {
        JsonObject prices = db.getAsJsonObject("prices");
        String code = s(request, "reportTypeCode");
        if (!prices.has(code)) return o("IsHandMade", true);
        List<String> rows = new ArrayList<>();
        double sum = row(rows, "Отчёт «" + s(request, "reportTypeName") + "»", d(prices, code));
        if (b(request, "supplyFormOriginal")) {
            JsonObject delivery = obj(db, "delivery").getAsJsonObject(s(request, "deliveryType"));
            int extra = i(request, "num_of_copies") - 1;
            if (extra > 0) sum += row(rows, "Дополнительные экземпляры: " + extra, extra * d(prices, "copy"));
            if (d(delivery, "price") > 0) sum += row(rows, "Доставка: " + s(delivery, "title"), d(delivery, "price"));
            if (b(request, "scan_form_original") && !b(request, "scan_form_original_free_of_charge")) sum += row(rows, "Скан-копия", d(prices, "scan"));
        }
        JsonObject urgent = find(form.getAsJsonArray("UrgentTypes"), "Id", s(request, "urgent_service_id"));
        if (urgent != null && !b(request, "urgent_service_free_of_charge")) sum += row(rows, "Срочность: " + s(urgent, "Title"), d(urgent, "price"));
        return o("IsHandMade", false, "Message", "Стоимость: " + rub(sum), "Description", String.join("<br>", rows));
    }

    private static double row(List<String> rows, String what, double price) {
        rows.add(what + " — " + rub(price));
        return price;
    }

    /** When a report done urgently is ready: the type's working days counted from today, or from the report's date if later. */
    private Reply urgentMessage(JsonObject form, String id, long from, long to) {
        JsonObject urgent = find(form.getAsJsonArray("UrgentTypes"), "Id", id);
        need(urgent != null, 404, "Неизвестный вид срочного исполнения");
        Calendar ready = Calendar.getInstance();
        ready.setTimeInMillis(Math.max(ready.getTimeInMillis(), Math.max(from, to)));
        for (int days = i(urgent, "days"); days > 0; ) {
            ready.add(Calendar.DAY_OF_MONTH, 1);
            if (ready.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && ready.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) days--;
        }
        String on = to != 0 ? " за период с " + day(from) + " по " + day(to) : from != 0 ? " на " + day(from) : "";
        return new Reply(200, o("MessageToUser", s(urgent, "Title") + ": отчёт" + on + " будет готов не позднее "
                + day(ready.getTimeInMillis()) + ", доплата " + rub(d(urgent, "price"))));
    }

    /** A sent request as the documents list shows it, with the parameters that GetRequestData gives back. */
    private JsonObject newRequest(JsonObject form, JsonObject request, String type, boolean informal) {
        JsonArray params = new JsonArray();
        for (JsonElement element : arr(request, "itemArray")) {
            JsonObject item = element.getAsJsonObject();
            param(params, String.valueOf(s(item, "itemDescription")).replaceAll(":\\s*$", ""),
                    s(item, "itemValueDescription") != null ? s(item, "itemValueDescription") : s(item, "itemValue"));
        }
        if (b(request, "supplyFormOriginal")) {
            param(params, "Получение", s(obj(db, "delivery").getAsJsonObject(s(request, "deliveryType")), "title") + ", экз.: " + s(request, "num_of_copies"));
            param(params, "Адрес", join(s(request, "zip"), join(s(request, "address"), s(request, "office"))));
        }
        param(params, "Основание", join(s(request, "request_reason_title"), s(request, "request_reason_narrative")));
        param(params, "Срочность", s(find(form.getAsJsonArray("UrgentTypes"), "Id", s(request, "urgent_service_id")), "Title"));
        param(params, "Комментарий", s(request, "Comment"));
        param(params, "Файл", String.valueOf(s(request, "FileName")).replaceFirst(".*/", "").replace("null", ""));
        int n = next();
        Calendar now = Calendar.getInstance();
        return o("RowId", "R" + n, "RequestId", "Q" + n, "RequestType", type, "IsRequestNonTypized", informal,
                "RequestDate", now.getTimeInMillis(), "RequestRegNumber", "З-" + now.get(Calendar.YEAR) + "/" + n,
                "RequestStatus", "ЗАРЕГИСТРИРОВАН", "params", params, "file", informal ? s(request, "FileData") : null);
    }

    private Reply finance(String name, JsonObject client, Map<String, String> q, JsonObject in) {
        JsonArray docs = arr(client, "finance");
        JsonObject doc = find(docs, "RowId", q.get("docId"));
        JsonArray addresses = new JsonArray();
        for (JsonElement address : arr(obj(client, "form"), "ClientAddresses")) {
            addresses.add(s(address.getAsJsonObject(), "Key") + ", " + s(address.getAsJsonObject(), "Value"));
        }
        Calendar now = Calendar.getInstance();
        int firstYear = i(client, "serviceYear");
        switch (name) {
            case "Finance/GetScrollableDocsList": {
                // 1: bills not yet paid in full, 2: all bills, 3: acts.
                int type = Integer.parseInt(String.valueOf(q.get("filter.listType")));
                need(type >= 1 && type <= 3, 400, "Неизвестный список документов: " + type);
                JsonArray list = page(docs, "DocDate", q, row -> "act".equals(s(row, "kind")) ? type == 3 : type == 2 || type == 1 && d(row, "PaidSum") < d(row, "DocSum"));
                for (JsonElement element : list) {
                    JsonObject row = element.getAsJsonObject();
                    double paid = d(row, "PaidSum");
                    if (!row.has("ServiceStatus")) row.addProperty("ServiceStatus", paid >= d(row, "DocSum") ? "Оплачен" : paid > 0 ? "Оплачен частично" : "Не оплачен");
                }
                return ok(o("Docs", o("List", list)));
            }
            case "Finance/DownloadDocument":
                need(doc != null, 404, "Документ не найден");
                need(!b(doc, "IsFedo"), 403, "Документ передан через систему ЭДО");
                return pdf(s(doc, "DocTypeName") + " No " + s(doc, "DocNum") + " ot " + day(l(doc, "DocDate")), "Usluga: " + s(doc, "ServiceName"),
                        "Dogovor No " + s(doc, "ContractNum") + " ot " + day(l(doc, "ContractDate")),
                        "Summa: " + rub(d(doc, "DocSum")) + ", oplacheno: " + rub(d(doc, "PaidSum")), "Platelshchik: " + s(client, "fullName") + ", INN " + s(client, "INN"));
            case "Finance/GetOrderReconciliationActMetadata":
                return ok(o("MinYear", firstYear, "MaxYear", now.get(Calendar.YEAR), "CountDays", i(db, "orderDays")));
            case "Finance/GetOrderDocumentsMetadata": {
                JsonArray documents = new JsonArray();
                for (JsonElement element : docs) {
                    JsonObject row = element.getAsJsonObject();
                    if (!b(row, "IsFedo")) documents.add(o("Id", Integer.parseInt(s(row, "RowId")), "DocNum", s(row, "DocNum"), "DocDate", l(row, "DocDate")));
                }
                return ok(o("Documents", documents, "Addresses", addresses, "CountDays", i(db, "orderDays")));
            }
            case "Finance/OrderReconciliationAct": {
                // An act is made for a period that has ended, within the years the registrar has kept the register.
                int period = i(in, "Period");
                long end = l(in, "EndDate");
                if (period == 9) {
                    need(l(in, "StartDate") >= new GregorianCalendar(firstYear, 0, 1).getTimeInMillis() && end >= l(in, "StartDate"), 403,
                            "Укажите период не ранее " + firstYear + " года");
                } else {
                    need(period >= 0 && period < 9 && PERIOD_END[period] > 0, 403, "Неизвестный период");
                    need(i(in, "Year") >= firstYear && i(in, "Year") <= now.get(Calendar.YEAR), 403, "Акт можно заказать за " + firstYear + "–" + now.get(Calendar.YEAR) + " годы");
                    end = new GregorianCalendar(i(in, "Year"), PERIOD_END[period], 1).getTimeInMillis() - 1;
                }
                need(end <= now.getTimeInMillis(), 403, "Период ещё не закончился: акт можно заказать после " + day(end));
                arr(client, "orders").add(o("act", in));
                return done();
            }
            case "Finance/OrderDocuments": {
                JsonArray ids = arr(in, "DocumentIds");
                need(ids.size() > 0, 403, "Выберите документы");
                need(addresses.contains(new JsonPrimitive(String.valueOf(s(in, "Address")))), 403, "Адрес доставки не найден");
                for (JsonElement id : ids) {
                    JsonObject row = find(docs, "RowId", id.getAsString());
                    need(row != null && !b(row, "IsFedo"), 403, "Дубликат документа " + id + " заказать нельзя");
                    for (JsonElement order : arr(client, "orders")) {
                        need(!arr(order.getAsJsonObject(), "duplicates").contains(id), 403, "Дубликат документа " + s(row, "DocNum") + " уже заказан");
                    }
                }
                arr(client, "orders").add(o("duplicates", ids, "address", s(in, "Address")));
                return done();
            }
            default:
                return new Reply(404, null);
        }
    }

    /** The rows that pass, newest first (direction -1: oldest first), at most rowsCount of them. */
    private static JsonArray page(JsonArray all, String dateKey, Map<String, String> q, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : all) if (keep.test(element.getAsJsonObject())) rows.add(element.getAsJsonObject());
        Comparator<JsonObject> byDate = Comparator.comparingLong(row -> l(row, dateKey));
        rows.sort("-1".equals(q.get("direction")) ? byDate : byDate.reversed());
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(rows.size(), Integer.parseInt(q.getOrDefault("rowsCount", "1000"))))) page.add(out(row));
        return page;
    }

    private JsonObject user(String login) {
        return find(db.getAsJsonArray("users"), "login", login);
    }

    private JsonObject client(String id) {
        return find(db.getAsJsonArray("clients"), "Id", id);
    }

    private int next() {
        db.addProperty("seq", i(db, "seq") + 1);
        return i(db, "seq");
    }

    private String url(String path) {
        return path.startsWith("http") ? path : api + path;
    }

    // JSON.

    private static JsonObject seed() {
        try (Reader reader = new InputStreamReader(LkeStandIn.class.getResourceAsStream("/lke-seed.json"), UTF_8)) {
            return dates(new JsonParser().parse(reader)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement parse(String json) {
        return new JsonParser().parse(json);
    }

    private static JsonElement dates(JsonElement element) {
        if (element.isJsonArray()) for (JsonElement item : element.getAsJsonArray()) dates(item);
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (DATES.contains(entry.getKey())) entry.setValue(new JsonPrimitive(date(entry.getValue().getAsString())));
                else dates(entry.getValue());
            }
        }
        return element;
    }

    /** A copy without the stand-in's own keys. */
    private static JsonElement out(JsonElement element) {
        if (element == null || element.isJsonPrimitive()) return element;
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(out(item));
            return copy;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            if (!Character.isLowerCase(entry.getKey().charAt(0))) copy.add(entry.getKey(), out(entry.getValue()));
        }
        return copy;
    }

    /** An object of key-value pairs, null values left out. */
    private static JsonObject o(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) if (pairs[k + 1] != null) object.add((String) pairs[k], tree(pairs[k + 1]));
        return object;
    }

    private static JsonArray a(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(tree(item));
        return array;
    }

    private static JsonElement tree(Object value) {
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }

    private static JsonObject pair(String description, String value) {
        return o("Description", description, "Value", value);
    }

    private static void param(JsonArray params, String description, String value) {
        if (value != null && !value.isEmpty()) params.add(pair(description, value));
    }

    private static String yes(boolean value) {
        return value ? "Да" : "Нет";
    }

    private static String join(String first, String second) {
        return first == null ? second : second == null ? first : first + ", " + second;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) if (value != null && value.equals(s(element.getAsJsonObject(), key))) return element.getAsJsonObject();
        return null;
    }

    /** The object under the key, made empty if missing. */
    private static JsonObject obj(JsonObject object, String key) {
        if (!object.has(key)) object.add(key, new JsonObject());
        return object.getAsJsonObject(key);
    }

    /** The array under the key, made empty if missing. */
    private static JsonArray arr(JsonObject object, String key) {
        if (!object.has(key)) object.add(key, new JsonArray());
        return object.getAsJsonArray(key);
    }

    private static String s(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean b(JsonObject object, String key) {
        return Boolean.parseBoolean(s(object, key));
    }

    private static int i(JsonObject object, String key) {
        return (int) d(object, key);
    }

    private static long l(JsonObject object, String key) {
        return s(object, key) == null ? 0 : Long.parseLong(s(object, key));
    }

    private static double d(JsonObject object, String key) {
        return s(object, key) == null ? 0 : Double.parseDouble(s(object, key));
    }

    private static void need(boolean ok, int code, String text) {
        if (!ok) throw no(code, text);
    }

    private static Refusal no(int code, String text) {
        return new Refusal(new Reply(code, code == 400 ? o("Message", text) : o("MessageToUser", text)));
    }

    private static Reply ok(JsonElement data) {
        return new Reply(200, o("Data", out(data)));
    }

    private static Reply done() {
        return new Reply(200, new JsonObject());
    }

    /** Epoch milliseconds of a date given as digits, dd.MM.yyyy [HH:mm] or yyyy-MM-dd; 0 for none. */
    private static long date(String text) {
        if (text == null || text.isEmpty()) return 0;
        if (text.matches("\\d+")) return Long.parseLong(text);
        for (String pattern : new String[]{"dd.MM.yyyy HH:mm", "dd.MM.yyyy", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text).getTime();
            } catch (ParseException ignored) {
                // Tried with the next pattern.
            }
        }
        throw new IllegalArgumentException("Неверная дата: " + text);
    }

    private static String day(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy").format(new Date(millis));
    }

    private static String rub(double sum) {
        return String.format(new Locale("ru"), "%,.2f руб.", sum);
    }

    // Files.

    /** A one-page A4 PDF of the lines in Helvetica, Cyrillic written in Latin letters, which the standard font has. */
    private static Reply pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 15 TL 50 790 Td");
        for (String line : lines) {
            StringBuilder latin = new StringBuilder();
            for (char c : String.valueOf(line).toCharArray()) {
                int k = CYRILLIC.indexOf(Character.toLowerCase(c));
                String letters = k < 0 ? (c == '«' || c == '»' ? "\"" : c == '№' ? "No" : c < 128 ? String.valueOf(c) : " ") : LATIN[k];
                latin.append(k >= 0 && Character.isUpperCase(c) && !letters.isEmpty() ? Character.toUpperCase(letters.charAt(0)) + letters.substring(1) : letters);
            }
            for (int from = 0; from < latin.length(); from += 90) {
                text.append(" (").append(latin.substring(from, Math.min(latin.length(), from + 90)).replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
            }
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int k = 0; k < objects.length; k++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Reply(200, pdf.toString().getBytes(ISO_8859_1), "application/pdf");
    }

    /** A PNG of one colour, taken from the seed. */
    private static byte[] png(int width, int height, int seed) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    zip.write(0);
                    for (int x = 0; x < width * 3; x++) zip.write(64 + (seed >> (16 - x % 3 * 8) & 127));
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, (byte) (width >> 8), (byte) width, 0, 0, (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes(ISO_8859_1));
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, JsonElement json) {
            this(code, json == null ? new byte[0] : json.toString().getBytes(UTF_8), "application/json; charset=utf-8");
        }

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    /** A call turned down; its reply is sent as it is. */
    private static final class Refusal extends RuntimeException {
        final Reply reply;

        Refusal(Reply reply) {
            this.reply = reply;
        }
    }
}
