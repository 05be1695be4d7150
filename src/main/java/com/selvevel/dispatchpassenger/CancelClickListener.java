/*
 * A single shared click listener; every click calls ListenHelper.cancelCall, whichever view was
 * clicked.
 */
package com.selvevel.dispatchpassenger;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(View view) {
        ListenHelper.cancelCall();
    }

}
