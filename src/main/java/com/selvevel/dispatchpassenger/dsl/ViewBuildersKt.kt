/*
 * Extension functions for building Android views Anko-style, plus a few EditText and keyboard
 * helpers. Each builder creates a view in the parent's context, wrapped with the theme if one is
 * given, runs the caller's init block, and then attaches the view to the ViewManager. The connect
 * and validate helpers create a StateBinder or Validator, fill in its closures and append it to
 * the group's list. The text-listener helpers route EditText changes to caller lambdas.
 */
@file:JvmName("ViewBuildersKt")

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
import org.jetbrains.anko.BUTTON_FACTORY
import org.jetbrains.anko.EDIT_TEXT_FACTORY
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor

/**
 * Returns a new horizontal _LinearLayout on each call; horizontalLayout uses it as its factory.
 */
val HORIZONTAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { ctx ->
    _LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
}

/**
 * Returns the registered adapter so the caller can later pass it to removeTextChangedListener.
 */
fun EditText.addTextListener(init: TextWatcherAdapter.() -> Unit): TextWatcher {
    val listener = TextWatcherAdapter()
    listener.init()
    addTextChangedListener(listener)
    return listener
}

/**
 * One-way binder: only fromState is set, so toState keeps StateBinder's default. The receiver view
 * is never read, so the lambda must capture any view it needs.
 */
fun <T> View.connect(binder: StateBinderGroup<T>, fromState: (T) -> Any?): StateBinder<T> {
    val stateBinder = StateBinder<T>()
    stateBinder.fromState = { fromState(it) }
    binder.binders += (stateBinder)
    return stateBinder
}

/**
 * Two-way variant that sets both closures before adding the binder to the group.
 */
fun <T> View.connect(binder: StateBinderGroup<T>, toState: (T) -> Any?, fromState: (T) -> Any?): StateBinder<T> {
    val stateBinder = StateBinder<T>()
    stateBinder.toState = { toState(it) }
    stateBinder.fromState = { fromState(it) }
    binder.binders += (stateBinder)
    return stateBinder
}

fun Activity.hideKeyboard() {
    // With no focused view, a new View is created so that hideKeyboard(view) still gets a view.
    val view = currentFocus ?: View(this)
    hideKeyboard(view)
}

fun Fragment.hideKeyboard() {
    // view!! throws if the fragment has no view, for example before its view is created.
    activity.hideKeyboard(view!!)
}

fun Context.hideKeyboard(view: View) {
    // Any exception, including a failed cast of the system service, is swallowed, so hiding the
    // keyboard is best-effort.
    try {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
    }
}

/**
 * The init block runs before addView, so the view is configured before it is attached.
 */
inline fun ViewManager.horizontalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit): _LinearLayout {
    val internals = AnkoInternals
    val view = HORIZONTAL_LAYOUT_FACTORY(internals.wrapContextIfNeeded(internals.getContext(this), theme))
    view.init()
    internals.addView(this, view)
    return view
}

fun EditText.onTextChanged(event: (String) -> Unit) {
    // Called with the full text after each change, so typing "ab" gives event("a") and then
    // event("ab").
    addTextListener { afterTextChanged { event(it.toString()) } }
}

/**
 * Overload with an empty init block.
 */
fun ViewManager.ripple(theme: Int = 0): RippleView {
    return ripple(theme) {}
}

inline fun ViewManager.ripple(theme: Int = 0, init: RippleView.() -> Unit): RippleView {
    val internals = AnkoInternals
    val view = RippleView(internals.wrapContextIfNeeded(internals.getContext(this), theme))
    view.init()
    internals.addView(this, view)
    return view
}

fun ViewManager.textInputEditText(theme: Int = 0): TextInputEditText {
    return textInputEditText(theme) {}
}

inline fun ViewManager.textInputEditText(theme: Int = 0, init: TextInputEditText.() -> Unit): TextInputEditText {
    val internals = AnkoInternals
    val view = TextInputEditText(internals.wrapContextIfNeeded(internals.getContext(this), theme))
    view.init()
    internals.addView(this, view)
    return view
}

fun ViewManager.textInputLayout(theme: Int = 0): TextInputLayout {
    return textInputLayout(theme) {}
}

inline fun ViewManager.textInputLayout(theme: Int = 0, init: TextInputLayout.() -> Unit): TextInputLayout {
    val internals = AnkoInternals
    val view = TextInputLayout(internals.wrapContextIfNeeded(internals.getContext(this), theme))
    view.init()
    internals.addView(this, view)
    return view
}

fun _LinearLayout.vButton(title: String  = "", init: (Button) -> Any?): Button {
    val internals = AnkoInternals
    val button = BUTTON_FACTORY(internals.wrapContextIfNeeded(internals.getContext(this), 0))
    // The colour -1 is 0xFFFFFFFF, which is opaque white.
    button.textColor = -1
    button.backgroundResource = R.drawable.xgbutton
    init(button)
    // The title is set after init, so any text that init sets on the button is replaced.
    button.text = title
    internals.addView(this, button)
    return button
}

// Builds a plain EditText wrapped in a TextInputLayout so the hint floats above the field.
fun _LinearLayout.vEditText(title: String, text: String? = "", inputType: Int = InputType.TYPE_CLASS_TEXT, init: (EditText) -> Any? = {}): EditText {
    // The lateinit variable carries the EditText out of the textInputLayout block so it can be
    // returned. init runs only after the field is attached.
    lateinit var et: EditText
    textInputLayout {
        // The width is then set to matchParent, so the layout fills the parent's width while its
        // height wraps its content.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            width = matchParent
        }
        val internals = AnkoInternals
        val editText = EDIT_TEXT_FACTORY(internals.wrapContextIfNeeded(internals.getContext(this), 0))
        editText.hint = title
        editText.singleLine = true
        editText.inputType = inputType
        editText.setText(text)
        internals.addView(this, editText)
        et = editText
    }
    init(et)
    return et
}

/**
 * The validator returns null when the field is valid; otherwise it returns the message and shows
 * it as the field's error. A valid result leaves any earlier error in place.
 */
fun EditText.validate(validator: ValidatorGroup, validate: () -> String): Validator {
    val validation = Validator()
    validation.validate = {
        // An empty message means the field is valid
        val message = validate()
        if (message.isEmpty()) {
            null
        } else {
            error = message
            message
        }
    }
    validator.validators += validation
    return validation
}

fun EditText.validateRequired(validator: ValidatorGroup, errorMsg: String): Validator {
    val validation = Validator()
    validation.validate = {
        if (text.toString().isBlank()) {
            error = errorMsg
            errorMsg
        } else {
            null
        }
    }
    validator.validators += validation
    return validation
}
