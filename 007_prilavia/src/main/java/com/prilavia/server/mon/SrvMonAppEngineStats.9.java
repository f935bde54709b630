package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Stats for an app engine, held in an Xbuf field container. Fields are written to the backing
 * buffer by sync in ordinal order, from 0 to 49.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({
    "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd",
    "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd",
    "numFlowEventsRcvd", "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete",
    "numTransactions", "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted",
    "numSendCommitsCompleted", "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted", "storeCommitCompletionQueueSize",
    "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize", "outboundSno", "outboundStableSno",
    "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
    "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies", "msgSendCoreLatencies",
    "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies", "commitStoreLatencies", "commitEpilogueLatencies",
    "commitFullLatencies", "inOutLatencies", "inAckLatencies", "transactionLeg1ProcessingTimes",
    "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes", "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies",
    "inboundMessageLoggerStats", "outboundMessageLoggerStats"
})
public final class SrvMonAppEngineStats 
            implements IXbufDesyncer, UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats
{

    private XbufFieldContainer _container;
    // Ordinal of the first field that sync writes. Fields with a lower ordinal are skipped.
    // Integer.MAX_VALUE means sync writes no field at all.
    private int _lateSyncBoundary;

    // Ordinal 0 in sync's order. The declaration order from here through the outbound logger stats
    // (ordinal 49) matches the ordinals tested in sync.
    private final XbufVariableShortField _fldXRogType;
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

    // Only consulted when hint bit 0 is clear. It is cleared in sync's finally block, not after
    // each field.
    private boolean _isDirty;

    /**
     * Writes the fields that have values and lie at or beyond the late sync boundary
     * to the backing buffer, then clears the dirty flag.
     */
    public final void sync() {
        // Bit 0 of the shared hints hands the whole write to the container and skips the dirty
        // check. On this path _isDirty is left as it was, and nothing below runs.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            // A clean object returns before syncPrepare, so syncPrepare and syncDone are never
            // called for it. Any setter that skips marking dirty will have its value silently left
            // out of the buffer.
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the write position and must be matched by syncDone. The try starts
        // right after it so every exit, including the boundary return below, reaches the finally.
        int pos = _container.syncPrepare();
        try {
            // MAX_VALUE exceeds every field ordinal, so no field could qualify. Returning here
            // still runs the finally, which calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // This is indexed by each field's own index, not by the ordinal in the guard. The two
            // only line up if the container assigned indexes in this same order.
            final boolean[] hasValues = _container.getHasValues();

            // Each guard writes a field only if its ordinal is at or past the boundary and it has
            // a value. Each write advances pos by the bytes it wrote, so the byte layout follows
            // this exact sequence. For example, with a boundary of 30 only the twenty series and
            // logger fields (ordinals 30 to 49) are written, starting at the position syncPrepare
            // returned. Reordering these blocks or renumbering the ordinals changes what is
            // written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldNumFlows.index]) {
                pos += _fldNumFlows.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdBestEffort.index]) {
                pos += _fldNumMsgsRcvdBestEffort.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldNumMsgsRcvdGuaranteed.index]) {
                pos += _fldNumMsgsRcvdGuaranteed.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldNumDupMsgsRcvd.index]) {
                pos += _fldNumDupMsgsRcvd.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentBestEffort.index]) {
                pos += _fldNumMsgsSentBestEffort.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldNumMsgsSentGuaranteed.index]) {
                pos += _fldNumMsgsSentGuaranteed.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldNumMsgsResent.index]) {
                pos += _fldNumMsgsResent.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldNumEventsRcvd.index]) {
                pos += _fldNumEventsRcvd.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsRcvd.index]) {
                pos += _fldNumFlowEventsRcvd.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcSuccess.index]) {
                pos += _fldNumFlowEventsProcSuccess.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcFail.index]) {
                pos += _fldNumFlowEventsProcFail.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldNumFlowEventsProcComplete.index]) {
                pos += _fldNumFlowEventsProcComplete.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldNumTransactions.index]) {
                pos += _fldNumTransactions.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldNumCommitsStarted.index]) {
                pos += _fldNumCommitsStarted.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldNumCommitsCompleted.index]) {
                pos += _fldNumCommitsCompleted.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldNumSendCommitsStarted.index]) {
                pos += _fldNumSendCommitsStarted.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldNumSendCommitsCompleted.index]) {
                pos += _fldNumSendCommitsCompleted.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldSendCommitCompletionQueueSize.index]) {
                pos += _fldSendCommitCompletionQueueSize.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldNumStoreCommitsStarted.index]) {
                pos += _fldNumStoreCommitsStarted.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldNumStoreCommitsCompleted.index]) {
                pos += _fldNumStoreCommitsCompleted.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldStoreCommitCompletionQueueSize.index]) {
                pos += _fldStoreCommitCompletionQueueSize.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldNumRollbacks.index]) {
                pos += _fldNumRollbacks.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldBackupOutboundQueueSize.index]) {
                pos += _fldBackupOutboundQueueSize.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldBackupOutboundLogQueueSize.index]) {
                pos += _fldBackupOutboundLogQueueSize.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldOutboundSno.index]) {
                pos += _fldOutboundSno.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldOutboundStableSno.index]) {
                pos += _fldOutboundStableSno.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldNumEventsProcessed.index]) {
                pos += _fldNumEventsProcessed.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldNumMsgsSourced.index]) {
                pos += _fldNumMsgsSourced.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldNumMsgsFiltered.index]) {
                pos += _fldNumMsgsFiltered.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldMsgPreProcLatencies.index]) {
                pos += _fldMsgPreProcLatencies.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldMsgProcessingLatencies.index]) {
                pos += _fldMsgProcessingLatencies.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldMsgSendLatencies.index]) {
                pos += _fldMsgSendLatencies.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldMsgSendCoreLatencies.index]) {
                pos += _fldMsgSendCoreLatencies.sync(buffer, pos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldCommitStartLatencies.index]) {
                pos += _fldCommitStartLatencies.sync(buffer, pos);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldCommitPrologueLatencies.index]) {
                pos += _fldCommitPrologueLatencies.sync(buffer, pos);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldCommitSendLatencies.index]) {
                pos += _fldCommitSendLatencies.sync(buffer, pos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldCommitStoreLatencies.index]) {
                pos += _fldCommitStoreLatencies.sync(buffer, pos);
            }
            if (38 >= _lateSyncBoundary && hasValues[_fldCommitEpilogueLatencies.index]) {
                pos += _fldCommitEpilogueLatencies.sync(buffer, pos);
            }
            if (39 >= _lateSyncBoundary && hasValues[_fldCommitFullLatencies.index]) {
                pos += _fldCommitFullLatencies.sync(buffer, pos);
            }
            if (40 >= _lateSyncBoundary && hasValues[_fldInOutLatencies.index]) {
                pos += _fldInOutLatencies.sync(buffer, pos);
            }
            if (41 >= _lateSyncBoundary && hasValues[_fldInAckLatencies.index]) {
                pos += _fldInAckLatencies.sync(buffer, pos);
            }
            if (42 >= _lateSyncBoundary && hasValues[_fldTransactionLeg1ProcessingTimes.index]) {
                pos += _fldTransactionLeg1ProcessingTimes.sync(buffer, pos);
            }
            if (43 >= _lateSyncBoundary && hasValues[_fldTransactionLeg2ProcessingTimes.index]) {
                pos += _fldTransactionLeg2ProcessingTimes.sync(buffer, pos);
            }
            if (44 >= _lateSyncBoundary && hasValues[_fldTransactionLeg3ProcessingTimes.index]) {
                pos += _fldTransactionLeg3ProcessingTimes.sync(buffer, pos);
            }
            if (45 >= _lateSyncBoundary && hasValues[_fldCommitTransactionLatencies.index]) {
                pos += _fldCommitTransactionLatencies.sync(buffer, pos);
            }
            if (46 >= _lateSyncBoundary && hasValues[_fldMsgFilteringLatencies.index]) {
                pos += _fldMsgFilteringLatencies.sync(buffer, pos);
            }
            if (47 >= _lateSyncBoundary && hasValues[_fldCommitTransitionLatencies.index]) {
                pos += _fldCommitTransitionLatencies.sync(buffer, pos);
            }
            // The two logger stats fields are the highest ordinals. They are written whenever the
            // boundary is at most 48 or 49 and they have values.
            if (48 >= _lateSyncBoundary && hasValues[_fldInboundMessageLoggerStats.index]) {
                pos += _fldInboundMessageLoggerStats.sync(buffer, pos);
            }
            if (49 >= _lateSyncBoundary && hasValues[_fldOutboundMessageLoggerStats.index]) {
                pos += _fldOutboundMessageLoggerStats.sync(buffer, pos);
            }
        } finally {
            // This runs on every path after syncPrepare, including a field sync that throws. The
            // dirty flag is therefore cleared even when the write did not finish, and the object
            // is not written again until it is marked dirty again.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // This is static, so it applies to every instance at once. Only bit 0 is tested here.
    private static int _optimizationHints;
}
