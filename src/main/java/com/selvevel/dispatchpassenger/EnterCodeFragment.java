/*
 * A fragment for the code-entry step that builds its view with Anko through LoginLayoutBuilder and
 * listens on the default EventBus only between onStart and onStop. Each StateEvent's state is
 * passed through update to the binder's dispatchAfter. Each SecondPassEvent animates the content
 * and counts the shared verification timeout in DispatchStateKt's state down by one. When the
 * timeout reaches zero, the screen switches to a retry offer. The views used by the countdown are
 * nullable fields filled through the setters.
 */
package com.selvevel.dispatchpassenger;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvevel.dispatchpassenger.taxremiss.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActionDispatcher;
import unnamed.FormValidator;
import unnamed.AppUtilsKt;
import unnamed.ViewExtensionsKt;

public final class EnterCodeFragment extends Fragment {

    /**
     * Set through setBtnVerifyRetry; it may be null, so onSecondPass checks it before relabelling
     * it.
     */
    private Button btnVerifyRetry;


    private TextView lblTimer;


    private TextView lblWrongNumber;


    /**
     * Must be set before the first SecondPassEvent arrives, because onSecondPass throws on a null
     * layout instead of skipping it.
     */
    private LinearLayout lyContent;

    /**
     * Exposed through getValidator so that field checks can be registered against this fragment.
     */
    private final FormValidator validator = new FormValidator();
    /**
     * Holds the State bindings for this screen; update passes each new state to its dispatchAfter.
     */
    private final ActionDispatcher<State> binder = new ActionDispatcher<State>();

    public final ActionDispatcher<State> getBinder() {
        return binder;
    }

    public final Button getBtnVerifyRetry() {
        return btnVerifyRetry;
    }

    public final TextView getLblTimer() {
        return lblTimer;
    }

    public final TextView getLblWrongNumber() {
        return lblWrongNumber;
    }

    public final LinearLayout getLyContent() {
        return lyContent;
    }

    public final FormValidator getValidator() {
        return validator;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // LoginLayoutBuilder receives this fragment in both of its arguments. The returned view is
        // the root that Anko's UI built for this fragment.
        return org.jetbrains.anko.support.v4.SupportKt.UI(this, new LoginLayoutBuilder(this, this)).getView();
    }

    // Counts the verification timeout down and offers a retry once it has run out.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSecondPass(SecondPassEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        AppUtilsKt.logDebug("Second Pass");
        // The content is animated on every event, whether or not the countdown has finished.
        LinearLayout linearLayout = this.lyContent;
        if (linearLayout == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewExtensionsKt.animateContent(linearLayout);
        // At zero or below, the timeout is clamped to 0, the timer is hidden, the wrong-number
        // text is shown and the button is relabelled Retry, with no further decrement.
        if (DispatchStateKt.getState().getVerificationTimeout() <= 0) {
            DispatchStateKt.getState().setVerificationTimeout(0);
            TextView textView = this.lblTimer;
            if (textView != null) {
                ViewExtensionsKt.hide(textView);
            }
            TextView textView2 = this.lblWrongNumber;
            if (textView2 != null) {
                ViewExtensionsKt.show(textView2);
            }
            Button button = this.btnVerifyRetry;
            if (button != null) {
                button.setText(getString(R.string.Retry));
                return;
            }
            return;
        }
        TextView textView3 = this.lblTimer;
        if (textView3 != null) {
            ViewExtensionsKt.show(textView3);
        }
        // The decrement happens before the label is written, so a timeout of 120 is displayed as
        // 119.
        DispatchStateKt.getState()
                .setVerificationTimeout(DispatchStateKt.getState().getVerificationTimeout() - 1);
        TextView textView4 = this.lblTimer;
        if (textView4 != null) {
            textView4.setText(
                    getString(R.string.TimeRemaining, String.valueOf(DispatchStateKt.getState().getVerificationTimeout())));
        }
        // The wrong-number text appears once fewer than 110 remain. For example, the event that
        // takes 110 to 109 shows it, while the one that takes 111 to 110 does not.
        if (DispatchStateKt.getState().getVerificationTimeout() < 110) {
            TextView textView5 = this.lblWrongNumber;
            if (textView5 != null) {
                ViewExtensionsKt.show(textView5);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppUtilsKt.logDebug("EnterCodeFragment:onStart");
        // The current state is applied before registering, so the views are filled even if no
        // StateEvent arrives.
        update(DispatchStateKt.getState());
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStateUpdate(StateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        AppUtilsKt.logDebug("update state event. State: " + event.getState());
        State state = event.getState();
        // A StateEvent without a state throws instead of being ignored.
        if (state != null) {
            update(state);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtilsKt.logDebug("EnterCodeFragment:onStop");
        // This pairs with the registration in onStart, so a stopped fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    public final void setBtnVerifyRetry(Button button) {
        this.btnVerifyRetry = button;
    }

    public final void setLblTimer(TextView textView) {
        this.lblTimer = textView;
    }

    public final void setLblWrongNumber(TextView textView) {
        this.lblWrongNumber = textView;
    }

    public final void setLyContent(LinearLayout linearLayout) {
        this.lyContent = linearLayout;
    }

    public final void update(final State state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        binder.dispatchAfter(state);
    }
}
