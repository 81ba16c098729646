// Stand-in for the school's API server, written for this project: answers the app's
// .../api/Work/<Method> calls from stubs/server/data.json and serves /Imagefile/school/<name>
// from stubs/server/files/. The app reaches it through the http.proxyHost/http.proxyPort setting.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolApiServer {
    private static final Pattern API = Pattern.compile("/(?:SchoolApi|SMHeraApi|SMSchoolApi)/api/Work/(\\w+)");
    private static final Pattern FILE = Pattern.compile("/Imagefile/school/([\\w.-]+)");

    private final HttpServer server;
    private final JSONObject data;
    private final File filesDir;
    private final Map<Integer, String> tokens = new ConcurrentHashMap<>();

    private SchoolApiServer(int port) throws Exception {
        File dataFile = new File(System.getProperty("stub.data", "stubs/server/data.json"));
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SchoolApiServer start(int port) {
        try {
            return new SchoolApiServer(port);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** SDID -> Token, as received by SaveToken. */
    public Map<Integer, String> tokens() {
        return Collections.unmodifiableMap(tokens);
    }

    public static void main(String[] args) {
        SchoolApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher api = API.matcher(path);
            Matcher file = FILE.matcher(path);
            if (api.matches()) {
                String body = answer(api.group(1), query(ex.getRequestURI().getRawQuery()), readAll(ex.getRequestBody()));
                if (body == null) {
                    send(ex, 404, "text/plain", "Not Found".getBytes("UTF-8"));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", body.getBytes("UTF-8"));
                }
            } else if (file.matches() && new File(filesDir, file.group(1)).isFile()) {
                String name = file.group(1);
                send(ex, 200, contentType(name), Files.readAllBytes(new File(filesDir, name).toPath()));
            } else {
                send(ex, 404, "text/plain", "Not Found".getBytes("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            ex.close();
        }
    }

    private String answer(String method, Map<String, String> q, String body) throws Exception {
        if (method.equals("SaveToken")) {
            JSONObject o = new JSONObject(body.isEmpty() ? "{}" : body);
            tokens.put(o.optInt("SDID"), o.isNull("Token") ? "" : o.optString("Token"));
            return new JSONObject().put("IsError", false).put("ErrorMessage", "Record Inserted Master").toString();
        }
        JSONObject tables = data.getJSONObject("tables");
        String key = q.containsKey("REPORT") && tables.has(method + "." + q.get("REPORT")) ? method + "." + q.get("REPORT") : method;
        if (!tables.has(key)) {
            return null;
        }
        JSONArray rows = select(tables.getJSONArray(key), data.getJSONObject("filters").optJSONArray(key), q);
        if (key.equals("GetStudentAttendance.SUMMERY")) {
            return attendance(rows).toString();
        }
        if (rows.length() == 0) {
            String msg = key.equals("GetClassShedule.DETAILED") ? "No data found" : "No Data Found";
            rows.put(new JSONObject().put("Message", msg));
        }
        return rows.toString();
    }

    /** Rows whose value of each filter key equals (as a string) the query's value; PWD is never sent. */
    private static JSONArray select(JSONArray rows, JSONArray filter, Map<String, String> q) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean match = true;
            for (int f = 0; filter != null && f < filter.length(); f++) {
                String k = filter.getString(f);
                match &= !row.has(k) || String.valueOf(row.get(k)).equals(q.get(k));
            }
            if (match) {
                JSONObject copy = new JSONObject(row.toString());
                copy.remove("PWD");
                out.put(copy);
            }
        }
        return out;
    }

    /** Table: the monthly rows (Percentage = Present of Days); Table1: their totals. */
    private static JSONObject attendance(JSONArray rows) throws Exception {
        JSONObject table1 = new JSONObject();
        int present = 0;
        int days = 0;
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            int p = Integer.parseInt(r.getString("Present"));
            present += p;
            days += r.getInt("Days");
            r.put("Percentage", percent(p, r.getInt("Days")));
        }
        if (rows.length() == 0) {
            rows.put(new JSONObject().put("Message", JSONObject.NULL));
        } else {
            table1.put("TOTAL", String.valueOf(days)).put("Percentage", percent(present, days))
                    .put("P", present).put("A", days - present);
        }
        JSONArray t1 = new JSONArray();
        if (table1.length() > 0) {
            t1.put(table1);
        }
        return new JSONObject().put("Table", rows).put("Table1", t1);
    }

    private static String percent(int part, int whole) {
        return String.format(java.util.Locale.ROOT, "%.2f", whole == 0 ? 0.0 : part * 100.0 / whole);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        return q;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(java.util.Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }
}
