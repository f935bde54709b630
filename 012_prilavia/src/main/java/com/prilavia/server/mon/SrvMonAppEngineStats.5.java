package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;

/**
 * Stats node holding fourteen fields: counters, queue sizes and two sequence values. Each field
 * has a setter, a getter, a setFrom, a has check, a clear and an accessor for the raw field
 * object. Setters refuse to run on a read-only node, and every set, setFrom and clear marks the
 * node dirty. JsonPropertyOrder fixes the order in which Jackson writes the listed property names.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({"numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd",
        "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd",
        "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions",
        "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted",
        "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted",
        "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
        "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
        "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies",
        "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies",
        "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies",
        "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes",
        "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats",
        "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats"})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>,
        ISrvMonAppEngineStats {

    // All field objects are final. A value changes inside its field object and the object itself
    // is never replaced, so a reference obtained from a get...Field accessor stays attached to
    // this node.
    private final XbufVariableLongField _fldNumCommitsStarted;
    private final XbufVariableLongField _fldNumCommitsCompleted;
    private final XbufVariableLongField _fldNumSendCommitsStarted;
    private final XbufVariableLongField _fldNumSendCommitsCompleted;
    // The two completion queue sizes are int-valued, while every other field here is long. Their
    // setter, getter and setFrom use int and XbufVariableIntField.
    private final XbufVariableIntField _fldSendCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumStoreCommitsStarted;
    private final XbufVariableLongField _fldNumStoreCommitsCompleted;
    private final XbufVariableIntField _fldStoreCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumRollbacks;
    private final XbufVariableLongField _fldBackupOutboundQueueSize;
    private final XbufVariableLongField _fldBackupOutboundLogQueueSize;
    private final XbufVariableLongField _fldOutboundSno;
    private final XbufVariableLongField _fldOutboundStableSno;
    private final XbufVariableLongField _fldNumEventsProcessed;
    // Set to true by every set, setFrom and clear in this class, including writes of an unchanged
    // value. No method in this class sets it back to false.
    private boolean _isDirty;
    // When true, every set and setFrom throws IllegalStateException before touching the value or
    // the dirty flag.
    private boolean readOnly;

    // Field ids are fixed constants, not positions. In this class they run 29 to 41 in declaration
    // order and then jump to 58 for numEventsProcessed, so no id can be computed from another. The
    // method is static, so the id is available without an instance.
    public static final int getNumCommitsStartedFieldId() {
        return 29;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numCommitsStarted")
    public final void setNumCommitsStarted(long val) {
        // Jackson binds JSON input through this setter, so reading JSON into a read-only node
        // throws here. The guard comes before the write, so a rejected call leaves both the value
        // and _isDirty as they were.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumCommitsStarted.setValue(val);
        // The node is marked dirty after every write, even when the value did not change. Setting
        // 5 over an existing 5 still dirties the node.
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numCommitsStarted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumCommitsStarted() {
        // With JsonInclude ALWAYS, Jackson writes this property even when hasNumCommitsStarted()
        // is false. JSON output alone therefore cannot tell an unset field from a set one; callers
        // that care must ask hasNumCommitsStarted().
        return _fldNumCommitsStarted.getValue();
    }

    // Takes the value from another field object of the same kind instead of a primitive.
    // JsonIgnore hides it from Jackson, so JSON binding goes only through the long setter. The
    // readOnly check runs before the null check, so a read-only node throws IllegalStateException
    // even when val is null.
    @JsonIgnore
    public final void setNumCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source is rejected with IllegalArgumentException before setValueFrom is reached,
        // so the value and the dirty flag stay untouched.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    // Returns the node's own field object, not a copy. Writes made through it skip the readOnly
    // check and do not set _isDirty. JsonIgnore keeps this raw field object out of JSON output.
    @JsonIgnore()
    public final XbufVariableLongField getNumCommitsStartedField() {
        return this._fldNumCommitsStarted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numCommitsStarted} field has a value
     */
    @Override
    public final boolean hasNumCommitsStarted() {
        // Reports whether a value is present. This is the only way to tell an unset field from one
        // holding whatever getNumCommitsStarted() returns.
        return _fldNumCommitsStarted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numCommitsStarted} field
     */
    @Override
    public final void clearNumCommitsStarted() {
        // Clearing counts as a change, so the node is marked dirty just as it is by a set.
        this._fldNumCommitsStarted.clearValue();
        this._isDirty = true;
    }

    // Id 30. This field follows the same set, setFrom, get, has and clear rules as
    // numCommitsStarted.
    public static final int getNumCommitsCompletedFieldId() {
        return 30;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numCommitsCompleted")
    public final void setNumCommitsCompleted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumCommitsCompleted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numCommitsCompleted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumCommitsCompleted() {
        return _fldNumCommitsCompleted.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumCommitsCompletedField() {
        return this._fldNumCommitsCompleted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numCommitsCompleted} field has a value
     */
    @Override
    public final boolean hasNumCommitsCompleted() {
        return _fldNumCommitsCompleted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numCommitsCompleted} field
     */
    @Override
    public final void clearNumCommitsCompleted() {
        this._fldNumCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    // Id 31. Send-commit counters are separate fields from the overall commit counters, and
    // nothing here keeps their values related.
    public static final int getNumSendCommitsStartedFieldId() {
        return 31;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numSendCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsStarted")
    public final void setNumSendCommitsStarted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumSendCommitsStarted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numSendCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsStarted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsStarted() {
        return _fldNumSendCommitsStarted.getValue();
    }

    @JsonIgnore
    public final void setNumSendCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumSendCommitsStartedField() {
        return this._fldNumSendCommitsStarted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numSendCommitsStarted} field has a value
     */
    @Override
    public final boolean hasNumSendCommitsStarted() {
        return _fldNumSendCommitsStarted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numSendCommitsStarted} field
     */
    @Override
    public final void clearNumSendCommitsStarted() {
        this._fldNumSendCommitsStarted.clearValue();
        this._isDirty = true;
    }

    // Id 32. This field is paired by name with numSendCommitsStarted, but each is set and cleared
    // on its own.
    public static final int getNumSendCommitsCompletedFieldId() {
        return 32;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numSendCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsCompleted")
    public final void setNumSendCommitsCompleted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumSendCommitsCompleted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numSendCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numSendCommitsCompleted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsCompleted() {
        return _fldNumSendCommitsCompleted.getValue();
    }

    @JsonIgnore
    public final void setNumSendCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumSendCommitsCompletedField() {
        return this._fldNumSendCommitsCompleted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numSendCommitsCompleted} field has a value
     */
    @Override
    public final boolean hasNumSendCommitsCompleted() {
        return _fldNumSendCommitsCompleted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numSendCommitsCompleted} field
     */
    @Override
    public final void clearNumSendCommitsCompleted() {
        this._fldNumSendCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    // Id 33. The field is int-valued, so callers holding a long size must narrow it before calling
    // the setter.
    public static final int getSendCommitCompletionQueueSizeFieldId() {
        return 33;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code sendCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "sendCommitCompletionQueueSize")
    public final void setSendCommitCompletionQueueSize(int val) {
        // The same read-only guard applies to the int setter as to the long ones.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSendCommitCompletionQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code sendCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "sendCommitCompletionQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getSendCommitCompletionQueueSize() {
        // Returns an int. JsonInclude ALWAYS still writes the property when
        // hasSendCommitCompletionQueueSize() is false.
        return _fldSendCommitCompletionQueueSize.getValue();
    }

    // The source must be an XbufVariableIntField; a long field object does not fit this signature.
    @JsonIgnore
    public final void setSendCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldSendCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableIntField getSendCommitCompletionQueueSizeField() {
        return this._fldSendCommitCompletionQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code sendCommitCompletionQueueSize} field has a value
     */
    @Override
    public final boolean hasSendCommitCompletionQueueSize() {
        return _fldSendCommitCompletionQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code sendCommitCompletionQueueSize} field
     */
    @Override
    public final void clearSendCommitCompletionQueueSize() {
        this._fldSendCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 34. Store-commit counters are independent of the send-commit counters.
    public static final int getNumStoreCommitsStartedFieldId() {
        return 34;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numStoreCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsStarted")
    public final void setNumStoreCommitsStarted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumStoreCommitsStarted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numStoreCommitsStarted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsStarted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsStarted() {
        return _fldNumStoreCommitsStarted.getValue();
    }

    @JsonIgnore
    public final void setNumStoreCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumStoreCommitsStartedField() {
        return this._fldNumStoreCommitsStarted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numStoreCommitsStarted} field has a value
     */
    @Override
    public final boolean hasNumStoreCommitsStarted() {
        return _fldNumStoreCommitsStarted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numStoreCommitsStarted} field
     */
    @Override
    public final void clearNumStoreCommitsStarted() {
        this._fldNumStoreCommitsStarted.clearValue();
        this._isDirty = true;
    }

    // Id 35.
    public static final int getNumStoreCommitsCompletedFieldId() {
        return 35;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numStoreCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsCompleted")
    public final void setNumStoreCommitsCompleted(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumStoreCommitsCompleted.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numStoreCommitsCompleted} field
     */
    @Override
    @JsonProperty(value = "numStoreCommitsCompleted")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsCompleted() {
        return _fldNumStoreCommitsCompleted.getValue();
    }

    @JsonIgnore
    public final void setNumStoreCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumStoreCommitsCompletedField() {
        return this._fldNumStoreCommitsCompleted;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numStoreCommitsCompleted} field has a value
     */
    @Override
    public final boolean hasNumStoreCommitsCompleted() {
        return _fldNumStoreCommitsCompleted.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numStoreCommitsCompleted} field
     */
    @Override
    public final void clearNumStoreCommitsCompleted() {
        this._fldNumStoreCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    // Id 36. Like the send queue size, this field is int-valued and uses XbufVariableIntField.
    public static final int getStoreCommitCompletionQueueSizeFieldId() {
        return 36;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code storeCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "storeCommitCompletionQueueSize")
    public final void setStoreCommitCompletionQueueSize(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldStoreCommitCompletionQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code storeCommitCompletionQueueSize} field
     */
    @Override
    @JsonProperty(value = "storeCommitCompletionQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getStoreCommitCompletionQueueSize() {
        return _fldStoreCommitCompletionQueueSize.getValue();
    }

    // The source must be an XbufVariableIntField, matching the int-valued field it is copied into.
    @JsonIgnore
    public final void setStoreCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldStoreCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableIntField getStoreCommitCompletionQueueSizeField() {
        return this._fldStoreCommitCompletionQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code storeCommitCompletionQueueSize} field has a value
     */
    @Override
    public final boolean hasStoreCommitCompletionQueueSize() {
        return _fldStoreCommitCompletionQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code storeCommitCompletionQueueSize} field
     */
    @Override
    public final void clearStoreCommitCompletionQueueSize() {
        this._fldStoreCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 37.
    public static final int getNumRollbacksFieldId() {
        return 37;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numRollbacks} field
     */
    @Override
    @JsonProperty(value = "numRollbacks")
    public final void setNumRollbacks(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumRollbacks.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numRollbacks} field
     */
    @Override
    @JsonProperty(value = "numRollbacks")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return _fldNumRollbacks.getValue();
    }

    @JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumRollbacks.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumRollbacksField() {
        return this._fldNumRollbacks;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numRollbacks} field has a value
     */
    @Override
    public final boolean hasNumRollbacks() {
        return _fldNumRollbacks.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code numRollbacks} field
     */
    @Override
    public final void clearNumRollbacks() {
        this._fldNumRollbacks.clearValue();
        this._isDirty = true;
    }

    // Id 38. Unlike the two completion queue sizes, this queue size is long-valued.
    public static final int getBackupOutboundQueueSizeFieldId() {
        return 38;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code backupOutboundQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundQueueSize")
    public final void setBackupOutboundQueueSize(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBackupOutboundQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code backupOutboundQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundQueueSize() {
        return _fldBackupOutboundQueueSize.getValue();
    }

    @JsonIgnore
    public final void setBackupOutboundQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getBackupOutboundQueueSizeField() {
        return this._fldBackupOutboundQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code backupOutboundQueueSize} field has a value
     */
    @Override
    public final boolean hasBackupOutboundQueueSize() {
        return _fldBackupOutboundQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code backupOutboundQueueSize} field
     */
    @Override
    public final void clearBackupOutboundQueueSize() {
        this._fldBackupOutboundQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 39. This field is long-valued, like backupOutboundQueueSize.
    public static final int getBackupOutboundLogQueueSizeFieldId() {
        return 39;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code backupOutboundLogQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundLogQueueSize")
    public final void setBackupOutboundLogQueueSize(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBackupOutboundLogQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code backupOutboundLogQueueSize} field
     */
    @Override
    @JsonProperty(value = "backupOutboundLogQueueSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundLogQueueSize() {
        return _fldBackupOutboundLogQueueSize.getValue();
    }

    @JsonIgnore
    public final void setBackupOutboundLogQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundLogQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getBackupOutboundLogQueueSizeField() {
        return this._fldBackupOutboundLogQueueSize;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code backupOutboundLogQueueSize} field has a value
     */
    @Override
    public final boolean hasBackupOutboundLogQueueSize() {
        return _fldBackupOutboundLogQueueSize.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code backupOutboundLogQueueSize} field
     */
    @Override
    public final void clearBackupOutboundLogQueueSize() {
        this._fldBackupOutboundLogQueueSize.clearValue();
        this._isDirty = true;
    }

    // Id 40. outboundSno and outboundStableSno are independent fields, and no method here keeps
    // one in any order relative to the other.
    public static final int getOutboundSnoFieldId() {
        return 40;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code outboundSno} field
     */
    @Override
    @JsonProperty(value = "outboundSno")
    public final void setOutboundSno(long val) {
        // Any long is accepted, including negative values; no range check happens before the
        // write.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldOutboundSno.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code outboundSno} field
     */
    @Override
    @JsonProperty(value = "outboundSno")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getOutboundSno() {
        return _fldOutboundSno.getValue();
    }

    @JsonIgnore
    public final void setOutboundSnoFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldOutboundSno.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getOutboundSnoField() {
        return this._fldOutboundSno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code outboundSno} field has a value
     */
    @Override
    public final boolean hasOutboundSno() {
        return _fldOutboundSno.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code outboundSno} field
     */
    @Override
    public final void clearOutboundSno() {
        this._fldOutboundSno.clearValue();
        this._isDirty = true;
    }

    // Id 41, the last id in the contiguous run that starts at 29.
    public static final int getOutboundStableSnoFieldId() {
        return 41;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code outboundStableSno} field
     */
    @Override
    @JsonProperty(value = "outboundStableSno")
    public final void setOutboundStableSno(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldOutboundStableSno.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code outboundStableSno} field
     */
    @Override
    @JsonProperty(value = "outboundStableSno")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getOutboundStableSno() {
        return _fldOutboundStableSno.getValue();
    }

    @JsonIgnore
    public final void setOutboundStableSnoFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldOutboundStableSno.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getOutboundStableSnoField() {
        return this._fldOutboundStableSno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code outboundStableSno} field has a value
     */
    @Override
    public final boolean hasOutboundStableSno() {
        return _fldOutboundStableSno.hasValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * Clears the value of the {@code outboundStableSno} field
     */
    @Override
    public final void clearOutboundStableSno() {
        this._fldOutboundStableSno.clearValue();
        this._isDirty = true;
    }

    // Id 58, not 42. The ids in this class do not follow the order in which the fields are
    // declared.
    public static final int getNumEventsProcessedFieldId() {
        return 58;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Sets the value of the {@code numEventsProcessed} field
     */
    @Override
    @JsonProperty(value = "numEventsProcessed")
    public final void setNumEventsProcessed(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumEventsProcessed.setValue(val);
        this._isDirty = true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the value of the {@code numEventsProcessed} field
     */
    @Override
    @JsonProperty(value = "numEventsProcessed")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getNumEventsProcessed() {
        return _fldNumEventsProcessed.getValue();
    }

    @JsonIgnore
    public final void setNumEventsProcessedFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumEventsProcessed.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore()
    public final XbufVariableLongField getNumEventsProcessedField() {
        return this._fldNumEventsProcessed;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Checks if the {@code numEventsProcessed} field has a value
     */
    @Override
    public final boolean hasNumEventsProcessed() {
        return _fldNumEventsProcessed.hasValue();
    }
}
