/*
 * Dialog callback that starts phone login on the LoginActivity it reaches through the builder's
 * listener, layout builder and fragment.
 */
package com.selvevel.dispatchpassenger

import android.content.DialogInterface
import unnamed.AppUtilsKt.logDebug

class PhoneLoginDialogCallback(val builder: VerifyDialogBuilder): (DialogInterface)->Unit {
    override fun invoke(dialog: DialogInterface) {
        logDebug("verify")
        (builder.listener.layoutBuilder.fragment.activity as LoginActivity).doPhoneLogin()
    }
}
