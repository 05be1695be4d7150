/*
 * Lazily opens the app's private SharedPreferences file through AppManager's application context
 * and exposes one stored long, Prefs_CodeSent, as accessors on State. getPrefs caches the instance
 * in sharedPref on its first successful open. The Prefs_CodeSent getter reads the value with a
 * default of 0, and the setter writes it with apply.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The preferences file is opened once and shared across all State values. The state argument is
 * only the receiver.
 */
public final class PrefsKt {
   private static SharedPreferences sharedPref;

   public static final SharedPreferences getPrefs(State state) {
      Intrinsics.checkParameterIsNotNull(state, "$this$prefs");
      SharedPreferences prefs;
      if(sharedPref == null) {
         Context appContext = AppManager.getAppContext();
         if(appContext != null) {
            prefs = appContext.getSharedPreferences("YOPBIT", Context.MODE_PRIVATE);
         } else {
            prefs = null;
         }

         sharedPref = prefs;
      }

      prefs = sharedPref;
      // If the app context is still null, sharedPref stays null and this call throws a
      // NullPointerException. The next call then retries the open.
      if(sharedPref == null) {
         Intrinsics.throwNpe();
      }

      return prefs;
   }

   public static final long getPrefs_CodeSent(State state) {
      Intrinsics.checkParameterIsNotNull(state, "$this$Prefs_CodeSent");
      return getPrefs(state).getLong("Prefs_CodeSent", 0L);
   }

   public static final void setPrefs_CodeSent(State state, long codeSent) {
      Intrinsics.checkParameterIsNotNull(state, "$this$Prefs_CodeSent");
      getPrefs(state).edit().putLong("Prefs_CodeSent", codeSent).apply();
   }
}
