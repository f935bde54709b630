package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Receives the command arguments left after the positional ones (a String, joined with blanks, or a String[]).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface RemainingArgs {

    String name() default "args";

    String description() default "";

    boolean required() default false;

    // "<null>" means no default; with none and no arguments, the target receives null.
    String defaultValue() default "<null>";
}
