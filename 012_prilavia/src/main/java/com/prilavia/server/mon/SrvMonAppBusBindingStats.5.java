package com.prilavia.server.mon;

/**
 * Monitoring stats for one app bus binding, held in Xbuf fields and pooled through UtlPool. Every
 * setter, lend and set...From method refuses changes while readOnly is set, and every successful
 * mutation sets _isDirty. Series-valued fields own a reference to their SrvMonIntSeries and
 * dispose it when it is replaced or cleared.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = com.prilavia.server.mon.SrvMonFactory.class,
    vfid = 32,
    ofid = 32,
    typeId = 204
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"numMsgsRcvd","numMsgsInBatchesRcvd","numMsgBatchesRcvd","numMsgsEnqueued","numMsgsSent","numFlushesSync","numMsgsFlushedSync","numFlushesAsync","numAsyncFlushCompletions","numMsgsFlushedAsync","numStabilityRcvd","numStabilityInBatchesRcvd","numStabilityBatchesRcvd","numPacketsRcvd","numCommits","numRollbacks","numClients","numChannelsUp","numBindingFailures","detachedCommit","internal","numAcksSent","numPartialRollbacks","busBindingName","createToSendLatencies","sendToSerializeLatencies","serializeLatencies","serializeToWireLatencies","wireLatencies","wireToDeserializeLatencies","deserializeLatencies","deserializeToReceiveLatencies","originToReceiveLatencies","wireToWireLatencies","disruptorStats","sendToPollLatencies","wireSendLatencies"})
public final class SrvMonAppBusBindingStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<com.prilavia.server.mon.SrvMonAppBusBindingStats>, com.prilavia.server.mon.ISrvMonAppBusBindingStats
{

    // Set to true by every successful setter, lend, set...From and clear call.
    private boolean _isDirty;
    // When true, setters, lend methods and set...From methods throw IllegalStateException before
    // touching any field.
    private boolean readOnly;

    private final com.prilavia.xbuf.XbufVariableBooleanField _fldInternal;
    @Override
    public final void clearInternal()
    {
        _fldInternal.clearValue();
        _isDirty = true;
    }

    // Field ids are fixed per field and do not follow the JSON property order. For example,
    // numAcksSent is 49 while busBindingName is 16.
    public final static int getNumAcksSentFieldId()
    {
        return 49;
    }
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumAcksSent;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numAcksSent")
    public final void setNumAcksSent(final long val)
    {
        // The read-only check comes first, so a rejected call changes neither the value nor the
        // dirty flag.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldNumAcksSent.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when unset, unlike the name and series properties, which are
    // left out when null.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numAcksSent")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumAcksSent()
    {
        return _fldNumAcksSent.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumAcksSentFrom(final com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike setBusBindingName(String), a null argument is rejected here instead of clearing
        // the field.
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldNumAcksSent.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumAcksSentField()
    {
        return _fldNumAcksSent;
    }

    @Override
    public final boolean hasNumAcksSent()
    {
        return _fldNumAcksSent.hasValue();
    }

    @Override
    public final void clearNumAcksSent()
    {
        _fldNumAcksSent.clearValue();
        _isDirty = true;
    }

    public final static int getNumPartialRollbacksFieldId()
    {
        return 52;
    }
    private final com.prilavia.xbuf.XbufVariableLongField _fldNumPartialRollbacks;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numPartialRollbacks")
    public final void setNumPartialRollbacks(final long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldNumPartialRollbacks.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("numPartialRollbacks")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNumPartialRollbacksFrom(final com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldNumPartialRollbacks.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getNumPartialRollbacksField()
    {
        return _fldNumPartialRollbacks;
    }

    @Override
    public final boolean hasNumPartialRollbacks()
    {
        return _fldNumPartialRollbacks.hasValue();
    }

    @Override
    public final void clearNumPartialRollbacks()
    {
        _fldNumPartialRollbacks.clearValue();
        _isDirty = true;
    }

    public final static int getBusBindingNameFieldId()
    {
        return 16;
    }
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    public final void setBusBindingName(final String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null name clears the field, so hasBusBindingName turns false and the getter, marked
        // NON_NULL, leaves the property out of JSON.
        if (val != null)
            _fldBusBindingName.setValue(val);
        else
            _fldBusBindingName.clearValue();

        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBusBindingName()
    {
        return _fldBusBindingName.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBusBindingName(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // An uninitialized or null-valued XString clears the field, the same as passing null.
        if (val != null && val.isInitialized() && !val.isNull()) {
            // Only an immutable XString may be lent. A mutable one throws IllegalArgumentException
            // and leaves the field and dirty flag unchanged.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldBusBindingName.setValue(val);
            _isDirty = true;
        } else {
            setBusBindingName((String)null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null when unset instead of an empty instance, so the factory is only called when
        // there is a value to copy.
        if (_fldBusBindingName.hasValue()) {
            final T to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null reference or a null-valued XString clears the field. No immutability check
        // applies here, unlike lendBusBindingName.
        if (val != null && !val.isNull())
            _fldBusBindingName.setValueFrom(val);
        else
            _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBusBindingNameTo(final com.prilavia.lang.XString val)
    {
        _fldBusBindingName.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getBusBindingNameUnsafe()
    {
        // Returns the raw value held by the field rather than filling a caller-supplied XString.
        return _fldBusBindingName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
    {
        return _fldBusBindingName;
    }

    @Override
    public final boolean hasBusBindingName()
    {
        return _fldBusBindingName.hasValue();
    }

    @Override
    public final void clearBusBindingName()
    {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    public final static int getCreateToSendLatenciesFieldId()
    {
        return 36;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldCreateToSendLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("createToSendLatencies")
    public final void setCreateToSendLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // The old series is disposed before being replaced, but never when the caller passes
            // back the instance already held. Disposing it then would release the very value that
            // is about to be stored again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getCreateToSendLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldCreateToSendLatencies.setValue(val);
        else
            _fldCreateToSendLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendCreateToSendLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // acquire runs before the set, so the caller's reference and this object's reference each
        // have their own dispose. The caller still disposes its own reference when done.
        if (val != null) {
            val.acquire();
        }
        setCreateToSendLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("createToSendLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getCreateToSendLatencies()
    {
        // Returns the held instance without acquiring it. Use takeCreateToSendLatencies to hold a
        // reference of your own.
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldCreateToSendLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getCreateToSendLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        // When the field is unset the target is cleared rather than left as is, so it never keeps
        // content from an earlier use.
        if (hasCreateToSendLatencies())
            getCreateToSendLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeCreateToSendLatencies()
    {
        // The returned series has been acquired, so the caller owns one reference and must dispose
        // it while this object keeps its own. When the field is unset, null is returned and
        // nothing is acquired.
        final com.prilavia.server.mon.SrvMonIntSeries val = getCreateToSendLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasCreateToSendLatencies()
    {
        return _fldCreateToSendLatencies.hasValue();
    }

    @Override
    public final void clearCreateToSendLatencies()
    {
        // The held series is disposed before the field is cleared, so clearing releases this
        // object's reference. The getter returns null afterwards.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getCreateToSendLatencies();
        if (existing != null)
            existing.dispose();
        _fldCreateToSendLatencies.clearValue();
        _isDirty = true;
    }

    public final static int getSendToSerializeLatenciesFieldId()
    {
        return 37;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldSendToSerializeLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("sendToSerializeLatencies")
    public final void setSendToSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // Same rule as setCreateToSendLatencies: the old series is disposed unless the same
            // instance is being set again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getSendToSerializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldSendToSerializeLatencies.setValue(val);
        else
            _fldSendToSerializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendSendToSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquired before the set, as in lendCreateToSendLatencies.
        if (val != null) {
            val.acquire();
        }
        setSendToSerializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("sendToSerializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getSendToSerializeLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldSendToSerializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSendToSerializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasSendToSerializeLatencies())
            getSendToSerializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeSendToSerializeLatencies()
    {
        // Acquired for the caller, who must dispose it. Null is returned when unset.
        final com.prilavia.server.mon.SrvMonIntSeries val = getSendToSerializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSendToSerializeLatencies()
    {
        return _fldSendToSerializeLatencies.hasValue();
    }

    @Override
    public final void clearSendToSerializeLatencies()
    {
        // Disposes the held series before clearing the field.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getSendToSerializeLatencies();
        if (existing != null)
            existing.dispose();
        _fldSendToSerializeLatencies.clearValue();
        _isDirty = true;
    }

    public final static int getSerializeLatenciesFieldId()
    {
        return 38;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldSerializeLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeLatencies")
    public final void setSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // Same rule as setCreateToSendLatencies: the old series is disposed unless the same
            // instance is being set again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldSerializeLatencies.setValue(val);
        else
            _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendSerializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquired before the set, as in lendCreateToSendLatencies.
        if (val != null) {
            val.acquire();
        }
        setSerializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getSerializeLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldSerializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSerializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasSerializeLatencies())
            getSerializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeSerializeLatencies()
    {
        // Acquired for the caller, who must dispose it. Null is returned when unset.
        final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeLatencies()
    {
        return _fldSerializeLatencies.hasValue();
    }

    @Override
    public final void clearSerializeLatencies()
    {
        // Disposes the held series before clearing the field.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeLatencies();
        if (existing != null)
            existing.dispose();
        _fldSerializeLatencies.clearValue();
        _isDirty = true;
    }

    public final static int getSerializeToWireLatenciesFieldId()
    {
        return 39;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldSerializeToWireLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeToWireLatencies")
    public final void setSerializeToWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // Same rule as setCreateToSendLatencies: the old series is disposed unless the same
            // instance is being set again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeToWireLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldSerializeToWireLatencies.setValue(val);
        else
            _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendSerializeToWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquired before the set, as in lendCreateToSendLatencies.
        if (val != null) {
            val.acquire();
        }
        setSerializeToWireLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("serializeToWireLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getSerializeToWireLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldSerializeToWireLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSerializeToWireLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasSerializeToWireLatencies())
            getSerializeToWireLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeSerializeToWireLatencies()
    {
        // Acquired for the caller, who must dispose it. Null is returned when unset.
        final com.prilavia.server.mon.SrvMonIntSeries val = getSerializeToWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasSerializeToWireLatencies()
    {
        return _fldSerializeToWireLatencies.hasValue();
    }

    @Override
    public final void clearSerializeToWireLatencies()
    {
        // Disposes the held series before clearing the field.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getSerializeToWireLatencies();
        if (existing != null)
            existing.dispose();
        _fldSerializeToWireLatencies.clearValue();
        _isDirty = true;
    }

    public final static int getWireLatenciesFieldId()
    {
        return 40;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldWireLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireLatencies")
    public final void setWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // Same rule as setCreateToSendLatencies: the old series is disposed unless the same
            // instance is being set again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getWireLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldWireLatencies.setValue(val);
        else
            _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendWireLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquired before the set, as in lendCreateToSendLatencies.
        if (val != null) {
            val.acquire();
        }
        setWireLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getWireLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldWireLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getWireLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasWireLatencies())
            getWireLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeWireLatencies()
    {
        // Acquired for the caller, who must dispose it. Null is returned when unset.
        final com.prilavia.server.mon.SrvMonIntSeries val = getWireLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasWireLatencies()
    {
        return _fldWireLatencies.hasValue();
    }

    @Override
    public final void clearWireLatencies()
    {
        // Disposes the held series before clearing the field.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getWireLatencies();
        if (existing != null)
            existing.dispose();
        _fldWireLatencies.clearValue();
        _isDirty = true;
    }

    public final static int getWireToDeserializeLatenciesFieldId()
    {
        return 41;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireToDeserializeLatencies")
    public final void setWireToDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // Same rule as setCreateToSendLatencies: the old series is disposed unless the same
            // instance is being set again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getWireToDeserializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldWireToDeserializeLatencies.setValue(val);
        else
            _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendWireToDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquired before the set, as in lendCreateToSendLatencies.
        if (val != null) {
            val.acquire();
        }
        setWireToDeserializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("wireToDeserializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getWireToDeserializeLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldWireToDeserializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getWireToDeserializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        if (hasWireToDeserializeLatencies())
            getWireToDeserializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeWireToDeserializeLatencies()
    {
        // Acquired for the caller, who must dispose it. Null is returned when unset.
        final com.prilavia.server.mon.SrvMonIntSeries val = getWireToDeserializeLatencies();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasWireToDeserializeLatencies()
    {
        return _fldWireToDeserializeLatencies.hasValue();
    }

    @Override
    public final void clearWireToDeserializeLatencies()
    {
        // Disposes the held series before clearing the field.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getWireToDeserializeLatencies();
        if (existing != null)
            existing.dispose();
        _fldWireToDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    public final static int getDeserializeLatenciesFieldId()
    {
        return 42;
    }
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldDeserializeLatencies;
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("deserializeLatencies")
    public final void setDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        {
            // Same rule as setCreateToSendLatencies: the old series is disposed unless the same
            // instance is being set again.
            final com.prilavia.server.mon.SrvMonIntSeries existing = getDeserializeLatencies();
            if (existing != null && val != existing) {
                existing.dispose();
            }
        }
        if (val != null)
            _fldDeserializeLatencies.setValue(val);
        else
            _fldDeserializeLatencies.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendDeserializeLatencies(final com.prilavia.server.mon.SrvMonIntSeries val)
    {
        // Acquired before the set, as in lendCreateToSendLatencies.
        if (val != null) {
            val.acquire();
        }
        setDeserializeLatencies(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("deserializeLatencies")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getDeserializeLatencies()
    {
        return (com.prilavia.server.mon.SrvMonIntSeries)_fldDeserializeLatencies.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDeserializeLatenciesTo(final com.prilavia.server.mon.SrvMonIntSeries to)
    {
        // An unset field clears the target, as in getCreateToSendLatenciesTo.
        if (hasDeserializeLatencies())
            getDeserializeLatencies().copyInto(to);
        else
            to.clearContent();
    }

}
