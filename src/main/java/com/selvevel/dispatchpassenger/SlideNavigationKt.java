/*
 * Both helpers null-check the activity and the fragment, then swap the fragment in container id
 * via ViewExtensionsKt.replaceFragmentWithAnimation. They differ only in the animation resources
 * passed, so following slideTo with slideBackTo makes the return move mirror the forward one. The
 * id argument is not checked.
 */
package com.selvevel.dispatchpassenger;

import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt;

public final class SlideNavigationKt {

   // slides fragment from left and put previous fragment to right
   public static final void slideBackTo(android.support.v7.app.AppCompatActivity activity, int id, android.support.v4.app.Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(activity, "$this$slideBackTo");

      Intrinsics.checkParameterIsNotNull(fragment, "fr");
      ViewExtensionsKt.replaceFragmentWithAnimation(activity, id, fragment, R.anim.enter_from_left, R.anim.exit_to_right);
   }

   // slides fragment from right and put previous fragment to left
   public static final void slideTo(android.support.v7.app.AppCompatActivity activity, int id, android.support.v4.app.Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(activity, "$this$slideTo");

      Intrinsics.checkParameterIsNotNull(fragment, "fr");
      ViewExtensionsKt.replaceFragmentWithAnimation(activity, id, fragment, R.anim.enter_from_right, R.anim.exit_to_left);
   }
}
