/*
 * Drives store bindings through their lifecycle, roles, transactions and replication, and checks
 * what can be observed: lookups, transaction-log state, size and data-size statistics, the
 * replicator operations a binding reports, and the events that reach peer members. Two
 * packet-backed test object types are what the tests put, update, remove and send. Member bundles
 * a descriptor, a binding and two recording handlers. Each test closes its members in finally
 * blocks and compares the recorded operations only afterwards, since Close is recorded during
 * close. Both handlers can hold the delivering thread on a chosen event, which keeps a primary
 * busy while a backup joins.
 */
package com.prilavia.ods.test.unit;

import static org.junit.Assert.*;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBinding.InterClusterReplicationRole;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.IStoreBinding.StartupExpectation;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberControlEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreReplicatorNotificationHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.ods.StoreReplicatorOperation;
import com.prilavia.ods.impl.StoreBindingFailedEvent;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktFactory.PktType;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoLongField;
import com.prilavia.sto.StoStringField;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public final class StoreBindingTest extends UnitTest {
	/**
	 * Rebuilds test objects from a packet according to their object type. It is registered under
	 * OFID in initialize, so the binding can recreate objects it receives from a peer. create
	 * ignores the encoding type because both object types support only the custom packet encoding.
	 */
	private static final class TestObjectFactory implements IStoreObjectFactory {

		static final short OFID = 1;
		public static final short ID_TestObject1 = 1;
		public static final short ID_TestObject2 = 2;
		/**
		 * Packet type ids that initialize binds to each object's Packet class; the object
		 * constructors ask PktFactory for packets of these types.
		 */
		public final static short PKTID_TestObject1 = 773;
		public final static short PKTID_TestObject2 = 774;

		@Override
		public final short getOfid() {
			return OFID;
		}

		@Override
		public final IStoreObject create(short type, UUID id,
				IStoreObject.EncodingType encodingType, PktPacket packet) throws Exception {
			switch (type) {
			case ID_TestObject1:
				return new TestObject1(id, packet);
			case ID_TestObject2:
				return new TestObject2(id, packet);
			default:
				// Any other type id is rejected with an unchecked exception instead of returning
				// null.
				throw new RuntimeException("unknown object type: " + type);
			}
		}
	}

	/**
	 * Store object whose content lives in a packet body field container: a 2-byte fixed-length
	 * buffer holding the object type, then an int field f2, then a string field f1. Field setters
	 * hand the previous value to the RogNode base before writing, which is what lets the rollback
	 * tests find f1 back at null and f2 at 0. Only packet serialization is supported; the
	 * byte-array, byte-buffer, protobuf and JSON forms all throw UnsupportedOperationException.
	 */
	private static final class TestObject1 extends RogNode {
		/**
		 * Keeps fixlenFieldBuffer pointing at whatever ByteBuffer the buffer field currently uses.
		 * sync writes through that reference, so without this notifier a replaced buffer would
		 * leave sync writing into a stale one.
		 */
		private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier {
	        public final void onChange(ByteBuffer newBuffer) {
	        	fixlenFieldBuffer = newBuffer;
			}
		}

		/**
		 * Nothing in this file calls the create methods; initialize refers to the class by name
		 * when it registers the packet type.
		 */
		@SuppressWarnings("unused")
		public static final class Packet extends PktBodyStoContainer {
			private Packet(Properties props, boolean direct) {
				super(TestObjectFactory.PKTID_TestObject1, props, direct);
			}

			public static PktBody create(Properties props) {
				return new Packet(props, false);
			}

			public static PktBody create() {
				return create(null);
			}
		}

		/**
		 * Byte layout of the fixed-length buffer: the type short sits at offset 0, and the buffer
		 * ends at offset_end = 0 + 16 / 8 = 2. createFields therefore sizes the buffer field at 2
		 * bytes.
		 */
		private final int offset_start = 0;
		private final int offset_type = offset_start;
		private final int offset_end = offset_type + Short.SIZE / 8;

		/**
		 * Field ids continue after the base class's last id: a base last id of N gives f1 = N + 1
		 * and f2 = N + 2. super is named explicitly because the overriding getLastFid returns
		 * fid_f2, which is still 0 while these initializers run.
		 */
		private final int fid_f1 = super.getLastFid() + 1;
		private final int fid_f2 = super.getLastFid() + 2;

		/**
		 * createFields or initFields set these references, and deserializeFromPacket sets them
		 * again when the backing packet changes.
		 */
		private StoFieldContainer container;
		private ByteBuffer fixlenFieldBuffer;
		private StoBufferField fld_buffer;
		private StoStringField fld_f1;
		private StoIntField fld_f2;

		/**
		 * Creates a new object with a fresh UUID and a newly created, empty TestObject1 packet, so
		 * the constructor below takes the createFields branch.
		 */
		TestObject1() throws Exception {
			this(new UUID(), PktFactory.getInstance().createPacket(
					TestObjectFactory.PKTID_TestObject1));
		}

		/**
		 * An empty container means a fresh packet, and its fields are appended. A populated one,
		 * as the factory hands in for a received packet, is read back field by field.
		 * setContentContainer has to run first because both branches work on this.container.
		 */
		TestObject1(UUID id, PktPacket packet) throws Exception {
			super((short) 1, (short) 0,
					TestObjectFactory.ID_TestObject1, id, true);
			setContentContainer(packet);

			if (container.count() == 0) {
				createFields();
			} else {
				initFields();
			}
		}

		/**
		 * Points the object at the packet's field container and registers the packet as the
		 * object's message with the custom encoding. serializeToPacket and getDataSize later read
		 * that message back.
		 */
		private final void setContentContainer(PktPacket packet) {
			this.container = ((PktBodyStoContainer) packet.getBody())
					.getContainer();
			setMessage(ENCODING_TYPE_CUSTOM, packet);
		}

		/**
		 * Append order is the wire order: buffer, f2 (int), f1 (string). initFields reads in
		 * exactly this order with casts, so changing one method without the other makes initFields
		 * throw ClassCastException or bind the wrong field.
		 */
		private final void createFields() {
			this.container.append(fld_buffer = StoBufferField.create((String) null,
					offset_end - offset_start));
			fixlenFieldBuffer = fld_buffer
					.getValue(new FixlenFieldBufferChangeReceiver());
			this.container.append(this.fld_f2 = StoIntField.create(null));
			this.container.append(this.fld_f1 = StoStringField.create(null));
		}

		/**
		 * Walks an existing container with first and next, in the order createFields appended, and
		 * re-attaches the change notifier to the buffer field.
		 */
		private final void initFields() {
			this.fld_buffer = (StoBufferField) this.container.first();
			fixlenFieldBuffer = fld_buffer
					.getValue(new FixlenFieldBufferChangeReceiver());
			this.fld_f2 = (StoIntField) this.container.next();
			this.fld_f1 = (StoStringField) this.container.next();
		}

		/**
		 * Asserts the object's type, id, owning binding and both field values. Tests pass null as
		 * the binding to check that getBinding() returns null after a remove, a rollback or a
		 * committed send.
		 */
		final void validate(short type, UUID id, IStoreBinding binding,
				String f1, int f2) {
			assertEquals(type, this.getType());
			assertEquals(id, this.getId());
			assertSame(binding, this.getBinding());
			assertEquals(f1, this.getF1());
			assertEquals(f2, this.getF2());
		}

		@Override
		public final byte[] serializeToByteArray() {
			throw new UnsupportedOperationException();
		}

		@Override
		public final ByteBuffer serializeToByteBuffer() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Writes the type into the buffer before handing out the packet, then acquires the packet
		 * so the returned reference adds an owner. The ICR tests later assert that each object's
		 * packet owner count is back at 1.
		 */
		@Override
		public final PktPacket serializeToPacket() {
			sync();
			((PktPacket) getMessage()).acquire();
			return (PktPacket) getMessage();
		}
		
		@Override
		public final Message serializeToProtobuf() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public final String serializeToJson() {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject1 deserializeFromByteArray(byte[] array) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject1 deserializeFromByteBuffer(ByteBuffer buffer) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Rebinds this object to another packet without creating fields, so that packet must
		 * already hold the three fields in createFields order.
		 */
		@Override
		public final TestObject1 deserializeFromPacket(PktPacket packet) {
			setContentContainer(packet);
			initFields();
			return this;
		}
		
		@Override
		public final TestObject2 deserializeFromProtobuf(Message message) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject1 deserializeFromJson(String json) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Reports fid_f2 as this class's highest field id in place of the base class's value.
		 */
		@Override
		protected int getLastFid() {
			return this.fid_f2;
		}

		/**
		 * recordFieldUpdate receives the value from before the change. The rollback tests rely on
		 * this to put f1 back: "newf1" set after a committed put rolls back to null.
		 */
		final TestObject1 setF1(String val) {
			recordFieldUpdate(fid_f1, getF1());
			fld_f1.setValue(val);
			return this;
		}

		final String getF1() {
			return fld_f1.getValue();
		}

		/**
		 * Same pattern for the int field: the old value is recorded first, so setF2(99) after a
		 * committed put rolls back to 0.
		 */
		final TestObject1 setF2(int val) {
			recordFieldUpdate(fid_f2, getF2());
			fld_f2.setValue(val);
			return this;
		}

		final int getF2() {
			return fld_f2.getValue();
		}

		/**
		 * Stamps getType() at offset 0 of the fixed buffer. serializeToPacket calls this first, so
		 * every packet it hands out carries the current type.
		 */
		@Override
		public final void sync() {
			fixlenFieldBuffer.putShort(offset_type, getType());
		}

		@Override
		public final IStoreObject.EncodingType getContentEncodingType() {
			return IStoreObject.EncodingType.Custom;
		}

		@Override
		public final PktPacket serialize() {
			return serializeToPacket();
		}

		@Override
		public final IStoreObject deserialize(PktPacket packet) {
			return this.deserializeFromPacket(packet);
		}

		/**
		 * Applies a value by field id directly to the matching typed field, without calling
		 * recordFieldUpdate. Ids other than f1 and f2 go to RogNode. f2 takes an Integer here,
		 * whereas TestObject2 takes a Long.
		 */
		@Override
		public final IStoreObject setFieldValue(long fid, Object val) {
			if (fid == fid_f1) {
				this.fld_f1.setValue((String) val);
			} else if (fid == fid_f2) {
				this.fld_f2.setValue((Integer) val);
			} else {
				super.setFieldValue(fid, val);
			}

			return this;
		}
		
	    /**
	     * Returns the serialized length of the packet body. Tests compare it with
	     * getStats().getDataSize() to check that only committed content is counted.
	     */
	    public int getDataSize() {
			if (this.getMessage() == null) sync();
			return ((PktPacket)this.getMessage()).getBody().getSerializedLength();
	    }
	}

	/**
	 * Same packet layout and behaviour as TestObject1, with a long field in place of the int and
	 * its own type and packet ids. It has no f1 or f2 accessors and no validate, so tests only
	 * put, send and remove it.
	 */
	private static final class TestObject2 extends RogNode {

        private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier {
	        public final void onChange(ByteBuffer newBuffer) {
	        	fixlenFieldBuffer = newBuffer;
			}
		}
		@SuppressWarnings("unused")
		public static final class Packet extends PktBodyStoContainer {
			private Packet(Properties props, boolean direct) {
				super(TestObjectFactory.PKTID_TestObject2, props, direct);
			}

			public static PktBody create(Properties props) {
				return new Packet(props, false);
			}

			public static PktBody create() {
				return create(null);
			}
		}

		private final int offset_start = 0;
		private final int offset_type = offset_start;
		private final int offset_end = offset_type + Short.SIZE / 8;

		/**
		 * Numbered after the base class's ids, with super used for the same reason as in
		 * TestObject1.
		 */
		private final int fid_f1 = super.getLastFid() + 1;
		private final int fid_f2 = super.getLastFid() + 2;

		private StoFieldContainer container;
		private ByteBuffer fixlenFieldBuffer;
		private StoBufferField fld_buffer;
		private StoStringField fld_f1;
		private StoLongField fld_f2;

		TestObject2() throws Exception {
			this(new UUID(), PktFactory.getInstance().createPacket(
					TestObjectFactory.PKTID_TestObject2));
		}

		TestObject2(UUID id, PktPacket packet) throws Exception {
			super((short) 1, (short) 0,
					TestObjectFactory.ID_TestObject2, id, true);
			setContentContainer(packet);

			if (container.count() == 0) {
				createFields();
			} else {
				initFields();
			}
		}

		private final void setContentContainer(PktPacket packet) {
			this.container = ((PktBodyStoContainer) packet.getBody())
					.getContainer();
			setMessage(ENCODING_TYPE_CUSTOM, packet);
		}

		/**
		 * Same order as TestObject1, with a StoLongField in the second slot; initFields casts
		 * accordingly.
		 */
		private final void createFields() {
			this.container.append(fld_buffer = StoBufferField.create((String) null,
					offset_end - offset_start));
			fixlenFieldBuffer = fld_buffer
					.getValue(new FixlenFieldBufferChangeReceiver());
			this.container.append(this.fld_f2 = StoLongField.create(null));
			this.container.append(this.fld_f1 = StoStringField.create(null));
		}

		private final void initFields() {
			this.fld_buffer = (StoBufferField) this.container.first();
			fixlenFieldBuffer = fld_buffer
					.getValue(new FixlenFieldBufferChangeReceiver());
			this.fld_f2 = (StoLongField) this.container.next();
			this.fld_f1 = (StoStringField) this.container.next();
		}

		@Override
		public final byte[] serializeToByteArray() {
			throw new UnsupportedOperationException();
		}

		@Override
		public final ByteBuffer serializeToByteBuffer() {
			throw new UnsupportedOperationException();
		}

		/**
		 * As in TestObject1: stamps the type, adds an owner reference to the packet and returns
		 * it.
		 */
		@Override
		public final PktPacket serializeToPacket() {
			sync();
			((PktPacket) getMessage()).acquire();
			return (PktPacket) getMessage();
		}

		@Override
		public final Message serializeToProtobuf() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public final String serializeToJson() {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject2 deserializeFromByteArray(byte[] array) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject2 deserializeFromByteBuffer(ByteBuffer buffer) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject2 deserializeFromPacket(PktPacket packet) {
			setContentContainer(packet);
			initFields();
			return this;
		}
		
		@Override
		public final TestObject2 deserializeFromProtobuf(Message message) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final TestObject2 deserializeFromJson(String json) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected int getLastFid() {
			return this.fid_f2;
		}

		@Override
		public final void sync() {
			fixlenFieldBuffer.putShort(offset_type, getType());
		}

		@Override
		public final IStoreObject.EncodingType getContentEncodingType() {
			return IStoreObject.EncodingType.Custom;
		}

		@Override
		public final PktPacket serialize() {
			return serializeToPacket();
		}

		@Override
		public final IStoreObject deserialize(PktPacket packet) {
			return this.deserializeFromPacket(packet);
		}

		/**
		 * f2 takes a Long here; an Integer argument would fail the cast.
		 */
		@Override
		public final IStoreObject setFieldValue(long fid, Object val) {
			if (fid == fid_f1) {
				this.fld_f1.setValue((String) val);
			} else if (fid == fid_f2) {
				this.fld_f2.setValue((Long) val);
			} else {
				super.setFieldValue(fid, val);
			}

			return this;
		}
	}

	/**
	 * Store event handler with three jobs. It records the event types listed in isTransactionEvent
	 * in a fixed array, forwards member control events back into the binding through a
	 * single-threaded multiplexer, and can hold the delivering thread on one chosen event type.
	 * Recording and blocking both happen under the handler's own monitor, which wait(int) and the
	 * tests' release code also use.
	 */
	private final class EventHandler implements IStoreEventHandler {

		/**
		 * Runs on the multiplexer's thread. It hands each event that onEvent forwarded back to the
		 * binding as a member control event, so the binding processes it away from the thread that
		 * delivered it.
		 */
		private final class EventMultiplexerEventHandler implements IEventHandler {
			@Override
			public final void onEvent(Event event) {
				synchronized (this) {
					member.binding.processMemberControlEvent((IStoreMemberControlEvent) event);
				}
			}
		}
		/**
		 * Null when the no-argument constructor is used; close checks for that.
		 */
		private final IEventMultiplexer multiplexer;
		/**
		 * A separate monitor for announcing that onEvent is blocked. waitForBlockedInEventHandler
		 * can be woken through it while the blocked thread is still waiting on the handler itself.
		 */
		private final Object blockedInEventHandlerNotifier = new Object();
		/**
		 * The event type on which onEvent holds its thread; the tests set it to 0 to release the
		 * thread.
		 */
		private int blockOnEventType;
		private boolean blockedInEventHandler;
		/**
		 * Recorded events in arrival order, with count as the next free slot. Each event is
		 * acquired before it is stored. The 256 slots bound how many recorded events one member
		 * can take in a test.
		 */
		final IStoreEvent[] events = new IStoreEvent[256];
		int count = 0;
		Member member;

		EventHandler() {
			multiplexer = null;
		}

		/**
		 * Creates and opens a single-threaded multiplexer named after the running test method and
		 * the member's store name, feeding EventMultiplexerEventHandler. member is set after the
		 * multiplexer opens; the inner handler reads it when an event is dispatched.
		 */
		EventHandler(Member member) {
			this.multiplexer = EventMultiplexerSingleThreaded.create(
					testcaseName.getMethodName() + "-" + member.descriptor.getName(), 
					true, 
					new EventMultiplexerEventHandler(), 
					null
			);
			this.multiplexer.open();
			this.member = member;
		}

		private final long elapsedTime(long ts) {
			return System.currentTimeMillis() - ts;
		}

		// member control event types that are handed back to the binding via the multiplexer
		private final boolean isContinuationEvent(IStoreEvent event) {
			// Types 312 to 320 inclusive, nine values, are forwarded. The cluster-formation tests
			// block on 312, 314, 315, 316, 317 and 318 from this range.
			switch (event.getType()) {
			case 312:
			case 313:
			case 314:
			case 315:
			case 316:
			case 317:
			case 318:
			case 319:
			case 320:
				return true;
			default:
				return false;
			}
		}

		// event types that are recorded in the events array
		private final boolean isTransactionEvent(IStoreEvent event) {
			// The ICR tests expect 307 after puts, 309 after a send, 310 after an update and 308
			// after a remove, all from this set.
			switch (event.getType()) {
			case 307:
			case 308:
			case 309:
			case 310:
				return true;
			default:
				return false;
			}
		}

		/**
		 * Applies to the next matching event. To release a thread already held, a caller must also
		 * set a non-matching type and call notifyAll under the handler's monitor, as the
		 * cluster-formation tests do in their finally blocks.
		 */
		final void setToBlockOn(int eventType) {
			this.blockOnEventType = eventType;
		}

		/**
		 * Waits on the notifier in 1-second steps until onEvent reports that it is blocked or
		 * maxTimeInMillis has passed, then returns the flag. For example, with a 10000 limit it
		 * returns false after about 10 s if the event never arrived. Interrupts are swallowed and
		 * the loop continues.
		 */
		final boolean waitForBlockedInEventHandler(long maxTimeInMillis) {
			synchronized (blockedInEventHandlerNotifier) {
				long ts = System.currentTimeMillis();
				while (blockedInEventHandler == false && elapsedTime(ts) <= maxTimeInMillis) {
					try {
						blockedInEventHandlerNotifier.wait(1000);
					} catch (InterruptedException e) {
					}
				}
				return blockedInEventHandler;
			}
		}

		/**
		 * Waits on the handler monitor for up to about 10 s for count to reach expectedCount,
		 * checking again each second. The call wait(1000L) resolves to Object.wait(long), not to
		 * this int overload. The result is count == expectedCount, so it is false on timeout and
		 * also when more events arrived than expected, for example wait(3) when count is already
		 * 4.
		 */
		final boolean wait(int expectedCount) {
			synchronized (this) {
				long ts = System.currentTimeMillis();
				while (count < expectedCount && elapsedTime(ts) <= 10000) {
					try {
						wait(1000L);
					} catch (InterruptedException e) {
					}
				}
				return count == expectedCount;
			}
		}

		/**
		 * Closes the multiplexer when there is one; the no-argument handler has nothing to close.
		 */
		final void close() {
			if (this.multiplexer != null) {
				this.multiplexer.close();
			}
		}

		/**
		 * Runs on whatever thread the binding delivers events on and holds the handler monitor
		 * throughout. It first parks while the event's type equals blockOnEventType, setting
		 * blockedInEventHandler on the side monitor so the test can see it. It then forwards
		 * continuation types to the multiplexer, records transaction types and wakes wait(int)
		 * callers, and prints the cause of a binding-failure event.
		 */
		@Override
		public final void onEvent(IStoreEvent event) {
			synchronized (this) {
				try {
					// The condition is read again after every wake-up, so the thread only proceeds
					// once the type has been changed; a notifyAll on its own does not release it.
					while (blockOnEventType == event.getType()) {
						synchronized(blockedInEventHandlerNotifier)  {
							blockedInEventHandler = true;
							blockedInEventHandlerNotifier.notifyAll();
						}

						try {
							this.wait();
						} catch (InterruptedException e) {
							// ignore
						}
					}
				} finally {
					// Cleared on every exit from the block, including when no block took place.
					blockedInEventHandler = false;
				}

				if (isContinuationEvent(event)) {
					// The event is forwarded rather than processed here, so the binding's handling
					// runs on the multiplexer thread while this delivering thread carries on.
					this.multiplexer.multiplexEvent((Event) event, 1);
				}

				if (isTransactionEvent(event)) {
					try {
						// The event is acquired before it is stored, so the reference kept in
						// events is held by this handler; tests later read types and objects from
						// it.
						event.acquire();
						events[count++] = event;
						notifyAll();
					} catch (Throwable e) {
						// Any failure while recording is printed and swallowed so delivery
						// continues. Beyond 256 recorded events the array store throws here, after
						// count++ has already been evaluated.
						e.printStackTrace();
					}
				}
				
				// Binding failures, including those the join loops force with fail(...), are only
				// printed; the test decides pass or fail from roles and join results.
				if (event instanceof StoreBindingFailedEvent) {
					StoreBindingFailedEvent failureEvent = (StoreBindingFailedEvent)event;
					failureEvent.getCause().printStackTrace();
				}
			}
		}

		@Override
		public String toString() {
			return this.member != null ? this.member.descriptor.getName() : "EventHandler";
		}
	}
	
	/**
	 * Records the replicator operations a binding reports, in order, plus the object id of each
	 * commit entry. It can also hold the reporting thread on the n-th occurrence of one operation.
	 * validateReplicationOperations and validateReplicationOperationObjectIds compare against
	 * these lists.
	 */
	private final class ReplicatorNotificationHandler implements IStoreReplicatorNotificationHandler {
		final List<StoreReplicatorOperation> operations = new ArrayList<StoreReplicatorOperation>();
		final List<UUID> objectIds = new ArrayList<UUID>();
		private final Object blockedInNotificationHandlerNotifier = new Object();
		/**
		 * blockOnOp and blockOnCount select which occurrence blocks; blockOnCount counts down on
		 * each matching call.
		 */
		StoreReplicatorOperation blockOnOp;
		int blockOnCount;
		private boolean blockedInNotificationHandler;

		/**
		 * Sets the block for the count-th future occurrence of op. Calling setToBlockOn(null, 0)
		 * under this handler's monitor, followed by notifyAll, releases a held thread, as
		 * testMemberDiscoveryIsDelayedBehindAccept does.
		 */
		final void setToBlockOn(StoreReplicatorOperation op, int count) {
			this.blockOnOp = op;
			this.blockOnCount = count;
		}

		private final long elapsedTime(long ts) {
			return System.currentTimeMillis() - ts;
		}

		/**
		 * Same polling scheme as EventHandler.waitForBlockedInEventHandler, using this handler's
		 * notifier.
		 */
		final boolean waitForBlockedInNotificationHandler(long maxTimeInMillis) {
			synchronized (blockedInNotificationHandlerNotifier) {
				long ts = System.currentTimeMillis();
				while (blockedInNotificationHandler == false && elapsedTime(ts) <= maxTimeInMillis) {
					try {
						blockedInNotificationHandlerNotifier.wait(1000);
					} catch (InterruptedException e) {
					}
				}
				return blockedInNotificationHandler;
			}
		}

		/**
		 * With setToBlockOn(HandleEntityAdd, 2), the first HandleEntityAdd call decrements
		 * blockOnCount to 1 and passes; the second decrements it to 0 and parks until blockOnOp is
		 * changed. The decrement only happens when the count is positive and the op matches,
		 * because && stops early. Recording happens after the monitor is released.
		 */
		@Override
		public final void onOperation(StoreReplicatorOperation op, Object data) {
			synchronized(this) {
				try {
					if (blockOnCount > 0 && blockOnOp == op && --blockOnCount == 0) {
						while (blockOnOp == op) {
							synchronized(blockedInNotificationHandlerNotifier)  {
								blockedInNotificationHandler = true;
								blockedInNotificationHandlerNotifier.notifyAll();
							}

							try {
								this.wait();
							} catch (InterruptedException e) {
								// ignore
							}
						}
					}
				} finally {
					blockedInNotificationHandler = false;
				}
			}

			// Commit-entry operations record both the op and the entry's object id. Open,
			// member-init, commit-boundary and close operations record only the op. Any other
			// operation, such as HandleEntityAdd, matches no case and is not recorded, so it never
			// appears in the expected lists.
			switch (op) {
			case CommitEntryPut: 
			case CommitEntryUpdate: 
			case CommitEntryRemove: 
			case CommitEntrySend: 
				objectIds.add(((StoreCommitEntry)data).id);
				operations.add(op);
				break;
			case Open:
			case StartMemberInit:
			case SendMemberInitEntry:
			case CompleteMemberInit: 
			case CommitStart: 
			case CommitEnd: 
			case Close: 
				operations.add(op);
				break;
			}
		}
	}

	/**
	 * One store member: its descriptor, its binding, and the two recording handlers the binding
	 * was created with. The constructors differ in how the descriptor is built and whether the
	 * binding is opened. Every constructor taking a name ends up in the eight-argument one.
	 */
	private final class Member {
		final StoreDescriptor descriptor;
		final IStoreBinding binding;
		final EventHandler eventHandler;
		final ReplicatorNotificationHandler replicatorNotificationHandler;
		/**
		 * Transaction id passed to commit(). It is incremented before each use, so the first
		 * Member.commit uses 1.
		 */
		long lastTransactionId = 0;

		/**
		 * Uses the given descriptor unchanged and the descriptor's name as the member name, with 2
		 * as the last createBinding argument. Both handlers are created inline, so the fields are
		 * set before createBinding runs. The binding is opened only when open is true; otherwise
		 * the test opens it itself, possibly on another thread.
		 */
		Member(StoreDescriptor descriptor, Map<StartupExpectation, Enum<?>> startupExpectations, boolean open) throws OdsException {
			this.descriptor = descriptor;
			binding = StoreBindingFactory.getInstance().createBinding(
					descriptor.getName(), 
					descriptor, 
					this.eventHandler = new EventHandler(this), 
					this.replicatorNotificationHandler = new ReplicatorNotificationHandler(), 
					2
			);
			if (open)
				binding.open(startupExpectations);
		}
		Member(StoreDescriptor descriptor, Map<StartupExpectation, Enum<?>> startupExpectations) throws OdsException {
			this(descriptor, startupExpectations, true);
		}
		/**
		 * Builds a descriptor named store. When replicated, it uses the replicator named
		 * replicatorName, or store by default. Non-clustered rewrites that replicator descriptor
		 * with a local discovery descriptor and an init wait of 0. Clustered removes those two
		 * properties, undoing any earlier non-clustered rewrite of the same shared, saved
		 * descriptor. The persister and inter-cluster replicator are set by name or cleared. If
		 * createBinding or open fails, the event handler is closed before rethrowing, so its
		 * multiplexer does not outlive the failed member.
		 */
		Member(String name, StorePersisterDescriptor persisterDescriptor, StoreInterClusterReplicatorDescriptor icrDescriptor, Map<StartupExpectation, Enum<?>> startupExpectations, boolean replicated, boolean clustered, String replicatorName, boolean open) throws Exception {
			this.descriptor = StoreDescriptor.create("store");
			if (replicated) {
				this.descriptor.setReplicator(replicatorName != null ? replicatorName : "store");
				if (!clustered) {
					StoreReplicatorDescriptor.load(this.descriptor.getReplicator())
						// non-cluster mode
						.setProperty("discoveryDescriptor", "local://.&initWaitTime=0")
						.setProperty("initWaitTime", "0")
						.save();
				} else {
					StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.load(this.descriptor.getReplicator()); 
					replicatorDescriptor.getProperties().remove("discoveryDescriptor");
					replicatorDescriptor.getProperties().remove("initWaitTime");
					replicatorDescriptor.save();
				}
			} else {
				this.descriptor.setReplicator(null);
			}
			this.descriptor.setPersister(persisterDescriptor != null ? persisterDescriptor.getName() : null);
			this.descriptor.setInterClusterReplicator(icrDescriptor != null ? icrDescriptor.getName() : null);
			
			this.eventHandler = new EventHandler(this);
			try {
				binding = StoreBindingFactory.getInstance().createBinding(
						name, 
						this.descriptor, 
						this.eventHandler, 
						this.replicatorNotificationHandler = new ReplicatorNotificationHandler(), 
						2
				);

				if (open)
					binding.open(startupExpectations);
			} catch (Exception e) {
				this.eventHandler.close();
				throw e;
			} catch (Error e) {
				this.eventHandler.close();
				throw e;
			}
		}
		/**
		 * The argument order differs from the constructor it calls. Here it is replicated, open,
		 * clustered; the eight-argument form takes replicated, clustered, replicatorName, open.
		 */
		Member(String name, StorePersisterDescriptor persisterDescriptor, StoreInterClusterReplicatorDescriptor icrDescriptor, Map<StartupExpectation, Enum<?>> startupExpectations, boolean replicated, boolean open, boolean clustered) throws Exception {
			this(name, persisterDescriptor, icrDescriptor, startupExpectations, replicated, clustered, null, open);
		}
		/**
		 * Opens the binding immediately.
		 */
		Member(String name, StorePersisterDescriptor persisterDescriptor, StoreInterClusterReplicatorDescriptor icrDescriptor, Map<StartupExpectation, Enum<?>> startupExpectations, boolean replicated, boolean clustered) throws Exception {
			this(name, persisterDescriptor, icrDescriptor, startupExpectations, replicated, true, clustered);
		}
		/**
		 * Clustered and opened, with no persister; hasReplicator decides whether the store is
		 * replicated.
		 */
		Member(String name, StoreInterClusterReplicatorDescriptor icrDescriptor, Map<StartupExpectation, Enum<?>> startupExpectations, boolean hasReplicator) throws Exception {
			this(name, null, icrDescriptor, startupExpectations, hasReplicator, true);
		}
		Member(String name, StoreInterClusterReplicatorDescriptor icrDescriptor, boolean hasReplicator) throws Exception {
			this(name, null, icrDescriptor, null, hasReplicator, true);
		}
		Member(String name, Map<StartupExpectation, Enum<?>> startupExpectations, boolean hasReplicator) throws Exception {
			this(name, null, null, startupExpectations, hasReplicator, true);
		}
		/**
		 * Used by most tests. new Member("m", true, false) is a replicated, non-clustered member
		 * and new Member("m1", true, true) a clustered one; both are opened.
		 */
		Member(String name, boolean hasReplicator, boolean clustered) throws Exception {
			this(name, null, null, null, hasReplicator, clustered);
		}
		/**
		 * A replicated, clustered member on a named replicator descriptor, opened only when open
		 * is true. The election-priority tests pass descriptors they created themselves.
		 */
		Member(String name, String replicatorName, boolean open) throws Exception {
			this(name, null, null, null, true, true, replicatorName, open);
		}
		/**
		 * Neither replicated nor clustered, and opened.
		 */
		Member(String name) throws Exception {
			this(name, null, null, null, false, false);
		}

		/**
		 * Commits through the completion-event form and blocks on waitForCompletion until the
		 * binding reports the commit done. Both transaction-id arguments get the same incremented
		 * value, for example 1 on the first call.
		 */
		public void commit() throws OdsException, InterruptedException{
			IStoreCommitCompletionEvent event = binding.createCommitCompletionEvent();
			event.setNotify(true);
			event.setEndOfBatch(true);
			
			lastTransactionId++;
			binding.commit(lastTransactionId, lastTransactionId, event, 0);
			
			event.waitForCompletion();
		}
		
		/**
		 * Closes the handler's multiplexer first, then the binding with argument 0.
		 * testCloseOnClosedBinding calls this twice on one member.
		 */
		void close() throws Exception {
			this.eventHandler.close();
			binding.close(0);
		}
	}

	/**
	 * Runs once before any test. It saves the shared store replicator descriptor that the
	 * name-based Member constructors load and rewrite, registers the object factory, and binds
	 * both packet ids to their Packet classes. The packet registrations must come before any
	 * object is created, because the object constructors ask PktFactory for packets of these
	 * types.
	 */
	@BeforeClass
	public static void initialize() throws Exception {
		StoreReplicatorDescriptor.create("store").save();
		StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new TestObjectFactory());
		PktFactory.getInstance().registerPacketType(
			PktType.create(TestObjectFactory.PKTID_TestObject1, "ods_test_object1", TestObject1.Packet.class.getName(), 0, 0, false, null)
		);
		PktFactory.getInstance().registerPacketType(
				PktType.create(TestObjectFactory.PKTID_TestObject2, "ods_test_object2", TestObject2.Packet.class.getName(), 0, 0, false, null)
		);
	}

	/**
	 * Order-sensitive comparison of the full operation list, from Open through Close. Close is
	 * recorded during Member.close, so tests call this after closing.
	 */
	private final void validateReplicationOperations(Member m, StoreReplicatorOperation ...expectedOperations) {
		List<StoreReplicatorOperation> actualOperations = m.replicatorNotificationHandler.operations;
		assertEquals("Unexpected Operations", 
				Arrays.asList(expectedOperations),
				actualOperations
				);
	}

	/**
	 * Compares commit-entry ids in order, one per CommitEntry operation recorded; lifecycle
	 * operations add no id.
	 */
	private final void validateReplicationOperationObjectIds(Member m, UUID ...expectedOperationObjectIds) {
		List<UUID> actualOperationObjectIds = m.replicatorNotificationHandler.objectIds;
		assertTrue(Arrays.equals(
				expectedOperationObjectIds,
				actualOperationObjectIds.toArray(new UUID[actualOperationObjectIds.size()])
				));
	}

	/**
	 * Uses a null member name on a replicated or standalone member, non-clustered in both cases.
	 */
	private void testGetMemberReturnsNonNull(boolean replicated) throws Exception {
		Member m = new Member(null, replicated, false);
		try {
			assertNotNull(m.binding.getMember());
		} finally {
			m.close();
		}
	}

	@Test
	public void testGetMemberReturnsNonNull_Standalone() throws Exception {
		testGetMemberReturnsNonNull(false);
	}

	@Test
	public void testGetMemberReturnsNonNull_Clustered() throws Exception {
		testGetMemberReturnsNonNull(true);
	}

	private void testGetMemberNameForNullSpecifiedNameReturnsGeneratedName(boolean replicated) throws Exception {
		Member m = new Member(null, replicated, false);
		try {
			assertNotNull(m.binding.getMember().getName());
		} finally {
			m.close();
		}
	}

	@Test
	public void testGetMemberNameForNullSpecifiedNameReturnsGeneratedName_Standalone() throws Exception {
		testGetMemberNameForNullSpecifiedNameReturnsGeneratedName(false);
	}

	@Test
	public void testGetMemberNameForNullSpecifiedNameReturnsGeneratedName_Clustered() throws Exception {
		testGetMemberNameForNullSpecifiedNameReturnsGeneratedName(true);
	}

	/**
	 * The expected name is the given name prefixed with 255 for a replicated member, or 000
	 * otherwise, followed by a comma.
	 */
	private void testGetMemberNameForNonNullSpecifiedNameReturnsSpecifiedName(boolean replicated) throws Exception {
		Member m = new Member("m1", replicated, false);
		try {
			assertEquals(replicated ? "255,m1" : "000,m1", m.binding.getMember().getName());
		} finally {
			m.close();
		}
	}

	@Test
	public void testGetMemberNameForNonNullSpecifiedNameReturnsSpecifiedName_Standalone() throws Exception {
		testGetMemberNameForNonNullSpecifiedNameReturnsSpecifiedName(false);
	}

	@Test
	public void testGetMemberNameForNonNullSpecifiedNameReturnsSpecifiedName_Replicated() throws Exception {
		testGetMemberNameForNonNullSpecifiedNameReturnsSpecifiedName(true);
	}

	/**
	 * Two members created with null names in the same process must receive different generated
	 * names.
	 */
	private void testGetMemberNameForNullSpecifiedNameIsUnique(boolean replicated) throws Exception {
		Member m1 = new Member(null, replicated, false);
		Member m2 = new Member(null, replicated, false);
		try {
			assertFalse(m1.binding.getMember().getName().equals(m2.binding.getMember().getName()));
		} finally {
			m2.close();
			m1.close();
		}
	}

	@Test
	public void testGetMemberNameForNullSpecifiedNameIsUnique_Standalone() throws Exception {
		testGetMemberNameForNullSpecifiedNameIsUnique(false);
	}

	@Test
	public void testGetMemberNameForNullSpecifiedNameIsUnique_Clustered() throws Exception {
		testGetMemberNameForNullSpecifiedNameIsUnique(true);
	}

	@Test
	public void testGetMemberNameOnStandaloneReceiverBindingReturnsSpecifiedName() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				assertEquals("000,m1", m1.binding.getMember().getName());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test
	public void testGetDescriptor() throws Exception {
		Member m = new Member("m");
		try {
			assertSame(m.descriptor, m.binding.getDescriptor());
		} finally {
			m.close();
		}
	}

	/**
	 * The descriptor and event handler stay readable after close. getRole, put, get, remove, send,
	 * commit and rollback throw IllegalStateException on a closed binding, while size returns
	 * normally.
	 */
	@Test
	public void testGetDescriptorOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		assertSame(m.descriptor, m.binding.getDescriptor());
	}

	/**
	 * The backup-role tests open two clustered, replicated members in sequence. The first is
	 * asserted Primary and the second Backup before the operation under test runs on the backup.
	 */
	@Test
	public void testGetDescriptorOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
				assertSame(m2.descriptor, m2.binding.getDescriptor());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test
	public void testGetDescriptorOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				assertSame(m1.descriptor, m1.binding.getDescriptor());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

    /**
     * Uses the four-argument createBinding without a replicator notification handler: once with a
     * null event handler and once with an EventHandler that has no multiplexer. The binding is
     * never opened, and getEventHandler must return exactly what was passed.
     */
    @Test
	public void testGetEventHandler() throws Exception {
    	StoreDescriptor descriptor = StoreDescriptor.create("store");
		IStoreEventHandler eventHandler = new EventHandler();

		IStoreBinding store = StoreBindingFactory.getInstance().createBinding(null, descriptor, null, 2);
		try {
			assertNull(store.getEventHandler());
		} finally {
			store.close(0);
		}
		
		store = StoreBindingFactory.getInstance().createBinding(null, descriptor, eventHandler, 2);
		try {
			assertSame(eventHandler, store.getEventHandler());
		} finally {
			store.close(0);
		}
	}

	@Test
	public void testGetEventHandlerOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		assertSame(m.eventHandler, m.binding.getEventHandler());
	}

	@Test
	public void testGetEventHandlerOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				assertSame(m2.eventHandler, m2.binding.getEventHandler());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test
	public void testGetEventHandlerOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				assertSame(m1.eventHandler, m1.binding.getEventHandler());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

    @Test
	public void testNewBindingIsInOpenState() throws Exception {
		Member m = new Member("m");
		try {
			assertEquals(IStoreBinding.State.Open, m.binding.getState());
		} finally {
			m.close();
		}
	}

    @Test
	public void testGetStateOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		assertSame(IStoreBinding.State.Closed, m.binding.getState());
	}

    @Test
	public void testGetStateOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				assertSame(IStoreBinding.State.Open, m2.binding.getState());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

    @Test
	public void testGetStateOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				assertSame(IStoreBinding.State.Open, m1.binding.getState());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * A lone replicated, non-clustered member becomes Primary.
	 */
	@Test
	public void testFirstBindingHasPrimaryRole() throws Exception {
		Member m = new Member("m", true, false);
		try {
			assertEquals(Role.Primary, m.binding.getRole());
		} finally {
			m.close();
		}
	}

	/**
	 * Five clustered members are opened in sequence, and only the first is Primary. The primary is
	 * closed last in finally.
	 */
	@Test
	public void testSecondAndOnwardBindingsHaveBackupRoles() throws Exception {
		Member m1 = new Member("m1", true, true);
		Member m2 = new Member("m2", true, true);
		Member m3 = new Member("m3", true, true);
		Member m4 = new Member("m4", true, true);
		Member m5 = new Member("m5", true, true);
		try {
			assertEquals(Role.Primary, m1.binding.getRole());
			assertEquals(Role.Backup, m2.binding.getRole());
			assertEquals(Role.Backup, m3.binding.getRole());
			assertEquals(Role.Backup, m4.binding.getRole());
			assertEquals(Role.Backup, m5.binding.getRole());
		} finally {
			m2.close();
			m3.close();
			m4.close();
			m5.close();
			m1.close();
		}
	}

	/**
	 * Both replicator descriptors name the same store through storeName, with election priorities
	 * 15 and 14. m1 opens fully before m2 is constructed, and the assertions expect the member
	 * already running to stay Primary.
	 */
	@Test
	public void testMemberElectionPrioritySequentialStart() throws Exception {
		String replicator1Name = new UUID().toString();
		StoreReplicatorDescriptor replicator1Descriptor = StoreReplicatorDescriptor.create(replicator1Name);
		replicator1Descriptor.setProperty("memberElectionPriority", "15");
		replicator1Descriptor.setProperty("storeName", "store");
		replicator1Descriptor.save();

		String replicator2Name = new UUID().toString();
		StoreReplicatorDescriptor replicator2Descriptor = StoreReplicatorDescriptor.create(replicator2Name);
		replicator2Descriptor.setProperty("memberElectionPriority", "14");
		replicator2Descriptor.setProperty("storeName", "store");
		replicator2Descriptor.save();

		Member m1 = new Member("m1", replicator1Name, true);
		try {
			Member m2 = new Member("m2", replicator2Name, true);
			try {
				// the replicator priority will help resolve primary election
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	/**
	 * Same descriptors, but both bindings are created unopened and then opened on two threads at
	 * once. Here the assertions expect m2, whose replicator has priority 14, to become Primary.
	 */
	@Test
	public void testMemberElectionPriorityConcurrentStart() throws Exception {
		String replicator1Name = new UUID().toString();
		StoreReplicatorDescriptor replicator1Descriptor = StoreReplicatorDescriptor.create(replicator1Name);
		replicator1Descriptor.setProperty("memberElectionPriority", "15");
		replicator1Descriptor.setProperty("storeName", "store");
		replicator1Descriptor.save();

		String replicator2Name = new UUID().toString();
		StoreReplicatorDescriptor replicator2Descriptor = StoreReplicatorDescriptor.create(replicator2Name);
		replicator2Descriptor.setProperty("memberElectionPriority", "14");
		replicator2Descriptor.setProperty("storeName", "store");
		replicator2Descriptor.save();

		Member m1 = new Member("m1", replicator1Name, false);
		Member m2 = new Member("m2", replicator2Name, false);

		Thread m1t = createMemberThread("M1t", m1, 0);
		Thread m2t = createMemberThread("M2t", m2, 0);

		m1t.start();
		m2t.start();

		// Each join waits 10 s. A thread still inside open is unstuck by failing its binding, and
		// success becomes false so the role assertions are skipped while cleanup still runs.
		boolean success = true;
		do {
			m2t.join(10000);
			if (m2t.isAlive()) {
				m2.binding.fail(new Exception("force failing because thread is stuck"));
				success = false;
			}
		} while (m2t.isAlive());
		
		do {
			m1t.join(10000);
			if (m1t.isAlive()) {
				m1.binding.fail(new Exception("force failing because thread is stuck"));
				success = false;
			}
		} while (m1t.isAlive());

		
		try {
			try {
				if (success) {
					assertEquals(Role.Primary, m2.binding.getRole());
					assertEquals(Role.Backup, m1.binding.getRole());
				}
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	/**
	 * getRole on a closed binding throws IllegalStateException; reaching fail() means the call
	 * returned.
	 */
	@Test
	public void testGetRoleOnClosedBinding() throws Exception {
		Member m = new Member("m", true, false);
		m.close();
		try{
			m.binding.getRole();
			fail();
		} catch (IllegalStateException e){}
	}

	@Test
	public void testGetRoleOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	/**
	 * A standalone receiver reports the Backup role.
	 */
	@Test
	public void testGetRoleOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				assertEquals(Role.Backup, m1.binding.getRole());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * Null arguments to put, get, remove and send are rejected with IllegalArgumentException; the
	 * member is still closed in finally.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testPutWithNullObject() throws Exception {
		Member m = new Member("m");
		try {
			m.binding.put(null);
		} finally {
			m.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testPutOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.put(new TestObject1());
	}

	/**
	 * Writes on a backup throw IllegalStateException, while get and size succeed, as
	 * testGetOnBackupBinding and testSizeOnBackupBinding show.
	 */
	@Test(expected = IllegalStateException.class)
	public void testPutOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
				m2.binding.put(new TestObject1());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	/**
	 * A standalone receiver refuses put, remove, send, commit and rollback just as a backup does.
	 */
	@Test(expected = IllegalStateException.class)
	public void testPutOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.put(new TestObject1());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void testGetWithNullId() throws Exception {
		Member m = new Member("m");
		try {
			m.binding.get(null);
		} finally {
			m.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testGetOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.get(new UUID());
	}

	@Test
	public void testGetOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				m2.binding.get(new UUID());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test
	public void testGetOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.get(new UUID());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * get for an id that was never put returns null rather than throwing.
	 */
	@Test
	public void testGetMissingObject() throws Exception {
		Member m1 = new Member("m1");
		try {
			assertNull(m1.binding.get(new UUID()));
		} finally {
			m1.close();
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void testRemoveWithNullObject() throws Exception {
		Member m = new Member("m");
		try {
			m.binding.remove(null);
		} finally {
			m.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testRemoveOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.remove(new TestObject1());
	}

	@Test(expected = IllegalStateException.class)
	public void testRemoveOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				m2.binding.remove(new TestObject1());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testRemoveOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.remove(new TestObject1());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

    @Test(expected = IllegalArgumentException.class)
	public void testSendWithNullObject() throws Exception {
		Member m = new Member("m");
		try {
			m.binding.send(null);
		} finally {
			m.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testSendOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.send(new TestObject1());
	}

	@Test(expected = IllegalStateException.class)
	public void testSendOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				m2.binding.send(new TestObject1());
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testSendOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.send(new TestObject1());
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * size has no assertion here; the test passes as long as the call on a closed binding returns.
	 */
	@Test
	public void testSizeOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.size();
	}

	@Test
	public void testSizeOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				m2.binding.size();
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test
	public void testSizeOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.size();
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * commit(null) and rollback() throw IllegalStateException on closed, backup and
	 * standalone-receiver bindings alike.
	 */
	@Test(expected = IllegalStateException.class)
	public void testCommitOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.commit(null);
	}

	@Test(expected = IllegalStateException.class)
	public void testCommitOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());

				m2.binding.commit(null);
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testCommitOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.commit(null);
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testRollbackOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.binding.rollback();
	}

	@Test(expected = IllegalStateException.class)
	public void testRollbackOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		try {
			Member m2 = new Member("m2", true, true);
			try {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
				m2.binding.rollback();
			} finally {
				m2.close();
			}
		} finally {
			m1.close();
		}
	}

	@Test(expected = IllegalStateException.class)
	public void testRollbackOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Member m1 = new Member("m1", icrDescriptor, false);
			try {
				m1.binding.rollback();
			} finally {
				m1.close();
			}
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * Closing twice must not throw.
	 */
	@Test
	public void testCloseOnClosedBinding() throws Exception {
		Member m = new Member("m");
		m.close();
		m.close();
	}

	@Test
	public void testCloseOnBackupBinding() throws Exception {
		Member m1 = new Member("m1", true, true);
		Member m2 = new Member("m2", true, true);
		assertEquals(Role.Primary, m1.binding.getRole());
		assertEquals(Role.Backup, m2.binding.getRole());
		try {
			m2.close();
		} finally {
			m1.close();
		}
	}

	@Test
	public void testCloseOnStandaloneReceiverBinding() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			new Member("m1", icrDescriptor, false).close();
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * A put without a commit is visible through get, and the log holds an uncommitted change, but
	 * nothing is replicated beyond Open and Close. Size counts the uncommitted object as 1, while
	 * the data-size statistic stays 0 after close.
	 */
	@Test
	public void testPut() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object = new TestObject1();
		object.setF1("Hi");
		try {
			m.binding.put(object);
			assertSame(object, m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Make sure no changes to object
			object.validate((short)1, object.getId(), m.binding, "Hi", 0);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close);

		assertEquals("Wrong store size", 1, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * Putting the same object twice in one transaction is rejected with IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testPutPut() throws Exception {
		Member m = new Member("m", false, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).put(object);
		} finally {
			m.close();
		}
	}

	/**
	 * After the commit the log is clean, and the replicator sees one CommitEntryPut between
	 * CommitStart and CommitEnd. The data size equals the object's serialized body length.
	 */
	@Test
	public void testPutCommit() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object = new TestObject1();
		object.setF1("Hi");
		try {
			m.binding.put(object).commit(null);
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Make sure no changes to object
			object.validate((short)1, object.getId(), m.binding, "Hi", 0);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 1, m.binding.size());
		assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
	}

	/**
	 * Rolling back an uncommitted put takes the object out of the store and clears its binding. f1
	 * stays at "Hi" because it was set before the object joined the store.
	 */
	@Test
	public void testPutRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			object.setF1("Hi");
			m.binding.put(object);
			assertSame(object, m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Make sure no changes to object
			object.validate((short)1, object.getId(), m.binding, "Hi", 0);
			m.binding.rollback();
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Make sure changes undone
			object.validate((short)1, object.getId(), null, "Hi", 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 0, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * A committed object cannot be put again; the second put throws IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testPutCommitPut() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			m.binding.put(object);
		} finally {
			m.close();
		}
	}

	/**
	 * After a rollback the same object can be put again. The second put is still pending, so only
	 * Open and Close are replicated and the data size stays 0.
	 */
	@Test
	public void testPutRollbackPut() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			object.setF1("Hi");
			m.binding.put(object).rollback().put(object);
			assertSame(object, m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Make sure no changes to object
			object.validate((short)1, object.getId(), m.binding, "Hi", 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 1, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * Exactly one CommitEntryPut is expected, coming from the commit after the second put.
	 */
	@Test
	public void testPutRollbackPutCommit() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object = new TestObject1();
		object.setF1("Hi");
		try {
			m.binding.put(object).rollback().put(object).commit(null);
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Make sure no changes to object
			object.validate((short)1, object.getId(), m.binding, "Hi", 0);
		} finally {
			m.close();
		}
		// Rollback should cause no replication
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 1, m.binding.size());
		assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
	}

	/**
	 * Removing an object that was never put is rejected.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testRemove() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			m.binding.remove(object);
		} finally {
			m.close();
		}
	}

	/**
	 * A put and a remove in one transaction make the object disappear, and the log still holds
	 * uncommitted entries, but the changes cancel out and nothing is replicated.
	 */
	@Test
	public void testPutRemove() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			object.setF1("Hi");
			m.binding.put(object).remove(object);
			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields updated to support undo
			object.validate((short)1, object.getId(), null, "Hi", 0);
		} finally {
			m.close();
		}
		// Expect no replication
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 0, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * The put is committed through Member.commit, the completion-event path. The later remove
	 * stays uncommitted, so size already reads 0 while data size still counts the committed
	 * object.
	 */
	@Test
	public void testPutCommitRemove() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object = new TestObject1();
		object.setF1("Hi");
		try {
			m.binding.put(object);
			m.commit();
			m.binding.remove(object);
			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields updated to support undo
			object.validate((short)1, object.getId(), null, "Hi", 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 0, m.binding.size());
		assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
	}

	/**
	 * After the rollback the object is not in the store, so remove fails with
	 * IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testPutRollbackRemove() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).rollback().remove(object);
		} finally {
			m.close();
		}
	}

	/**
	 * A put and a remove committed together leave the replicator nothing to record: no CommitStart
	 * or CommitEnd appears, only Open and Close.
	 */
	@Test
	public void testPutRemoveCommit() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object = new TestObject1();
		object.setF1("Hi");
		try {
			m.binding.put(object).remove(object).commit(null);
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short)1, object.getId(), null, "Hi", 0);
		} finally {
			m.close();
		}
		// Expect no replication
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 0, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * f1 was never set, so validate expects null for it alongside a null binding.
	 */
	@Test
	public void testPutRemoveRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).remove(object).rollback();
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// check that rolled back successfully
			object.validate((short)1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}
		// Expect no replication
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 0, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * Put and remove in separate commits. The data size first matches the object, then returns to
	 * 0 once the remove is committed, and the replicator sees two full commit brackets.
	 */
	@Test
	public void testPutCommitRemoveCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
			//Add acquire to protect object after remove commit
			object.acquire();
			m.binding.remove(object).commit(null);			
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short)1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryRemove, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
		assertEquals("Wrong store size", 0, m.binding.size());
		assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
	}

	/**
	 * Rolling back a remove of a committed object brings it back into the store with its binding
	 * restored.
	 */
	@Test
	public void testPutCommitRemoveRollback() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object = new TestObject1();
		try {
			m.binding.put(object).commit(null);
			m.binding.remove(object).rollback();
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Test changes to control fields undone 
			object.validate((short) 1, object.getId(), m.binding, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
		assertEquals("Wrong store size", 1, m.binding.size());
		assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
	}

	/**
	 * Field updates on an uncommitted put are visible at once; the statistics stay at 0 until a
	 * commit.
	 */
	@Test
	public void testPutUpdate() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);
			object.setF1("newf1").setF2(99);
			assertSame(object, m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), m.binding, "newf1", 99);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * A put and its updates committed together replicate as one CommitEntryPut, not a put followed
	 * by an update.
	 */
	@Test
	public void testPutUpdateCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);
			object.setF1("newf1").setF2(99).getBinding().commit(null);
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), m.binding, "newf1", 99);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * The rollback undoes both the put and the field updates: binding null, f1 null, f2 0.
	 */
	@Test
	public void testPutUpdateRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);
			object.setF1("newf1").setF2(99).getBinding().rollback();
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Test changes to control fields undone 
			object.validate((short) 1, object.getId(), null, null, 0);
			assertEquals("Wrong store size", 0, m.binding.size());
			assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * emptyObject is never stored. Its getDataSize gives the serialized size of an object with
	 * unset fields, which is what the committed version of object occupied before the uncommitted
	 * update.
	 */
	@Test
	public void testPutCommitUpdate() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 emptyObject = new TestObject1();
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99);
			assertSame(object, m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), m.binding, "newf1", 99);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", emptyObject.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * The second commit carries the updates as a CommitEntryUpdate.
	 */
	@Test
	public void testPutCommitUpdateCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99).getBinding().commit(null);
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be correct for commit
			object.validate((short) 1, object.getId(), m.binding, "newf1", 99);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
	}

	/**
	 * The rollback restores the committed field values, null and 0, and keeps the object stored
	 * with its binding.
	 */
	@Test
	public void testPutCommitUpdateRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 emptyObject = new TestObject1();
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99).getBinding().rollback();
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be correct after rollback
			object.validate((short) 1, object.getId(), m.binding, null, 0);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", emptyObject.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * Updates followed by a remove before any commit: the fields keep their new values, the object
	 * leaves the store, and nothing is replicated.
	 */
	@Test
	public void testPutUpdateRemove() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);
			object.setF1("newf1").setF2(99).getBinding().remove(object);
			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), null, "newf1", 99);
			assertEquals("Wrong store size", 0, m.binding.size());
			assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * Committing the put, the updates and the remove together cancels out to no replication at
	 * all.
	 */
	@Test
	public void testPutUpdateRemoveCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);
			object.setF1("newf1").setF2(99).getBinding().remove(object).commit(null);

			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), null, "newf1", 99);
			assertEquals("Wrong store size", 0, m.binding.size());
			assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * The rollback here clears the put as well, so the fields return to null and 0 and the binding
	 * is null.
	 */
	@Test
	public void testPutUpdateRemoveRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);
			object.setF1("newf1").setF2(99).getBinding().remove(object).rollback();
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Test changes to control fields undone 
			object.validate((short) 1, object.getId(), null, null, 0);
			assertEquals("Wrong store size", 0, m.binding.size());
			assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * The uncommitted remove makes size 0, while data size still reflects the committed version
	 * with unset fields.
	 */
	@Test
	public void testPutCommitUpdateRemove() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 emptyObject = new TestObject1();
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99).getBinding().remove(object);
			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), null, "newf1", 99);
			assertEquals("Wrong store size", 0, m.binding.size());
			assertEquals("Wrong data size", emptyObject.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * The remove of a committed object is replicated as CommitEntryRemove. The pending updates are
	 * folded into it, with no separate CommitEntryUpdate.
	 */
	@Test
	public void testPutCommitUpdateRemoveCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			//Add acquire to protect object after remove commit in current scope
			object.acquire();		
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99).getBinding().remove(object).commit(null);
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), null, "newf1", 99);
			assertEquals("Wrong store size", 0, m.binding.size());
			assertEquals("Wrong data size", 0, m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryRemove, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * The rollback reverts both the remove and the updates, leaving the committed object with
	 * unset fields in place.
	 */
	@Test
	public void testPutCommitUpdateRemoveRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 emptyObject = new TestObject1();
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99).getBinding().remove(object).rollback();
			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Test changes to control fields undone 
			object.validate((short) 1, object.getId(), m.binding, null, 0);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", emptyObject.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * Three commits: the put, five chained updates collapsed into one CommitEntryUpdate, and a
	 * remove followed by a second put plus updates, which the replicator also sees as a single
	 * CommitEntryUpdate.
	 */
	@Test
	public void testLongSequenceCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.validate((short)1, object.getId(), m.binding, null, 0);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());

			object.setF1("newf1").setF2(99).setF1("anotherf1").setF2(100).setF1("yetanotherf1").getBinding().commit(null);
			object.validate((short)1, object.getId(), m.binding, "yetanotherf1", 100);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
			
			object.getBinding().remove(object).put(object);
			object.setF2(200).setF1("andyetanotherf1").getBinding().commit(null);

			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), m.binding, "andyetanotherf1", 200);
			assertEquals("Wrong store size", 1, m.binding.size());
			assertEquals("Wrong data size", object.getDataSize(), m.binding.getStats().getDataSize());
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * Everything after the first commit, including the remove and the second put, is rolled back,
	 * restoring the committed object with unset fields.
	 */
	@Test
	public void testLongSequenceRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object).commit(null);
			object.setF1("newf1").setF2(99).setF1("anotherf1").setF2(100).setF1("yetanotherf1").
				getBinding().remove(object).put(object);
			object.setF2(200).getBinding().rollback();

			assertSame(object, m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			object.validate((short) 1, object.getId(), m.binding, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * send stages the object for delivery without storing it: get returns null, yet the object is
	 * bound to the binding while the send is pending.
	 */
	@Test
	public void testSend() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.send(object);
			
			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Type causes control fields to be updated so expect control field changes
			object.validate((short) 1, object.getId(), m.binding, null, 0);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * Sending the same object twice in one transaction is rejected.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testSendSend() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			m.binding.send(object).send(object);
		} finally {
			m.close();
		}
	}

	/**
	 * A committed send appears as a CommitEntrySend and leaves the object unbound.
	 */
	@Test
	public void testSendCommit() throws Exception {
		Member m = new Member("m", true, false);

		try {
			TestObject1 object = new TestObject1();
			m.binding.send(object).commit(null);

			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be updated on send
			object.validate((short) 1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * The six-argument commit sends the objects in the array as part of the commit itself; a count
	 * of 1 covers the single element, and both transaction ids are 0.
	 */
	@Test
	public void testCommitWithSend() throws Exception {
		Member m = new Member("m", true, false);

		try {
			TestObject1 object = new TestObject1();
			m.binding.commit(0, 0, new IStoreObject [] { object }, 1, null, 0);

			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be updated on send
			object.validate((short) 1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * Rolling back a pending send unbinds the object and records no replication.
	 */
	@Test
	public void testSendRollback() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.send(object);

			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Type causes control fields to be updated so expect control field changes
			object.validate((short) 1, object.getId(), m.binding, null, 0);

			m.binding.rollback();

			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be reset
			object.validate((short) 1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	/**
	 * The second send is still pending at close, so only the first commit's CommitEntrySend is
	 * recorded.
	 */
	@Test
	public void testSendCommitSend() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();

			m.binding.send(object).commit(null);
			m.binding.send(object);

			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be updated on send (twice)
			object.validate((short) 1, object.getId(), m.binding, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	@Test
	public void testCommitWithSendSend() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();

			m.binding.commit(0, 0, new IStoreObject [] { object }, 1, null, 0);
			m.binding.send(object);

			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be updated on send (twice)
			object.validate((short) 1, object.getId(), m.binding, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close); 
	}

	/**
	 * The rollback between the sends leaves only the second one pending, and it is never
	 * committed.
	 */
	@Test
	public void testSendRollbackSend() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();

			m.binding.send(object).rollback().send(object);

			assertNull(m.binding.get(object.getId()));
			assertTrue(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields at end on send
			object.validate((short) 1, object.getId(), m.binding, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.Close); 
	}

	@Test
	public void testSendRollbackSendCommit() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();

			m.binding.send(object).rollback().send(object).commit(null);

			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields at end on send
			object.validate((short) 1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}
		// Note rollback should cause no replication operation 
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
	}

	/**
	 * After a send is rolled back, the object can be sent again through the array-based commit.
	 */
	@Test
	public void testSendRollbackCommitWithSend() throws Exception {
		Member m = new Member("m", true, false);
		try {
			TestObject1 object = new TestObject1();
			m.binding.send(object).rollback().commit(0, 0, new IStoreObject [] { object }, 1, null, 0);
			assertNull(m.binding.get(object.getId()));
			assertFalse(m.binding.getTransactionLog().hasUncommitted());
			// Expect control fields to be updated on commit
			object.validate((short) 1, object.getId(), null, null, 0);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, StoreReplicatorOperation.Close);
	}

	/**
	 * Puts an object from a separate thread and optionally commits there, swallowing commit
	 * exceptions. The isolation tests join it and then inspect the binding from the test thread.
	 */
	private static final class Putter extends Thread {

		private final Member m;
		private final IStoreObject object;
		private final boolean commit;

		Putter(Member m, IStoreObject object, boolean commit) {
			this.m = m;
			this.object = object;
			this.commit = commit;
		}

		@Override
		public final void run() {
			m.binding.put(object);
			if (commit) {
				try {
					m.binding.commit(null);
				} catch (Exception e) {}
			}
		}
	}

	/**
	 * The remove counterpart of Putter, with the same commit handling.
	 */
	private static final class Remover extends Thread {

		private final Member m;
		private final IStoreObject object;
		private final boolean commit;

		Remover(Member m, IStoreObject object, boolean commit) {
			this.m = m;
			this.object = object;
			this.commit = commit;
		}

		@Override
		public final void run() {
			m.binding.remove(object);
			if (commit) {
				try {
					m.binding.commit(null);
				} catch (Exception e) {}
			}
		}
	}

	/**
	 * These tests check that a binding's transaction is shared across threads: work done in one
	 * thread, committed or not, is visible from another.
	 */
	@Test
	public void testNonCommittedPutIsNotIsolated() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			Putter putter = new Putter(m, object, false);

			putter.start();
			putter.join();

			// Expect put to be visible even though it was not committed in thread
			assertSame(object, m.binding.get(object.getId()));
		} finally {
			m.close();
		}
	}

	@Test
	public void testCommittedPutIsNotIsolated() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();

			Putter putter = new Putter(m, object, true);
			putter.start();
			putter.join();

			// Expect put to be visible and committed
			assertSame(object, m.binding.get(object.getId()));
		} finally {
			m.close();
		}
	}

	@Test
	public void testNonCommittedRemoveIsNotIsolated() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);

			Remover remover = new Remover(m, object, false);
			remover.start();
			remover.join();

			assertNull(m.binding.get(object.getId()));
		} finally {
			m.close();
		}
	}

	@Test
	public void testCommittedRemoveIsNotIsolated() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			m.binding.put(object);

			Remover remover = new Remover(m, object, true);
			remover.start();
			remover.join();

			assertNull(m.binding.get(object.getId()));
		} finally {
			m.close();
		}
	}

	/**
	 * The uncommitted put from the other thread appears in the transaction log as seen from the
	 * test thread.
	 */
	@Test
	public void testDifferentThreadHaveSameTransactionLogs() throws Exception {
		Member m = new Member("m");
		try {
			TestObject1 object = new TestObject1();
			Putter putter = new Putter(m, object, false);
			putter.start();
			putter.join();

			assertTrue(m.binding.getTransactionLog().hasUncommitted());
		} finally {
			m.close();
		}
	}

	/**
	 * The third commit mixes an update (object1), a remove (object2), two sends and an array send.
	 * The array has two slots but a count of 1, so only object5 is sent. size is 1 because only
	 * object1 remains stored; sent objects never enter the store. The expected id order follows
	 * the operation order: update, remove, then the three sends.
	 */
	@Test
	public void testMultipleObjectsInSameCommit() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object1 = new TestObject1();
		TestObject1 object2 = new TestObject1();
		//Add acquire to protect object after remove commit
		object2.acquire();
		TestObject1 object3 = new TestObject1();
		//Add acquire to protect object after send commit
		object3.acquire();
		TestObject1 object4 = new TestObject1();
		//Add acquire to protect object after send commit
		object4.acquire();
		TestObject1 object5 = new TestObject1();

		try {
			m.binding.put(object1).commit(null);
			m.binding.put(object2).commit(null);

			object1.setF1("newf1").setF2(99);
			object2.setF1("newf2").setF2(400).getBinding().remove(object2);
			m.binding.send(object3).send(object4);
			m.binding.commit(0, 0, new IStoreObject[] { object5, null }, 1, null, 0);

			assertEquals(1, m.binding.size());

			assertSame(object1, m.binding.get(object1.getId()));
			assertNull(m.binding.get(object2.getId()));
			assertNull(m.binding.get(object3.getId()));
			assertNull(m.binding.get(object4.getId()));

			object1.validate((short) 1, object1.getId(), m.binding, "newf1", 99);
			assertNull(m.binding.get(object2.getId()));
			object2.validate((short) 1, object2.getId(), null, "newf2", 400);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEntryRemove, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEntrySend, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.Close); 
		validateReplicationOperationObjectIds(m, 
				object1.getId(), /*put*/ 
				object2.getId(), /*put*/ 
				object1.getId(), object2.getId(), object3.getId(), object4.getId(), object5.getId() /*third commit*/);

	}

	/**
	 * object2 is updated before object1, yet the third commit is expected to report object1's
	 * update before object2's remove, as both the operation list and the id list show.
	 */
	@Test
	public void testMultipleObjectsInSameCommitWithObject2UpdatedBracketedByObject1UpdateAndThenRemove() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object1 = new TestObject1();
		TestObject1 object2 = new TestObject1();
		//Add acquire in current scope to protect object after remove commit
		object2.acquire();
		
		try {
			m.binding.put(object1).commit(null);
			m.binding.put(object2).commit(null);

			object2.setF1("newf2").setF2(400);
			object1.setF1("newf1").setF2(99);
			m.binding.remove(object2).commit(null);
			assertEquals(1, m.binding.size());

			assertSame(object1, m.binding.get(object1.getId()));
			object1.validate((short) 1, object1.getId(), m.binding, "newf1", 99);
			assertNull(m.binding.get(object2.getId()));
			object2.validate((short) 1, object2.getId(), null, "newf2", 400);
		} finally {
			m.close();
		}

		validateReplicationOperations(m, StoreReplicatorOperation.Open, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEntryRemove, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.Close); 
		validateReplicationOperationObjectIds(m, 
				object1.getId(), /*put*/ 
				object2.getId(), /*put*/ 
				object1.getId(), object2.getId() /*third commit*/);

	}

	/**
	 * After two update commits, an update to object1 and a remove of object2 are rolled back. Both
	 * objects return to their committed values, and size is back to 2.
	 */
	@Test
	public void testMultipleObjectsInSameRollback() throws Exception {
		Member m = new Member("m", true, false);
		TestObject1 object1 = new TestObject1();
		TestObject1 object2 = new TestObject1();

		try {
			m.binding.put(object1).commit(null);
			m.binding.put(object2).commit(null);

			object1.setF1("newf1").setF2(99).getBinding().commit(null);
			object2.setF1("newf2").setF2(400).getBinding().commit(null);
			
			object1.setF1("anotherf1");
			m.binding.remove(object2);

			m.binding.rollback();

			assertEquals(2, m.binding.size());

			assertSame(object1, m.binding.get(object1.getId()));
			object1.validate((short) 1, object1.getId(), m.binding, "newf1", 99);
			assertSame(object2, m.binding.get(object2.getId()));
			object2.validate((short) 1, object2.getId(), m.binding, "newf2", 400);
		} finally {
			m.close();
		}
		validateReplicationOperations(m, StoreReplicatorOperation.Open, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryPut, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.CommitStart, StoreReplicatorOperation.CommitEntryUpdate, StoreReplicatorOperation.CommitEnd, 
				StoreReplicatorOperation.Close); 
	}

	/**
	 * Startup expectations map an expectation kind to a required value. A lone member meets a
	 * Primary expectation, so open succeeds.
	 */
	@Test
	public void testPrimaryRoleExpectationOnPrimaryMember() throws Exception {
		Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
		startupExpectations.put(StartupExpectation.Role, Role.Primary);
		Member m = new Member("m", startupExpectations, true);
		m.close();
	}

	/**
	 * A lone member expected to be Backup fails to open with OdsExpectationNotMetException.
	 */
	@Test(expected=OdsExpectationNotMetException.class)
	public void testBackupRoleExpectationOnPrimaryMember() throws Exception {
		Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
		startupExpectations.put(StartupExpectation.Role, Role.Backup);
		Member m = new Member("m", startupExpectations, true);
		m.close();
	}

	/**
	 * m1 is created without expectations, so any expectation exception there counts as a failure;
	 * fail throws, which also ensures m1 is non-null afterwards. m2 then joins as a backup while
	 * expecting Primary, and the expected exception propagates from its constructor.
	 */
	@Test(expected=OdsExpectationNotMetException.class)
	public void testPrimaryRoleExpectationOnBackupMember() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("m1", true, true);
		} catch (OdsExpectationNotMetException e) {
			fail("received expectation not met expectation when no expectation was specified!");
		}

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Primary);
			new Member("m2", startupExpectations, true);
		} finally {
			m1.close();
		}
	}

	@Test
	public void testBackupRoleExpectationOnBackupMember() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("m1", true, true);
		} catch (OdsExpectationNotMetException e) {
			fail("received expectation not met expectation when no expectation was specified!");
		}

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Backup);
			Member m2 = new Member("m2", startupExpectations, true);
			m2.close();
		} finally {
			m1.close();
		}
	}

	/**
	 * A sender-role inter-cluster replicator on a clustered member, standalone or replicated. The
	 * role expectations behave as they do for a plain primary.
	 */
	@Test
	public void testPrimaryRoleExpectationOnPrimaryMemberWithICRSenderInStandaloneStore() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "loopback://store");
		icrDescriptor.save();

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Primary);
			Member m = new Member("m", icrDescriptor, startupExpectations, false);
			m.close();
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test
	public void testPrimaryRoleExpectationOnPrimaryMemberWithICRSenderInReplicatedStore() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "loopback://store");
		icrDescriptor.save();

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Primary);
			Member m = new Member("m", icrDescriptor, startupExpectations, true);
			m.close();
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test(expected=OdsExpectationNotMetException.class)
	public void testBackupRoleExpectationOnPrimaryMemberWithICRSenderInStandaloneStore() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "loopback://store");
		icrDescriptor.save();

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Backup);
			Member m = new Member("m", icrDescriptor, startupExpectations, false);
			m.close();
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test(expected=OdsExpectationNotMetException.class)
	public void testBackupRoleExpectationOnPrimaryMemberWithICRSenderInReplicatedStore() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "loopback://store");
		icrDescriptor.save();

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Backup);
			Member m = new Member("m", icrDescriptor, startupExpectations, true);
			m.close();
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * m2 joins m1's cluster as a backup with an ICR sender while expecting Primary, so its
	 * constructor throws the expected exception.
	 */
	@Test(expected=OdsExpectationNotMetException.class)
	public void testPrimaryRoleExpectationOnBackupMemberWithICRSender() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("m1", true, true);
		} catch (OdsExpectationNotMetException e) {
			fail("received expectation not met expectation when no expectation was specified!");
		}

		try {
			StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "loopback://store");
			icrDescriptor.save();

			try {
				Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
				startupExpectations.put(StartupExpectation.Role, Role.Primary);
				new Member("m2", icrDescriptor, startupExpectations, true);
			} finally {
				icrDescriptor.delete();
			}
		} finally {
			m1.close();
		}
	}

	@Test
	public void testBackupRoleExpectationOnBackupMemberWithICRSender() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("m1", true, true);
		} catch (OdsExpectationNotMetException e) {
			fail("received expectation not met expectation when no expectation was specified!");
		}

		try {
			StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "loopback://store");
			icrDescriptor.save();

			try {
				Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
				startupExpectations.put(StartupExpectation.Role, Role.Backup);
				Member m2 = new Member("m2", icrDescriptor, startupExpectations, true);
				m2.close();
			} finally {
				icrDescriptor.delete();
			}
		} finally {
			m1.close();
		}
	}

	/**
	 * A standalone receiver cannot be part of a replicated store; open fails with OdsException.
	 */
	@Test(expected=OdsException.class)
	public void testStandaloneReceiverMemberInReplicatedStore() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			new Member("m1", icrDescriptor, true);
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * A standalone receiver does not meet a Primary expectation; the next test shows that a Backup
	 * expectation passes.
	 */
	@Test(expected=OdsExpectationNotMetException.class)
	public void testPrimaryRoleExpectationOnStandaloneReceiverMember() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Primary);
			new Member("m1", icrDescriptor, startupExpectations, false);
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test
	public void testBackupRoleExpectationOnStandaloneReceiverMember() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrDescriptor.save();

		try {
			Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
			startupExpectations.put(StartupExpectation.Role, Role.Backup);
			Member m1 = new Member("m1", icrDescriptor, startupExpectations, false);
			m1.close();
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test(expected=OdsException.class)
	public void testICRSenderOpenFail() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.Sender, "invalid://store");
		icrDescriptor.save();

		try {
			new Member("m", icrDescriptor, false);
		} finally {
			icrDescriptor.delete();
		}
	}

	@Test(expected=OdsException.class)
	public void testICRStandaloneReceiverOpenFail() throws Exception {
		StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", InterClusterReplicationRole.StandaloneReceiver, "invalid://store");
		icrDescriptor.save();

		try {
			new Member("m", icrDescriptor, false);
		} finally {
			icrDescriptor.delete();
		}
	}

	/**
	 * m1 is a replicated primary with a sender replicator, and m2 is a standalone receiver on the
	 * same loopback address; both descriptors set detachedWrite to false. One committed put on m1
	 * must reach m2's handler as a single recorded event of type 307 within the 10 s wait.
	 */
	@Test
	public void testICRWithPrimaryNoBackupStandaloneReceiverSinglePut() throws Exception {
		StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create("icrSender", InterClusterReplicationRole.Sender, "loopback://store");
		icrSenderDescriptor.setProperty("detachedWrite", "false");
		icrSenderDescriptor.save();
		StoreInterClusterReplicatorDescriptor icrReceiverDescriptor = StoreInterClusterReplicatorDescriptor.create("icrReceiver", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrReceiverDescriptor.setProperty("detachedWrite", "false");
		icrReceiverDescriptor.save();

		try {
			Member m1 = new Member("m1", icrSenderDescriptor, true);
			try {
				Member m2 = new Member("m2", icrReceiverDescriptor, false);

				try {
					// send single entry within replicated store
					m1.binding.put(new TestObject1()).commit(null);

					// wait for single object put to show up on standalone receiver
					assertTrue(m2.eventHandler.wait(1));
					assertEquals(307, m2.eventHandler.events[0].getType());
				} finally {
					m2.close();
				}
			} finally {
				m1.close();
				icrSenderDescriptor.delete();
			}
		} finally {
			icrReceiverDescriptor.delete();
		}
	}

	/**
	 * Two puts committed together arrive as two 307 events. The second object is a TestObject2, so
	 * the receiver's factory must rebuild both types.
	 */
	@Test
	public void testICRWithPrimaryNoBackupStandaloneReceiverMultiplePut() throws Exception {
		StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create("icrSender", InterClusterReplicationRole.Sender, "loopback://store");
		icrSenderDescriptor.setProperty("detachedWrite", "false");
		icrSenderDescriptor.save();
		StoreInterClusterReplicatorDescriptor icrReceiverDescriptor = StoreInterClusterReplicatorDescriptor.create("icrReceiver", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrReceiverDescriptor.setProperty("detachedWrite", "false");
		icrReceiverDescriptor.save();

		try {
			Member m1 = new Member("m1", icrSenderDescriptor, true);
			try {
				Member m2 = new Member("m2", icrReceiverDescriptor, false);

				try {
					// send single entry within replicated store
					m1.binding.put(new TestObject1());

					// send another single entry within replicated store
					m1.binding.put(new TestObject2()).commit(null);

					// wait for both object puts to show up on standalone receiver
					assertTrue(m2.eventHandler.wait(2));
					assertEquals(307, m2.eventHandler.events[0].getType());
					assertEquals(307, m2.eventHandler.events[1].getType());
				} finally {
					m2.close();
				}
			} finally {
				m1.close();
				icrSenderDescriptor.delete();
			}
		} finally {
			icrReceiverDescriptor.delete();
		}
	}

	/**
	 * m1 and m2 share the sender descriptor and the replicated store, so m2 becomes m1's backup,
	 * and m3 is the standalone receiver. Each step commits on m1, then checks that the backup and
	 * the receiver recorded the next event at the next index: two puts and a send at indices 0 to
	 * 2, an update at 3, a remove at 4. The 50 later puts are not checked event by event.
	 */
	@Test
	public void testICRWithPrimaryBackupStandaloneReceiverPutSendUpdateRemove() throws Exception {
		StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create("icrSender", InterClusterReplicationRole.Sender, "loopback://store");
		icrSenderDescriptor.setProperty("detachedWrite", "false");
		icrSenderDescriptor.save();
		StoreInterClusterReplicatorDescriptor icrReceiverDescriptor = StoreInterClusterReplicatorDescriptor.create("icrReceiver", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrReceiverDescriptor.setProperty("detachedWrite", "false");
		icrReceiverDescriptor.save();

		TestObject1 testObject1 = new TestObject1();
		TestObject2 testObject2 = new TestObject2();
		TestObject2 testObject3 = new TestObject2();

		try {
			Member m1 = new Member("m2", icrSenderDescriptor, true);

			try {
				Member m2 = new Member("m1", icrSenderDescriptor, true);
				try {
					// now create the receiver
					Member m3 = new Member("m3", icrReceiverDescriptor, false);
					try {
						// send put entry
						m1.binding.put(testObject1);

						// send another put entry
						m1.binding.put(testObject2);

						// publish a send type entry type
						m1.binding.send(testObject3);
						
						// commit transaction
						m1.binding.commit(null);

						// wait for all three objects to arrive on the backup
						assertTrue(m2.eventHandler.wait(3));
						// validate all three are available on local binding
						assertEquals(307, m2.eventHandler.events[0].getType());
						assertEquals(307, m2.eventHandler.events[1].getType());
						assertEquals(309, m2.eventHandler.events[2].getType());

						// validate all three are available on receiver
						assertTrue(m3.eventHandler.wait(3));
						assertEquals(307, m3.eventHandler.events[0].getType());
						assertEquals(307, m3.eventHandler.events[1].getType());
						assertEquals(309, m3.eventHandler.events[2].getType());

						// now update the first object
						testObject1.setF2(100);
						m1.binding.commit(null);

						// wait for object to be updated locally
						assertTrue(m2.eventHandler.wait(4));
						// Expect type to be update event
						assertEquals(310, m2.eventHandler.events[3].getType());

						// wait for object to be updated on receiver
						assertTrue(m3.eventHandler.wait(4));
						// Expect type to be update event
						assertEquals(310, m3.eventHandler.events[3].getType());

						// now remove the second object
						m1.binding.remove(testObject2);
						m1.binding.commit(null);
						
						// wait for object to be updated locally
						assertTrue(m2.eventHandler.wait(5));

						// Expect type to be remove event
						assertEquals(308, m2.eventHandler.events[4].getType());

						// wait for object to be updated on receiver
						assertTrue(m3.eventHandler.wait(5));

						// Expect type to be remove event
						assertEquals(308, m3.eventHandler.events[4].getType());

						// now do a batch of 50 puts in 10 commits
						for (int i = 0; i < 10; i++) {
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.commit(null);
							Thread.sleep(100);
						}

						// now make sure all test objects have the expected owner count
						assertEquals(1, ((PktPacket)testObject1.getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)testObject2.getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)testObject3.getMessage()).getOwnerCount());
						// Copies on the backup and the receiver are reached through get for the
						// stored object and through the recorded added and received events for the
						// TestObject2 instances; each of their packets must also have exactly one
						// owner.
						assertEquals(1, ((PktPacket)((TestObject1)m2.binding.get(testObject1.getId())).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m2.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m2.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject1)m3.binding.get(testObject1.getId())).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m3.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m3.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());
					} finally {
						m3.close();
					}
				} finally {
					m2.close();
				}
			} finally {
				m1.close();
			}
		} finally {
			icrSenderDescriptor.delete();
			icrReceiverDescriptor.delete();
		}
	}

	/**
	 * Same sequence as the previous test, but each member also writes through its own persister
	 * into a separate directory under the runtime data directory, flushing on commit. The names
	 * carry the current time, so persister and ICR descriptors differ between runs; all five
	 * descriptors are deleted in finally.
	 */
	@Test
	public void testICRWithPrimaryBackupStandaloneReceiverPutSendUpdateRemoveWithPersist() throws Exception {
		long ts = System.currentTimeMillis();
		String appName = "app-"+ts;
		
		StorePersisterDescriptor persisterSender1Descriptor = StorePersisterDescriptor.create(appName+"-s1", "com.prilavia.rog.log.RogLog");
		persisterSender1Descriptor.setProperty("storeRoot", XRuntime.getDataDirectory(false) + File.separator + "s1");
		persisterSender1Descriptor.setProperty("flushOnCommit", "true");
		persisterSender1Descriptor.setProperty("detachedWrite", "false");
		persisterSender1Descriptor.save();
		
		StorePersisterDescriptor persisterSender2Descriptor = StorePersisterDescriptor.create(appName+"-s2", "com.prilavia.rog.log.RogLog");
		persisterSender2Descriptor.setProperty("storeRoot", XRuntime.getDataDirectory(false) + File.separator + "s2");
		persisterSender2Descriptor.setProperty("flushOnCommit", "true");
		persisterSender2Descriptor.setProperty("detachedWrite", "false");
		persisterSender2Descriptor.save();
		
		StorePersisterDescriptor persisterReceiverDescriptor = StorePersisterDescriptor.create(appName+"-r", "com.prilavia.rog.log.RogLog");
		persisterReceiverDescriptor.setProperty("storeRoot", XRuntime.getDataDirectory(false) + File.separator + "r");
		persisterReceiverDescriptor.setProperty("flushOnCommit", "true");
		persisterReceiverDescriptor.setProperty("detachedWrite", "false");
		persisterReceiverDescriptor.save();
		
		StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create(appName+"-icr-sender", InterClusterReplicationRole.Sender, "loopback://store");
		icrSenderDescriptor.setProperty("detachedWrite", "false");
		icrSenderDescriptor.save();
		
		StoreInterClusterReplicatorDescriptor icrReceiverDescriptor = StoreInterClusterReplicatorDescriptor.create(appName+"-icr-receiver", InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrReceiverDescriptor.setProperty("detachedWrite", "false");
		icrReceiverDescriptor.save();

		TestObject1 testObject1 = new TestObject1();
		TestObject2 testObject2 = new TestObject2();
		TestObject2 testObject3 = new TestObject2();

		try {
			// m3 is created non-replicated and non-clustered, so its replicator is cleared and
			// only the inter-cluster receiver feeds it.
			Member m1 = new Member("m1", persisterSender1Descriptor, icrSenderDescriptor, null, true, true);
			try {
				
				Member m2 = new Member("m2", persisterSender2Descriptor, icrSenderDescriptor, null, true, true);
				try {

					// now create the receiver
					Member m3 = new Member("m3", persisterReceiverDescriptor, icrReceiverDescriptor, null, false, false);
					try {
						// send put entry
						m1.binding.put(testObject1);

						// send another put entry
						m1.binding.put(testObject2);

						// publish a send type entry type
						m1.binding.send(testObject3);
						
						// commit transaction
						m1.binding.commit(null);

						// wait for all three objects to arrive on the backup
						assertTrue(m2.eventHandler.wait(3));
						// validate all three are available on local binding
						assertEquals(307, m2.eventHandler.events[0].getType());
						assertEquals(307, m2.eventHandler.events[1].getType());
						assertEquals(309, m2.eventHandler.events[2].getType());

						// validate all three are available on receiver
						assertTrue(m3.eventHandler.wait(3));
						assertEquals(307, m3.eventHandler.events[0].getType());
						assertEquals(307, m3.eventHandler.events[1].getType());
						assertEquals(309, m3.eventHandler.events[2].getType());

						// now update the first object
						testObject1.setF2(100);
						m1.binding.commit(null);

						// wait for object to be updated locally
						assertTrue(m2.eventHandler.wait(4));
						// Expect type to be update event
						assertEquals(310, m2.eventHandler.events[3].getType());

						// wait for object to be updated on receiver
						assertTrue(m3.eventHandler.wait(4));
						// Expect type to be update event
						assertEquals(310, m3.eventHandler.events[3].getType());

						// now remove the second object
						m1.binding.remove(testObject2);
						m1.binding.commit(null);
						
						// wait for object to be updated locally
						assertTrue(m2.eventHandler.wait(5));

						// Expect type to be remove event
						assertEquals(308, m2.eventHandler.events[4].getType());

						// wait for object to be updated on receiver
						assertTrue(m3.eventHandler.wait(5));

						// Expect type to be remove event
						assertEquals(308, m3.eventHandler.events[4].getType());

						// now do a batch of 50 puts in 10 commits
						for (int i = 0; i < 10; i++) {
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.put(new TestObject1());
							m1.binding.commit(null);
							Thread.sleep(100);
						}

						// now make sure all test objects have the expected owner count
						assertEquals(1, ((PktPacket)testObject1.getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)testObject2.getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)testObject3.getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject1)m2.binding.get(testObject1.getId())).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m2.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m2.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject1)m3.binding.get(testObject1.getId())).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m3.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());
						assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m3.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());
					} finally {
						m3.close();
					}
				} finally {
					m2.close();
				}
			} finally {
				m1.close();
			}
		} finally {
			icrSenderDescriptor.delete();
			icrReceiverDescriptor.delete();
			persisterSender1Descriptor.delete();
			persisterSender2Descriptor.delete();
			persisterReceiverDescriptor.delete();
		}
	}

	/**
	 * Two stores with different storeName values and different discovery ports each form their own
	 * cluster, so both members are Primary. The descriptors are passed directly and do not use the
	 * shared store replicator.
	 */
	@Test
	public void testProgrammaticDiscoveryAddress() throws Exception {
		StoreDescriptor m1Desc = StoreDescriptor.create("m1");
		StoreReplicatorDescriptor m1ReplicatorDescriptor = StoreReplicatorDescriptor.create("store1");
		m1ReplicatorDescriptor.setProperty("discoveryDescriptor", "mcast://224.0.0.1:4070");
		m1ReplicatorDescriptor.setProperty("storeName", "store1");
		m1ReplicatorDescriptor.save();
		m1Desc.setReplicator(m1ReplicatorDescriptor.getName());

		StoreDescriptor m2Desc = StoreDescriptor.create("m2");
		StoreReplicatorDescriptor m2ReplicatorDescriptor = StoreReplicatorDescriptor.create("store2");
		m2ReplicatorDescriptor.setProperty("discoveryDescriptor", "mcast://224.0.0.1:4060");
		m2ReplicatorDescriptor.setProperty("storeName", "store2");
		m2ReplicatorDescriptor.save();
		m2Desc.setReplicator(m2ReplicatorDescriptor.getName());

		Member m1 = new Member(m1Desc, null);
		Member m2 = new Member(m2Desc, null);
		
		try {
			assertEquals(Role.Primary, m1.binding.getRole());
			assertEquals(Role.Primary, m2.binding.getRole());
		} finally {
			m2.close();
			m1.close();
			m1ReplicatorDescriptor.delete();
			m2ReplicatorDescriptor.delete();
		}
	}

	/**
	 * Returns an unstarted thread that sleeps startDelay ms if positive, then opens the binding.
	 * Any failure, including an expectation failure, is printed and not rethrown, so the caller
	 * judges success by joining the thread and checking roles.
	 */
	private final Thread createMemberThread(String threadName, final Member m1, final int startDelay) {
		Thread thread = new Thread() {
			
			@Override
			public final void run() {
				try {
					if (startDelay > 0)
						Thread.sleep(startDelay);
					m1.binding.open();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		};
		thread.setName(threadName);
		System.out.println(threadName + " thread:" + thread.getId());
		return thread;
	}

	/**
	 * Both members are clustered, replicated and created unopened, and m1's handler is set to hold
	 * the thread delivering event type 315. Both open on their own threads with the given start
	 * delays. Once m1 reports it is blocked, the test holds it for 6 s, releases it, waits 5 s
	 * more, then joins both threads, failing a stuck binding before judging the roles.
	 */
	private final void testPrimaryBusyOnConcurrentClusterFormation(int primaryStartDelay, int backupStartDelay) throws Exception {
		// 1. create the two members
		Member m1 = new Member("m1", null, null, null, true, false, true);
		Member m2 = new Member("m2", null, null, null, true, false, true);

		// 2. Block round trip to backup on primary to remain busy for 
		// a few seconds while handshake is occurring
		m1.eventHandler.setToBlockOn(315);

		// 3. start primary and backup in background threads and allow
		// to overlap during cluster formation so that one source of 
		// delay is for primary to execute handshake sequence with
		// backup
		Thread primary = createMemberThread("Primary", m1, primaryStartDelay);
		Thread backup = createMemberThread("Backup", m2, backupStartDelay);

		// 4. wait for primary to block on the round trip connect
		// that backup will send after being created. We want primary
		// to stay stuck (unavailable) for a few seconds. This will
		// force backup to go into 'wait' until primary finally 
		// executes ODS protocol with backup
		System.out.println("Starting primary and backup");
		try {
			primary.start();
			backup.start();
			// Throwing here skips the 6-second hold, but the finally block still releases the
			// handler.
			if (m1.eventHandler.waitForBlockedInEventHandler(10000) == false) throw new RuntimeException("backup connect event did not arrive at primary");

			// stuck for 6 seconds
			Thread.sleep(6000);
		} finally {
			// The release must happen under the handler's monitor. The blocked onEvent is waiting
			// on that monitor; after notifyAll it reads blockOnEventType again and sees 0.
			synchronized(m1.eventHandler) {
				m1.eventHandler.setToBlockOn(0);
				m1.eventHandler.notifyAll();
			}
		}

		// wait an additional 5 seconds for handshake to complete 
		Thread.sleep(5000);

		// make sure the two have finished the startup sequence
		// before continuing
        boolean success = true;
        do {
            primary.join(5000);
            if (primary.isAlive()) {
                m1.binding.fail(new Exception("force failing because thread is stuck"));
                success = false;
            }
        } while (primary.isAlive());
		do {
            backup.join(5000);
            if (backup.isAlive()) {
                m1.binding.fail(new Exception("force failing because thread is stuck"));
                success = false;
            }
        } while (backup.isAlive());
		
		// make sure if the test successfully established primary/backup pair
		// that these are the correct roles
		try {
			if (success) {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
			} else {
				fail("primary or backup main thread did not exit correctly");
			}
		} finally {
			m2.close();
			m1.close();
		}
	}

	@Test
	public void testPrimaryBusyOnConcurrentClusterFormation_SimultaneousLaunch() throws Exception {
		testPrimaryBusyOnConcurrentClusterFormation(0, 0);
	}

	@Test
	public void testPrimaryBusyOnConcurrentClusterFormation_PrimaryFirstAndThenBackup() throws Exception {
		testPrimaryBusyOnConcurrentClusterFormation(0, 1000);
	}

	@Test
	public void testPrimaryBusyOnConcurrentClusterFormation_BackupFirstAndThenPrimary() throws Exception {
		testPrimaryBusyOnConcurrentClusterFormation(1000, 0);
	}

	/**
	 * m1 is opened on the test thread before the backup thread starts, so m1 is always first to
	 * open and is asserted Primary. eventToBlockOnToSimulateBusy selects which event type holds
	 * m1. The variants below only swap the member names passed in, which their method names tie to
	 * which side connects to which.
	 */
	private final void testPrimaryBusyOnSequentialClusterFormation(String m1Name, String m2Name, int eventToBlockOnToSimulateBusy) throws Exception {
		// 1. create the two members
		Member m1 = new Member(m1Name, null, null, null, true, false, true);
		Member m2 = new Member(m2Name, null, null, null, true, false, true);

		// 2. Block specified event to simulate busy
		m1.eventHandler.setToBlockOn(eventToBlockOnToSimulateBusy);

		// 3. open primary and start backup in a background thread
		Thread backup = createMemberThread("Backup", m2, 0);

		// 4. wait for primary to block on the specified event. We want
		// primary to stay stuck (unavailable) for a few seconds. This will
		// force backup to go into 'wait' until primary finally 
		// executes ODS protocol with backup
		System.out.println("Starting primary and backup");
		try {
			m1.binding.open();
			backup.start();
			if (m1.eventHandler.waitForBlockedInEventHandler(10000) == false) throw new RuntimeException("event to block on did not occur on the primary");

			// stuck for 6 seconds
			Thread.sleep(6000);
		} finally {
			synchronized(m1.eventHandler) {
				m1.eventHandler.setToBlockOn(0);
				m1.eventHandler.notifyAll();
			}
		}

		// wait an additional 5 seconds for handshake to complete 
		Thread.sleep(5000);

		boolean success = true;
		do {
            backup.join(5000);
            if (backup.isAlive()) {
                m2.binding.fail(new Exception("force failing because thread is stuck"));
                success = false;
            }
        } while (backup.isAlive());
		
		// make sure if the test successfully established primary/backup pair
		// that these are the correct roles
		try {
			if (success) {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
			} else {
				fail("primary or backup main thread did not exit correctly");
			}
		} finally {
			m2.close();
			m1.close();
		}
	}

	
	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_BackupConnectsToPrimary_PrimaryBlocksInMemberFound() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m1", "m2", 312);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_BackupConnectsToPrimary_PrimaryBlocksInMemberConnect() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m1", "m2", 315);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_BackupConnectsToPrimary_PrimaryBlocksInHandshakeStartReady() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m1", "m2", 316);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_BackupConnectsToPrimary_PrimaryBlocksInBackupHello() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m1", "m2", 317);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_BackupConnectsToPrimary_PrimaryBlocksInInitReady() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m1", "m2", 314);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_PrimaryConnectsToBackup_PrimaryBlocksInMemberFound() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m2", "m1", 312);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_PrimaryConnectsToBackup_PrimaryBlocksInMemberConnectReply() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m2", "m1", 318);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_PrimaryConnectsToBackup_PrimaryBlocksInHandshakeStartReady() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m2", "m1", 316);
	}

	@Test
	public void testPrimaryBusyOnSequentialClusterFormation_PrimaryConnectsToBackup_PrimaryBlocksInInitReady() throws Exception {
		testPrimaryBusyOnSequentialClusterFormation("m2", "m1", 314);
	}

	/**
	 * Both members share a discovery address and storeName, so they form one cluster. m1's
	 * replicator handler holds the thread on the second HandleEntityAdd operation it sees, keeping
	 * m1 busy while m2 opens. After the 6 s hold and the release, the pair must settle with m1
	 * Primary and m2 Backup.
	 */
	@Test
	public void testMemberDiscoveryIsDelayedBehindAccept() throws Exception {

		StoreDescriptor m1Desc = StoreDescriptor.create("m1");
		StoreReplicatorDescriptor m1ReplicatorDescriptor = StoreReplicatorDescriptor.create("store1");
		m1ReplicatorDescriptor.setProperty("discoveryDescriptor", "mcast://224.0.0.1:4070");
		m1ReplicatorDescriptor.setProperty("storeName", "store");
		m1ReplicatorDescriptor.save();
		m1Desc.setReplicator(m1ReplicatorDescriptor.getName());
		
		StoreDescriptor m2Desc = StoreDescriptor.create("m2");
		StoreReplicatorDescriptor m2ReplicatorDescriptor = StoreReplicatorDescriptor.create("store2");
		m2ReplicatorDescriptor.setProperty("discoveryDescriptor", "mcast://224.0.0.1:4070");
		m2ReplicatorDescriptor.setProperty("storeName", "store");
		m2ReplicatorDescriptor.save();
		m2Desc.setReplicator(m2ReplicatorDescriptor.getName());


		Member m1 = new Member(m1Desc, null, false);
		Member m2 = new Member(m2Desc, null, false);

		m1.replicatorNotificationHandler.setToBlockOn(StoreReplicatorOperation.HandleEntityAdd, 2);

		Thread backup = createMemberThread("Backup", m2, 0);

		System.out.println("Starting primary and backup");
		try {
			m1.binding.open();
			backup.start();
			if (m1.replicatorNotificationHandler.waitForBlockedInNotificationHandler(10000) == false) throw new RuntimeException("event to block on did not occur on the primary");

			// stuck for 6 seconds
			Thread.sleep(6000);
		} finally {
			synchronized(m1.replicatorNotificationHandler) {
				m1.replicatorNotificationHandler.setToBlockOn(null, 0);
				m1.replicatorNotificationHandler.notifyAll();
			}
		}

		// wait an additional 5 seconds for handshake to complete 
		Thread.sleep(5000);

		boolean success = true;
		do {
            backup.join(5000);
            if (backup.isAlive()) {
                m1.binding.fail(new Exception("force failing because thread is stuck"));
                success = false;
            }
        } while (backup.isAlive());
		
		// make sure if the test successfully established primary/backup pair
		// that these are the correct roles
		try {
			if (success) {
				assertEquals(Role.Primary, m1.binding.getRole());
				assertEquals(Role.Backup, m2.binding.getRole());
			} else {
				fail("primary or backup main thread did not exit correctly");
			}
		} finally {
			m2.close();
			m1.close();
		}
	}

	/**
	 * Deletes the shared store replicator descriptor saved in initialize.
	 */
	@AfterClass
	public static void cleanup() throws Exception {
		StoreReplicatorDescriptor.load("store").delete();
	}
}
