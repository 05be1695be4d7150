package d.a;

import java.util.List;

public final class a_2 extends k {



    public static <T> int a(Iterable<? extends T> iterable,int index) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : index;
    }


    /**
     * Forwards to the defaults-filling join in k, using the same mask bits.
     */
    public static String a(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        return k.a(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> List<T> a() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
