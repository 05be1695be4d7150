/*
 * Builds a HashMap from pairs. The initial capacity is chosen from the pair count, then the pairs
 * are put in array order.
 */
package d.a;

import java.util.HashMap;
import java.util.Map;

class HashMapsKt {


    /**
     * Below 3, the result is the size plus one; otherwise it is a third more, so 6 gives 8. Sizes
     * at or past 2^30 give Integer.MAX_VALUE, which keeps expectedSize + expectedSize / 3 from
     * overflowing.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            return expectedSize < 1073741824 ? expectedSize + expectedSize / 3 : Integer.MAX_VALUE;
        }
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, d.Pair<? extends K, ? extends V>[] pairs) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(map, "$this$putAll");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pairs, "pairs");
        int index = 0;

        for(int length = pairs.length; index < length; ++index) {
            d.Pair pair = pairs[index];
            // A repeated key keeps the last pair's value.
            map.put((K)pair.getFirst(), (V)pair.getSecond());
        }

    }

    public static <K, V> HashMap<K, V> hashMapOf(d.Pair<? extends K, ? extends V>... pairs) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pairs, "pairs");
        HashMap map = new HashMap(mapCapacity(pairs.length));
        putAll((Map<K, V>) map, pairs);
        return map;
    }
}
