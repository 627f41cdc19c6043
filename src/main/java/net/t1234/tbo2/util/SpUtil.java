/*
 * Stores and reads values under one private preferences file. putList and putMap first copy into
 * an ArrayList or a String-keyed HashMap, so the stored object is always a plain serializable
 * collection. put serializes that object, Base64-encodes it and saves it as a string. get reverses
 * those steps, and the typed getters fall back to an empty collection whenever the result is not
 * of the kind they expect.
 */
package net.t1234.tbo2.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps serializable lists and maps (the area, province and city pickers' data) in
 * SharedPreferences, serialized and Base64-encoded. A key never saved reads back empty. A map's keys are kept
 * as text: its readers look codes up, and take them out, as Strings.
 */
public class SpUtil {
    private static final String NAME = "sp_util";

    /**
     * Copying gives put a Serializable object even when the caller's list type (for example one
     * from Arrays.asList or a subList) is not one.
     */
    public static <E extends Serializable> void putList(Context context, String key, List<E> list) {
        put(context, key, new ArrayList<>(list));
    }

    @SuppressWarnings("unchecked")
    public static <E extends Serializable> List<E> getList(Context context, String key) {
        Object value = get(context, key);
        // A list is returned only when the decoded object is a List. A missing key, a decoding
        // failure or a map stored under the same key all give a new empty list.
        return value instanceof List ? (List<E>) value : new ArrayList<E>();
    }

    public static <K extends Serializable, V extends Serializable> void putMap(Context context, String key, Map<K, V> map) {
        HashMap<String, V> stored = new HashMap<>();
        // For example, an Integer key 11 is stored as "11", so a lookup with the Integer 11 in the
        // map read back finds nothing.
        for (Map.Entry<K, V> e : map.entrySet()) stored.put(String.valueOf(e.getKey()), e.getValue());
        put(context, key, stored);
    }

    @SuppressWarnings("unchecked")
    public static <K extends Serializable, V extends Serializable> Map<K, V> getMap(Context context, String key) {
        Object value = get(context, key);
        // The cast is unchecked, so whatever K the caller names, the keys handed back are still
        // the Strings written by putMap.
        return value instanceof Map ? (Map<K, V>) value : new HashMap<K, V>();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing before toByteArray flushes the stream's internal buffer; without it the
            // saved bytes could be cut short.
            out.close();
            // apply updates the in-memory preferences at once and writes to disk later, so a get
            // right after sees the new value.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            // A failure here, such as an element that cannot be serialized, is only logged, and
            // the key keeps its earlier value.
            TLog.e("SpUtil", "putting " + key + ": " + e);
        }
    }

    private static Object get(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                // Closed in finally so the stream is released whether readObject succeeds or
                // throws.
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            TLog.e("SpUtil", "reading " + key + ": " + e);
            return null;
        }
    }
}
