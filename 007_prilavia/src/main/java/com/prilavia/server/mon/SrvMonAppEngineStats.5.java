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
 * Instances are pool items and Xbuf desyncers. Jackson writes JSON properties in the order listed
 * here, and only for names backed by an annotated accessor. Every getter in this class uses
 * Include.ALWAYS, so its stat appears in JSON even when the matching has method reports false.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd",
        "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd",
        "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions",
        "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted",
        "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted",
        "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
        "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
        "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies",
        "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies",
        "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies",
        "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes",
        "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats",
        "outboundMessageLoggerStats" })
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>,
        ISrvMonAppEngineStats {

    // The backing field objects are final and are never replaced. Setters and clear methods change
    // only their contents, so a reference obtained from a get...Field method stays bound to this
    // instance's stat for the instance's lifetime.
    private final XbufVariableLongField _fldNumTransactions;
    private final XbufVariableLongField _fldNumCommitsStarted;
    private final XbufVariableLongField _fldNumCommitsCompleted;
    private final XbufVariableLongField _fldNumSendCommitsStarted;
    private final XbufVariableLongField _fldNumSendCommitsCompleted;
    // The two completion queue sizes are int fields, unlike the long counters around them. Their
    // setters take int, and their From setters accept only an XbufVariableIntField.
    private final XbufVariableIntField _fldSendCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumStoreCommitsStarted;
    private final XbufVariableLongField _fldNumStoreCommitsCompleted;
    private final XbufVariableIntField _fldStoreCommitCompletionQueueSize;
    private final XbufVariableLongField _fldNumRollbacks;
    private final XbufVariableLongField _fldBackupOutboundQueueSize;
    private final XbufVariableLongField _fldBackupOutboundLogQueueSize;
    private final XbufVariableLongField _fldOutboundSno;
    // Every setter and every clear method sets this flag after the value changes, even when the
    // new value equals the old one. Nothing shown here resets it.
    private boolean _isDirty;
    // When true, every setter and every From setter throws IllegalStateException before touching
    // its field or the dirty flag. Clear methods do not consult this flag.
    private boolean readOnly;

    /**
     * Get the number of transactions.
     */
    @Override
    @JsonProperty("numTransactions")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumTransactions() {
        // Include.ALWAYS means JSON output cannot tell an unset stat apart from whatever getValue
        // returns for an empty field. Use hasNumTransactions to tell the two apart.
        return this._fldNumTransactions.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumTransactionsFrom(XbufVariableLongField val) {
        // The read-only check comes before the null check. A read-only instance therefore throws
        // IllegalStateException even when val is null.
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        // Both guards run before any mutation. When either one throws, the field value and
        // _isDirty are left exactly as they were.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The value is copied from val into this instance's own field object. The two fields stay
        // separate, so later changes to val are not seen here.
        this._fldNumTransactions.setValueFrom(val);
        // The flag is set only after the copy returns, so a copy that throws leaves the instance
        // not marked dirty.
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumTransactionsField() {
        // This returns the live backing field, not a copy. Writes made directly through it bypass
        // both the read-only check and the _isDirty flag.
        return this._fldNumTransactions;
    }

    /**
     * Indicates whether getNumTransactions is present.
     */
    @Override
    public final boolean hasNumTransactions() {
        // Presence is tracked by the field object itself. A setter or From setter makes it
        // present, and a clear method makes it absent.
        return this._fldNumTransactions.hasValue();
    }

    /**
     * Clears the numTransactions stat value.
     */
    @Override
    public final void clearNumTransactions() {
        // Clearing counts as a change for _isDirty, just like a set.
        this._fldNumTransactions.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numCommitsStarted.
     */
    public final static int getNumCommitsStartedFieldId() {
        // Field ids run consecutively from 29 to 40 in the order the fields are declared. Each id
        // is this field's identity in the encoding, so it must stay unique within the type and
        // unchanged once data has been written with it.
        return 29;
    }

    /**
     * Set the number of commits started on the app engine.
     */
    @Override
    @JsonProperty("numCommitsStarted")
    public final void setNumCommitsStarted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        // Any long is accepted, including negative values and values lower than the current count.
        // No ordering between the started and completed counters is enforced.
        this._fldNumCommitsStarted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of commits started on the app engine.
     */
    @Override
    @JsonProperty("numCommitsStarted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitsStarted() {
        // A completed count larger than the started count is not prevented here. Callers comparing
        // these two stats should not assume completed is always less than or equal to started.
        return this._fldNumCommitsStarted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumCommitsStartedField() {
        return this._fldNumCommitsStarted;
    }

    /**
     * Indicates whether getNumCommitsStarted is present.
     */
    @Override
    public final boolean hasNumCommitsStarted() {
        return this._fldNumCommitsStarted.hasValue();
    }

    /**
     * Clears the numCommitsStarted stat value.
     */
    @Override
    public final void clearNumCommitsStarted() {
        this._fldNumCommitsStarted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numCommitsCompleted.
     */
    public final static int getNumCommitsCompletedFieldId() {
        // This id is one above getNumCommitsStartedFieldId. Inserting a new id between them would
        // collide with an existing id.
        return 30;
    }

    /**
     * Set the number of commits completed on the app engine.
     */
    @Override
    @JsonProperty("numCommitsCompleted")
    public final void setNumCommitsCompleted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumCommitsCompleted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of commits completed on the app engine.
     */
    @Override
    @JsonProperty("numCommitsCompleted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommitsCompleted() {
        return this._fldNumCommitsCompleted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumCommitsCompletedField() {
        return this._fldNumCommitsCompleted;
    }

    /**
     * Indicates whether getNumCommitsCompleted is present.
     */
    @Override
    public final boolean hasNumCommitsCompleted() {
        return this._fldNumCommitsCompleted.hasValue();
    }

    /**
     * Clears the numCommitsCompleted stat value.
     */
    @Override
    public final void clearNumCommitsCompleted() {
        this._fldNumCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numSendCommitsStarted.
     */
    public final static int getNumSendCommitsStartedFieldId() {
        return 31;
    }

    /**
     * Set the number of send commits started.
     */
    @Override
    @JsonProperty("numSendCommitsStarted")
    public final void setNumSendCommitsStarted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumSendCommitsStarted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of send commits started.
     */
    @Override
    @JsonProperty("numSendCommitsStarted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsStarted() {
        return this._fldNumSendCommitsStarted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumSendCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumSendCommitsStartedField() {
        return this._fldNumSendCommitsStarted;
    }

    /**
     * Indicates whether getNumSendCommitsStarted is present.
     */
    @Override
    public final boolean hasNumSendCommitsStarted() {
        return this._fldNumSendCommitsStarted.hasValue();
    }

    /**
     * Clears the numSendCommitsStarted stat value.
     */
    @Override
    public final void clearNumSendCommitsStarted() {
        this._fldNumSendCommitsStarted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numSendCommitsCompleted.
     */
    public final static int getNumSendCommitsCompletedFieldId() {
        return 32;
    }

    /**
     * Set the number of send commits completed.
     */
    @Override
    @JsonProperty("numSendCommitsCompleted")
    public final void setNumSendCommitsCompleted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumSendCommitsCompleted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of send commits completed.
     */
    @Override
    @JsonProperty("numSendCommitsCompleted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumSendCommitsCompleted() {
        return this._fldNumSendCommitsCompleted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumSendCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumSendCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumSendCommitsCompletedField() {
        return this._fldNumSendCommitsCompleted;
    }

    /**
     * Indicates whether getNumSendCommitsCompleted is present.
     */
    @Override
    public final boolean hasNumSendCommitsCompleted() {
        return this._fldNumSendCommitsCompleted.hasValue();
    }

    /**
     * Clears the numSendCommitsCompleted stat value.
     */
    @Override
    public final void clearNumSendCommitsCompleted() {
        this._fldNumSendCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field sendCommitCompletionQueueSize.
     */
    public final static int getSendCommitCompletionQueueSizeFieldId() {
        return 33;
    }

    /**
     * Sets the send commit completion queue size.
     */
    @Override
    @JsonProperty("sendCommitCompletionQueueSize")
    public final void setSendCommitCompletionQueueSize(int isz) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldSendCommitCompletionQueueSize.setValue(isz);
        this._isDirty = true;
    }

    /**
     * Get the send commit completion queue size.
     */
    @Override
    @JsonProperty("sendCommitCompletionQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getSendCommitCompletionQueueSize() {
        return this._fldSendCommitCompletionQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setSendCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldSendCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableIntField getSendCommitCompletionQueueSizeField() {
        return this._fldSendCommitCompletionQueueSize;
    }

    /**
     * Indicates whether getSendCommitCompletionQueueSize is present.
     */
    @Override
    public final boolean hasSendCommitCompletionQueueSize() {
        return this._fldSendCommitCompletionQueueSize.hasValue();
    }

    /**
     * Clears the sendCommitCompletionQueueSize stat value.
     */
    @Override
    public final void clearSendCommitCompletionQueueSize() {
        this._fldSendCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numStoreCommitsStarted.
     */
    public final static int getNumStoreCommitsStartedFieldId() {
        return 34;
    }

    /**
     * Set the number of store commits started.
     */
    @Override
    @JsonProperty("numStoreCommitsStarted")
    public final void setNumStoreCommitsStarted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumStoreCommitsStarted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of store commits started.
     */
    @Override
    @JsonProperty("numStoreCommitsStarted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsStarted() {
        return this._fldNumStoreCommitsStarted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumStoreCommitsStartedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsStarted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumStoreCommitsStartedField() {
        return this._fldNumStoreCommitsStarted;
    }

    /**
     * Indicates whether getNumStoreCommitsStarted is present.
     */
    @Override
    public final boolean hasNumStoreCommitsStarted() {
        return this._fldNumStoreCommitsStarted.hasValue();
    }

    /**
     * Clears the numStoreCommitsStarted stat value.
     */
    @Override
    public final void clearNumStoreCommitsStarted() {
        this._fldNumStoreCommitsStarted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numStoreCommitsCompleted.
     */
    public final static int getNumStoreCommitsCompletedFieldId() {
        return 35;
    }

    /**
     * Set the number of store commits completed.
     */
    @Override
    @JsonProperty("numStoreCommitsCompleted")
    public final void setNumStoreCommitsCompleted(long csp) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumStoreCommitsCompleted.setValue(csp);
        this._isDirty = true;
    }

    /**
     * Get the number of store commits completed.
     */
    @Override
    @JsonProperty("numStoreCommitsCompleted")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumStoreCommitsCompleted() {
        return this._fldNumStoreCommitsCompleted.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumStoreCommitsCompletedFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumStoreCommitsCompleted.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumStoreCommitsCompletedField() {
        return this._fldNumStoreCommitsCompleted;
    }

    /**
     * Indicates whether getNumStoreCommitsCompleted is present.
     */
    @Override
    public final boolean hasNumStoreCommitsCompleted() {
        return this._fldNumStoreCommitsCompleted.hasValue();
    }

    /**
     * Clears the numStoreCommitsCompleted stat value.
     */
    @Override
    public final void clearNumStoreCommitsCompleted() {
        this._fldNumStoreCommitsCompleted.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field storeCommitCompletionQueueSize.
     */
    public final static int getStoreCommitCompletionQueueSizeFieldId() {
        return 36;
    }

    /**
     * Sets the store commit completion queue size.
     */
    @Override
    @JsonProperty("storeCommitCompletionQueueSize")
    public final void setStoreCommitCompletionQueueSize(int isz) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldStoreCommitCompletionQueueSize.setValue(isz);
        this._isDirty = true;
    }

    /**
     * Get the store commit completion queue size.
     */
    @Override
    @JsonProperty("storeCommitCompletionQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getStoreCommitCompletionQueueSize() {
        return this._fldStoreCommitCompletionQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setStoreCommitCompletionQueueSizeFrom(XbufVariableIntField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldStoreCommitCompletionQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableIntField getStoreCommitCompletionQueueSizeField() {
        return this._fldStoreCommitCompletionQueueSize;
    }

    /**
     * Indicates whether getStoreCommitCompletionQueueSize is present.
     */
    @Override
    public final boolean hasStoreCommitCompletionQueueSize() {
        return this._fldStoreCommitCompletionQueueSize.hasValue();
    }

    /**
     * Clears the storeCommitCompletionQueueSize stat value.
     */
    @Override
    public final void clearStoreCommitCompletionQueueSize() {
        this._fldStoreCommitCompletionQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field numRollbacks.
     */
    public final static int getNumRollbacksFieldId() {
        return 37;
    }

    /**
     * Set the number of rollbacks on the app engine.
     */
    @Override
    @JsonProperty("numRollbacks")
    public final void setNumRollbacks(long cnt) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldNumRollbacks.setValue(cnt);
        this._isDirty = true;
    }

    /**
     * Get the number of rollbacks on the app engine.
     */
    @Override
    @JsonProperty("numRollbacks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumRollbacks() {
        return this._fldNumRollbacks.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setNumRollbacksFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldNumRollbacks.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getNumRollbacksField() {
        return this._fldNumRollbacks;
    }

    /**
     * Indicates whether getNumRollbacks is present.
     */
    @Override
    public final boolean hasNumRollbacks() {
        return this._fldNumRollbacks.hasValue();
    }

    /**
     * Clears the numRollbacks stat value.
     */
    @Override
    public final void clearNumRollbacks() {
        this._fldNumRollbacks.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field backupOutboundQueueSize.
     */
    public final static int getBackupOutboundQueueSizeFieldId() {
        return 38;
    }

    /**
     * Sets the backup outbound queue size.
     */
    @Override
    @JsonProperty("backupOutboundQueueSize")
    public final void setBackupOutboundQueueSize(long cnt) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBackupOutboundQueueSize.setValue(cnt);
        this._isDirty = true;
    }

    /**
     * Gets the backup outbound queue size.
     */
    @Override
    @JsonProperty("backupOutboundQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundQueueSize() {
        return this._fldBackupOutboundQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setBackupOutboundQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getBackupOutboundQueueSizeField() {
        return this._fldBackupOutboundQueueSize;
    }

    /**
     * Indicates whether getBackupOutboundQueueSize is present.
     */
    @Override
    public final boolean hasBackupOutboundQueueSize() {
        return this._fldBackupOutboundQueueSize.hasValue();
    }

    /**
     * Clears the backupOutboundQueueSize stat value.
     */
    @Override
    public final void clearBackupOutboundQueueSize() {
        this._fldBackupOutboundQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field backupOutboundLogQueueSize.
     */
    public final static int getBackupOutboundLogQueueSizeFieldId() {
        return 39;
    }

    /**
     * Sets the backup outbound log queue size.
     */
    @Override
    @JsonProperty("backupOutboundLogQueueSize")
    public final void setBackupOutboundLogQueueSize(long cnt) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBackupOutboundLogQueueSize.setValue(cnt);
        this._isDirty = true;
    }

    /**
     * Gets the backup outbound log queue size.
     */
    @Override
    @JsonProperty("backupOutboundLogQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getBackupOutboundLogQueueSize() {
        return this._fldBackupOutboundLogQueueSize.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setBackupOutboundLogQueueSizeFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBackupOutboundLogQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getBackupOutboundLogQueueSizeField() {
        return this._fldBackupOutboundLogQueueSize;
    }

    /**
     * Indicates whether getBackupOutboundLogQueueSize is present.
     */
    @Override
    public final boolean hasBackupOutboundLogQueueSize() {
        return this._fldBackupOutboundLogQueueSize.hasValue();
    }

    /**
     * Clears the backupOutboundLogQueueSize stat value.
     */
    @Override
    public final void clearBackupOutboundLogQueueSize() {
        this._fldBackupOutboundLogQueueSize.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field Id used to represent the field outboundSno.
     */
    public final static int getOutboundSnoFieldId() {
        return 40;
    }

    /**
     * Set the current outbound message sequence number.
     */
    @Override
    @JsonProperty("outboundSno")
    public final void setOutboundSno(long csn) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        this._fldOutboundSno.setValue(csn);
        this._isDirty = true;
    }

    /**
     * Get the current outbound message sequence number.
     */
    @Override
    @JsonProperty("outboundSno")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getOutboundSno() {
        // Include.ALWAYS applies here too, so an unset sequence number is still written to JSON.
        // Check hasOutboundSno before trusting the number.
        return this._fldOutboundSno.getValue();
    }

    /**
     * Sets this stat's value from the given variable field.
     */
    @JsonIgnore
    public final void setOutboundSnoFrom(XbufVariableLongField val) {
        if (readOnly == true) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldOutboundSno.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable field backing this stat.
     */
    @JsonIgnore
    public final XbufVariableLongField getOutboundSnoField() {
        // Like the other get...Field methods, this exposes the live field. Changing it through
        // this reference does not set _isDirty and ignores readOnly.
        return this._fldOutboundSno;
    }

}
