package com.selvevel.dispatchpassenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.AppUtilsKt;

/**
 * After login, starts MainActivity fresh and finishes the login screen so Back does not return to
 * it.
 */
final class StartMainAction extends Lambda implements Function0 {
    final /* synthetic */ LoginCompleteListener this$0;

    StartMainAction(LoginCompleteListener $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        this.startMainActivity();

        return Unit.INSTANCE;
    }

    public final void startMainActivity() {
        AppUtilsKt.logDebug("Start Main Event");
        AppUtilsKt.startActivityFresh(this.this$0.loginActivity, MainActivity.class);
        this.this$0.loginActivity.finish();
    }
}
