package net.t1234.tbo2.util;

import com.lzy.okgo.model.HttpParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The request signature that OilApi.MyHttpUtils adds as "sign": the MD5, in upper-case hex, of every
 * text parameter already in params (appId and timestamp included) as key=value pairs sorted by key
 * and joined with "&"; a key with several values gives them joined with ",".
 */
public class SignUtil {

    public static String getSignature(HttpParams params) {
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, List<String>> e : new TreeMap<>(params.urlParamsMap).entrySet()) {
            if (plain.length() > 0) {
                plain.append('&');
            }
            plain.append(e.getKey()).append('=').append(String.join(",", e.getValue()));
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
