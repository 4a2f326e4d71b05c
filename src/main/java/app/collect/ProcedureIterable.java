package app.collect;

import com.gs.collections.api.block.procedure.ObjectIntProcedure;
import com.gs.collections.api.block.procedure.Procedure;
import com.gs.collections.api.block.procedure.Procedure2;

/**
 * Iterable with internal iteration through Procedure blocks. This forEach is an overload next to
 * Iterable's own forEach(Consumer). forEachWith passes one extra argument to each call, so the
 * block does not need to capture it.
 */
public interface ProcedureIterable<T> extends Iterable<T> {
    /**
     * Executes the specified {@code procedure} for each element of the iterable.
     */
    void forEach(Procedure<? super T> procedure);

    /**
     * For each element of the iterable with the index, execute the specified {@code objectIntProcedure}.  The
     * second argument is the index.
     */
    void forEachWithIndex(ObjectIntProcedure<? super T> objectIntProcedure);

    /**
     * Same as {@link #forEach(Procedure)} with the addition of a specified parameter that is passed to the block.
     */
    <P> void forEachWith(Procedure2<? super T, ? super P> procedure, P parameter);
}
