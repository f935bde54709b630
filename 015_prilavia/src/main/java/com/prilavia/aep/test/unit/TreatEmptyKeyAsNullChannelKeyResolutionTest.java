/*
 * Reruns the inherited key tests with cleaning on, empty fields disallowed, and empty values
 * treated as null.
 */
package com.prilavia.aep.test.unit;

public class TreatEmptyKeyAsNullChannelKeyResolutionTest extends ChannelKeyResolutionTest {
	
	static {
		System.setProperty("nv.sma.cleanmessagekey", "true");
		System.setProperty("nv.sma.allowemptykeyfield", "false");
		System.setProperty("nv.sma.treatemptykeyfieldasnull", "true");	
	}

}
