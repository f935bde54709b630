/*
 * Checks how the query field resolver maps a record name and a field path to a log field. It
 * covers built-in entry fields, metadata fields reached through several record aliases, payload
 * fields found through a registered message factory, and the payload-type field. Each test calls
 * getField and compares the canonical name, field path, field type and record type it gets back.
 * An empty record name is expected to resolve the same way as "Entry". A bare field name is
 * expected to be found without its parent path.
 */
package com.prilavia.rog.log.test.unit;

import static org.junit.Assert.assertEquals;

import com.prilavia.rog.impl.log.RogLogEntryField;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;

import org.junit.BeforeClass;
import org.junit.Test;

public class RogLogQueryFieldResolverTest {

	/**
	 * One shared resolver for every test. It is filled once in before() so that each test sees the
	 * same registered factories.
	 */
	private static RogLogQueryFieldResolver resolver;

	@BeforeClass
	public static void before() {
		resolver = RogLogQueryFieldResolver.get();
		// The factory must be registered before any lookup. Without it the Customer payload fields
		// in testSimplePayload could not be resolved.
		resolver.addFactory(Factory.class);
	}

	@Test
	public void testEntry() {
		// An empty field path on "Entry" must return the record-level constant itself, not a field
		// under it, so equality with ENTRY is checked.
		RogLogField<RogLog.Entry> entryField = resolver.getField("Entry", "");
		assertEquals("Entry should be the record", RogLogEntryField.ENTRY, entryField);

		RogLogField<Long> checkpointVersionField = resolver.getField("Entry", "checkpointVersion");
		assertEquals("Entry.checkpointVersion", checkpointVersionField.getCanonicalName());
		assertEquals("checkpointVersion", checkpointVersionField.getFieldPath());
		assertEquals(Long.class, checkpointVersionField.getFieldType());
		assertEquals(RogLog.Entry.class, checkpointVersionField.getRecordType());

		// The record name is left empty here and must give the same field as the "Entry" lookup
		// above, down to the canonical name "Entry.checkpointVersion".
		checkpointVersionField = resolver.getField("", "checkpointVersion");
		assertEquals("Entry.checkpointVersion", checkpointVersionField.getCanonicalName());
		assertEquals("checkpointVersion", checkpointVersionField.getFieldPath());
		assertEquals(Long.class, checkpointVersionField.getFieldType());
		assertEquals(RogLog.Entry.class, checkpointVersionField.getRecordType());
	}
	
	@Test
	public void testMetadata() {
		// Unlike checkpointVersion, a nested metadata field's canonical name has no "Entry."
		// prefix. It equals its dotted path.
		RogLogField<Long> field = resolver.getField("Entry", "metadata.messageSequenceNumber");
		assertEquals("metadata.messageSequenceNumber", field.getCanonicalName());
		assertEquals("metadata.messageSequenceNumber", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());

		field = resolver.getField("", "metadata.messageSequenceNumber");
		assertEquals("metadata.messageSequenceNumber", field.getCanonicalName());
		assertEquals("metadata.messageSequenceNumber", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
		
		// "Metadata" and "IRogMetadata" are both aliases for the metadata record. Each must map
		// back to the same entry-relative path and to Entry as the record type.
		field = resolver.getField("Metadata", "messageSequenceNumber");
		assertEquals("metadata.messageSequenceNumber", field.getCanonicalName());
		assertEquals("metadata.messageSequenceNumber", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());

		field = resolver.getField("IRogMetadata", "messageSequenceNumber");
		assertEquals("metadata.messageSequenceNumber", field.getCanonicalName());
		assertEquals("metadata.messageSequenceNumber", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
		
		// A bare leaf name with no record must be found under metadata and given the full
		// "metadata." path.
		field = resolver.getField("", "messageSequenceNumber");
		assertEquals("metadata.messageSequenceNumber", field.getCanonicalName());
		assertEquals("metadata.messageSequenceNumber", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
	}
	
	@Test
	public void testSimplePayload() {
		RogLogField<Object> field = resolver.getField("Entry", "object.customerId");
		assertEquals("object.customerId", field.getCanonicalName());
		assertEquals("object.customerId", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
		
		field = resolver.getField("", "object.customerId");
		assertEquals("object.customerId", field.getCanonicalName());
		assertEquals("object.customerId", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
		
		
		// When the payload type is named, the canonical name is the slash-separated class path
		// plus the field. The field path stays relative to the entry ("object.customerId").
		field = resolver.getField("Customer", "customerId");
		assertEquals("com/prilavia/rog/log/test/unit/messages/proto/Customer.customerId", field.getCanonicalName());
		assertEquals("object.customerId", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
		
		// Without a record name, the canonical name falls back to the entry-relative path, not the
		// class-qualified form asserted just above.
		field = resolver.getField("", "customerId");
		assertEquals("object.customerId", field.getCanonicalName());
		assertEquals("object.customerId", field.getFieldPath());
		assertEquals(Long.class, field.getFieldType());
		assertEquals(RogLog.Entry.class, field.getRecordType());
	}
	
	@Test
	public void testPayloadClass() {
		// "object.class", and even a bare "class", must all resolve to the single PAYLOAD_TYPE
		// constant. They must not be treated as a payload field named class.
		RogLogField<Class<?>> field = resolver.getField("Entry", "object.class");
		assertEquals("Entry.object.class should be payload type", RogLogEntryField.PAYLOAD_TYPE, field);
		
		field = resolver.getField("", "object.class");
		assertEquals("object.class should be payload type", RogLogEntryField.PAYLOAD_TYPE, field);
		
		field = resolver.getField("", "class");
		assertEquals("'class' should be payload type", RogLogEntryField.PAYLOAD_TYPE, field);
	}
}
