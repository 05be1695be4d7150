/*
 * Fills in the verification alert with a positive Verify button handled by
 * PhoneLoginDialogCallback and a negative Modify button handled by the shared
 * EditDialogClickListener. Both labels are resolved from the context of the send button held by
 * the RegisterClickListener that created this builder.
 */
package com.selvevel.dispatchpassenger;

import android.content.DialogInterface;

import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyDialogBuilder extends Lambda implements Function1 {
    /**
     * Gives access to the send button, whose context resolves the Verify and Modify labels.
     */
    final RegisterClickListener listener;

    VerifyDialogBuilder(RegisterClickListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object o) {
        invoke((org.jetbrains.anko.AlertBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(org.jetbrains.anko.AlertBuilder<? extends DialogInterface> builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        String string = listener.button.getContext().getString(R.string.Verify);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.Verify)");
        // Verify is paired with PhoneLoginDialogCallback, which holds this builder.
        builder.positiveButton(string, new PhoneLoginDialogCallback(this));
        String string2 = listener.button.getContext().getString(R.string.Modify);
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.string.Modify)");
        // Modify uses the shared EditDialogClickListener instance, which only logs "edit".
        builder.negativeButton(string2, EditDialogClickListener.INSTANCE);
    }

}
