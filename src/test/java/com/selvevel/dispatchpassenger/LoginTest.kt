/*
 * Robolectric tests of login by phone code and by Google sign-in. Each starts from the launcher
 * activity and checks the fragment in vpag, the dialogs, the toasts, the signed-in Firebase user
 * and which activity starts next. requestCode drives the phone form up to sending the code, then
 * pulls the six-digit code out of the last FirebaseAuth log line, so these tests depend on that
 * log output.
 */
package com.selvevel.dispatchpassenger

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.selvevel.dispatchpassenger.taxremiss.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.PhoneAuthManager

/** Jobs 3 to 5: the phone code, the code screen and Google sign-in, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The number as typed; the signed-in user and the stored record carry it with a leading plus.
     */
    private val phone = "5491155550000"

    @After
    fun reset() = Host.reset()

    private fun fragment(activity: LoginActivity) = activity.supportFragmentManager.findFragmentById(R.id.vpag)

    /** Types the phone, sends it and confirms it; returns the code that the SMS carries. */
    private fun requestCode(activity: LoginActivity, number: String = phone): String? {
        // The phone screen has exactly one EditText; single throws otherwise.
        Host.views(activity.window.decorView, EditText::class.java).single().setText(number)
        Host.click(activity, "Send code")
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // Sending first asks for confirmation with WillVerify filled in with the number; the
        // positive button goes on.
        assertEquals(activity.getString(R.string.WillVerify, number), shadowOf(confirm).message)
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        // The first idle shows the SendingCode progress dialog. The second lets the request finish
        // before the log is read.
        assertEquals(activity.getString(R.string.SendingCode), shadowOf(ShadowDialog.getLatestDialog() as ProgressDialog).message)
        Host.idle()
        // Null when no FirebaseAuth log line holds "code" followed by six digits, as with a
        // rejected number.
        return ShadowLog.getLogsForTag("FirebaseAuth").lastOrNull()?.msg?.let { Regex("code (\\d{6})").find(it)?.groupValues?.get(1) }
    }

    /** Google sign-in with the phone filled in (the form is checked first): its request, past the location one. */
    private fun signInRequest(activity: Activity): ShadowActivity.IntentForResult {
        Host.views(activity.window.decorView, EditText::class.java).single().setText(phone)
        Host.click(activity, "Sign in with Google")
        // first throws if no started activity carries request code 9001.
        return generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode == 9001 }
    }

    /**
     * Pops the next started activity and gives its class name, or null when none was started.
     */
    private fun startedActivity(activity: Activity) = shadowOf(activity.application).nextStartedActivity?.component?.className

    @Test
    fun phoneCodeRequestSendsTheCodeAndShowsTheCodeScreen() {
        val activity = Host.launch() as LoginActivity
        assertNotNull(requestCode(activity))
        // The progress dialog is gone once the code is sent, and the time of sending is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(PrefsKt.getPrefs_CodeSent(state) > 0)
        assertTrue(fragment(activity) is EnterCodeFragment)
    }

    @Test
    fun phoneCodeRequestRejectsAnEmptyNumberAndReportsAFailedVerification() {
        val activity = Host.launch() as LoginActivity
        Host.click(activity, "Send code")
        // An empty number is rejected on the field itself, before any confirmation dialog appears.
        assertEquals(activity.getString(R.string.InvalidNumber), Host.views(activity.window.decorView, EditText::class.java).single().error)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // "12" passes the form check but fails verification, which shows a toast and keeps the
        // phone screen.
        assertNull(requestCode(activity, "12"))
        assertEquals(activity.getString(R.string.VerificationFailed), ShadowToast.getTextOfLatestToast())
        assertTrue(fragment(activity) is PhoneFragment)
    }

    @Test
    fun instantVerificationLogsInStraightAway() {
        val activity = Host.launch() as LoginActivity
        val code = requestCode(activity)
        // Calls the credential callback directly with the sent code, without typing it in.
        PhoneCredentialCallback(activity).invoke(PhoneAuthProvider.getCredential(PhoneAuthManager.instance.verificationId, code))
        Host.idle()
        assertEquals("+$phone", FirebaseAuth.getInstance().currentUser!!.phoneNumber)
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
    }

    @Test
    fun codeScreenCountsDownOffersRetryAndGoesBackOnWrongNumber() {
        val activity = Host.launch() as LoginActivity
        requestCode(activity)
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.WaitingDetect, phone)))
        EventBus.getDefault().post(SecondPassEvent())
        // After one SecondPassEvent, the countdown reads 119 and shows as TimeRemaining.
        assertEquals(119, state.verificationTimeout)
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.TimeRemaining, "119")))
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.WrongNumber)))

        // From 1, two more seconds run the countdown out. Retry is then offered and leads back to
        // the phone screen.
        state.verificationTimeout = 1
        EventBus.getDefault().post(SecondPassEvent())
        EventBus.getDefault().post(SecondPassEvent())
        assertTrue(Host.texts(activity).contains(activity.getString(R.string.Retry)))
        Host.click(activity, activity.getString(R.string.Retry))
        assertTrue(fragment(activity) is PhoneFragment)

        requestCode(activity)
        // WrongNumber returns to the phone screen and sets the countdown to 0.
        Host.click(activity, activity.getString(R.string.WrongNumber))
        assertTrue(fragment(activity) is PhoneFragment)
        assertEquals(0, state.verificationTimeout)
    }

    @Test
    fun codeScreenRejectsAnEmptyOrWrongCodeAndSignsInWithTheRightOne() {
        val activity = Host.launch() as LoginActivity
        val code = requestCode(activity)!!
        val verify = activity.getString(R.string.VerigyPIN)
        val field = Host.views(activity.window.decorView, EditText::class.java).single()
        // Verifying with an empty field puts InvalidCode on the field and signs nobody in.
        Host.click(activity, verify)
        assertEquals(activity.getString(R.string.InvalidCode), field.error)
        assertNull(FirebaseAuth.getInstance().currentUser)

        // Picks a code that is sure to differ from the real one.
        field.setText(if (code == "000000") "111111" else "000000")
        Host.click(activity, verify)
        assertEquals(activity.getString(R.string.InvalidCode), ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        // A wrong code gives an InvalidCode toast and leaves no dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        field.setText(code)
        Host.click(activity, verify)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The right code writes a user record that holds only the phone number, with its plus.
        assertEquals(mapOf("phone" to "+$phone"), Host.read("users/$uid"))
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
    }

    @Test
    fun googleSignInSignsInWithTheAccountToken() {
        val activity = Host.launch() as LoginActivity
        val request = signInRequest(activity)
        // An account built from JSON with a token id; the result intent carries it under
        // googleSignInAccount.
        val account = GoogleSignInAccount.zaa("""{"id":"7","tokenId":"google-token","obfuscatedIdentifier":"7","expirationTime":4102444800,"grantedScopes":[]}""")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Host.idle()
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(MainActivity::class.java.name, startedActivity(activity))
    }

    @Test
    fun googleSignInWithoutDataOrWithAFailureShowsAuthenticationFailed() {
        val activity = Host.launch() as LoginActivity
        val request = signInRequest(activity)
        // A cancelled result with no data fails with a toast. ShadowToast.reset clears that toast
        // so the next check sees only the second one.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(activity.getString(R.string.AuthenticationFailed), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // An OK result that carries a failing status also fails, and no user is signed in.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status(12501)))
        assertEquals(activity.getString(R.string.AuthenticationFailed), ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
