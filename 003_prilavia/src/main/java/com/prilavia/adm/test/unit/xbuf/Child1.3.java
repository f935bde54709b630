package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.util.List;

@AdmGenerated(
	encoding="Xbuf",
	compatLevel="4.1.0",
	admVersion="Unknown Version",
	date="3/6/24 10:39 PM",
	buildInfo="${build.version.string}"
)
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ 
	"xRogType", 
	"enumField", 
	"intEnumField", 
	"charEnumField", 
	"stringEnumField", 
	"booleanField", 
	"byteField", 
	"charField", 
	"shortField", 
	"intField", 
	"longField", 
	"floatField", 
	"doubleField", 
	"dateField", 
	"currencyField", 
	"xRogLongKey", 
	"xRogShortKey", 
	"xRogDoubleKey", 
	"xRogFloatKey", 
	"xRogIntKey", 
	"xRogByteKey", 
	"xRogCharKey", 
	"enumArrayField", 
	"intEnumArrayField", 
	"charEnumArrayField", 
	"stringEnumArrayField", 
	"booleanArrayField", 
	"byteArrayField", 
	"charArrayField", 
	"shortArrayField", 
	"intArrayField", 
	"longArrayField", 
	"floatArrayField", 
	"doubleArrayField", 
	"stringField", 
	"stringArrayField", 
	"pooledStringField", 
	"dateArrayField", 
	"currencyArrayField", 
	"childField", 
	"childArrayField", 
	"longMapField", 
	"childQueueField", 
	"xRogStrKey"
})  
public final class Child1
	extends com.prilavia.rog.impl.RogContainerNode
	implements com.prilavia.adm.test.unit.xbuf.IChild1, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{	

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final Child2.ListField _fldChildArrayField;
	private final XbufSchema _schema = createSchema();
     

	// One long is enough for the 44 bits used. dispose zeroes it.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;

	// Must run before the first Child1 exists, or it throws. Each call starts a fresh mask, so
	// interest from an earlier call is dropped. Bits are assigned in the order listed, not by
	// numeric id; 32767 maps to 0x8000 and 32760 to 0x80000000000. All 44 bits fit in one long.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		_fieldInterestBitmask = new long[1];

		// Bit 0x1 is set whatever ids are passed, so xRogType is always of interest.
		_fieldInterestBitmask[0] |= 0x1;

		if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x2;
		if (fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 0x4;
		if (fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 0x8;
		if (fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 0x10;
		if (fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 0x20;
		if (fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 0x40;
		if (fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 0x80;
		if (fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 0x100;
		if (fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 0x200;
		if (fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 0x400;
		if (fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 0x800;
		if (fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 0x1000;
		if (fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 0x2000;
		if (fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x4000;
		if (fieldIds.contains(32767)) _fieldInterestBitmask[0] |= 0x8000;
		if (fieldIds.contains(32766)) _fieldInterestBitmask[0] |= 0x10000;
		if (fieldIds.contains(32765)) _fieldInterestBitmask[0] |= 0x20000;
		if (fieldIds.contains(32764)) _fieldInterestBitmask[0] |= 0x40000;
		if (fieldIds.contains(32763)) _fieldInterestBitmask[0] |= 0x80000;
		if (fieldIds.contains(32762)) _fieldInterestBitmask[0] |= 0x100000;
		if (fieldIds.contains(32761)) _fieldInterestBitmask[0] |= 0x200000;
		if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x400000;
		if (fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 0x800000;
		if (fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 0x1000000;
		if (fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 0x2000000;
		if (fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 0x4000000;
		if (fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 0x8000000;
		if (fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 0x10000000;
		if (fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 0x20000000;
		if (fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 0x40000000;
		if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 0x80000000L;
		if (fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 0x100000000L;
		if (fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 0x200000000L;
		if (fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 0x400000000L;
		if (fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 0x800000000L;
		if (fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 0x1000000000L;
		if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 0x2000000000L;
		if (fieldIds.contains(32722)) _fieldInterestBitmask[0] |= 0x4000000000L;
		if (fieldIds.contains(32721)) {
			_fieldInterestBitmask[0] |= 0x8000000000L;
			// Interest in this child-valued field forwards the same id list to Child2, so the
			// nested objects use the same interest set.
			com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32720)) {
			_fieldInterestBitmask[0] |= 0x10000000000L;
			com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32719)) _fieldInterestBitmask[0] |= 0x20000000000L;
		if (fieldIds.contains(32718)) _fieldInterestBitmask[0] |= 0x40000000000L;
		if (fieldIds.contains(32760)) _fieldInterestBitmask[0] |= 0x80000000000L;
	}

	// Binds this object to a packet. The new packet is acquired here and released only in dispose
	// or when a later packet replaces it.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Desyncer, policy and interest-filtered schema are installed only on a container that has
		// no schema yet. A container that already has one keeps it, and the late-sync boundary is
		// left as it was.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this)
			.setDesyncPolicy(_desyncPolicy)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A container filled by desync already carries its own type, so the type is stamped only
		// on a fresh one.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		} 
		setMessage(3, packet);
		// The old packet's tag is cleared before it is disposed, so it no longer points back at
		// this object once released.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

	// Releases the child object and each non-null element of the child array. Called only when
	// this object's last reference is released.
	private final void clearFieldReferences() {
		// Dispose any sub objects in this object 

		if (getChildField() != null)
			getChildField().dispose();

		for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldIt = (XIterator)_fldChildArrayField.getValueIterator(true);
			_usrChildArrayFieldIt != null && _usrChildArrayFieldIt.hasNext(); ) {
			com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldIt.next();
			if (v != null)
				v.dispose();
		}
	}

	public final void clearContent() {
		clearXRogType();
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearXRogLongKey();
		clearXRogShortKey();
		clearXRogDoubleKey();
		clearXRogFloatKey();
		clearXRogIntKey();
		clearXRogByteKey();
		clearXRogCharKey();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		// Each child is emptied before its reference is cleared, so a child that is reused starts
		// without content.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
			com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChildArrayField();
		clearXRogStrKey();
	}

	// Copies the has-state of the scalar and string fields into the mask serialized as
	// "_xFieldBitmask_". Array and child fields get no bit of their own. Children sync their own
	// masks. With only xRogType and intField set, the mask is 0x201.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 0x1;
		} else {
			_fieldBitmask[0] &= ~0x1;
		}
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 0x20;
		} else {
			_fieldBitmask[0] &= ~0x20;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 0x40;
		} else {
			_fieldBitmask[0] &= ~0x40;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 0x80;
		} else {
			_fieldBitmask[0] &= ~0x80;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 0x100;
		} else {
			_fieldBitmask[0] &= ~0x100;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 0x200;
		} else {
			_fieldBitmask[0] &= ~0x200;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 0x400;
		} else {
			_fieldBitmask[0] &= ~0x400;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 0x800;
		} else {
			_fieldBitmask[0] &= ~0x800;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 0x1000;
		} else {
			_fieldBitmask[0] &= ~0x1000;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 0x2000;
		} else {
			_fieldBitmask[0] &= ~0x2000;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 0x4000;
		} else {
			_fieldBitmask[0] &= ~0x4000;
		}
		if (hasXRogLongKey()) {
			_fieldBitmask[0] |= 0x8000;
		} else {
			_fieldBitmask[0] &= ~0x8000;
		}
		if (hasXRogShortKey()) {
			_fieldBitmask[0] |= 0x10000;
		} else {
			_fieldBitmask[0] &= ~0x10000;
		}
		if (hasXRogDoubleKey()) {
			_fieldBitmask[0] |= 0x20000;
		} else {
			_fieldBitmask[0] &= ~0x20000;
		}
		if (hasXRogFloatKey()) {
			_fieldBitmask[0] |= 0x40000;
		} else {
			_fieldBitmask[0] &= ~0x40000;
		}
		if (hasXRogIntKey()) {
			_fieldBitmask[0] |= 0x80000;
		} else {
			_fieldBitmask[0] &= ~0x80000;
		}
		if (hasXRogByteKey()) {
			_fieldBitmask[0] |= 0x100000;
		} else {
			_fieldBitmask[0] &= ~0x100000;
		}
		if (hasXRogCharKey()) {
			_fieldBitmask[0] |= 0x200000;
		} else {
			_fieldBitmask[0] &= ~0x200000;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 0x400000000L;
		} else {
			_fieldBitmask[0] &= ~0x400000000L;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 0x1000000000L;
		} else {
			_fieldBitmask[0] &= ~0x1000000000L;
		}
		if (getChildField() != null) {
			getChildField().syncFieldBitmask();
		}
		for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
			com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		if (hasXRogStrKey()) {
			// The bit layout matches setFieldInterest; 0x80000000000 is xRogStrKey here and field
			// id 32760 there.
			_fieldBitmask[0] |= 0x80000000000L;
		} else {
			_fieldBitmask[0] &= ~0x80000000000L;
		}
	}

	// Inverse of syncFieldBitmask: any scalar or string field whose bit is 0 is cleared. Reading
	// JSON therefore leaves a field set only if its bit was sent.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x1) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 0x20) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & 0x40) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & 0x80) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & 0x100) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & 0x200) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & 0x400) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & 0x800) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & 0x1000) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & 0x2000) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & 0x4000) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 0x8000) == 0) {
			clearXRogLongKey();
		}
		if ((_fieldBitmask[0] & 0x10000) == 0) {
			clearXRogShortKey();
		}
		if ((_fieldBitmask[0] & 0x20000) == 0) {
			clearXRogDoubleKey();
		}
		if ((_fieldBitmask[0] & 0x40000) == 0) {
			clearXRogFloatKey();
		}
		if ((_fieldBitmask[0] & 0x80000) == 0) {
			clearXRogIntKey();
		}
		if ((_fieldBitmask[0] & 0x100000) == 0) {
			clearXRogByteKey();
		}
		if ((_fieldBitmask[0] & 0x200000) == 0) {
			clearXRogCharKey();
		}
		if ((_fieldBitmask[0] & 0x400000000L) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & 0x1000000000L) == 0) {
			clearPooledStringField();
		}
		if (getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}
		for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
			com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		if ((_fieldBitmask[0] & 0x80000000000L) == 0) {
			clearXRogStrKey();
		}
	}

	// Kept out of JSON so the raw buffer is not written as a property.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Same rule as setFieldInterest: only allowed before the first instance; a later call replaces
	// the earlier value.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones from the mapper or charset
			// are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		} 
	}
	@Override
	public final String serializeToJson() {
		// The mask is refreshed first so the JSON marks exactly the fields that are set.
		// serializeToRawJson alone writes whatever mask is stored.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	@Override
	public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}
	
	public final Child1 deserializeFromRawJson(String json) {
		try {
			// Fields absent from the JSON would otherwise keep their old values, because the
			// reader updates this object in place.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Child1 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applied after the raw read so the mask from the JSON decides which fields stay set.
		desyncFieldBitmask();
		return this;
	}

	@Override
	protected final int getLastFid() {
		return 47;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		for (XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true); _usrChildArrayFieldValues.hasNext(); ) {
			com.prilavia.adm.test.unit.xbuf.Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	// Teardown runs only when the reference count reaches 0. A nonzero count means other holders
	// remain, so packet, children and mask are kept.
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			// Balances the acquire done in setContentContainer or undispose.
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;				
		}
		return count;
	}

	// Reverses dispose. It reacquires the packet released there and restamps the type unless the
	// content came from desync.
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		} 
		_packet.acquire();			
	}

	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	// Only the node's type is checked. A ChildEntityLongMap goes to slot 45, a ChildEntityQueue to
	// slot 46, and any other node throws.
	@Override
	public final void addChild(IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(45L, (ChildEntityLongMap)node);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(46L, (ChildEntityQueue)node);
			processed = true;
		}
		if (!processed)
			throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
	}

	// Any node of a matching type empties that slot, whichever instance is stored there.
	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(45L, null);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(46L, null);
			processed = true;
		}
		if (!processed)
			throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
	}
}
