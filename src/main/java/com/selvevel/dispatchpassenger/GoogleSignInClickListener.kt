/*
 * Click handler that hides the keyboard and stops unless every field validates. It then applies
 * the fragment's binder to state, and only after that starts Google sign-in in LoginActivity.
 */
package com.selvevel.dispatchpassenger

import android.view.View
import unnamed.hideKeyboard
import unnamed.AppUtilsKt.logDebug
import org.jetbrains.anko.AnkoContext

class GoogleSignInClickListener(val builder: PhoneEntryLayoutBuilder, val ui: AnkoContext<*>): View.OnClickListener {
    override fun onClick(v: View?) {
        builder.fragment.hideKeyboard()
        logDebug("Google Sign In")
        logDebug(state.toString())
        if (!builder.fragment.validator.validateAll()) return
        builder.fragment.binder.dispatchBefore(state)
        logDebug("Binded State "+state)
        (builder.fragment.activity as LoginActivity).doGoogleSignIn()
    }
}
