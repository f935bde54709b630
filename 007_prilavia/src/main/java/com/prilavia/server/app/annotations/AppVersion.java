package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the version of the hosted application whose main class carries it (1 when absent).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AppVersion {
    /**
     * A short with no default: every use must give a value from -32768 to 32767.
     */
    short value();
}
