/*
 * Holds one customer record as a protobuf Model.Customer, kept either as a built message or as a
 * builder, and converts it to and from protobuf bytes, byte buffers, packets and JSON. Reads go
 * through messageOrBuilder() and writes go through builder(), which moves state out of the
 * immutable message into a builder and tells the base node that its message is gone. message() and
 * sync() build the message again and hand it back to the base node. Setters check the read-only
 * flag and report each change through recordFieldUpdate before they write. The nested Address is
 * cached as an object and copied into the proto only on set or sync, and a presence bitmask lets
 * JSON round trips keep track of which fields were set.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

/**
 * The factory annotation ties the class to Factory with the same three type codes the constructor
 * passes to the base node. Jackson writes the keys in the listed order, with xRogType first.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = (byte)4)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "xRogType","customerId","CreateDate","LastModified","IsVIP","LastOrderId","Long2","Integer1",
        "Integer2","FirstName","LastName","Address","AmbiguousField"
})
public final class Customer extends com.prilavia.rog.impl.RogNode implements ICustomer, com.prilavia.rog.IRogJsonizable
{
    // A zero-length array has no slots to fill, so this one instance can be handed out wherever an
    // empty result is needed.
    public static final Customer[] EMPTY_ARRAY = new Customer[0];

    // These field ids are used by the RogField accessors and by setFieldValue. Bit (id - 4) of
    // _fieldBitmask marks each field, so customerId (4) is 0x1 and ambiguousField (15) is 0x800.
    private static final int _fidCustomerId = 4;
    private static final int _fidCreateDate = 5;
    private static final int _fidLastModified = 6;
    private static final int _fidIsVIP = 7;
    private static final int _fidLastOrderId = 8;
    private static final int _fidLong2 = 9;
    private static final int _fidInteger1 = 10;
    private static final int _fidInteger2 = 11;
    private static final int _fidFirstName = 12;
    private static final int _fidLastName = 13;
    private static final int _fidAddress = 14;
    private static final int _fidAmbiguousField = 15;

    // Generic accessor for customerId. setValue turns null into a clear and otherwise unboxes and
    // calls the node's setter, so the read-only check and update recording still apply. getValue
    // boxes the primitive, so an unset field reads as 0, not null.
    private static final com.prilavia.rog.impl.RogField<Customer, Long> _idxCustomerId = new com.prilavia.rog.impl.RogField<Customer, Long>(
        _fidCustomerId, "customerId", Customer.class, "customerId", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Long value)
        {
           if (value == null)
               node.clearCustomerId();
           else
               node.setCustomerId(value.longValue());
        }

        @Override
        public final Long getValue(Customer node)
        {
           return Long.valueOf(node.getCustomerId());
        }
    };
    // Unlike the primitive accessors, getValue here returns null when createDate is unset, and
    // each call gives a fresh Date built from the stored milliseconds.
    private static final com.prilavia.rog.impl.RogField<Customer, java.util.Date> _idxCreateDate = new com.prilavia.rog.impl.RogField<Customer, java.util.Date>(
        _fidCreateDate, "createDate", Customer.class, "createDate", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, java.util.Date value)
        {
           if (value == null)
               node.clearCreateDate();
           else
               node.setCreateDate(value);
        }

        @Override
        public final java.util.Date getValue(Customer node)
        {
           return node.getCreateDate();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, java.util.Date> _idxLastModified = new com.prilavia.rog.impl.RogField<Customer, java.util.Date>(
        _fidLastModified, "lastModified", Customer.class, "lastModified", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, java.util.Date value)
        {
           if (value == null)
               node.clearLastModified();
           else
               node.setLastModified(value);
        }

        @Override
        public final java.util.Date getValue(Customer node)
        {
           return node.getLastModified();
        }
    };
    // An unset isVIP reads as Boolean.FALSE through getValue, so callers cannot tell unset from
    // false without hasIsVIP.
    private static final com.prilavia.rog.impl.RogField<Customer, Boolean> _idxIsVIP = new com.prilavia.rog.impl.RogField<Customer, Boolean>(
        _fidIsVIP, "isVIP", Customer.class, "isVIP", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Boolean value)
        {
           if (value == null)
               node.clearIsVIP();
           else
               node.setIsVIP(value.booleanValue());
        }

        @Override
        public final Boolean getValue(Customer node)
        {
           return Boolean.valueOf(node.getIsVIP());
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, Long> _idxLastOrderId = new com.prilavia.rog.impl.RogField<Customer, Long>(
        _fidLastOrderId, "lastOrderId", Customer.class, "lastOrderId", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Long value)
        {
           if (value == null)
               node.clearLastOrderId();
           else
               node.setLastOrderId(value.longValue());
        }

        @Override
        public final Long getValue(Customer node)
        {
           return Long.valueOf(node.getLastOrderId());
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, Long> _idxLong2 = new com.prilavia.rog.impl.RogField<Customer, Long>(
        _fidLong2, "long2", Customer.class, "long2", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Long value)
        {
           if (value == null)
               node.clearLong2();
           else
               node.setLong2(value.longValue());
        }

        @Override
        public final Long getValue(Customer node)
        {
           return Long.valueOf(node.getLong2());
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, Integer> _idxInteger1 = new com.prilavia.rog.impl.RogField<Customer, Integer>(
        _fidInteger1, "integer1", Customer.class, "integer1", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Integer value)
        {
           if (value == null)
               node.clearInteger1();
           else
               node.setInteger1(value.intValue());
        }

        @Override
        public final Integer getValue(Customer node)
        {
           return Integer.valueOf(node.getInteger1());
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, Integer> _idxInteger2 = new com.prilavia.rog.impl.RogField<Customer, Integer>(
        _fidInteger2, "integer2", Customer.class, "integer2", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Integer value)
        {
           if (value == null)
               node.clearInteger2();
           else
               node.setInteger2(value.intValue());
        }

        @Override
        public final Integer getValue(Customer node)
        {
           return Integer.valueOf(node.getInteger2());
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, String> _idxFirstName = new com.prilavia.rog.impl.RogField<Customer, String>(
        _fidFirstName, "firstName", Customer.class, "firstName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, String value)
        {
           if (value == null)
               node.clearFirstName();
           else
               node.setFirstName(value);
        }

        @Override
        public final String getValue(Customer node)
        {
           return node.getFirstName();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, String> _idxLastName = new com.prilavia.rog.impl.RogField<Customer, String>(
        _fidLastName, "lastName", Customer.class, "lastName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, String value)
        {
           if (value == null)
               node.clearLastName();
           else
               node.setLastName(value);
        }

        @Override
        public final String getValue(Customer node)
        {
           return node.getLastName();
        }
    };
    // getValue returns the node's cached Address object, not a copy, so edits to it reach the
    // proto only when sync() runs.
    private static final com.prilavia.rog.impl.RogField<Customer, Address> _idxAddress = new com.prilavia.rog.impl.RogField<Customer, Address>(
        _fidAddress, "address", Customer.class, "address", Address.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Address value)
        {
           if (value == null)
               node.clearAddress();
           else
               node.setAddress(value);
        }

        @Override
        public final Address getValue(Customer node)
        {
           return node.getAddress();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Customer, String> _idxAmbiguousField = new com.prilavia.rog.impl.RogField<Customer, String>(
        _fidAmbiguousField, "ambiguousField", Customer.class, "ambiguousField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, String value)
        {
           if (value == null)
               node.clearAmbiguousField();
           else
               node.setAmbiguousField(value);
        }

        @Override
        public final String getValue(Customer node)
        {
           return node.getAmbiguousField();
        }
    };
    // Holds only this class's twelve accessors. The capacity also leaves room for the base class's
    // field count.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<>(com.prilavia.rog.impl.RogNode.getFields().size()+12);
    // Entries are added in field-id order, 4 through 15, so the list index of each accessor is its
    // id minus 4.
    static
    {
        fields.add(Customer._idxCustomerId);
        fields.add(Customer._idxCreateDate);
        fields.add(Customer._idxLastModified);
        fields.add(Customer._idxIsVIP);
        fields.add(Customer._idxLastOrderId);
        fields.add(Customer._idxLong2);
        fields.add(Customer._idxInteger1);
        fields.add(Customer._idxInteger2);
        fields.add(Customer._idxFirstName);
        fields.add(Customer._idxLastName);
        fields.add(Customer._idxAddress);
        fields.add(Customer._idxAmbiguousField);
    }

    // A single long holds the twelve presence bits and is written to JSON as _xFieldBitmask_.
    // _protoMessage is the last built snapshot, and it can sit beside _protoBuilder until the next
    // builder() call drops it.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];        private Model.Customer _protoMessage;
    // Holds pending edits. Whenever it is non-null, reads come from it rather than from
    // _protoMessage.
    private Model.Customer.Builder _protoBuilder;
        // Caches the Address object made from the proto sub-message. getAddress() fills it only
        // while it is null, which is why it must be cleared before a new message is installed.
        private Address _usrAddress;

    // Makes an empty node with no id and no message. The proto state is created on first access.
    Customer()
    {
        this(null, null);
    }

    // With a null message, the base node is given a null message, and a builder appears lazily on
    // the first read or write.
    Customer(final com.eaio.uuid.UUID id, final Model.Customer protoMessage)
    {
        super((short) -1000, (short) -1000, (short) 4, id, true);
        // message() also fills the Address cache when the incoming message has an address.
        if (protoMessage != null) message(protoMessage);
        else setMessage((byte) 4, null);
    }

    // Both create overloads delegate to Factory, one letting it choose the id and one passing the
    // given UUID.
    public static Customer create()
    {
        return Factory.createCustomer();
    }

    public static Customer create(final com.eaio.uuid.UUID id)
    {
        return Factory.createCustomer(id);
    }

    public static Customer createFromProtoMessage(final Model.Customer protoMessage)
    {
        return Factory.createCustomerFromProtoMessage(protoMessage);
    }

    // The three overloads accept a ByteBuffer, a byte array or a packet, and all hand the parsing
    // to Factory.
    public static Customer createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return Factory.createCustomerFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Customer createFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return Factory.createCustomerFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Customer createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return Factory.createCustomerFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Identical to {@link #createFromSerializedProtoMessage(byte[] serializedProtoMessage)}
     */
    public static Customer createFrom(final byte[] serializedProtoMessage)
    {
        // Identical to createFromSerializedProtoMessage(<payload of type byte[]>)
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // createFromRawJson and createFromJson delegate to separate Factory methods for the two JSON
    // forms.
    public static Customer createFromRawJson(final String json)
    {
        return Factory.createCustomerFromRawJson(json);
    }

    public static Customer createFromJson(final String json)
    {
        return Factory.createCustomerFromJson(json);
    }

    // Lets Jackson emit the node type under xRogType on every write, even though the getter is
    // private.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) private short getXRogType() {return getType();}
    // Only the Address value is cached. Dropping it forces getAddress() to rebuild from whatever
    // message is installed next.
    private void clearCachedFieldValues() {_usrAddress = null;}

    // Clears every field through builder(), so afterwards the node is backed by a builder and
    // isDirty() is true.
    public final void clearContent()
    {
        clearCustomerId();
        clearCreateDate();
        clearLastModified();
        clearIsVIP();
        clearLastOrderId();
        clearLong2();
        clearInteger1();
        clearInteger2();
        clearFirstName();
        clearLastName();
        // Empties the Address object itself before dropping the reference, so any other holder of
        // that same Address sees it emptied too.
        if (getAddress() != null) getAddress().clearContent();
        clearAddress();
        clearAmbiguousField();
    }

    // Copies the has-state of each field into its bit of _fieldBitmask, setting the bit when the
    // field is present and clearing it otherwise. Example: with only customerId and firstName set,
    // the mask becomes 0x1 | 0x100 = 0x101.
    public final void syncFieldBitmask()
    {
        if (hasCustomerId()) this._fieldBitmask[0] |= 0x1;
        else this._fieldBitmask[0] &= ~0x1;
        if (hasCreateDate()) this._fieldBitmask[0] |= 0x2;
        else this._fieldBitmask[0] &= ~0x2;
        if (hasLastModified()) this._fieldBitmask[0] |= 0x4;
        else this._fieldBitmask[0] &= ~0x4;
        if (hasIsVIP()) this._fieldBitmask[0] |= 0x8;
        else this._fieldBitmask[0] &= ~0x8;
        if (hasLastOrderId()) this._fieldBitmask[0] |= 0x10;
        else this._fieldBitmask[0] &= ~0x10;
        if (hasLong2()) this._fieldBitmask[0] |= 0x20;
        else this._fieldBitmask[0] &= ~0x20;
        if (hasInteger1()) this._fieldBitmask[0] |= 0x40;
        else this._fieldBitmask[0] &= ~0x40;
        if (hasInteger2()) this._fieldBitmask[0] |= 0x80;
        else this._fieldBitmask[0] &= ~0x80;
        if (hasFirstName()) this._fieldBitmask[0] |= 0x100;
        else this._fieldBitmask[0] &= ~0x100;
        if (hasLastName()) this._fieldBitmask[0] |= 0x200;
        else this._fieldBitmask[0] &= ~0x200;
        // Address has no bit of its own in this mask. Instead, the nested Address, if present,
        // updates its own mask.
        if (getAddress() != null) {getAddress().syncFieldBitmask();}
        if (hasAmbiguousField()) this._fieldBitmask[0] |= 0x800;
        else this._fieldBitmask[0] &= ~0x800;
    }

    // Reverses syncFieldBitmask after a JSON read. Each field whose bit is zero is cleared, so
    // fields that JSON wrote only as defaults become unset again.
    public final void desyncFieldBitmask()
    {
        // Example: customerId was unset, so JSON carried "customerId":0 and bit 0x1 was 0. Reading
        // the JSON sets it to 0, and this line clears it back to unset.
        if ((this._fieldBitmask[0] & 0x1) == 0x0) clearCustomerId();
        if ((this._fieldBitmask[0] & 0x2) == 0x0) clearCreateDate();
        if ((this._fieldBitmask[0] & 0x4) == 0x0) clearLastModified();
        if ((this._fieldBitmask[0] & 0x8) == 0x0) clearIsVIP();
        if ((this._fieldBitmask[0] & 0x10) == 0x0) clearLastOrderId();
        if ((this._fieldBitmask[0] & 0x20) == 0x0) clearLong2();
        if ((this._fieldBitmask[0] & 0x40) == 0x0) clearInteger1();
        if ((this._fieldBitmask[0] & 0x80) == 0x0) clearInteger2();
        if ((this._fieldBitmask[0] & 0x100) == 0x0) clearFirstName();
        if ((this._fieldBitmask[0] & 0x200) == 0x0) clearLastName();
        // Bit 0x400 is not consulted here; the nested Address instead applies its own mask.
        if (getAddress() != null) {getAddress().desyncFieldBitmask();}
        if ((this._fieldBitmask[0] & 0x800) == 0x0) clearAmbiguousField();
    }

    // Returns the builder that all writes go to. Every path leaves _protoMessage null, so a stale
    // snapshot is never served after an edit.
    private Model.Customer.Builder builder()
    {
        // A builder already exists. Any snapshot beside it came from message() and may fall behind
        // the coming edit, so it is dropped.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                // The base node is also told its message is gone, so it does not keep an outdated
                // one.
                this.setMessage((byte) 4, null);
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.Customer.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            this.setMessage((byte) 4, null);
            return _protoBuilder;
        } else {
            _protoBuilder = Model.Customer.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the current message, building it from the builder if needed. The builder is kept, so
    // the next write continues from it and builder() then drops this snapshot.
    public final Model.Customer message()
    {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // With neither form present, an empty message carrying only the type is built, and the
            // temporary builder is discarded, so the node is left message-backed.
            _protoBuilder = Model.Customer.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path: it prefers the builder, because it holds the newest edits. If neither form exists
    // it starts one, which is why even a read can create a builder.
    private Model.CustomerOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Model.Customer.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Installs a parsed or given message as the only state, dropping any builder. It refills the
    // Address cache and hands the message to the base node.
    private void message(final Model.Customer val)
    {
        _protoMessage = val;
        _protoBuilder = null;
        // Called only for its side effect of caching the Address. Callers that replace content
        // clear the cache first, or the old Address would survive.
        getAddress();
        this.setMessage((byte) 4, val);
    }

    // True while edits sit in a builder or no message has been built. A freshly deserialized node
    // is the only state shown that reads false.
    public final boolean isDirty() {return _protoBuilder != null || _protoMessage == null;}

    // sync() builds and registers the message, which is read back from the base node. builder()
    // then moves state into a builder again, so the returned message stays as captured while later
    // edits go elsewhere.
    @Override
    public final Model.Customer serializeToProtobuf()
    {
        this.sync();
        final Model.Customer message = (Model.Customer) this.getMessage();
        builder();
        return message;
    }

    // Writes with the shared Factory mapper without touching the bitmask, so _xFieldBitmask_
    // carries whatever was last synced.
    public final String serializeToRawJson()
    {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            // The bytes are decoded as UTF-8 to match what the mapper writes.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e)
        {
            // Runtime exceptions pass through as they are, and checked ones are wrapped so the
            // method needs no throws clause.
            if (e instanceof RuntimeException) throw ((RuntimeException) e);
            else throw new RuntimeException(e);
        }
    }

    // Refreshes the presence bits first, so a reader can use desyncFieldBitmask to restore which
    // fields were unset.
    @Override
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The cast throws ClassCastException for any message that is not a Model.Customer.
    @SuppressWarnings("unchecked")
    @Override
    public final Customer deserializeFromProtobuf(final com.google.protobuf.Message message)
    {
        // Must run before message(), because getAddress() fills the cache only when it is null.
        clearCachedFieldValues();
        message((Model.Customer) message);
        return this;
    }

    // Fills this same instance rather than making a new one. Any failure, including bad JSON,
    // comes out as a RuntimeException.
    public final Customer deserializeFromRawJson(final java.lang.String json)
    {
        try
        {
            // Starting from empty means a field absent from the JSON ends unset instead of keeping
            // an old value. This also empties the old Address object.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    // Expects JSON written by serializeToJson, whose bitmask tells which fields to clear after the
    // plain read.
    @Override
    public final Customer deserializeFromJson(final java.lang.String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Marks the nested Address read-only as well. getAddress() may create it from the proto first,
    // so the cached object is the one that gets locked.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getAddress()!= null) {getAddress().setAsReadOnly();}
    }

    // Returns a fixed number that differs from _fidCustomerId; setFieldValue uses the _fid value,
    // not this one.
    public static final int getCustomerIdFieldId()
    {
        return 32737;
    }

    // The old value is read before builder() is called. An unset field reads 0, so setting 0 on an
    // unset field records no update but still marks it present.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="customerId")
    public final void setCustomerId(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getCustomerId();
        if (val != old) recordFieldUpdate(_idxCustomerId, Long.valueOf(old), Long.valueOf(val));
        builder().setCustomerId(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="customerId") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCustomerId()
    {
        // Reads 0 when unset. hasCustomerId() is the only way to tell unset from an explicit 0.
        return (messageOrBuilder().hasCustomerId() ? messageOrBuilder().getCustomerId() : 0L);
    }

    // Clearing skips the read-only check and records no update; it only goes through builder().
    @Override
    public final void clearCustomerId()
    {
        builder().clearCustomerId();
    }

    @Override
    public final boolean hasCustomerId()
    {
        return messageOrBuilder().hasCustomerId();
    }

    public static final int getCreateDateFieldId()
    {
        return 32733;
    }

    // Stores the date as epoch milliseconds, so only the instant is kept and the Date object
    // itself is not retained.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="CreateDate")
    public final void setCreateDate(final java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Date old = getCreateDate();
        // An update is recorded only when the value really changes. null over null records
        // nothing, and a Date equal to the stored instant records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) recordFieldUpdate(_idxCreateDate, old, val);
        if (val != null) builder().setCreateDate(val.getTime());
        else builder().clearCreateDate();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="CreateDate") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getCreateDate()
    {
        // Each call builds a new Date, so changing the returned object does not change the node.
        return (messageOrBuilder().hasCreateDate() ? new java.util.Date(messageOrBuilder().getCreateDate()) : null);
    }

    // Any negative value clears the field. Example: with 1000 stored, passing -5 records 1000→null
    // and clears createDate.
    @Override
    public final void setCreateDateAsTimestamp(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getCreateDateAsTimestamp();
        if (val != old) recordFieldUpdate(_idxCreateDate, old >= 0L ? new java.util.Date(old) : null, val >= 0L ? new java.util.Date(val) : null);
        if (val >= 0L) builder().setCreateDate(val);
        else builder().clearCreateDate();
    }

    @Override
    public final long getCreateDateAsTimestamp()
    {
        // Reads -1 when unset. A stored -1 also reads -1, so hasCreateDate() tells the two apart.
        return (messageOrBuilder().hasCreateDate() ? messageOrBuilder().getCreateDate() : -1L);
    }

    @Override
    public final void clearCreateDate()
    {
        builder().clearCreateDate();
    }

    @Override
    public final boolean hasCreateDate()
    {
        return messageOrBuilder().hasCreateDate();
    }

    public static final int getLastModifiedFieldId()
    {
        return 32732;
    }

    // Follows the same rules as setCreateDate: milliseconds are stored, null clears, and an update
    // is recorded only on a real change.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="LastModified")
    public final void setLastModified(final java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Date old = getLastModified();
        if ((val == null && val != old) || (val != null && !val.equals(old))) recordFieldUpdate(_idxLastModified, old, val);
        if (val != null) builder().setLastModified(val.getTime());
        else builder().clearLastModified();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="LastModified") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getLastModified()
    {
        return (messageOrBuilder().hasLastModified() ? new java.util.Date(messageOrBuilder().getLastModified()) : null);
    }

    // Like setCreateDateAsTimestamp, any negative value clears lastModified.
    @Override
    public final void setLastModifiedAsTimestamp(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getLastModifiedAsTimestamp();
        if (val != old) recordFieldUpdate(_idxLastModified, old >= 0L ? new java.util.Date(old) : null, val >= 0L ? new java.util.Date(val) : null);
        if (val >= 0L) builder().setLastModified(val);
        else builder().clearLastModified();
    }

    @Override
    public final long getLastModifiedAsTimestamp()
    {
        return (messageOrBuilder().hasLastModified() ? messageOrBuilder().getLastModified() : -1L);
    }

    @Override
    public final void clearLastModified()
    {
        builder().clearLastModified();
    }

    @Override
    public final boolean hasLastModified()
    {
        return messageOrBuilder().hasLastModified();
    }

    public static final int getIsVIPFieldId()
    {
        return 32731;
    }

    // Reads false when unset, so setting false on an unset field records no update but still marks
    // it present.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="IsVIP")
    public final void setIsVIP(final boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final boolean old = getIsVIP();
        if (val != old) recordFieldUpdate(_idxIsVIP, Boolean.valueOf(old), Boolean.valueOf(val));
        builder().setIsVIP(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="IsVIP") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getIsVIP()
    {
        return (messageOrBuilder().hasIsVIP() ? messageOrBuilder().getIsVIP() : false);
    }

    @Override
    public final void clearIsVIP()
    {
        builder().clearIsVIP();
    }

    @Override
    public final boolean hasIsVIP()
    {
        return messageOrBuilder().hasIsVIP();
    }

    public static final int getLastOrderIdFieldId()
    {
        return 32730;
    }

    // Same pattern as setCustomerId: the old value is read first, and an update is recorded only
    // when it differs.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="LastOrderId")
    public final void setLastOrderId(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getLastOrderId();
        if (val != old) recordFieldUpdate(_idxLastOrderId, Long.valueOf(old), Long.valueOf(val));
        builder().setLastOrderId(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="LastOrderId") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLastOrderId()
    {
        return (messageOrBuilder().hasLastOrderId() ? messageOrBuilder().getLastOrderId() : 0L);
    }

    @Override
    public final void clearLastOrderId()
    {
        builder().clearLastOrderId();
    }

    @Override
    public final boolean hasLastOrderId()
    {
        return messageOrBuilder().hasLastOrderId();
    }

    public static final int getLong2FieldId()
    {
        return 32729;
    }

    // Same pattern as setCustomerId, with an unset long2 reading as 0.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Long2")
    public final void setLong2(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getLong2();
        if (val != old) recordFieldUpdate(_idxLong2, Long.valueOf(old), Long.valueOf(val));
        builder().setLong2(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Long2") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLong2()
    {
        return (messageOrBuilder().hasLong2() ? messageOrBuilder().getLong2() : 0L);
    }

    @Override
    public final void clearLong2()
    {
        builder().clearLong2();
    }

    @Override
    public final boolean hasLong2()
    {
        return messageOrBuilder().hasLong2();
    }

    public static final int getInteger1FieldId()
    {
        return 32728;
    }

    // An unset integer1 reads 0, so writing 0 records no update while it still sets the presence
    // flag.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Integer1")
    public final void setInteger1(final int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final int old = getInteger1();
        if (val != old) recordFieldUpdate(_idxInteger1, Integer.valueOf(old), Integer.valueOf(val));
        builder().setInteger1(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Integer1") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getInteger1()
    {
        return (messageOrBuilder().hasInteger1() ? messageOrBuilder().getInteger1() : 0);
    }

    @Override
    public final void clearInteger1()
    {
        builder().clearInteger1();
    }

    @Override
    public final boolean hasInteger1()
    {
        return messageOrBuilder().hasInteger1();
    }

    public static final int getInteger2FieldId()
    {
        return 32727;
    }

    // Same pattern as setInteger1.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Integer2")
    public final void setInteger2(final int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final int old = getInteger2();
        if (val != old) recordFieldUpdate(_idxInteger2, Integer.valueOf(old), Integer.valueOf(val));
        builder().setInteger2(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Integer2") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getInteger2()
    {
        return (messageOrBuilder().hasInteger2() ? messageOrBuilder().getInteger2() : 0);
    }

    @Override
    public final void clearInteger2()
    {
        builder().clearInteger2();
    }

    @Override
    public final boolean hasInteger2()
    {
        return messageOrBuilder().hasInteger2();
    }

    public static final int getFirstNameFieldId()
    {
        return 32736;
    }

    // A null value clears the field instead of storing it, which keeps getFirstName() returning
    // null only when unset.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="FirstName")
    public final void setFirstName(final java.lang.String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.lang.String old = getFirstName();
        // Compares by equals, so writing an equal string records no update.
        if ((val == null && val != old) || (val != null && !val.equals(old))) recordFieldUpdate(_idxFirstName, old, val);
        if (val != null) builder().setFirstName(val);
        else builder().clearFirstName();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="FirstName") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getFirstName()
    {
        return (messageOrBuilder().hasFirstName() ? messageOrBuilder().getFirstName() : null);
    }

    // Null, uninitialized and null-valued XStrings all clear the field. A mutable XString is
    // rejected with IllegalArgumentException; an immutable one has its current value stored.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendFirstName(final com.prilavia.lang.XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull()) setFirstName((java.lang.String)null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setFirstName(val.getValue());
    }

    // Stores the decimal form of the number, so 42 becomes "42".
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFirstNameFrom(final long val)
    {
        setFirstName(String.valueOf(val));
    }

    // Returns null when unset. Otherwise it asks the factory for a new instance made from the
    // value, with false as the second argument.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getFirstNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getFirstName();
        if (val != null) return factory.create(val, false);
        else return null;
    }

    // Unlike lendFirstName, this accepts mutable XStrings and stores the value read at the moment
    // of the call.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFirstNameFrom(final com.prilavia.lang.XString val)
    {
        setFirstName(val != null ? val.getValue() : null);
    }

    // Writes the value, or null when unset, into the caller's XString, which must not be null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getFirstNameTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getFirstName());
    }

    // Wraps the current value in a new XString on each call.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getFirstNameUnsafe()
    {
        return com.prilavia.lang.XString.create(getFirstName());
    }

    @Override
    public final void clearFirstName()
    {
        builder().clearFirstName();
    }

    @Override
    public final boolean hasFirstName()
    {
        return messageOrBuilder().hasFirstName();
    }

    public static final int getLastNameFieldId()
    {
        return 32735;
    }

    // Follows the same null, equality and recording rules as setFirstName.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="LastName")
    public final void setLastName(final java.lang.String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.lang.String old = getLastName();
        if ((val == null && val != old) || (val != null && !val.equals(old))) recordFieldUpdate(_idxLastName, old, val);
        if (val != null) builder().setLastName(val);
        else builder().clearLastName();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="LastName") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getLastName()
    {
        return (messageOrBuilder().hasLastName() ? messageOrBuilder().getLastName() : null);
    }

    // Same acceptance rules as lendFirstName.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendLastName(final com.prilavia.lang.XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull()) setLastName((java.lang.String)null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setLastName(val.getValue());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastNameFrom(final long val)
    {
        setLastName(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getLastNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getLastName();
        if (val != null) return factory.create(val, false);
        else return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastNameFrom(final com.prilavia.lang.XString val)
    {
        setLastName(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getLastNameTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getLastName());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getLastNameUnsafe()
    {
        return com.prilavia.lang.XString.create(getLastName());
    }

    @Override
    public final void clearLastName()
    {
        builder().clearLastName();
    }

    @Override
    public final boolean hasLastName()
    {
        return messageOrBuilder().hasLastName();
    }

    public static final int getAddressFieldId()
    {
        return 32734;
    }

    // Compares by reference, so passing the same Address object again records nothing and writes
    // nothing, even if its content has changed.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Address")
    public final void setAddress(final Address val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final Address old = getAddress();
        if (val != old){
            recordFieldUpdate(_idxAddress, old, val);
            // Caches the caller's object itself, so later edits to it are seen by getAddress() and
            // picked up by sync().
            _usrAddress = val;
            // The proto receives the Address message as it is at this moment.
            if (val != null) builder().setAddress(val.message());
            else builder().clearAddress();
        }
    }

    // Shares the caller's object exactly as setAddress does.
    @Override
    public final void lendAddress(final Address val)
    {
        setAddress(val);
    }

    // Builds the Address from the proto sub-message only on first access and then keeps returning
    // that same object.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="Address") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Address getAddress()
    {
        if (_usrAddress == null && messageOrBuilder().hasAddress()) _usrAddress = Address.createFromProtoMessage(messageOrBuilder().getAddress());
        return _usrAddress;
    }

    // Copies into the caller's object when present. Otherwise it empties the target, so the target
    // never keeps stale content.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAddressTo(final Address to)
    {
        if (hasAddress()) getAddress().copyInto(to);
        else to.clearContent();
    }

    // Returns the cached object itself, not a copy.
    @Override
    public final Address takeAddress() {return getAddress();}

    // Drops the cache together with the proto field, so getAddress() cannot return the old object
    // afterwards.
    @Override
    public final void clearAddress()
    {
        builder().clearAddress();
        _usrAddress = null;
    }

    @Override
    public final boolean hasAddress()
    {
        return messageOrBuilder().hasAddress();
    }

    public static final int getAmbiguousFieldFieldId()
    {
        return 32726;
    }

    // Follows the same null, equality and recording rules as setFirstName.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="AmbiguousField")
    public final void setAmbiguousField(final java.lang.String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.lang.String old = getAmbiguousField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) recordFieldUpdate(_idxAmbiguousField, old, val);
        if (val != null) builder().setAmbiguousField(val);
        else builder().clearAmbiguousField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="AmbiguousField") @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getAmbiguousField()
    {
        return (messageOrBuilder().hasAmbiguousField() ? messageOrBuilder().getAmbiguousField() : null);
    }

    // Same acceptance rules as lendFirstName.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAmbiguousField(final com.prilavia.lang.XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull()) setAmbiguousField((java.lang.String)null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setAmbiguousField(val.getValue());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAmbiguousFieldFrom(final long val)
    {
        setAmbiguousField(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getAmbiguousField();
        if (val != null) return factory.create(val, false);
        else return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAmbiguousFieldFrom(final com.prilavia.lang.XString val)
    {
        setAmbiguousField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAmbiguousFieldTo(final com.prilavia.lang.XString val)
    {
        val.setValue(getAmbiguousField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getAmbiguousFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getAmbiguousField());
    }

    @Override
    public final void clearAmbiguousField()
    {
        builder().clearAmbiguousField();
    }

    @Override
    public final boolean hasAmbiguousField()
    {
        return messageOrBuilder().hasAmbiguousField();
    }

    // sync() folds in any Address edits, the message is encoded, and builder() then returns the
    // node to builder-backed state, so isDirty() is true afterwards.
    @Override
    public final byte[] serializeToByteArray()
    {
        this.sync();
        final byte[] bytes = this.message().toByteArray();
        builder();
        return bytes;
    }

    // Wraps the array without copying, with position 0 and limit equal to the encoded length.
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    // The encoded bytes are read into the body of a new packet of type 257. The length read is the
    // buffer's remaining bytes, which here is the whole encoding.
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        this.sync();
        java.nio.ByteBuffer serializedMessage = this.serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            // Uses the deserialize context set up above, pointed at the same buffer.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch (final Exception e)
        {
            if (e instanceof RuntimeException) throw ((RuntimeException) e);
            else throw new RuntimeException(e);
        }
    }

    // Parse errors are wrapped in RuntimeException before any state changes, so a bad array leaves
    // the node untouched.
    @Override
    public final Customer deserializeFromByteArray(final byte[] array)
    {
        final Model.Customer val;
        try
        {
            val = Model.Customer.parseFrom(array);
        }
        catch (final com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Parses from the buffer's position onward. mark and reset put the position back, so the
    // caller's buffer reads as unconsumed even if parsing fails.
    @Override
    public final Customer deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        buffer.mark();
        final Model.Customer val;
        try
        {
            val = Model.Customer.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (final com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (final java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Parses the body starting at offset 0. As with the other readers, the node changes only after
    // a successful parse.
    @Override
    public final Customer deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        final Model.Customer val;
        try
        {
            val = Model.Customer.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (final com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (final java.io.IOException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Pushes edits made directly on the cached Address into this builder, then builds the message
    // and registers it with the base node.
    @Override
    public final void sync()
    {

        if (_usrAddress != null)
        {
            _usrAddress.sync();
            // The Address is copied only when it has pending edits, so an unchanged Address does
            // not turn a message-backed node into a builder-backed one.
            if (_usrAddress.isDirty()) builder().setAddress(_usrAddress.message());
        }
        this.setMessage((byte) 4, this.message());
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    // Both serialize and deserialize use the packet form.
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {return serializeToPacket();}

    @Override
    public final Customer deserialize(final com.prilavia.pkt.PktPacket packet) {return deserializeFromPacket(packet);}

    // Writes by numeric field id straight into the builder. It skips the read-only check and
    // records no update. Unmatched ids go to the base class.
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val)
    {
        boolean processed = false;
        // A null val cannot be unboxed, so ids 4 and 7 to 11 need non-null values.
        if (!processed && id == 4) {builder().setCustomerId(((Long) val).longValue()); processed = true;}
        // Clears first, so a null date leaves the field unset.
        if (!processed && id == 5) {builder().clearCreateDate();if (val != null) {builder().setCreateDate(((java.util.Date) val).getTime());}; processed = true;}
        if (!processed && id == 6) {builder().clearLastModified();if (val != null) {builder().setLastModified(((java.util.Date) val).getTime());}; processed = true;}
        if (!processed && id == 7) {builder().setIsVIP(((Boolean) val).booleanValue()); processed = true;}
        if (!processed && id == 8) {builder().setLastOrderId(((Long) val).longValue()); processed = true;}
        if (!processed && id == 9) {builder().setLong2(((Long) val).longValue()); processed = true;}
        if (!processed && id == 10) {builder().setInteger1(((Integer) val).intValue()); processed = true;}
        if (!processed && id == 11) {builder().setInteger2(((Integer) val).intValue()); processed = true;}
        if (!processed && id == 12) {builder().clearFirstName();if (val != null) {builder().setFirstName((java.lang.String) val);}; processed = true;}
        if (!processed && id == 13) {builder().clearLastName();if (val != null) {builder().setLastName((java.lang.String) val);}; processed = true;}
        // The cache is set to the given object, or to null, so getAddress() stays consistent with
        // the proto.
        if (!processed && id == 14) {_usrAddress = (Address) val;
            if (val != null) {builder().setAddress(((Address) val).message());
            } else builder().clearAddress();  processed = true;}
        if (!processed && id == 15) {builder().clearAmbiguousField();if (val != null) {builder().setAmbiguousField((java.lang.String) val);}; processed = true;}
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    @Override
    public final java.lang.String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and is off when the setting is
        // absent.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Turns off auto-detection so that only the Jackson-annotated members of this class are
        // written.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with a pattern of four-digit year, month and day, then a dash,
        // then hours, minutes, seconds and milliseconds.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // Wraps the output as {"metadata": <metadata>, "data": <payload>}. Either key name is
            // replaced when a non-null name is passed.
            if (includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper opened above. Without metadata, the payload is returned bare.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e)
        {
            if (e instanceof RuntimeException) throw ((RuntimeException) e);
            else throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Unset primitives are visited as their defaults (0 or false) and unset objects as null, under
    // the same names used in JSON.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "customerId", Long.valueOf(getCustomerId()));
        visitField(visitor, "CreateDate", getCreateDate());
        visitField(visitor, "LastModified", getLastModified());
        visitField(visitor, "IsVIP", Boolean.valueOf(getIsVIP()));
        visitField(visitor, "LastOrderId", Long.valueOf(getLastOrderId()));
        visitField(visitor, "Long2", Long.valueOf(getLong2()));
        visitField(visitor, "Integer1", Integer.valueOf(getInteger1()));
        visitField(visitor, "Integer2", Integer.valueOf(getInteger2()));
        visitField(visitor, "FirstName", getFirstName());
        visitField(visitor, "LastName", getLastName());
        visitField(visitor, "Address", getAddress());
        visitField(visitor, "AmbiguousField", getAmbiguousField());
    }

    // This static method hides the base-class method of the same name and returns only this
    // class's field list.
    public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return com.prilavia.rog.log.test.unit.messages.proto.Customer.fields;
    }

    // Lists only present fields, comma separated, after the base description. Example: with only
    // customerId 7 and firstName "Ann" set, it ends " {CustomerId=7,FirstName=Ann}".
    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();

        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // c counts the fields written so far, so only the first field is written without a leading
        // comma.
        if (hasCustomerId()) builder.append(0 == c++ ? "" : ",").append("CustomerId=").append(getCustomerId());
        if (hasCreateDate()) builder.append(0 == c++ ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" :  dateFormat.format(getCreateDate()));
        if (hasLastModified()) builder.append(0 == c++ ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" :  dateFormat.format(getLastModified()));
        if (hasIsVIP()) builder.append(0 == c++ ? "" : ",").append("IsVIP=").append(getIsVIP());
        if (hasLastOrderId()) builder.append(0 == c++ ? "" : ",").append("LastOrderId=").append(getLastOrderId());
        if (hasLong2()) builder.append(0 == c++ ? "" : ",").append("Long2=").append(getLong2());
        if (hasInteger1()) builder.append(0 == c++ ? "" : ",").append("Integer1=").append(getInteger1());
        if (hasInteger2()) builder.append(0 == c++ ? "" : ",").append("Integer2=").append(getInteger2());
        if (hasFirstName()) builder.append(0 == c++ ? "" : ",").append("FirstName=").append(getFirstName());
        if (hasLastName()) builder.append(0 == c++ ? "" : ",").append("LastName=").append(getLastName());
        if (hasAddress()) builder.append(0 == c++ ? "" : ",").append("Address=").append(getAddress());
        if (hasAmbiguousField()) builder.append(0 == c++ ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
        builder.append("}");
        return builder.toString();
    }

}
