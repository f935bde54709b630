/*
 * Declares the accessors of a record of timings for one outbound message: two int sequence numbers
 * and a run of long fields whose names end in TsMicros, split between AEP send stages and SMA send
 * stages. Each field comes as a set/get/clear/has group, and the interface extends IRogValidatable
 * so implementations can also be validated.
 */
package com.prilavia.aep.mon.txnstats;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(	compatLevel = "4.1.0", 
				admVersion = "Unknown Version", 
				date = "3/6/24 10:40 PM",
				buildInfo = "${build.version.string}"
)
public interface IAepMonOutboundMessageTimings extends IRogValidatable {
	/**
	 * The two sequence numbers tie this record to positions in its transaction, one on the out
	 * side and one on the in side, and are ints while every other field is a long.
	 */
	public void setTransactionOutSequenceNumber(int value);
	public int getTransactionOutSequenceNumber();
	public void clearTransactionOutSequenceNumber();
	public boolean hasTransactionOutSequenceNumber();
	public void setTransactionInSequenceNumber(int value);
	public int getTransactionInSequenceNumber();
	public void clearTransactionInSequenceNumber();
	public boolean hasTransactionInSequenceNumber();
	/**
	 * The SMA create field comes first, then the three AEP send fields (enter, exit, commit), then
	 * the SMA send fields from start through pre and post serialize and pre and post wire to end.
	 */
	public void setSMACreateTsMicros(long value);
	public long getSMACreateTsMicros();
	public void clearSMACreateTsMicros();
	public boolean hasSMACreateTsMicros();
	public void setAEPSendEnterTsMicros(long value);
	public long getAEPSendEnterTsMicros();
	public void clearAEPSendEnterTsMicros();
	public boolean hasAEPSendEnterTsMicros();
	public void setAEPSendExitTsMicros(long value);
	public long getAEPSendExitTsMicros();
	public void clearAEPSendExitTsMicros();
	public boolean hasAEPSendExitTsMicros();
	public void setAEPSendCommitTsMicros(long value);
	public long getAEPSendCommitTsMicros();
	public void clearAEPSendCommitTsMicros();
	public boolean hasAEPSendCommitTsMicros();
	public void setSMASendStartTsMicros(long value);
	public long getSMASendStartTsMicros();
	public void clearSMASendStartTsMicros();
	public boolean hasSMASendStartTsMicros();
	public void setSMAPreSerializeTsMicros(long value);
	public long getSMAPreSerializeTsMicros();
	public void clearSMAPreSerializeTsMicros();
	public boolean hasSMAPreSerializeTsMicros();
	public void setSMAPostSerializeTsMicros(long value);
	public long getSMAPostSerializeTsMicros();
	public void clearSMAPostSerializeTsMicros();
	public boolean hasSMAPostSerializeTsMicros();
	public void setSMAPreWireTsMicros(long value);
	public long getSMAPreWireTsMicros();
	public void clearSMAPreWireTsMicros();
	public boolean hasSMAPreWireTsMicros();
	public void setSMAPostWireTsMicros(long value);
	public long getSMAPostWireTsMicros();
	public void clearSMAPostWireTsMicros();
	public boolean hasSMAPostWireTsMicros();
	public void setSMASendEndTsMicros(long value);
	public long getSMASendEndTsMicros();
	public void clearSMASendEndTsMicros();
	public boolean hasSMASendEndTsMicros();
}
