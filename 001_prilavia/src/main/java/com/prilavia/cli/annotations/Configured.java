package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field or setter that {@link com.prilavia.cli.ConfigInjector} sets from a runtime property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface Configured {

    String property();

    // "<null>" means no default; an annotation member can't be null.
    String defaultValue() default "<null>";

    boolean required() default false;
}
