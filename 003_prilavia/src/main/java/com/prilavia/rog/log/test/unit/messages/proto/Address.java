/*
 * Wraps a protobuf Address message with six optional fields (Zipcode as a short, and Company,
 * Street, City, State and Country as strings) behind getters, setters and Jackson property
 * mappings. The content is held as an immutable message, as a builder, or briefly as both. Setters
 * go through builder(), which turns a held message into a builder. Reads go through
 * messageOrBuilder(), and message() builds an immutable message on demand. Instances are filled
 * from protobuf bytes, ByteBuffers, packet bodies or native memory and serialize back to bytes, a
 * buffer or native memory, while a separate bitmask mirrors which fields are present and a
 * read-only flag blocks the setters.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlBuffer;

/**
 * Jackson writes the properties in the order listed here, and serializes the presence bitmask
 * under its own property name.
 */
@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:40 PM",
    buildInfo = "${build.version.string}")
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1000,
    ofid = -1000,
    typeId = 3)
@JsonPropertyOrder(value = {"Zipcode","Company","Street","City","State","Country"})
public final class Address implements com.prilavia.rog.log.test.unit.messages.proto.IAddress {

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Static definitions
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public static final Address[] EMPTY_ARRAY = new Address[0];

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Field definitions
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    private boolean readOnly;

    // Immutable form of the content. After message() builds from a builder, it is kept alongside
    // _protoBuilder as a cache, and builder() drops it as soon as any edit starts.
    private com.prilavia.rog.log.test.unit.messages.proto.Model.Address _protoMessage;
    
    // Mutable form of the content. When non-null it wins over _protoMessage in messageOrBuilder()
    // and makes isDirty() true, because it may hold edits newer than any built message.
    private com.prilavia.rog.log.test.unit.messages.proto.Model.Address.Builder _protoBuilder;

    // Starts with neither a message nor a builder; the first read or write creates an empty
    // builder.
    public Address() {}

    Address(com.prilavia.rog.log.test.unit.messages.proto.Model.Address protoMessage) {
        // A null message leaves the empty state. Otherwise the message is held without a builder,
        // so reads go straight to it until a setter runs.
        if (protoMessage != null) message(protoMessage);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Creation Methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public static Address create() {
        return new Address();
    }

    public static Address createFromProtoMessage(com.prilavia.rog.log.test.unit.messages.proto.Model.Address protoMessage) {
        return new Address(protoMessage);
    }

    public static Address createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        // Checked parse failures such as InvalidProtocolBufferException are wrapped in a
        // RuntimeException, and unchecked ones are rethrown as they are, so callers never see a
        // checked exception.
        try {
            return new Address(com.prilavia.rog.log.test.unit.messages.proto.Model.Address.parseFrom(serializedProtoMessage));
        } catch(Exception e) {
            throw (e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e));
        }
    }

    public static Address createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        try {
            final com.google.protobuf.CodedInputStream cis = 
                com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the stream at the bytes left in the buffer. For example, with 40 bytes
            // remaining, the parse fails rather than reading a 41st byte.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Address(com.prilavia.rog.log.test.unit.messages.proto.Model.Address.parseFrom(cis));
        } catch(Exception e) {
            throw (e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e));
        }
    }

    public static Address createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            // The body buffer is read from offset 0, so the whole packet body is taken as one
            // message.
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = 
                com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            // Limits the parse to the packet body length.
            cis.setSizeLimit(buffer.getLength());
            return new Address(com.prilavia.rog.log.test.unit.messages.proto.Model.Address.parseFrom(cis));
        } catch(Exception e) {
            throw (e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e));
        }
    }

    // Same as the byte-array form of createFromSerializedProtoMessage, including its exception
    // wrapping.
    public static Address createFrom(byte[] serialized) {
        return createFromSerializedProtoMessage(serialized);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Housekeeping methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    private final void clearCachedFieldValues() {
    }

    // Each clear goes through builder(), so afterwards the object holds an empty builder. Unlike
    // the setters, this does not check the read-only flag.
    public final void clearContent() {
        clearZipcode();
        clearCompany();
        clearStreet();
        clearCity();
        clearState();
        clearCountry();
    }

    // Only the first array element is used, one bit per field: 1 Zipcode, 2 Company, 4 Street, 8
    // City, 16 State, 32 Country. For example, with only Company and City present, the bits end up
    // as 2 | 8 = 10 and every other bit is cleared.
    public final void syncFieldBitmask() {
        if (hasZipcode())
            _fieldBitmask[0] |= 1l;
        else
            _fieldBitmask[0] &= ~1l;
        if (hasCompany())
            _fieldBitmask[0] |= 2l;
        else
            _fieldBitmask[0] &= ~2l;
        if (hasStreet())
            _fieldBitmask[0] |= 4l;
        else
            _fieldBitmask[0] &= ~4l;
        if (hasCity())
            _fieldBitmask[0] |= 8l;
        else
            _fieldBitmask[0] &= ~8l;
        if (hasState())
            _fieldBitmask[0] |= 16l;
        else
            _fieldBitmask[0] &= ~16l;
        if (hasCountry())
            _fieldBitmask[0] |= 32l;
        else
            _fieldBitmask[0] &= ~32l;
    }

    // Works the opposite way from syncFieldBitmask: every field whose bit is 0 is cleared, and a
    // set bit only keeps a field and cannot bring back a value. With a mask of 10, Zipcode,
    // Street, State and Country are cleared.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1l) == 0l) clearZipcode();
        if ((_fieldBitmask[0] & 2l) == 0l) clearCompany();
        if ((_fieldBitmask[0] & 4l) == 0l) clearStreet();
        if ((_fieldBitmask[0] & 8l) == 0l) clearCity();
        if ((_fieldBitmask[0] & 16l) == 0l) clearState();
        if ((_fieldBitmask[0] & 32l) == 0l) clearCountry();
    }

    // --------------------
    // Internal Builder And Message methods
    // --------------------
    private final com.prilavia.rog.log.test.unit.messages.proto.Model.Address.Builder builder() {
        // The builder is about to be edited, so a message cached from it would go stale and is
        // dropped.
        if(_protoBuilder != null) {
            if(_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        } else if(_protoMessage != null) {
            // Turns the held message into a builder by merging its fields, then releases the
            // message so only the builder is current.
            _protoBuilder = com.prilavia.rog.log.test.unit.messages.proto.Model.Address.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
        } else _protoBuilder = com.prilavia.rog.log.test.unit.messages.proto.Model.Address.newBuilder();
        return _protoBuilder;
    }

    // Returns the cached message if there is one. Otherwise it builds one from the builder and
    // caches it while keeping the builder, so the next builder() call drops the cache again.
    public final com.prilavia.rog.log.test.unit.messages.proto.Model.Address message() {
        if(_protoMessage != null) return _protoMessage;
        else if(_protoBuilder != null) _protoMessage = _protoBuilder.build();
        else {
            // With no state at all, this builds a default empty message and discards the builder,
            // which leaves the object in message-only state.
            _protoBuilder = com.prilavia.rog.log.test.unit.messages.proto.Model.Address.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
        }
        return _protoMessage;
    }

    // The builder is preferred because it carries the latest edits. If nothing exists yet, an
    // empty builder is created, so even a read on a new object leaves it dirty.
    private final com.prilavia.rog.log.test.unit.messages.proto.Model.AddressOrBuilder messageOrBuilder() {
        if(_protoBuilder != null) return _protoBuilder;
        else if(_protoMessage != null) return _protoMessage;
        else _protoBuilder = com.prilavia.rog.log.test.unit.messages.proto.Model.Address.newBuilder();
        return _protoBuilder;
    }

    // Replaces the whole content and discards any pending builder edits.
    private final void message(com.prilavia.rog.log.test.unit.messages.proto.Model.Address val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // --------------------
    // Internal Dirty Detection
    // --------------------
    public final boolean isDirty() {
        // True while a builder exists or nothing has been built yet; false only in message-only
        // state.
        return _protoBuilder != null || _protoMessage == null;
    }

    // --------------------
    // Datagram Operations (public)
    // --------------------
     public final void setAsReadOnly() {
        // One-way, since nothing in this class sets the flag back to false. Only the set methods
        // check it; clear, desync and deserialize methods do not.
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Field Accessors
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public static final int getZipcodeFieldId() {
        return 32733;
    }

    @JsonProperty("Zipcode")
    public final void setZipcode(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The short is widened when handed to the builder, so a value set here always fits back
        // into a short.
        builder().setZipcode(val);
    }

    @JsonProperty("Zipcode")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getZipcode() {
        // An unset Zipcode reads as 0, and JsonInclude ALWAYS puts it in JSON even then. The cast
        // narrows whatever the message holds to a short.
        return messageOrBuilder().hasZipcode() ? (short)messageOrBuilder().getZipcode() : (short)0;
    }

    public final void clearZipcode() {
        builder().clearZipcode();
    }

    public final boolean hasZipcode() {
        return messageOrBuilder().hasZipcode();
    }

    public static final int getCompanyFieldId() {
        return 32737;
    }

    @JsonProperty("Company")
    public final void setCompany(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the field rather than storing anything, so hasCompany() becomes
        // false.
        if(val != null) builder().setCompany(val);
        else builder().clearCompany();
    }

    @JsonProperty("Company")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCompany() {
        // Returns null when the field is unset, and NON_NULL then leaves Company out of the JSON.
        return messageOrBuilder().hasCompany() ? messageOrBuilder().getCompany() : null;
    }

    @JsonIgnore
    public final void lendCompany(XString val) {
        // A null, uninitialized or null-valued XString clears the field. An immutable one has its
        // value copied in, and a mutable one is rejected with IllegalArgumentException, so callers
        // must lend only immutable values.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setCompany((String)null);
        } else if(val.isImmutable()) {
            setCompany(val.getValue());
        } else throw new IllegalArgumentException("value is mutable");
    }

    @JsonIgnore
    public final void setCompanyFrom(long val) {
        // Stores the decimal text of the number; for example, -42 becomes "-42".
        setCompany(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getCompanyTo(XString.Factory<T> factory) {
        final String val = getCompany();
        // When the field is unset the factory is not called and null is returned; otherwise it is
        // called with false as its second argument.
        if( val != null ) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setCompanyFrom(XString val) {
        // Unlike lendCompany, this accepts a mutable XString and does not check whether it is
        // initialized; a null XString clears the field.
        setCompany(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getCompanyTo(XString val) {
        // When the field is unset, null is written into val, and val itself must not be null.
        val.setValue(getCompany());
    }

    @JsonIgnore
    public final XString getCompanyUnsafe() {
        // Each call creates a new XString that wraps the current value, or null when the field is
        // unset.
        return com.prilavia.lang.XString.create(getCompany());
    }

    public final void clearCompany() {
        builder().clearCompany();
    }

    public final boolean hasCompany() {
        return messageOrBuilder().hasCompany();
    }

    public static final int getStreetFieldId() {
        return 32736;
    }

    @JsonProperty("Street")
    public final void setStreet(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears Street, in the same way as setCompany.
        if(val != null) builder().setStreet(val);
        else builder().clearStreet();
    }

    @JsonProperty("Street")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStreet() {
        return messageOrBuilder().hasStreet() ? messageOrBuilder().getStreet() : null;
    }

    @JsonIgnore
    public final void lendStreet(XString val) {
        // Accepts only immutable values and clears Street on a null or uninitialized XString.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStreet((String)null);
        } else if(val.isImmutable()) {
            setStreet(val.getValue());
        } else throw new IllegalArgumentException("value is mutable");
    }

    @JsonIgnore
    public final void setStreetFrom(long val) {
        setStreet(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getStreetTo(XString.Factory<T> factory) {
        final String val = getStreet();
        if( val != null ) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setStreetFrom(XString val) {
        setStreet(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getStreetTo(XString val) {
        // Writes null into val when Street is unset.
        val.setValue(getStreet());
    }

    @JsonIgnore
    public final XString getStreetUnsafe() {
        return com.prilavia.lang.XString.create(getStreet());
    }

    public final void clearStreet() {
        builder().clearStreet();
    }

    public final boolean hasStreet() {
        return messageOrBuilder().hasStreet();
    }

    public static final int getCityFieldId() {
        return 32735;
    }

    @JsonProperty("City")
    public final void setCity(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears City rather than storing an empty value.
        if(val != null) builder().setCity(val);
        else builder().clearCity();
    }

    @JsonProperty("City")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCity() {
        return messageOrBuilder().hasCity() ? messageOrBuilder().getCity() : null;
    }

    @JsonIgnore
    public final void lendCity(XString val) {
        // A mutable XString is rejected here, although setCityFrom(XString) accepts it.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setCity((String)null);
        } else if(val.isImmutable()) {
            setCity(val.getValue());
        } else throw new IllegalArgumentException("value is mutable");
    }

    @JsonIgnore
    public final void setCityFrom(long val) {
        setCity(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getCityTo(XString.Factory<T> factory) {
        final String val = getCity();
        if( val != null ) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setCityFrom(XString val) {
        setCity(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getCityTo(XString val) {
        val.setValue(getCity());
    }

    @JsonIgnore
    public final XString getCityUnsafe() {
        return com.prilavia.lang.XString.create(getCity());
    }

    public final void clearCity() {
        builder().clearCity();
    }

    public final boolean hasCity() {
        return messageOrBuilder().hasCity();
    }

    public static final int getStateFieldId() {
        return 32734;
    }

    @JsonProperty("State")
    public final void setState(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears State.
        if(val != null) builder().setState(val);
        else builder().clearState();
    }

    @JsonProperty("State")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getState() {
        return messageOrBuilder().hasState() ? messageOrBuilder().getState() : null;
    }

    @JsonIgnore
    public final void lendState(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setState((String)null);
        } else if(val.isImmutable()) {
            setState(val.getValue());
        } else throw new IllegalArgumentException("value is mutable");
    }

    @JsonIgnore
    public final void setStateFrom(long val) {
        setState(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getStateTo(XString.Factory<T> factory) {
        final String val = getState();
        // Returns null without calling the factory when State is unset.
        if( val != null ) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setStateFrom(XString val) {
        setState(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getStateTo(XString val) {
        val.setValue(getState());
    }

    @JsonIgnore
    public final XString getStateUnsafe() {
        return com.prilavia.lang.XString.create(getState());
    }

    public final void clearState() {
        builder().clearState();
    }

    public final boolean hasState() {
        return messageOrBuilder().hasState();
    }

    public static final int getCountryFieldId() {
        return 32732;
    }

    @JsonProperty("Country")
    public final void setCountry(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears Country.
        if(val != null) builder().setCountry(val);
        else builder().clearCountry();
    }

    @JsonProperty("Country")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCountry() {
        return messageOrBuilder().hasCountry() ? messageOrBuilder().getCountry() : null;
    }

    @JsonIgnore
    public final void lendCountry(XString val) {
        // The same null, immutable and mutable rules as the other lend methods apply to Country.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setCountry((String)null);
        } else if(val.isImmutable()) {
            setCountry(val.getValue());
        } else throw new IllegalArgumentException("value is mutable");
    }

    @JsonIgnore
    public final void setCountryFrom(long val) {
        setCountry(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getCountryTo(XString.Factory<T> factory) {
        final String val = getCountry();
        if( val != null ) return factory.create(val, false);
        else return null;
    }

    @JsonIgnore
    public final void setCountryFrom(XString val) {
        setCountry(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getCountryTo(XString val) {
        val.setValue(getCountry());
    }

    @JsonIgnore
    public final XString getCountryUnsafe() {
        return com.prilavia.lang.XString.create(getCountry());
    }

    public final void clearCountry() {
        builder().clearCountry();
    }

    public final boolean hasCountry() {
        return messageOrBuilder().hasCountry();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Serialization Methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public final byte[] serializeToByteArray() {
        // sync() does nothing in this class. message() builds the bytes, and the builder() call
        // that follows turns the content back into a builder and drops the cached message, so the
        // object is dirty after every serialization.
        sync();
        final byte[] val = message().toByteArray();
        builder();
        return val;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a fresh array, so the buffer starts at position 0 with its limit at the serialized
        // length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    
    public final boolean isBufferBacked() {
        // The content lives in protobuf objects, not in a backing buffer.
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() { 
        // Serializes the whole message only to measure it, so calling this before
        // serializeToNative serializes twice.
        return serializeToByteArray().length; 
    }

    public final int serializeToNative(long address, int addressOffset) {
        final byte[] buffer = serializeToByteArray();
        // Bytes pass through a temporary buffer that is disposed after the copy. The caller must
        // provide native memory with room for the full length at address plus addressOffset.
        final IOBuffer buf = IOBuffer.create(buffer.length, true);
        buf.getBufferUnsafe().put(buffer, 0, buffer.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, buffer.length);
        buf.dispose();
        return buffer.length;
    }

    public final Address deserializeFromByteArray(byte[] bytes) {
        com.prilavia.rog.log.test.unit.messages.proto.Model.Address val;
        try {
            // A failed parse throws before message(val) runs, so the current content stays as it
            // was.
            val = com.prilavia.rog.log.test.unit.messages.proto.Model.Address.parseFrom(bytes);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException( e );
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final Address deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        com.prilavia.rog.log.test.unit.messages.proto.Model.Address val;
        // mark and reset put the buffer's position back after parsing, even when it fails, so the
        // caller's buffer looks unread. This replaces any mark the caller had set.
        buffer.mark();
        try {
            val = com.prilavia.rog.log.test.unit.messages.proto.Model.Address.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException( e );
        } catch (java.io.IOException e) { 
            throw new RuntimeException( e );
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
    }

    public final Address deserializeFromNative(long address, int addressOffset, int length) { 
        // Copies length bytes from address plus addressOffset into a temporary buffer, then parses
        // them with deserializeFromByteBuffer.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        // The buffer taken for parsing is released back before the temporary buffer is disposed.
        buf.releaseBuffer().dispose();
        return this;
    }
    
    // Lifecycle is trivial here: there is no reference counting, acquire returns the same object,
    // the owner count is Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final Address acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Immutable and Copying methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public final Object clone() {
        // Copies only the fields that are present, through the setters, so unset fields stay
        // unset. The read-only flag and the bitmask are not copied, and the clone holds an
        // editable builder.
        final Address clonee = Address.create();
        if (this.hasZipcode()) {
            clonee.setZipcode(getZipcode());
        }
        if (this.hasCompany()) {
            clonee.setCompany(getCompany());
        }
        if (this.hasStreet()) {
            clonee.setStreet(getStreet());
        }
        if (this.hasCity()) {
            clonee.setCity(getCity());
        }
        if (this.hasState()) {
            clonee.setState(getState());
        }
        if (this.hasCountry()) {
            clonee.setCountry(getCountry());
        }
        return clonee;
    }

    public final com.prilavia.rog.log.test.unit.messages.proto.Address copy() {
        // A new instance filled by copyInto, so it ends with a synced bitmask, which clone() does
        // not set.
        final com.prilavia.rog.log.test.unit.messages.proto.Address copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(com.prilavia.rog.log.test.unit.messages.proto.Address copy) {
        // A read-only target is rejected before anything in it changes.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        sync();
        // The target is cleared, then its content is replaced wholesale by the message given
        // below.
        copy.clearContent();
        // A builder is cloned before building, so later edits here never reach the copy. A held
        // message is shared as is, since protobuf messages are immutable. In the empty case,
        // builder() creates an empty builder in this object.
        if (_protoBuilder != null) copy.message(_protoBuilder.clone().build());
        else if (_protoMessage != null) copy.message(message());
        else copy.message(builder().clone().build());
        // Sets the target's bitmask to match the fields it now holds.
        copy.syncFieldBitmask();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Validation methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public final boolean isValid() {
        // No validation rules exist, so this is always true.
        return true;
    }

    // Adds nothing to results.
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Debug methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append( "{" );
        // c counts the fields already written, so only the first one has no leading comma. For
        // example, Zipcode 123 and City Paris give {Zipcode=123,City=Paris}, and an empty object
        // gives {}. Unlike the JSON form, an unset Zipcode is left out.
        int c = 0;
        if( hasZipcode() )
            builder.append( 0 == c++ ? "" : "," ).append( "Zipcode=" ).append( getZipcode() );
        if( hasCompany() )
            builder.append( 0 == c++ ? "" : "," ).append( "Company=" ).append( getCompany() );
        if( hasStreet() )
            builder.append( 0 == c++ ? "" : "," ).append( "Street=" ).append( getStreet() );
        if( hasCity() )
            builder.append( 0 == c++ ? "" : "," ).append( "City=" ).append( getCity() );
        if( hasState() )
            builder.append( 0 == c++ ? "" : "," ).append( "State=" ).append( getState() );
        if( hasCountry() )
            builder.append( 0 == c++ ? "" : "," ).append( "Country=" ).append( getCountry() );
        builder.append( "}" );
        return builder.toString();
    }
}
