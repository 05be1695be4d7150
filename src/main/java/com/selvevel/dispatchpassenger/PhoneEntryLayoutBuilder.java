/*
 * Builds the phone-entry screen with Anko: a centred, padded vertical root that holds an input
 * section and then a button column, attached to the host AnkoContext at the end. The input section
 * has an upper-case header, a separator, and a row made of a "+" label and a single-line phone
 * field. The phone field is registered with the fragment's FormValidator and connected to the
 * fragment's binder through PhoneTextSaver and PhoneTextUpdater. The send button's
 * RegisterClickListener reaches the fragment's validator and binder back through this builder, and
 * the second button gets a GoogleSignInClickListener.
 */
package com.selvevel.dispatchpassenger;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.Gravity;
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

public final class PhoneEntryLayoutBuilder extends Lambda implements Function1 {
  /**
   * Supplies the validator and the binder used by the phone field, and is what
   * RegisterClickListener reads through layoutBuilder.fragment.
   */
  final PhoneFragment fragment;
  final PhoneFragment outerFragment;

  PhoneEntryLayoutBuilder(PhoneFragment fragment, PhoneFragment outerFragment) {
    super(1);
    this.fragment = fragment;
    this.outerFragment = outerFragment;
  }

  @Override
  public Object invoke(Object o) {
    invoke((org.jetbrains.anko.AnkoContext) o);
    return Unit.INSTANCE;
  }

  /**
   * Each child is created in a context wrapped from its parent, configured, and then attached with
   * addView. The root is attached to the host only after its whole tree is built.
   */
  public final void invoke(org.jetbrains.anko.AnkoContext<? extends Fragment> hostFragment) {
    Intrinsics.checkParameterIsNotNull(hostFragment, "$receiver");
    org.jetbrains.anko.internals.AnkoInternals internals = org.jetbrains.anko.internals.AnkoInternals.INSTANCE;
    Function1<Context, org.jetbrains.anko._LinearLayout> rootFactory = org.jetbrains.anko.ViewsKt.getVERTICAL_LAYOUT_FACTORY();
    View rootView = rootFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(hostFragment), 0));
    org.jetbrains.anko._LinearLayout verticalLayout = (org.jetbrains.anko._LinearLayout) rootView;
    verticalLayout.setGravity(Gravity.CENTER);
    int width = org.jetbrains.anko.PropertiesKt.getMatchParent();
    int height = org.jetbrains.anko.PropertiesKt.getMatchParent();
    verticalLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height, 1.0F));
    // 24 is converted from dip to pixels for the display density, and the same value pads all four
    // sides.
    int padding = org.jetbrains.anko.PropertiesKt.dip(verticalLayout.getContext(), 24);
    verticalLayout.setPadding(padding, padding, padding, padding);

    Function1<Context, org.jetbrains.anko._LinearLayout> inputSectionFactory = org.jetbrains.anko.ViewsKt.getVERTICAL_LAYOUT_FACTORY();
    View inputSectionView = inputSectionFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(verticalLayout), 0));
    org.jetbrains.anko._LinearLayout inputSection = (org.jetbrains.anko._LinearLayout) inputSectionView;
    inputSection.setGravity(Gravity.CENTER);
    int sectionWidth = org.jetbrains.anko.PropertiesKt.getMatchParent();
    int sectionHeight = org.jetbrains.anko.PropertiesKt.getMatchParent();
    inputSection.setLayoutParams(new LinearLayout.LayoutParams(sectionWidth, sectionHeight, 1.0F));
    String hint = inputSection.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.InputYourPhone);
    Function1<Context, TextView> headerFactory = org.jetbrains.anko.ViewsKt.getTEXT_VIEW_FACTORY();
    View headerView = headerFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(inputSection), 0));
    TextView header = (TextView) headerView;
    org.jetbrains.anko.PropertiesKt.setTextColor(header, Color.WHITE);
    header.setAllCaps(true);
    header.setGravity(Gravity.CENTER_HORIZONTAL);
    header.setText(hint);
    internals.addView(inputSection, headerView);
    // Adds a separator of 16 below the header; the 2 asks addSeparator to use its default for the
    // second argument.
    SeparatorsKt.addSeparator$default(inputSection, 16, null, 2, null);

    Function1<Context, org.jetbrains.anko._LinearLayout> phoneBoxFactory = org.jetbrains.anko.ViewsKt.getLINEAR_LAYOUT_FACTORY();
    View phoneBoxView = phoneBoxFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(inputSection), 0));
    org.jetbrains.anko._LinearLayout phoneBox = (org.jetbrains.anko._LinearLayout) phoneBoxView;
    // phoneBox only wraps the row in 8dip of padding on every side.
    int phoneBoxPadding = org.jetbrains.anko.PropertiesKt.dip(phoneBox.getContext(), 8);
    phoneBox.setPadding(phoneBoxPadding, phoneBoxPadding, phoneBoxPadding, phoneBoxPadding);
    Function1<Context, org.jetbrains.anko._LinearLayout> phoneRowFactory = org.jetbrains.anko.ViewsKt.getLINEAR_LAYOUT_FACTORY();
    View phoneRowView = phoneRowFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(phoneBox), 0));
    org.jetbrains.anko._LinearLayout phoneRow = (org.jetbrains.anko._LinearLayout) phoneRowView;
    int rowWidth = org.jetbrains.anko.PropertiesKt.getMatchParent();
    // The row is only as tall as its contents.
    phoneRow.setLayoutParams(new LinearLayout.LayoutParams(rowWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
    Function1<Context, TextView> prefixFactory = org.jetbrains.anko.ViewsKt.getTEXT_VIEW_FACTORY();
    View prefixView = prefixFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(phoneRow), 0));
    TextView prefix = (TextView) prefixView;
    org.jetbrains.anko.PropertiesKt.setTextColor(prefix, Color.WHITE);
    // The "+" is a separate label, not text in the field, so the text PhoneTextSaver copies has no
    // "+" unless the user types one.
    prefix.setText("+");
    internals.addView(phoneRow, prefixView);
    Function1<Context, EditText> phoneInputFactory = org.jetbrains.anko.ViewsKt.getEDIT_TEXT_FACTORY();
    View phoneInputView = phoneInputFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(phoneRow), 0));
    EditText phoneInput = (EditText) phoneInputView;
    org.jetbrains.anko.PropertiesKt.setSingleLine(phoneInput, true);
    org.jetbrains.anko.PropertiesKt.setTextColor(phoneInput, Color.WHITE);
    // TYPE_CLASS_PHONE requests phone-number input for the field.
    phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
    FormValidator validator = this.fragment.getValidator();
    String invalidNumber = phoneInput.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.InvalidNumber);
    Intrinsics.checkExpressionValueIsNotNull(invalidNumber, "context.getString(R.string.InvalidNumber)");
    // Registers the field with the fragment's validator under the InvalidNumber message.
    // RegisterClickListener's validateAll call consults this check.
    ViewExtensionsKt.addValidation(phoneInput, validator, invalidNumber);
    // PhoneTextSaver copies the field into a State's phone, and PhoneTextUpdater writes a State's
    // phone back into the field. connect ties both of them to the fragment's binder.
    ViewExtensionsKt.connect(phoneInput, this.fragment.getBinder(), new PhoneTextSaver(phoneInput),
        new PhoneTextUpdater(phoneInput));
    internals.addView(phoneRow, phoneInputView);
    int inputWidth = org.jetbrains.anko.PropertiesKt.getMatchParent();
    // Layout params are set after the field is added to the row; the height wraps the text.
    phoneInput.setLayoutParams(new LinearLayout.LayoutParams(inputWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
    // Containers are attached innermost first: the row into the box, the box into the section, and
    // then the section into the root.
    internals.addView(phoneBox, phoneRowView);
    internals.addView(inputSection, phoneBoxView);
    internals.addView(verticalLayout, inputSectionView);

    Function1<Context, org.jetbrains.anko._LinearLayout> buttonsFactory = org.jetbrains.anko.ViewsKt.getVERTICAL_LAYOUT_FACTORY();
    View buttonsView = buttonsFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(verticalLayout), 0));
    org.jetbrains.anko._LinearLayout buttons = (org.jetbrains.anko._LinearLayout) buttonsView;
    buttons.setGravity(Gravity.CENTER_HORIZONTAL);
    // The 24dip top padding separates the button column from the input section above it.
    org.jetbrains.anko.PropertiesKt.setTopPadding(buttons, org.jetbrains.anko.PropertiesKt.dip(buttons.getContext(), 24));
    String sendCode = buttons.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.SendCode);
    // When FAKE_LOGIN is set, the send button is labelled DEBUG instead of SendCode, but its click
    // handler is the same either way.
    String buttonText = FeatureFlags.getFAKE_LOGIN() ? "DEBUG" : sendCode;
    Function1<Context, Button> sendButtonFactory = org.jetbrains.anko.ViewsKt.getBUTTON_FACTORY();
    View sendButtonView = sendButtonFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(buttons), 0));
    Button sendButton = (Button) sendButtonView;
    org.jetbrains.anko.PropertiesKt.setLeftPadding(sendButton, org.jetbrains.anko.PropertiesKt.dip(sendButton.getContext(), 16));
    org.jetbrains.anko.PropertiesKt.setRightPadding(sendButton, org.jetbrains.anko.PropertiesKt.dip(sendButton.getContext(), 16));
    // The listener gets the button, this builder and the host context, so it can reach the
    // fragment and open its alert on that context.
    sendButton.setOnClickListener(new RegisterClickListener(sendButton, this, hostFragment));
    sendButton.setText(buttonText);
    internals.addView(buttons, sendButtonView);
    String signInText = buttons.getContext().getString(com.selvevel.dispatchpassenger.taxremiss.R.string.GSignIn);
    Function1<Context, Button> signInButtonFactory = org.jetbrains.anko.ViewsKt.getBUTTON_FACTORY();
    View signInButtonView = signInButtonFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(buttons), 0));
    Button signInButton = (Button) signInButtonView;
    org.jetbrains.anko.PropertiesKt.setLeftPadding(signInButton, org.jetbrains.anko.PropertiesKt.dip(signInButton.getContext(), 16));
    org.jetbrains.anko.PropertiesKt.setRightPadding(signInButton, org.jetbrains.anko.PropertiesKt.dip(signInButton.getContext(), 16));
    signInButton.setOnClickListener(new GoogleSignInClickListener(this, hostFragment));
    signInButton.setText(signInText);
    internals.addView(buttons, signInButtonView);
    internals.addView(verticalLayout, buttonsView);
    // The root goes to the host last, once every nested view has been added.
    internals.addView(hostFragment, rootView);
  }
}
