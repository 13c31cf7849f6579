// Stand-in for the app's own server (https://www.novel-app.example/, which can't be had): a small HTTP server on
// 127.0.0.1 (free port) that answers the app's api/... calls from in-memory state seeded from /seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {

    /** A handler may return this to send bytes as they are (files). */
    public static class Raw {
        public final String contentType;
        public final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final State state;
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    /** files written by the app (uploads), served under files/… like the seeded ones */
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    public Server() {
        state = State.load();
        Part1Api.register(this);
        Part2Api.register(this);
    }

    public static void main(String[] args) throws Exception {
        Server s = new Server();
        s.start();
        System.out.println("backend stand-in listening at " + s.base());
    }

    public int start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        http.createContext("/", this::dispatch);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        port = http.getAddress().getPort();
        return port;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Full URL of a file the data names ("files/x.png"); absolute URLs and empty names pass through. */
    public String url(String file) {
        if (file == null || file.isEmpty() || file.startsWith("http://") || file.startsWith("https://")) {
            return file == null ? "" : file;
        }
        return base() + file;
    }

    /** Keeps uploaded bytes and returns the relative name ("files/upload/…") to store in the state. */
    public synchronized String putFile(String fileName, byte[] data) {
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            ext = fileName.substring(fileName.lastIndexOf('.'));
        }
        String name = "files/upload/" + (uploads.size() + 1) + ext;
        uploads.put(name, data);
        return name;
    }

    public void route(String method, String path, Handler h) {
        routes.put(method.toUpperCase(Locale.ROOT) + " " + path.toLowerCase(Locale.ROOT), h);
    }

    public static Map<String, Object> ok(Object result) {
        return ok(result, "ok");
    }

    public static Map<String, Object> ok(Object result, String message) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("StatusCode", 200);
        m.put("Message", message);
        m.put("Result", result);
        return m;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("StatusCode", code);
        m.put("Message", message);
        m.put("Result", null);
        return m;
    }

    /** A JSON object with keys in the given order: obj("Id", 1, "Name", "x"). */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw, "UTF-8");
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            Object result;
            if (path.toLowerCase(Locale.ROOT).startsWith("files/")) {
                byte[] f = file(path);
                result = f == null ? null : new Raw(contentType(path), f);
            } else {
                String key = path.toLowerCase(Locale.ROOT);
                Handler h = routes.get(method + " " + key);
                if (h == null) {
                    h = routes.get(("GET".equals(method) ? "POST " : "GET ") + key);
                }
                if (h == null) {
                    result = null;
                } else {
                    Req r = parse(ex, method, path);
                    System.out.println("[backend] " + r);
                    synchronized (state) {
                        result = h.handle(r);
                    }
                }
            }
            if (result == null) {
                status = 404;
                System.out.println("[backend] 404 " + method + " " + path);
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (result instanceof Raw) {
                out = ((Raw) result).body;
                type = ((Raw) result).contentType;
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            out = GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private synchronized byte[] file(String path) throws IOException {
        byte[] up = uploads.get(path);
        if (up != null) {
            return up;
        }
        if (path.contains("..")) {
            return null;
        }
        InputStream in = Server.class.getResourceAsStream("/" + path);
        if (in == null) {
            return null;
        }
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static Req parse(HttpExchange ex, String method, String path) throws IOException {
        Req r = new Req(method, path);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            form(r, q);
        }
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            String lct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
            if (lct.startsWith("multipart/")) {
                multipart(r, body, boundary(ct));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (lct.contains("json") || text.startsWith("{")) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject()) {
                            JsonObject o = e.getAsJsonObject();
                            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                                JsonElement v = en.getValue();
                                if (!v.isJsonNull()) {
                                    r.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                                }
                            }
                        }
                    } catch (RuntimeException notJson) {
                        form(r, text);
                    }
                } else {
                    form(r, text);
                }
            }
        }
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            r.put(k, v);
        }
    }

    private static String boundary(String ct) {
        for (String part : ct.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = part.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return "";
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLine(body, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int next = indexOf(body, delim, dataStart);
            if (next < 0) break;
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            String name = null;
            String fileName = null;
            for (String h : headers.split("\r\n")) {
                if (h.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                    name = headerParam(h, "name");
                    fileName = headerParam(h, "filename");
                }
            }
            if (name != null) {
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                if (fileName != null) {
                    r.putFile(name, fileName, data);
                } else {
                    r.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String header, String key) {
        for (String part : header.split(";")) {
            part = part.trim();
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = part.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipLine(byte[] b, int i) {
        while (i < b.length && b[i] != '\n') i++;
        return i + 1;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
