/*
 * Holds the compatibility level string as one public constant.
 */
package com.prilavia.rog.impl;

public class RogAdmCompatibility {

	public static final String ADM_COMPATIBILITY_LEVEL = "4.1.0";

}
