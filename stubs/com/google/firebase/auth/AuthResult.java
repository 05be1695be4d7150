// Stand-in for Firebase Auth (not served).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
