/*
 * Wraps one Volley RequestQueue, built by init, which must run before any request or
 * getImageLoader call. getObject and postObject prefix the server host and pass to send, which
 * fires onRequest at once and queues an ApiRequest. That request is never cached or retried and
 * turns the reply into a UTF-8 string plus headers. A GET carries params in the query string; a
 * POST carries them in a URL-encoded form body, or a multipart body when any file is present, with
 * the content type and body both chosen by hasFiles.
 */
package com.zentaro.project.ncwx.ningchenwenxue.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 网络请求管理: sends GET/POST requests through one Volley queue and reports the results to a
 * RequestListener on the main thread. Every url is relative to AppContant.SERVER_HOST, which is
 * read when the request is made.
 */
public class RequestManager {

    private static final String TAG = "RequestManager";
    /**
     * Used for every body, query escape and multipart header, whatever charset the server
     * declares.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** Uploads can be slow; a POST is never retried, so a write is not sent twice. */
    private static final int TIMEOUT_MS = 15000;

    private static RequestManager mInstance;

    /**
     * Null until init runs; send would throw a NullPointerException if called before that.
     */
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private RequestManager() {
    }

    public static synchronized RequestManager getInstance() {
        if (mInstance == null) {
            mInstance = new RequestManager();
        }
        return mInstance;
    }

    /**
     * Builds and starts the request queue (called once from AppContext.onCreate).
     */
    public void init(Context context) {
        // A second init is ignored, so the queue and bitmap cache are built once.
        if (mRequestQueue != null) {
            return;
        }
        File cacheDir = new File(context.getCacheDir(), "volley");
        mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        mRequestQueue.start();

        // Sized in bytes, a fraction of the heap limit: a 256 MB heap gives a 32 MB bitmap cache.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Byte size of the bitmap, matching the byte-sized limit: a 100x100 ARGB_8888
                // bitmap counts 400 * 100 = 40000.
                return value.getRowBytes() * value.getHeight();
            }
        };
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return bitmapCache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                bitmapCache.put(url, bitmap);
            }
        });
    }

    /**
     * Image loader for NetworkImageView, sharing the request queue and a memory cache.
     */
    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * GET: params are appended to the query string as they are (callers encode free text
     * themselves); only characters that cannot stand in a URL are escaped.
     */
    public void getObject(String url, RequestParams params, RequestListener listener, int actionId) {
        StringBuilder fullUrl = new StringBuilder(AppContant.SERVER_HOST + url);
        if (params != null && !params.getStringParams().isEmpty()) {
            // If the relative url already has a query, the first param is joined with '&':
            // "list?x=1" with p=2 becomes "list?x=1&p=2".
            boolean first = url.indexOf('?') < 0;
            for (Map.Entry<String, String> entry : params.getStringParams().entrySet()) {
                fullUrl.append(first ? '?' : '&');
                first = false;
                fullUrl.append(escapeUrlChars(entry.getKey())).append('=').append(escapeUrlChars(entry.getValue()));
            }
        }
        // params are also passed here, but send keeps them only for POST, so a GET gets no body.
        send(Request.Method.GET, fullUrl.toString(), params, listener, actionId);
    }

    /**
     * POST: params go in a form body, or in a multipart/form-data body when any of them is a file.
     */
    public void postObject(String url, RequestParams params, RequestListener listener, int actionId) {
        send(Request.Method.POST, AppContant.SERVER_HOST + url, params, listener, actionId);
    }

    private void send(int method, final String fullUrl, RequestParams params, final RequestListener listener,
                      final int actionId) {
        // Runs synchronously on the caller's thread, before the request is queued.
        if (listener != null) {
            listener.onRequest();
        }
        ApiRequest request = new ApiRequest(method, fullUrl, method == Request.Method.POST ? params : null,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        if (listener != null) {
                            // Volley delivers this on the main thread, as it does for the error
                            // listener below.
                            listener.onSuccess(response.body, response.headers, fullUrl, actionId);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Precedence: an HTTP status first, then the exception message, then the
                // exception's class name.
                String msg = errorMessage(error);
                Log.e(TAG, fullUrl + " ---- " + msg);
                if (listener != null) {
                    listener.onFailure(msg, fullUrl, actionId);
                }
            }
        });
        request.setShouldCache(false);
        // A zero retry count means a timeout fails at once after TIMEOUT_MS rather than sending
        // the request again.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    private static String errorMessage(VolleyError error) {
        if (error.networkResponse != null) {
            return "HTTP " + error.networkResponse.statusCode;
        }
        if (error.getMessage() != null) {
            return error.getMessage();
        }
        return error.getClass().getSimpleName();
    }

    /**
     * Percent-encodes (UTF-8) only characters that are not allowed in a URL, such as spaces and
     * Chinese text. Anything already encoded (%XX, '+') is left as it is.
     */
    private static String escapeUrlChars(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Printable ASCII outside the listed set passes unchanged, including '%', '+', '&' and
            // '=', so already-encoded text and separators inside a value are not touched.
            if (c > 0x20 && c < 0x7f && "\"<>\\^`{|}#".indexOf(c) < 0) {
                sb.append(c);
            } else {
                // A surrogate pair is encoded as one code point: an emoji gives four %XX bytes,
                // and a Chinese character such as 中 gives three (%E4%B8%AD).
                int end = Character.isHighSurrogate(c) && i + 1 < s.length() ? i + 2 : i + 1;
                for (byte b : s.substring(i, end).getBytes(UTF_8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
                // Set to end - 1 because the for loop adds 1, which skips the low surrogate just
                // encoded.
                i = end - 1;
            }
        }
        return sb.toString();
    }

    /** A response body (UTF-8) with its headers. */
    private static class ApiResponse {
        final String body;
        final Map<String, String> headers;

        ApiResponse(String body, Map<String, String> headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    private static class ApiRequest extends Request<ApiResponse> {
        private final Response.Listener<ApiResponse> mListener;
        private final RequestParams mParams;
        /**
         * A random boundary for each request, so that it is very unlikely to occur inside an
         * uploaded file.
         */
        private final String mBoundary = "----NCWX" + UUID.randomUUID().toString().replace("-", "");

        ApiRequest(int method, String url, RequestParams params, Response.Listener<ApiResponse> listener,
                   Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            mParams = params;
            mListener = listener;
        }

        @Override
        protected Response<ApiResponse> parseNetworkResponse(NetworkResponse response) {
            // The body is decoded as UTF-8 whatever charset the response headers name.
            String body = new String(response.data, UTF_8);
            // Callers always receive a map; an empty one stands in when Volley gives no headers.
            Map<String, String> headers = response.headers != null ? response.headers : new HashMap<String, String>();
            return Response.success(new ApiResponse(body, headers), HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(ApiResponse response) {
            mListener.onResponse(response);
        }

        @Override
        public String getBodyContentType() {
            // Must agree with getBody: both branch on hasFiles, so the boundary named here is the
            // one written into the body.
            if (mParams != null && mParams.hasFiles()) {
                return "multipart/form-data; boundary=" + mBoundary;
            }
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // mParams is null for every GET (send passes null), so no body is sent.
            if (mParams == null) {
                return null;
            }
            try {
                return mParams.hasFiles() ? multipartBody() : formBody();
            } catch (IOException e) {
                // getBody may only throw AuthFailureError, so a file that cannot be read is
                // wrapped in one and reaches the error listener as a failure.
                throw new AuthFailureError("cannot build request body: " + e.getMessage(), e);
            }
        }

        private byte[] formBody() throws UnsupportedEncodingException {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : mParams.getStringParams().entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // URLEncoder encodes a space as '+' and Chinese text as UTF-8 %XX, unlike the GET
                // escaping above.
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return sb.toString().getBytes(UTF_8);
        }

        /**
         * Text parts come first and then file parts, each in insertion order; every file is read
         * fully into memory before the request is sent.
         */
        private byte[] multipartBody() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Map.Entry<String, String> entry : mParams.getStringParams().entrySet()) {
                write(out, "--" + mBoundary + "\r\n");
                // The field name is written as given, without escaping, inside the quoted header.
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n");
                write(out, "Content-Type: text/plain; charset=UTF-8\r\n\r\n");
                write(out, entry.getValue());
                write(out, "\r\n");
            }
            for (Map.Entry<String, File> entry : mParams.getFileParams().entrySet()) {
                File file = entry.getValue();
                write(out, "--" + mBoundary + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\n");
                write(out, "Content-Type: " + contentType(file.getName()) + "\r\n\r\n");
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                }
                write(out, "\r\n");
            }
            // The closing boundary carries the trailing "--" that ends the multipart body.
            write(out, "--" + mBoundary + "--\r\n");
            return out.toByteArray();
        }

        private static String contentType(String fileName) {
            String name = fileName.toLowerCase();
            // Only a .png name, in any letter case, is labelled image/png; any other name gets
            // image/jpeg.
            if (name.endsWith(".png")) {
                return "image/png";
            }
            // The app uploads JPEGs ("associationTx.jpg", "kong_img").
            return "image/jpeg";
        }

        private static void write(ByteArrayOutputStream out, String s) {
            byte[] b = s.getBytes(UTF_8);
            out.write(b, 0, b.length);
        }
    }

    /**
     * Called on the main thread, in the order onRequest, then exactly one of onSuccess or
     * onFailure.
     */
    public interface RequestListener {
        /** 请求发出前 */
        void onRequest();

        void onSuccess(String response, Map<String, String> headers, String url, int actionId);

        void onFailure(String errorMsg, String url, int actionId);
    }
}
