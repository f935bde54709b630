package com.prilavia.adm.test.unit.json;

import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlReflection;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM",
                                                buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.json.Factory.class, vfid=-1, ofid=-1, typeId=300)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"xRogType","salary","ssn"})
public final class EmployeeSalarayUpdateMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.json.IEmployeeSalarayUpdateMessage
,com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector 
{
    // A shared zero-length array, so callers need not allocate one for empty results.
    public static final EmployeeSalarayUpdateMessage[] EMPTY_ARRAY = new EmployeeSalarayUpdateMessage[0];

    // Read once at class load from the runtime setting and defaults to true.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, java.lang.Float> _accSalary = new com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, java.lang.Float>((long)0, "salary",EmployeeSalarayUpdateMessage.class, "salary", java.lang.Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final EmployeeSalarayUpdateMessage node, final java.lang.Float value) {
            // Reflective callers pass null to mean unset, so a null value clears the field instead
            // of unboxing it.
            if (value == null) node.clearSalary();
            else node.setSalary(value);
        }
        @Override
        public final java.lang.Float getValue(final EmployeeSalarayUpdateMessage node) {
            return node.getSalary();
        }
        @Override
        public final boolean appendValueTo(final EmployeeSalarayUpdateMessage node, final com.prilavia.lang.XString target) {
            // An unset salary appends nothing and reports false, so it is never written out as its
            // default of 0.0.
            if (!node.hasSalary()) return false;
            else return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(final EmployeeSalarayUpdateMessage node) {
            return node.hasSalary();
        }
    };

    private static final com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, java.lang.String> _accSsn = new com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, java.lang.String>((long)0, "ssn",EmployeeSalarayUpdateMessage.class, "ssn", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final EmployeeSalarayUpdateMessage node, final java.lang.String value) {
            // Routes null to clearSsn() so reflective writes keep the set bit consistent with the
            // value.
            if (value == null) node.clearSsn();
            else node.setSsn(value);
        }
        @Override
        public final java.lang.String getValue(final EmployeeSalarayUpdateMessage node) {
            return node.getSsn();
        }
        @Override
        public final boolean appendValueTo(final EmployeeSalarayUpdateMessage node, final com.prilavia.lang.XString target) {
            // An unset ssn appends nothing and reports false.
            if (!node.hasSsn()) return false;
            final java.lang.String value = node.getSsn();
            if (value != null) {
                target.append(value);
                return true;
            }
            else return false;
        }
        @Override
        public final boolean isFieldSet(final EmployeeSalarayUpdateMessage node) {
            return node.hasSsn();
        }
    };

    private static final java.util.HashMap<java.lang.String, com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, ?>> reflectableFields = new java.util.HashMap<>(2);

    static {
        // Each field is registered under both its capitalized and lowercase name, so
        // single-component lookups accept either spelling. Any other casing misses.
        reflectableFields.put("Salary", _accSalary);
        reflectableFields.put("salary", _accSalary);
        reflectableFields.put("Ssn", _accSsn);
        reflectableFields.put("ssn", _accSsn);
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long [] _fieldBitmask = new long [1];

    private float _usrSalary;

    private java.lang.String _usrSsn;

    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    private short _xRogType;

    EmployeeSalarayUpdateMessage () throws java.lang.Exception {
        this(null, null);
    }

    EmployeeSalarayUpdateMessage(com.eaio.uuid.UUID id, String json) throws java.lang.Exception {
        // The type id 300 matches typeId in AdmFactoryInfo.
        super((short) -1, (short) -1, (short) 300, id, false);
        if(json != null) {
            deserializeFromJson(json);
        }
        // The reflector is installed after any JSON in the constructor has been applied.
        setMessageReflector(this);
    }

    public static EmployeeSalarayUpdateMessage create() {
        return com.prilavia.adm.test.unit.json.Factory.createEmployeeSalarayUpdateMessage();
    }

    public static EmployeeSalarayUpdateMessage create(final com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.json.Factory.createEmployeeSalarayUpdateMessage(id);
    }

    public static EmployeeSalarayUpdateMessage createFromRawJson(final String jsonString) {
        return com.prilavia.adm.test.unit.json.Factory.createEmployeeSalarayUpdateMessageFromRawJson(jsonString);
    }

    public static EmployeeSalarayUpdateMessage createFromJson(final String jsonString) {
        return com.prilavia.adm.test.unit.json.Factory.createEmployeeSalarayUpdateMessageFromJson(jsonString);
    }

    public static EmployeeSalarayUpdateMessage createFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return com.prilavia.adm.test.unit.json.Factory.createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    public static EmployeeSalarayUpdateMessage createFromSerializedJson(final byte [] serializedJson) {
        return com.prilavia.adm.test.unit.json.Factory.createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    public static EmployeeSalarayUpdateMessage createFrom(final byte [] serializedJson) {
        return EmployeeSalarayUpdateMessage.createFromSerializedJson(serializedJson);
    }

    public final void clearContent() {
        clearSalary();
        clearSsn();
    }

    /**
     * @see com.prilavia.rog.impl.RogNode#serializeToProtobuf()
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Only JSON encoding is supported, so this always throws.
        throw new UnsupportedOperationException();
    }

    public final java.lang.String serializeToRawJson() {
        try {
            sync();
            return (java.lang.String) getMessage();
        } finally {
            // Drops the cached JSON text that sync() stored. The finally block runs even if
            // getMessage() fails, so serialized text never lingers on the node between calls.
            setMessage((byte)5, null);
        }
    }

    /**
     * @see com.prilavia.rog.impl.RogNode#serializeToJson()
     */
    @Override
    public final java.lang.String serializeToJson() {
        return serializeToRawJson();
    }

    /**
     * @see com.prilavia.rog.impl.RogNode#deserializeFromProtobuf(com.google.protobuf.Message)
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromProtobuf(final com.google.protobuf.Message pbufMessage) {
        // Only JSON encoding is supported, so this always throws.
        throw new UnsupportedOperationException();
    }

    public final EmployeeSalarayUpdateMessage deserializeFromRawJson(final java.lang.String json) {
        try {
            // Clears both fields first because an updating reader only touches properties present
            // in the JSON. A field absent from the input would otherwise keep its old value and
            // its set bit.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage((byte)5, null);
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * @see com.prilavia.rog.impl.RogNode#deserializeFromJson(java.lang.String)
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromJson(final java.lang.String message) {
        return deserializeFromRawJson(message);
    }

    /**
     * @see com.prilavia.rog.impl.RogNode#setAsReadOnly()
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Returns the ordinal of the <em>salary</em> field.
     */
    public final static int getSalaryFieldId() {
        return 0x7FE0;
    }

    /**
     * Sets the <em>salary</em> field to the given value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="salary")
    public final void setSalary(final float val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        _usrSalary = val;
        // Salary is a primitive, so any value, including 0.0f, marks the field as set. Only
        // clearSalary() removes the bit.
        _fieldBitmask[0] |= 1L;
    }

    /**
     * Sets the <em>salary</em> field to the given value using builder style.
     *
     * @return This instance (to allow the use of the builder style pattern)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EmployeeSalarayUpdateMessage salary(float val) {
        this.setSalary(val);
        return this;
    }

    /**
     * Returns the value of the <em>salary</em> field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="salary")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final float getSalary() {
        return _usrSalary;
    }

    /**
     * Returns the value of the <em>salary</em> field.
     *
     * @throws ERogFieldNotSetException if the salary field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getSalaryOrThrow() {
        if (!hasSalary()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getSalary();
    }

    /**
     * Returns the value of the <em>salary</em> field.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final float getSalary(float defaultIfNotSet) {
        return hasSalary() ? getSalary() : defaultIfNotSet;
    }

    /**
     * Clears the <em>salary</em> field (to its default value).
     */
    @Override
    public final void clearSalary() {
        _usrSalary = 0.0f;
        // Resets the value and the bit together, so getSalary() on an unset field returns 0.0f.
        _fieldBitmask[0] &= ~1L;
    }

    /**
     * Returns whether or not a value exists for the <em>salary</em> field.
     *
     * @return <b>true</b> if value has been set, <b>false</b> otherwise
     */
    @Override
    public final boolean hasSalary() {
        // Bit 1 tracks salary and bit 2 tracks ssn. With both fields set the mask word is 3; with
        // only ssn set it is 2.
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    /**
     * Returns the ordinal of the <em>ssn</em> field.
     */
    public final static int getSsnFieldId() {
        return 0x7FE1;
    }

    /**
     * Sets the <em>ssn</em> field to the given value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="ssn")
    public final void setSsn(final java.lang.String val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        _usrSsn = val;
        // Unlike salary, ssn is a reference, so null counts as unset. setSsn(null) leaves the
        // field in the same state as clearSsn().
        if (val != null) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;
    }

    /**
     * Sets the <em>ssn</em> field to the given value using builder style.
     *
     * @return This instance (to allow the use of the builder style pattern)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EmployeeSalarayUpdateMessage ssn(java.lang.String val) {
        this.setSsn(val);
        return this;
    }

    /**
     * Sets the <em>ssn</em> field to the given value using builder style.
     *
     * @return This instance (to allow the use of the builder style pattern)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EmployeeSalarayUpdateMessage ssn(final com.prilavia.lang.XString val) {
        this.setSsnFrom(val);
        return this;
    }

    /**
     * Returns the value of the <em>ssn</em> field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="ssn")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getSsn() {
        return _usrSsn;
    }

    /**
     * Lends <em>val</em> to the <em>ssn</em> field. This call is only
     * valid if <em>val</em> is immutable; a null or unset <em>val</em>
     * clears the field.
     *
     * @throws IllegalArgumentException - if val is not immutable
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendSsn(final com.prilavia.lang.XString val) {
        // A null reference, an uninitialized XString or a null-valued XString all clear the field,
        // since each reaches setSsn(null).
        if (val == null || !val.isInitialized() || val.isNull()) {
            setSsn((java.lang.String)null);
        }
        else {
            // Only immutable values may be lent, because the field then holds the XString's value
            // without making its own copy. Mutable input is rejected with no change to the field.
            if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
            setSsn(val.getValue());
        }
    }

    /**
     * Sets the <em>ssn</em> field to the string form of <em>val</em>.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSsnFrom(final long val) {
        this.setSsn(String.valueOf(val));
    }

    /**
     * Returns the <em>ssn</em> field value as an XString; or returns <b>null</b>
     * if no value has been set.
     *
     * @param factory factory which will be used to create the XString
     * @return A XString holding the field value; or <b>null</b> if it has no value set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSsnTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final java.lang.String val = getSsn();
        if (val != null)
            return factory.create(val, false);
        else return null;
    }

    /**
     * Sets the <em>ssn</em> field to the value of <em>val</em>.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSsnFrom(final com.prilavia.lang.XString val) {
        this.setSsn(val != null ? val.getValue() : null);
    }

    /**
     * Writes the ssn field's value into <em>val</em> ; or sets to <b>null</b>
     * if no value has been set.
     *
     * @param val XString into which the ssn field's value will be written
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSsnTo(final com.prilavia.lang.XString val) {
        // When ssn is unset, the target receives null.
        val.setValue(getSsn());
    }

    /**
     * Returns a new XString holding the value of the <em>ssn</em> field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getSsnUnsafe() {
        return com.prilavia.lang.XString.create(getSsn());
    }

    /**
     * Returns the value of the <em>ssn</em> field.
     *
     * @throws ERogFieldNotSetException if the ssn field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final java.lang.String getSsnOrThrow() {
        if (!hasSsn()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getSsn();
    }

    /**
     * Returns the <em>ssn</em> field value as an XString.
     *
     * @param factory factory which will be used to create the XString
     *
     * @return A XString holding the field value
     * @throws ERogFieldNotSetException if the ssn field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSsnToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasSsn()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        // The set check runs first, so getSsnTo never returns null from here.
        return getSsnTo(factory);
    }

    /**
     * Sets the ssn field's value into <em>val</em> ; 
     *
     * @param val XString into which the ssn field's value will be written
     *
     * @throws ERogFieldNotSetException if the ssn field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSsnToOrThrow(final com.prilavia.lang.XString val) {
        if (!hasSsn()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getSsnTo(val);
    }

    /**
     * Returns a new XString holding the value of the <em>ssn</em> field.
     * @throws ERogFieldNotSetException if the ssn field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getSsnUnsafeOrThrow() {
        if (!hasSsn()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getSsnUnsafe();
    }

    /**
     * Returns the value of the <em>ssn</em> field; and if not set, returns <em>defaultIfNotSet</em>.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final java.lang.String getSsn(final java.lang.String defaultIfNotSet) {
        return hasSsn() ? getSsn() : defaultIfNotSet;
    }

    /**
     * Returns the <em>ssn</em> field value as an XString; or returns <em>defaultIfNotSet</em>
     * if no value has been set.
     *
     * @param factory factory which will be used to create the XString
     * @param defaultIfNotSet value to return if no value is set.
     *
     * @return A XString holding the field value, or <em>defaultIfNotSet</em>
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSsnTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasSsn()) {
            return defaultIfNotSet;
        }
        return getSsnTo(factory);
    }

    /**
     * Writes the <em>ssn</em> field value into <em>val</em> ; or copies the contents of <em>defaultIfNotSet</em>
     * into <em>val</em> if no value has been set.
     *
     * @param val XString into which the ssn field's value will be written
     * @param defaultIfNotSet XString which will be copied if no value is set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSsnTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
        if (hasSsn()) {
            getSsnTo(val);
        }
        else {
            // When ssn is unset, the target takes the contents of the default instead.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Returns a new XString holding the <em>ssn</em> field value if the field is set, or <em>defaultIfNotSet</em>
     * if no value has been set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getSsnUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return hasSsn() ? getSsnUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the <em>ssn</em> field (to its default value).
     */
    @Override
    public final void clearSsn() {
        _usrSsn = null;
        _fieldBitmask[0] &= ~2L;
    }

    /**
     * Returns whether or not a value exists for the <em>ssn</em> field.
     *
     * @return <b>true</b> if value has been set, <b>false</b> otherwise
     */
    @Override
    public final boolean hasSsn() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    @Override
    public final byte [] serializeToByteArray() {
        try {
            this.sync();
            try {
                // The cached message is encoded as UTF-8 bytes, which matches the UTF-8 decoding
                // in deserializeFromByteArray.
                return ((java.lang.String)getMessage()).getBytes("UTF-8");
            }
            catch (java.io.IOException e) {
                throw new java.lang.RuntimeException(e);
            }
        }
        finally {
            setMessage((byte)5, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
        }
        finally {
            // serializeToByteArray already clears the cached message. This repeats the clear so it
            // also happens if wrap throws.
            setMessage((byte)5, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            this.sync();
            // The packet body is read back as text by deserializeFromPacket, so both sides must
            // use the same packet type.
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((java.lang.String)getMessage());
            return packet;
        }
        finally {
            setMessage((byte)5, null);
        }
    }

    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromByteArray(final byte [] data) {
        try {
            String json = com.google.protobuf.ByteString.copyFrom(data).toStringUtf8();
            // Clears content before the updating read so fields missing from the JSON end up unset
            // rather than stale.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage((byte)5, null);
            return this;
        }
        catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromByteBuffer(final java.nio.ByteBuffer data) {
        // Marks the buffer so the finally block can restore its position. The caller then sees the
        // buffer unchanged whether parsing succeeds or throws.
        data.mark();
        try {
            // Copies exactly remaining() bytes starting at the current position. The reset in the
            // finally block then puts the position back.
            java.lang.String json = com.google.protobuf.ByteString.copyFrom(data, data.remaining()).toStringUtf8();
            // Clears content before the updating read so fields missing from the JSON end up unset
            // rather than stale.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage((byte)5, null);
            return this;
        }
        catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
        finally {
            data.reset();
        }
    }

    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
        try {
            java.lang.String json = ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).getText();
            // Clears content before the updating read so fields missing from the JSON end up unset
            // rather than stale.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage((byte)5, null);
            return this;
        }
        catch (Exception e) {
            throw new java.lang.RuntimeException(e);        
        }
    }

    @Override
    public final void sync() {
        // Prep _xRogType for serialization
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The serialized text is decoded as UTF-8 and stored as the node's message. The
            // serialize methods read it from there and clear it afterwards.
            setMessage((byte) 5, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e) {
            // Runtime exceptions are rethrown as they are, and checked ones are wrapped, so
            // callers never see a double wrap.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EmployeeSalarayUpdateMessage copy() {
        final EmployeeSalarayUpdateMessage copy = EmployeeSalarayUpdateMessage.create();
        this.copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(final EmployeeSalarayUpdateMessage copy) {
        // The read-only check on the target happens before any field is touched, so a rejected
        // copy leaves the target unchanged.
        if (copy.readOnly) throw new java.lang.IllegalStateException("copy target is read only");
        // Unset source fields are cleared on the target, so after the call the target's set bits
        // mirror this node's bits.
        if (hasSalary()) copy.setSalary(getSalary());
        else copy.clearSalary();
        if (hasSsn()) copy.setSsn(getSsn());
        else copy.clearSsn();
        this.copyCopyableFieldsToCopy(copy);
    }

    // Always returns false, because sync() is run on demand by every serialize call.
    public boolean needsSync() {
        return false;
    }

    // MessageReflector
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names not in the accessor table fall back to a reflective path lookup. Dotted paths such
        // as "a.b" are handled only there.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // The reflected return type decides reflectability. Arrays and unknown paths are rejected,
        // while enums, primitives, Date, Currency, String and XString subtypes are accepted.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        else if (c.isEnum() || c.isPrimitive()) return true;
        else if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        else return false;
    }

    @Override
    public final java.lang.String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The name is split on dots, so "ssn" gives one component and "a.b" gives ["a","b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final java.lang.String getFieldValueAsString(Object message, String [] pathComponents) {
            if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            else if (pathComponents.length != 1) {
                // Paths with more than one component bypass the accessor table and are resolved
                // reflectively from this node.
                final java.lang.Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : String.valueOf(object);
            }
            else {
                // A single component must match a table key exactly. An unknown name yields null,
                // not an exception.
                final com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    final java.lang.Object val = accessor.getValue(this);
                    // Salary is read as a boxed primitive even when unset, so an unset salary
                    // reads as "0.0". An unset ssn reads as null.
                    if (val != null) return val.toString();
                    else return null;
                }
                else return null;
            }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String [] pathComponents) {
            if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            else if (pathComponents.length != 1) {
                java.lang.Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : XString.create(object.toString());
            }
            else {
                final com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    final java.lang.Object val = accessor.getValue(this);
                    // For a single component, an unset ssn returns null, while salary always
                    // produces a string.
                    if (val != null) return XString.create(val.toString());
                    else return null;
                }
                else return null;
            }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String [] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final java.lang.Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        else {
            final com.prilavia.rog.impl.RogField<EmployeeSalarayUpdateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            // Single-component appends delegate to the accessor, which returns false for an unset
            // field.
            if (accessor != null) return accessor.appendValueTo(this, target);
            else return false;
        }
    }

    /**
     * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /**
     * @see com.prilavia.ods.IStoreObject#serialize()
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return this.serializeToPacket();
    }

    /**
     * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserialize(final com.prilavia.pkt.PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(final int field, final java.lang.Object val) {
        return this;
    }

    /**
     * Serialize JSON Value.
     * 
     * @param includeMetadata true to include metadata wrapper
     * @return JSON string representation of this JSON object
     */
    @Override
    public final java.lang.String toJsonString(final boolean includeMetadata, final java.lang.String metadataObjectName, final java.lang.String payloadObjectName) {
        // A fresh mapper is built on each call with annotation-only detection. Only annotated
        // getters, setters and fields take part, unlike Factory.mapper, which sync() uses.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation is read from the runtime setting on each call and defaults to off.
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
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // With metadata the output has the form {"metadata":<meta>, "data":<payload>}.
                // Null names fall back to "metadata" and "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data": payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // The closing brace matches the opening one written above only when metadata is
                // included.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    /**
     * Visits the fields of this object.
     */
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Salary is visited even when unset, and then it carries 0.0. Ssn is visited as null when
        // unset.
        visitField(visitor, "salary", getSalary());
        visitField(visitor, "ssn", getSsn());
    }

    /**
     * Runs validation checks on this object to ensure that **all** required fields
     * have been set.
     *
     * @return <code>true</code> if this object is valid; <code>false</code> otherwise
     */
    @Override
    public final boolean isValid() {
        // Both fields are required, and this returns false as soon as the first unset one is
        // found.
        if (!hasSalary()) return false;
        if (!hasSsn()) return false;
        return true;
    }

    /**
     * Runs validation checks on this object to ensure that **all** required fields
     * have been set.
     *
     * @param results (out parameter) where to add the results of the check
     * @param errorPrefix an optional error prefix (may be null for none) that callers
     *        can use to prefix any errors this messages returns (allowing callers to
     *        prefix any errors at different levels of nesting in their tree)
     * @throws IllegalStateException if <em>results</em> is <code>null</code>
     */
    @Override
    public final void getValidationErrors(final java.util.List<XString> results, final java.lang.String errorPrefix) {
        // A null results list throws before any check runs, so no partial results are ever lost.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (!hasSalary()) {
            // The capacity is the prefix length plus 17, the length of "salary is not set". With
            // the prefix "emp." it is 4 + 17 = 21.
            XString error = XString.create((errorPrefix == null ? 0 : errorPrefix.length()) + 17, true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("salary is not set");
            results.add(error);
        }
        if (!hasSsn()) {
            // The capacity is the prefix length plus 14, the length of "ssn is not set".
            XString error = XString.create((errorPrefix == null ? 0 : errorPrefix.length()) + 14, true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("ssn is not set");
            results.add(error);
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public final java.lang.String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // The counter only adds a comma before the second and later fields. With both fields set
        // the output ends in " {Salary=1.5,Ssn=x}", and with neither it ends in " {}".
        if (hasSalary()) builder.append(0 == c++ ? "" : ",").append("Salary=").append(getSalary());
        if (hasSsn()) builder.append(0 == c++ ? "" : ",").append("Ssn=").append(getSsn());
        builder.append("}");
        return builder.toString();
    }
}
