package com.prilavia.aep.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an application method as a handler of the event or message type that is its one
 * parameter. The engine's event dispatcher finds such methods on the application's handler
 * containers and calls them for each matching event.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
    /**
     * The source of the events to handle, as "channel@bus" (either part may be "*"). Empty means
     * any source.
     */
    String source() default "";

    /**
     * If true, the handler is called only for events raised locally (not for those replicated
     * from a peer).
     */
    boolean localOnly() default false;
}
