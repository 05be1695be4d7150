package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import d.a.a_2;
import d.a.o;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;

public class CollectionsLibraryTest {

    private static final int DEFAULT_TRUNCATED_AND_TRANSFORM = 16 | 32;

    @Test
    public void joinsWithPrefixPostfixLimitAndTruncation() {
        assertEquals("[1; 2; 3]", a_2.a(Arrays.asList(1, 2, 3), "; ", "[", "]", -1, null, null, DEFAULT_TRUNCATED_AND_TRANSFORM, null));
        assertEquals("<1, 2, ...>", a_2.a(Arrays.asList(1, 2, 3), null, "<", ">", 2, null, null, 1 | DEFAULT_TRUNCATED_AND_TRANSFORM, null));
        assertEquals("a-b", a_2.a(Arrays.asList("a", 'b'), "-", null, null, 0, null, null, 2 | 4 | 8 | DEFAULT_TRUNCATED_AND_TRANSFORM, null));
        assertEquals("()", a_2.a(Collections.emptyList(), ", ", "(", ")", -1, "...", null, 0, null));
        assertEquals("x1|x2| and more", a_2.a(Arrays.asList(1, 2, 3), "|", "", "", 2, " and more", (Object e) -> "x" + e, 0, null));
        assertEquals(3, a_2.a(Arrays.asList(1, 2, 3), 10));
        assertEquals(10, a_2.a(Collections.singleton(1)::iterator, 10));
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
            d.a.a_2.a(Arrays.asList(1), broken, ", ", "", "", -1, "...", null);
            fail();
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
    }

    @Test
    public void mapFromPairsKeepsTheLastValueOfARepeatedKey() {
        HashMap<String, Integer> map = o.a(new c_2<>("a", 1), new c_2<>("b", 2), new c_2<>("a", 3));
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(3), map.get("a"));
    }

    @Test
    public void pairsCompareByBothValuesNullsIncluded() {
        assertEquals(new c_2<>(1, null), new c_2<>(1, null));
        assertNotEquals(new c_2<>(1, null), new c_2<>(1, 2));
        assertNotEquals(new c_2<>(1, 2), "(1, 2)");
        assertEquals(217, new c_2<>(7, null).hashCode());
        assertEquals("(1, null)", new c_2<>(1, null).toString());
    }
}
