package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.graphics.Typeface;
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
import unnamed.LayoutsKt;
import unnamed.Validator;
import unnamed.ViewExtensionsKt;

/**
 * Builds the enter-code screen for fragment. Both click listeners receive this builder, so they
 * can reach fragment and otherFragment.
 */
final class LoginLayoutBuilder extends Lambda implements Function1 {
    final EnterCodeFragment fragment;
    final EnterCodeFragment otherFragment;

    LoginLayoutBuilder(EnterCodeFragment fragment, EnterCodeFragment otherFragment) {
        super(1);
        this.fragment = fragment;
        this.otherFragment = otherFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((g.a.a.Ga) o);
        return Unit.INSTANCE;
    }

    public final void invoke(g.a.a.Ga<? extends a.b.f.a.n> ui) {
        Intrinsics.checkParameterIsNotNull(ui, "$receiver");
        g.a.a.a.a_2 internals = g.a.a.a.a_2.a;

        // Root layout filling the screen, with padding around the content.
        Function1<Context, g.a.a.ab> rootFactory = g.a.a.d_2.d.a();
        View rootView = rootFactory.invoke(internals.a(internals.a(ui), 0));
        g.a.a.ab root = (g.a.a.ab) rootView;
        // Gravity 17 is Gravity.CENTER.
        root.setGravity(17);
        int rootWidth = g.a.a.Oa.a();
        int rootHeight = g.a.a.Oa.a();
        root.setLayoutParams(new LinearLayout.LayoutParams(rootWidth, rootHeight, 1.0F));
        int padding = g.a.a.Qa.a(root.getContext(), 24);
        root.setPadding(padding, padding, padding, padding);

        // Centered content: waiting text, wrong number link, code input and hint.
        Function1<Context, g.a.a.ab> contentFactory = g.a.a.d_2.d.a();
        View contentView = contentFactory.invoke(internals.a(internals.a(root), 0));
        g.a.a.ab content = (g.a.a.ab) contentView;
        content.setGravity(17);
        int contentWidth = g.a.a.Oa.a();
        int contentHeight = g.a.a.Oa.a();
        content.setLayoutParams(new LinearLayout.LayoutParams(contentWidth, contentHeight, 1.0F));
        // The phone number is put into the text once, at build time. A later change to the state's
        // phone does not update this label.
        String waitingText = content.getContext().getString(R.string.WaitingDetect, DispatchStateKt.getState().getPhone());
        Function1<Context, TextView> waitingFactory = g.a.a.da.Y_2.f();
        View waitingView = waitingFactory.invoke(internals.a(internals.a(content), 0));
        TextView lblWaiting = (TextView) waitingView;
        g.a.a.Ra.a(lblWaiting, -1);
        lblWaiting.setGravity(1);
        lblWaiting.setText(waitingText);
        internals.a(content, waitingView);
        LayoutsKt.addSpace(content, 4, null, 2, null);

        String wrongNumberText = content.getContext().getString(R.string.WrongNumber);
        Function1<Context, TextView> wrongNumberFactory = g.a.a.da.Y_2.f();
        View wrongNumberView = wrongNumberFactory.invoke(internals.a(internals.a(content), 0));
        TextView lblWrongNumber = (TextView) wrongNumberView;
        ViewExtensionsKt.styleLabel(lblWrongNumber);
        // -16776961 equals 0xFF0000FF, opaque blue in ARGB.
        g.a.a.Ra.a(lblWrongNumber, -16776961);
        lblWrongNumber.setTextSize(12.0F);
        lblWrongNumber.setGravity(1);
        lblWrongNumber.setOnClickListener(new WrongNumberClickListener(this));
        lblWrongNumber.setText(wrongNumberText);
        internals.a(content, wrongNumberView);
        // The fragment keeps this label, lyContent, lblTimer and btnVerifyRetry. Each is handed
        // over as soon as it is built.
        this.fragment.setLblWrongNumber(lblWrongNumber);
        LayoutsKt.addSpace(content, 20, null, 2, null);

        // Six digit code input, bound to the verification code in the state.
        Function1<Context, g.a.a.ab> codeRowFactory = g.a.a.xa.t.a();
        View codeRowView = codeRowFactory.invoke(internals.a(internals.a(content), 0));
        g.a.a.ab codeRow = (g.a.a.ab) codeRowView;
        codeRow.setGravity(1);
        int codeRowWidth = g.a.a.Oa.a();
        // A height of -2 is LayoutParams.WRAP_CONTENT.
        codeRow.setLayoutParams(new LinearLayout.LayoutParams(codeRowWidth, -2));
        Function1<Context, EditText> codeFactory = g.a.a.da.Y_2.c();
        View codeView = codeFactory.invoke(internals.a(internals.a(codeRow), 0));
        EditText txtCode = (EditText) codeView;
        txtCode.setGravity(17);
        // The max length of 6, the 6-em width and the six-slot hint must agree. Changing the code
        // length means changing all of them.
        ViewExtensionsKt.setMaxLength(txtCode, 6);
        txtCode.setMinEms(6);
        txtCode.setMaxEms(6);
        txtCode.setEms(6);
        txtCode.setHint("_ _ _ _ _ _");
        txtCode.setTypeface(Typeface.MONOSPACE);
        g.a.a.Ra.a(txtCode, true);
        // Input type 3 is InputType.TYPE_CLASS_PHONE, which gives a numeric keypad.
        txtCode.setInputType(3);
        // Two-way binding: typing updates the state's code, and state changes update the field.
        ViewExtensionsKt.bind(txtCode, this.fragment.getBinder(), new EditTextToCode(txtCode), new CodeToEditText(txtCode));
        Validator validator = this.fragment.getValidator();
        String invalidCode = this.fragment.getString(R.string.InvalidCode);
        Intrinsics.checkExpressionValueIsNotNull(invalidCode, "getString(R.string.InvalidCode)");
        // A rejected code shows InvalidCode, the same text LoginCompleteListener uses for a failed
        // sign-in.
        ViewExtensionsKt.addValidation(txtCode, validator, invalidCode);
        internals.a(codeRow, codeView);
        int codeWidth = g.a.a.Oa.b();
        // These params are set after the field is added to codeRow, so they replace the ones it
        // got when added.
        txtCode.setLayoutParams(new LinearLayout.LayoutParams(codeWidth, -2));
        internals.a(content, codeRowView);

        String pinText = content.getContext().getString(R.string.InputPIN);
        Function1<Context, TextView> pinFactory = g.a.a.da.Y_2.f();
        View pinView = pinFactory.invoke(internals.a(internals.a(content), 0));
        TextView lblPin = (TextView) pinView;
        g.a.a.Ra.a(lblPin, -1);
        lblPin.setGravity(1);
        lblPin.setText(pinText);
        internals.a(content, pinView);
        // The content block is attached only after all its children are added. The root's order is
        // content, then timer, then buttons.
        internals.a(root, contentView);
        this.fragment.setLyContent((LinearLayout) contentView);

        String timerText = root.getContext().getString(R.string.RemainingTime);
        Function1<Context, TextView> timerFactory = g.a.a.da.Y_2.f();
        View timerView = timerFactory.invoke(internals.a(internals.a(root), 0));
        TextView lblTimer = (TextView) timerView;
        lblTimer.setTextSize(11.0F);
        lblTimer.setGravity(1);
        lblTimer.setAllCaps(true);
        ViewExtensionsKt.styleLabel(lblTimer);
        lblTimer.setText(timerText);
        internals.a(root, timerView);
        this.fragment.setLblTimer(lblTimer);

        // Verify / retry button row.
        Function1<Context, g.a.a.ab> buttonsFactory = g.a.a.d_2.d.a();
        View buttonsView = buttonsFactory.invoke(internals.a(internals.a(root), 0));
        g.a.a.ab buttons = (g.a.a.ab) buttonsView;
        buttons.setGravity(1);
        g.a.a.Pa.a(buttons, g.a.a.Qa.a(buttons.getContext(), 24));
        String verifyText = buttons.getContext().getString(R.string.VerigyPIN);
        Function1<Context, Button> verifyFactory = g.a.a.da.Y_2.a();
        View verifyView = verifyFactory.invoke(internals.a(internals.a(buttons), 0));
        Button btnVerifyRetry = (Button) verifyView;
        g.a.a.Pa.b(btnVerifyRetry, g.a.a.Qa.a(btnVerifyRetry.getContext(), 16));
        g.a.a.Pa.c(btnVerifyRetry, g.a.a.Qa.a(btnVerifyRetry.getContext(), 16));
        // The same button serves for both verify and retry.
        btnVerifyRetry.setOnClickListener(new VerifyRetryClickListener(this));
        btnVerifyRetry.setText(verifyText);
        internals.a(buttons, verifyView);
        this.fragment.setBtnVerifyRetry(btnVerifyRetry);
        internals.a(root, buttonsView);
        // The root is attached to the fragment's UI last, once the whole tree is built.
        internals.a(ui, rootView);
    }

}
