package d.a;

import java.util.HashMap;

public final class o {


    /**
     * Pairs are put in order, so a later pair with a repeated key overwrites the earlier one.
     */
    public static <K, V> HashMap<K, V> a(d.c_2<? extends K, ? extends V>... pairs) {
        return r.a(pairs);
    }
}
