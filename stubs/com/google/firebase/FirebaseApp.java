// Stand-in for Firebase (not served). Each initializeApp starts a new app: its own signed-out auth and
// its own database, seeded anew from the data file.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseApp {
    private static FirebaseApp instance;
    public FirebaseAuth auth;
    public FirebaseDatabase database;

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp();
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        return instance != null ? instance : initializeApp(null);
    }
}
