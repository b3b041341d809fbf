// Stand-in for Firebase Authentication, which is not served here: it signs in the name and
// email that the user types, under a generated id; no other account exists.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.UUID;

public class FirebaseUser {
    private final String uid = UUID.randomUUID().toString();
    private final String displayName;
    private final String email;

    FirebaseUser(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    // The sign-in takes no photo.
    public Uri getPhotoUrl() {
        return null;
    }
}
