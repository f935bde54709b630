package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.xbuf.XbufField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=203)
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
public final class SrvMonAppEngineStats
		implements
			com.prilavia.xbuf.IXbufDesyncer,
			com.prilavia.util.UtlPool.Item<SrvMonAppEngineStats>,
			com.prilavia.server.mon.ISrvMonAppEngineStats
{
	// Holds this object's field data. Field.serializedLength reads the wire size from it, so it
	// must be set before an instance is serialized.
	private com.prilavia.xbuf.XbufFieldContainer _container;

	// Builds one "{Name=value,...}" line. Entries follow the JSON property order after XRogType,
	// with commas only between entries. A new field must be added both here and in the property
	// list to stay aligned.
	public final String toString()
	{
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder =  new StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(this.getXRogType());
		builder.append(",");
		builder.append("NumFlows=").append(this.getNumFlows());
		builder.append(",");
		builder.append("NumMsgsRcvdBestEffort=").append(this.getNumMsgsRcvdBestEffort());
		builder.append(",");
		builder.append("NumMsgsRcvdGuaranteed=").append(this.getNumMsgsRcvdGuaranteed());
		builder.append(",");
		builder.append("NumDupMsgsRcvd=").append(this.getNumDupMsgsRcvd());
		builder.append(",");
		builder.append("NumMsgsSentBestEffort=").append(this.getNumMsgsSentBestEffort());
		builder.append(",");
		builder.append("NumMsgsSentGuaranteed=").append(this.getNumMsgsSentGuaranteed());
		builder.append(",");
		builder.append("NumMsgsResent=").append(this.getNumMsgsResent());
		builder.append(",");
		builder.append("NumEventsRcvd=").append(this.getNumEventsRcvd());
		builder.append(",");
		builder.append("NumFlowEventsRcvd=").append(this.getNumFlowEventsRcvd());
		builder.append(",");
		builder.append("NumFlowEventsProcSuccess=").append(this.getNumFlowEventsProcSuccess());
		builder.append(",");
		builder.append("NumFlowEventsProcFail=").append(this.getNumFlowEventsProcFail());
		builder.append(",");
		builder.append("NumFlowEventsProcComplete=").append(this.getNumFlowEventsProcComplete());
		builder.append(",");
		builder.append("NumTransactions=").append(this.getNumTransactions());
		builder.append(",");
		builder.append("NumCommitsStarted=").append(this.getNumCommitsStarted());
		builder.append(",");
		builder.append("NumCommitsCompleted=").append(this.getNumCommitsCompleted());
		builder.append(",");
		builder.append("NumSendCommitsStarted=").append(this.getNumSendCommitsStarted());
		builder.append(",");
		builder.append("NumSendCommitsCompleted=").append(this.getNumSendCommitsCompleted());
		builder.append(",");
		builder.append("SendCommitCompletionQueueSize=").append(this.getSendCommitCompletionQueueSize());
		builder.append(",");
		builder.append("NumStoreCommitsStarted=").append(this.getNumStoreCommitsStarted());
		builder.append(",");
		builder.append("NumStoreCommitsCompleted=").append(this.getNumStoreCommitsCompleted());
		builder.append(",");
		builder.append("StoreCommitCompletionQueueSize=").append(this.getStoreCommitCompletionQueueSize());
		builder.append(",");
		builder.append("NumRollbacks=").append(this.getNumRollbacks());
		builder.append(",");
		builder.append("BackupOutboundQueueSize=").append(this.getBackupOutboundQueueSize());
		builder.append(",");
		builder.append("BackupOutboundLogQueueSize=").append(this.getBackupOutboundLogQueueSize());
		builder.append(",");
		builder.append("OutboundSno=").append(this.getOutboundSno());
		builder.append(",");
		builder.append("OutboundStableSno=").append(this.getOutboundStableSno());
		builder.append(",");
		builder.append("NumEventsProcessed=").append(this.getNumEventsProcessed());
		builder.append(",");
		builder.append("NumMsgsSourced=").append(this.getNumMsgsSourced());
		builder.append(",");
		builder.append("NumMsgsFiltered=").append(this.getNumMsgsFiltered());
		builder.append(",");
		builder.append("MsgPreProcLatencies=").append(this.getMsgPreProcLatencies());
		builder.append(",");
		builder.append("MsgProcessingLatencies=").append(this.getMsgProcessingLatencies());
		builder.append(",");
		builder.append("MsgSendLatencies=").append(this.getMsgSendLatencies());
		builder.append(",");
		builder.append("MsgSendCoreLatencies=").append(this.getMsgSendCoreLatencies());
		builder.append(",");
		builder.append("CommitStartLatencies=").append(this.getCommitStartLatencies());
		builder.append(",");
		builder.append("CommitPrologueLatencies=").append(this.getCommitPrologueLatencies());
		builder.append(",");
		builder.append("CommitSendLatencies=").append(this.getCommitSendLatencies());
		builder.append(",");
		builder.append("CommitStoreLatencies=").append(this.getCommitStoreLatencies());
		builder.append(",");
		builder.append("CommitEpilogueLatencies=").append(this.getCommitEpilogueLatencies());
		builder.append(",");
		builder.append("CommitFullLatencies=").append(this.getCommitFullLatencies());
		builder.append(",");
		builder.append("InOutLatencies=").append(this.getInOutLatencies());
		builder.append(",");
		builder.append("InAckLatencies=").append(this.getInAckLatencies());
		builder.append(",");
		builder.append("TransactionLeg1ProcessingTimes=").append(this.getTransactionLeg1ProcessingTimes());
		builder.append(",");
		builder.append("TransactionLeg2ProcessingTimes=").append(this.getTransactionLeg2ProcessingTimes());
		builder.append(",");
		builder.append("TransactionLeg3ProcessingTimes=").append(this.getTransactionLeg3ProcessingTimes());
		builder.append(",");
		builder.append("CommitTransactionLatencies=").append(this.getCommitTransactionLatencies());
		builder.append(",");
		builder.append("MsgFilteringLatencies=").append(this.getMsgFilteringLatencies());
		builder.append(",");
		builder.append("CommitTransitionLatencies=").append(this.getCommitTransitionLatencies());
		builder.append(",");
		builder.append("InboundMessageLoggerStats=").append(this.getInboundMessageLoggerStats());
		builder.append(",");
		builder.append("OutboundMessageLoggerStats=").append(this.getOutboundMessageLoggerStats());
		builder.append("}");
		return builder.toString();
	}

	/** Field used to represent a field in a parent xbuf container that is a compound list.*/
	public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppEngineStats>
	{
		/**
		 * The element field reuses this list's id and name, so an element is encoded the same way
		 * as a single compound field of this type.
		 */
		private ListField(final short id, final String name)
		{
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(final short id, final String name)
		{
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonAppEngineStats[] createTypeArray(int sz)
		{
			return new SrvMonAppEngineStats[sz];
		}
	}

	public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppEngineStats>
	{
		private Field(final short id, final String name)
		{
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(final short id, final String name)
		{
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(final SrvMonAppEngineStats val)
		{
			// A null value takes zero bytes. This matches serialize, which writes nothing for
			// null, so the declared length and the bytes written always agree.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(final PktBuffer buffer, int offset, final SrvMonAppEngineStats val)
		{
			// Returns the value from serializeToPacketBuffer for a non-null value, and 0 for null.
			// This mirrors serializedLength.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonAppEngineStats deserialize(final PktBuffer buffer, int offset, int length)
		{
			// Always returns a new instance from create() filled from the given range, never null,
			// even when length is 0. The caller owns the result.
			final SrvMonAppEngineStats val = SrvMonAppEngineStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(final SrvMonAppEngineStats val)
		{
			// val must not be null. Unlike serializedLength and serialize, there is no null check
			// here, so a null value throws NullPointerException.
			return val.toString();
		}
	}

	// Lets a UtlPool create instances and the arrays that back the pool.
	private static final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppEngineStats>
	{
		@Override
		public final SrvMonAppEngineStats createItem(Object context)
		{
			// The context argument is ignored. Every pooled item starts as a plain new instance.
			return new SrvMonAppEngineStats();
		}

		@Override
		public final SrvMonAppEngineStats[] createItemArray(int sz)
		{
			return new SrvMonAppEngineStats[sz];
		}
	}
}
