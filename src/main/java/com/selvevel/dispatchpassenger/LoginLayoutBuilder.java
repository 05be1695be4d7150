/*
 * Builds the screen where the user enters the SMS code, as an Anko layout function run on an
 * AnkoContext for a fragment. It creates a padded, full-screen column. The column holds a centred
 * block (waiting text with the phone number, a wrong-number link, the six-character code field and
 * a PIN hint), then a timer label and a verify button. Along the way it hands the views the
 * fragment needs later to its setters. It also binds the code field two ways to the shared state
 * through the fragment's binder and registers the field with the fragment's validator.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvevel.dispatchpassenger.taxremiss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SeparatorsKt;
import unnamed.FormValidator;
import unnamed.ViewExtensionsKt;

public final class LoginLayoutBuilder extends Lambda implements Function1 {
    /**
     * Receives the built views and supplies the binder, the validator and the validation string.
     * The click listeners are given this builder rather than the fragment.
     */
    final EnterCodeFragment fragment;
    final EnterCodeFragment otherFragment;

    LoginLayoutBuilder(EnterCodeFragment fragment, EnterCodeFragment otherFragment) {
        super(1);
        this.fragment = fragment;
        this.otherFragment = otherFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument, so anything other than an AnkoContext fails
        // with a ClassCastException.
        invoke((org.jetbrains.anko.AnkoContext) o);
        return Unit.INSTANCE;
    }

    public final void invoke(org.jetbrains.anko.AnkoContext<? extends android.support.v4.app.Fragment> ui) {
        Intrinsics.checkParameterIsNotNull(ui, "$receiver");
        // Each view below is built the same way: a factory is called with the parent's context,
        // wrapped with theme 0 so no extra theme is applied, and the view is then attached with
        // internals.addView.
        org.jetbrains.anko.internals.AnkoInternals internals = org.jetbrains.anko.internals.AnkoInternals.INSTANCE;

        // Root layout filling the screen, with padding around the content.
        Function1<Context, org.jetbrains.anko._LinearLayout> rootFactory = org.jetbrains.anko.ViewsKt.getVERTICAL_LAYOUT_FACTORY();
        View rootView = rootFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));
        org.jetbrains.anko._LinearLayout root = (org.jetbrains.anko._LinearLayout) rootView;
        root.setGravity(Gravity.CENTER);
        int rootWidth = org.jetbrains.anko.PropertiesKt.getMatchParent();
        int rootHeight = org.jetbrains.anko.PropertiesKt.getMatchParent();
        root.setLayoutParams(new LinearLayout.LayoutParams(rootWidth, rootHeight, 1.0F));
        int padding = org.jetbrains.anko.PropertiesKt.dip(root.getContext(), 24);
        root.setPadding(padding, padding, padding, padding);

        // Centered content: waiting text, wrong number link, code input and hint.
        Function1<Context, org.jetbrains.anko._LinearLayout> contentFactory = org.jetbrains.anko.ViewsKt.getVERTICAL_LAYOUT_FACTORY();
        View contentView = contentFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        org.jetbrains.anko._LinearLayout content = (org.jetbrains.anko._LinearLayout) contentView;
        content.setGravity(Gravity.CENTER);
        int contentWidth = org.jetbrains.anko.PropertiesKt.getMatchParent();
        int contentHeight = org.jetbrains.anko.PropertiesKt.getMatchParent();
        // With match-parent height and weight 1 inside the vertical root, this block takes the
        // height the timer and button rows leave, so those rows sit below it at the bottom.
        content.setLayoutParams(new LinearLayout.LayoutParams(contentWidth, contentHeight, 1.0F));
        // The phone is read from the shared state once, at build time, so a later change of the
        // phone does not update this label.
        String waitingText = content.getContext().getString(R.string.WaitingDetect, DispatchStateKt.getState().getPhone());
        Function1<Context, TextView> waitingFactory = org.jetbrains.anko.ViewsKt.getTEXT_VIEW_FACTORY();
        View waitingView = waitingFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
        TextView lblWaiting = (TextView) waitingView;
        org.jetbrains.anko.PropertiesKt.setTextColor(lblWaiting, Color.WHITE);
        lblWaiting.setGravity(Gravity.CENTER_HORIZONTAL);
        lblWaiting.setText(waitingText);
        internals.addView(content, waitingView);
        // A small gap after the waiting text; the larger one after the link separates the link
        // from the code row.
        SeparatorsKt.addSeparator$default(content, 4, null, 2, null);

        String wrongNumberText = content.getContext().getString(R.string.WrongNumber);
        Function1<Context, TextView> wrongNumberFactory = org.jetbrains.anko.ViewsKt.getTEXT_VIEW_FACTORY();
        View wrongNumberView = wrongNumberFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
        TextView lblWrongNumber = (TextView) wrongNumberView;
        ViewExtensionsKt.styleLabel(lblWrongNumber);
        org.jetbrains.anko.PropertiesKt.setTextColor(lblWrongNumber, Color.BLUE);
        lblWrongNumber.setTextSize(12.0F);
        lblWrongNumber.setGravity(Gravity.CENTER_HORIZONTAL);
        // The listener holds this builder, through which it can reach the fragment when the link
        // is tapped.
        lblWrongNumber.setOnClickListener(new BackToPhoneClickListener(this));
        lblWrongNumber.setText(wrongNumberText);
        internals.addView(content, wrongNumberView);
        // The fragment keeps a reference to this label; lblTimer, lyContent and btnVerifyRetry are
        // handed over the same way further down.
        this.fragment.setLblWrongNumber(lblWrongNumber);
        SeparatorsKt.addSeparator$default(content, 20, null, 2, null);

        // Six digit code input, bound to the verification code in the state.
        Function1<Context, org.jetbrains.anko._LinearLayout> codeRowFactory = org.jetbrains.anko.ViewsKt.getLINEAR_LAYOUT_FACTORY();
        View codeRowView = codeRowFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
        org.jetbrains.anko._LinearLayout codeRow = (org.jetbrains.anko._LinearLayout) codeRowView;
        codeRow.setGravity(Gravity.CENTER_HORIZONTAL);
        int codeRowWidth = org.jetbrains.anko.PropertiesKt.getMatchParent();
        codeRow.setLayoutParams(new LinearLayout.LayoutParams(codeRowWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        Function1<Context, EditText> codeFactory = org.jetbrains.anko.ViewsKt.getEDIT_TEXT_FACTORY();
        View codeView = codeFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(codeRow), 0));
        EditText txtCode = (EditText) codeView;
        txtCode.setGravity(Gravity.CENTER);
        // Input is capped at six characters and the width is fixed at six ems. With the monospace
        // font, this keeps the underscore hint and a full code the same width.
        ViewExtensionsKt.setMaxLength(txtCode, 6);
        txtCode.setMinEms(6);
        txtCode.setMaxEms(6);
        txtCode.setEms(6);
        txtCode.setHint("_ _ _ _ _ _");
        txtCode.setTypeface(Typeface.MONOSPACE);
        org.jetbrains.anko.PropertiesKt.setSingleLine(txtCode, true);
        // A phone input type gives a numeric keypad.
        txtCode.setInputType(InputType.TYPE_CLASS_PHONE);
        // EditTextToCode writes typed text into the state, and CodeToEditText writes the state
        // back into the field.
        ViewExtensionsKt.connect(txtCode, this.fragment.getBinder(), new EditTextToCode(txtCode), new CodeToEditText(txtCode));
        FormValidator validator = this.fragment.getValidator();
        String invalidCode = this.fragment.getString(R.string.InvalidCode);
        Intrinsics.checkExpressionValueIsNotNull(invalidCode, "getString(R.string.InvalidCode)");
        // A failing field reports the InvalidCode message; the rule it is checked against is
        // applied inside addValidation.
        ViewExtensionsKt.addValidation(txtCode, validator, invalidCode);
        internals.addView(codeRow, codeView);
        int codeWidth = org.jetbrains.anko.PropertiesKt.getWrapContent();
        // Set after the field is added to codeRow, so these wrap-content params replace whatever
        // addView gave it.
        txtCode.setLayoutParams(new LinearLayout.LayoutParams(codeWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        internals.addView(content, codeRowView);

        String pinText = content.getContext().getString(R.string.InputPIN);
        Function1<Context, TextView> pinFactory = org.jetbrains.anko.ViewsKt.getTEXT_VIEW_FACTORY();
        View pinView = pinFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(content), 0));
        TextView lblPin = (TextView) pinView;
        org.jetbrains.anko.PropertiesKt.setTextColor(lblPin, Color.WHITE);
        lblPin.setGravity(Gravity.CENTER_HORIZONTAL);
        lblPin.setText(pinText);
        internals.addView(content, pinView);
        // The content block is attached to root only after all of its children, and before the
        // timer and button rows, which fixes their top-to-bottom order.
        internals.addView(root, contentView);
        // Cast to the platform LinearLayout type that the fragment's setter takes.
        this.fragment.setLyContent((LinearLayout) contentView);

        String timerText = root.getContext().getString(R.string.RemainingTime);
        Function1<Context, TextView> timerFactory = org.jetbrains.anko.ViewsKt.getTEXT_VIEW_FACTORY();
        View timerView = timerFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        TextView lblTimer = (TextView) timerView;
        lblTimer.setTextSize(11.0F);
        lblTimer.setGravity(Gravity.CENTER_HORIZONTAL);
        lblTimer.setAllCaps(true);
        ViewExtensionsKt.styleLabel(lblTimer);
        lblTimer.setText(timerText);
        internals.addView(root, timerView);
        this.fragment.setLblTimer(lblTimer);

        // Verify / retry button row.
        Function1<Context, org.jetbrains.anko._LinearLayout> buttonsFactory = org.jetbrains.anko.ViewsKt.getVERTICAL_LAYOUT_FACTORY();
        View buttonsView = buttonsFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(root), 0));
        org.jetbrains.anko._LinearLayout buttons = (org.jetbrains.anko._LinearLayout) buttonsView;
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        // 24 dip of top padding separates the button from the timer label above.
        org.jetbrains.anko.PropertiesKt.setTopPadding(buttons, org.jetbrains.anko.PropertiesKt.dip(buttons.getContext(), 24));
        String verifyText = buttons.getContext().getString(R.string.VerigyPIN);
        Function1<Context, Button> verifyFactory = org.jetbrains.anko.ViewsKt.getBUTTON_FACTORY();
        View verifyView = verifyFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(buttons), 0));
        Button btnVerifyRetry = (Button) verifyView;
        org.jetbrains.anko.PropertiesKt.setLeftPadding(btnVerifyRetry, org.jetbrains.anko.PropertiesKt.dip(btnVerifyRetry.getContext(), 16));
        org.jetbrains.anko.PropertiesKt.setRightPadding(btnVerifyRetry, org.jetbrains.anko.PropertiesKt.dip(btnVerifyRetry.getContext(), 16));
        // As with the link, the click goes to a listener holding this builder. The button starts
        // with the VerigyPIN text.
        btnVerifyRetry.setOnClickListener(new VerifyCodeClickListener(this));
        btnVerifyRetry.setText(verifyText);
        internals.addView(buttons, verifyView);
        this.fragment.setBtnVerifyRetry(btnVerifyRetry);
        internals.addView(root, buttonsView);
        // Attaching the root last hands the finished view tree to the AnkoContext.
        internals.addView(ui, rootView);
    }

}
