// Stand-in for Firebase Authentication, which is not served here: it signs in the name and
// email that the user types, under a generated id; no other account exists.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
