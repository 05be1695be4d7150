/*
 * Holds one before action and one after action for ActionDispatcher. Both start as shared no-op
 * functions, so dispatch never meets a null action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionPair<T> {
    private Function1<? super T, Unit> beforeAction = NoOpHandler.instance;
    private Function1<? super T, Unit> afterAction = NoOpAction.instance;

    /**
     * The unchecked cast is sound for calling, because a function accepting any supertype of T
     * also accepts T.
     */
    public final Function1<T, Unit> getAfterAction() {
        return (Function1<T, Unit>) this.afterAction;
    }

    /**
     * A null argument is rejected by the parameter check and throws, so the no-op default can only
     * be replaced by a real function.
     */
    public final void setAfterAction(Function1<? super T, Unit> afterAction) {
        Intrinsics.checkParameterIsNotNull(afterAction, "<set-?>");
        this.afterAction = afterAction;
    }

    public final Function1<T, Unit> getBeforeAction() {
        return (Function1<T, Unit>) this.beforeAction;
    }

    public final void setBeforeAction(Function1<? super T, Unit> beforeAction) {
        Intrinsics.checkParameterIsNotNull(beforeAction, "<set-?>");
        this.beforeAction = beforeAction;
    }
}
