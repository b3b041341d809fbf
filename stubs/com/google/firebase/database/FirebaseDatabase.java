// Stand-in for the Firebase Realtime Database, which is not served here: one in-memory
// database per URL, shared by every caller in the process.
package com.google.firebase.database;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    // The whole tree: null when empty, else nested TreeMaps with leaf values.
    private Object root;
    private long pushCount;
    private final List<Map.Entry<List<String>, ValueEventListener>> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, key -> new FirebaseDatabase());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return new DatabaseReference(this, segments);
    }

    synchronized String nextPushKey() {
        // Push keys here come from a counter padded to nineteen digits after a dash, so the third
        // push gives a dash, eighteen zeros and 3. Firebase builds its keys from the time and
        // random characters instead.
        return String.format("-%019d", ++pushCount);
    }

    synchronized DataSnapshot snapshot(List<String> path) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return new DataSnapshot(copy(node));
    }

    void write(List<String> path, Object value) {
        List<Map.Entry<List<String>, ValueEventListener>> toCall;
        synchronized (this) {
            root = write(root, path, 0, copy(value));
            toCall = new ArrayList<>(listeners);
        }
        // Every listener at, above or below the written path hears the change.
        for (Map.Entry<List<String>, ValueEventListener> entry : toCall) {
            List<String> listened = entry.getKey();
            int shared = Math.min(listened.size(), path.size());
            if (listened.subList(0, shared).equals(path.subList(0, shared))) {
                // Listeners run at once on the writing thread, even when the value is unchanged,
                // unlike Firebase, which calls them later on the main thread and only on a change.
                entry.getValue().onDataChange(snapshot(listened));
            }
        }
    }

    void listen(List<String> path, ValueEventListener listener) {
        synchronized (this) {
            listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        }
        listener.onDataChange(snapshot(path));
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.remove(new AbstractMap.SimpleEntry<>(path, listener));
    }

    @SuppressWarnings("unchecked")
    private static Object write(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap
                ? (TreeMap<String, Object>) node : new TreeMap<>();
        Object child = write(map.get(path.get(depth)), path, depth + 1, value);
        if (child == null) {
            map.remove(path.get(depth));
        } else {
            map.put(path.get(depth), child);
        }
        return map.isEmpty() ? null : map;
    }

    // A deep copy in which maps become sorted and empty maps and null values disappear.
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> copied = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                copied.put(String.valueOf(entry.getKey()), child);
            }
        }
        return copied.isEmpty() ? null : copied;
    }
}
