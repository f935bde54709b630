package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;

/**
 * Generated model for bus binding statistics. Each property lives in an Xbuf field object that
 * keeps a set/unset state apart from its value, so an absent count and a zero count stay distinct.
 * JsonPropertyOrder fixes the order of properties in JSON output, and reordering it changes every
 * emitted document. The factory ids tie this type to SrvMonFactory and must stay in step with it.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({"numMsgsRcvd", "numMsgsInBatchesRcvd", "numMsgBatchesRcvd", "numMsgsEnqueued", "numMsgsSent", "numFlushesSync", "numMsgsFlushedSync", "numFlushesAsync", "numAsyncFlushCompletions", "numMsgsFlushedAsync", "numStabilityRcvd", "numStabilityInBatchesRcvd", "numStabilityBatchesRcvd", "numPacketsRcvd", "numCommits", "numRollbacks", "numClients", "numChannelsUp", "numBindingFailures", "detachedCommit", "internal", "numAcksSent", "numPartialRollbacks", "busBindingName", "createToSendLatencies", "sendToSerializeLatencies", "serializeLatencies", "serializeToWireLatencies", "wireLatencies", "wireToDeserializeLatencies", "deserializeLatencies", "deserializeToReceiveLatencies", "originToReceiveLatencies", "wireToWireLatencies", "disruptorStats", "sendToPollLatencies", "wireSendLatencies"})
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats {

    // A field id names the field in the encoded form. Ids need not be contiguous, since 35 is
    // followed by 46 and 48. Each must stay unique within the type and unchanged, because encoded
    // data is decoded into whichever field owns its id.
    public static final int getNumFlushesAsyncFieldId() { return 24; }
    // Final and created once per instance, so every accessor below works on the same field object
    // for the life of the node.
    private final XbufVariableLongField _fldNumFlushesAsync;

    public static final int getNumAsyncFlushCompletionsFieldId() { return 25; }
    private final XbufVariableLongField _fldNumAsyncFlushCompletions;

    public static final int getNumMsgsFlushedAsyncFieldId() { return 26; }
    private final XbufVariableLongField _fldNumMsgsFlushedAsync;

    public static final int getNumStabilityRcvdFieldId() { return 27; }
    private final XbufVariableLongField _fldNumStabilityRcvd;

    public static final int getNumStabilityInBatchesRcvdFieldId() { return 28; }
    private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;

    public static final int getNumStabilityBatchesRcvdFieldId() { return 29; }
    private final XbufVariableLongField _fldNumStabilityBatchesRcvd;

    public static final int getNumPacketsRcvdFieldId() { return 30; }
    private final XbufVariableLongField _fldNumPacketsRcvd;

    public static final int getNumCommitsFieldId() { return 31; }
    private final XbufVariableLongField _fldNumCommits;

    public static final int getNumRollbacksFieldId() { return 32; }
    private final XbufVariableLongField _fldNumRollbacks;

    public static final int getNumClientsFieldId() { return 33; }
    private final XbufVariableIntField _fldNumClients;

    public static final int getNumChannelsUpFieldId() { return 34; }
    private final XbufVariableIntField _fldNumChannelsUp;

    public static final int getNumBindingFailuresFieldId() { return 35; }
    private final XbufVariableIntField _fldNumBindingFailures;

    public static final int getDetachedCommitFieldId() { return 46; }
    private final XbufVariableBooleanField _fldDetachedCommit;

    public static final int getInternalFieldId() { return 48; }
    private final XbufVariableBooleanField _fldInternal;

    // Set by every setter and clear, even when the new value equals the old one. It records that a
    // write happened, not that the content differs.
    private boolean _isDirty;
    // When true, every setter and setXxxFrom method throws IllegalStateException before touching
    // its field.
    private boolean readOnly;

    // Jackson binds "numFlushesAsync" through this setter, so values read from JSON pass the
    // read-only check and mark the node dirty like any other write.
    @Override
    @JsonProperty("numFlushesAsync")
    public final void setNumFlushesAsync(long val) {
        // Tested before the store so a read-only node is left untouched.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumFlushesAsync.setValue(val);
        // Reached only after the store returns. If setValue throws, the dirty flag keeps its
        // previous state.
        _isDirty = true;
    }

    // JsonInclude.ALWAYS writes this property to JSON whatever its value. The getter does not
    // consult hasNumFlushesAsync, so JSON output alone cannot tell an unset field from a set one.
    @Override
    @JsonProperty("numFlushesAsync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumFlushesAsync() {
        return _fldNumFlushesAsync.getValue();
    }

    // Takes the value from another field object of the same kind. It is hidden from Jackson so
    // that JSON binding goes only through the plain long setter.
    @JsonIgnore
    public final void setNumFlushesAsyncFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The read-only test comes first. On a read-only node a null argument therefore yields
        // IllegalStateException, not IllegalArgumentException.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumFlushesAsync.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the backing field itself, not a copy. Writes made through it skip the read-only
    // check and do not set _isDirty. Hidden from Jackson so the raw field is never serialized as a
    // nested object.
    @JsonIgnore
    public final XbufVariableLongField getNumFlushesAsyncField() {
        return _fldNumFlushesAsync;
    }

    // The only way to tell a value that was never set from one that was set, since the getter
    // returns a plain long either way.
    @Override
    public final boolean hasNumFlushesAsync() {
        return _fldNumFlushesAsync.hasValue();
    }

    // Unsets the field rather than writing zero, and counts as a write, so the node is marked
    // dirty.
    @Override
    public final void clearNumFlushesAsync() {
        _fldNumFlushesAsync.clearValue();
        _isDirty = true;
    }

    // Same contract as numFlushesAsync: read-only check, store, then dirty flag.
    @Override
    @JsonProperty("numAsyncFlushCompletions")
    public final void setNumAsyncFlushCompletions(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumAsyncFlushCompletions.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numAsyncFlushCompletions")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumAsyncFlushCompletions() {
        return _fldNumAsyncFlushCompletions.getValue();
    }

    @JsonIgnore
    public final void setNumAsyncFlushCompletionsFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumAsyncFlushCompletions.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumAsyncFlushCompletionsField() {
        return _fldNumAsyncFlushCompletions;
    }

    @Override
    public final boolean hasNumAsyncFlushCompletions() {
        return _fldNumAsyncFlushCompletions.hasValue();
    }

    @Override
    public final void clearNumAsyncFlushCompletions() {
        _fldNumAsyncFlushCompletions.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numMsgsFlushedAsync")
    public final void setNumMsgsFlushedAsync(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumMsgsFlushedAsync.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numMsgsFlushedAsync")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMsgsFlushedAsync() {
        return _fldNumMsgsFlushedAsync.getValue();
    }

    @JsonIgnore
    public final void setNumMsgsFlushedAsyncFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumMsgsFlushedAsync.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMsgsFlushedAsyncField() {
        return _fldNumMsgsFlushedAsync;
    }

    @Override
    public final boolean hasNumMsgsFlushedAsync() {
        return _fldNumMsgsFlushedAsync.hasValue();
    }

    @Override
    public final void clearNumMsgsFlushedAsync() {
        _fldNumMsgsFlushedAsync.clearValue();
        _isDirty = true;
    }

    // Same contract as numFlushesAsync. Each counter is an independent field, and nothing here
    // keeps related counters consistent with each other.
    @Override
    @JsonProperty("numStabilityRcvd")
    public final void setNumStabilityRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumStabilityRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityRcvd() {
        return _fldNumStabilityRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumStabilityRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityRcvdField() {
        return _fldNumStabilityRcvd;
    }

    @Override
    public final boolean hasNumStabilityRcvd() {
        return _fldNumStabilityRcvd.hasValue();
    }

    @Override
    public final void clearNumStabilityRcvd() {
        _fldNumStabilityRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityInBatchesRcvd")
    public final void setNumStabilityInBatchesRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumStabilityInBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityInBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityInBatchesRcvd() {
        return _fldNumStabilityInBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityInBatchesRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumStabilityInBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityInBatchesRcvdField() {
        return _fldNumStabilityInBatchesRcvd;
    }

    @Override
    public final boolean hasNumStabilityInBatchesRcvd() {
        return _fldNumStabilityInBatchesRcvd.hasValue();
    }

    @Override
    public final void clearNumStabilityInBatchesRcvd() {
        _fldNumStabilityInBatchesRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityBatchesRcvd")
    public final void setNumStabilityBatchesRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumStabilityBatchesRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numStabilityBatchesRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStabilityBatchesRcvd() {
        return _fldNumStabilityBatchesRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumStabilityBatchesRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumStabilityBatchesRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumStabilityBatchesRcvdField() {
        return _fldNumStabilityBatchesRcvd;
    }

    @Override
    public final boolean hasNumStabilityBatchesRcvd() {
        return _fldNumStabilityBatchesRcvd.hasValue();
    }

    @Override
    public final void clearNumStabilityBatchesRcvd() {
        _fldNumStabilityBatchesRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numPacketsRcvd")
    public final void setNumPacketsRcvd(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumPacketsRcvd.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numPacketsRcvd")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumPacketsRcvd() {
        return _fldNumPacketsRcvd.getValue();
    }

    @JsonIgnore
    public final void setNumPacketsRcvdFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumPacketsRcvd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumPacketsRcvdField() {
        return _fldNumPacketsRcvd;
    }

    @Override
    public final boolean hasNumPacketsRcvd() {
        return _fldNumPacketsRcvd.hasValue();
    }

    @Override
    public final void clearNumPacketsRcvd() {
        _fldNumPacketsRcvd.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numCommits")
    public final void setNumCommits(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommits.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numCommits")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommits() {
        return _fldNumCommits.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommits.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumCommitsField() {
        return _fldNumCommits;
    }

    @Override
    public final boolean hasNumCommits() {
        return _fldNumCommits.hasValue();
    }

    @Override
    public final void clearNumCommits() {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numRollbacks")
    public final void setNumRollbacks(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumRollbacks.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return _fldNumRollbacks.getValue();
    }

    @JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumRollbacks.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumRollbacksField() {
        return _fldNumRollbacks;
    }

    @Override
    public final boolean hasNumRollbacks() {
        return _fldNumRollbacks.hasValue();
    }

    @Override
    public final void clearNumRollbacks() {
        _fldNumRollbacks.clearValue();
        _isDirty = true;
    }

    // Client, channel-up and binding-failure counts are int fields, unlike the long counters
    // above. A value outside the int range cannot be stored, and callers holding a long must
    // narrow it themselves.
    @Override
    @JsonProperty("numClients")
    public final void setNumClients(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumClients.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numClients")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumClients() {
        return _fldNumClients.getValue();
    }

    // Takes an XbufVariableIntField. A long field cannot be passed here, which keeps the int and
    // long counters from being mixed.
    @JsonIgnore
    public final void setNumClientsFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumClients.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumClientsField() {
        return _fldNumClients;
    }

    @Override
    public final boolean hasNumClients() {
        return _fldNumClients.hasValue();
    }

    @Override
    public final void clearNumClients() {
        _fldNumClients.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numChannelsUp")
    public final void setNumChannelsUp(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumChannelsUp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numChannelsUp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumChannelsUp() {
        return _fldNumChannelsUp.getValue();
    }

    @JsonIgnore
    public final void setNumChannelsUpFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumChannelsUp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumChannelsUpField() {
        return _fldNumChannelsUp;
    }

    @Override
    public final boolean hasNumChannelsUp() {
        return _fldNumChannelsUp.hasValue();
    }

    @Override
    public final void clearNumChannelsUp() {
        _fldNumChannelsUp.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("numBindingFailures")
    public final void setNumBindingFailures(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumBindingFailures.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("numBindingFailures")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumBindingFailures() {
        return _fldNumBindingFailures.getValue();
    }

    @JsonIgnore
    public final void setNumBindingFailuresFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumBindingFailures.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNumBindingFailuresField() {
        return _fldNumBindingFailures;
    }

    @Override
    public final boolean hasNumBindingFailures() {
        return _fldNumBindingFailures.hasValue();
    }

    @Override
    public final void clearNumBindingFailures() {
        _fldNumBindingFailures.clearValue();
        _isDirty = true;
    }

    // Boolean fields keep the same set/unset state. hasDetachedCommit is the only way to tell an
    // unset flag from false, and JSON always carries a plain true or false.
    @Override
    @JsonProperty("detachedCommit")
    public final void setDetachedCommit(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDetachedCommit.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("detachedCommit")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getDetachedCommit() {
        return _fldDetachedCommit.getValue();
    }

    // The same check order applies: read-only first, then null, then the store and the dirty flag.
    @JsonIgnore
    public final void setDetachedCommitFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDetachedCommit.setValueFrom(val);
        _isDirty = true;
    }

    // The backing field object itself, so writes through it bypass read-only and dirty tracking.
    @JsonIgnore
    public final XbufVariableBooleanField getDetachedCommitField() {
        return _fldDetachedCommit;
    }

    @Override
    public final boolean hasDetachedCommit() {
        return _fldDetachedCommit.hasValue();
    }

    @Override
    public final void clearDetachedCommit() {
        _fldDetachedCommit.clearValue();
        _isDirty = true;
    }

    // Same contract as the other setters. The value is stored under field id 48.
    @Override
    @JsonProperty("internal")
    public final void setInternal(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldInternal.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("internal")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getInternal() {
        return _fldInternal.getValue();
    }

    @JsonIgnore
    public final void setInternalFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldInternal.setValueFrom(val);
        _isDirty = true;
    }

    // The backing field object itself, so writes through it bypass read-only and dirty tracking.
    @JsonIgnore
    public final XbufVariableBooleanField getInternalField() {
        return _fldInternal;
    }

    @Override
    public final boolean hasInternal() {
        return _fldInternal.hasValue();
    }

}
