// Stand-in for the app's backend (BaseConstant.SERVER_ADDRESS, .../adm/api/), which can't be had here. It answers the calls of
// ServiceApiMine that the jobs make, in the BaseResp JSON the app parses ({code, msg, data}; 200 = success, 5001 = login expired),
// computed from backend-data.json and the request, and serves the files its records name: placeholder PNGs and a dummy update apk.
package stubs.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Start with {@link #start(int)}; the URL it returns is the app's "server.address". The data file is the System property
 * "backend.data", else stubs/host/stubs/backend/backend-data.json under the working directory, else the class-path resource beside
 * this class. It is read anew on every start; the setters change the running copy.
 */
public final class BackendStub {
    /** The path of BaseConstant.SERVER_ADDRESS, under which Retrofit resolves ServiceApiMine's relative paths. */
    public static final String API = "/adm/api/";
    /** Where the pictures and the apk are served. */
    public static final String FILES = "/adm/files/";
    private static HttpServer server;
    private static JsonObject data;

    public static synchronized String start(int port) throws IOException {
        data = load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, BackendStub::api);
        server.createContext(FILES, BackendStub::file);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** While set, every endpoint answers code 5001, as the real backend does for an expired login. */
    public static synchronized void setLoginExpired(boolean expired) {
        data.addProperty("loginExpired", expired);
    }

    /** The version the backend offers; the app shows the update dialog when it differs from its own versionName. */
    public static synchronized void setVersion(String version, boolean mustInstall) {
        data.getAsJsonObject("version").addProperty("version", version);
        data.getAsJsonObject("version").addProperty("mustInstall", mustInstall);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static JsonObject load() throws IOException {
        Path file = Path.of(System.getProperty("backend.data", "stubs/host/stubs/backend/backend-data.json"));
        try (Reader in = Files.exists(file) ? Files.newBufferedReader(file, UTF_8)
                : new InputStreamReader(BackendStub.class.getResourceAsStream("backend-data.json"), UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static void api(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(API.length());
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        // Picture and apk addresses are built from the address the app called, so they work on any port.
        JsonObject answer = answer(route, body, "http://" + ex.getRequestHeaders().getFirst("Host") + FILES);
        if (answer == null) send(ex, 404, "text/plain", ("no endpoint " + route).getBytes(UTF_8));
        else send(ex, 200, "application/json;charset=utf-8", new GsonBuilder().serializeNulls().create().toJson(answer).getBytes(UTF_8));
    }

    private static synchronized JsonObject answer(String route, String body, String files) {
        JsonObject answer;
        switch (route) {
            case "POST app/sysConfig/getSysConfig/802811894587397": answer = ok(version(files)); break;
            case "GET app/device/getAppRecommendDevice": answer = ok(item(device(data.get("recommendId").getAsInt()), files)); break;
            case "GET app/device/getAppDeviceTypeData": answer = ok(byCategory(files)); break;
            case "POST app/device/getAppDeviceById":
                JsonObject device = device(JsonParser.parseString(body).getAsJsonObject().get("id").getAsInt());
                answer = device == null ? resp(500, "设备不存在", null) : ok(item(device, files));
                break;
            default: return null;
        }
        return data.get("loginExpired").getAsBoolean() ? resp(5001, "登录已过期，请重新登录", null) : answer;
    }

    private static JsonObject resp(int code, String msg, JsonElement payload) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", code);
        resp.addProperty("msg", msg);
        resp.add("data", payload);
        return resp;
    }

    private static JsonObject ok(JsonElement payload) {
        return resp(200, "操作成功", payload);
    }

    /** A VersionBean: configValue = version, note, remark = apk address, remarkOne "0" = may be skipped, "1" = must be installed. */
    private static JsonObject version(String files) {
        JsonObject v = data.getAsJsonObject("version"), bean = new JsonObject();
        bean.addProperty("id", "802811894587397");
        bean.addProperty("configKey", "app_version");
        bean.addProperty("configName", "安卓版本");
        bean.add("configValue", v.get("version"));
        bean.add("note", v.get("note"));
        bean.addProperty("remark", files + v.get("apk").getAsString());
        bean.addProperty("remarkOne", v.get("mustInstall").getAsBoolean() ? "1" : "0");
        bean.addProperty("remarkTwo", "");
        bean.addProperty("remarkThree", "");
        bean.addProperty("isSystem", true);
        bean.addProperty("status", true);
        bean.addProperty("createId", "1");
        bean.addProperty("updateId", "1");
        bean.add("createTime", v.get("updateTime"));
        bean.add("updateTime", v.get("updateTime"));
        return bean;
    }

    private static JsonObject device(int id) {
        for (JsonElement d : data.getAsJsonArray("devices")) if (d.getAsJsonObject().get("id").getAsInt() == id) return d.getAsJsonObject();
        return null;
    }

    /** A DeviceBeanItem: the data file's fields, plus its category's name, the recommend flag and the picture lists. */
    private static JsonObject item(JsonObject device, String files) {
        JsonObject item = device.deepCopy();
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("id").equals(device.get("typeId"))) item.add("typeName", c.getAsJsonObject().get("name"));
        item.addProperty("recommend", device.get("id").equals(data.get("recommendId")) ? 1 : 0);
        item.add("updateTime", device.get("createTime"));
        item.add("deviceImgList", images(item.remove("deviceImg"), device, 1, files));
        item.add("teamImgList", images(item.remove("teamImg"), device, 2, files));
        item.add("promotionImgList", images(item.remove("promotionImg"), device, 3, files));
        return item;
    }

    /** DeviceImage records for the named files; imgType 1 = device, 2 = team, 3 = promotion. */
    private static JsonArray images(JsonElement names, JsonObject device, int type, String files) {
        JsonArray list = new JsonArray();
        int deviceId = device.get("id").getAsInt();
        for (int n = 0; n < names.getAsJsonArray().size(); n++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", deviceId * 100 + type * 10 + n);
            image.addProperty("deviceId", deviceId);
            image.addProperty("img", files + names.getAsJsonArray().get(n).getAsString());
            image.addProperty("imgType", String.valueOf(type));
            image.add("createTime", device.get("createTime"));
            list.add(image);
        }
        return list;
    }

    /** A list of DeviceBean: each category (by sort) with its models (by sort). */
    private static JsonArray byCategory(String files) {
        JsonArray list = new JsonArray();
        for (JsonObject c : sorted(data.getAsJsonArray("categories"))) {
            JsonArray models = new JsonArray();
            for (JsonObject d : sorted(data.getAsJsonArray("devices"))) if (d.get("typeId").equals(c.get("id"))) models.add(item(d, files));
            JsonObject bean = new JsonObject();
            bean.add("data", models);
            bean.add("name", c.get("name"));
            bean.add("sort", c.get("sort"));
            list.add(bean);
        }
        return list;
    }

    private static List<JsonObject> sorted(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return list;
    }

    private static void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(FILES.length());
        JsonObject version, images;
        synchronized (BackendStub.class) {
            version = data.getAsJsonObject("version").deepCopy();
            images = data.getAsJsonObject("images").deepCopy();
        }
        if (name.equals(version.get("apk").getAsString()))
            send(ex, 200, "application/vnd.android.package-archive", new byte[version.get("apkSize").getAsInt()]);
        else if (images.has(name)) send(ex, 200, "image/png", png(images.get(name).getAsString()));
        else send(ex, 404, "text/plain", ("no file " + name).getBytes(UTF_8));
    }

    /** A plain 320x240 picture of the given colour ("#RRGGBB"). */
    private static byte[] png(String colour) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), Integer.parseInt(colour.substring(1), 16));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
