/*
 * Checks that Accumulator, NumberBiFunction and IntegerTupleConsumer unpack a Tuple2 into the two
 * arguments of their two-argument method, first field first.
 */
package app.tuple;

import static org.junit.Assert.assertEquals;

import com.jnape.dynamiccollection.datatype.tuple.Tuple2;

import org.junit.Test;

public class TupleBiFunctionTest {

    @Test
    public void tupleFieldsBecomeTheTwoArguments() {
        Accumulator<Integer, String> addLength = new Accumulator<Integer, String>() {
            @Override
            public Integer apply(Integer sum, String s) {
                return sum + s.length();
            }
        };
        // Tuple2(2, abc) becomes apply(2, abc): 2 plus length 3 gives 5.
        assertEquals(Integer.valueOf(5), addLength.apply(new Tuple2<>(2, "abc")));

        NumberBiFunction<String, String> repeat = new NumberBiFunction<String, String>() {
            @Override
            public String apply(Number times, String s) {
                return s.repeat(times.intValue());
            }
        };
        // The 2 reaches apply as a Number, so times.intValue() repeats ab twice.
        assertEquals("abab", repeat.apply(new Tuple2<>(2, "ab")));

        StringBuilder seen = new StringBuilder();
        new IntegerTupleConsumer<String>() {
            @Override
            public void accept(Integer i, String s) {
                seen.append(i).append(s);
            }
        }.accept(new Tuple2<>(7, "x"));
        assertEquals("7x", seen.toString());
    }
}
