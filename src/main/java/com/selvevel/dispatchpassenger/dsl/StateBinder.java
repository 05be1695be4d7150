/*
 * Holds the two callbacks for one piece of state. StateBinderGroup calls toState from its own
 * toState method and fromState from its own fromState method.
 */
package com.selvevel.dispatchpassenger.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateBinder<T> {

    /**
     * Both callbacks start as shared no-op functions, so either one can be invoked without a null
     * check.
     */
    private Function1<? super T, Unit> toState = NoOpToStateAction.INSTANCE;
    private Function1<? super T, Unit> fromState = NoOpFromStateAction.INSTANCE;

    public final Function1<T, Unit> getFromState() {
        // This unchecked cast is sound because a function accepting a supertype of T also accepts
        // T.
        return (Function1<T, Unit>) this.fromState;
    }

    public final Function1<T, Unit> getToState() {
        return (Function1<T, Unit>) this.toState;
    }

    public final void setFromState(Function1<? super T, Unit> fromState) {
        Intrinsics.checkParameterIsNotNull(fromState, "<set-?>");
        this.fromState = fromState;
    }

    public final void setToState(Function1<? super T, Unit> toState) {
        Intrinsics.checkParameterIsNotNull(toState, "<set-?>");
        this.toState = toState;
    }

}
