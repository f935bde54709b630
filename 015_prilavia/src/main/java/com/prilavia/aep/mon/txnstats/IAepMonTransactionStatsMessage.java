/*
 * Declares a transaction statistics message: a set of long TsMicros fields covering the stages of
 * a transaction's commit, plus two repeated groups that hold per-message timing records for
 * inbound and outbound messages. Because it extends IRogNode, IRogMessage and IRogCopyableNode, an
 * instance is a node and a message, and it can be copied as a whole. Each repeated group can be
 * reached as an array, an iterator or a single element, and the group has set, lend, add, take and
 * clear operations. The iterator and single-element forms carry Jackson's @JsonIgnore, so JSON
 * binding sees each group only through its array getter and setter.
 */
package com.prilavia.aep.mon.txnstats;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(	compatLevel = "4.1.0", 
				admVersion = "Unknown Version", 
				date = "3/6/24 10:40 PM",
				buildInfo = "${build.version.string}"
)
public interface IAepMonTransactionStatsMessage extends IRogNode, IRogMessage, IRogCopyableNode<IAepMonTransactionStatsMessage> {
	/**
	 * The commit-stage fields are declared in order: transaction start, commit start, three
	 * store-commit fields, three send-commit fields, and commit complete. Each has the same
	 * set/get/clear/has group.
	 */
	public void setTransactionStartTsMicros(long value);
	public long getTransactionStartTsMicros();
	public void clearTransactionStartTsMicros();
	public boolean hasTransactionStartTsMicros();
	public void setCommitStartTsMicros(long value);
	public long getCommitStartTsMicros();
	public void clearCommitStartTsMicros();
	public boolean hasCommitStartTsMicros();
	public void setStoreCommitStartTsMicros(long value);
	public long getStoreCommitStartTsMicros();
	public void clearStoreCommitStartTsMicros();
	public boolean hasStoreCommitStartTsMicros();
	public void setStoreCommitStartedTsMicros(long value);
	public long getStoreCommitStartedTsMicros();
	public void clearStoreCommitStartedTsMicros();
	public boolean hasStoreCommitStartedTsMicros();
	public void setStoreCommitCompleteTsMicros(long value);
	public long getStoreCommitCompleteTsMicros();
	public void clearStoreCommitCompleteTsMicros();
	public boolean hasStoreCommitCompleteTsMicros();
	public void setSendCommitStartTsMicros(long value);
	public long getSendCommitStartTsMicros();
	public void clearSendCommitStartTsMicros();
	public boolean hasSendCommitStartTsMicros();
	public void setSendCommitStartedTsMicros(long value);
	public long getSendCommitStartedTsMicros();
	public void clearSendCommitStartedTsMicros();
	public boolean hasSendCommitStartedTsMicros();
	public void setSendCommitCompleteTsMicros(long value);
	public long getSendCommitCompleteTsMicros();
	public void clearSendCommitCompleteTsMicros();
	public boolean hasSendCommitCompleteTsMicros();
	public void setCommitCompleteTsMicros(long value);
	public long getCommitCompleteTsMicros();
	public void clearCommitCompleteTsMicros();
	public boolean hasCommitCompleteTsMicros();
	/**
	 * The array setter is one of several ways to fill the inbound group. The others copy from an
	 * XIterator, lend from one, or add or lend one element at a time.
	 */
	public void setInboundMessageTimings(AepMonInboundMessageTimings[] array);
	@JsonIgnore
	public void setInboundMessageTimingsFrom(XIterator<AepMonInboundMessageTimings> iterator);
	@JsonIgnore
	public void lendInboundMessageTimingsFrom(XIterator<AepMonInboundMessageTimings> iterator);
	@JsonIgnore
	public void addInboundMessageTimings(AepMonInboundMessageTimings value);
	@JsonIgnore
	public void lendInboundMessageTimings(AepMonInboundMessageTimings value);
	@JsonIgnore
	public XIterator<AepMonInboundMessageTimings> getInboundMessageTimingsIterator();
	public void lendInboundMessageTimings(AepMonInboundMessageTimings[] array);
	public AepMonInboundMessageTimings[] getInboundMessageTimings();
	/**
	 * The EmptyIfNull variant gives callers an array they can loop over without a null check when
	 * the group is unset.
	 */
	public AepMonInboundMessageTimings[] getInboundMessageTimingsEmptyIfNull();
	public AepMonInboundMessageTimings[] takeInboundMessageTimings();
	public void clearInboundMessageTimings();
	/**
	 * The outbound group repeats the inbound group's operations one for one, with
	 * AepMonOutboundMessageTimings as the element type.
	 */
	public void setOutboundMessageTimings(AepMonOutboundMessageTimings[] array);
	@JsonIgnore
	public void setOutboundMessageTimingsFrom(XIterator<AepMonOutboundMessageTimings> iterator);
	@JsonIgnore
	public void lendOutboundMessageTimingsFrom(XIterator<AepMonOutboundMessageTimings> iterator);
	@JsonIgnore
	public void addOutboundMessageTimings(AepMonOutboundMessageTimings value);
	@JsonIgnore
	public void lendOutboundMessageTimings(AepMonOutboundMessageTimings value);
	@JsonIgnore
	public XIterator<AepMonOutboundMessageTimings> getOutboundMessageTimingsIterator();
	public void lendOutboundMessageTimings(AepMonOutboundMessageTimings[] array);
	public AepMonOutboundMessageTimings[] getOutboundMessageTimings();
	public AepMonOutboundMessageTimings[] getOutboundMessageTimingsEmptyIfNull();
	public AepMonOutboundMessageTimings[] takeOutboundMessageTimings();
	public void clearOutboundMessageTimings();
	/**
	 * Both copy methods use the concrete AepMonTransactionStatsMessage type instead of the
	 * interface, so a copy can be used as the concrete class directly.
	 */
	public AepMonTransactionStatsMessage copy();
	public void copyInto(AepMonTransactionStatsMessage destination);
}
