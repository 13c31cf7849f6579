/*
 * Runs the app's request manager and saved-account helper in Robolectric against a local HTTP
 * server. Each test starts the server fresh, points the app's static host at its port, and records
 * every incoming request as method, raw path with query, content type and body. Listener callbacks
 * are appended to a list as text, and `await` idles the main looper until the expected number of
 * callbacks has arrived. The last test needs no server: it checks which stored values survive
 * clearing and logging out.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared core the screens rest on: requests as the server receives them, and the saved account. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private HttpServer http;
    /** What the server received: method, path with query, content type, body. */
    private final List<String[]> received = new ArrayList<>();
    /**
     * Callback log in arrival order: one "request" per call, then "success <id> <body>" or
     * "failure <id>". Counts are cumulative across a test.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, so parallel or repeated runs do not clash.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[4096];
                // Reads the whole request body before answering, so multipart uploads are fully
                // captured.
                for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
            }
            // Guarded because the handler runs on a server thread while the test thread reads the
            // list.
            synchronized (received) {
                received.add(new String[]{ex.getRequestMethod(), ex.getRequestURI().getRawPath()
                        + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()),
                        String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")),
                        new String(body.toByteArray(), StandardCharsets.UTF_8)});
            }
            // Any path containing "broken" gets a 500, so the failure path can be reached without
            // a second server.
            int status = ex.getRequestURI().getPath().contains("broken") ? 500 : 200;
            byte[] out = "{\"StatusCode\":200,\"Message\":\"好\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        http.start();
        // Set after `start` so the real port is known, and before any request, because the manager
        // builds URLs from this static host.
        AppContant.SERVER_HOST = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        http.stop(0);
    }

    private final RequestManager.RequestListener listener = new RequestManager.RequestListener() {
        @Override public void onRequest() { answers.add("request"); }
        @Override public void onSuccess(String response, Map<String, String> headers, String url, int id) {
            answers.add("success " + id + " " + response);
        }
        @Override public void onFailure(String msg, String url, int id) { answers.add("failure " + id); }
    };

    /**
     * Polls up to 500 rounds of 10 ms, about 5 seconds. Idling the main looper runs callbacks
     * posted to the main thread. The exact-count assertion also catches extra callbacks.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, answers.size());
    }

    @Test
    public void getSendsTheParamsInTheQueryWithoutEncodingThemTwice() throws Exception {
        RequestParams p = new RequestParams();
        // The value is encoded here once; the expected path shows it must reach the server without
        // a second encoding. For example, "星河 剑" arrives as %E6%98%9F%E6%B2%B3+%E5%89%91, not as
        // %25E6….
        p.put("keyword", URLEncoder.encode("星河 剑", "UTF-8"));
        p.put("PageIndex", "2");
        RequestManager.getInstance().getObject("api/search", p, listener, 7);
        // This URL already has a query, so the expected path joins the params with "&" after
        // partner=P.
        RequestManager.getInstance().getObject("api/user/login?partner=P", p, listener, 8);
        // Two calls each give one "request" and one outcome, four in all.
        await(4);
        assertEquals("request", answers.get(0));
        assertTrue(answers.contains("success 7 {\"StatusCode\":200,\"Message\":\"好\"}"));
        List<String> paths = new ArrayList<>();
        for (String[] r : received) paths.add(r[1]);
        assertTrue(paths.contains("/api/search?keyword=%E6%98%9F%E6%B2%B3+%E5%89%91&PageIndex=2"));
        assertTrue(paths.contains("/api/user/login?partner=P&keyword=%E6%98%9F%E6%B2%B3+%E5%89%91&PageIndex=2"));
    }

    @Test
    public void postSendsAFormOrAMultipartBodyWhenAFileIsPut() throws Exception {
        RequestParams form = new RequestParams();
        form.put("content", "好书 & more");
        // A null value is expected to be left out of the form body entirely.
        form.put("userId", (String) null);
        RequestManager.getInstance().postObject("api/evaluate/new", form, listener, 1);
        // Waiting here fixes the order, so the form request is at index 0 and the upload at index
        // 1.
        await(2);
        File picture = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) { out.write("JPEGDATA".getBytes()); }
        RequestParams upload = new RequestParams();
        upload.put("userId", "u1");
        // Putting a File is what switches the body to multipart/form-data.
        upload.put("FileImage", picture);
        RequestManager.getInstance().postObject("api/mine/home/image", upload, listener, 2);
        await(4);
        assertEquals("POST", received.get(0)[0]);
        assertTrue(received.get(0)[2].startsWith("application/x-www-form-urlencoded"));
        // The expected body encodes "&" as %26 and spaces as +, so the ampersand is not read as a
        // field separator.
        assertEquals("content=" + URLEncoder.encode("好书 & more", "UTF-8"), received.get(0)[3]);
        assertTrue(received.get(1)[2].startsWith("multipart/form-data; boundary="));
        String body = received.get(1)[3];
        assertTrue(body.contains("name=\"userId\"") && body.contains("u1"));
        assertTrue(body.contains("name=\"FileImage\"; filename=\"" + picture.getName() + "\""));
        assertTrue(body.contains("JPEGDATA"));
    }

    @Test
    public void aServerErrorOrNoServerEndsInOnFailure() throws Exception {
        RequestManager.getInstance().getObject("api/broken", new RequestParams(), listener, 3);
        await(2);
        assertEquals("failure 3", answers.get(1));
        // With the server stopped the connection itself fails, which must also reach `onFailure`.
        http.stop(0);
        RequestManager.getInstance().postObject("api/anything", new RequestParams(), listener, 4);
        await(4);
        assertEquals("failure 4", answers.get(3));
    }

    @Test
    public void theAccountStaysUntilLogoutAndClearingTheHistoryKeepsIt() {
        Context c = AppContext.getInstance().getContext();
        assertNull(PersistentUtil.loadAccount(c));
        LoginData d = new LoginData();
        d.setUserid("u42");
        PersistentUtil.saveAccount(c, d);
        PersistentUtil.put(c, "SearchResult", "星河,青瓷");
        // `clear` is expected to wipe general keys such as the search history but keep the saved
        // account.
        PersistentUtil.clear(c);
        assertEquals("", PersistentUtil.get(c, "SearchResult", ""));
        assertEquals("u42", PersistentUtil.loadAccount(c).getUserid());
        // Logging out is the step that removes the account.
        PersistentUtil.loginOut(c);
        assertNull(PersistentUtil.loadAccount(c));
    }
}
