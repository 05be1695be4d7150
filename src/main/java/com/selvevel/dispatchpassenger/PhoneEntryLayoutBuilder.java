package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.FormValidator;
import unnamed.SeparatorsKt;
import unnamed.ViewExtensionsKt;

/**
 * Builds the phone registration screen: a header, a "+" prefix with the phone field, and send-code
 * and sign-in buttons. Every view is configured first, then added to its parent, and the root is
 * attached to hostFragment last.
 */
final class PhoneEntryLayoutBuilder extends Lambda implements Function1 {
  final RegisterFragment fragment;
  final RegisterFragment outerFragment;

  PhoneEntryLayoutBuilder(RegisterFragment fragment, RegisterFragment outerFragment) {
    super(1);
    this.fragment = fragment;
    this.outerFragment = outerFragment;
  }

  @Override
  public Object invoke(Object o) {
    invoke((g.a.a.Ga) o);
    return Unit.INSTANCE;
  }

  /**
   * hostFragment is also handed to both click listeners, so they outlive this call.
   */
  public final void invoke(g.a.a.Ga<? extends Fragment> hostFragment) {
    Intrinsics.checkParameterIsNotNull(hostFragment, "$receiver");
    g.a.a.a.a_2 internals = g.a.a.a.a_2.a;
    Function1<Context, g.a.a.ab> rootFactory = g.a.a.d_2.d.a();
    View rootView = rootFactory.invoke(internals.a(internals.a(hostFragment), 0));
    g.a.a.ab verticalLayout = (g.a.a.ab) rootView;
    // 17 is Gravity.CENTER, centring content on both axes.
    verticalLayout.setGravity(17);
    int width = g.a.a.Oa.a();
    int height = g.a.a.Oa.a();
    verticalLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height, 1.0F));
    int padding = g.a.a.Qa.a(verticalLayout.getContext(), 24);
    verticalLayout.setPadding(padding, padding, padding, padding);

    Function1<Context, g.a.a.ab> inputSectionFactory = g.a.a.d_2.d.a();
    View inputSectionView = inputSectionFactory.invoke(internals.a(internals.a(verticalLayout), 0));
    g.a.a.ab inputSection = (g.a.a.ab) inputSectionView;
    inputSection.setGravity(17);
    int sectionWidth = g.a.a.Oa.a();
    int sectionHeight = g.a.a.Oa.a();
    inputSection.setLayoutParams(new LinearLayout.LayoutParams(sectionWidth, sectionHeight, 1.0F));
    String hint = inputSection.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.InputYourPhone);
    Function1<Context, TextView> headerFactory = g.a.a.da.Y_2.f();
    View headerView = headerFactory.invoke(internals.a(internals.a(inputSection), 0));
    TextView header = (TextView) headerView;
    g.a.a.Ra.a(header, -1);
    header.setAllCaps(true);
    // 1 is Gravity.CENTER_HORIZONTAL, so the header centres its text across its width.
    header.setGravity(1);
    header.setText(hint);
    internals.a(inputSection, headerView);
    SeparatorsKt.addSeparator$default(inputSection, 16, null, 2, null);

    Function1<Context, g.a.a.ab> phoneBoxFactory = g.a.a.xa.t.a();
    View phoneBoxView = phoneBoxFactory.invoke(internals.a(internals.a(inputSection), 0));
    g.a.a.ab phoneBox = (g.a.a.ab) phoneBoxView;
    int phoneBoxPadding = g.a.a.Qa.a(phoneBox.getContext(), 8);
    phoneBox.setPadding(phoneBoxPadding, phoneBoxPadding, phoneBoxPadding, phoneBoxPadding);
    Function1<Context, g.a.a.ab> phoneRowFactory = g.a.a.xa.t.a();
    View phoneRowView = phoneRowFactory.invoke(internals.a(internals.a(phoneBox), 0));
    g.a.a.ab phoneRow = (g.a.a.ab) phoneRowView;
    int rowWidth = g.a.a.Oa.a();
    // -2 is LayoutParams.WRAP_CONTENT, so the row is only as tall as its contents.
    phoneRow.setLayoutParams(new LinearLayout.LayoutParams(rowWidth, -2));
    Function1<Context, TextView> prefixFactory = g.a.a.da.Y_2.f();
    View prefixView = prefixFactory.invoke(internals.a(internals.a(phoneRow), 0));
    TextView prefix = (TextView) prefixView;
    g.a.a.Ra.a(prefix, -1);
    prefix.setText("+");
    internals.a(phoneRow, prefixView);
    Function1<Context, EditText> phoneInputFactory = g.a.a.da.Y_2.c();
    View phoneInputView = phoneInputFactory.invoke(internals.a(internals.a(phoneRow), 0));
    EditText phoneInput = (EditText) phoneInputView;
    g.a.a.Ra.a(phoneInput, true);
    g.a.a.Ra.a(phoneInput, -1);
    // 3 is InputType.TYPE_CLASS_PHONE, giving a phone keypad.
    phoneInput.setInputType(3);
    FormValidator validator = this.fragment.getValidator();
    String invalidNumber = phoneInput.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.InvalidNumber);
    Intrinsics.checkExpressionValueIsNotNull(invalidNumber, "context.getString(R.string.InvalidNumber)");
    // Registers the field as required on the fragment's validator. RegisterClickListener checks
    // this before sending, and an empty field shows the InvalidNumber text.
    ViewExtensionsKt.validateRequired(phoneInput, validator, invalidNumber);
    // Connects the field to the fragment's binder: PhoneTextSaver copies text into state.phone and
    // PhoneTextUpdater copies it back.
    ViewExtensionsKt.connectBinding(phoneInput, this.fragment.getBinder(), new PhoneTextSaver(phoneInput),
        new PhoneTextUpdater(phoneInput));
    internals.a(phoneRow, phoneInputView);
    int inputWidth = g.a.a.Oa.a();
    // Layout params are set after the field is added to the row; height -2 wraps the text.
    phoneInput.setLayoutParams(new LinearLayout.LayoutParams(inputWidth, -2));
    internals.a(phoneBox, phoneRowView);
    internals.a(inputSection, phoneBoxView);
    internals.a(verticalLayout, inputSectionView);

    Function1<Context, g.a.a.ab> buttonsFactory = g.a.a.d_2.d.a();
    View buttonsView = buttonsFactory.invoke(internals.a(internals.a(verticalLayout), 0));
    g.a.a.ab buttons = (g.a.a.ab) buttonsView;
    buttons.setGravity(1);
    g.a.a.Pa.a(buttons, g.a.a.Qa.a(buttons.getContext(), 24));
    String sendCode = buttons.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.SendCode);
    // With FAKE_LOGIN on, only the label changes to "DEBUG"; the click handler is the same.
    String buttonText = FeatureFlags.getFAKE_LOGIN() ? "DEBUG" : sendCode;
    Function1<Context, Button> sendButtonFactory = g.a.a.da.Y_2.a();
    View sendButtonView = sendButtonFactory.invoke(internals.a(internals.a(buttons), 0));
    Button sendButton = (Button) sendButtonView;
    g.a.a.Pa.b(sendButton, g.a.a.Qa.a(sendButton.getContext(), 16));
    g.a.a.Pa.c(sendButton, g.a.a.Qa.a(sendButton.getContext(), 16));
    // The listener receives the button, this builder and hostFragment; it reaches the validator
    // and binder through fragment.
    sendButton.setOnClickListener(new RegisterClickListener(sendButton, this, hostFragment));
    sendButton.setText(buttonText);
    internals.a(buttons, sendButtonView);
    String signInText = buttons.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.GSignIn);
    Function1<Context, Button> signInButtonFactory = g.a.a.da.Y_2.a();
    View signInButtonView = signInButtonFactory.invoke(internals.a(internals.a(buttons), 0));
    Button signInButton = (Button) signInButtonView;
    g.a.a.Pa.b(signInButton, g.a.a.Qa.a(signInButton.getContext(), 16));
    g.a.a.Pa.c(signInButton, g.a.a.Qa.a(signInButton.getContext(), 16));
    signInButton.setOnClickListener(new GoogleSignInClickListener(this, hostFragment));
    signInButton.setText(signInText);
    internals.a(buttons, signInButtonView);
    internals.a(verticalLayout, buttonsView);
    // Attaching the root last means the whole tree is built before hostFragment receives it.
    internals.a(hostFragment, rootView);
  }
}
