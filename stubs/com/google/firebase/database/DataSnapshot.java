// Stand-in for the Firebase Realtime Database, which is not served here: one in-memory
// database per URL, shared by every caller in the process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(name) : null);
    }

    // Children in key order, so pushed entries come oldest first.
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }
}
