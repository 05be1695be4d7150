/*
 * Builds a HashMap from the given pairs by passing them to HashMapsKt.hashMapOf.
 */
package d.a;

import java.util.HashMap;

public final class MapsKt {


    public static <K, V> HashMap<K, V> hashMapOf(d.Pair<? extends K, ? extends V>... pairs) {
        return HashMapsKt.hashMapOf(pairs);
    }
}
