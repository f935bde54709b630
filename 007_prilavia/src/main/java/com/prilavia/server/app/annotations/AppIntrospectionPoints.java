package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method marked with this annotation fills the given set with the hosted application's objects that the server is to introspect (e.g. for AppStat-annotated members).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AppIntrospectionPoints {

}
