// Part of the stand-in for the app's own server (which can't be had): one request, with its query, form,
// multipart and JSON parameters merged and looked up by name regardless of case.
package backend;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    final Map<String, String> params = new LinkedHashMap<String, String>();
    private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    private final Map<String, String> fileNames = new LinkedHashMap<String, String>();

    public Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    void put(String name, String value) {
        params.put(name.toLowerCase(Locale.ROOT), value);
    }

    void putFile(String name, String fileName, byte[] data) {
        files.put(name.toLowerCase(Locale.ROOT), data);
        fileNames.put(name.toLowerCase(Locale.ROOT), fileName);
    }

    /** The parameter's value, or null if it was not sent. */
    public String p(String name) {
        return params.get(name.toLowerCase(Locale.ROOT));
    }

    /** The parameter's value, or def if absent or empty. */
    public String p(String name, String def) {
        String v = p(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String name, int def) {
        String v = p(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public byte[] file(String name) {
        return files.get(name.toLowerCase(Locale.ROOT));
    }

    public String fileName(String name) {
        return fileNames.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + fileNames);
    }
}
