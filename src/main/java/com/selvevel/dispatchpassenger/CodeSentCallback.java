/*
 * Runs when the verification code has been sent. It records the send time in the shared state's
 * preferences, closes the login progress dialog if one is showing, and then switches the login
 * screen to waiting for the code.
 */
package com.selvevel.dispatchpassenger;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CodeSentCallback extends Lambda implements Function0 {
    final LoginActivity loginActivity;

    CodeSentCallback(LoginActivity loginActivity) {
        super(0);
        this.loginActivity = loginActivity;
    }

    @Override
    public Object invoke() {
        onCodeSent();
        return Unit.INSTANCE;
    }

    public final void onCodeSent() {
        // The time is stored as epoch milliseconds, taken at the moment the callback runs.
        PrefsKt.setPrefs_CodeSent(DispatchStateKt.getState(), System.currentTimeMillis());
        ProgressDialog prog = this.loginActivity.getProg();
        if (prog != null) {
            prog.dismiss();
        }
        this.loginActivity.beginWaitingCode();
    }
}
