/*
 * Holds an entity with three properties (a java.util.Currency stored as its code, one nested
 * Currency entity and an array of Currency entities) on top of a protobuf Entities.System message
 * or builder. Reads go through messageOrBuilder() and writes through builder(), which turns a
 * built message back into an editable builder and drops the stored message. Nested Currency
 * objects are cached in _usrCurrency and _usrCurrencyList, and sync() writes them back into the
 * builder; every serialize path calls sync() before building bytes. Every deserialize path clears
 * the caches and then adopts the new message. JSON goes through Jackson annotations, and
 * syncFieldBitmask/desyncFieldBitmask carry the presence of AnActualCurrency in a bitmask.
 */
package com.prilavia.adm.test.unit.dumbentitynames.proto;

import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.util.List;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = EntityFactory.class, vfid = -2, ofid = -2, typeId = 2)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "AnActualCurrency", "Currency", "CurrencyList"})
public final class System extends RogNode implements ISystem, IRogJsonizable {

	public static final System[] EMPTY_ARRAY = new System[0];

	
	// Public id handed to outside callers; it differs from the private index constant below, which
	// is what RogField and setFieldValue use.
	public static final int getAnActualCurrencyFieldId() {
		return 32735;
	}

	
	// Index 4 must match the RogField below and the 0x4 case in setFieldValue; changing one
	// without the others breaks field dispatch.
	private static final int _fidAnActualCurrency = 4;

	
	public static final int getCurrencyFieldId() {
		return 32737;
	}

	
	private static final int _fidCurrency = 5;

	
	public static final int getCurrencyListFieldId() {
		return 32736;
	}

	
	// Used only by setCurrencyList when it records a change; setFieldValue tests the literal 0x6
	// instead.
	private static final int _fidCurrencyList = 6;

	
	// Descriptor for generic access by index; setValue turns null into clearAnActualCurrency() so
	// a generic caller can unset the field.
	private static final RogField<System, java.util.Currency> _idxAnActualCurrency = new RogField<System, java.util.Currency>(4, "anActualCurrency", System.class, "anActualCurrency", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(System node, java.util.Currency value) { 
			if (value == null) {
				node.clearAnActualCurrency();
			}
			else {
				node.setAnActualCurrency(value);
			}
		}
		@Override public final java.util.Currency getValue(System node) { return node.getAnActualCurrency(); }
	};
	
	// Same pattern for the nested entity: null clears both the builder field and the cached
	// object.
	private static final RogField<System, Currency> _idxCurrency = new RogField<System, Currency>(5, "currency", System.class, "currency", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(System node, Currency value) { 
			if (value == null) {
				node.clearCurrency();
			}
			else {
				node.setCurrency(value);
			}
		}
		@Override public final Currency getValue(System node) { return node.getCurrency(); }
	};
	

	// Static list returned by getFields(); the static block adds only the two descriptors above,
	// and capacity is RogNode's field count plus 2.
	private static final java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
	static {
		
		fields.add(_idxAnActualCurrency);
		
		fields.add(_idxCurrency);

		
	}

	// Bit 0 records whether AnActualCurrency is present; it is written to and read from JSON as
	// _xFieldBitmask_.
	@com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	
	// Built, immutable form. builder() nulls it whenever it hands out the builder, but message()
	// can leave both this and _protoBuilder set.
	private Entities.System _protoMessage;

	
	private Entities.System.Builder _protoBuilder;

	
	// Cached fields
	private Currency _usrCurrency;

	private Currency[] _usrCurrencyList;


	// generated factory method usage: do not instantiate or derive entities directly
	/* package */ System() {
		// With no id and no message the node starts empty.
		this(null, null);

	}

	// generated internal method used by AdmFactory
	/* package */ System(com.eaio.uuid.UUID id, Entities.System protoMessage) {
		super((short) -2, (short) 0, (short) 2, id, true);
		// A given message is adopted and the caches are filled from it. Otherwise empty protobuf
		// content is recorded with the base class.
		if (protoMessage != null) {
			message(protoMessage);
		}
		else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	// ========================================================================
	// ==================== GENERATED FACTORY AND FRIEND ACCESSOR METHODS =====================
	// ========================================================================

	public static System create() {
		// Every factory method delegates to EntityFactory, because the constructors are
		// package-private.
		return EntityFactory.createSystem();
	}

	public static System create(com.eaio.uuid.UUID id) {
		return EntityFactory.createSystem(id);
	}

	public static System createFromProtoMessage(Entities.System protoMessage) {
		return EntityFactory.createSystemFromProtoMessage(protoMessage);
	}

	public static System createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return EntityFactory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static System createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return EntityFactory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static System createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return EntityFactory.createSystemFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static System createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static System createFromRawJson(String json){
		return EntityFactory.createSystemFromRawJson(json);
	}

	public static System createFromJson(String json){
		return EntityFactory.createSystemFromJson(json);
	}


	// ========================================================================
	// ======================= INTERNAL OPERATIONS =============
	// ========================================================================

	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		// Always written to JSON, even when the other fields are omitted, so a reader can tell the
		// entity type.
		return getType();
	}

    // Deserializers call this before message(val). The getters rebuild from the protobuf only when
    // a cache is null, so a stale object would otherwise survive.
    private final void clearCachedFieldValues() {
   		_usrCurrency = null;
		_usrCurrencyList = null;
    }

	/**
	 * {@inheritDoc}
	 */
	public final void clearContent() {
		// Nested entities are emptied before their fields are cleared, so objects still held
		// elsewhere are also emptied. Calling the getters may first create the cache from the
		// message.
		clearAnActualCurrency();

		if(getCurrency() != null) getCurrency().clearContent();
		clearCurrency();

		if(getCurrencyList() != null) { for (Currency v : getCurrencyList()) { if(v != null) v.clearContent(); } }
		clearCurrencyList();
	}


	/**
	 * {@inheritDoc}
	 */
	public final void syncFieldBitmask() {
		// A present value sets bit 0 (for example mask 0 becomes 1), and an absent one clears it.
		// Nested entities then sync their own masks.
		if (hasAnActualCurrency()) this._fieldBitmask[0] |= 0x1l; else this._fieldBitmask[0] &= ~0x1l;


		@SuppressWarnings("unused")
		Currency _usrCurrencyValue = getCurrency();
		if(_usrCurrencyValue != null) _usrCurrencyValue.syncFieldBitmask();


		@SuppressWarnings("unused")
		XIterator<Currency> _usrCurrencyListValues = getCurrencyListIterator();
		while(_usrCurrencyListValues.hasNext()) {
			Currency v = _usrCurrencyListValues.next();
			if(v != null) v.syncFieldBitmask();
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public final void desyncFieldBitmask() {
		// This is the inverse used after JSON input: if bit 0 is 0, AnActualCurrency is cleared
		// even when the JSON carried a value. Nested entities are handled recursively.
		if ((this._fieldBitmask[0] & 0x1l) == 0) clearAnActualCurrency();


		@SuppressWarnings("unused")
		Currency _usrCurrencyValue = getCurrency();
		if(_usrCurrencyValue != null) _usrCurrencyValue.desyncFieldBitmask();


		@SuppressWarnings("unused")
		XIterator<Currency> _usrCurrencyListValues = getCurrencyListIterator();
		while(_usrCurrencyListValues.hasNext()) {
			Currency v = _usrCurrencyListValues.next();
			if(v != null) v.desyncFieldBitmask();
		}

	}

 	private final Entities.System.Builder builder() {
 		// An existing builder already holds the latest state, so any built message is dropped and
 		// the base content reset. isDirty() then reports true and message() rebuilds.
 		if (_protoBuilder != null) {

		  	if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}

			return _protoBuilder;
		}

		// Only a built message exists, so it is copied into a fresh builder, the type tag is
		// restamped, and the message is discarded.
		if (_protoMessage != null) {
			_protoBuilder = Entities.System.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
		 	_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;
		}

		// With neither form present, an empty builder carrying only the type tag is started.
		_protoBuilder = Entities.System.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;

	}

	public final Entities.System message() {
		// A cached build is reused as is.
		if (_protoMessage != null) {
			return _protoMessage;
		}

		// Builds from pending edits but keeps the builder, so later writes go on editing it.
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}

		// Empty case: builds a tag-only message and drops the builder, so isDirty() is false
		// afterwards.
		_protoBuilder = Entities.System.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	private final Entities.SystemOrBuilder messageOrBuilder() {
		// The builder wins because it holds the newest writes. A builder is created only when
		// neither form exists.
		if (_protoBuilder != null) return _protoBuilder;
		if (_protoMessage != null) return _protoMessage;
		_protoBuilder = Entities.System.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	private final void message(Entities.System val)  {
		// Adopting a message discards pending builder edits.
		_protoMessage = val;
		_protoBuilder = null;
		
		// These calls fill the caches from the new message, but only when the caches are null;
		// that is why callers clear them first.
		getCurrency();
	
		getCurrencyList();
		
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	public final boolean isDirty() {
		// Dirty means there are unbuilt builder edits or no built message at all.
		return _protoBuilder != null || _protoMessage == null;
	}


    @Override
    public final Entities.System serializeToProtobuf() {
    	// sync() builds and stores the message via setMessage, which is read back here. builder()
    	// then reopens the node for edits without touching the returned message.
    	sync();
      	Entities.System message = (Entities.System) getMessage();
      	builder();
      	return message;
    }

    public final String serializeToRawJson() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Uses the shared EntityFactory mapper without syncing the bitmask. Checked exceptions
			// are wrapped in RuntimeException.
			EntityFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String serializeToJson() {
    	// Syncs the bitmask first so the JSON carries the presence bit for AnActualCurrency.
    	syncFieldBitmask();
    	return serializeToRawJson();
    }


	@Override
	public final System deserializeFromProtobuf(Message message) {
		// A non-Entities.System argument fails the cast with ClassCastException.
		clearCachedFieldValues();
		message((Entities.System)message);

		return this;
	}

    public final System deserializeFromRawJson(String json) {
		try {
			// Clears first so fields missing from the JSON do not keep old values. Jackson then
			// updates this same object in place.
			clearContent();
			EntityFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
            throw new RuntimeException(e);
		}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final System deserializeFromJson(String json) {
    	deserializeFromRawJson(json);
    	// Applies the presence bit read from the JSON after the raw read.
    	desyncFieldBitmask();
    	return this;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setAsReadOnly() {
		// Marks this node read-only and then each nested entity; the getters may create the caches
		// in order to do so.
		super.setAsReadOnly();

    	// Read only child entities


		@SuppressWarnings("unused")
		Currency _usrCurrencyValue = getCurrency();
		if(_usrCurrencyValue != null) _usrCurrencyValue.setAsReadOnly();


		@SuppressWarnings("unused")
		XIterator<Currency> _usrCurrencyListValues = getCurrencyListIterator();
		while(_usrCurrencyListValues.hasNext()) {
			Currency v = _usrCurrencyListValues.next();
			if(v != null) v.setAsReadOnly();
		}

	}

	// ========================================================================
	// ======================= FRIEND ACCESSOR METHODS END ====================
	// ========================================================================

	// ========================================================================
    // ==================== PROPERTY GETTER/SETTERS - AnActualCurrency ========
    // ========================================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("AnActualCurrency")
	public final void setAnActualCurrency(java.util.Currency val) {
		// Every mutator checks this flag first, so a read-only node throws before any state
		// changes.
		if(readOnly) throw new IllegalStateException("node is read only");

		java.util.Currency old = getAnActualCurrency();
		// Records an update only on a real change by equals: null to null or an equal currency is
		// not recorded, but the builder is still written.
		if((val == null && val != old) || (val != null && !val.equals(old)))
		{
			recordFieldUpdate(_idxAnActualCurrency, old, val);
		}
		if (val != null) {
			// Stored as the currency code string; the getter turns it back into a Currency.
			builder().setAnActualCurrency(val.getCurrencyCode());
		}
		else {
			builder().clearAnActualCurrency();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "AnActualCurrency")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getAnActualCurrency() {
		// A new lookup by code on each call; Currency.getInstance throws IllegalArgumentException
		// for an unknown code.
		return messageOrBuilder().hasAnActualCurrency() ? java.util.Currency.getInstance(messageOrBuilder().getAnActualCurrency()) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearAnActualCurrency() {
		builder().clearAnActualCurrency();
	}

	@Override
	public final boolean hasAnActualCurrency() {
		return messageOrBuilder().hasAnActualCurrency();
	}

	// ========================================================================
    // ==================== PROPERTY GETTER/SETTERS - Currency ========
    // ========================================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Currency")
	public final void setCurrency(Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");

		Currency old = getCurrency();
		// Compares by reference. Passing the same object again does nothing, even if its content
		// changed; such changes reach the builder at sync().
		if(val != old)
		{
			recordFieldUpdate(_idxCurrency, old, val);

			_usrCurrency = val;

			if (val != null) {
				// Copies the entity's current message into the builder, and keeps the object
				// itself as the cache.
				builder().setCurrency(val.message());
			}
			else {
				builder().clearCurrency();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void lendCurrency(Currency val) {
		// Behaves the same as setCurrency; no separate ownership handling is done here.
		setCurrency(val);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "Currency")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Currency getCurrency() {
		// Wraps the nested message once. Later calls return the same object, so edits to it are
		// what sync() writes back.
		if(_usrCurrency == null && messageOrBuilder().hasCurrency()) {
			_usrCurrency = Currency.createFromProtoMessage(messageOrBuilder().getCurrency());
		}
		return _usrCurrency;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getCurrencyTo(Currency to) {
		// Copies into the caller's object or empties it; to must not be null.
		if(hasCurrency()) {
			getCurrency().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Currency takeCurrency() {
		// Returns the cached object itself, not a copy.
		return getCurrency();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearCurrency() {
		// Both the builder field and the cache are cleared, so getCurrency() cannot rebuild the
		// old value.
		builder().clearCurrency();
		_usrCurrency = null;
	}

	@Override
	public final boolean hasCurrency() {
		return messageOrBuilder().hasCurrency();
	}

	// ========================================================================
    // ==================== PROPERTY GETTER/SETTERS - CurrencyList ========
    // ========================================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CurrencyList")
	public final void setCurrencyList(Currency[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");

		// Compares by reference with the current list, which may be created from the message
		// first. The old array is recorded against the field index.
		if(val != getCurrencyList()) {
		    recordFieldUpdate(_fidCurrencyList, getCurrencyList());

			// The repeated field is emptied and the new array is held only in the cache; sync()
			// later adds each non-null element back.
			builder().clearCurrencyList();

			_usrCurrencyList = val;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyListFrom(XIterator<Currency> val) {
		if(readOnly) throw new IllegalStateException("node is read only");

		// A null iterator gives a null list, and an empty one gives a zero-length array.
		if (val == null) {
			setCurrencyList((Currency[])null);
			return;
		}

		// Rewinds first, since the caller may have advanced the iterator.
		val.toFirst();
		if(!val.hasNext()) {
			setCurrencyList(new Currency[0]);
			return;
		}

		Currency[] vArray = null;
		// Uses the backing array directly when it is exactly sized. Otherwise it copies the
		// window, for example offset 2 and length 3 of a 10-slot array give a new 3-element array.
		if (val instanceof XArrayIterator) {
			XArrayIterator<Currency> arrayIterator = (XArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new Currency[arrayIterator.length()];
				java.lang.System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		}
		else {
			// Other iterators are counted and read again, and the iterator is left rewound.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Currency[len];
			val.toFirst();
			for(int i = 0; i < len; i++) vArray[i] = val.next();
			val.toFirst();
		}
		setCurrencyList(vArray);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyList(Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");

		// Null elements are ignored. A new array, one slot longer than the cached one, is built,
		// so setCurrencyList always sees a new reference.
		if(val == null) return;
        Currency[] vArray = null;
		if(_usrCurrencyList == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		}
		else {
			vArray = new Currency[_usrCurrencyList.length + 1];
			java.lang.System.arraycopy(_usrCurrencyList, 0, vArray, 0, _usrCurrencyList.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyList(vArray);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendCurrencyListFrom(XIterator<Currency> val) {
		setCurrencyListFrom(val);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CurrencyList")
	public final void lendCurrencyList(Currency val) {
		// Adding one element goes through addCurrencyList.
		addCurrencyList(val);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void lendCurrencyList(Currency[] val) {
		setCurrencyList(val);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value = "CurrencyList")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyList() {
		// Builds the array from the repeated field only when the cache is null and the count is
		// above 0. An empty repeated field leaves the result null, not an empty array.
		if(_usrCurrencyList == null && messageOrBuilder().getCurrencyListCount() > 0) {
			_usrCurrencyList = new Currency[messageOrBuilder().getCurrencyListCount()];
			int i = 0;
			for (Entities.Currency val : messageOrBuilder().getCurrencyListList()) {
				_usrCurrencyList[i++] = Currency.createFromProtoMessage(val);
			}
		}
		return _usrCurrencyList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Currency[] getCurrencyListEmptyIfNull() {
		Currency[] val = getCurrencyList();
		// Falls back to the shared empty array so callers need no null check.
		return val != null ? val : Currency.EMPTY_ARRAY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<Currency> getCurrencyListIterator() {
		// Never returns null; an absent list gives an iterator with no elements.
		return new XArrayIterator<Currency>(getCurrencyListEmptyIfNull());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Currency[] takeCurrencyList() {
		return getCurrencyList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clearCurrencyList() {
		// Both the builder field and the cache are cleared so the getter cannot rebuild the list.
		builder().clearCurrencyList();
		_usrCurrencyList = null;
	}

	// ========================================================================
	// ======================= PROPERTY GETTER/SETTER END =====================
	// ========================================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// sync() first, so cached nested edits are in the bytes; builder() afterwards makes the
		// node editable again.
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {


		// Wraps the fresh array without copying it.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		// Fills a new packet body from the serialized bytes. serializeToByteBuffer syncs again,
		// which is harmless.
		sync();
		final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
		final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);


		try {
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x101);


			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);

			// Reopens the builder, as serializeToByteArray does.
			builder();


			return packet;
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final System deserializeFromByteArray(byte[] array) {
		Entities.System val = null;
		try {
			 // Parse failures are wrapped in RuntimeException before the caches are cleared, so
			 // this object is left unchanged.
			 val = Entities.System.parseFrom(array);
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);


		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final System deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark/reset restores the caller's buffer position after parsing, whether parsing succeeds
		// or fails.
		buffer.mark();
		Entities.System val = null;
		try {
			 val = Entities.System.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);



		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final System deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		Entities.System val = null;
		try {
			 // Parses the packet body from offset 0.
			 val = Entities.System.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);



		return this;
	}

	/**
	 * {@inheritDoc}
	 * Used for serialization by packet framework
	 */
	@Override
	public final void sync() {


		// The nested entity syncs its own children first. Its message is copied in only when it
		// reports dirty.
		if(_usrCurrency != null) {
			_usrCurrency.sync();
			if(_usrCurrency.isDirty()) {
				builder().setCurrency(_usrCurrency.message());
			}
		}

		// The repeated field is always rebuilt from the cache; message() fills that cache whenever
		// a message is adopted. Null elements are skipped.
		builder().clearCurrencyList();
		if(_usrCurrencyList != null) {
			for(Currency v : _usrCurrencyList) {
				if(v != null) {
					v.sync();
					builder().addCurrencyList(v.message());
				}
			}
		}

		// Stores the freshly built message as this node's content.
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final System deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// generated internal method used by AdmFactory
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		// Sets fields by index with no read-only check and no update record. Index 6 sets only the
		// cache, which sync() writes out; unknown ids go to RogNode.
		boolean processed = false;
		// If the field hasn't been handled , call the super method

		if(!processed && id == 0x4) {
			builder().clearAnActualCurrency();

			if (val != null) {
				builder().setAnActualCurrency(((java.util.Currency)val).getCurrencyCode());
			}
			processed = true;
		}
		
		if(!processed && id == 0x5) {
			_usrCurrency = (Currency)val;

			if (val != null) {
				builder().setCurrency(((Currency)val).message());
			}
			else {
				builder().clearCurrency();
			}
			processed = true;
		}
		
		if(!processed && id == 0x6) {
			_usrCurrencyList = (Currency[])val;
			processed = true;
		}
		

		if(!processed) super.setFieldValue(id, val);

		return this;
	}

	/**
	 * Returns a Json string representation of this entity
	 * @param includeMetadata True to include metadata in the json string, false to exclude it
	 * @param metadataObjectName An optional value for the name of the metadata object in the json string. Defaults to "metadata"
	 * @param payloadObjectName An optional value for the name of the payload object in the json string. Defaults to "data"
	 * @return A Json string representation of this entity
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new mapper on each call that reads only annotated members. Indentation comes
		// from the runtime property nv.indent.json, default false.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
			;
		// Dates are written in GMT with this pattern.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata the output is wrapped, for example {"metadata":<meta>, "data":
			// <entity>}, with null names falling back to these defaults.
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			else throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a Json string representation of this entity
	 * Uses default metadata and payload object names and does not include metadata
	 * @return A Json string representation of this entity
	 */
	@Override
	public final String toJsonString() {
		// Outputs the entity alone, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	// Used by visitor
	@Override protected final void visitFields(RogGraphVisitor visitor) {
		// The visitor sees the three properties in JSON order.
		visitField(visitor, "AnActualCurrency", getAnActualCurrency());
		visitField(visitor, "Currency", getCurrency());
		visitField(visitor, "CurrencyList", getCurrencyList());
	}

	public static final List<RogField<? extends RogNode, ?>> getFields() {
		// Returns the shared static list itself, not a copy.
		return fields;
	}

	@Override
	public final String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter adds a comma before every entry after the first. CurrencyList is always
		// printed, as null when absent.
		int c = 0;
		if(hasAnActualCurrency()) builder.append((0 == c++) ? "" : ",").append("AnActualCurrency=").append(getAnActualCurrency());
		if(hasCurrency()) builder.append((0 == c++) ? "" : ",").append("Currency=").append(getCurrency());
		builder.append((0 == c++) ? "" : ",").append("CurrencyList=").append(java.util.Arrays.toString(getCurrencyList()));
		builder.append("}");
		return builder.toString();
	}
}
