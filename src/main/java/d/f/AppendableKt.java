package d.f;

import kotlin.jvm.functions.Function1;

public final class AppendableKt {

    /**
     * Appends the element through transform when one is given, else a char sequence or char as
     * it is and anything else as its string.
     */
    public static <T> void appendElement(Appendable buffer, T element, Function1<? super T, ? extends CharSequence> transform) throws java.io.IOException {
        if (transform != null) {
            buffer.append(transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            buffer.append((CharSequence) element);
        } else if (element instanceof Character) {
            buffer.append((Character) element);
        } else {
            buffer.append(element.toString());
        }
    }
}
