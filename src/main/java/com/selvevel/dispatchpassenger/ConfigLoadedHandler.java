/*
 * Handles the result of observing the fare configuration that ConfigLoader starts; the handler
 * receives a key, which it does not read, and a FareConfig. A null config is logged and leads to
 * AppManager.logout. Otherwise the config is stored on the shared state, and the passenger record
 * is then observed with PassengerLoadedCallback as its handler. The config is therefore in place
 * before passenger loading begins.
 */
package com.selvevel.dispatchpassenger;

import com.selvevel.dispatchpassenger.model.FareConfig;
import com.selvevel.dispatchpassenger.model.Passenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.AppUtilsKt;
import unnamed.PhoneAuthManager;

final class ConfigLoadedHandler extends Lambda implements Function2 {
   public static final ConfigLoadedHandler INSTANCE = new ConfigLoadedHandler();

   ConfigLoadedHandler() {
      super(2);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      invoke((String) o, (FareConfig) o1);
      return Unit.INSTANCE;
   }

   public final void invoke(String key, FareConfig config) {
      AppUtilsKt.logDebug("Config Loaded");
      if(config == null) {
         AppUtilsKt.logDebug("Config Null");
         AppManager.logout();
      } else {
         DispatchStateKt.getState().setConfig(config);
         // The passenger record is keyed by DispatchStateKt.getId of the current state.
         PhoneAuthManager.instance.observeModel(DatabaseRefs.INSTANCE.passengers().child(DispatchStateKt.getId(DispatchStateKt.getState())), Passenger.class, PassengerLoadedCallback.INSTANCE);
      }
   }
}
