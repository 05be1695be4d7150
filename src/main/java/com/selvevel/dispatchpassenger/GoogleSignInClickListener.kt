package com.selvevel.dispatchpassenger

import android.view.View
import unnamed.hideKeyboard
import unnamed.logDebug

class GoogleSignInClickListener(val builder: EnterCodeLayoutBuilder, val ui: g.a.a.Ga<*>): View.OnClickListener {
    override fun onClick(v: View?) {
        hideKeyboard(builder.owner)
        logDebug("Google Sign In")
        logDebug(AppManager.getState().toString())
        if (!builder.owner.validator.isValid) return
        // Form values are written into the shared state before sign-in, so the later login can use
        // them.
        builder.owner.binder.bind(AppManager.getState())
        logDebug("Binded State "+AppManager.getState())
        (builder.fragment.activity as LoginActivity).doGoogleSignIn()
    }
}
