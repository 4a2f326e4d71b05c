/*
 * Checks Option's two cases. ofNullable makes a SomeOption for a value and the NoneOption instance
 * for null; map, getOrElse, equality, hashCode, wrapValue and toString then act differently per
 * case. getValue on the empty case throws IllegalStateException.
 */
package option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jnape.dynamiccollection.lambda.monadic.MonadicFunction;

import org.junit.Test;

public class OptionTest {

    /**
     * Maps a string to its length, so mapping "four" gives Some of 4.
     */
    private final MonadicFunction<String, Integer> length = new MonadicFunction<String, Integer>() {
        @Override
        public Integer apply(String s) {
            return s.length();
        }
    };

    @Test
    public void mapGetOrElseAndEquality() {
        Option<String> some = Option.ofNullable("four");
        Option<String> none = Option.ofNullable(null);

        assertEquals(SomeOption.of(4), some.map(length));
        // Mapping the empty case returns the same NoneOption instance.
        assertSame(NoneOption.getInstance(), none.map(length));
        assertEquals("four", some.getOrElse("else"));
        assertEquals("else", none.getOrElse("else"));
        assertTrue(some.isSome());
        assertTrue(none.isNone());
        assertFalse(none.isSome());

        assertEquals(SomeOption.of("four"), some);
        assertEquals(SomeOption.of("four").hashCode(), some.hashCode());
        assertNotEquals(some, SomeOption.of("five"));
        assertNotEquals(some, none);
        assertEquals(NoneOption.getInstance(), none);

        // On a present value, wrapValue ignores its argument and returns the same object; on the
        // empty case it wraps the new value.
        assertSame(some, some.wrapValue("other"));
        assertEquals(SomeOption.of("v"), none.wrapValue("v"));
        assertEquals("Some[four]", some.toString());
        assertEquals("None()", none.toString());
        try {
            none.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
