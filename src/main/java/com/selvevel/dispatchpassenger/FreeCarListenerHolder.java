/*
 * Creates a single FreeCarsListener at class initialization and returns that same
 * ValueEventListener from every getFreeCarListener call.
 */
package com.selvevel.dispatchpassenger;

import com.google.firebase.database.ValueEventListener;

public final class FreeCarListenerHolder {
   private static final ValueEventListener freeCarListener;

static {
      freeCarListener = (ValueEventListener)(new FreeCarsListener());
   }

public static final ValueEventListener getFreeCarListener() {
      return freeCarListener;
   }
}
