/*
 * Checks that a failure in message trace logging on an inbound message reaches the app as an
 * AepMessageTraceLoggingExceptionEvent. The event's backing alert message must name the trace
 * operation and carry the exception text. Tracing is switched on through config, and a message is
 * injected whose toString and JSON getter both throw. The app's handler stores the event and opens
 * a latch that the test thread waits on.
 */
package com.prilavia.server.test.unit;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.google.protobuf.Message;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepMessageTraceLoggingExceptionEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage;
import com.prilavia.sma.MessageView;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class SrvAppAlertDispatchTest extends AbstractAepServerTest {

	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static final class AlertEventTestApp extends AbstractAepServerTestApp {
		/**
		 * With a count of 1, the first alert releases waiters. Later alerts only overwrite
		 * traceLoggingAlert.
		 */
		CountDownLatch traceLogginExceptionLatch = new CountDownLatch(1);
		/**
		 * Written on the engine's dispatch thread and read by the test thread once the latch has
		 * been released.
		 */
		volatile AepMessageTraceLoggingExceptionEvent traceLoggingAlert;
		
		@EventHandler public final void onMessageTraceLoggingAlert(AepMessageTraceLoggingExceptionEvent event) {
			this.traceLoggingAlert = event;
			traceLogginExceptionLatch.countDown();
		}
		
		public boolean waitForMessageTraceLoggingAlert(long seconds) throws InterruptedException {
			// Returns false if no alert arrived within the given number of seconds.
			return this.traceLogginExceptionLatch.await(seconds, TimeUnit.SECONDS);
		}
	}

	@Test
	public void testMessageTraceLoggingAlert() throws Throwable {
		// The config is built from another test's app class, then handed to createApp together
		// with AlertEventTestApp.
		AepSingleAppTestServer.Config config = this.config(AepEngineUserStatsTest.TestUserStatContainerApp.class);
		config.withStoreEnabled(false);
		// Enables message tracing with metadata, so an inbound message gets rendered and the
		// throwing methods are reached.
		config.put("nv.aep.msg.trace.enable", "true");
		config.put("nv.aep.msg.trace.metadata", "On");
		AlertEventTestApp app = this.createApp("testMessageTraceLoggingAlert", "standalone", AlertEventTestApp.class, config);
		app.injectMessage(new TraceFailMessage());

		Assert.assertTrue("Didn't get expected message trace logging alert", app.waitForMessageTraceLoggingAlert(5));
		System.out.println(app.traceLoggingAlert);
		
		SrvMonMessageTraceLoggingExceptionMessage backingMessage = (SrvMonMessageTraceLoggingExceptionMessage)app.traceLoggingAlert.getBackingMessage();
		Assert.assertNotNull("Didn't have backing message", backingMessage);

		Assert.assertEquals("Unexpected trace logging operation", "[MSG-IN] Message Trace Logging", backingMessage.getOperation());
		// The exception text must contain the message thrown by TraceFailMessage.
		Assert.assertTrue("Didn't get expeceted exception text, actual was "  + backingMessage.getException(), backingMessage.getException().indexOf("Intentional failure") >= 0);

		Thread.sleep(5000);
	}
	
	/**
	 * A minimal IRogMessage whose serialization methods return null and whose sync does nothing.
	 * Its only behavior is that rendering it as text or as JSON throws.
	 */
	private static class TraceFailMessage extends RogNode implements IRogMessage {
		protected TraceFailMessage() {
			super((short)0, (short)0, (short)0, null, false);
		}
		
		@JsonGetter public String fieldThatWillFail() {
			throw new RuntimeException("Intentional failure");
		}
		
		@Override
		public String toString() {
			throw new RuntimeException("Intentional failure");
		}
		
        @Override
        public Message serializeToProtobuf() {
        	return null;
        }
        
        @Override
        public IRogNode deserializeFromProtobuf(Message message) {
        	return null;
        }
        
        @Override
        public IStoreObject.EncodingType getContentEncodingType() {
        	return null;
        }
        
        @Override
        public PktPacket serialize() {
			return null;
        }
        
        @Override
        public IStoreObject deserialize(PktPacket serializedObject) {
			return null;
        }
        
        @Override
        public void sync() {
            // no-op
        }
        
        @Override
        public byte[] serializeToByteArray() {
			return null;
        }
        
        @Override
        public ByteBuffer serializeToByteBuffer() {
			return null;
        }
        
        @Override
        public PktPacket serializeToPacket() {
			return null;
        }
        
        @Override
        public String serializeToJson() {
			return null;
        }
        
        @Override
        public MessageView deserializeFromByteArray(byte[] serializedMessage) {
			return null;
        }
        
        @Override
        public MessageView deserializeFromByteBuffer(ByteBuffer serializedMessage) {
			return null;
        }
        
        @Override
        public MessageView deserializeFromPacket(PktPacket serializedMessage) {
			return null;
        }
        
        @Override
        public MessageView deserializeFromJson(String serializedMessage) {
			return null;
        }
	}
}
