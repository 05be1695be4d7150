package com.selvevel.dispatchpassenger

import android.view.View
import unnamed.logDebug

class VerifyCodeClickListener(val builder: LoginLayoutBuilder): View.OnClickListener {
    override fun onClick(v: View?) {
        logDebug("verfiy code")
        // A zero timeout means no code is pending, so the user returns to phone entry instead.
        if (AppManager.getState().verificationTimeout == 0) {
            (builder.fragment.activity as LoginActivity).backToPhone()
            return
        }
        if (!builder.owner.validator.isValid) return

        builder.owner.binder.bind(AppManager.getState())
        (builder.fragment.activity as LoginActivity).verifyCode()
    }
}
