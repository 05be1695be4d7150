package d.a;

import java.util.List;

public final class a_2 extends k {



    public static <T> int a(Iterable<? extends T> iterable,int index) {
        return d_2.a(iterable,index);
    }


    /**
     * Forwards to the defaults-filling join in k, using the same mask bits.
     */
    public static String a(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, d.c.a.b_2 transform, int mask, Object marker) {
        return k.a(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> List<T> a() {
        return c_2.a();
    }
}
