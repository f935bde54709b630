/*
 * Holds two public short constants, a starting value and a maximum count, for other code to read.
 */
package com.prilavia.sma.impl.netive;

public class NativeMessageViewFactories {

	public static final short SERVER_BEGIN = 100;
	public static final short SERVER_MAX_COUNT = 50;
	
}
