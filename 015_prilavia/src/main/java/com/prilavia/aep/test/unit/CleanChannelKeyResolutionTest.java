/*
 * Reruns the inherited key tests with key cleaning and empty fields allowed.
 */
package com.prilavia.aep.test.unit;

public class CleanChannelKeyResolutionTest extends ChannelKeyResolutionTest {

	static {
		System.setProperty("nv.sma.cleanmessagekey", "true");
		System.setProperty("nv.sma.allowemptykeyfield", "true");
	}

}
