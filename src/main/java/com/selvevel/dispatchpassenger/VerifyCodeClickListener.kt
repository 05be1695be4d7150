/*
 * Click handler for code entry. A timeout of 0 sends the user back to phone entry before any
 * validation; otherwise valid fields are bound into state and verifyCode runs.
 */
package com.selvevel.dispatchpassenger

import android.view.View
import unnamed.AppUtilsKt.logDebug

class VerifyCodeClickListener(val builder: LoginLayoutBuilder): View.OnClickListener {
    override fun onClick(v: View?) {
        logDebug("verfiy code")
        if (state.verificationTimeout == 0) {
            (builder.fragment.activity as LoginActivity).backToPhone()
            return
        }
        if (!builder.fragment.validator.validateAll()) return

        builder.fragment.binder.dispatchBefore(state)
        (builder.fragment.activity as LoginActivity).verifyCode()
    }
}
