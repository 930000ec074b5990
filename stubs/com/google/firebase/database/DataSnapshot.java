// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the JSON
// database file.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null);
    }

    /**
     * A string, number, boolean, map or list, or null where the node is missing.
     */
    public Object getValue() {
        return node == null || node.isJsonNull() ? null : new Gson().fromJson(node, Object.class);
    }
}
