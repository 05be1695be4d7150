/*
 * Checks the d.a collection helpers and d.Pair through their Java entry points.
 * joinToString$default takes a mask in which each set bit picks the default for a parameter: 1
 * separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. The other tests cover
 * failure passing, repeated keys in a map built from pairs, and the equality, hash and text of
 * Pair.
 */
package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import d.a.CollectionsKt;
import d.a.MapsKt;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;

public class CollectionsLibraryTest {

    /**
     * Default truncated text and no transform; the mask's separator, prefix, postfix and limit are
     * given explicitly.
     */
    private static final int DEFAULT_TRUNCATED_AND_TRANSFORM = 16 | 32;

    @Test
    public void joinsWithPrefixPostfixLimitAndTruncation() {
        assertEquals("[1; 2; 3]", CollectionsKt.joinToString$default(Arrays.asList(1, 2, 3), "; ", "[", "]", -1, null, null, DEFAULT_TRUNCATED_AND_TRANSFORM, null));
        // Limit 2 with the default "..." keeps two items, adds the separator, then the marker:
        // "<1, 2, ...>".
        assertEquals("<1, 2, ...>", CollectionsKt.joinToString$default(Arrays.asList(1, 2, 3), null, "<", ">", 2, null, null, 1 | DEFAULT_TRUNCATED_AND_TRANSFORM, null));
        // Defaults give no prefix, no postfix and no limit, and the Character 'b' is joined by its
        // text.
        assertEquals("a-b", CollectionsKt.joinToString$default(Arrays.asList("a", 'b'), "-", null, null, 0, null, null, 2 | 4 | 8 | DEFAULT_TRUNCATED_AND_TRANSFORM, null));
        // An empty list yields just the prefix and postfix.
        assertEquals("()", CollectionsKt.joinToString$default(Collections.emptyList(), ", ", "(", ")", -1, "...", null, 0, null));
        // Each item goes through the transform, and " and more" follows the last separator once
        // the limit of 2 is reached.
        assertEquals("x1|x2| and more", CollectionsKt.joinToString$default(Arrays.asList(1, 2, 3), "|", "", "", 2, " and more", (Object e) -> "x" + e, 0, null));
        assertEquals(3, CollectionsKt.collectionSizeOrDefault(Arrays.asList(1, 2, 3), 10));
        // A plain Iterable has no size, so the given default of 10 is returned.
        assertEquals(10, CollectionsKt.collectionSizeOrDefault(Collections.singleton(1)::iterator, 10));
    }

    @Test
    public void joinRethrowsTheAppendableFailureUnchanged() {
        IOException failure = new IOException("full");
        Appendable broken = new Appendable() {
            public Appendable append(CharSequence s) throws IOException { throw failure; }
            public Appendable append(CharSequence s, int start, int end) throws IOException { throw failure; }
            public Appendable append(char c) throws IOException { throw failure; }
        };
        try {
            // The IOException is passed out as the very same object, not wrapped, which is why the
            // catch takes Throwable.
            CollectionsKt.joinTo(Arrays.asList(1), broken, ", ", "", "", -1, "...", null);
            fail();
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
    }

    @Test
    public void mapFromPairsKeepsTheLastValueOfARepeatedKey() {
        // The later pair for "a" overwrites the earlier one, leaving two keys.
        HashMap<String, Integer> map = MapsKt.hashMapOf(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3));
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(3), map.get("a"));
    }

    @Test
    public void pairsCompareByBothValuesNullsIncluded() {
        assertEquals(new Pair<>(1, null), new Pair<>(1, null));
        assertNotEquals(new Pair<>(1, null), new Pair<>(1, 2));
        assertNotEquals(new Pair<>(1, 2), "(1, 2)");
        // 7 × 31 plus 0 for the null second value gives 217.
        assertEquals(217, new Pair<>(7, null).hashCode());
        assertEquals("(1, null)", new Pair<>(1, null).toString());
    }
}
