package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A positional command argument (on a field of a command object or a command method's parameter).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface Argument {

    String name();

    int position();

    String description() default "";

    boolean required() default true;

    // The text "<null>" means no default, because an annotation member can't default to null.
    String defaultValue() default "<null>";

    String[] validOptions() default {};
}
