package app.scheduler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read the name from constructors, methods and types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
public @interface SchedulerName
{
   final static String NONE = "none";

   final static String CUSTOM = "custom";

   // Required, with no default; the constants below serve as values, e.g.
   // @SchedulerName(SchedulerName.IO).
   String value();

   /**
    * Computation operations or tests
    */
   final static String COMPUTATION = "io.reactivex:computation";

   /**
    * IO operations (read/write file, socket, database, etc)
    */
   final static String IO = "io.reactivex:io";

   /**
    * A new thread for a long-running task
    */
   final static String NEW_THREAD = "io.reactivex:new-thread";

   /**
    * Executes work on the current thread.
    */
   final static String TRAMPOLINE = "io.reactivex:trampoline";

   final static String SINGLE = "io.reactivex:single";
}
