package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field or method of a stat container whose value the server collects as an application
 * statistic. A member that holds a stat (e.g. a counter) is collected as that stat; any other is
 * read as a gauge when {@link #gauge()} is set.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AppStat {
    /**
     * The stat's name; empty means SimpleClassName.memberName.
     */
    String name() default "";

    /**
     * Whether a member whose type is not a stat is read as a gauge.
     */
    boolean gauge() default true;
}
