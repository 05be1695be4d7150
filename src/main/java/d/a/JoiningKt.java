/*
 * Joins the elements of an Iterable into text. joinTo writes the prefix, the separated elements,
 * an optional truncation marker and the postfix into any Appendable. joinToString runs joinTo on a
 * fresh StringBuilder and returns the string, and joinToString$default fills in defaults for
 * masked arguments before calling it. Each element is written through
 * d.f.AppendableKt.appendElement together with the transform.
 */
package d.a;

import java.util.Iterator;

class JoiningKt {


    public static final <T, A extends Appendable> A joinTo(Iterable<? extends T> iterable, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        try {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(iterable, "$this$joinTo");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(buffer, "buffer");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(separator, "separator");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(prefix, "prefix");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(postfix, "postfix");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(truncated, "truncated");
            buffer.append(prefix);
            int count = 0;
            Iterator<? extends T> iterator = iterable.iterator();

            while (iterator.hasNext()) {
                T element = iterator.next();
                ++count;
                if (count > 1) {
                    buffer.append(separator);
                }

                // The separator is appended before this check, so truncation follows a separator.
                // With limit 2 and elements a, b, c, the output is a, separator, b, separator,
                // then the truncated text. A negative limit never stops the loop, and limit 0
                // gives just the prefix, truncated text and postfix.
                if (limit >= 0 && count > limit) {
                    break;
                }

                d.f.AppendableKt.appendElement(buffer, element, transform);
            }

            // This is true only after the loop broke early. Without a break, count ends at the
            // element count, which is then at most limit. An empty Iterable leaves count at 0 and
            // yields the prefix followed by the postfix.
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }

            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            // Any failure, including the parameter checks and IOException from append, is rethrown
            // unchanged. sneakyThrow itself throws, so this throw only satisfies Java's flow
            // rules.
            throw sneakyThrow(thrown);
        }

    }


    public static final <T> String joinToString(
            Iterable<? extends T> iterable,CharSequence separator,CharSequence prefix,CharSequence postfix,int limit, CharSequence truncated, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(iterable, "$this$joinToString");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(separator, "separator");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(postfix, "postfix");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(truncated, "truncated");
        StringBuilder buffer = new StringBuilder();
        joinTo(iterable, buffer, separator, prefix, postfix, limit, truncated,transform);
        String result = buffer.toString();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
        return result;
    }

    // Fills in the default value of each argument whose bit is set in mask.
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        // Defaults are separator ", ", an empty prefix and postfix, limit -1 (no limit), truncated
        // "..." and a null transform. Mask 63 replaces all six.
        if ((mask & 1) != 0) {
            separator = ", ";
        }

        if ((mask & 2) != 0) {
            prefix = "";
        }

        if ((mask & 4) != 0) {
            postfix = "";
        }

        if ((mask & 8) != 0) {
            limit = -1;
        }

        if ((mask & 16) != 0) {
            truncated = "...";
        }

        if ((mask & 32) != 0) {
            transform = null;
        }

        return joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
