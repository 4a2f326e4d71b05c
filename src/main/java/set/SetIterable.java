package set;

import com.gs.collections.api.tuple.Pair;

import app.collect.LazyIterable;
import app.collect.RichIterable;

public interface SetIterable<T> extends RichIterable<T> {

    /**
     * Pairs every element of this set with every element of that set.
     */
    <B> LazyIterable<Pair<T, B>> cartesianProduct(SetIterable<B> that);
}
