package com.prilavia.server.mon;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
        encoding = "Xbuf", 
        compatLevel = "4.1.0", 
        admVersion = "Unknown Version", 
        date = "3/6/24 11:24 PM", 
        buildInfo = "nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class, vfid=32, ofid=32, typeId = 203)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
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
    "numPartialRollbacks",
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
    "outboundMessageLoggerStats",
    "msgTypeStats",
    "perTransactionStatsLoggerStats"
})
public final class SrvMonAppEngineStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppEngineStats>, ISrvMonAppEngineStats 
{
    // One long is enough because the highest bit used is 52, so eleven more bits fit before a
    // second array slot would be needed.
    private static long [] _fieldInterestBitmask;
    // Once this is true, setFieldInterest throws, so the mask can no longer change while instances
    // exist.
    private static volatile boolean _objectInstantiated;
    // Builds the bitmask of fields of interest; only allowed before any instance has been created.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) 
    {
        if(_objectInstantiated) 
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh array replaces any earlier mask, so each call starts over rather than adding to
        // the previous interest set.
        _fieldInterestBitmask = new long[1];
        // Bit 0 is set whatever the list holds, so even an empty list leaves a non-zero mask.
        _fieldInterestBitmask[0] |= (1L << 0);
        // Bit positions follow the order of these checks, not the field id. Ids 16 to 41 take bits
        // 1 to 26, so id 16 is bit 1 and id 41 is bit 26.
        if(fieldIds.contains(16))
        {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fieldIds.contains(17))
        {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if(fieldIds.contains(18))
        {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
        if(fieldIds.contains(19))
        {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
        if(fieldIds.contains(20))
        {
            _fieldInterestBitmask[0] |= (1L << 5);
        }
        if(fieldIds.contains(21))
        {
            _fieldInterestBitmask[0] |= (1L << 6);
        }
        if(fieldIds.contains(22))
        {
            _fieldInterestBitmask[0] |= (1L << 7);
        }
        if(fieldIds.contains(23))
        {
            _fieldInterestBitmask[0] |= (1L << 8);
        }
        if(fieldIds.contains(24))
        {
            _fieldInterestBitmask[0] |= (1L << 9);
        }
        if(fieldIds.contains(25))
        {
            _fieldInterestBitmask[0] |= (1L << 10);
        }
        if(fieldIds.contains(26))
        {
            _fieldInterestBitmask[0] |= (1L << 11);
        }
        if(fieldIds.contains(27))
        {
            _fieldInterestBitmask[0] |= (1L << 12);
        }
        if(fieldIds.contains(28))
        {
            _fieldInterestBitmask[0] |= (1L << 13);
        }
        if(fieldIds.contains(29))
        {
            _fieldInterestBitmask[0] |= (1L << 14);
        }
        if(fieldIds.contains(30))
        {
            _fieldInterestBitmask[0] |= (1L << 15);
        }
        if(fieldIds.contains(31))
        {
            _fieldInterestBitmask[0] |= (1L << 16);
        }
        if(fieldIds.contains(32))
        {
            _fieldInterestBitmask[0] |= (1L << 17);
        }
        if(fieldIds.contains(33))
        {
            _fieldInterestBitmask[0] |= (1L << 18);
        }
        if(fieldIds.contains(34))
        {
            _fieldInterestBitmask[0] |= (1L << 19);
        }
        if(fieldIds.contains(35))
        {
            _fieldInterestBitmask[0] |= (1L << 20);
        }
        if(fieldIds.contains(36))
        {
            _fieldInterestBitmask[0] |= (1L << 21);
        }
        if(fieldIds.contains(37))
        {
            _fieldInterestBitmask[0] |= (1L << 22);
        }
        if(fieldIds.contains(38))
        {
            _fieldInterestBitmask[0] |= (1L << 23);
        }
        if(fieldIds.contains(39))
        {
            _fieldInterestBitmask[0] |= (1L << 24);
        }
        if(fieldIds.contains(40))
        {
            _fieldInterestBitmask[0] |= (1L << 25);
        }
        if(fieldIds.contains(41))
        {
            _fieldInterestBitmask[0] |= (1L << 26);
        }
        // The ids jump here: 58, 59 and 60 take bits 27 to 29 and 66 takes bit 30, ahead of id 42.
        if(fieldIds.contains(58))
        {
            _fieldInterestBitmask[0] |= (1L << 27);
        }
        if(fieldIds.contains(59))
        {
            _fieldInterestBitmask[0] |= (1L << 28);
        }
        if(fieldIds.contains(60))
        {
            _fieldInterestBitmask[0] |= (1L << 29);
        }
        if(fieldIds.contains(66))
        {
            _fieldInterestBitmask[0] |= (1L << 30);
        }
        // Id 42 maps to bit 31, not bit 27, because the higher ids checked above took bits 27 to
        // 30.
        if(fieldIds.contains(42))
        {
            // The shift must be on 1L. An int 1 shifted by 31 is negative and sign-extends into
            // the upper 32 bits of the mask.
            _fieldInterestBitmask[0] |= (1L << 31);
            // The whole list is forwarded so the nested type can pick its own field ids from it.
            // This only happens when the parent field holding that type is of interest.
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(43))
        {
            // From here on the shift amount is 32 or more. An int shift would wrap, and 1 << 32
            // would land on bit 0.
            _fieldInterestBitmask[0] |= (1L << 32);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(44))
        {
            _fieldInterestBitmask[0] |= (1L << 33);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(45))
        {
            _fieldInterestBitmask[0] |= (1L << 34);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(46))
        {
            _fieldInterestBitmask[0] |= (1L << 35);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(47))
        {
            _fieldInterestBitmask[0] |= (1L << 36);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(48))
        {
            _fieldInterestBitmask[0] |= (1L << 37);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(49))
        {
            _fieldInterestBitmask[0] |= (1L << 38);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(50))
        {
            _fieldInterestBitmask[0] |= (1L << 39);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(51))
        {
            _fieldInterestBitmask[0] |= (1L << 40);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(52))
        {
            _fieldInterestBitmask[0] |= (1L << 41);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(53))
        {
            _fieldInterestBitmask[0] |= (1L << 42);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(54))
        {
            _fieldInterestBitmask[0] |= (1L << 43);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(55))
        {
            _fieldInterestBitmask[0] |= (1L << 44);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(56))
        {
            _fieldInterestBitmask[0] |= (1L << 45);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        // Id 10015 sits between 56 and 61 in bit order and takes bit 46.
        if(fieldIds.contains(10015))
        {
            _fieldInterestBitmask[0] |= (1L << 46);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(61))
        {
            _fieldInterestBitmask[0] |= (1L << 47);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(62))
        {
            _fieldInterestBitmask[0] |= (1L << 48);
            com.prilavia.server.mon.SrvMonIntSeries.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(63))
        {
            _fieldInterestBitmask[0] |= (1L << 49);
            // Ids 63, 64 and 67 hold message logger stats, so they forward to that type. Id 65
            // forwards to the message type stats instead.
            com.prilavia.server.mon.SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(64))
        {
            _fieldInterestBitmask[0] |= (1L << 50);
            com.prilavia.server.mon.SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(65))
        {
            _fieldInterestBitmask[0] |= (1L << 51);
            com.prilavia.server.mon.SrvMonMsgTypeStats.setFieldInterest(fieldIds);
        }
        // Id 67 takes bit 52, after id 65, even though id 66 came earlier at bit 30.
        if(fieldIds.contains(67))
        {
            _fieldInterestBitmask[0] |= (1L << 52);
            com.prilavia.server.mon.SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
        }
    }
    // This is final, so the same list field object stays with the instance for its whole life.
    // Clearing works on its contents, not on the reference.
    private final com.prilavia.server.mon.SrvMonMsgTypeStats.ListField _fldMsgTypeStats;
    // Disposes every nested object still reachable from this instance. Each getter may return null
    // when its field is unset, so each is checked before dispose.
    private final void clearFieldReferences() 
    { 
        if(getMsgPreProcLatencies() != null) 
        { 
            getMsgPreProcLatencies().dispose(); 
        } 
        if(getMsgProcessingLatencies() != null) 
        { 
            getMsgProcessingLatencies().dispose(); 
        } 
        if(getMsgSendLatencies() != null) 
        { 
            getMsgSendLatencies().dispose(); 
        } 
        if(getMsgSendCoreLatencies() != null) 
        { 
            getMsgSendCoreLatencies().dispose(); 
        } 
        if(getCommitStartLatencies() != null) 
        { 
            getCommitStartLatencies().dispose(); 
        } 
        if(getCommitPrologueLatencies() != null) 
        { 
            getCommitPrologueLatencies().dispose(); 
        } 
        if(getCommitSendLatencies() != null) 
        { 
            getCommitSendLatencies().dispose(); 
        } 
        if(getCommitStoreLatencies() != null) 
        { 
            getCommitStoreLatencies().dispose(); 
        } 
        if(getCommitEpilogueLatencies() != null) 
        { 
            getCommitEpilogueLatencies().dispose(); 
        } 
        if(getCommitFullLatencies() != null) 
        { 
            getCommitFullLatencies().dispose(); 
        } 
        if(getInOutLatencies() != null) 
        { 
            getInOutLatencies().dispose(); 
        } 
        if(getInAckLatencies() != null) 
        { 
            getInAckLatencies().dispose(); 
        } 
        if(getTransactionLeg1ProcessingTimes() != null) 
        { 
            getTransactionLeg1ProcessingTimes().dispose(); 
        } 
        if(getTransactionLeg2ProcessingTimes() != null) 
        { 
            getTransactionLeg2ProcessingTimes().dispose(); 
        } 
        if(getTransactionLeg3ProcessingTimes() != null) 
        { 
            getTransactionLeg3ProcessingTimes().dispose(); 
        } 
        if(getCommitTransactionLatencies() != null) 
        { 
            getCommitTransactionLatencies().dispose(); 
        } 
        if(getMsgFilteringLatencies() != null) 
        { 
            getMsgFilteringLatencies().dispose(); 
        } 
        if(getCommitTransitionLatencies() != null) 
        { 
            getCommitTransitionLatencies().dispose(); 
        } 
        if(getInboundMessageLoggerStats() != null) 
        { 
            getInboundMessageLoggerStats().dispose(); 
        } 
        if(getOutboundMessageLoggerStats() != null) 
        { 
            getOutboundMessageLoggerStats().dispose(); 
        } 
        // The iterator is null-checked here, so an absent value set skips disposal of message type
        // stats.
        com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> _usrMsgTypeStatsIt = (com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats>)_fldMsgTypeStats.getValueIterator(true); 
        if(_usrMsgTypeStatsIt != null) 
        { 
            while(_usrMsgTypeStatsIt.hasNext()) 
            { 
                com.prilavia.server.mon.SrvMonMsgTypeStats v = _usrMsgTypeStatsIt.next(); 
                // Null entries in the list are skipped rather than disposed.
                if(v != null) 
                { 
                    v.dispose(); 
                } 
            } 
        } 
        if(getPerTransactionStatsLoggerStats() != null) 
        { 
            getPerTransactionStatsLoggerStats().dispose(); 
        } 
    }
    // Resets every field. Scalars are cleared first, in declaration order. For each nested object,
    // its content is cleared while the getter can still reach it, and only then is the field
    // itself cleared.
    public final void clearContent() 
    {
        // The type field is cleared along with the data fields, so a cleared instance carries no
        // type either.
        clearXRogType();
        clearNumFlows();
        clearNumMsgsRcvdBestEffort();
        clearNumMsgsRcvdGuaranteed();
        clearNumDupMsgsRcvd();
        clearNumMsgsSentBestEffort();
        clearNumMsgsSentGuaranteed();
        clearNumMsgsResent();
        clearNumEventsRcvd();
        clearNumFlowEventsRcvd();
        clearNumFlowEventsProcSuccess();
        clearNumFlowEventsProcFail();
        clearNumFlowEventsProcComplete();
        clearNumTransactions();
        clearNumCommitsStarted();
        clearNumCommitsCompleted();
        clearNumSendCommitsStarted();
        clearNumSendCommitsCompleted();
        clearSendCommitCompletionQueueSize();
        clearNumStoreCommitsStarted();
        clearNumStoreCommitsCompleted();
        clearStoreCommitCompletionQueueSize();
        clearNumRollbacks();
        clearBackupOutboundQueueSize();
        clearBackupOutboundLogQueueSize();
        clearOutboundSno();
        clearOutboundStableSno();
        clearNumEventsProcessed();
        clearNumMsgsSourced();
        clearNumMsgsFiltered();
        clearNumPartialRollbacks();
        // The nested object is cleared in place before the field is cleared, so it does not keep
        // stale samples once it is no longer referenced from here.
        if(getMsgPreProcLatencies() != null) 
        { 
            getMsgPreProcLatencies().clearContent(); 
        } 
        clearMsgPreProcLatencies();
        if(getMsgProcessingLatencies() != null) 
        { 
            getMsgProcessingLatencies().clearContent(); 
        } 
        clearMsgProcessingLatencies();
        if(getMsgSendLatencies() != null) 
        { 
            getMsgSendLatencies().clearContent(); 
        } 
        clearMsgSendLatencies();
        if(getMsgSendCoreLatencies() != null) 
        { 
            getMsgSendCoreLatencies().clearContent(); 
        } 
        clearMsgSendCoreLatencies();
        if(getCommitStartLatencies() != null) 
        { 
            getCommitStartLatencies().clearContent(); 
        } 
        clearCommitStartLatencies();
        if(getCommitPrologueLatencies() != null) 
        { 
            getCommitPrologueLatencies().clearContent(); 
        } 
        clearCommitPrologueLatencies();
        if(getCommitSendLatencies() != null) 
        { 
            getCommitSendLatencies().clearContent(); 
        } 
        clearCommitSendLatencies();
        if(getCommitStoreLatencies() != null) 
        { 
            getCommitStoreLatencies().clearContent(); 
        } 
        clearCommitStoreLatencies();
        if(getCommitEpilogueLatencies() != null) 
        { 
            getCommitEpilogueLatencies().clearContent(); 
        } 
        clearCommitEpilogueLatencies();
        if(getCommitFullLatencies() != null) 
        { 
            getCommitFullLatencies().clearContent(); 
        } 
        clearCommitFullLatencies();
        if(getInOutLatencies() != null) 
        { 
            getInOutLatencies().clearContent(); 
        } 
        clearInOutLatencies();
        if(getInAckLatencies() != null) 
        { 
            getInAckLatencies().clearContent(); 
        } 
        clearInAckLatencies();
        if(getTransactionLeg1ProcessingTimes() != null) 
        { 
            getTransactionLeg1ProcessingTimes().clearContent(); 
        } 
        clearTransactionLeg1ProcessingTimes();
        if(getTransactionLeg2ProcessingTimes() != null) 
        { 
            getTransactionLeg2ProcessingTimes().clearContent(); 
        } 
        clearTransactionLeg2ProcessingTimes();
        if(getTransactionLeg3ProcessingTimes() != null) 
        { 
            getTransactionLeg3ProcessingTimes().clearContent(); 
        } 
        clearTransactionLeg3ProcessingTimes();
        if(getCommitTransactionLatencies() != null) 
        { 
            getCommitTransactionLatencies().clearContent(); 
        } 
        clearCommitTransactionLatencies();
        if(getMsgFilteringLatencies() != null) 
        { 
            getMsgFilteringLatencies().clearContent(); 
        } 
        clearMsgFilteringLatencies();
        if(getCommitTransitionLatencies() != null) 
        { 
            getCommitTransitionLatencies().clearContent(); 
        } 
        clearCommitTransitionLatencies();
        if(getInboundMessageLoggerStats() != null) 
        { 
            getInboundMessageLoggerStats().clearContent(); 
        } 
        clearInboundMessageLoggerStats();
        if(getOutboundMessageLoggerStats() != null) 
        { 
            getOutboundMessageLoggerStats().clearContent(); 
        } 
        clearOutboundMessageLoggerStats();
        // Each message type stats entry is cleared before the list itself, because the entries are
        // no longer reachable through the list once it is cleared.
        com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> _usrMsgTypeStatsValues = (com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats>)_fldMsgTypeStats.getValueIterator(true); 
        while(_usrMsgTypeStatsValues.hasNext()) 
        { 
            com.prilavia.server.mon.SrvMonMsgTypeStats v = _usrMsgTypeStatsValues.next(); 
            // Null entries are skipped.
            if(v != null) 
            { 
                v.clearContent(); 
            } 
        } 
        // This runs only after every entry has been cleared above.
        clearMsgTypeStats();
        // Per-transaction stats logger stats come last, matching the property order declared on
        // the class.
        if(getPerTransactionStatsLoggerStats() != null) 
        { 
            getPerTransactionStatsLoggerStats().clearContent(); 
        } 
        clearPerTransactionStatsLoggerStats();
    }
}
