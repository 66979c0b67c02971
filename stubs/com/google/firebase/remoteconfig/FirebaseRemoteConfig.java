// Stand-in for the remote config SDK. The "server" is a Properties file named by the system
// property "remote.config"; without it a fetch succeeds with no values.
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Map<String, Object> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    // Sets the in-app defaults.
    public synchronized void j(Map<String, Object> values) {
        defaults = new HashMap<>(values);
    }

    // Fetches and activates the values; a file that can't be read fails the task and keeps
    // the values fetched before.
    public P0.i_2 d() {
        String path = System.getProperty("remote.config");
        Map<String, String> values = new HashMap<>();
        if (path != null) {
            Properties props = new Properties();
            try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(path)),
                    StandardCharsets.UTF_8)) {
                props.load(in);
            } catch (IOException | RuntimeException e) {
                return new P0.i_2(false);
            }
            for (String key : props.stringPropertyNames()) {
                values.put(key, props.getProperty(key));
            }
        }
        synchronized (this) {
            fetched = values;
        }
        return new P0.i_2(true);
    }

    // String value, "" when unknown.
    public synchronized String h(String key) {
        Object value = lookup(key, 0);
        return value == null ? "" : (String) value;
    }

    // Long value, 0 when unknown or not a number.
    public synchronized long g(String key) {
        Object value = lookup(key, 1);
        return value == null ? 0L : (Long) value;
    }

    // Boolean value, false when unknown or not "true"/"false".
    public synchronized boolean e(String key) {
        Object value = lookup(key, 2);
        return value != null && (Boolean) value;
    }

    // Looks at the fetched value first, then the default; the first one that converts wins.
    private Object lookup(String key, int kind) {
        Object value = convert(fetched.get(key), kind);
        return value != null ? value : convert(defaults.get(key), kind);
    }

    private static Object convert(Object raw, int kind) {
        if (raw == null) {
            return null;
        }
        switch (kind) {
            case 0:
                return String.valueOf(raw);
            case 1:
                if (raw instanceof Number) {
                    return ((Number) raw).longValue();
                }
                try {
                    return Long.parseLong(raw.toString().trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            default:
                if (raw instanceof Boolean) {
                    return raw;
                }
                String s = raw.toString().trim();
                if (s.equalsIgnoreCase("true")) {
                    return Boolean.TRUE;
                }
                if (s.equalsIgnoreCase("false")) {
                    return Boolean.FALSE;
                }
                return null;
        }
    }
}
