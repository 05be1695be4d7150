package d.a;

import java.util.HashMap;
import java.util.Map;

class r {


    public static final int a(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            return expectedSize < 1073741824 ? expectedSize + expectedSize / 3 : Integer.MAX_VALUE;
        }
    }

    public static final <K, V> void a(Map<? super K, ? super V> $this$putAll, d.c_2<? extends K, ? extends V>[] pairs) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$putAll, "$this$putAll");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pairs, "pairs");
        d.c_2[] array = pairs;
        int index = 0;

        for(int length = pairs.length; index < length; ++index) {
            d.c_2 pair = array[index];
            $this$putAll.put((K)pair.a(), (V)pair.b());
        }

    }

    public static <K, V> HashMap<K, V> a(d.c_2<? extends K, ? extends V>... pairs) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pairs, "pairs");
        HashMap map = new HashMap(a(pairs.length));
        a((Map<K, V>) map, pairs);
        return map;
    }
}
