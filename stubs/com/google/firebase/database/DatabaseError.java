// Stand-in for the Firebase Realtime Database, which is not served here: one in-memory
// database per URL, shared by every caller in the process.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
