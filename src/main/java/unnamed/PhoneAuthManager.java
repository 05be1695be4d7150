/*
 * Starts Firebase phone-number verification and keeps the resulting verification id in one static
 * field that all callers share. verifyPhone clears that id and hands Firebase a
 * PhoneVerificationCallbacks object, whose code-sent handler stores the new id through
 * setVerificationId. createCredential then pairs the stored id with a code the user types, so it
 * only works after that handler has run. The two database helpers pass the model class and
 * callback to handler objects, attaching a value listener to a reference or running a transaction
 * on it.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DatabaseReference;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneAuthManager {
  private static String verificationId;

  public static final PhoneAuthManager instance = new PhoneAuthManager();

  private PhoneAuthManager() {
  }

  // Default-arguments bridge: bit 0x20 of the mask selects the default code-timeout callback
  public static void verifyPhone$default(PhoneAuthManager manager, Activity act, String phone,
                                         Function1 onSuccess, Function1 onFail, Function0 onSent,
                                         Function1 onCodeTimeOut, int mask, Object unused) {
    // Only bit 0x20 of the mask is tested. For example, mask 0x20 replaces onCodeTimeOut with
    // NoOpStringAction.instance, while mask 0 passes it through unchanged; the other arguments are
    // forwarded as given.
    manager.verifyPhone(act, phone, onSuccess, onFail, onSent,
        (mask & 0x20) != 0 ? NoOpStringAction.instance : onCodeTimeOut);
  }

  public final PhoneAuthCredential createCredential(String verificationCode) {
    String id = verificationId;
    // Returns null when no code has been sent since the last verifyPhone call, for example when
    // this is called right after verifyPhone but before the code-sent callback fires.
    if (id == null) {
      return null;
    }
    return PhoneAuthProvider.getCredential(id, verificationCode);
  }

  public final String getVerificationId() {
    return verificationId;
  }

  public final void verifyPhone(Activity act, String phone,
                                Function1<? super PhoneAuthCredential, Unit> onSuccess,
                                Function1<? super FirebaseException, Unit> onFail,
                                Function0<Unit> onSent,
                                Function1<? super String, Unit> onCodeTimeOut) {
    // Clearing the id first keeps a previous request's id from being paired with a code while this
    // request waits for its own id.
    verificationId = null;
    // Firebase waits up to 120 seconds for automatic code retrieval before it calls the timeout
    // handler.
    PhoneAuthProvider.getInstance().verifyPhoneNumber(phone,
        120, TimeUnit.SECONDS, act, new PhoneVerificationCallbacks(onFail,
            onSuccess, onCodeTimeOut, onSent));
  }

  public final<T> void observeModel(DatabaseReference ref, final Class<T> modelClass,
                                    final Function2<? super String, ? super T, Unit> callback) {
    ref.addValueEventListener(new SingleValueListener(ref, modelClass, callback));
  }

  public final<T> void updateModel(DatabaseReference ref, final Class<T> modelClass,
                                   final Function2<? super String, ? super T, Unit> callback) {
    ref.runTransaction(new ValueTransactionHandler(modelClass, callback));
  }

  public final void setVerificationId(String s) {
    verificationId = s;
  }
}
