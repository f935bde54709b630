package com.prilavia.server.app.annotations;

import com.prilavia.aep.AepEngine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives the HA policy of the hosted application whose main class carries it; it overrides the
 * policy in the application's configuration.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AppHAPolicy {
    /**
     * No default, so every use of the annotation must name a policy.
     */
    AepEngine.HAPolicy value();
}
