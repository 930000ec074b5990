// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path in the JSON
// database file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class DatabaseReference {
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the file now and answers on the main thread: onDataChange with this path's node, or
     * onCancelled when no file is set or it can't be read.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) {
            main.post(() -> listener.onCancelled(new DatabaseError("no database file is set")));
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            DataSnapshot snapshot = new DataSnapshot(JsonParser.parseReader(reader));
            for (String name : path) {
                snapshot = snapshot.child(name);
            }
            DataSnapshot result = snapshot;
            main.post(() -> listener.onDataChange(result));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
        }
    }
}
