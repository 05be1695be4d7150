/*
 * Immutable carrier for a non-null string: the constructor throws if textToShow is null, and
 * getText returns the stored value.
 */
package com.selvevel.dispatchpassenger;

import kotlin.jvm.internal.Intrinsics;

public final class TextMessage {
   private final String text;

public TextMessage(String textToShow) {
      Intrinsics.checkParameterIsNotNull(textToShow, "textToShow");
      this.text = textToShow;
   }

public final String getText() {
      return this.text;
   }
}
