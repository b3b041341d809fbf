// Stand-in for Firebase Authentication, which is not served here: it signs in the name and
// email that the user types, under a generated id; no other account exists.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // Null until someone signs in.
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signIn(String name, String email) {
        FirebaseUser user = new FirebaseUser(name, email);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
