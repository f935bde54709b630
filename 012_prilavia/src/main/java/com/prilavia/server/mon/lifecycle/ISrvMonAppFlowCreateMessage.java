package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.common.ISrvMonLifecycleEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

/**
 * Lifecycle event carrying a flow's details in flowInfo; unlike the engine events it has no
 * deprecated long timestamp accessors, only eventTimestamp.
 */
@AdmGenerated(admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)", compatLevel="4.1.0")
public interface ISrvMonAppFlowCreateMessage extends IRogNode,IRogMessage,IRogCopyableNode<ISrvMonAppFlowCreateMessage>,ISrvMonLifecycleEvent {

   /**
   * Setter. Optional field.
   * @param eventTimestamp non-null.
   */
   void setEventTimestamp(Date eventTimestamp);

   /**
    * Returns the value stored by setEventTimestamp or setEventTimestampAsTimestamp; check
    * hasEventTimestamp first to tell an unset field from a set one.
    */
   Date getEventTimestamp();

   /**
   * Set the value of the field from a long.
   */
   @JsonIgnore
   void setEventTimestampAsTimestamp(long eventTimestamp);

   /**
    * Same field as getEventTimestamp read as a long, so a Date and a long view of one event time
    * never disagree.
    */
   @JsonIgnore
   long getEventTimestampAsTimestamp();

   /**
    * After this call hasEventTimestamp reports false until one of the two setters is used again.
    */
   void clearEventTimestamp();

   /**
    * This is the only timestamp on this message.
    */
   boolean hasEventTimestamp();

   /**
   * Setter. Optional field.
   * @param xvmHeader non-null.
   */
   void setXvmHeader(SrvMonXvmHeader xvmHeader);

   /**
   * Re-use the field to hold data from the param.
   */
   void lendXvmHeader(SrvMonXvmHeader xvmHeader);

   /**
    * Returns the header object held by the field, which lendXvmHeader may have filled by re-use;
    * getXvmHeaderTo or takeXvmHeader give a value the caller keeps.
    */
   SrvMonXvmHeader getXvmHeader();

   /**
   * Copy the value of the field into a param. Re-uses the param.
   * @param xvmHeader non-null.
   */
   void getXvmHeaderTo(SrvMonXvmHeader xvmHeader);

   /**
   * Move the value of the field into a new param. Value will not be re-used. Field will be null after this call if it was set.
   * @return The xvmHeader removed from the field, or null if the field has not been set.
   */
   SrvMonXvmHeader takeXvmHeader();

   /**
    * Tells whether the header is set; takeXvmHeader and clearXvmHeader make this false.
    */
   boolean hasXvmHeader();

   /**
   * Clear the value of the field.
   */
   void clearXvmHeader();

   /**
   * Setter. Optional field.
   * @param eventSource non-null.
   */
   void setEventSource(String eventSource);

   /**
    * String view of eventSource; the XString accessors below read and write the same field without
    * building a String.
    */
   String getEventSource();

   /**
   * Re-use the field to hold data from the param.
   */
   @JsonIgnore
   void lendEventSource(XString eventSource);

   /**
   * Set the value from a long.
   */
   @JsonIgnore
   void setEventSourceFrom(long eventSource);

   /**
   * Return the value of the field as an XString obtained from the given factory.
   */
   @JsonIgnore
   <T extends XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> eventSource);

   /**
   * Set the value from an XString. The string will be copied.
   */
   @JsonIgnore
   void setEventSourceFrom(XString eventSource);

   /**
   * Set a param to the value of the field. Re-uses the param.
   * @param eventSource non-null.
   */
   @JsonIgnore
   void getEventSourceTo(XString eventSource);

   /**
   * Access value of the field directly. DOES NOT perform defensive copy.
   * @return The eventSource, which will be deleted on next message modification, or null if not set.
   */
   @JsonIgnore
   XString getEventSourceUnsafe();

   /**
   * Clear the value of the field.
   */
   void clearEventSource();

   /**
    * False when the source was never set or after clearEventSource.
    */
   boolean hasEventSource();

   /**
   * Setter. Optional field.
   * @param flowInfo non-null.
   */
   void setFlowInfo(SrvMonAppFlowInfo flowInfo);

   /**
   * Re-use the field to hold data from the param.
   */
   void lendFlowInfo(SrvMonAppFlowInfo flowInfo);

   /**
    * Returns the object held by the field; use getFlowInfoTo or takeFlowInfo for a value the
    * caller keeps past later changes to the message.
    */
   SrvMonAppFlowInfo getFlowInfo();

   /**
   * Copy the value of the field into a param. Re-uses the param.
   * @param flowInfo non-null.
   */
   void getFlowInfoTo(SrvMonAppFlowInfo flowInfo);

   /**
   * Move the value of the field into a new param. Value will not be re-used. Field will be null after this call if it was set.
   * @return The flowInfo removed from the field, or null if the field has not been set.
   */
   SrvMonAppFlowInfo takeFlowInfo();

   /**
    * False after takeFlowInfo or clearFlowInfo.
    */
   boolean hasFlowInfo();

   /**
   * Clear the value of the field.
   */
   void clearFlowInfo();

   /**
    * Returns the concrete message type, so callers need no cast after copying.
    */
   SrvMonAppFlowCreateMessage copy();

   /**
    * Fills a caller-supplied message of the concrete type instead of allocating a new one.
    */
   void copyInto(SrvMonAppFlowCreateMessage target);

}
