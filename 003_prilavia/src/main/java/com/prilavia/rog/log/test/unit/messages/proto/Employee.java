/*
 * Holds an employee record whose fields are stored in a protocol buffer message, and converts it
 * between protobuf bytes, packets and JSON. Each instance keeps an immutable built message, a
 * mutable builder, or both: reads go through messageOrBuilder, writes through builder, and
 * message() builds on demand. The nested address is wrapped lazily in a cached Address node, and
 * sync() must copy its edits back into the builder before serialising. Setters check the read-only
 * flag and report changes to recordFieldUpdate through the static RogField descriptors, while
 * setFieldValue writes directly and skips both. A JSON round trip keeps which scalar fields were
 * present by way of a field bitmask.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 5)
@JsonPropertyOrder({
    "xRogType",
    "employeeId",
    "ssn",
    "CreateDate",
    "LastModified",
    "MonthlySalary",
    "AmbiguousField",
    "FirstName",
    "LastName",
    "Address"
})
public final class Employee extends RogNode
    implements IEmployee, IRogJsonizable
{
    // Shared zero-length array; it has no slots to mutate, so the one instance can be handed out
    // freely.
    public final static Employee[] EMPTY_ARRAY = new Employee[0];
    // Field ids used by the RogField descriptors and by setFieldValue; they are separate from the
    // numbers returned by the static get...FieldId methods.
    private static final int _fidEmployeeId = 4;
    private static final int _fidSsn = 5;
    private static final int _fidCreateDate = 6;
    private static final int _fidLastModified = 7;
    private static final int _fidMonthlySalary = 8;
    private static final int _fidAmbiguousField = 9;
    private static final int _fidFirstName = 10;
    private static final int _fidLastName = 11;
    private static final int _fidAddress = 12;
    // Descriptor passed to recordFieldUpdate for employeeId. Its setter maps null to
    // clearEmployeeId, so a null written through the descriptor removes the field instead of
    // unboxing null.
    private static final RogField<Employee, Long> _idxEmployeeId =  new RogField<Employee, Long>(_fidEmployeeId, "employeeId", Employee.class, "employeeId", Long.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, Long value)
        {
            if (value == null) node.clearEmployeeId();
            else node.setEmployeeId(value);
        }

        @Override
        public final Long getValue(Employee node)
        {
            return node.getEmployeeId();
        }
    };
    private static final RogField<Employee, Integer> _idxSsn =  new RogField<Employee, Integer>(_fidSsn, "ssn", Employee.class, "ssn", Integer.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, Integer value)
        {
            if (value == null) node.clearSsn();
            else node.setSsn(value);
        }

        @Override
        public final Integer getValue(Employee node)
        {
            return node.getSsn();
        }
    };
    // Date descriptor; writes go through setCreateDate, which stores epoch milliseconds and clears
    // on null.
    private static final RogField<Employee, Date> _idxCreateDate =  new RogField<Employee, Date>(_fidCreateDate, "createDate", Employee.class, "createDate", Date.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, Date value)
        {
            if (value == null) node.clearCreateDate();
            else node.setCreateDate(value);
        }

        @Override
        public final Date getValue(Employee node)
        {
            return node.getCreateDate();
        }
    };
    private static final RogField<Employee, Date> _idxLastModified =  new RogField<Employee, Date>(_fidLastModified, "lastModified", Employee.class, "lastModified", Date.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, Date value)
        {
            if (value == null) node.clearLastModified();
            else node.setLastModified(value);
        }

        @Override
        public final Date getValue(Employee node)
        {
            return node.getLastModified();
        }
    };
    private static final RogField<Employee, Float> _idxMonthlySalary =  new RogField<Employee, Float>(_fidMonthlySalary, "monthlySalary", Employee.class, "monthlySalary", Float.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, Float value)
        {
            if (value == null) node.clearMonthlySalary();
            else node.setMonthlySalary(value);
        }

        @Override
        public final Float getValue(Employee node)
        {
            return node.getMonthlySalary();
        }
    };
    private static final RogField<Employee, Integer> _idxAmbiguousField =  new RogField<Employee, Integer>(_fidAmbiguousField, "ambiguousField", Employee.class, "ambiguousField", Integer.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, Integer value)
        {
            if (value == null) node.clearAmbiguousField();
            else node.setAmbiguousField(value);
        }

        @Override
        public final Integer getValue(Employee node)
        {
            return node.getAmbiguousField();
        }
    };
    private static final RogField<Employee, String> _idxFirstName =  new RogField<Employee, String>(_fidFirstName, "firstName", Employee.class, "firstName", String.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, String value)
        {
            if (value == null) node.clearFirstName();
            else node.setFirstName(value);
        }

        @Override
        public final String getValue(Employee node)
        {
            return node.getFirstName();
        }
    };
    private static final RogField<Employee, String> _idxLastName =  new RogField<Employee, String>(_fidLastName, "lastName", Employee.class, "lastName", String.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, String value)
        {
            if (value == null) node.clearLastName();
            else node.setLastName(value);
        }

        @Override
        public final String getValue(Employee node)
        {
            return node.getLastName();
        }
    };
    // Address descriptor; its setter goes through setAddress, so it keeps the identity comparison
    // and wrapper caching used there.
    private static final RogField<Employee, com.prilavia.rog.log.test.unit.messages.proto.Address> _idxAddress =  new RogField<Employee, com.prilavia.rog.log.test.unit.messages.proto.Address>(_fidAddress, "address", Employee.class, "address", com.prilavia.rog.log.test.unit.messages.proto.Address.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Employee node, com.prilavia.rog.log.test.unit.messages.proto.Address value)
        {
            if (value == null) node.clearAddress();
            else node.setAddress(value);
        }

        @Override
        public final com.prilavia.rog.log.test.unit.messages.proto.Address getValue(Employee node)
        {
            return node.getAddress();
        }
    };
    // Holds this class's nine descriptors in declaration order, with extra capacity sized from the
    // base node's field count. getFields hands out this same list, so every caller shares it.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 9);
    static {
        fields.add(_idxEmployeeId); // employeeId
        fields.add(_idxSsn); // ssn
        fields.add(_idxCreateDate); // CreateDate
        fields.add(_idxLastModified); // LastModified
        fields.add(_idxMonthlySalary); // MonthlySalary
        fields.add(_idxAmbiguousField); // AmbiguousField
        fields.add(_idxFirstName); // FirstName
        fields.add(_idxLastName); // LastName
        fields.add(_idxAddress); // Address
    }

    // Together with _protoBuilder this is the storage state. Only a message means fresh or just
    // parsed, only a builder means being edited, and both exist right after message() builds from
    // the builder. When both exist, the builder is the newer of the two.
    private Model.Employee _protoMessage;
    private Model.Employee.Builder _protoBuilder;
    // Cached wrapper over the address submessage, created by getAddress; edits made to it reach
    // the builder only when sync() copies them back.
    private com.prilavia.rog.log.test.unit.messages.proto.Address _usrAddress;
    // Presence bits for the eight scalar fields, from bit 0 for employeeId to bit 7 for lastName.
    // They travel in JSON under _xFieldBitmask_, so a field's absence survives a round trip.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Produces an empty node with no id and no message; the first field access creates a builder.
    Employee()
    {
        this(null, null);
    }

    Employee(com.eaio.uuid.UUID id, Model.Employee protoMessage)
    {
        // The short values passed here match the ids in the class's factory annotation.
        super((short) -1000, (short) -1000, (short) 5, id, true);
        // A given message is adopted as the current state; otherwise the base stored message is
        // cleared and the first access creates an empty builder.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    // All create methods delegate to Factory; createFrom is an alias for the byte-array variant.
    public static Employee create()
    {
        return Factory.createEmployee();
    }

    public static Employee create(com.eaio.uuid.UUID id)
    {
        return Factory.createEmployee(id);
    }

    public static Employee createFromProtoMessage(Model.Employee protoMessage)
    {
        return Factory.createEmployeeFromProtoMessage(protoMessage);
    }

    public static Employee createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        return Factory.createEmployeeFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Employee createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return Factory.createEmployeeFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Employee createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return Factory.createEmployeeFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Employee createFrom(byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Employee createFromRawJson(String json)
    {
        return Factory.createEmployeeFromRawJson(json);
    }

    public static Employee createFromJson(String json)
    {
        return Factory.createEmployeeFromJson(json);
    }

    // Private but annotated, so the node type is written as xRogType in every JSON output, even
    // where getter auto-detection is off as in toJsonString.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType()
    {
        return getType();
    }

    // Drops the address wrapper so the next getAddress wraps the newly adopted message. Every
    // deserialize path calls this before message(val).
    private final void clearCachedFieldValues()
    {
        _usrAddress = null;
    }

    // Clears every field. The address node's own content is emptied before it is detached, so any
    // other holder of that same Address object sees it emptied too. deserializeFromRawJson relies
    // on this to start from a blank node.
    public final void clearContent()
    {
        clearEmployeeId();
        clearSsn();
        clearCreateDate();
        clearLastModified();
        clearMonthlySalary();
        clearAmbiguousField();
        clearFirstName();
        clearLastName();
        if (getAddress() != null) getAddress().clearContent();
        clearAddress();
    }

    // Copies current presence into the bitmask. For example, with only employeeId and ssn set,
    // bits 0 and 1 are on and the word is 3. Address has no bit here; its own bitmask is synced
    // recursively instead.
    public final void syncFieldBitmask()
    {
        if (hasEmployeeId()) _fieldBitmask[0] |= (1L); else _fieldBitmask[0] &= ~(1L);
        if (hasSsn()) _fieldBitmask[0] |= (1L<<1); else _fieldBitmask[0] &= ~(1L<<1);
        if (hasCreateDate()) _fieldBitmask[0] |= (1L<<2); else _fieldBitmask[0] &= ~(1L<<2);
        if (hasLastModified()) _fieldBitmask[0] |= (1L<<3); else _fieldBitmask[0] &= ~(1L<<3);
        if (hasMonthlySalary()) _fieldBitmask[0] |= (1L<<4); else _fieldBitmask[0] &= ~(1L<<4);
        if (hasAmbiguousField()) _fieldBitmask[0] |= (1L<<5); else _fieldBitmask[0] &= ~(1L<<5);
        if (hasFirstName()) _fieldBitmask[0] |= (1L<<6); else _fieldBitmask[0] &= ~(1L<<6);
        if (hasLastName()) _fieldBitmask[0] |= (1L<<7); else _fieldBitmask[0] &= ~(1L<<7);
        if (getAddress() != null) getAddress().syncFieldBitmask();
    }

    // Inverse of syncFieldBitmask: a field whose bit is 0 is cleared, and a set bit leaves the
    // field alone. This matters after JSON input, because getters marked ALWAYS emit 0 for absent
    // numeric fields. Reading "employeeId":0 back calls setEmployeeId and marks the field present;
    // the zero bit clears it again.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & (1L)) == 0) clearEmployeeId();
        if ((_fieldBitmask[0] & (1L<<1)) == 0) clearSsn();
        if ((_fieldBitmask[0] & (1L<<2)) == 0) clearCreateDate();
        if ((_fieldBitmask[0] & (1L<<3)) == 0) clearLastModified();
        if ((_fieldBitmask[0] & (1L<<4)) == 0) clearMonthlySalary();
        if ((_fieldBitmask[0] & (1L<<5)) == 0) clearAmbiguousField();
        if ((_fieldBitmask[0] & (1L<<6)) == 0) clearFirstName();
        if ((_fieldBitmask[0] & (1L<<7)) == 0) clearLastName();
        if (getAddress() != null) getAddress().desyncFieldBitmask();
    }

    // Returns the builder for writing and makes it the only source of truth. A cached built
    // message is discarded and the base stored message cleared, so neither is served stale. From a
    // message-only state the builder is seeded with mergeFrom, and a new builder is stamped with
    // xRogType.
    private final Model.Employee.Builder builder()
    {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }

        // Message-only state, e.g. just parsed: copy it into a new builder, then drop the message
        // so all later reads see the builder.
        if (_protoMessage != null) {
            _protoBuilder = Model.Employee.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.Employee.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns a built message. From a builder it builds and caches the result but keeps the
    // builder, so a later builder() call throws that cache away. With neither present it builds an
    // empty, type-stamped message and drops the temporary builder, which leaves a clean
    // message-only state.
    public final Model.Employee message()
    {
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.Employee.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path: the builder wins because it holds the latest edits. With neither present it
    // creates a builder, so even a read moves an empty node into the editing state.
    private final Model.EmployeeOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.Employee.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts a parsed message as the sole state. getAddress runs here so the address wrapper
    // exists right away. Callers clear the old wrapper first; otherwise getAddress would keep
    // returning it.
    private final void message(Model.Employee val)
    {
        _protoMessage = val;
        _protoBuilder = null;
        getAddress();
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True whenever a builder exists, including just after message() has built from it, and for a
    // node with no message at all. It is false only in the message-only state. sync() checks the
    // address's version of this to decide whether to copy the address back.
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }

    // sync stores message() as the base message, which is read back and returned. builder() then
    // moves the node back to editing. The returned message is immutable, so later edits through
    // the builder do not change it.
    @Override
    public final Model.Employee serializeToProtobuf()
    {
        sync();
        Model.Employee message = (Model.Employee) getMessage();
        builder();
        return message;
    }

    // Writes this node with the shared Factory mapper and decodes the bytes as UTF-8. Checked
    // exceptions are wrapped in RuntimeException and runtime ones are rethrown as they are. The
    // bitmask is written as it stands, without a sync.
    public final String serializeToRawJson()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // Syncs the presence bitmask first, so deserializeFromJson can later restore which fields were
    // absent.
    @Override
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The cast throws ClassCastException for any other message type. The given message is adopted
    // without copying.
    @Override
    public final Employee deserializeFromProtobuf(Message message)
    {
        clearCachedFieldValues();
        message((Model.Employee) message);
        return this;
    }

    // Clears content, then lets the mapper update this instance in place through the annotated
    // setters. Each key therefore passes the read-only check and the change recording. Any failure
    // is wrapped, runtime ones included.
    public final Employee deserializeFromRawJson(String json)
    {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Counterpart of serializeToJson: after the raw read, fields whose mask bit is 0 are cleared.
    @Override
    public final Employee deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Read-only is pushed down to the address node, so the address cannot be edited through
    // getAddress either.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getAddress() != null) getAddress().setAsReadOnly();
    }

    // Each static get...FieldId method returns a fixed number, separate from the _fid constants
    // used by setFieldValue.
    public static final int getEmployeeIdFieldId()
    {
        return 32737;
    }
    
    // Throws IllegalStateException on a read-only node before touching anything. An absent field
    // reads as 0, so setting 0 on it records no update but still marks the field present in the
    // builder.
    @Override
    @JsonProperty("employeeId")
    public final void setEmployeeId(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getEmployeeId();
        if (val != old) recordFieldUpdate(_idxEmployeeId, old, val);
        builder().setEmployeeId(val);
    }

    @Override
    @JsonProperty("employeeId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getEmployeeId()
    {
        // The presence check makes an absent field read as 0 explicitly, rather than leaning on
        // the proto default.
        return (messageOrBuilder().hasEmployeeId() ? messageOrBuilder().getEmployeeId() : 0L);
    }

    @Override
    public final void clearEmployeeId()
    {
        // Like every clear method here, this has no read-only check and records no update.
        builder().clearEmployeeId();
    }

    @Override
    public final boolean hasEmployeeId()
    {
        return messageOrBuilder().hasEmployeeId();
    }

    public static final int getSsnFieldId()
    {
        return 32736;
    }
    
    // Same pattern as setEmployeeId: writing 0 to an absent ssn is not recorded as a change.
    @Override
    @JsonProperty("ssn")
    public final void setSsn(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        int old = getSsn();
        if (val != old) recordFieldUpdate(_idxSsn, old, val);
        builder().setSsn(val);
    }

    @Override
    @JsonProperty("ssn")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getSsn()
    {
        return (messageOrBuilder().hasSsn() ? messageOrBuilder().getSsn() : 0);
    }

    @Override
    public final void clearSsn()
    {
        builder().clearSsn();
    }

    @Override
    public final boolean hasSsn()
    {
        return messageOrBuilder().hasSsn();
    }

    public static final int getCreateDateFieldId()
    {
        return 32732;
    }
    
    // Stored as epoch milliseconds. A change is recorded when null replaces a present date, or
    // when a non-null date differs by equals; null over an absent date records nothing. Null
    // clears the field.
    @Override
    @JsonProperty("CreateDate")
    public final void setCreateDate(java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date old = getCreateDate();
        if (val == null && val != old || val != null && !val.equals(old)) recordFieldUpdate(_idxCreateDate, old, val);
        if (val != null) {
            builder().setCreateDate(val.getTime());
        }
        else {
            builder().clearCreateDate();
        }
    }

    @Override
    @JsonProperty("CreateDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getCreateDate()
    {
        // A new Date is built on each call, so mutating the returned Date does not change the
        // node.
        return (messageOrBuilder().hasCreateDate() ? new java.util.Date(messageOrBuilder().getCreateDate()) : null);
    }

    // Timestamp form, where negative means absent. With the field at 1000 ms, passing -1 records
    // 1000 to null and clears the field. Passing -5 when the field is absent compares -5 with -1,
    // records null to null, and clears again. Zero is stored as a real value.
    @Override
    public final void setCreateDateAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getCreateDateAsTimestamp();
        if (val != old) recordFieldUpdate(_idxCreateDate, (old >= 0) ? new Date(old) : null, (val >= 0) ? new Date(val) : null);
        if (val >= 0) {
            builder().setCreateDate(val);
        }
        else {
            builder().clearCreateDate();
        }
    }

    @Override
    public final long getCreateDateAsTimestamp()
    {
        // Returns -1 for absence, matching the setter's rule that negative values clear.
        return (messageOrBuilder().hasCreateDate() ? messageOrBuilder().getCreateDate() : -1);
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
        return 32731;
    }
    
    // Mirrors setCreateDate for the lastModified timestamp: equals-based change detection, and
    // null clears.
    @Override
    @JsonProperty("LastModified")
    public final void setLastModified(java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date old = getLastModified();
        if (val == null && val != old || val != null && !val.equals(old)) recordFieldUpdate(_idxLastModified, old, val);
        if (val != null) {
            builder().setLastModified(val.getTime());
        }
        else {
            builder().clearLastModified();
        }
    }

    @Override
    @JsonProperty("LastModified")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getLastModified()
    {
        return (messageOrBuilder().hasLastModified() ? new java.util.Date(messageOrBuilder().getLastModified()) : null);
    }

    // Mirrors setCreateDateAsTimestamp: a negative value clears the field, 0 and above are stored.
    @Override
    public final void setLastModifiedAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getLastModifiedAsTimestamp();
        if (val != old) recordFieldUpdate(_idxLastModified, (old >= 0) ? new Date(old) : null, (val >= 0) ? new Date(val) : null);
        if (val >= 0) {
            builder().setLastModified(val);
        }
        else {
            builder().clearLastModified();
        }
    }

    @Override
    public final long getLastModifiedAsTimestamp()
    {
        return (messageOrBuilder().hasLastModified() ? messageOrBuilder().getLastModified() : -1);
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

    public static final int getMonthlySalaryFieldId()
    {
        return 32730;
    }
    
    // Compared with != on float, so writing NaN over NaN records a change every time, and 0.0 over
    // -0.0 records none.
    @Override
    @JsonProperty("MonthlySalary")
    public final void setMonthlySalary(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        float old = getMonthlySalary();
        if (val != old) recordFieldUpdate(_idxMonthlySalary, old, val);
        builder().setMonthlySalary(val);
    }

    @Override
    @JsonProperty("MonthlySalary")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getMonthlySalary()
    {
        return (messageOrBuilder().hasMonthlySalary() ? messageOrBuilder().getMonthlySalary() : 0F);
    }

    @Override
    public final void clearMonthlySalary()
    {
        builder().clearMonthlySalary();
    }

    @Override
    public final boolean hasMonthlySalary()
    {
        return messageOrBuilder().hasMonthlySalary();
    }

    public static final int getAmbiguousFieldFieldId()
    {
        return 32729;
    }
    
    // The JSON key is AmbiguousField while the descriptor name is ambiguousField; change records
    // use the descriptor, and JSON uses the annotated key.
    @Override
    @JsonProperty("AmbiguousField")
    public final void setAmbiguousField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        int old = getAmbiguousField();
        if (val != old) recordFieldUpdate(_idxAmbiguousField, old, val);
        builder().setAmbiguousField(val);
    }

    @Override
    @JsonProperty("AmbiguousField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getAmbiguousField()
    {
        return (messageOrBuilder().hasAmbiguousField() ? messageOrBuilder().getAmbiguousField() : 0);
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

    public static final int getFirstNameFieldId()
    {
        return 32735;
    }
    
    // Strings are compared by equals, and null clears. Writing the same text again records nothing
    // but still calls builder(), which moves the node into the editing state.
    @Override
    @JsonProperty("FirstName")
    public final void setFirstName(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        String old = getFirstName();
        if (val == null && val != old || val != null && !val.equals(old)) recordFieldUpdate(_idxFirstName, old, val);
        if (val != null) {
            builder().setFirstName(val);
        }
        else {
            builder().clearFirstName();
        }
    }

    @Override
    @JsonProperty("FirstName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getFirstName()
    {
        // Returns null when absent rather than the proto empty-string default, so JSON omits the
        // key under NON_NULL.
        return (messageOrBuilder().hasFirstName() ? messageOrBuilder().getFirstName() : null);
    }

    // Accepts only immutable XString values. Null, uninitialized or null-valued input clears the
    // name, and a mutable one is rejected with IllegalArgumentException before any change.
    @Override
    @JsonIgnore
    public final void lendFirstName(XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setFirstName((String) null);
            return;
        }
        if (val.isImmutable()) {
            setFirstName(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    // Stores the decimal text, so 42 becomes "42".
    @Override
    @JsonIgnore
    public final void setFirstNameFrom(long val)
    {
        setFirstName(String.valueOf(val));
    }

    // Returns null when absent, otherwise a new XString made by the caller's factory.
    @Override
    @JsonIgnore
    public final <T extends XString> T getFirstNameTo(XString.Factory<T> factory)
    {
        String val = getFirstName();
        if (val != null) return factory.create(val, false);
        return null;
    }

    @Override
    @JsonIgnore
    public final void setFirstNameFrom(XString val)
    {
        setFirstName((val != null) ? val.getValue() : null);
    }

    // Writes into the caller's XString, passing null when absent; val itself must not be null.
    @Override
    @JsonIgnore
    public final void getFirstNameTo(XString val)
    {
        val.setValue(getFirstName());
    }

    @Override
    @JsonIgnore
    public final XString getFirstNameUnsafe()
    {
        return XString.create(getFirstName());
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
        return 32734;
    }
    
    @Override
    @JsonProperty("LastName")
    public final void setLastName(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        String old = getLastName();
        if (val == null && val != old || val != null && !val.equals(old)) recordFieldUpdate(_idxLastName, old, val);
        if (val != null) {
            builder().setLastName(val);
        }
        else {
            builder().clearLastName();
        }
    }

    @Override
    @JsonProperty("LastName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getLastName()
    {
        return (messageOrBuilder().hasLastName() ? messageOrBuilder().getLastName() : null);
    }

    // Same rules as lendFirstName: only immutable values are copied in, and empty-ish input
    // clears.
    @Override
    @JsonIgnore
    public final void lendLastName(XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setLastName((String) null);
            return;
        }
        if (val.isImmutable()) {
            setLastName(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setLastNameFrom(long val)
    {
        setLastName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getLastNameTo(XString.Factory<T> factory)
    {
        String val = getLastName();
        if (val != null) return factory.create(val, false);
        return null;
    }

    @Override
    @JsonIgnore
    public final void setLastNameFrom(XString val)
    {
        setLastName((val != null) ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getLastNameTo(XString val)
    {
        val.setValue(getLastName());
    }

    @Override
    @JsonIgnore
    public final XString getLastNameUnsafe()
    {
        return XString.create(getLastName());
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
        return 32733;
    }
    
    // Compares by identity, so passing the wrapper already held does nothing, and an equal but
    // distinct Address replaces it. The new node is cached and its current message copied into the
    // builder. Edits made to that node later reach this one only through sync().
    @Override
    @JsonProperty("Address")
    public final void setAddress(com.prilavia.rog.log.test.unit.messages.proto.Address val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.rog.log.test.unit.messages.proto.Address old = getAddress();
        if (val != old) {
            recordFieldUpdate(_idxAddress, old, val);
            _usrAddress = val;
            if (val != null) {
                builder().setAddress(val.message());
            }
            else {
                builder().clearAddress();
            }
        }
    }

    // Lending takes no ownership here; it behaves exactly as setAddress.
    @Override
    public final void lendAddress(com.prilavia.rog.log.test.unit.messages.proto.Address val)
    {
        setAddress(val);
    }

    @Override
    @JsonProperty("Address")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.rog.log.test.unit.messages.proto.Address getAddress()
    {
        // Wraps the submessage once and caches the wrapper. Because the wrapper is reused, edits
        // made through it stay with this node until clearAddress or a deserialize drops it.
        if (_usrAddress == null && messageOrBuilder().hasAddress()) {
            _usrAddress = Address.createFromProtoMessage(messageOrBuilder().getAddress());
        }
        return _usrAddress;
    }

    // Copies into the caller's node, or clears it when absent, so the target never aliases this
    // node's address.
    @Override
    @JsonIgnore
    public final void getAddressTo(com.prilavia.rog.log.test.unit.messages.proto.Address to)
    {
        if (hasAddress()) getAddress().copyInto(to); else to.clearContent();
    }

    // Returns the cached wrapper itself; this node keeps referring to it too.
    @Override
    public final com.prilavia.rog.log.test.unit.messages.proto.Address takeAddress()
    {
        return getAddress();
    }

    // Both the submessage and the wrapper must go, since getAddress returns any non-null wrapper
    // without checking the builder.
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

    // sync flushes address edits and stores the built message as the base message. After encoding,
    // builder() returns the node to editing and clears that base message again.
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }
    
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    // Encodes to bytes, then loads them as the body of a new packet obtained from the packet
    // factory, reading remaining() bytes from the context's buffer. Checked failures are wrapped
    // in RuntimeException.
    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    
    // A parse failure is wrapped in RuntimeException and leaves the node unchanged, because its
    // state is replaced only after the parse succeeds.
    @Override
    public final Employee deserializeFromByteArray(byte[] array)
    {
        Model.Employee val;
        try {
            val = Model.Employee.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // mark, and reset in finally, leave the caller's buffer position where it was whether the
    // parse succeeds or fails, so the same bytes can be read again. Any mark the caller had set is
    // replaced.
    @Override
    public final Employee deserializeFromByteBuffer(ByteBuffer buffer)
    {
        buffer.mark();
        Model.Employee val;
        try {
            val = Model.Employee.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // Parses the packet body starting at offset 0 of its buffer. Parse and I/O failures are
    // wrapped, as in the other deserialize paths.
    @Override
    public final Employee deserializeFromPacket(PktPacket packet)
    {
        Model.Employee val;
        try {
            val = Model.Employee.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // Order matters: the address is synced and, if dirty, copied into the builder before message()
    // builds; otherwise the stored message would carry a stale address. The builder() call there
    // also drops any cached built message.
    @Override
    public final void sync()
    {
        if (_usrAddress != null) {
            _usrAddress.sync();
            if (_usrAddress.isDirty()) {
                builder().setAddress(_usrAddress.message());
            }
        }
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final Employee deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    // Raw write by field id, with no read-only check and no recordFieldUpdate. Numeric ids need a
    // non-null boxed value of the exact type, while dates, names and the address clear on null.
    // Ids not handled here go to the base node.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final IStoreObject setFieldValue(int id, Object val)
    {
        boolean processed = false;
        if (!processed && id == _fidEmployeeId) {
            builder().setEmployeeId((Long) val);
            processed = true;
        }
        if (!processed && id == _fidSsn) {
            builder().setSsn((Integer) val);
            processed = true;
        }
        if (!processed && id == _fidCreateDate) {
            // Cleared first so that a null val leaves the date absent.
            builder().clearCreateDate();
            if (val != null) {
                builder().setCreateDate(((Date) val).getTime());
            }
            processed = true;
        }
        if (!processed && id == _fidLastModified) {
            builder().clearLastModified();
            if (val != null) {
                builder().setLastModified(((Date) val).getTime());
            }
            processed = true;
        }
        if (!processed && id == _fidMonthlySalary) {
            builder().setMonthlySalary((Float) val);
            processed = true;
        }
        if (!processed && id == _fidAmbiguousField) {
            builder().setAmbiguousField((Integer) val);
            processed = true;
        }
        if (!processed && id == _fidFirstName) {
            if (val != null) builder().setFirstName((String) val); else builder().clearFirstName();
            processed = true;
        }
        if (!processed && id == _fidLastName) {
            if (val != null) builder().setLastName((String) val); else builder().clearLastName();
            processed = true;
        }
        if (!processed && id == _fidAddress) {
            // Cache and submessage are updated together, so getAddress returns this exact object.
            _usrAddress = (Address) val;
            if (val != null) {
                builder().setAddress(((Address) val).message());
            }
            else {
                builder().clearAddress();
            }
            processed = true;
        }
        // Only ids none of the branches above matched reach the base node.
        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    // Uses a new mapper on each call, with auto-detection off so only annotated members appear,
    // and with USE_GETTERS_AS_SETTERS on. Indentation follows the nv.indent.json runtime value,
    // which defaults to false. Dates format as yyyyMMdd-HH:mm:ss.SSS in GMT.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true) 
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false) 
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) 
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false) 
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false) 
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false) 
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) 
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent)
              ; 
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indentation, the output is {"metadata":M, "data": P} when both
            // names are null, where M is metadataToJsonString and P is this node; supplied names
            // replace those two keys.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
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
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Visits all nine fields whether present or not. Absent numbers are visited as 0, and absent
    // dates, names and the address as null.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "employeeId", Long.valueOf(getEmployeeId()));
        visitField(visitor, "ssn", Integer.valueOf(getSsn()));
        visitField(visitor, "CreateDate", getCreateDate());
        visitField(visitor, "LastModified", getLastModified());
        visitField(visitor, "MonthlySalary", Float.valueOf(getMonthlySalary()));
        visitField(visitor, "AmbiguousField", Integer.valueOf(getAmbiguousField()));
        visitField(visitor, "FirstName", getFirstName());
        visitField(visitor, "LastName", getLastName());
        visitField(visitor, "Address", getAddress());
    }

    // Returns the shared static list itself, not a copy.
    public final static List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    // Lists only present fields, comma-separated after the base description. For example,
    // employeeId 7 and ssn 12 give "<base> {EmployeeId=7,Ssn=12}", and with nothing set the braces
    // are empty. The counter c adds a comma before every entry but the first.
    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        if (hasEmployeeId()) {
            builder.append((0 == c++) ? "" : ",").append("EmployeeId=").append(getEmployeeId());
        }
        if (hasSsn()) {
            builder.append((0 == c++) ? "" : ",").append("Ssn=").append(getSsn());
        }
        if (hasCreateDate()) {
            builder.append((0 == c++) ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
        }
        if (hasLastModified()) {
            builder.append((0 == c++) ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
        }
        if (hasMonthlySalary()) {
            builder.append((0 == c++) ? "" : ",").append("MonthlySalary=").append(getMonthlySalary());
        }
        if (hasAmbiguousField()) {
            builder.append((0 == c++) ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
        }
        if (hasFirstName()) {
            builder.append((0 == c++) ? "" : ",").append("FirstName=").append(getFirstName());
        }
        if (hasLastName()) {
            builder.append((0 == c++) ? "" : ",").append("LastName=").append(getLastName());
        }
        if (hasAddress()) {
            builder.append((0 == c++) ? "" : ",").append("Address=").append(getAddress());
        }
        builder.append("}");
        return builder.toString();
    }
}
