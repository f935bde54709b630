package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Stats for a single app bus binding.
 */
@AdmGenerated(buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM", compatLevel = "4.1.0", admVersion = "Unknown Version")
public interface ISrvMonAppBusBindingStats extends IRogValidatable {
    /**
     * Sets the number of messages received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgsRcvd(long value);
    /**
     * Retrieves the number of messages received over the last stats period.
     *
     * @return The current value od the numMsgsRcvd field.
     * 
     */
    long getNumMsgsRcvd();
    /**
     * Clears the value of the numMsgsRcvd field.
     *
     */
    void clearNumMsgsRcvd();
    /**
     * Determines if the numMsgsRcvd field has been set to a value.
     *
     * @return True if the numMsgsRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumMsgsRcvd();
    /**
     * Sets the number of messages received in batches over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgsInBatchesRcvd(long value);
    /**
     * Retrieves the number of messages received in batches over the last stats period.
     *
     * @return The current value od the numMsgsInBatchesRcvd field.
     * 
     */
    long getNumMsgsInBatchesRcvd();
    /**
     * Clears the value of the numMsgsInBatchesRcvd field.
     *
     */
    void clearNumMsgsInBatchesRcvd();
    /**
     * Determines if the numMsgsInBatchesRcvd field has been set to a value.
     *
     * @return True if the numMsgsInBatchesRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumMsgsInBatchesRcvd();
    /**
     * Sets the number of batches received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgBatchesRcvd(long value);
    /**
     * Retrieves the number of batches received over the last stats period.
     *
     * @return The current value od the numMsgBatchesRcvd field.
     * 
     */
    long getNumMsgBatchesRcvd();
    /**
     * Clears the value of the numMsgBatchesRcvd field.
     *
     */
    void clearNumMsgBatchesRcvd();
    /**
     * Determines if the numMsgBatchesRcvd field has been set to a value.
     *
     * @return True if the numMsgBatchesRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumMsgBatchesRcvd();
    /**
     * Sets the number of messages enqueued over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgsEnqueued(long value);
    /**
     * Retrieves the number of messages enqueued over the last stats period.
     *
     * @return The current value od the numMsgsEnqueued field.
     * 
     */
    long getNumMsgsEnqueued();
    /**
     * Clears the value of the numMsgsEnqueued field.
     *
     */
    void clearNumMsgsEnqueued();
    /**
     * Determines if the numMsgsEnqueued field has been set to a value.
     *
     * @return True if the numMsgsEnqueued field has been set to a value; otherwise false.
     */
    boolean hasNumMsgsEnqueued();
    /**
     * Sets the number of messages sent over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgsSent(long value);
    /**
     * Retrieves the number of messages sent over the last stats period.
     *
     * @return The current value od the numMsgsSent field.
     * 
     */
    long getNumMsgsSent();
    /**
     * Clears the value of the numMsgsSent field.
     *
     */
    void clearNumMsgsSent();
    /**
     * Determines if the numMsgsSent field has been set to a value.
     *
     * @return True if the numMsgsSent field has been set to a value; otherwise false.
     */
    boolean hasNumMsgsSent();
    /**
     * Sets the number of sync batch sends over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumFlushesSync(long value);
    /**
     * Retrieves the number of sync batch sends over the last stats period.
     *
     * @return The current value od the numFlushesSync field.
     * 
     */
    long getNumFlushesSync();
    /**
     * Clears the value of the numFlushesSync field.
     *
     */
    void clearNumFlushesSync();
    /**
     * Determines if the numFlushesSync field has been set to a value.
     *
     * @return True if the numFlushesSync field has been set to a value; otherwise false.
     */
    boolean hasNumFlushesSync();
    /**
     * Sets the number of messages that were sent in a sync batch over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgsFlushedSync(long value);
    /**
     * Retrieves the number of messages that were sent in a sync batch over the last stats period.
     *
     * @return The current value od the numMsgsFlushedSync field.
     * 
     */
    long getNumMsgsFlushedSync();
    /**
     * Clears the value of the numMsgsFlushedSync field.
     *
     */
    void clearNumMsgsFlushedSync();
    /**
     * Determines if the numMsgsFlushedSync field has been set to a value.
     *
     * @return True if the numMsgsFlushedSync field has been set to a value; otherwise false.
     */
    boolean hasNumMsgsFlushedSync();
    /**
     * Sets the number of async batch sends over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumFlushesAsync(long value);
    /**
     * Retrieves the number of async batch sends over the last stats period.
     *
     * @return The current value od the numFlushesAsync field.
     * 
     */
    long getNumFlushesAsync();
    /**
     * Clears the value of the numFlushesAsync field.
     *
     */
    void clearNumFlushesAsync();
    /**
     * Determines if the numFlushesAsync field has been set to a value.
     *
     * @return True if the numFlushesAsync field has been set to a value; otherwise false.
     */
    boolean hasNumFlushesAsync();
    /**
     * Sets the number of async batch send completions over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumAsyncFlushCompletions(long value);
    /**
     * Retrieves the number of async batch send completions over the last stats period.
     *
     * @return The current value od the numAsyncFlushCompletions field.
     * 
     */
    long getNumAsyncFlushCompletions();
    /**
     * Clears the value of the numAsyncFlushCompletions field.
     *
     */
    void clearNumAsyncFlushCompletions();
    /**
     * Determines if the numAsyncFlushCompletions field has been set to a value.
     *
     * @return True if the numAsyncFlushCompletions field has been set to a value; otherwise false.
     */
    boolean hasNumAsyncFlushCompletions();
    /**
     * Sets the number of messages that were sent in a async batch over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumMsgsFlushedAsync(long value);
    /**
     * Retrieves the number of messages that were sent in a async batch over the last stats period.
     *
     * @return The current value od the numMsgsFlushedAsync field.
     * 
     */
    long getNumMsgsFlushedAsync();
    /**
     * Clears the value of the numMsgsFlushedAsync field.
     *
     */
    void clearNumMsgsFlushedAsync();
    /**
     * Determines if the numMsgsFlushedAsync field has been set to a value.
     *
     * @return True if the numMsgsFlushedAsync field has been set to a value; otherwise false.
     */
    boolean hasNumMsgsFlushedAsync();
    /**
     * Sets the number of stability messages received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumStabilityRcvd(long value);
    /**
     * Retrieves the number of stability messages received over the last stats period.
     *
     * @return The current value od the numStabilityRcvd field.
     * 
     */
    long getNumStabilityRcvd();
    /**
     * Clears the value of the numStabilityRcvd field.
     *
     */
    void clearNumStabilityRcvd();
    /**
     * Determines if the numStabilityRcvd field has been set to a value.
     *
     * @return True if the numStabilityRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumStabilityRcvd();
    /**
     * Sets the number of stability messages in batches that were received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumStabilityInBatchesRcvd(long value);
    /**
     * Retrieves the number of stability messages in batches that were received over the last stats period.
     *
     * @return The current value od the numStabilityInBatchesRcvd field.
     * 
     */
    long getNumStabilityInBatchesRcvd();
    /**
     * Clears the value of the numStabilityInBatchesRcvd field.
     *
     */
    void clearNumStabilityInBatchesRcvd();
    /**
     * Determines if the numStabilityInBatchesRcvd field has been set to a value.
     *
     * @return True if the numStabilityInBatchesRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumStabilityInBatchesRcvd();
    /**
     * Sets the number of stability message batches received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumStabilityBatchesRcvd(long value);
    /**
     * Retrieves the number of stability message batches received over the last stats period.
     *
     * @return The current value od the numStabilityBatchesRcvd field.
     * 
     */
    long getNumStabilityBatchesRcvd();
    /**
     * Clears the value of the numStabilityBatchesRcvd field.
     *
     */
    void clearNumStabilityBatchesRcvd();
    /**
     * Determines if the numStabilityBatchesRcvd field has been set to a value.
     *
     * @return True if the numStabilityBatchesRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumStabilityBatchesRcvd();
    /**
     * Sets the number of packets received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumPacketsRcvd(long value);
    /**
     * Retrieves the number of packets received over the last stats period.
     *
     * @return The current value od the numPacketsRcvd field.
     * 
     */
    long getNumPacketsRcvd();
    /**
     * Clears the value of the numPacketsRcvd field.
     *
     */
    void clearNumPacketsRcvd();
    /**
     * Determines if the numPacketsRcvd field has been set to a value.
     *
     * @return True if the numPacketsRcvd field has been set to a value; otherwise false.
     */
    boolean hasNumPacketsRcvd();
    /**
     * Sets the number of commits received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumCommits(long value);
    /**
     * Retrieves the number of commits received over the last stats period.
     *
     * @return The current value od the numCommits field.
     * 
     */
    long getNumCommits();
    /**
     * Clears the value of the numCommits field.
     *
     */
    void clearNumCommits();
    /**
     * Determines if the numCommits field has been set to a value.
     *
     * @return True if the numCommits field has been set to a value; otherwise false.
     */
    boolean hasNumCommits();
    /**
     * Sets the number of rollbacks received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumRollbacks(long value);
    /**
     * Retrieves the number of rollbacks received over the last stats period.
     *
     * @return The current value od the numRollbacks field.
     * 
     */
    long getNumRollbacks();
    /**
     * Clears the value of the numRollbacks field.
     *
     */
    void clearNumRollbacks();
    /**
     * Determines if the numRollbacks field has been set to a value.
     *
     * @return True if the numRollbacks field has been set to a value; otherwise false.
     */
    boolean hasNumRollbacks();
    /**
     * Sets the number of clients bound.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumClients(int value);
    /**
     * Retrieves the number of clients bound.
     *
     * @return The current value od the numClients field.
     * 
     */
    int getNumClients();
    /**
     * Clears the value of the numClients field.
     *
     */
    void clearNumClients();
    /**
     * Determines if the numClients field has been set to a value.
     *
     * @return True if the numClients field has been set to a value; otherwise false.
     */
    boolean hasNumClients();
    /**
     * Sets the number of channels currently up.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumChannelsUp(int value);
    /**
     * Retrieves the number of channels currently up.
     *
     * @return The current value od the numChannelsUp field.
     * 
     */
    int getNumChannelsUp();
    /**
     * Clears the value of the numChannelsUp field.
     *
     */
    void clearNumChannelsUp();
    /**
     * Determines if the numChannelsUp field has been set to a value.
     *
     * @return True if the numChannelsUp field has been set to a value; otherwise false.
     */
    boolean hasNumChannelsUp();
    /**
     * Sets the number of channels currently in binding failure.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumBindingFailures(int value);
    /**
     * Retrieves the number of channels currently in binding failure.
     *
     * @return The current value od the numBindingFailures field.
     * 
     */
    int getNumBindingFailures();
    /**
     * Clears the value of the numBindingFailures field.
     *
     */
    void clearNumBindingFailures();
    /**
     * Determines if the numBindingFailures field has been set to a value.
     *
     * @return True if the numBindingFailures field has been set to a value; otherwise false.
     */
    boolean hasNumBindingFailures();
    /**
     * Sets flag indicating if bus binding is using detached commit.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setDetachedCommit(boolean value);
    /**
     * Retrieves flag indicating if bus binding is using detached commit.
     *
     * @return The current value od the detachedCommit field.
     * 
     */
    boolean getDetachedCommit();
    /**
     * Clears the value of the detachedCommit field.
     *
     */
    void clearDetachedCommit();
    /**
     * Determines if the detachedCommit field has been set to a value.
     *
     * @return True if the detachedCommit field has been set to a value; otherwise false.
     */
    boolean hasDetachedCommit();
    /**
     * Sets flag indicating if the binding is an internal binding or not.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setInternal(boolean value);
    /**
     * Retrieves flag indicating if the binding is an internal binding or not.
     *
     * @return The current value od the internal field.
     * 
     */
    boolean getInternal();
    /**
     * Clears the value of the internal field.
     *
     */
    void clearInternal();
    /**
     * Determines if the internal field has been set to a value.
     *
     * @return True if the internal field has been set to a value; otherwise false.
     */
    boolean hasInternal();
    /**
     * Sets the number of Acks sent over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumAcksSent(long value);
    /**
     * Retrieves the number of Acks sent over the last stats period.
     *
     * @return The current value od the numAcksSent field.
     * 
     */
    long getNumAcksSent();
    /**
     * Clears the value of the numAcksSent field.
     *
     */
    void clearNumAcksSent();
    /**
     * Determines if the numAcksSent field has been set to a value.
     *
     * @return True if the numAcksSent field has been set to a value; otherwise false.
     */
    boolean hasNumAcksSent();
    /**
     * Sets the number of partial rollbacks received over the last stats period.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setNumPartialRollbacks(long value);
    /**
     * Retrieves the number of partial rollbacks received over the last stats period.
     *
     * @return The current value od the numPartialRollbacks field.
     * 
     */
    long getNumPartialRollbacks();
    /**
     * Clears the value of the numPartialRollbacks field.
     *
     */
    void clearNumPartialRollbacks();
    /**
     * Determines if the numPartialRollbacks field has been set to a value.
     *
     * @return True if the numPartialRollbacks field has been set to a value; otherwise false.
     */
    boolean hasNumPartialRollbacks();
    /**
     * Sets the name of the bus binding over which these stats were collected, or empty.
     * 
     * @param value
     *            The value to set.
     * 
     */
    void setBusBindingName(String value);
    /**
     * Retrieves the name of the bus binding over which these stats were collected, or empty.
     *
     * @return The current value od the busBindingName field.
     * 
     */
    String getBusBindingName();
    /**
     * Lends an immutable XString representing busBindingName to the specified buffer. The value in the
     * target will be backed by the field. Use this method with great caution. The caller should not
     * modify the returned string or share it outside of the lifecycle of this node. To get a copy (that
     * can be safely shared) use the method {@link #getBusBindingNameTo(Factory)} which copies the field
     * value into the specified factory buffer.
     *
     * @param target The target buffer to lend the field value to.
     *
     */
    @JsonIgnore
    void lendBusBindingName(XString target);
    /**
     * Copies the value of addr into the busBindingName field.
     *
     * @param address The address of the field to copy.
     *
     * 
     */
    @JsonIgnore
    void setBusBindingNameFrom(long address);
    /**
     * Gets a copy of the field busBindingName using a memory buffer obtained from factory.
     *
     * @param factory The factory to use to create the target string.
     * @return An XString representing a copy of the field busBindingName.
     *
     */
    @JsonIgnore
     <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
    /**
     * Copies the value of the specified string into the busBindingName field.
     *
     * @param value The string to copy.
     * 
     */
    @JsonIgnore
    void setBusBindingNameFrom(XString value);
    /**
     * Gets the value of the busBindingName field to the specified target string (which will contain
     * the field data after this method returns). 
     *
     * @param target The target string to which the field value should be copied.
     *
     */
    @JsonIgnore
    void getBusBindingNameTo(XString target);
    /**
     * Gets the raw address of the busBindingName field. The value at this address will change for mutable
     * string fields even within the same transaction.
     *
     * @return The The raw address of the busBindingName field.
     *
     */
    @JsonIgnore
    XString getBusBindingNameUnsafe();
    /**
     * Clears the value of the busBindingName field.
     *
     */
    void clearBusBindingName();
    /**
     * Determines if the busBindingName field has been set to a value.
     *
     * @return True if the busBindingName field has been set to a value; otherwise false.
     */
    boolean hasBusBindingName();
    /**
     * Sets the runtimeAPI.createToSendLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.createToSendLatencies collection field.
     * 
     */
    void setCreateToSendLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.createToSendLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.createToSendLatencies collection field.
     * 
     */
    void lendCreateToSendLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.createToSendLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.createToSendLatencies collection field.
     * 
     */
    SrvMonIntSeries getCreateToSendLatencies();
    /**
     * Copy the value of the runtimeAPI.createToSendLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.createToSendLatencies collection field into.
     */
    void getCreateToSendLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.createToSendLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.createToSendLatencies collection field.
     * 
     */
    SrvMonIntSeries takeCreateToSendLatencies();
    /**
     * Determines if the createToSendLatencies field has been set to a value.
     *
     * @return True if the createToSendLatencies field has been set to a value; otherwise false.
     */
    boolean hasCreateToSendLatencies();
    /**
     * Clears the value of the createToSendLatencies field.
     *
     */
    void clearCreateToSendLatencies();
    /**
     * Sets the runtimeAPI.sendToSerializeLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.sendToSerializeLatencies collection field.
     * 
     */
    void setSendToSerializeLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.sendToSerializeLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.sendToSerializeLatencies collection field.
     * 
     */
    void lendSendToSerializeLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.sendToSerializeLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.sendToSerializeLatencies collection field.
     * 
     */
    SrvMonIntSeries getSendToSerializeLatencies();
    /**
     * Copy the value of the runtimeAPI.sendToSerializeLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.sendToSerializeLatencies collection field into.
     */
    void getSendToSerializeLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.sendToSerializeLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.sendToSerializeLatencies collection field.
     * 
     */
    SrvMonIntSeries takeSendToSerializeLatencies();
    /**
     * Determines if the sendToSerializeLatencies field has been set to a value.
     *
     * @return True if the sendToSerializeLatencies field has been set to a value; otherwise false.
     */
    boolean hasSendToSerializeLatencies();
    /**
     * Clears the value of the sendToSerializeLatencies field.
     *
     */
    void clearSendToSerializeLatencies();
    /**
     * Sets the runtimeAPI.serializeLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.serializeLatencies collection field.
     * 
     */
    void setSerializeLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.serializeLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.serializeLatencies collection field.
     * 
     */
    void lendSerializeLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.serializeLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.serializeLatencies collection field.
     * 
     */
    SrvMonIntSeries getSerializeLatencies();
    /**
     * Copy the value of the runtimeAPI.serializeLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.serializeLatencies collection field into.
     */
    void getSerializeLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.serializeLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.serializeLatencies collection field.
     * 
     */
    SrvMonIntSeries takeSerializeLatencies();
    /**
     * Determines if the serializeLatencies field has been set to a value.
     *
     * @return True if the serializeLatencies field has been set to a value; otherwise false.
     */
    boolean hasSerializeLatencies();
    /**
     * Clears the value of the serializeLatencies field.
     *
     */
    void clearSerializeLatencies();
    /**
     * Sets the runtimeAPI.serializeToWireLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.serializeToWireLatencies collection field.
     * 
     */
    void setSerializeToWireLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.serializeToWireLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.serializeToWireLatencies collection field.
     * 
     */
    void lendSerializeToWireLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.serializeToWireLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.serializeToWireLatencies collection field.
     * 
     */
    SrvMonIntSeries getSerializeToWireLatencies();
    /**
     * Copy the value of the runtimeAPI.serializeToWireLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.serializeToWireLatencies collection field into.
     */
    void getSerializeToWireLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.serializeToWireLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.serializeToWireLatencies collection field.
     * 
     */
    SrvMonIntSeries takeSerializeToWireLatencies();
    /**
     * Determines if the serializeToWireLatencies field has been set to a value.
     *
     * @return True if the serializeToWireLatencies field has been set to a value; otherwise false.
     */
    boolean hasSerializeToWireLatencies();
    /**
     * Clears the value of the serializeToWireLatencies field.
     *
     */
    void clearSerializeToWireLatencies();
    /**
     * Sets the runtimeAPI.wireLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.wireLatencies collection field.
     * 
     */
    void setWireLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.wireLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.wireLatencies collection field.
     * 
     */
    void lendWireLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.wireLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.wireLatencies collection field.
     * 
     */
    SrvMonIntSeries getWireLatencies();
    /**
     * Copy the value of the runtimeAPI.wireLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.wireLatencies collection field into.
     */
    void getWireLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.wireLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.wireLatencies collection field.
     * 
     */
    SrvMonIntSeries takeWireLatencies();
    /**
     * Determines if the wireLatencies field has been set to a value.
     *
     * @return True if the wireLatencies field has been set to a value; otherwise false.
     */
    boolean hasWireLatencies();
    /**
     * Clears the value of the wireLatencies field.
     *
     */
    void clearWireLatencies();
    /**
     * Sets the runtimeAPI.wireToDeserializeLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.wireToDeserializeLatencies collection field.
     * 
     */
    void setWireToDeserializeLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.wireToDeserializeLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.wireToDeserializeLatencies collection field.
     * 
     */
    void lendWireToDeserializeLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.wireToDeserializeLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.wireToDeserializeLatencies collection field.
     * 
     */
    SrvMonIntSeries getWireToDeserializeLatencies();
    /**
     * Copy the value of the runtimeAPI.wireToDeserializeLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.wireToDeserializeLatencies collection field into.
     */
    void getWireToDeserializeLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.wireToDeserializeLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.wireToDeserializeLatencies collection field.
     * 
     */
    SrvMonIntSeries takeWireToDeserializeLatencies();
    /**
     * Determines if the wireToDeserializeLatencies field has been set to a value.
     *
     * @return True if the wireToDeserializeLatencies field has been set to a value; otherwise false.
     */
    boolean hasWireToDeserializeLatencies();
    /**
     * Clears the value of the wireToDeserializeLatencies field.
     *
     */
    void clearWireToDeserializeLatencies();
    /**
     * Sets the runtimeAPI.deserializeLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.deserializeLatencies collection field.
     * 
     */
    void setDeserializeLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.deserializeLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.deserializeLatencies collection field.
     * 
     */
    void lendDeserializeLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.deserializeLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.deserializeLatencies collection field.
     * 
     */
    SrvMonIntSeries getDeserializeLatencies();
    /**
     * Copy the value of the runtimeAPI.deserializeLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.deserializeLatencies collection field into.
     */
    void getDeserializeLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.deserializeLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.deserializeLatencies collection field.
     * 
     */
    SrvMonIntSeries takeDeserializeLatencies();
    /**
     * Determines if the deserializeLatencies field has been set to a value.
     *
     * @return True if the deserializeLatencies field has been set to a value; otherwise false.
     */
    boolean hasDeserializeLatencies();
    /**
     * Clears the value of the deserializeLatencies field.
     *
     */
    void clearDeserializeLatencies();
    /**
     * Sets the runtimeAPI.deserializeToReceiveLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.deserializeToReceiveLatencies collection field.
     * 
     */
    void setDeserializeToReceiveLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.deserializeToReceiveLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.deserializeToReceiveLatencies collection field.
     * 
     */
    void lendDeserializeToReceiveLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.deserializeToReceiveLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.deserializeToReceiveLatencies collection field.
     * 
     */
    SrvMonIntSeries getDeserializeToReceiveLatencies();
    /**
     * Copy the value of the runtimeAPI.deserializeToReceiveLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.deserializeToReceiveLatencies collection field into.
     */
    void getDeserializeToReceiveLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.deserializeToReceiveLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.deserializeToReceiveLatencies collection field.
     * 
     */
    SrvMonIntSeries takeDeserializeToReceiveLatencies();
    /**
     * Determines if the deserializeToReceiveLatencies field has been set to a value.
     *
     * @return True if the deserializeToReceiveLatencies field has been set to a value; otherwise false.
     */
    boolean hasDeserializeToReceiveLatencies();
    /**
     * Clears the value of the deserializeToReceiveLatencies field.
     *
     */
    void clearDeserializeToReceiveLatencies();
    /**
     * Sets the runtimeAPI.originToReceiveLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.originToReceiveLatencies collection field.
     * 
     */
    void setOriginToReceiveLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.originToReceiveLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.originToReceiveLatencies collection field.
     * 
     */
    void lendOriginToReceiveLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.originToReceiveLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.originToReceiveLatencies collection field.
     * 
     */
    SrvMonIntSeries getOriginToReceiveLatencies();
    /**
     * Copy the value of the runtimeAPI.originToReceiveLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.originToReceiveLatencies collection field into.
     */
    void getOriginToReceiveLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.originToReceiveLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.originToReceiveLatencies collection field.
     * 
     */
    SrvMonIntSeries takeOriginToReceiveLatencies();
    /**
     * Determines if the originToReceiveLatencies field has been set to a value.
     *
     * @return True if the originToReceiveLatencies field has been set to a value; otherwise false.
     */
    boolean hasOriginToReceiveLatencies();
    /**
     * Clears the value of the originToReceiveLatencies field.
     *
     */
    void clearOriginToReceiveLatencies();
    /**
     * Sets the runtimeAPI.wireToWireLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.wireToWireLatencies collection field.
     * 
     */
    void setWireToWireLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.wireToWireLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.wireToWireLatencies collection field.
     * 
     */
    void lendWireToWireLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.wireToWireLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.wireToWireLatencies collection field.
     * 
     */
    SrvMonIntSeries getWireToWireLatencies();
    /**
     * Copy the value of the runtimeAPI.wireToWireLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.wireToWireLatencies collection field into.
     */
    void getWireToWireLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.wireToWireLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.wireToWireLatencies collection field.
     * 
     */
    SrvMonIntSeries takeWireToWireLatencies();
    /**
     * Determines if the wireToWireLatencies field has been set to a value.
     *
     * @return True if the wireToWireLatencies field has been set to a value; otherwise false.
     */
    boolean hasWireToWireLatencies();
    /**
     * Clears the value of the wireToWireLatencies field.
     *
     */
    void clearWireToWireLatencies();
    /**
     * Sets the disruptorStats collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the disruptorStats collection field.
     * 
     */
    void setDisruptorStats(SrvMonDisruptorStats value);
    /**
     * Sets the disruptorStats collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the disruptorStats collection field.
     * 
     */
    void lendDisruptorStats(SrvMonDisruptorStats value);
    /**
     * Retrieves the value of the disruptorStats collection field from ownership of node.
     *
     * @return The value of the disruptorStats collection field.
     * 
     */
    SrvMonDisruptorStats getDisruptorStats();
    /**
     * Copy the value of the disruptorStats collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the disruptorStats collection field into.
     */
    void getDisruptorStatsTo(SrvMonDisruptorStats target);
    /**
     * Takes ownership of the value of the disruptorStats collection field from the containing object.
     *
     * @return The value of the disruptorStats collection field.
     * 
     */
    SrvMonDisruptorStats takeDisruptorStats();
    /**
     * Determines if the disruptorStats field has been set to a value.
     *
     * @return True if the disruptorStats field has been set to a value; otherwise false.
     */
    boolean hasDisruptorStats();
    /**
     * Clears the value of the disruptorStats field.
     *
     */
    void clearDisruptorStats();
    /**
     * Sets the runtimeAPI.sendToPollLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.sendToPollLatencies collection field.
     * 
     */
    void setSendToPollLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.sendToPollLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.sendToPollLatencies collection field.
     * 
     */
    void lendSendToPollLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.sendToPollLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.sendToPollLatencies collection field.
     * 
     */
    SrvMonIntSeries getSendToPollLatencies();
    /**
     * Copy the value of the runtimeAPI.sendToPollLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.sendToPollLatencies collection field into.
     */
    void getSendToPollLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.sendToPollLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.sendToPollLatencies collection field.
     * 
     */
    SrvMonIntSeries takeSendToPollLatencies();
    /**
     * Determines if the sendToPollLatencies field has been set to a value.
     *
     * @return True if the sendToPollLatencies field has been set to a value; otherwise false.
     */
    boolean hasSendToPollLatencies();
    /**
     * Clears the value of the sendToPollLatencies field.
     *
     */
    void clearSendToPollLatencies();
    /**
     * Sets the runtimeAPI.wireSendLatencies collection field to a value (transfering ownership of value into the entity).
     * 
     * @param value
     *            The value to set to the runtimeAPI.wireSendLatencies collection field.
     * 
     */
    void setWireSendLatencies(SrvMonIntSeries value);
    /**
     * Sets the runtimeAPI.wireSendLatencies collection field to a value leaving value untransferred.
     * 
     * @param value
     *            The value to set to  the runtimeAPI.wireSendLatencies collection field.
     * 
     */
    void lendWireSendLatencies(SrvMonIntSeries value);
    /**
     * Retrieves the value of the runtimeAPI.wireSendLatencies collection field from ownership of node.
     *
     * @return The value of the runtimeAPI.wireSendLatencies collection field.
     * 
     */
    SrvMonIntSeries getWireSendLatencies();
    /**
     * Copy the value of the runtimeAPI.wireSendLatencies collection field to the specified target.
     * The target will still be owned by its current owner after this call.
     *
     * @param target The target object to copy the runtimeAPI.wireSendLatencies collection field into.
     */
    void getWireSendLatenciesTo(SrvMonIntSeries target);
    /**
     * Takes ownership of the value of the runtimeAPI.wireSendLatencies collection field from the containing object.
     *
     * @return The value of the runtimeAPI.wireSendLatencies collection field.
     * 
     */
    SrvMonIntSeries takeWireSendLatencies();
    /**
     * Determines if the wireSendLatencies field has been set to a value.
     *
     * @return True if the wireSendLatencies field has been set to a value; otherwise false.
     */
    boolean hasWireSendLatencies();
    /**
     * Clears the value of the wireSendLatencies field.
     *
     */
    void clearWireSendLatencies();
}
