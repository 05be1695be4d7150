/*
 * Handles the result of the Firebase sign-in on the login screen. On failure it reports an invalid
 * code and signs out. On success it puts a fresh User into the shared state and fills in its phone
 * from the first non-null of several sources. It then passes that user and the Firebase uid to
 * updateFromLogin, with a StartMainAction wrapping this listener as the callback.
 */
package com.selvevel.dispatchpassenger;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selvevel.dispatchpassenger.model.User;
import com.selvevel.dispatchpassenger.model.UserUpdatesKt;
import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AppUtilsKt;

final class LoginCompleteListener<TResult> implements OnCompleteListener<AuthResult> {
    /**
     * Supplies the progress dialog, the strings and the toast context.
     */
    final LoginActivity loginActivity;

    LoginCompleteListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        FirebaseAuth instance;
        Intrinsics.checkParameterIsNotNull(task, "task");
        // The failure path dismisses the progress dialog and shows InvalidCode as a long toast.
        // It then logs out before returning.
        if (!task.isSuccessful()) {
            ProgressDialog prog = this.loginActivity.getProg();
            if (prog != null) {
                prog.dismiss();
            }
            String message = this.loginActivity.getString(R.string.InvalidCode);
            Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.InvalidCode)");
            final Toast toast = Toast.makeText(this.loginActivity, message, Toast.LENGTH_LONG);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            // Logout runs before the exception is read, so it happens even when the throw below
            // fires.
            AppManager.logout();
            Exception exception = task.getException();
            // A failed task that carries no exception throws a NullPointerException here instead
            // of logging.
            if (exception == null) {
                Intrinsics.throwNpe();
            }
            AppUtilsKt.logDebug("Authentication failed: " + exception.toString());
            return;
        }
        AppUtilsKt.logDebug("Sign In Authentication Success.");
        instance = FirebaseAuth.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAuth.getInstance()");
        // A successful task with no current user throws a NullPointerException.
        FirebaseUser user = instance.getCurrentUser();
        if (user == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(user, "FirebaseAuth.getInstance().currentUser!!");
        // Replaces whatever user the state held, so the fallbacks below run against a newly
        // constructed User.
        DispatchStateKt.getState().setUser(new User());
        // The phone falls back to the Firebase phone number, then the uid, then the entered phone.
        User stateUser = DispatchStateKt.getState().getUser();
        // Each step reads the user from the state again, and each null check throws if the state's
        // user is null at that point.
        if (stateUser == null) {
            Intrinsics.throwNpe();
        }
        if (stateUser.getPhone() == null) {
            stateUser = DispatchStateKt.getState().getUser();
            if (stateUser == null) {
                Intrinsics.throwNpe();
            }
            stateUser.setPhone(user.getPhoneNumber());
        }
        stateUser = DispatchStateKt.getState().getUser();
        if (stateUser == null) {
            Intrinsics.throwNpe();
        }
        // Example: if getPhoneNumber returned null and the uid is "u1", the phone becomes "u1" and
        // the last fallback is skipped.
        if (stateUser.getPhone() == null) {
            stateUser = DispatchStateKt.getState().getUser();
            if (stateUser == null) {
                Intrinsics.throwNpe();
            }
            stateUser.setPhone(user.getUid());
        }
        stateUser = DispatchStateKt.getState().getUser();
        if (stateUser == null) {
            Intrinsics.throwNpe();
        }
        if (stateUser.getPhone() == null) {
            stateUser = DispatchStateKt.getState().getUser();
            if (stateUser == null) {
                Intrinsics.throwNpe();
            }
            stateUser.setPhone(DispatchStateKt.getState().getPhone());
        }
        stateUser = DispatchStateKt.getState().getUser();
        if (stateUser == null) {
            Intrinsics.throwNpe();
        }
        // The uid goes to updateFromLogin separately from the user object.
        UserUpdatesKt.updateFromLogin(stateUser, user.getUid(), new StartMainAction(this));
    }
}
