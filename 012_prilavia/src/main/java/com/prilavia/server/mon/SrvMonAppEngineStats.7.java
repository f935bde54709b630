package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;

/**
 * Monitoring statistics for an application engine, held as series-valued properties. Each property
 * has set, lend, get, get-to, take, has and clear accessors that follow one ownership rule. Set
 * takes over the caller's reference. Lend and take each add a reference. Clear and replacing set
 * dispose the held value. Instances come from a pool and are encoded as Xbuf. JsonPropertyOrder
 * fixes the order properties appear in JSON output.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ 
    "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize", "numRollbacks", 
    "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered", "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", 
    "msgSendLatencies", "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", 
    "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats", "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats"
})
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats
{
	// Set by every setter and clear method, whether or not the stored value actually changed.
	private boolean _isDirty;
	// When true, setters throw IllegalStateException before reading or touching the field.
	private boolean readOnly;
	/**
	 * Field encapsulating the commitStoreLatencies property
	 */
	private final SrvMonIntSeries.Field _fldCommitStoreLatencies;
	/**
	 * Field encapsulating the commitEpilogueLatencies property
	 */
	private final SrvMonIntSeries.Field _fldCommitEpilogueLatencies;
	/**
	 * Field encapsulating the commitFullLatencies property
	 */
	private final SrvMonIntSeries.Field _fldCommitFullLatencies;
	/**
	 * Field encapsulating the inOutLatencies property
	 */
	private final SrvMonIntSeries.Field _fldInOutLatencies;
	/**
	 * Field encapsulating the inAckLatencies property
	 */
	private final SrvMonIntSeries.Field _fldInAckLatencies;
	/**
	 * Field encapsulating the transactionLeg1ProcessingTimes property
	 */
	private final SrvMonIntSeries.Field _fldTransactionLeg1ProcessingTimes;
	/**
	 * Field encapsulating the transactionLeg2ProcessingTimes property
	 */
	private final SrvMonIntSeries.Field _fldTransactionLeg2ProcessingTimes;
	/**
	 * Field encapsulating the transactionLeg3ProcessingTimes property
	 */
	private final SrvMonIntSeries.Field _fldTransactionLeg3ProcessingTimes;
	/**
	 * Field encapsulating the commitTransactionLatencies property
	 */
	private final SrvMonIntSeries.Field _fldCommitTransactionLatencies;
	/**
	 * Field encapsulating the msgFilteringLatencies property
	 */
	private final SrvMonIntSeries.Field _fldMsgFilteringLatencies;
	/**
	 * Field encapsulating the commitTransitionLatencies property
	 */
	private final SrvMonIntSeries.Field _fldCommitTransitionLatencies;


    /**
     * Checks whether the commitStoreLatencies property has a value.
     */
    public final boolean hasCommitStoreLatencies()
    {
        // True only after a non-null set or lend, until a clear or a null set.
        return _fldCommitStoreLatencies.hasValue();
    }

    /**
     * Clears the value for the commitStoreLatencies property.
     */
    public final void clearCommitStoreLatencies()
    {    	
        // Dispose comes before clearValue for the same reason as in clearCommitEpilogueLatencies.
        SrvMonIntSeries existingVal = getCommitStoreLatencies();
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitStoreLatencies.clearValue();
    	this._isDirty = true;
    }

    // Fixed id for this property. Ids shown here run 50 to 56, then 61, 62 and 10015, and no two
    // properties share one.
    public static final int getCommitEpilogueLatenciesFieldId()
    {
        return 50;
    }

    @JsonProperty("commitEpilogueLatencies")
    public final void setCommitEpilogueLatencies(SrvMonIntSeries val)
    {
        // The setter stores val without acquiring it, so the caller's reference passes to this
        // object; use lendCommitEpilogueLatencies to keep one of your own. The read-only check
        // throws before anything is disposed, so a rejected set leaves the current value in place.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitEpilogueLatencies();
		// Skipping dispose when val is the instance already stored keeps a re-set of the same
		// object from releasing the value it is about to keep. Only a different incoming value, or
		// null, releases the old one.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		// Null is never stored. It clears the field, so hasCommitEpilogueLatencies turns false and
		// getCommitEpilogueLatencies returns null.
		if (val != null) {
			_fldCommitEpilogueLatencies.setValue(val);
		} else {
			_fldCommitEpilogueLatencies.clearValue();
		}
        // Marked dirty on every call, including a null set and a re-set of the same instance.
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendCommitEpilogueLatencies(SrvMonIntSeries val)
	{
		// The acquire comes before the set, so the reference the setter takes over is a new one
		// and the caller still holds the one it had. Each side later disposes its own. A null val
		// skips the acquire and clears the field.
		if (val != null) val.acquire();
		setCommitEpilogueLatencies(val);
	}

    /**
     * Gets the value of the commitEpilogueLatencies property.
     */
    @JsonProperty("commitEpilogueLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitEpilogueLatencies()
    {
        // Returns null when unset; NON_NULL then leaves the property out of the JSON output. The
        // returned object stays owned by this one, so a later set or clear can dispose it under
        // the caller. Use takeCommitEpilogueLatencies to hold it longer.
        return  (SrvMonIntSeries)this._fldCommitEpilogueLatencies.getValue();
    }

    /**
     * Copies the property commitEpilogueLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getCommitEpilogueLatenciesTo(SrvMonIntSeries val)
    {
        // val must be non-null in both branches. It receives either a copy or an empty content,
        // and this object's own value is never handed out.
        if (hasCommitEpilogueLatencies()) {
              getCommitEpilogueLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the commitEpilogueLatencies value for the property.
     */
    public final SrvMonIntSeries takeCommitEpilogueLatencies()
    {
        // The field keeps its value. After the acquire both this object and the caller hold a
        // reference, and the caller must release its own with dispose. When unset, this returns
        // null and nothing is acquired.
        final SrvMonIntSeries val = getCommitEpilogueLatencies();
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the commitEpilogueLatencies property has a value.
     */
    public final boolean hasCommitEpilogueLatencies()
    {
        return _fldCommitEpilogueLatencies.hasValue();
    }

    /**
     * Clears the value for the commitEpilogueLatencies property.
     */
    public final void clearCommitEpilogueLatencies()
    {    	
        // Dispose runs before the field is cleared, while the getter can still reach the value.
        // Reversing the two would drop the only reference held here without releasing it. Clearing
        // an empty field still marks the object dirty.
        SrvMonIntSeries existingVal = getCommitEpilogueLatencies();
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitEpilogueLatencies.clearValue();
    	this._isDirty = true;
    }

    public static final int getCommitFullLatenciesFieldId()
    {
        return 51;
    }

    @JsonProperty("commitFullLatencies")
    public final void setCommitFullLatencies(SrvMonIntSeries val)
    {
        // Same rule as setCommitEpilogueLatencies: the caller's reference is taken over, and the
        // read-only check comes before any dispose.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitFullLatencies();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldCommitFullLatencies.setValue(val);
		} else {
			_fldCommitFullLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendCommitFullLatencies(SrvMonIntSeries val)
	{
		// Acquire before set, so caller and this object each end up holding a reference.
		if (val != null) val.acquire();
		setCommitFullLatencies(val);
	}

    /**
     * Gets the value of the commitFullLatencies property.
     */
    @JsonProperty("commitFullLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitFullLatencies()
    {
        return  (SrvMonIntSeries)this._fldCommitFullLatencies.getValue();
    }

    /**
     * Copies the property commitFullLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getCommitFullLatenciesTo(SrvMonIntSeries val)
    {
        if (hasCommitFullLatencies()) {
              // val must be non-null, as in getCommitEpilogueLatenciesTo.
              getCommitFullLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the commitFullLatencies value for the property.
     */
    public final SrvMonIntSeries takeCommitFullLatencies()
    {
        final SrvMonIntSeries val = getCommitFullLatencies();
        // Caller releases the reference acquired here; the field keeps its value.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the commitFullLatencies property has a value.
     */
    public final boolean hasCommitFullLatencies()
    {
        return _fldCommitFullLatencies.hasValue();
    }

    /**
     * Clears the value for the commitFullLatencies property.
     */
    public final void clearCommitFullLatencies()
    {    	
        SrvMonIntSeries existingVal = getCommitFullLatencies();
        // Dispose before clear, so the held reference is released while still reachable.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitFullLatencies.clearValue();
    	this._isDirty = true;
    }

    public static final int getInOutLatenciesFieldId()
    {
        return 52;
    }

    @JsonProperty("inOutLatencies")
    public final void setInOutLatencies(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getInOutLatencies();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldInOutLatencies.setValue(val);
		} else {
			_fldInOutLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendInOutLatencies(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setInOutLatencies(val);
	}

    /**
     * Gets the value of the inOutLatencies property.
     */
    @JsonProperty("inOutLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInOutLatencies()
    {
        return  (SrvMonIntSeries)this._fldInOutLatencies.getValue();
    }

    /**
     * Copies the property inOutLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getInOutLatenciesTo(SrvMonIntSeries val)
    {
        if (hasInOutLatencies()) {
              getInOutLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the inOutLatencies value for the property.
     */
    public final SrvMonIntSeries takeInOutLatencies()
    {
        final SrvMonIntSeries val = getInOutLatencies();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the inOutLatencies property has a value.
     */
    public final boolean hasInOutLatencies()
    {
        return _fldInOutLatencies.hasValue();
    }

    /**
     * Clears the value for the inOutLatencies property.
     */
    public final void clearInOutLatencies()
    {    	
        SrvMonIntSeries existingVal = getInOutLatencies();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldInOutLatencies.clearValue();
    	this._isDirty = true;
    }

    public static final int getInAckLatenciesFieldId()
    {
        return 53;
    }

    @JsonProperty("inAckLatencies")
    public final void setInAckLatencies(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getInAckLatencies();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldInAckLatencies.setValue(val);
		} else {
			_fldInAckLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendInAckLatencies(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setInAckLatencies(val);
	}

    /**
     * Gets the value of the inAckLatencies property.
     */
    @JsonProperty("inAckLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getInAckLatencies()
    {
        return  (SrvMonIntSeries)this._fldInAckLatencies.getValue();
    }

    /**
     * Copies the property inAckLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getInAckLatenciesTo(SrvMonIntSeries val)
    {
        if (hasInAckLatencies()) {
              getInAckLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the inAckLatencies value for the property.
     */
    public final SrvMonIntSeries takeInAckLatencies()
    {
        final SrvMonIntSeries val = getInAckLatencies();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the inAckLatencies property has a value.
     */
    public final boolean hasInAckLatencies()
    {
        return _fldInAckLatencies.hasValue();
    }

    /**
     * Clears the value for the inAckLatencies property.
     */
    public final void clearInAckLatencies()
    {    	
        SrvMonIntSeries existingVal = getInAckLatencies();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldInAckLatencies.clearValue();
    	this._isDirty = true;
    }

    public static final int getTransactionLeg1ProcessingTimesFieldId()
    {
        return 54;
    }

    @JsonProperty("transactionLeg1ProcessingTimes")
    public final void setTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getTransactionLeg1ProcessingTimes();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldTransactionLeg1ProcessingTimes.setValue(val);
		} else {
			_fldTransactionLeg1ProcessingTimes.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setTransactionLeg1ProcessingTimes(val);
	}

    /**
     * Gets the value of the transactionLeg1ProcessingTimes property.
     */
    @JsonProperty("transactionLeg1ProcessingTimes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg1ProcessingTimes()
    {
        return  (SrvMonIntSeries)this._fldTransactionLeg1ProcessingTimes.getValue();
    }

    /**
     * Copies the property transactionLeg1ProcessingTimes into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getTransactionLeg1ProcessingTimesTo(SrvMonIntSeries val)
    {
        if (hasTransactionLeg1ProcessingTimes()) {
              getTransactionLeg1ProcessingTimes().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the transactionLeg1ProcessingTimes value for the property.
     */
    public final SrvMonIntSeries takeTransactionLeg1ProcessingTimes()
    {
        final SrvMonIntSeries val = getTransactionLeg1ProcessingTimes();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the transactionLeg1ProcessingTimes property has a value.
     */
    public final boolean hasTransactionLeg1ProcessingTimes()
    {
        return _fldTransactionLeg1ProcessingTimes.hasValue();
    }

    /**
     * Clears the value for the transactionLeg1ProcessingTimes property.
     */
    public final void clearTransactionLeg1ProcessingTimes()
    {    	
        SrvMonIntSeries existingVal = getTransactionLeg1ProcessingTimes();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldTransactionLeg1ProcessingTimes.clearValue();
    	this._isDirty = true;
    }

    public static final int getTransactionLeg2ProcessingTimesFieldId()
    {
        return 55;
    }

    @JsonProperty("transactionLeg2ProcessingTimes")
    public final void setTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getTransactionLeg2ProcessingTimes();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldTransactionLeg2ProcessingTimes.setValue(val);
		} else {
			_fldTransactionLeg2ProcessingTimes.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setTransactionLeg2ProcessingTimes(val);
	}

    /**
     * Gets the value of the transactionLeg2ProcessingTimes property.
     */
    @JsonProperty("transactionLeg2ProcessingTimes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg2ProcessingTimes()
    {
        return  (SrvMonIntSeries)this._fldTransactionLeg2ProcessingTimes.getValue();
    }

    /**
     * Copies the property transactionLeg2ProcessingTimes into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getTransactionLeg2ProcessingTimesTo(SrvMonIntSeries val)
    {
        if (hasTransactionLeg2ProcessingTimes()) {
              getTransactionLeg2ProcessingTimes().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the transactionLeg2ProcessingTimes value for the property.
     */
    public final SrvMonIntSeries takeTransactionLeg2ProcessingTimes()
    {
        final SrvMonIntSeries val = getTransactionLeg2ProcessingTimes();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the transactionLeg2ProcessingTimes property has a value.
     */
    public final boolean hasTransactionLeg2ProcessingTimes()
    {
        return _fldTransactionLeg2ProcessingTimes.hasValue();
    }

    /**
     * Clears the value for the transactionLeg2ProcessingTimes property.
     */
    public final void clearTransactionLeg2ProcessingTimes()
    {    	
        SrvMonIntSeries existingVal = getTransactionLeg2ProcessingTimes();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldTransactionLeg2ProcessingTimes.clearValue();
    	this._isDirty = true;
    }

    public static final int getTransactionLeg3ProcessingTimesFieldId()
    {
        return 56;
    }

    @JsonProperty("transactionLeg3ProcessingTimes")
    public final void setTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getTransactionLeg3ProcessingTimes();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldTransactionLeg3ProcessingTimes.setValue(val);
		} else {
			_fldTransactionLeg3ProcessingTimes.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setTransactionLeg3ProcessingTimes(val);
	}

    /**
     * Gets the value of the transactionLeg3ProcessingTimes property.
     */
    @JsonProperty("transactionLeg3ProcessingTimes")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getTransactionLeg3ProcessingTimes()
    {
        return  (SrvMonIntSeries)this._fldTransactionLeg3ProcessingTimes.getValue();
    }

    /**
     * Copies the property transactionLeg3ProcessingTimes into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getTransactionLeg3ProcessingTimesTo(SrvMonIntSeries val)
    {
        if (hasTransactionLeg3ProcessingTimes()) {
              getTransactionLeg3ProcessingTimes().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the transactionLeg3ProcessingTimes value for the property.
     */
    public final SrvMonIntSeries takeTransactionLeg3ProcessingTimes()
    {
        final SrvMonIntSeries val = getTransactionLeg3ProcessingTimes();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the transactionLeg3ProcessingTimes property has a value.
     */
    public final boolean hasTransactionLeg3ProcessingTimes()
    {
        return _fldTransactionLeg3ProcessingTimes.hasValue();
    }

    /**
     * Clears the value for the transactionLeg3ProcessingTimes property.
     */
    public final void clearTransactionLeg3ProcessingTimes()
    {    	
        SrvMonIntSeries existingVal = getTransactionLeg3ProcessingTimes();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldTransactionLeg3ProcessingTimes.clearValue();
    	this._isDirty = true;
    }

    // This id sits far outside the 50s and 60s used by the other properties shown, and must stay
    // distinct from them.
    public static final int getCommitTransactionLatenciesFieldId()
    {
        return 10015;
    }

    // Deprecated, but the property still appears in JsonPropertyOrder and its setter is still
    // bound to JSON. Data carrying commitTransactionLatencies therefore still loads, under the
    // same ownership rule as the other setters.
    @Deprecated
    @JsonProperty("commitTransactionLatencies")
    public final void setCommitTransactionLatencies(SrvMonIntSeries val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitTransactionLatencies();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldCommitTransactionLatencies.setValue(val);
		} else {
			_fldCommitTransactionLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */
	@Deprecated
	public final void lendCommitTransactionLatencies(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setCommitTransactionLatencies(val);
	}

    /**
     * Gets the value of the commitTransactionLatencies property.
     */
	@Deprecated
    @JsonProperty("commitTransactionLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getCommitTransactionLatencies()
    {
        return  (SrvMonIntSeries)this._fldCommitTransactionLatencies.getValue();
    }

    /**
     * Copies the property commitTransactionLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@Deprecated
	@JsonIgnore
    public final void getCommitTransactionLatenciesTo(SrvMonIntSeries val)
    {
        // val must be non-null, as in the other get-to methods.
        if (hasCommitTransactionLatencies()) {
              getCommitTransactionLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the commitTransactionLatencies value for the property.
     */
	@Deprecated
    public final SrvMonIntSeries takeCommitTransactionLatencies()
    {
        final SrvMonIntSeries val = getCommitTransactionLatencies();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the commitTransactionLatencies property has a value.
     */
	@Deprecated
    public final boolean hasCommitTransactionLatencies()
    {
        return _fldCommitTransactionLatencies.hasValue();
    }

    /**
     * Clears the value for the commitTransactionLatencies property.
     */
	@Deprecated
    public final void clearCommitTransactionLatencies()
    {    	
        SrvMonIntSeries existingVal = getCommitTransactionLatencies();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldCommitTransactionLatencies.clearValue();
    	this._isDirty = true;
    }

    public static final int getMsgFilteringLatenciesFieldId()
    {
        return 61;
    }

    @JsonProperty("msgFilteringLatencies")
    public final void setMsgFilteringLatencies(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getMsgFilteringLatencies();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldMsgFilteringLatencies.setValue(val);
		} else {
			_fldMsgFilteringLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendMsgFilteringLatencies(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setMsgFilteringLatencies(val);
	}

    /**
     * Gets the value of the msgFilteringLatencies property.
     */
    @JsonProperty("msgFilteringLatencies")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntSeries getMsgFilteringLatencies()
    {
        return  (SrvMonIntSeries)this._fldMsgFilteringLatencies.getValue();
    }

    /**
     * Copies the property msgFilteringLatencies into the supplied target if it has a value. Clears the target value if this object does not have a value
     */
	@JsonIgnore
    public final void getMsgFilteringLatenciesTo(SrvMonIntSeries val)
    {
        if (hasMsgFilteringLatencies()) {
              getMsgFilteringLatencies().copyInto(val);
        } else {
            val.clearContent();
        }
    }	
    
    /**
     * Takes and acquires the msgFilteringLatencies value for the property.
     */
    public final SrvMonIntSeries takeMsgFilteringLatencies()
    {
        final SrvMonIntSeries val = getMsgFilteringLatencies();
        // Caller must dispose the reference acquired here.
        if (val != null) val.acquire();
        	
        return val;
    }
    

    /**
     * Checks whether the msgFilteringLatencies property has a value.
     */
    public final boolean hasMsgFilteringLatencies()
    {
        return _fldMsgFilteringLatencies.hasValue();
    }

    /**
     * Clears the value for the msgFilteringLatencies property.
     */
    public final void clearMsgFilteringLatencies()
    {    	
        SrvMonIntSeries existingVal = getMsgFilteringLatencies();
        // Dispose before clear.
        if (existingVal != null) existingVal.dispose();
        
    	this._fldMsgFilteringLatencies.clearValue();
    	this._isDirty = true;
    }

    public static final int getCommitTransitionLatenciesFieldId()
    {
        return 62;
    }

    @JsonProperty("commitTransitionLatencies")
    public final void setCommitTransitionLatencies(SrvMonIntSeries val)
    {
        // Same ownership rule as setCommitEpilogueLatencies; a null val clears the field.
        if (readOnly) throw new IllegalStateException("node is read only");
		// handle the case where this node is transferring the lend to itself
        SrvMonIntSeries existingVal = getCommitTransitionLatencies();
		// Same-instance re-set keeps the stored value undisposed.
		if (existingVal != null && val != existingVal) 
		{
			// make sure we are properly releasing our member
			// if we are actually changing the value
			existingVal.dispose();
		}
		if (val != null) {
			_fldCommitTransitionLatencies.setValue(val);
		} else {
			_fldCommitTransitionLatencies.clearValue();
		}
        this._isDirty = true;
    }

	/**
	 * {@inheritDoc}
	 */

	public final void lendCommitTransitionLatencies(SrvMonIntSeries val)
	{
		// Acquire before set; the caller keeps its own reference.
		if (val != null) val.acquire();
		setCommitTransitionLatencies(val);
	}

}
