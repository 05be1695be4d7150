// Stand-in for Anko (not served): layouts with lparams, view factories and the view DSL that the
// project's screens call.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, weight: Float = 0f,
                             init: LinearLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = LinearLayout.LayoutParams(width, height, weight).apply(init)
        return this
    }
}

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: RelativeLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = RelativeLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _ScrollView(ctx: Context) : ScrollView(ctx)

val LINEAR_LAYOUT_FACTORY: (Context) -> _LinearLayout = { _LinearLayout(it) }
val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }
val SCROLL_VIEW_FACTORY: (Context) -> _ScrollView = { _ScrollView(it) }
val BUTTON_FACTORY: (Context) -> Button = { Button(it) }
val EDIT_TEXT_FACTORY: (Context) -> EditText = { EditText(it) }
val IMAGE_VIEW_FACTORY: (Context) -> ImageView = { ImageView(it) }
val TEXT_VIEW_FACTORY: (Context) -> TextView = { TextView(it) }

fun Activity.scrollView(init: _ScrollView.() -> Unit): ScrollView =
    SCROLL_VIEW_FACTORY(this).apply(init).also { setContentView(it) }

fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): _LinearLayout = ankoView(VERTICAL_LAYOUT_FACTORY, 0, init)

fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): _LinearLayout = ankoView(LINEAR_LAYOUT_FACTORY, 0, init)

fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): _RelativeLayout = ankoView({ _RelativeLayout(it) }, 0, init)

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView = ankoView(IMAGE_VIEW_FACTORY, 0, init)

fun ViewManager.textView(init: TextView.() -> Unit): TextView = ankoView(TEXT_VIEW_FACTORY, 0, init)

/**
 * The text is set before init runs, so a setText inside init replaces the text argument; Anko runs
 * init first and then sets the text, so there the argument wins.
 */
fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
    ankoView(TEXT_VIEW_FACTORY, 0) { setText(text); init() }

fun ViewManager.progressBar(init: ProgressBar.() -> Unit): ProgressBar = ankoView({ ProgressBar(it) }, 0, init)

/**
 * As with textView(text, init), init runs after the text is set, the reverse of Anko's order.
 */
fun ViewManager.checkBox(text: CharSequence?, init: CheckBox.() -> Unit): CheckBox =
    ankoView({ CheckBox(it) }, 0) { setText(text); init() }

/**
 * As with textView(text, init), init runs after the text is set, the reverse of Anko's order.
 */
fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit): Button =
    ankoView(BUTTON_FACTORY, 0) { setText(text); init() }
