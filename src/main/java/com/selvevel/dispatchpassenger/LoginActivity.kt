/*
 * Drives passenger sign-in. onCreate builds the screen in code and puts PhoneFragment into the
 * vpag container, and backToPhone and beginWaitingCode later swap fragments there. Google sign-in
 * returns through onActivityResult, while phone sign-in starts in doPhoneLogin and finishes in
 * verifyCode; both paths end in doLogin, which hands the Firebase result to LoginCompleteListener.
 * While started, the activity listens for StateEvent and leaves for MainActivity once the state
 * carries an id.
 */
package com.selvevel.dispatchpassenger

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.selvevel.dispatchpassenger.taxremiss.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.SCROLL_VIEW_FACTORY
import org.jetbrains.anko.LINEAR_LAYOUT_FACTORY
import org.jetbrains.anko.VERTICAL_LAYOUT_FACTORY
import org.jetbrains.anko.IMAGE_VIEW_FACTORY
import org.jetbrains.anko._ScrollView
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import unnamed.PhoneAuthManager
import unnamed.AppUtilsKt.logDebug
import unnamed.replaceFragment
import unnamed.AppUtilsKt.startActivityFresh
import com.selvevel.dispatchpassenger.SlideNavigationKt.slideBackTo
import com.selvevel.dispatchpassenger.SlideNavigationKt.slideTo

open class LoginActivity : android.support.v7.app.AppCompatActivity() {
    /**
     * Built in onCreate, and rebuilt with the same options on every doGoogleSignIn call.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    var lyLogin: LinearLayout? = null
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private val RC_SIGN_IN = 9001

    /**
     * Clears the entered code and sets the timeout to 0, which VerifyCodeClickListener reads as
     * expired, then slides PhoneFragment back into vpag. It writes to state directly rather than
     * through updateState.
     */
    fun backToPhone() {
        state.verificationCode = ""
        state.verificationTimeout = 0
        slideBackTo(this, R.id.vpag, PhoneFragment())
    }

    /**
     * Runs on the main thread, and only between onStart and onStop. A StateEvent with a null state
     * throws here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateUpdate(event:StateEvent) {
        logDebug("update state event. State: "+event.state)
        update(event.state!!)
    }

    /**
     * A non-null id means sign-in is done, so MainActivity is started fresh and this activity
     * finishes. With a null id the screen stays as it is.
     */
    fun update(state: State) {
        if (state.id != null) {
            startActivityFresh(this,MainActivity::class.java)
            finish()
        }
    }

    /**
     * Sets the timeout to 120 before sliding in EnterCodeFragment. VerifyCodeClickListener sends
     * the user back to phone entry once the timeout reads 0.
     */
    fun beginWaitingCode() {
        state.verificationTimeout = 120
        slideTo(this, R.id.vpag, EnterCodeFragment())
    }

    /**
     * Requests an ID token for the web client id plus the email address. The chosen account comes
     * back in onActivityResult under RC_SIGN_IN.
     */
    fun doGoogleSignIn(){
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, signInOptions)

        val signInIntent = googleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun doLogin(credential: AuthCredential) {
        // working is raised and the old error cleared before the async sign-in;
        // LoginCompleteListener handles the outcome.
        updateState(state.copy(working = true, errorInfo = null))
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(LoginCompleteListener<Any>(this))
    }

    /**
     * Shows a non-cancelable progress dialog, then asks PhoneAuthManager to verify state.phone
     * with a plus added in front, so a stored 123 is sent as +123. Each of the three callback
     * objects is given this activity.
     */
    fun doPhoneLogin() {
        prog = indeterminateProgressDialog(getString(R.string.SendingCode))
        prog?.also{
            it.setCancelable(false)
            it.show()
        }
        PhoneAuthManager.`verifyPhone$default`(PhoneAuthManager.instance, this, "+" + state.phone,
                PhoneCredentialCallback(this),
                VerificationFailedCallback(this),
                CodeSentCallback(this), null, 0x20, null)
    }

    /**
     * Only RC_SIGN_IN results are handled. Missing intent data, a null result and an unsuccessful
     * result each end in the same AuthenticationFailed toast, and only a success reaches doLogin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            if (data == null) {
                logDebug("auth failed")
                Toast.makeText(this,getString(R.string.AuthenticationFailed),Toast.LENGTH_LONG).show()
                return
            }
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result == null){
                logDebug("auth failed null")
                Toast.makeText(this,getString(R.string.AuthenticationFailed),Toast.LENGTH_LONG).show()
                return
            }
            if (result.isSuccess) {
                val account = result.signInAccount
                // The account and its id are asserted non-null, so a success without an account
                // throws here.
                logDebug("Google Sign In Success. id: " + account!!.id!!)
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                doLogin(credential)
            } else {
                try {
                    val status = result.getStatus()
                    logDebug("Failed Google Sign In. Status: " + status.toString())
                } catch (e:Exception) {
                }
                logDebug("signout invalid")
                Toast.makeText(this,getString(R.string.AuthenticationFailed),Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val background = resources.getDrawable(R.drawable.radialback) as LayerDrawable

        supportActionBar?.hide()



        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, signInOptions)

        // Layout: scroll view > padded background layout > centered column with logo and fragment container
        val internals = AnkoInternals
        // Each view is created through an Anko factory, with its context wrapped from its parent.
        // The views are then attached bottom-up: logo and container into the column, the column
        // into the padded layout, that layout into the scroll view, and the scroll view into the
        // activity.
        val scroll = SCROLL_VIEW_FACTORY.invoke(internals.wrapContextIfNeeded(this, 0)) as _ScrollView
        // Stretches the padded layout to the viewport height, so Gravity.CENTER can center the
        // column even when the content is short.
        scroll.isFillViewport = true

        val outerLayout = VERTICAL_LAYOUT_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(scroll), 0))
        val padding = outerLayout.context.dip(20)
        outerLayout.setPadding(padding, padding, padding, padding)
        outerLayout.gravity = Gravity.CENTER
        outerLayout.gravity = Gravity.CENTER
        outerLayout.backgroundDrawable = background

        val loginLayout = VERTICAL_LAYOUT_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(outerLayout), 0))
        loginLayout.gravity = Gravity.CENTER

        val logo = IMAGE_VIEW_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(loginLayout), 0))
        logo.scaleType = ImageView.ScaleType.CENTER
        logo.setImageResource(R.drawable.logo)
        internals.addView(loginLayout, logo)
        // The wrap-content sizes given to the constructor are overridden inside apply: full width,
        // wrapped height and a 30dp gap below the logo.
        logo.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            height = wrapContent
            width = matchParent
            bottomMargin = loginLayout.context.dip(30)
        }

        val pagerLayout = LINEAR_LAYOUT_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(loginLayout), 0))
        pagerLayout.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        // backToPhone, beginWaitingCode and the replaceFragment call below all target this
        // container id.
        pagerLayout.id = R.id.vpag
        replaceFragment(R.id.vpag, PhoneFragment())
        internals.addView(loginLayout, pagerLayout)

        internals.addView(outerLayout, loginLayout)
        lyLogin = loginLayout
        internals.addView(scroll, outerLayout)
        internals.addView(this, scroll)

        // Permission is requested only when neither fine nor coarse location is granted; holding
        // either one skips the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            logDebug("No Permission. Requesting...")
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION), ALLOWED_LOCATION)
        }
    }

    val ALLOWED_LOCATION = 1377

    /**
     * Only the first result, fine location, decides the outcome. A denial or an empty array
     * finishes the activity, so [DENIED, GRANTED] (coarse granted only) also finishes it.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        logDebug("Permission Result")
        when (requestCode) {
            ALLOWED_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    logDebug("Location Permission Ok")
                } else {
                    finish()
                }
                return
            }

            else -> {
                // Ignore all other requests.
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is deliberately not saved.
    }

    /**
     * Pairs with the unregister in onStop, so onStateUpdate receives events only while the
     * activity is started.
     */
    override fun onStart() {
        super.onStart()
        logDebug("LoginActivity: onStart")
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Needs a verification id in PhoneAuthManager and a credential built from
     * state.verificationCode. If either is missing, a toast is shown and there is no login;
     * otherwise a non-cancelable progress dialog appears before doLogin.
     */
    fun verifyCode() {
        logDebug("Verifying code")
        if (PhoneAuthManager.instance.verificationId.isNullOrEmpty()) {
            Toast.makeText(this,getString(R.string.CantVerify),Toast.LENGTH_LONG).show()
            return
        }
        val credential = PhoneAuthManager.instance.createCredential(state.verificationCode)
        if (credential == null) {
            Toast.makeText(this,getString(R.string.ErrorVerifying),Toast.LENGTH_LONG).show()
            return
        }
        prog = indeterminateProgressDialog(getString(R.string.Loginin))
        prog?.also{
            it.setCancelable(false)
            it.show()
        }
        doLogin(credential)
    }


    /**
     * Progress dialog shared by doPhoneLogin and verifyCode. Each of them replaces the reference
     * with a new dialog.
     */
    var prog:ProgressDialog? = null
}
