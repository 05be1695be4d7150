/*
 * Collection helpers that extend JoiningKt and mostly hand off to it or to the Kotlin library.
 */
package d.a;

import java.util.List;

public final class CollectionsKt extends JoiningKt {



    /**
     * Returns the size of a java.util.Collection. For any other iterable, index is returned as the
     * fallback, so a plain Iterable with 10 gives 10.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable,int index) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : index;
    }


    /**
     * Forwards to the defaults-filling join in JoiningKt, using the same mask bits.
     */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        return JoiningKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
