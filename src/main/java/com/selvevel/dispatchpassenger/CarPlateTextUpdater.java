/*
 * A function that writes the plate of the state's own car into a fixed TextView. It shows an empty
 * string when there is no car or the car has no plate.
 */
package com.selvevel.dispatchpassenger;

import android.widget.TextView;

import com.selvevel.dispatchpassenger.model.Car;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CarPlateTextUpdater extends Lambda implements Function1 {
    final TextView textView;

    CarPlateTextUpdater(TextView textView) {
        super(1);
        this.textView = textView;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an State throws ClassCastException.
        invoke((State) o);
        return Unit.INSTANCE;
    }

    public final void invoke(State state) {
        Intrinsics.checkParameterIsNotNull(state, "s");
        TextView view = textView;
        Car myCar = state.getMyCar();
        String plate;
        // A missing car and a null plate both fall back to "", so the view is cleared rather than
        // left showing a plate from an earlier state.
        if (myCar == null || (plate = myCar.getPlate()) == null) {
            plate = "";
        }
        view.setText(plate);
    }

}
