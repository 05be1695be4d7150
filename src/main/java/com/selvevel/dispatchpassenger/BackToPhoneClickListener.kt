/*
 * Click handler that sends the hosting LoginActivity back to phone entry through backToPhone.
 */
package com.selvevel.dispatchpassenger

import android.view.View

class BackToPhoneClickListener(val builder: LoginLayoutBuilder): View.OnClickListener {
    override fun onClick(v: View?) {
        (builder.fragment.activity as LoginActivity).backToPhone()
    }
}
