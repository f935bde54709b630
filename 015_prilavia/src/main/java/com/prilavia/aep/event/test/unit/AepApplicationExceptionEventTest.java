/*
 * Unit tests that create an application exception event with and without a triggering message, and
 * check that a supplied message is exposed by the event.
 */
package com.prilavia.aep.event.test.unit;

import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.aep.event.AepApplicationExceptionEvent;

import org.junit.Assert;
import org.junit.Test;

public class AepApplicationExceptionEventTest {

	@Test
	public void testCreate() {
		// Passes as long as create accepts a null message without throwing.
		AepApplicationExceptionEvent.create(new Exception(), null);
	}
	
	@Test
	public void testCreateWithNonNullMessage() {
		Message message = Message.create();
		AepApplicationExceptionEvent event = AepApplicationExceptionEvent.create(new Exception(), message);
		Assert.assertNotNull("Triggering message should not be null", event.getTriggeringMessage());
		message.dispose();
	}
}
