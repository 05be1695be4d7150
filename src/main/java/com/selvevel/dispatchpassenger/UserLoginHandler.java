/*
 * Completes login for a FirebaseUser once the user record is loaded. It installs the loaded User
 * on the shared state, or a new blank User when none was found, and fills in a missing phone. It
 * then calls updateFromLogin with the Firebase uid and ConfigLoader as the next step, so config
 * loading follows the user update.
 */
package com.selvevel.dispatchpassenger;

import com.google.firebase.auth.FirebaseUser;
import com.selvevel.dispatchpassenger.model.User;
import com.selvevel.dispatchpassenger.model.UserUpdatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppUtilsKt;

final class UserLoginHandler extends Lambda implements Function2 {

   final FirebaseUser firebaseUser;

   UserLoginHandler(FirebaseUser firebaseUser) {
      super(2);
      this.firebaseUser = firebaseUser;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      invoke((String) o, (User) o1);
      return Unit.INSTANCE;
   }

   public final void invoke(String key, User loadedUser) {
      AppUtilsKt.logDebug("User " + loadedUser);
      if (loadedUser == null) {
         DispatchStateKt.getState().setUser(new User());
      } else {
         DispatchStateKt.getState().setUser(loadedUser);
      }

      User user = DispatchStateKt.getState().getUser();
      // Phone fallback order: keep the stored phone, else use the Firebase phone number, else the
      // uid. For example, a new blank user who signed in without a phone number ends up with the
      // uid as phone.
      if((user != null?user.getPhone():null) == null) {
         user = DispatchStateKt.getState().getUser();
         if(user != null) {
            user.setPhone(this.firebaseUser.getPhoneNumber());
         }
      }

      user = DispatchStateKt.getState().getUser();
      if((user != null?user.getPhone():null) == null) {
         user = DispatchStateKt.getState().getUser();
         if (user != null) {
            user.setPhone(this.firebaseUser.getUid());
         }
      }

      User currentUser = DispatchStateKt.getState().getUser();
      if(currentUser == null) {
         Intrinsics.throwNpe();
      }

      UserUpdatesKt.updateFromLogin(currentUser, this.firebaseUser.getUid(), ConfigLoader.INSTANCE);
   }
}
