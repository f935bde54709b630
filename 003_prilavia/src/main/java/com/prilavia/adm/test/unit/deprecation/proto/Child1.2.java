package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;

@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", encoding = "Protobuf", compatLevel = "4.1.0")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, typeId=1001, vfid = -1, ofid = -1)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"
})
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, IRogJsonizable {

        private long fid;
        // One long holds every field bit used here, with the highest being 34. Jackson writes it
        // under "_xFieldBitmask_" so JSON can carry the set/unset state of each field.
        @JsonProperty("_xFieldBitmask_")
        private final long[] _fieldBitmask = new long[1];
        private DeprecationTestModel.Child1 _protoMessage;
        private DeprecationTestModel.Child1.Builder _protoBuilder;
        private int vpos;

        /* inheritDoc */
        public final void desyncFieldBitmask() {
                // Ensure that all unset fields are cleared
                if((_fieldBitmask[0] & (1L << 4)) == 0L) { // booleanField
                        clearBooleanField();
                }
                if((_fieldBitmask[0] & (1L << 5)) == 0L) { // byteField
                        clearByteField();
                }
                if((_fieldBitmask[0] & (1L << 6)) == 0L) { // charField
                        clearCharField();
                }
                if((_fieldBitmask[0] & (1L << 7)) == 0L) { // shortField
                        clearShortField();
                }
                if((_fieldBitmask[0] & (1L << 8)) == 0L) { // intField
                        clearIntField();
                }
                if((_fieldBitmask[0] & (1L << 9)) == 0L) { // longField
                        clearLongField();
                }
                if((_fieldBitmask[0] & (1L << 10)) == 0L) { // floatField
                        clearFloatField();
                }
                if((_fieldBitmask[0] & (1L << 11)) == 0L) { // doubleField
                        clearDoubleField();
                }
                if((_fieldBitmask[0] & (1L << 12)) == 0L) { // dateField
                        clearDateField();
                }
                if((_fieldBitmask[0] & (1L << 13)) == 0L) { // currencyField
                        clearCurrencyField();
                }
                if((_fieldBitmask[0] & (1L << 14)) == 0L) { // xRogLongKeyField
                        clearXRogLongKeyField();
                }
                if((_fieldBitmask[0] & (1L << 27)) == 0L) { // stringField
                        clearStringField();
                }
                // Nested children are desynced recursively, so a whole tree read from JSON is
                // cleaned in one call. Null entries in the child array are skipped.
                if(getChildField() != null) {
                        getChildField().desyncFieldBitmask();
                }
                final XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
                while(_usrChildArrayFieldValues.hasNext()) {
                        final Child2 v = _usrChildArrayFieldValues.next();
                        if(v != null) {
                                v.desyncFieldBitmask();
                        }
                }
                // The key bit sits at 34, above the other fields, and still fits in the single
                // long of _fieldBitmask.
                if((_fieldBitmask[0] & (1L << 34)) == 0L) { // xRogStrKeyField
                        clearXRogStrKeyField();
                }
        }

        // Returns the mutable builder and keeps one rule: once a builder is live, no cached
        // message survives. Slot 4 is cleared as well, so later reads can't see a stale message.
        // The node then counts as dirty until message() builds again.
        private final DeprecationTestModel.Child1.Builder builder() {
                if(_protoBuilder != null) {
                        if(_protoMessage != null) {
                                _protoMessage = null;
                                setMessage(4, null);
                        }
                } else if(_protoMessage != null) {
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.mergeFrom(_protoMessage);
                        _protoBuilder.setXRogType(getType());
                        _protoMessage = null;
                        setMessage(4, null);
                } else {
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.setXRogType(getType());
                }
                return _protoBuilder;
        }

        // Returns the cached message when there is one and otherwise builds it from the builder.
        // The builder is kept in that case, so isDirty() stays true.
        public final DeprecationTestModel.Child1 message() {
                if(_protoMessage != null) {
                        return _protoMessage;
                } else if(_protoBuilder != null) {
                        _protoMessage = _protoBuilder.build();
                        return _protoMessage;
                } else {
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.setXRogType(getType());
                        _protoMessage = _protoBuilder.build();
                        _protoBuilder = null;
                        return _protoMessage;
                }
        }

        // Read path used by every getter and has-method. It prefers the builder so reads see
        // unbuilt edits. If neither a message nor a builder exists, it creates a builder, so even
        // a first read leaves the node dirty.
        private final DeprecationTestModel.Child1OrBuilder messageOrBuilder() {
                if(_protoBuilder != null)
                        return _protoBuilder;
                else if(_protoMessage != null)
                        return _protoMessage;
                else {
                        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
                        _protoBuilder.setXRogType(getType());
                        return _protoBuilder;
                }
        }

        // Adopts val as the whole state and drops any builder with its pending edits. The child
        // getters run after the swap, so they read from the new message. Slot 4 is then set to
        // val.
        private final void message(final DeprecationTestModel.Child1 val) {
                _protoMessage = val; _protoBuilder = null;
                getChildField();
                getChildArrayField();
                setMessage(4, val);
        }

    // Dirty means a builder holds edits, or nothing has been built yet. A node that has only a
    // message is clean.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
}

    /* inheritDoc */
    @Override
    public final DeprecationTestModel.Child1 serializeToProtobuf() {
                // sync() runs first so the message read next reflects current content. builder()
                // then runs after the message is taken, moving this node back onto a fresh
                // builder. Later edits go to that builder and cannot show up in the returned
                // message.
                sync();
                // Slot 4 is the same slot that message(val) fills and builder() clears. The cast
                // assumes it only ever holds a DeprecationTestModel.Child1 or null.
                DeprecationTestModel.Child1 msg = (DeprecationTestModel.Child1)getMessage();
                builder();
                return msg;
        }

        /**
         * Serialize into JSON without external fields sync
         * @return The json
         */
        public final String serializeToRawJson() {
                // The output is decoded as UTF-8. Checked exceptions are wrapped in
                // RuntimeException, and runtime exceptions are rethrown unchanged.
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                        Factory.mapper.writeValue(baos, this);
                        return new String(baos.toByteArray(), "utf-8");
                } catch(final Exception ex) {
                        throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
                }
        }

        /* inheritDoc */
        @Override
        public final String serializeToJson() {
                // The field bitmask is synced before writing, so the JSON records which fields are
                // set.
                syncFieldBitmask();
                return serializeToRawJson();
        }

        /* inheritDoc */
        @Override
        public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
                // Ensure cache is cleared
                clearCachedFieldValues();
                // Set initial message
                message((DeprecationTestModel.Child1) message);
                return this;
        }

        /**
         * Parse and apply no external fields
         * @param json The json
         * @return returns this
         */
        public final Child1 deserializeFromRawJson(final String json) {
                // The node is cleared before reading, so fields missing from the JSON don't keep
                // old values. Any failure is rethrown as a RuntimeException.
                try {
                        // Ensure it is empty
                        clearContent();
                        // Read value
                        Factory.mapper.reader().withValueToUpdate(this).readValue(json);
                        // Done
                        return this;
                } catch (final Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /* inheritDoc */
        @Override
        public final Child1 deserializeFromJson(final String json) {
                // After the raw read, fields whose bit in the parsed bitmask is 0 are cleared,
                // even if the JSON supplied a value for them.
                deserializeFromRawJson(json);
                desyncFieldBitmask();
                return this;
        }

        /* inheritDoc */
        @Override
        public final void setAsReadOnly() {
                // Read-only status spreads down to the child field and to every non-null entry of
                // the child array, so nested setters throw too.
                super.setAsReadOnly();
                if(getChildField() != null) {
                        getChildField().setAsReadOnly();
                }
                final XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
                while(_usrChildArrayFieldValues.hasNext()) {
                        final Child2 v = _usrChildArrayFieldValues.next();
                        if(v != null) {
                                v.setAsReadOnly();
                        }
                }
        }

        // Called by base class if a child add rolls back
        @Override
        protected final void onChildAddRollback(final RogNode node) {
        }

        // Called by base class if a child remove rolls back
        @Override
        protected final void onChildRemoveRollback(final RogNode node) {
        }

        /* inheritDoc */
        @Override
        public final void addChild(final IRogNode node) {
                // Only a ChildEntityLongMap is accepted, and it goes into child slot 37. Any other
                // node type, including null, throws IllegalArgumentException.
                boolean processed = false;
                if(!processed) {
                        if(node instanceof ChildEntityLongMap) {
                                setChild(37l, (ChildEntityLongMap)node);
                                processed = true;
                        }
                }
                if(!processed) {
                        throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
                }
        }

        /* inheritDoc */
        @Override
        public final void removeChild(final IRogNode node) {
                // Any ChildEntityLongMap clears slot 37, even one that is not the current child,
                // because identity is not checked. Other types throw.
                boolean processed = false;
                if(!processed) {
                        if(node instanceof ChildEntityLongMap) {
                                setChild(37l, null);
                                processed = true;
                        }
                }
                if(!processed) {
                        throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
                }
        }

        /* inheritDoc */
        @Override
        public final void setFid(final long fid) {
                // fid and vpos are plain fields and are not part of the proto message, so
                // message() and serialization don't carry them.
                this.fid = fid;
        }

        /* inheritDoc */
        @Override
        public final long getFid() {
                return fid;
        }

        /* inheritDoc */
        @Override
        public final void setVpos(final int vpos) {
                this.vpos = vpos;
        }

        /* inheritDoc */
        @Override
        public final int getVpos() {
                return vpos;
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final void setLongKey(final long longKey) {
                // Kept only as a route to setXRogLongKeyField. Both accessors share that one
                // field.
                setXRogLongKeyField(longKey);
        }

        /* inheritDoc */
        @Override
        public final long getLongKey() {
                return getXRogLongKeyField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final void setStringKey(final String stringKey) {
                // Kept only as a route to setXRogStrKeyField. Both accessors share that one field.
                setXRogStrKeyField(stringKey);
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final String getStringKey() {
                return getXRogStrKeyField();
        }

        // Implementation of field enumField

        public static final int getEnumFieldFieldId() {
                // The ids are computed as differences. Here 43000 - 10263 = 32737, and each
                // following field's id is 2 lower: 32735, 32733, 32731, and so on.
                return (int)43000 - 10263;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumField")        public final void setEnumField(Enumeration val) {
                // The read-only check comes before any read, so a read-only node is never given a
                // builder by this setter.
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final Enumeration old = getEnumField();
                // Enum values are compared by reference. When the value is unchanged, nothing is
                // recorded and the builder is not touched. Null clears the field in the proto.
                if(val != old) {
                        recordFieldUpdate(_idxEnumField, old, val);
                        if(val != null) {
                                // Conversion goes by the enum's val through valueOf on the proto
                                // enum type.
                                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
                        } else {
                                builder().clearEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 enumField(final Enumeration val) {
                setEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("enumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final Enumeration getEnumField() {
                // An unset field reads as null, and JsonInclude NON_NULL then leaves it out of the
                // JSON.
                DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
                return val == null ? null : Enumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
                // Throws ERogFieldNotSetException only when the field is unset. A field set to a
                // value is returned normally.
                if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(Enumeration defaultIfNotSet) {
                // The default is used only when the field is unset.
                return hasEnumField() ? getEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearEnumField() {
                builder().clearEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasEnumField() {
                return messageOrBuilder().hasEnumField();
        }


        // Implementation of field intEnumField

        public static final int getIntEnumFieldFieldId() {
                return (int)43000 - 10265;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")        public final void setIntEnumField(IntEnumeration val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final IntEnumeration old = getIntEnumField();
                if(val != old) {
                        // Same rules as setEnumField: a change is recorded only when the reference
                        // differs, and null clears the field.
                        recordFieldUpdate(_idxIntEnumField, old, val);
                        if(val != null) {
                                // Converted through val into the proto IntEnumeration.
                                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
                        } else {
                                builder().clearIntEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 intEnumField(final IntEnumeration val) {
                setIntEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final IntEnumeration getIntEnumField() {
                // Unset reads as null and is left out of the JSON.
                DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
                return val == null ? null : IntEnumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
                if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getIntEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
                return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearIntEnumField() {
                builder().clearIntEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasIntEnumField() {
                return messageOrBuilder().hasIntEnumField();
        }


        // Implementation of field charEnumField

        public static final int getCharEnumFieldFieldId() {
                return (int)43000 - 10267;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")        public final void setCharEnumField(CharEnumeration val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final CharEnumeration old = getCharEnumField();
                if(val != old) {
                        // A change is recorded only when the reference differs. Null clears the
                        // field and an equal value leaves the builder alone.
                        recordFieldUpdate(_idxCharEnumField, old, val);
                        if(val != null) {
                                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
                        } else {
                                builder().clearCharEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 charEnumField(final CharEnumeration val) {
                setCharEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final CharEnumeration getCharEnumField() {
                DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
                return val == null ? null : CharEnumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
                if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getCharEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
                return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearCharEnumField() {
                builder().clearCharEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasCharEnumField() {
                return messageOrBuilder().hasCharEnumField();
        }


        // Implementation of field stringEnumField

        public static final int getStringEnumFieldFieldId() {
                return (int)43000 - 10269;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")        public final void setStringEnumField(StringEnumeration val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final StringEnumeration old = getStringEnumField();
                if(val != old) {
                        // A change is recorded only when the reference differs. Null clears the
                        // field and an equal value leaves the builder alone.
                        recordFieldUpdate(_idxStringEnumField, old, val);
                        if(val != null) {
                                // Converted through val into the proto StringEnumeration.
                                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
                        } else {
                                builder().clearStringEnumField();
                        }
                }
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 stringEnumField(final StringEnumeration val) {
                setStringEnumField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)        public final StringEnumeration getStringEnumField() {
                DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
                return val == null ? null : StringEnumeration.fromValue(val.getNumber());
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
                if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getStringEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
                return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearStringEnumField() {
                builder().clearStringEnumField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasStringEnumField() {
                return messageOrBuilder().hasStringEnumField();
        }


        // Implementation of field booleanField

        public static final int getBooleanFieldFieldId() {
                return (int)43000 - 10271;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("booleanField")        public final void setBooleanField(boolean val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final boolean old = getBooleanField();
                // Unlike the enum setters, the builder write happens even when the value is
                // unchanged. For example, setBooleanField(false) on an unset field records no
                // update, but hasBooleanField() becomes true.
                if(val != old) {
                        recordFieldUpdate(_idxBooleanField, old, val);
                }
                        // This always runs, so the field is marked present in the proto.
                        builder().setBooleanField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 booleanField(final boolean val) {
                setBooleanField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)        public final boolean getBooleanField() {
                // An unset field reads as false, which can't be told apart from an explicit false
                // without hasBooleanField(). JsonInclude ALWAYS writes it either way.
                boolean val = messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : (boolean)false;
                return val;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final boolean getBooleanFieldOrThrow() {
                // The only accessor that tells an unset field from one set to false.
                if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getBooleanField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final boolean getBooleanField(boolean defaultIfNotSet) {
                return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearBooleanField() {
                builder().clearBooleanField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasBooleanField() {
                return messageOrBuilder().hasBooleanField();
        }


        // Implementation of field byteField

        public static final int getByteFieldFieldId() {
                return (int)43000 - 10273;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("byteField")        public final void setByteField(byte val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final byte old = getByteField();
                // A change is recorded only on a different value, but the builder is always
                // written, so setting 0 still marks the field present.
                if(val != old) {
                        recordFieldUpdate(_idxByteField, old, val);
                }
                        builder().setByteField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 byteField(final byte val) {
                setByteField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("byteField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)        public final byte getByteField() {
                // The stored value is narrowed to byte, and an unset field reads as 0.
                byte val = messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
                return val;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final byte getByteFieldOrThrow() {
                if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getByteField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final byte getByteField(byte defaultIfNotSet) {
                return hasByteField() ? getByteField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearByteField() {
                builder().clearByteField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasByteField() {
                return messageOrBuilder().hasByteField();
        }


        // Implementation of field charField

        public static final int getCharFieldFieldId() {
                return (int)43000 - 10275;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charField")        public final void setCharField(char val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final char old = getCharField();
                // A change is recorded only on a different value, but the builder is always
                // written, so setting 0 still marks the field present.
                if(val != old) {
                        recordFieldUpdate(_idxCharField, old, val);
                }
                        builder().setCharField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 charField(final char val) {
                setCharField(val);
                return this;
        }

        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("charField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)        public final char getCharField() {
                // The stored value is narrowed to char, and an unset field reads as 0.
                char val = messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
                return val;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final char getCharFieldOrThrow() {
                if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
                return getCharField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final char getCharField(char defaultIfNotSet) {
                return hasCharField() ? getCharField() : defaultIfNotSet;
        }

            /* inheritDoc */
@Override
@Deprecated
        public final void clearCharField() {
                builder().clearCharField();
        }

        /* inheritDoc */
        @Override
        @Deprecated
        public final boolean hasCharField() {
                return messageOrBuilder().hasCharField();
        }


        // Implementation of field shortField

        public static final int getShortFieldFieldId() {
                return (int)43000 - 10277;
        }

        /* inheritDoc */
        @Override
        @Deprecated
@com.fasterxml.jackson.annotation.JsonProperty("shortField")        public final void setShortField(short val) {
                if(readOnly) {
                        throw new java.lang.IllegalStateException("node is read only");
                }
                final short old = getShortField();
                // A change is recorded only on a different value, but the builder is always
                // written, so setting 0 still marks the field present.
                if(val != old) {
                        recordFieldUpdate(_idxShortField, old, val);
                }
                        builder().setShortField(val);
        }

        @Deprecated
@com.fasterxml.jackson.annotation.JsonIgnore
        public final Child1 shortField(final short val) {
                setShortField(val);
                return this;
        }

}
