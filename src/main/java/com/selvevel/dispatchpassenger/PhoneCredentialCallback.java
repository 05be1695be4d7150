/*
 * Runs when a phone credential is ready. It relabels the progress dialog with the Loginin text,
 * leaving the dialog open, and passes the credential to LoginActivity.doLogin.
 */
package com.selvevel.dispatchpassenger;

import android.app.ProgressDialog;

import com.google.firebase.auth.PhoneAuthCredential;
import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhoneCredentialCallback extends Lambda implements Function1 {
    final LoginActivity loginActivity;

    PhoneCredentialCallback(LoginActivity loginActivity) {
        super(1);
        this.loginActivity = loginActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((PhoneAuthCredential) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PhoneAuthCredential it) {
        // A null credential throws before the dialog or the login is touched.
        Intrinsics.checkParameterIsNotNull(it, "it");
        ProgressDialog prog = this.loginActivity.getProg();
        // The dialog is not dismissed here; on a failed sign-in, LoginCompleteListener dismisses
        // it.
        if (prog != null) {
            prog.setMessage(this.loginActivity.getString(R.string.Loginin));
        }
        this.loginActivity.doLogin(it);
    }
}
