/*
 * When invoked, logs the event and starts MainActivity from the listener's login activity through
 * startActivityFresh. It then finishes the login activity so back navigation does not return to
 * it.
 */
package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.AppUtilsKt;

final class StartMainAction extends Lambda implements Function0 {
    final LoginCompleteListener listener;

    StartMainAction(LoginCompleteListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.startMainActivity();

        return Unit.INSTANCE;
    }

    public final void startMainActivity() {
        AppUtilsKt.logDebug("Start Main Event");
        AppUtilsKt.startActivityFresh(this.listener.loginActivity, MainActivity.class);
        this.listener.loginActivity.finish();
    }
}
