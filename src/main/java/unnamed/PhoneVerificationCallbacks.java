/*
 * Adapts Firebase's phone-verification callbacks to the four Kotlin function objects passed to the
 * constructor. Each callback writes a debug log line and then forwards its result. The code-sent
 * handler stores the verification id on PhoneAuthManager.instance before running onSent, so
 * createCredential already works inside onSent. Completion passes the credential to onSuccess,
 * while failure and timeout pass the exception or string to their handlers.
 */
package unnamed;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
  final Function1 onFail;
  final Function1 onSuccess;
  final Function1 onCodeTimeout;
  final Function0 onSent;

  PhoneVerificationCallbacks(Function1 onFail, Function1 onSuccess,
                             Function1 onCodeTimeout, Function0 onSent) {
    this.onFail = onFail;
    this.onSuccess = onSuccess;
    this.onCodeTimeout = onCodeTimeout;
    this.onSent = onSent;
  }

  @Override
  public void onCodeAutoRetrievalTimeOut(String s) {
    AppUtilsKt.logDebug("Phone Auth: onCodeAutoRetrievalTimeOut " + s);
    onCodeTimeout.invoke(s);
  }

  @Override
  public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
    AppUtilsKt.logDebug("Phone Auth: onCodeSent: " + verificationId + ", token: " + token);
    PhoneAuthManager.instance.setVerificationId(verificationId);
    onSent.invoke();
  }

  @Override
  public void onVerificationCompleted(PhoneAuthCredential credential) {
    AppUtilsKt.logDebug("Phone Auth: onVerificationCompleted " + credential);
    // A null credential is reported as a failure with a null argument, so onFail must accept null
    // as well as a FirebaseException.
    if (credential == null) {
      onFail.invoke(null);
      return;
    }
    onSuccess.invoke(credential);
  }

  @Override
  public void onVerificationFailed(FirebaseException e) {
    String message = null;
    // The exception type only chooses the log prefix; each branch passes the same exception
    // unchanged to onFail.
    if (e instanceof FirebaseAuthInvalidCredentialsException) {
      message = "Phone Auth: onVerificationFailed:FirebaseAuthInvalidCredentialsException ";
    } else if (e instanceof FirebaseTooManyRequestsException) {
      message = "Phone Auth: onVerificationFailed:FirebaseTooManyRequestsException ";
    } else {
      message = "Phone Auth: onVerificationFailed ";
    }
    AppUtilsKt.logDebug(message + e);
    onFail.invoke(e);
  }
}
