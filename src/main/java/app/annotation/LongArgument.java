/*
 * Declares a runtime-retained annotation for methods only, marked with MethodTag, that carries one
 * long value.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.injection.MethodTag;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MethodTag
public @interface LongArgument
{
	/**
	 * There is no default, so each use must name the long.
	 */
	long value();
}
