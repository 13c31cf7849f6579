package com.zentaro.project.ncwx.ningchenwenxue.net;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * 请求参数: text values and files, each kept in the order they were put. A request that carries
 * any file is sent as multipart/form-data. A null value is not sent.
 */
public class RequestParams {

    private final LinkedHashMap<String, String> mStringParams = new LinkedHashMap<>();
    private final LinkedHashMap<String, File> mFileParams = new LinkedHashMap<>();

    public RequestParams() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            mStringParams.put(key, value);
        }
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            mFileParams.put(key, file);
        }
    }

    LinkedHashMap<String, String> getStringParams() {
        return mStringParams;
    }

    LinkedHashMap<String, File> getFileParams() {
        return mFileParams;
    }

    boolean hasFiles() {
        return !mFileParams.isEmpty();
    }
}
