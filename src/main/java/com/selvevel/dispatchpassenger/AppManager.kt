@file:JvmName("AppManager")

package com.selvevel.dispatchpassenger

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.selvevel.dispatchpassenger.model.User
import org.greenrobot.eventbus.EventBus
import unnamed.AppUtilsKt.logDebug
import unnamed.AppUtilsKt.minutesSince
import unnamed.PhoneAuthManager
import unnamed.TimerScheduler
import java.util.Date

var AppContext: Context? = null

/** Starts asynchronous bootstrapping */
fun boot() {
    // The phone is filled from the signed-in user only when the state has none.
    if (state.phone == null) {
        if (FirebaseAuth.getInstance().currentUser != null) {
            FirebaseAuth.getInstance().currentUser?.let { currentUser ->
                if (currentUser.phoneNumber != null)
                    state.phone = currentUser.phoneNumber
            }
        }
    }
    // Returns before setting working, so a repeated call leaves the state untouched.
    if (state.initialized) {
        logDebug("Already Initialized")
        return
    }
    state = state.copy(working = true)
    // With no signed-in user, logout clears the working flag set just above.
    if (FirebaseAuth.getInstance().currentUser == null) {
        logDebug("No User, loggin out")
        logout()
        return
    }
    logDebug("Boot")
    val currentUser: FirebaseUser = FirebaseAuth.getInstance().currentUser!!
    val ref = DatabaseRefs.INSTANCE.users().child(state.id)

    PhoneAuthManager.instance.observeModel(ref, User::class.java, UserLoginHandler(currentUser)::invoke)
}

var handlerTimer: TimerScheduler? = null

fun initTimers() {
    // Only one scheduler is ever created; later calls start it again, as after a logout.
    if (handlerTimer != null)
        return handlerTimer!!.start()
    logDebug("Initialize Timer")
    handlerTimer = TimerScheduler().apply {
        addTimer(
            1,
            SecondPassAction.INSTANCE::execute
        )
        addTimer(
            60,
            EmptyAction.INSTANCE::execute
        )
        start()
    }
}

var lastUserUpdate = 0L

fun locateMe() {
    EventBus.getDefault().post(RelocateEvent())
}

/** Stops the timers, signs out the current user and posts a [LogoutEvent] event */
fun logout() {
    // handlerTimer stays set after stop, so initTimers starts it again instead of creating another.
    handlerTimer?.stop()
    // Without the user record the state is no longer initialized, so the next sign-in boots again.
    state = state.copy(working = false, user = null)
    FirebaseAuth.getInstance().signOut()
    EventBus.getDefault().post(LogoutEvent())
}

/** Shows a notification with the specified [title] and [text] that opens [MainActivity]. */
fun notification(title: String, text: String, notificationId: Int = 1337, highPriority: Boolean = false) {
    // Without a context nothing is shown.
    val context = AppContext ?: return
    val builder = NotificationCompat.Builder(context)

    val intent = Intent(context, MainActivity::class.java)

    // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    builder.setPriority(NotificationCompat.PRIORITY_MAX)
    builder.setContentTitle(title)
    builder.setContentText(text)
    builder.setAutoCancel(true)
    builder.setContentIntent(pendingIntent)
    builder.setSmallIcon(android.R.drawable.ic_dialog_info)

    if (highPriority) {
        builder.setPriority(3)
    }

    val notification = builder.build()
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // A notification with the same id, 1337 by default, replaces the earlier one.
    notificationManager.notify(notificationId, notification)
}


/**
 * Empty until AppContext is set.
 */
fun resString(id: Int): String = AppContext?.getString(id) ?: ""

fun updateAccountData() {
    if (!state.initialized) return
    // Refreshes at most every five minutes; the time is stamped before the request, so calls in
    // between are skipped even if it never completes.
    if (minutesSince(lastUserUpdate) > 5) {
        lastUserUpdate = Date().time
        logDebug("Updating User Info")
        updateUser(
            onDone = UpdateStateAction.INSTANCE::execute
        )
    }
}

fun updateUser(
    onDone: () -> Unit = EmptyCallback.INSTANCE::execute
) {
    // Every read counts, the one at boot too: updateAccountData reads again five minutes later.
    lastUserUpdate = Date().time
    val ref = DatabaseRefs.INSTANCE.users().child(state.id)
    PhoneAuthManager.instance.updateModel(ref, User::class.java) { _, u ->
        logDebug("User $u")
        // Only the account fields are copied; onDone runs even when no record arrives.
        if (u != null)
            state = state.copy(
                user = state.user!!.copy().apply {
                    account = u.account
                    accountdiscount = u.accountdiscount
                    accountname = u.accountname
                }
            )
        onDone()
    }
}
