// Stand-in for Firebase Auth (not served): a verification id with the code that the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;

    PhoneAuthCredential(String verificationId, String code) {
        super("phone", code);
        this.verificationId = verificationId;
    }
}
