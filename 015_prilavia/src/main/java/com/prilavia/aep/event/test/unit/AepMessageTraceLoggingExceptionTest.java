/*
 * Unit tests that create a message trace logging exception event, first with null text and
 * message, then with text and a message that the event must expose.
 */
package com.prilavia.aep.event.test.unit;

import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.aep.event.AepMessageTraceLoggingExceptionEvent;

import org.junit.Assert;
import org.junit.Test;

public class AepMessageTraceLoggingExceptionTest {

	@Test
	public void testCreate() {
		AepMessageTraceLoggingExceptionEvent.create(null, new Exception(), null);
	}
	
	@Test
	public void testCreateWithNonNullMessage() {
		Message message = Message.create();
		AepMessageTraceLoggingExceptionEvent event = AepMessageTraceLoggingExceptionEvent.create("Test", new Exception(), message);
		Assert.assertNotNull("Triggering message should not be null", event.getTriggeringMessage());
		// Releases the test's own message once the assertion is done.
		message.dispose();
	}
}
