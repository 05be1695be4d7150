// Stand-in for Firebase Realtime Database (not served): the value a transaction works on.
package com.google.firebase.database;

public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
