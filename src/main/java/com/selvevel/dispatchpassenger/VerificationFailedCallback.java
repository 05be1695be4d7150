/*
 * Reports a failed phone verification on the login screen. It closes the progress dialog if one is
 * showing and shows the VerificationFailed text as a long toast.
 */
package com.selvevel.dispatchpassenger;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VerificationFailedCallback extends Lambda implements Function1 {
    final LoginActivity loginActivity;

    VerificationFailedCallback(LoginActivity loginActivity) {
        super(1);
        this.loginActivity = loginActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FirebaseException) o);
        return Unit.INSTANCE;
    }

    /**
     * The exception is ignored and the user sees only the generic VerificationFailed text.
     */
    public final void invoke(FirebaseException it) {
        // No null check runs on the argument here, so a null exception is accepted as well.
        ProgressDialog prog = this.loginActivity.getProg();
        if (prog != null) {
            prog.dismiss();
        }
        // The text comes from resources, so it follows the device language and does not depend on
        // the exception's message.
        String message = this.loginActivity.getString(R.string.VerificationFailed);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.VerificationFailed)");
        // Unlike the sign-in failure path in LoginCompleteListener, no logout follows here.
        final Toast toast = Toast.makeText(this.loginActivity, message, Toast.LENGTH_LONG);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
    }
}
