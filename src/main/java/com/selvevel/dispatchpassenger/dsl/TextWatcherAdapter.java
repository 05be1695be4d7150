/*
 * Implements Android's TextWatcher by delegating each callback to an optional function stored in a
 * field. The overloads that take a function register it, replacing any earlier one, and the
 * framework overrides run it. An event whose field is still null is ignored. TextWatcherConfigurer
 * uses onTextChanged registration to route text changes through OnTextChangedAdapter.
 */
package com.selvevel.dispatchpassenger.dsl;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TextWatcherAdapter implements TextWatcher {

    private Function1<? super Editable, Unit> _afterTextChanged;
    private Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> _beforeTextChanged;
    private Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> _onTextChanged;

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable throws from this check even when no handler is registered.
        Intrinsics.checkParameterIsNotNull(editable, "s");
        // Copying the field into a local before the null check means the callback that was tested
        // is the one invoked, even if the field is reassigned in between.
        Function1<? super Editable, Unit> callback = this._afterTextChanged;
        if (callback != null) {
            callback.invoke(editable);
        }
    }

    /**
     * Registering a handler does not attach this adapter to a view; the adapter must also be added
     * as a TextWatcher for any handler to run.
     */
    public final void afterTextChanged(Function1<? super Editable, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "function");
        this._afterTextChanged = function;
    }

    public final void beforeTextChanged(Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "function");
        this._beforeTextChanged = function;
    }

    /**
     * The arguments are passed through boxed, and the callback's result is discarded.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> callback = this._beforeTextChanged;
        if (callback != null) {
            callback.invoke(charSequence, start, count, after);
        }
    }

    public final void onTextChanged(Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "function");
        this._onTextChanged = function;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> callback = this._onTextChanged;
        if (callback != null) {
            callback.invoke(charSequence, start, before, count);
        }
    }
}
