package com.selvevel.dispatchpassenger.dsl

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.selvevel.dispatchpassenger.taxremiss.R
import g.a.a.Oa
import g.a.a.Ra
import g.a.a.ab
import g.a.a.da
import g.a.a.a.a_2

val HORIZONTAL_LAYOUT_FACTORY: (Context) -> ab = { ctx ->
    ab(ctx).apply { orientation = LinearLayout.HORIZONTAL }
}

fun EditText.addTextListener(init: TextWatcherBuilder.() -> Unit): TextWatcher {
    val listener = TextWatcherBuilder()
    listener.init()
    // The listener is returned so the caller can later remove it.
    addTextChangedListener(listener)
    return listener
}

/**
 * This overload sets only fromState. The binder is added to the group either way.
 */
fun <T> View.connect(binder: StateBinderGroup<T>, fromState: (T) -> Unit): StateBinder<T> {
    val stateBinder = StateBinder<T>()
    stateBinder.fromState = { fromState(it) }
    binder.binders += (stateBinder)
    return stateBinder
}

fun <T> View.connect(binder: StateBinderGroup<T>, toState: (T) -> Unit, fromState: (T) -> Unit): StateBinder<T> {
    val stateBinder = StateBinder<T>()
    stateBinder.toState = { toState(it) }
    stateBinder.fromState = { fromState(it) }
    binder.binders += (stateBinder)
    return stateBinder
}

fun Activity.hideKeyboard() {
    // With nothing focused, a fresh View stands in. It is not attached to a window, so its window
    // token is null.
    val view = currentFocus ?: View(this)
    hideKeyboard(view)
}

fun Fragment.hideKeyboard() {
    // Uses the fragment's root view rather than the activity's focused view.
    activity.hideKeyboard(view)
}

fun Context.hideKeyboard(view: View) {
    // Any failure, including the cast of the system service, is swallowed, so hiding the keyboard
    // never throws.
    try {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
    }
}

inline fun ViewManager.horizontalLayout(theme: Int = 0, init: ab.() -> Unit): ab {
    val internals = a_2.a
    val view = HORIZONTAL_LAYOUT_FACTORY(internals.a(internals.a(this), theme))
    view.init()
    internals.a(this, view)
    return view
}

fun EditText.onTextChanged(event: (String) -> Unit) {
    // The event fires after each change with the field's full current text, not just the changed
    // part.
    addTextListener { afterTextChanged { event(it.toString()) } }
}

fun ViewManager.ripple(theme: Int = 0): RippleView {
    return ripple(theme) {}
}

inline fun ViewManager.ripple(theme: Int = 0, init: RippleView.() -> Unit): RippleView {
    val internals = a_2.a
    val view = RippleView(internals.a(internals.a(this), theme))
    view.init()
    internals.a(this, view)
    return view
}

fun ViewManager.textInputEditText(theme: Int = 0): TextInputEditText {
    return textInputEditText(theme) {}
}

inline fun ViewManager.textInputEditText(theme: Int = 0, init: TextInputEditText.() -> Unit): TextInputEditText {
    val internals = a_2.a
    val view = TextInputEditText(internals.a(internals.a(this), theme))
    view.init()
    internals.a(this, view)
    return view
}

fun ViewManager.textInputLayout(theme: Int = 0): TextInputLayout {
    return textInputLayout(theme) {}
}

inline fun ViewManager.textInputLayout(theme: Int = 0, init: TextInputLayout.() -> Unit): TextInputLayout {
    val internals = a_2.a
    val view = TextInputLayout(internals.a(internals.a(this), theme))
    view.init()
    internals.a(this, view)
    return view
}

fun ab.vButton(title: String  = "", init: (Button) -> Unit): Button {
    val internals = a_2.a
    val button = da.Y_2.a()(internals.a(internals.a(this), 0))
    Ra.a(button, -1)
    Ra.a(button as View, R.drawable.xgbutton)
    init(button)
    // The title is set after init, so any text set inside init is replaced by the title.
    button.text = title
    internals.a(this, button)
    return button
}

// Builds a plain EditText wrapped in a TextInputLayout so the hint floats above the field.
fun ab.vEditText(title: String, text: String? = "", inputType: Int = InputType.TYPE_CLASS_TEXT, init: (EditText) -> Unit = {}): EditText {
    lateinit var et: EditText
    textInputLayout {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            width = Oa.a()
        }
        val internals = a_2.a
        val editText = da.Y_2.c()(internals.a(internals.a(this), 0))
        editText.hint = title
        Ra.a(editText, true)
        editText.inputType = inputType
        editText.setText(text)
        internals.a(this, editText)
        et = editText
    }
    // The textInputLayout block runs inline before this line, so et is already assigned. Init sees
    // the field already built inside its layout.
    init(et)
    return et
}

fun EditText.validate(validator: Validator, validate: () -> String): Validation {
    val validation = Validation()
    validation.validate = {
        // An empty message means the field is valid
        val message = validate()
        if (message.isEmpty()) {
            true
        } else {
            error = message
            false
        }
    }
    validator.validators += validation
    return validation
}

fun EditText.validateRequired(validator: Validator, errorMsg: String): Validation {
    val validation = Validation()
    validation.validate = {
        if (text.toString().isBlank()) {
            error = errorMsg
            false
        } else {
            true
        }
    }
    validator.validators += validation
    return validation
}
