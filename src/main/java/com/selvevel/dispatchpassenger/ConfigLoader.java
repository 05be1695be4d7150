/*
 * Starts loading the configuration by observing DatabaseRefs.config() as a FareConfig, with
 * ConfigLoadedHandler receiving the result. UserLoginHandler passes this singleton to
 * updateFromLogin as its follow-up action.
 */
package com.selvevel.dispatchpassenger;

import com.selvevel.dispatchpassenger.model.FareConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PhoneAuthManager;

final class ConfigLoader extends Lambda implements Function0 {
   public static final ConfigLoader INSTANCE = new ConfigLoader();

   ConfigLoader() {
      super(0);
   }

   @Override
   public Object invoke() {
      load();
      return Unit.INSTANCE;
   }

   public final void load() {
      PhoneAuthManager.instance.observeModel(DatabaseRefs.INSTANCE.config(), FareConfig.class, ConfigLoadedHandler.INSTANCE);
   }
}
