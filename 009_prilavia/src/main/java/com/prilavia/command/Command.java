package com.prilavia.command;

/**
 * Commands supported by the container runtime.
 */
public enum Command {
	/**
	 * Enumerates all properties
	 */
	getprops,

	/**
	 * Gets specific property
	 */
	getprop,

	/**
	 * Sets specific property.
	 */
	setprop
}
