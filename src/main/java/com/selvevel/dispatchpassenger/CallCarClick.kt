/*
 * Handles the call-car button: without an address and location it asks for a location fix,
 * otherwise it validates the form, merges form values into state and calls a car.
 */
package com.selvevel.dispatchpassenger

import android.view.View
import com.selvevel.dispatchpassenger.dsl.hideKeyboard

class CallCarClick(private val initializer: CallByButtonInitializer) : View.OnClickListener {

        override fun onClick(v: View?) {
            initializer.activity.hideKeyboard()
            if (!state.hasAddressAndLocation()) {
                initializer.activity.locateMe()
            }else {
                if(!initializer.activity.validator.validate()){
                    return;
                }
                // The shared state is replaced only after validation passes.
                val newState = initializer.activity.binder.toState(state.copy()) as State
                state = newState
                callCar(true);

            }
        }
}
