/*
 * Unit tests that create an inbound log exception event, first with a null triggering message and
 * then with a real one.
 */
package com.prilavia.aep.event.test.unit;

import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;

import org.junit.Assert;
import org.junit.Test;

public class AepInboundLogExceptionEventTest {

	@Test
	public void testCreate() {
		AepInboundLogExceptionEvent.create(new Exception(), null);
	}
	
	@Test
	public void testCreateWithNonNullMessage() {
		Message message = Message.create();
		AepInboundLogExceptionEvent event = AepInboundLogExceptionEvent.create(new Exception(), message);
		// Takes an extra reference on the triggering message before the event and then the message
		// are disposed.
		event.getTriggeringMessage().acquire();
		Assert.assertNotNull("Triggering message should not be null", event.getTriggeringMessage());
		event.dispose();
		message.dispose();
	}
}
