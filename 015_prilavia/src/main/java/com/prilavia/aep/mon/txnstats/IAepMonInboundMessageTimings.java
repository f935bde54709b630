/*
 * Read/write contract for the timings of one inbound message: an int sequence number plus eight
 * microsecond timestamps. The timestamps are set by the messaging layer (SMA fields) and by the
 * engine (AEP fields). Each field comes as a set/get/clear/has group, and IRogValidatable is
 * inherited with it.
 */
package com.prilavia.aep.mon.txnstats;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(	compatLevel = "4.1.0", 
				admVersion = "Unknown Version", 
				date = "3/6/24 10:40 PM",
				buildInfo = "${build.version.string}"
)
/**
 * Timings of one inbound message of a transaction. Timestamps are in microseconds; differences between
 * adjacent fields give per-stage latency (e.g. the time the message waited in the engine's input queue
 * is AEPInputQueuePollTsMicros - AEPInputQueueOfferTsMicros).
 */
public interface IAepMonInboundMessageTimings extends IRogValidatable {
	/**
	 * Sequence number of this message among the transaction's inbound messages.
	 */
	public void setTransactionInSequenceNumber(int value);
	public int getTransactionInSequenceNumber();
	public void clearTransactionInSequenceNumber();
	public boolean hasTransactionInSequenceNumber();
	/**
	 * First of the message's timestamps. The time taken from creation to after the wire is
	 * SMAPostWireTsMicros - SMACreateTsMicros.
	 */
	public void setSMACreateTsMicros(long value);
	public long getSMACreateTsMicros();
	public void clearSMACreateTsMicros();
	public boolean hasSMACreateTsMicros();
	public void setSMAPostWireTsMicros(long value);
	public long getSMAPostWireTsMicros();
	public void clearSMAPostWireTsMicros();
	public boolean hasSMAPostWireTsMicros();
	/**
	 * Deserialization time is SMAPostDeserializeTsMicros - SMAPreDeserializeTsMicros; for example,
	 * 5,000,040 - 5,000,000 gives 40 microseconds.
	 */
	public void setSMAPreDeserializeTsMicros(long value);
	public long getSMAPreDeserializeTsMicros();
	public void clearSMAPreDeserializeTsMicros();
	public boolean hasSMAPreDeserializeTsMicros();
	public void setSMAPostDeserializeTsMicros(long value);
	public long getSMAPostDeserializeTsMicros();
	public void clearSMAPostDeserializeTsMicros();
	public boolean hasSMAPostDeserializeTsMicros();
	public void setAEPInputQueueOfferTsMicros(long value);
	public long getAEPInputQueueOfferTsMicros();
	public void clearAEPInputQueueOfferTsMicros();
	public boolean hasAEPInputQueueOfferTsMicros();
	public void setAEPInputQueuePollTsMicros(long value);
	public long getAEPInputQueuePollTsMicros();
	public void clearAEPInputQueuePollTsMicros();
	public boolean hasAEPInputQueuePollTsMicros();
	/**
	 * Handler time is AEPPostProcessingTsMicros - AEPPreProcessingTsMicros; for example, 1,000,250
	 * - 1,000,000 gives 250 microseconds.
	 */
	public void setAEPPreProcessingTsMicros(long value);
	public long getAEPPreProcessingTsMicros();
	public void clearAEPPreProcessingTsMicros();
	public boolean hasAEPPreProcessingTsMicros();
	public void setAEPPostProcessingTsMicros(long value);
	public long getAEPPostProcessingTsMicros();
	public void clearAEPPostProcessingTsMicros();
	public boolean hasAEPPostProcessingTsMicros();
}
