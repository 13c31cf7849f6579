package com.zentaro.project.ncwx.ningchenwenxue.utils;

public class StringUtils {

    /**
     * @return true for null, "" or text of only whitespace
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
