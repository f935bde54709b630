package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a command: a class whose annotated fields are its options and arguments, or a method
 * whose annotated parameters are. The CommandExecutor parses a command line into it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Command {

    /**
     * "<null>" (the default) names the command after its class or method.
     */
    String name() default "<null>";

    // Empty by default, like aliases below: no other names.
    String[] aliases() default {};

    // Empty by default, like the other text members; only name uses "<null>" to mean unset.
    String displayName() default "";

    String[] group() default {};

    String description() default "";

    // Plain flags with false defaults; set each one explicitly to turn it on.
    boolean hidden() default false;

    boolean disabled() default false;

    /**
     * Whether options are parsed from the command line before the arguments.
     */
    boolean parseOptions() default true;
}
