/*
 * Hosts the phone-entry screen and keeps its views in step with the shared dispatch state.
 * onCreateView builds the view with Anko from PhoneEntryLayoutBuilder, passing this fragment,
 * which exposes binder, validator and the spCountries slot through its accessors. onStart pushes
 * the current state and then registers with the default EventBus; onStop unregisters. StateEvents
 * are therefore handled only between start and stop.
 */
package com.selvevel.dispatchpassenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActionDispatcher;
import unnamed.AppUtilsKt;
import unnamed.FormValidator;

/**
 * Fragment whose view comes from PhoneEntryLayoutBuilder. State reaches the view only through binder,
 * which is fed once on start and again on each StateEvent.
 */
public final class PhoneFragment extends android.support.v4.app.Fragment {
   private Spinner spCountries;
private final ActionDispatcher<State> binder = new ActionDispatcher<>();
   private final FormValidator validator = new FormValidator();

public final ActionDispatcher<State> getBinder() {
      return this.binder;
   }

public final Spinner getSpCountries() {
      return this.spCountries;
   }

public final FormValidator getValidator() {
      return this.validator;
   }

   @Override
public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return org.jetbrains.anko.support.v4.SupportKt.UI(this, new PhoneEntryLayoutBuilder(this, this)).getView();
   }

   @Override
public void onStart() {
      super.onStart();
      AppUtilsKt.logDebug("PhoneFragment:onStart");
      // The view is refreshed before registering, so the screen shows the current state even if no
      // StateEvent arrives while it is visible.
      this.update(DispatchStateKt.getState());
      EventBus.getDefault().register(this);
   }

   /**
    * Delivered on the main thread because the binder writes to views.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
public final void onStateUpdate(StateEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      AppUtilsKt.logDebug("update state event. State: " + event.getState());
      State state = event.getState();
      if(state != null) {
         this.update(state);
      } else {
         // A StateEvent built without a state, as by new StateEvent(), ends here with a
         // NullPointerException rather than being skipped.
         Intrinsics.throwNpe();
      }
   }

   @Override
public void onStop() {
      super.onStop();
      AppUtilsKt.logDebug("PhoneFragment:onStop");
      EventBus.getDefault().unregister(this);
   }

public final void setSpCountries(Spinner spCountries) {
      this.spCountries = spCountries;
   }

public final void update(State state) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      this.binder.dispatchAfter(state);
   }
}
