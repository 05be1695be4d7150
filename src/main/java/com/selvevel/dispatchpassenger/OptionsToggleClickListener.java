/*
 * Each click flips optionsOpen and animates the main layout's content change. It then swaps the
 * label between the MoreOptions and LessOptions strings and hides or shows the options layout. The
 * label always offers the opposite of the panel's current state.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.ViewExtensionsKt;

/**
 * Toggles the extra-options panel. optionsOpen holds whether it is shown and is a Ref shared with the
 * other initializers.
 */
final class OptionsToggleClickListener implements View.OnClickListener {
    final Button button;
    final MainActivity activity;
    final Ref.ObjectRef contextRef;
    final Ref.BooleanRef optionsOpen;

    OptionsToggleClickListener(Button button, MainActivity activity, Ref.ObjectRef contextRef, Ref.BooleanRef optionsOpen) {
        this.button = button;
        this.activity = activity;
        this.contextRef = contextRef;
        this.optionsOpen = optionsOpen;
    }

    @Override
    public final void onClick(View it) {
        LinearLayout lyMain = this.activity.getLyMain();
        // A missing main layout throws a null-pointer exception. A missing options layout below is
        // only skipped, so the flag and label still change when no options panel exists.
        if (lyMain == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewExtensionsKt.animateContent(lyMain);
        // When the panel is open, the click closes it and the label goes back to offering more
        // options.
        if (this.optionsOpen.element) {
            this.optionsOpen.element = false;
            this.button.setText(((Context)this.contextRef.element).getString(R.string.MoreOptions));
            LinearLayout lyOptions = this.activity.getLyOptions();
            if (lyOptions != null) {
                ViewExtensionsKt.hide(lyOptions);
            }
        } else {
            this.optionsOpen.element = true;
            this.button.setText(((Context)this.contextRef.element).getString(R.string.LessOptions));
            LinearLayout lyOptions = this.activity.getLyOptions();
            if (lyOptions != null) {
                ViewExtensionsKt.show(lyOptions);
            }
        }
    }
}
