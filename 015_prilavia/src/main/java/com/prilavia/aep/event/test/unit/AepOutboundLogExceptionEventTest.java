/*
 * Unit tests that create an outbound log exception event and assert that its triggering message is
 * null when none is given and non-null when one is.
 */
package com.prilavia.aep.event.test.unit;

import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;

import org.junit.Assert;
import org.junit.Test;

public class AepOutboundLogExceptionEventTest {

	@Test
	public void testCreate() {
		AepOutboundLogExceptionEvent event = AepOutboundLogExceptionEvent.create(new Exception(), null);
		Assert.assertNull("Triggering message should be null", event.getTriggeringMessage());
	}
	
	@Test
	public void testCreateWithNonNullMessage() {
		// This message is the one the event should report as its trigger.
		Message message = Message.create();
		AepOutboundLogExceptionEvent event = AepOutboundLogExceptionEvent.create(new Exception(), message);
		Assert.assertNotNull("Triggering message should not be null", event.getTriggeringMessage());
		message.dispose();
	}
}
