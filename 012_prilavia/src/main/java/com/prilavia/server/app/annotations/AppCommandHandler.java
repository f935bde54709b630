package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as the handler for the named command.
 * 
 * @deprecated
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Deprecated
public @interface AppCommandHandler {
	/**
	 * The command name this method handles.
	 */
	String command();
}
