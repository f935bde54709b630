package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An option of a command: -shortForm value or --longForm value (a boolean option needs no
 * value). "<null>" as defaultValue means no default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface Option {

    // shortForm has no default, so every option must declare one.
    char shortForm();

    String longForm() default "";

    String displayName() default "";

    String description() default "";

    boolean required() default false;

    // Compared as the text "<null>", so that exact string can never serve as a real default.
    String defaultValue() default "<null>";

    String[] validOptions() default {};

    boolean hidden() default false;
}
