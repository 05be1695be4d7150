/*
 * Kotlin top-level extensions add small helpers to views, text fields, fragments and activities,
 * and several carry @JvmName so Java callers see other names. The visibility helpers route through
 * show and hide, so each skips redundant writes. Both replaceFragment overloads commit a single
 * replace transaction through the activity's support fragment manager.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.support.transition.TransitionManager
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * Данный класс содержит различные расширения для View
 */

fun Float.dpToPx(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Ratio of device dpi to the 160 dpi baseline; at 480 dpi it is 3, so 2.5f becomes 7.5 and
    // rounds to 8 px.
    val dpPerInch = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return Math.round(this * dpPerInch)
}

fun View.show() {
    // Returning early skips setting a visibility the view already has.
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
}

fun View.hide() {
    if (visibility == View.GONE) return
    // GONE rather than INVISIBLE, so the hidden view takes no layout space.
    visibility = View.GONE
}

@JvmName("setVisible")
fun View.visible(state: Boolean) {
    if (state)
        show()
    else
        hide()
}

fun <T> View.connect(binder: ActionDispatcher<T>, toState: (T) -> Unit,
                     fromState: (T) -> Unit) = ActionPair<T>().also {
    // The pair wraps both lambdas, is appended to the binder's action list and is returned to the
    // caller.
    it.beforeAction = DelegatingAction(toState)
    it.afterAction = DelegatingCallback(fromState)
    binder.actions.add(it)
}

@JvmName("addValidation")
fun EditText.validateRequired(validator: FormValidator, errorMsg: String): ValidatorHolder {
    return ValidatorHolder().also {
        // The holder ties this field and its message to the form's validator list.
        it.validator = EditTextValidator(this, errorMsg)
        validator.validators.add(it)
    }
}

// Текст поля; при записи setText вызывается только если текст изменился
var EditText.rText: String
    @JvmName("getTextString")
    get() = text.toString()
    @JvmName("setTextIfChanged")
    set(value) {
        val prevText = this.text?.toString()
        // Skipping setText on equal text avoids firing text watchers again for the same content.
        if (prevText != value)
            this.setText(value)
    }

fun Context.hideKeyboard(view: View) {
    // Ошибки при скрытии клавиатуры игнорируются
    try {
        val inputManager: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
    }
}

fun Fragment.hideKeyboard() {
    // Requires the fragment's view to exist; with no attached activity nothing happens.
    activity?.hideKeyboard(view!!)
}

/** A small label beside a form: bold, in the label's own size and colour. */
fun TextView.styleLabel() = setTypeface(typeface, Typeface.BOLD)

@JvmName("hasText")
fun EditText.hasContent() = text != null && text.toString().isNotBlank()

@JvmName("setMaxLength")
fun EditText.maxLength(max: Int) {
    // Replaces every existing input filter instead of adding to them.
    filters = arrayOf(InputFilter.LengthFilter(max))
}

fun ViewGroup.animateContent() = TransitionManager.beginDelayedTransition(this)

fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commit()
}

@JvmName("replaceFragmentWithAnimation")
fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment,
                                      enterAnim: Int, exitAnim: Int) {
    supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim)
            .replace(containerId, fragment)
            .commit()
}
