package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Pooled holder for the application engine statistics in Xbuf encoding. Each statistic sits in its
 * own field object, and desync reads them from a packet buffer in a fixed wire order. The JSON
 * property order below follows the declaration order of the fields, not their wire ids.
 */
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.4.0",
    admVersion="nvx-adm v3.5 (build 41)",
    date="12/30/16 1:56 PM",
    buildInfo="nvx-talon 3.5.0 (raven)"
)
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
@AdmFactoryInfo(typeId=203,vfid=32,ofid=32,factoryClass = SrvMonFactory.class)
public final class SrvMonAppEngineStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats {	  private final XbufVariableShortField _fldXRogType;
	// Declaration order is also the bit order in the interest bitmask. The type field takes bit 0,
	// this one bit 1, and so on up to bit 49 for the outbound logger stats.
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
    // Static, so one mask governs every instance. Null means every field is read. Only element 0
    // is consulted, which is enough because the 50 fields use bits 0 through 49.
    private static long[] _fieldInterestBitmask;
    // Static hint bits checked at the start of desync, shared by all instances.
    private static int _optimizationHints;
	private final XbufField.VarintDesyncLength varintDesyncLength;
       	// Reads fields from buffer starting at pos and returns the number of bytes consumed.
       	// Fields are matched in a single forward pass, in the exact order of the if blocks below.
       	// A field whose id arrives out of that order, or any id not listed, ends the pass: its
       	// bytes and everything after are left unread and not counted. frameOnly is handed
       	// unchanged to each field's own desync.
       	public final int desync(PktBuffer buffer,int pos,boolean frameOnly) {
        // When the hint value 1 or 2 bit is set, nothing is read and 0 is returned, so the caller
        // sees no bytes consumed.
        if ((_optimizationHints & 1) == 1) { return 0; }
        if ((_optimizationHints & 2) == 2) { return 0; }
		// The buffer length is the hard end. Every fieldId read below is guarded against it, so no
		// id is read at or past the end.
		final int limit = buffer.getLength();
		int len = 0;
       	// With pos at or beyond the end, as with an empty buffer, this returns 0 before any read.
       	if (pos+len >= limit) return len;
   		// id only advances inside a matched block. Once it fails to match a block, it can only
   		// match a later block with the same id.
   		short id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        // Each field is desynced only if its bit is set in the interest bitmask
        // (or no bitmask is set); otherwise it is skipped.
     		if (id == 1) {
   			// A skipped field still adds its encoded size to len, so the next field is located
   			// correctly whether or not this one is kept.
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0L) ?
					_fldXRogType.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	// Stop as soon as the consumed bytes reach the limit. The remaining fields are not
		  	// touched by this call.
		  	if (pos+len >= limit) return len;
	   		// The next id is read only after the limit check. The same check-then-read pattern
	   		// repeats after every field below.
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Id 16 directly follows the type field's id 1. Ids 2 to 15 have no block here, so any of
 		// them arriving after id 1 ends the pass.
 		if (id == 16) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0L) ?
					_fldNumFlows.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 17) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0L) ?
					_fldNumMsgsRcvdBestEffort.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 18) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8) != 0L) ?
					_fldNumMsgsRcvdGuaranteed.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 19) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16) != 0L) ?
					_fldNumDupMsgsRcvd.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 20) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32) != 0L) ?
					_fldNumMsgsSentBestEffort.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 21) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 64) != 0L) ?
					_fldNumMsgsSentGuaranteed.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 22) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 128) != 0L) ?
					_fldNumMsgsResent.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 23) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 256) != 0L) ?
					_fldNumEventsRcvd.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 24) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 512) != 0L) ?
					_fldNumFlowEventsRcvd.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 25) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1024) != 0L) ?
					_fldNumFlowEventsProcSuccess.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 26) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2048) != 0L) ?
					_fldNumFlowEventsProcFail.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 27) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4096) != 0L) ?
					_fldNumFlowEventsProcComplete.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 28) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8192) != 0L) ?
					_fldNumTransactions.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 29) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16384) != 0L) ?
					_fldNumCommitsStarted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 30) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32768) != 0L) ?
					_fldNumCommitsCompleted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 31) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 65536) != 0L) ?
					_fldNumSendCommitsStarted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 32) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 131072) != 0L) ?
					_fldNumSendCommitsCompleted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 33) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 262144) != 0L) ?
					_fldSendCommitCompletionQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 34) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 524288) != 0L) ?
					_fldNumStoreCommitsStarted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 35) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1048576) != 0L) ?
					_fldNumStoreCommitsCompleted.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 36) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2097152) != 0L) ?
					_fldStoreCommitCompletionQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 37) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4194304) != 0L) ?
					_fldNumRollbacks.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 38) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8388608) != 0L) ?
					_fldBackupOutboundQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 39) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16777216) != 0L) ?
					_fldBackupOutboundLogQueueSize.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 40) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 33554432) != 0L) ?
					_fldOutboundSno.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 41) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 67108864) != 0L) ?
					_fldOutboundStableSno.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Ids 58 to 60 are read here, after 41 and before 42, not in numeric order. Their mask
 		// bits follow declaration order: id 58 uses bit 27 (134217728 = 1 << 27).
 		if (id == 58) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 134217728) != 0L) ?
					_fldNumEventsProcessed.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 59) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 268435456) != 0L) ?
					_fldNumMsgsSourced.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 60) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 536870912) != 0L) ?
					_fldNumMsgsFiltered.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Id 42 must therefore follow id 60 on the wire. A buffer carrying 42 before 58 would read
 		// 42 here and then never reach 58, 59 or 60 in this pass.
 		if (id == 42) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1073741824) != 0L) ?
					_fldMsgPreProcLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 43) {
   			// From bit 31 on, the masks are long literals. 2147483648 is 1 << 31 and does not fit
   			// an int literal, so the L suffix is required for the code to compile.
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2147483648L) != 0L) ?
					_fldMsgProcessingLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 44) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4294967296L) != 0L) ?
					_fldMsgSendLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 45) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8589934592L) != 0L) ?
					_fldMsgSendCoreLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 46) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 17179869184L) != 0L) ?
					_fldCommitStartLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 47) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 34359738368L) != 0L) ?
					_fldCommitPrologueLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 48) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 68719476736L) != 0L) ?
					_fldCommitSendLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 49) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 137438953472L) != 0L) ?
					_fldCommitStoreLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 50) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 274877906944L) != 0L) ?
					_fldCommitEpilogueLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 51) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 549755813888L) != 0L) ?
					_fldCommitFullLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 52) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1099511627776L) != 0L) ?
					_fldInOutLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 53) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2199023255552L) != 0L) ?
					_fldInAckLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 54) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4398046511104L) != 0L) ?
					_fldTransactionLeg1ProcessingTimes.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 55) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8796093022208L) != 0L) ?
					_fldTransactionLeg2ProcessingTimes.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 56) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 17592186044416L) != 0L) ?
					_fldTransactionLeg3ProcessingTimes.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Id 10015 sits between 56 and 61 and uses bit 45 (35184372088832 = 1 << 45). Its position
 		// in this chain, not its number, decides where it must appear on the wire.
 		if (id == 10015) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 35184372088832L) != 0L) ?
					_fldCommitTransactionLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 61) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 70368744177664L) != 0L) ?
					_fldMsgFilteringLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 62) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 140737488355328L) != 0L) ?
					_fldCommitTransitionLatencies.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		if (id == 63) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 281474976710656L) != 0L) ?
					_fldInboundMessageLoggerStats.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
 		// Last field, using bit 49 (562949953421312 = 1 << 49), the highest bit in use.
 		if (id == 64) {
   			len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 562949953421312L) != 0L) ?
					_fldOutboundMessageLoggerStats.desync(buffer,pos+len,frameOnly) : 
					XbufField.skip(buffer,pos+len,varintDesyncLength);
		  	if (pos+len >= limit) return len;
	   		id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
   		}
    
			// Reached when the last field was read with bytes still left, or when an id matched no
			// remaining block. Either way, the bytes counted so far are returned and the rest stay
			// unread.
			return len;
	}}
