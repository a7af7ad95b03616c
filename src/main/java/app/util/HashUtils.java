/*
 * Offers two ways to get a lowercase 32-character hex MD5 of a string's bytes, taken in the
 * platform default charset. hash returns null only when MD5 is unavailable and throws on a null
 * string. hashHex catches every exception, so a null input also yields null.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {

    public static String hash(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return toHex(hash);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF maps a negative byte to 0-255. Values below 0x10 get a leading '0'
            // so that every byte takes two digits: 0x0A becomes "0a".
            int i = (aByte & 0xFF);
            if (i < 0x10) {
                hex.append('0');
            }
            hex.append(Integer.toHexString(i));
        }
        return hex.toString();
    }

    public static final String hashHex(String src) {
        try {
            StringBuffer sb = new StringBuffer();
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算摘要
            byte[] digest = md.digest(src.getBytes());
            for (byte b : digest) {
                int i = (b & 0xff);
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
