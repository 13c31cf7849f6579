/*
 * Produces a hex MD5 digest of a string.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * 32位MD5: lower-case hex of the MD5 of the UTF-8 bytes (used for the request sign).
     */
    public static String MD5_To32(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // The high nibble is written first. Masking with 0xf drops the sign extension of
                // negative bytes, so byte -1 (0xff) becomes "ff".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
