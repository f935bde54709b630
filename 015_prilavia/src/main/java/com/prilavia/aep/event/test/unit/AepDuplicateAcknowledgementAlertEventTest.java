/*
 * Smoke test that creating a duplicate acknowledgement alert event does not throw.
 */
package com.prilavia.aep.event.test.unit;

import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;

import org.junit.Test;

public class AepDuplicateAcknowledgementAlertEventTest {
    
	@Test
	public void testCreate() {
		AepDuplicateAcknowledgementAlertEvent.create();
    }
	
}
