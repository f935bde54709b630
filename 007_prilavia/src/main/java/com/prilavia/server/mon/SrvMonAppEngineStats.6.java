package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableLongField;

/**
 * Generated stats record pooled through UtlPool and read or written via Xbuf fields and Jackson.
 * JsonPropertyOrder fixes the JSON key order; it does not follow field-id order. Every mutator
 * marks the record dirty, and setters refuse to run while readOnly is set.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({
	"numFlows",
	"numMsgsRcvdBestEffort",
	"numMsgsRcvdGuaranteed",
	"numDupMsgsRcvd",
	"numMsgsSentBestEffort",
	"numMsgsSentGuaranteed",
	"numMsgsResent",
	"numEventsRcvd",
	"numFlowEventsRcvd",
	"numFlowEventsProcSuccess",
	"numFlowEventsProcFail",
	"numFlowEventsProcComplete",
	"numTransactions",
	"numCommitsStarted",
	"numCommitsCompleted",
	"numSendCommitsStarted",
	"numSendCommitsCompleted",
	"sendCommitCompletionQueueSize",
	"numStoreCommitsStarted",
	"numStoreCommitsCompleted",
	"storeCommitCompletionQueueSize",
	"numRollbacks",
	"backupOutboundQueueSize",
	"backupOutboundLogQueueSize",
	"outboundSno",
	"outboundStableSno",
	"numEventsProcessed",
	"numMsgsSourced",
	"numMsgsFiltered",
	"msgPreProcLatencies",
	"msgProcessingLatencies",
	"msgSendLatencies",
	"msgSendCoreLatencies",
	"commitStartLatencies",
	"commitPrologueLatencies",
	"commitSendLatencies",
	"commitStoreLatencies",
	"commitEpilogueLatencies",
	"commitFullLatencies",
	"inOutLatencies",
	"inAckLatencies",
	"transactionLeg1ProcessingTimes",
	"transactionLeg2ProcessingTimes",
	"transactionLeg3ProcessingTimes",
	"commitTransactionLatencies",
	"msgFilteringLatencies",
	"commitTransitionLatencies",
	"inboundMessageLoggerStats",
	"outboundMessageLoggerStats"
	})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, com.prilavia.server.mon.ISrvMonAppEngineStats {

	/****************************************************************************
	 * Instance Fields
	 ****************************************************************************/

	private final XbufVariableLongField _fldOutboundSno;
	private final XbufVariableLongField _fldOutboundStableSno;
	private final XbufVariableLongField _fldNumEventsProcessed;
	private final XbufVariableLongField _fldNumMsgsSourced;
	private final XbufVariableLongField _fldNumMsgsFiltered;
	// Each series field holds a pooled SrvMonIntSeries reference that this record treats as its
	// own. Replacing the value through a setter, or calling a clear method, calls dispose on the
	// held series.
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgPreProcLatencies;
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgProcessingLatencies;
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgSendLatencies;
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldMsgSendCoreLatencies;
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitStartLatencies;
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitPrologueLatencies;
	private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCommitSendLatencies;
	// Set to true by every setter, setFrom and clear method below, even when the stored value does
	// not change.
	private boolean _isDirty;
	// When true, every setter and setFrom throws IllegalStateException before reading or changing
	// any field. The clear methods shown here do not consult it.
	private boolean readOnly;
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasOutboundSno() {
		// The long getters are serialized to JSON even when this is false, so callers that must
		// tell "unset" from a stored value have to ask here.
		return _fldOutboundSno.hasValue();
	}
	/**
	 * Clear the value of the outboundSno field.
	 */
	@Override
	public final void clearOutboundSno() {
		// Marks the record dirty even when the field held no value.
		_fldOutboundSno.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for outboundStableSno field
	 ****************************************************************************/

	/**
	* The field id associated with outboundStableSno.
	*/
	public static final int getOutboundStableSnoFieldId() {
		// Field ids are fixed per field and do not follow declaration or JSON order. This one is
		// 41, the series fields use 42 to 49, and the counters after it use 58 to 60.
		return 41;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("outboundStableSno")
	public final void setOutboundStableSno(long val) {
		// The readOnly check comes first, so a rejected call leaves both the value and the dirty
		// flag untouched.
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldOutboundStableSno.setValue(val);
		// Dirty is set unconditionally, including when val equals the current value.
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("outboundStableSno") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getOutboundStableSno() {
		// Include.ALWAYS writes this key even when hasOutboundStableSno() is false. The emitted
		// number then cannot show whether the field was ever set.
		return _fldOutboundStableSno.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setOutboundStableSnoFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// This check runs after the readOnly check. On a read-only node a null argument therefore
		// raises IllegalStateException, not IllegalArgumentException.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		// Copies the value held by val into this record's own field. The two fields stay separate
		// objects afterward.
		_fldOutboundStableSno.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getOutboundStableSnoField() {
		// Returns the live internal field, not a copy. Writes made through it skip the readOnly
		// check and do not set _isDirty.
		return _fldOutboundStableSno;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasOutboundStableSno() {
		return _fldOutboundStableSno.hasValue();
	}
	/**
	 * Clear the value of the outboundStableSno field.
	 */
	@Override
	public final void clearOutboundStableSno() {
		_fldOutboundStableSno.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for numEventsProcessed field
	 ****************************************************************************/

	/**
	* The field id associated with numEventsProcessed.
	*/
	public static final int getNumEventsProcessedFieldId() {
		// Ids 58 to 60 belong to the three counters that follow outboundStableSno (41). The gap
		// from 49 to 58 means new ids cannot be assumed to be sequential.
		return 58;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("numEventsProcessed")
	public final void setNumEventsProcessed(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumEventsProcessed.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("numEventsProcessed") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumEventsProcessed() {
		return _fldNumEventsProcessed.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setNumEventsProcessedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumEventsProcessed.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumEventsProcessedField() {
		return _fldNumEventsProcessed;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasNumEventsProcessed() {
		return _fldNumEventsProcessed.hasValue();
	}
	/**
	 * Clear the value of the numEventsProcessed field.
	 */
	@Override
	public final void clearNumEventsProcessed() {
		_fldNumEventsProcessed.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for numMsgsSourced field
	 ****************************************************************************/

	/**
	* The field id associated with numMsgsSourced.
	*/
	public static final int getNumMsgsSourcedFieldId() {
		return 59;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("numMsgsSourced")
	public final void setNumMsgsSourced(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsSourced.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("numMsgsSourced") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsSourced() {
		return _fldNumMsgsSourced.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setNumMsgsSourcedFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsSourced.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsSourcedField() {
		return _fldNumMsgsSourced;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasNumMsgsSourced() {
		return _fldNumMsgsSourced.hasValue();
	}
	/**
	 * Clear the value of the numMsgsSourced field.
	 */
	@Override
	public final void clearNumMsgsSourced() {
		_fldNumMsgsSourced.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for numMsgsFiltered field
	 ****************************************************************************/

	/**
	* The field id associated with numMsgsFiltered.
	*/
	public static final int getNumMsgsFilteredFieldId() {
		return 60;
	}

	/**
	* Set the value for this field.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("numMsgsFiltered")
	public final void setNumMsgsFiltered(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldNumMsgsFiltered.setValue(val);
		_isDirty = true;
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("numMsgsFiltered") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getNumMsgsFiltered() {
		return _fldNumMsgsFiltered.getValue();
	}
	/************************************************************************************
	 * Set the value for this field from the value held in the provided field.
	 *
	 * @param val the field from which to transfer the value
	 */
	@JsonIgnore
	public final void setNumMsgsFilteredFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldNumMsgsFiltered.setValueFrom(val);
		_isDirty = true;
	}
	/************************************************************************************
	 * Return the field with the value for this field. Use with caution.
	 *
	 * @return the field containing the value
	 */
	@JsonIgnore
	public final XbufVariableLongField getNumMsgsFilteredField() {
		return _fldNumMsgsFiltered;
	}
	/************************************************************************************
	 * Check to see if this field has a value or not.
	 *
	 * @return true if a value is set for this field, otherwise false
	 */
	@Override
	public final boolean hasNumMsgsFiltered() {
		return _fldNumMsgsFiltered.hasValue();
	}
	/**
	 * Clear the value of the numMsgsFiltered field.
	 */
	@Override
	public final void clearNumMsgsFiltered() {
		_fldNumMsgsFiltered.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgPreProcLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgPreProcLatencies.
	*/
	public static final int getMsgPreProcLatenciesFieldId() {
		return 42;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgPreProcLatencies")
	public final void setMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The current value is read before the field changes, so the old series can still be
		// reached and disposed.
		SrvMonIntSeries existing = getMsgPreProcLatencies();
		// The identity check keeps a re-set of the same instance from disposing it. Without it,
		// the field would go on holding a series that had just been disposed.
		if (existing != null && val != existing) existing.dispose();
		// A null argument is not stored. It clears the field, so afterward
		// hasMsgPreProcLatencies() reports false.
		if (val != null) {
			_fldMsgPreProcLatencies.setValue(val);
		} else {
			_fldMsgPreProcLatencies.clearValue();
		}
		// Dirty is set for every outcome: replacement, same-instance re-set, or clearing with
		// null.
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// acquire runs before set, so the caller keeps its own hold on val while this record holds
		// another. When this record later disposes val on replace or clear, the caller's hold
		// survives. If val is already the stored instance, set skips dispose, and the net effect
		// is one extra hold owned by this record.
		if (val != null) val.acquire();
		setMsgPreProcLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgPreProcLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgPreProcLatencies() {
		// The cast is needed because the field exposes its value untyped. Include.NON_NULL leaves
		// the key out of JSON whenever this returns null.
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgPreProcLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgPreProcLatencies() {
		// Unlike the plain getter, take hands the caller a hold of its own.
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgPreProcLatencies();
		// The caller must balance this acquire with one dispose. This record's own hold is
		// released separately, when a set or clear disposes the field's value.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgPreProcLatencies() {
		return _fldMsgPreProcLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgPreProcLatencies field.
	 */
	@Override
	public final void clearMsgPreProcLatencies() {
		// Unlike the long clear methods, this one also releases the held series.
		SrvMonIntSeries existing = getMsgPreProcLatencies();
		// dispose runs before the reference is dropped. Once clearValue runs, this record can no
		// longer reach the series to release it.
		if (existing != null)existing.dispose();
		_fldMsgPreProcLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgProcessingLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgProcessingLatencies.
	*/
	public static final int getMsgProcessingLatenciesFieldId() {
		return 43;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgProcessingLatencies")
	public final void setMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getMsgProcessingLatencies();
		// Same rule as setMsgPreProcLatencies: dispose only when the incoming instance differs
		// from the held one.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgProcessingLatencies.setValue(val);
		} else {
			_fldMsgProcessingLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// Acquire-then-set gives the caller and this record one hold each, as in
		// lendMsgPreProcLatencies.
		if (val != null) val.acquire();
		setMsgProcessingLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgProcessingLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgProcessingLatencies() {
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgProcessingLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgProcessingLatencies() {
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgProcessingLatencies();
		// The returned series carries an extra hold that the caller must dispose.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgProcessingLatencies() {
		return _fldMsgProcessingLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgProcessingLatencies field.
	 */
	@Override
	public final void clearMsgProcessingLatencies() {
		SrvMonIntSeries existing = getMsgProcessingLatencies();
		// dispose must precede clearValue, or the held series could no longer be reached to
		// release it.
		if (existing != null)existing.dispose();
		_fldMsgProcessingLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgSendLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgSendLatencies.
	*/
	public static final int getMsgSendLatenciesFieldId() {
		return 44;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgSendLatencies")
	public final void setMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getMsgSendLatencies();
		// Dispose is skipped when val is the instance already held, which guards against disposing
		// a value that is about to be stored again.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgSendLatencies.setValue(val);
		} else {
			_fldMsgSendLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// val is acquired before set, so a later dispose by this record leaves the caller's hold
		// intact.
		if (val != null) val.acquire();
		setMsgSendLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgSendLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendLatencies() {
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgSendLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendLatencies() {
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendLatencies();
		// The caller must dispose the returned series once it no longer needs it.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgSendLatencies() {
		return _fldMsgSendLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgSendLatencies field.
	 */
	@Override
	public final void clearMsgSendLatencies() {
		SrvMonIntSeries existing = getMsgSendLatencies();
		// The held series is released before the field is cleared, as in the other series clear
		// methods.
		if (existing != null)existing.dispose();
		_fldMsgSendLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for msgSendCoreLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with msgSendCoreLatencies.
	*/
	public static final int getMsgSendCoreLatenciesFieldId() {
		return 45;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("msgSendCoreLatencies")
	public final void setMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getMsgSendCoreLatencies();
		// Same-instance re-set keeps the series alive. A different or null val disposes the
		// previous one first.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldMsgSendCoreLatencies.setValue(val);
		} else {
			_fldMsgSendCoreLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// Lending adds a hold for this record on top of the caller's.
		if (val != null) val.acquire();
		setMsgSendCoreLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("msgSendCoreLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getMsgSendCoreLatencies() {
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldMsgSendCoreLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeMsgSendCoreLatencies() {
		com.prilavia.server.mon.SrvMonIntSeries val = getMsgSendCoreLatencies();
		// take adds a hold that the caller owns.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasMsgSendCoreLatencies() {
		return _fldMsgSendCoreLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the msgSendCoreLatencies field.
	 */
	@Override
	public final void clearMsgSendCoreLatencies() {
		SrvMonIntSeries existing = getMsgSendCoreLatencies();
		if (existing != null)existing.dispose();
		_fldMsgSendCoreLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitStartLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitStartLatencies.
	*/
	public static final int getCommitStartLatenciesFieldId() {
		return 46;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("commitStartLatencies")
	public final void setCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getCommitStartLatencies();
		// The order matters: read existing, dispose it if replaced, then store or clear.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldCommitStartLatencies.setValue(val);
		} else {
			_fldCommitStartLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		// Acquire precedes set so this record's eventual dispose is balanced.
		if (val != null) val.acquire();
		setCommitStartLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("commitStartLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getCommitStartLatencies() {
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitStartLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeCommitStartLatencies() {
		com.prilavia.server.mon.SrvMonIntSeries val = getCommitStartLatencies();
		// The returned series must be disposed by the caller.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasCommitStartLatencies() {
		return _fldCommitStartLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the commitStartLatencies field.
	 */
	@Override
	public final void clearCommitStartLatencies() {
		SrvMonIntSeries existing = getCommitStartLatencies();
		// Release happens before clearValue, while the series is still reachable.
		if (existing != null)existing.dispose();
		_fldCommitStartLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitPrologueLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitPrologueLatencies.
	*/
	public static final int getCommitPrologueLatenciesFieldId() {
		return 47;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("commitPrologueLatencies")
	public final void setCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getCommitPrologueLatencies();
		// No dispose happens when val is the instance already held.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldCommitPrologueLatencies.setValue(val);
		} else {
			_fldCommitPrologueLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		// Lending acquires val for this record before storing it.
		setCommitPrologueLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("commitPrologueLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getCommitPrologueLatencies() {
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitPrologueLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeCommitPrologueLatencies() {
		com.prilavia.server.mon.SrvMonIntSeries val = getCommitPrologueLatencies();
		// The caller receives its own hold and must dispose it.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasCommitPrologueLatencies() {
		return _fldCommitPrologueLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the commitPrologueLatencies field.
	 */
	@Override
	public final void clearCommitPrologueLatencies() {
		SrvMonIntSeries existing = getCommitPrologueLatencies();
		// The held series is disposed, then the field is cleared.
		if (existing != null)existing.dispose();
		_fldCommitPrologueLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitSendLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitSendLatencies.
	*/
	public static final int getCommitSendLatenciesFieldId() {
		return 48;
	}

	/**
	* Set the value for this field, disposing of any different previous value.
	*
	* @param val the value to set
	*/
	@Override
	@JsonProperty("commitSendLatencies")
	public final void setCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		SrvMonIntSeries existing = getCommitSendLatencies();
		// A different or null val disposes the old series. The same instance is left alone.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldCommitSendLatencies.setValue(val);
		} else {
			_fldCommitSendLatencies.clearValue();
		}
		_isDirty = true;
	}
	/**
	* Acquire the value and then set it for this field.
	*
	* @param val the value to set
	*/
	@Override
	public final void lendCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries val) {
		if (val != null) val.acquire();
		// Acquire-then-set keeps the caller's hold independent of this record's.
		setCommitSendLatencies(val);
	}
	/**
	* Get the value for this field.
	*
	* @return the value of the field
	*/
	@Override
	@JsonProperty("commitSendLatencies") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.SrvMonIntSeries getCommitSendLatencies() {
		return (com.prilavia.server.mon.SrvMonIntSeries)_fldCommitSendLatencies.getValue();
	}
	/**
	* Get the value for this field after acquiring it.
	*
	* @return the value of the field
	*/
	@Override
	public final com.prilavia.server.mon.SrvMonIntSeries takeCommitSendLatencies() {
		com.prilavia.server.mon.SrvMonIntSeries val = getCommitSendLatencies();
		// The returned series must be disposed by the caller.
		if (val != null) val.acquire();
		return val;
	}
	/**
	* Check to see if this field has a value or not.
	*
	* @return true if a value is set for this field, otherwise false
	*/
	@Override
	public final boolean hasCommitSendLatencies() {
		return _fldCommitSendLatencies.hasValue();
	}
	/**
	 * Dispose of any value and clear the commitSendLatencies field.
	 */
	@Override
	public final void clearCommitSendLatencies() {
		SrvMonIntSeries existing = getCommitSendLatencies();
		// dispose runs before the field loses its reference.
		if (existing != null)existing.dispose();
		_fldCommitSendLatencies.clearValue();
		_isDirty = true;
	}

	/****************************************************************************
	 * Methods for commitStoreLatencies field
	 ****************************************************************************/

	/**
	* The field id associated with commitStoreLatencies.
	*/
	public static final int getCommitStoreLatenciesFieldId() {
		// Continues the 42 to 48 run used by the series fields.
		return 49;
	}

}
