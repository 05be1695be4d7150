/*
 * A shared handler for a dialog button that only logs "edit" at debug level when it is called with
 * the DialogInterface. VerifyDialogBuilder attaches it to the Modify button.
 */
package com.selvevel.dispatchpassenger;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppUtilsKt;

final class EditDialogClickListener extends Lambda implements Function1 {

    public static final EditDialogClickListener INSTANCE = new EditDialogClickListener();

    EditDialogClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((DialogInterface) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        AppUtilsKt.logDebug("edit");
    }

}
