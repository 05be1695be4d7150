// Stand-in for Firebase Auth (not served). A phone credential signs in when its code is the one sent
// for its verification id; a Google credential signs in when it carries an ID token. The uid is
// stable for the same phone or token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app.auth == null) {
            app.auth = new FirebaseAuth();
        }
        return app.auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        FirebaseUser user = null;
        if (credential instanceof PhoneAuthCredential) {
            String[] sent = PhoneAuthProvider.sent.get(((PhoneAuthCredential) credential).verificationId);
            if (sent != null && sent[1].equals(credential.token)) {
                user = new FirebaseUser(uid("phone:" + sent[0]), sent[0]);
            }
        } else if (credential != null && credential.token != null) {
            user = new FirebaseUser(uid(credential.provider + ":" + credential.token), null);
        }
        if (user == null) {
            result.setException(new FirebaseAuthInvalidCredentialsException("The credential is invalid"));
        } else {
            final FirebaseUser signedIn = user;
            currentUser = signedIn;
            result.setResult(() -> signedIn);
        }
        return result.getTask();
    }

    private static String uid(String identity) {
        return UUID.nameUUIDFromBytes(identity.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
