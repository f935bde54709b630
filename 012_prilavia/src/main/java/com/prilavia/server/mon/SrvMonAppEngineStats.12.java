package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.xbuf.XbufVariableLengthField;

/**
 * This is the monitoring statistics record for one application engine, in Xbuf encoding. Instances
 * can be pooled through UtlPool. The JsonPropertyOrder list below fixes the order of JSON output,
 * and Jackson places any property left out of it after the listed ones.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 203)
@JsonPropertyOrder({ "numFlows", "numMsgsRcvdBestEffort", "numMsgsRcvdGuaranteed", "numDupMsgsRcvd",
        "numMsgsSentBestEffort", "numMsgsSentGuaranteed", "numMsgsResent", "numEventsRcvd", "numFlowEventsRcvd",
        "numFlowEventsProcSuccess", "numFlowEventsProcFail", "numFlowEventsProcComplete", "numTransactions",
        "numCommitsStarted", "numCommitsCompleted", "numSendCommitsStarted", "numSendCommitsCompleted",
        "sendCommitCompletionQueueSize", "numStoreCommitsStarted", "numStoreCommitsCompleted",
        "storeCommitCompletionQueueSize", "numRollbacks", "backupOutboundQueueSize", "backupOutboundLogQueueSize",
        "outboundSno", "outboundStableSno", "numEventsProcessed", "numMsgsSourced", "numMsgsFiltered",
        "numPartialRollbacks", "msgPreProcLatencies", "msgProcessingLatencies", "msgSendLatencies",
        "msgSendCoreLatencies", "commitStartLatencies", "commitPrologueLatencies", "commitSendLatencies",
        "commitStoreLatencies", "commitEpilogueLatencies", "commitFullLatencies", "inOutLatencies", "inAckLatencies",
        "transactionLeg1ProcessingTimes", "transactionLeg2ProcessingTimes", "transactionLeg3ProcessingTimes",
        "commitTransactionLatencies", "msgFilteringLatencies", "commitTransitionLatencies", "inboundMessageLoggerStats",
        "outboundMessageLoggerStats", "msgTypeStats", "perTransactionStatsLoggerStats" })
public final class SrvMonAppEngineStats implements ISrvMonAppEngineStats, com.prilavia.xbuf.IXbufDesyncer,
com.prilavia.util.UtlPool.Item<SrvMonAppEngineStats> {
    // This is the backing buffer size given to every instance that the pool factory builds. It is
    // read once, when the class loads, from an XbufHeuristics property keyed by this class, and
    // falls back to 256 when the property is not set.
    private final static int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics
            .getProperty(SrvMonAppEngineStats.class, "initialbackingbuffersize", 256);
    // This container holds the encoded field data. Field.serializedLength reads its size from
    // here, so the length always reflects the fields that are currently set.
    private com.prilavia.xbuf.XbufFieldContainer _container;

    @Override
    public final String toString() {
        java.text.DateFormat dateFmt = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("{");

        // c counts the entries written so far, and only the first entry skips the comma. For
        // example, if only NumFlows=3 and NumRollbacks=1 are set, the result is
        // "{NumFlows=3,NumRollbacks=1,MsgTypeStats=...}". The entries follow the same order as the
        // JSON property list, with XRogType first.
        int c = 0;
        if (hasXRogType())
            sb.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasNumFlows())
            sb.append(0 == c++ ? "" : ",").append("NumFlows=").append(getNumFlows());
        if (hasNumMsgsRcvdBestEffort())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsRcvdBestEffort=").append(getNumMsgsRcvdBestEffort());
        if (hasNumMsgsRcvdGuaranteed())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsRcvdGuaranteed=").append(getNumMsgsRcvdGuaranteed());
        if (hasNumDupMsgsRcvd())
            sb.append(0 == c++ ? "" : ",").append("NumDupMsgsRcvd=").append(getNumDupMsgsRcvd());
        if (hasNumMsgsSentBestEffort())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsSentBestEffort=").append(getNumMsgsSentBestEffort());
        if (hasNumMsgsSentGuaranteed())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsSentGuaranteed=").append(getNumMsgsSentGuaranteed());
        if (hasNumMsgsResent())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsResent=").append(getNumMsgsResent());
        if (hasNumEventsRcvd())
            sb.append(0 == c++ ? "" : ",").append("NumEventsRcvd=").append(getNumEventsRcvd());
        if (hasNumFlowEventsRcvd())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsRcvd=").append(getNumFlowEventsRcvd());
        if (hasNumFlowEventsProcSuccess())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsProcSuccess=").append(getNumFlowEventsProcSuccess());
        if (hasNumFlowEventsProcFail())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsProcFail=").append(getNumFlowEventsProcFail());
        if (hasNumFlowEventsProcComplete())
            sb.append(0 == c++ ? "" : ",").append("NumFlowEventsProcComplete=").append(getNumFlowEventsProcComplete());
        if (hasNumTransactions())
            sb.append(0 == c++ ? "" : ",").append("NumTransactions=").append(getNumTransactions());
        if (hasNumCommitsStarted())
            sb.append(0 == c++ ? "" : ",").append("NumCommitsStarted=").append(getNumCommitsStarted());
        if (hasNumCommitsCompleted())
            sb.append(0 == c++ ? "" : ",").append("NumCommitsCompleted=").append(getNumCommitsCompleted());
        if (hasNumSendCommitsStarted())
            sb.append(0 == c++ ? "" : ",").append("NumSendCommitsStarted=").append(getNumSendCommitsStarted());
        if (hasNumSendCommitsCompleted())
            sb.append(0 == c++ ? "" : ",").append("NumSendCommitsCompleted=").append(getNumSendCommitsCompleted());
        if (hasSendCommitCompletionQueueSize())
            sb.append(0 == c++ ? "" : ",").append("SendCommitCompletionQueueSize=").append(getSendCommitCompletionQueueSize());
        if (hasNumStoreCommitsStarted())
            sb.append(0 == c++ ? "" : ",").append("NumStoreCommitsStarted=").append(getNumStoreCommitsStarted());
        if (hasNumStoreCommitsCompleted())
            sb.append(0 == c++ ? "" : ",").append("NumStoreCommitsCompleted=").append(getNumStoreCommitsCompleted());
        if (hasStoreCommitCompletionQueueSize())
            sb.append(0 == c++ ? "" : ",").append("StoreCommitCompletionQueueSize=").append(getStoreCommitCompletionQueueSize());
        if (hasNumRollbacks())
            sb.append(0 == c++ ? "" : ",").append("NumRollbacks=").append(getNumRollbacks());
        if (hasBackupOutboundQueueSize())
            sb.append(0 == c++ ? "" : ",").append("BackupOutboundQueueSize=").append(getBackupOutboundQueueSize());
        if (hasBackupOutboundLogQueueSize())
            sb.append(0 == c++ ? "" : ",").append("BackupOutboundLogQueueSize=").append(getBackupOutboundLogQueueSize());
        if (hasOutboundSno())
            sb.append(0 == c++ ? "" : ",").append("OutboundSno=").append(getOutboundSno());
        if (hasOutboundStableSno())
            sb.append(0 == c++ ? "" : ",").append("OutboundStableSno=").append(getOutboundStableSno());
        if (hasNumEventsProcessed())
            sb.append(0 == c++ ? "" : ",").append("NumEventsProcessed=").append(getNumEventsProcessed());
        if (hasNumMsgsSourced())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsSourced=").append(getNumMsgsSourced());
        if (hasNumMsgsFiltered())
            sb.append(0 == c++ ? "" : ",").append("NumMsgsFiltered=").append(getNumMsgsFiltered());
        if (hasNumPartialRollbacks())
            sb.append(0 == c++ ? "" : ",").append("NumPartialRollbacks=").append(getNumPartialRollbacks());
        if (hasMsgPreProcLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgPreProcLatencies=").append(getMsgPreProcLatencies());
        if (hasMsgProcessingLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgProcessingLatencies=").append(getMsgProcessingLatencies());
        if (hasMsgSendLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgSendLatencies=").append(getMsgSendLatencies());
        if (hasMsgSendCoreLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgSendCoreLatencies=").append(getMsgSendCoreLatencies());
        if (hasCommitStartLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitStartLatencies=").append(getCommitStartLatencies());
        if (hasCommitPrologueLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitPrologueLatencies=").append(getCommitPrologueLatencies());
        if (hasCommitSendLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitSendLatencies=").append(getCommitSendLatencies());
        if (hasCommitStoreLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitStoreLatencies=").append(getCommitStoreLatencies());
        if (hasCommitEpilogueLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitEpilogueLatencies=").append(getCommitEpilogueLatencies());
        if (hasCommitFullLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitFullLatencies=").append(getCommitFullLatencies());
        if (hasInOutLatencies())
            sb.append(0 == c++ ? "" : ",").append("InOutLatencies=").append(getInOutLatencies());
        if (hasInAckLatencies())
            sb.append(0 == c++ ? "" : ",").append("InAckLatencies=").append(getInAckLatencies());
        if (hasTransactionLeg1ProcessingTimes())
            sb.append(0 == c++ ? "" : ",").append("TransactionLeg1ProcessingTimes=").append(getTransactionLeg1ProcessingTimes());
        if (hasTransactionLeg2ProcessingTimes())
            sb.append(0 == c++ ? "" : ",").append("TransactionLeg2ProcessingTimes=").append(getTransactionLeg2ProcessingTimes());
        if (hasTransactionLeg3ProcessingTimes())
            sb.append(0 == c++ ? "" : ",").append("TransactionLeg3ProcessingTimes=").append(getTransactionLeg3ProcessingTimes());
        if (hasCommitTransactionLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitTransactionLatencies=").append(getCommitTransactionLatencies());
        if (hasMsgFilteringLatencies())
            sb.append(0 == c++ ? "" : ",").append("MsgFilteringLatencies=").append(getMsgFilteringLatencies());
        if (hasCommitTransitionLatencies())
            sb.append(0 == c++ ? "" : ",").append("CommitTransitionLatencies=").append(getCommitTransitionLatencies());
        if (hasInboundMessageLoggerStats())
            sb.append(0 == c++ ? "" : ",").append("InboundMessageLoggerStats=").append(getInboundMessageLoggerStats());
        if (hasOutboundMessageLoggerStats())
            sb.append(0 == c++ ? "" : ",").append("OutboundMessageLoggerStats=").append(getOutboundMessageLoggerStats());
        // MsgTypeStats is the only entry printed without a has-check, so even an instance with no
        // fields set prints at least this entry. Arrays.toString turns a null array into the text
        // "null", so a missing array cannot throw here. It still advances c, so a later
        // PerTransactionStatsLoggerStats entry gets its leading comma.
        sb.append(0 == c++ ? "" : ",").append("MsgTypeStats=").append(java.util.Arrays.toString(getMsgTypeStats()));
        if (hasPerTransactionStatsLoggerStats())
            sb.append(0 == c++ ? "" : ",").append("PerTransactionStatsLoggerStats=").append(getPerTransactionStatsLoggerStats());

        sb.append("}");
        return sb.toString();
    }

    // This is the pool's factory, and the pool calls it when it has no free item to reuse. The
    // state argument is ignored, so every item starts out the same, with the configured initial
    // buffer size.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppEngineStats> {
        @Override
        public final SrvMonAppEngineStats createItem(Object state) {
            return new SrvMonAppEngineStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonAppEngineStats[] createItemArray(int arraySize) {
            return new SrvMonAppEngineStats[arraySize];
        }
    };

    // This is a list of these stats objects. Its element codec is a Field built with the same fid
    // and name, so list elements are encoded just like a single compound field.
    public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppEngineStats> {
        private ListField(short fid, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, fid, name, com.prilavia.server.mon.SrvMonAppEngineStats.Field
                    .create(fid, name));
        }

        public static ListField create(short fid, String name) {
            return new ListField(fid, name);
        }

        @Override
        protected final SrvMonAppEngineStats[] createTypeArray(int length) {
            return new SrvMonAppEngineStats[length];
        }
    }

    // This codec handles one nested SrvMonAppEngineStats as a variable-length compound value. Its
    // length comes from the object's field container and not from a fixed size.
    public static final class Field extends XbufVariableLengthField<SrvMonAppEngineStats> {
        private Field(short fid, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, fid, name);
        }

        public static Field create(short fid, String name) {
            return new Field(fid, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppEngineStats val) {
            // A null value counts as zero bytes, which matches serialize below writing nothing for
            // null. The two must agree, or the enclosing field's length would not match the bytes
            // actually written.
            return (val != null ? val._container.getSerializedLength() : 0);
        }

        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppEngineStats val) {
            return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
        }

        @Override
        protected final SrvMonAppEngineStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each decode gets a new instance from create() and fills it from exactly length bytes
            // starting at offset. The returned object belongs to the caller.
            SrvMonAppEngineStats val = SrvMonAppEngineStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppEngineStats val) {
            // Unlike serializedLength and serialize, this does not accept null. Callers must pass
            // a non-null value, or the call throws NullPointerException.
            return val.toString();
        }
    }
}
