package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Factory type 203. The JSON property order below lists the fields in the same sequence that
 * desync walks them, leaving out XRogType.
 */
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM")
@JsonPropertyOrder({"numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed",
	"numDupMsgsRcvd", "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd",
	"numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete",
	"numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted",
	"sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted",
	"storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
	"outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
	"numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies",
	"commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies",
	"commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies",
	"transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes",
	"commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats",
	"outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats"
})
public final class SrvMonAppEngineStats
	implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {

	// Fields
	private final XbufVariableShortField _fldXRogType;
	// Declared in the same order as the desync walk, which also fixes each field's bit in the
	// interest mask.
	private final XbufVariableIntField _fldNumFlows;
	private final XbufVariableLongField _fldNumMsgsRcvdBestEffort;
	private final XbufVariableLongField _fldNumMsgsRcvdGuaranteed;
	private final XbufVariableLongField _fldNumDupMsgsRcvd;
	private final XbufVariableLongField _fldNumMsgsSentBestEffort;
	private final XbufVariableLongField _fldNumMsgsSentGuaranteed;
	private final XbufVariableLongField _fldNumMsgsResent;
	private final XbufVariableLongField _fldNumEventsRcvd;
	private final XbufVariableLongField _fldNumFlowEventsRcvd;
	private final XbufVariableLongField _fldNumFlowEventsProcSuccess;
	private final XbufVariableLongField _fldNumFlowEventsProcFail;
	private final XbufVariableLongField _fldNumFlowEventsProcComplete;
	private final XbufVariableLongField _fldNumTransactions;
	private final XbufVariableLongField _fldNumCommitsStarted;
	private final XbufVariableLongField _fldNumCommitsCompleted;
	private final XbufVariableLongField _fldNumSendCommitsStarted;
	private final XbufVariableLongField _fldNumSendCommitsCompleted;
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
	private final XbufVariableLongField _fldNumMsgsSourced;
	private final XbufVariableLongField _fldNumMsgsFiltered;
	private final XbufVariableLongField _fldNumPartialRollbacks;
	// Each latency or processing-time series is one nested field. A single mask bit and a single
	// desync or skip call cover the whole series.
	private final SrvMonIntSeries.Field _fldMsgPreProcLatencies;
	private final SrvMonIntSeries.Field _fldMsgProcessingLatencies;
	private final SrvMonIntSeries.Field _fldMsgSendLatencies;
	private final SrvMonIntSeries.Field _fldMsgSendCoreLatencies;
	private final SrvMonIntSeries.Field _fldCommitStartLatencies;
	private final SrvMonIntSeries.Field _fldCommitPrologueLatencies;
	private final SrvMonIntSeries.Field _fldCommitSendLatencies;
	private final SrvMonIntSeries.Field _fldCommitStoreLatencies;
	private final SrvMonIntSeries.Field _fldCommitEpilogueLatencies;
	private final SrvMonIntSeries.Field _fldCommitFullLatencies;
	private final SrvMonIntSeries.Field _fldInOutLatencies;
	private final SrvMonIntSeries.Field _fldInAckLatencies;
	private final SrvMonIntSeries.Field _fldTransactionLeg1ProcessingTimes;
	private final SrvMonIntSeries.Field _fldTransactionLeg2ProcessingTimes;
	private final SrvMonIntSeries.Field _fldTransactionLeg3ProcessingTimes;
	private final SrvMonIntSeries.Field _fldCommitTransactionLatencies;
	private final SrvMonIntSeries.Field _fldMsgFilteringLatencies;
	private final SrvMonIntSeries.Field _fldCommitTransitionLatencies;
	private final SrvMonAppMessageLoggerStats.Field _fldInboundMessageLoggerStats;
	private final SrvMonAppMessageLoggerStats.Field _fldOutboundMessageLoggerStats;
	// The message type stats list is treated like a scalar here: one bit and one desync or skip
	// call for the whole list.
	private final SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
	private final SrvMonAppMessageLoggerStats.Field _fldPerTransactionStatsLoggerStats;

	// Static, so every instance shares it. When null, every field is desynced. Otherwise bit n of
	// element 0 selects the nth field in walk order, not the field with id n. XRogType is bit 0
	// (0x1L), numPartialRollbacks with id 0x42 is bit 30, and perTransactionStatsLoggerStats is
	// bit 52. That puts 53 of the 64 bits in use, and only element 0 is ever read.
	private static long[] _fieldInterestBitmask = null;

	// Computed once, when the class is initialized, and then read on every desync call.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStats.class);

	// Passed unchanged to every fieldId and skip call in desync.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Walks the encoded fields in order, skipping those that are not set in the field interest bitmask
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// If either of the two low hint bits is set, desync returns 0 before touching the buffer
		// and reports no bytes consumed.
		if ((_optimizationHints & 1) == 1) {
			return (0);
		}
		if ((_optimizationHints & 2) == 2) {
			return (0);
		}
		// limit is the buffer length and is compared with the absolute position pos + len. The
		// walk therefore stops at the end of the buffer even when more fields are expected.
		final int limit = buffer.getLength();
		int len = 0;

		// If pos is already at or past limit, the method returns 0 without reading a field id.
		if (pos + len >= limit)
			return len;
		// Each block below runs only when the current id matches it. A missing field leaves id
		// unchanged, so the next block tests the same id. An id that matches no later block ends
		// the walk, and the bytes from there on are not counted in the returned length.
		short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		if (id == 0x1) {
			// With no mask, or with this field's bit set, the field is desynced; with its bit
			// clear, XbufField.skip passes over it. Either way the returned length is added to
			// len, so the next field id is read at the right offset.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Repeated after every field, so a buffer that ends right after any field returns the
			// length consumed so far.
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// The blocks only move forward. A field encoded ahead of a field whose block comes before
		// it here is never reached by its own block.
		if (id == 0x10) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0) ? XbufField.skip(
				buffer,
				pos + len,
				this.varintDesyncLength) : _fldNumFlows.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x11) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsRcvdBestEffort.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x12) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsRcvdGuaranteed.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x13) {
			// Bit 0x10L, the fifth field walked. Each following block doubles the mask, whatever
			// the jump in id.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumDupMsgsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x14) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsSentBestEffort.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x15) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsSentGuaranteed.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsResent.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumEventsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x18) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x19) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsProcSuccess.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1a) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsProcFail.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1b) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumFlowEventsProcComplete.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1c) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumTransactions.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1d) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumCommitsStarted.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1e) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumCommitsCompleted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x1f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumSendCommitsStarted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x20) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumSendCommitsCompleted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x21) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldSendCommitCompletionQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x22) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumStoreCommitsStarted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x23) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumStoreCommitsCompleted.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x24) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldStoreCommitCompletionQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x25) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x26) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldBackupOutboundQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x27) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldBackupOutboundLogQueueSize.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x28) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldOutboundSno.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x29) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldOutboundStableSno.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Ids are not contiguous. 0x29 is followed by 0x3a, then 0x42 comes before 0x2a, and
		// 0x271f sits between 0x38 and 0x3d. The order of these blocks, not the numeric order of
		// the ids, defines the sequence the buffer must follow.
		if (id == 0x3a) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumEventsProcessed.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3b) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsSourced.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3c) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumMsgsFiltered.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x42) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldNumPartialRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// From bit 31 up, the mask literals need the L suffix. Without it, 0x80000000 is a
		// negative int that widens to 0xFFFFFFFF80000000, and the test would check bits 31 to 63
		// together instead of bit 31 alone.
		if (id == 0x2a) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgPreProcLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2b) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgProcessingLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2c) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgSendLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2d) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgSendCoreLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2e) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitStartLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x2f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitPrologueLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x30) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitSendLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x31) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitStoreLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x32) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitEpilogueLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x33) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitFullLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x34) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldInOutLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x35) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldInAckLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x36) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldTransactionLeg1ProcessingTimes.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x37) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldTransactionLeg2ProcessingTimes.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x38) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldTransactionLeg3ProcessingTimes.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// 0x271f lies far outside the other ids but is read by the same fieldId call. Its mask bit
		// is 46, 0x400000000000L = 1L << 46.
		if (id == 0x271f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitTransactionLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3d) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgFilteringLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3e) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldCommitTransitionLatencies.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x3f) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldInboundMessageLoggerStats.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		if (id == 0x40) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldOutboundMessageLoggerStats.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Bit 51, 0x8000000000000L = 1L << 51.
		if (id == 0x41) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000000000L) == 0) ? XbufField
				.skip(buffer, pos + len, this.varintDesyncLength) : _fldMsgTypeStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Last field walked, bit 52. Any bytes after it, up to limit, are left unread and not
		// counted.
		if (id == 0x43) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000000000L) == 0)
				? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldPerTransactionStatsLoggerStats.desync(
					buffer,
					pos + len,
					frameOnly);
			if (pos + len >= limit)
				return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}
		// Bytes consumed from pos, counting both desynced and skipped fields. The result is 0 when
		// pos is at or past the end, or when the first id matches no block.
		return (len);
	}
}
