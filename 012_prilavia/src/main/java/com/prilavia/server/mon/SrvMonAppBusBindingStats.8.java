package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Holds per-bus-binding counters, flags and latency series decoded from an Xbuf buffer, and can be
 * pooled through UtlPool.Item. The JSON property order below matches the order desync reads fields
 * in, leaving out the leading type field.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({
"numMsgsRcvd",
"numMsgsInBatchesRcvd",
"numMsgBatchesRcvd",
"numMsgsEnqueued",
"numMsgsSent",
"numFlushesSync",
"numMsgsFlushedSync",
"numFlushesAsync",
"numAsyncFlushCompletions",
"numMsgsFlushedAsync",
"numStabilityRcvd",
"numStabilityInBatchesRcvd",
"numStabilityBatchesRcvd",
"numPacketsRcvd",
"numCommits",
"numRollbacks",
"numClients",
"numChannelsUp",
"numBindingFailures",
"detachedCommit",
"internal",
"numAcksSent",
"numPartialRollbacks",
"busBindingName",
"createToSendLatencies",
"sendToSerializeLatencies",
"serializeLatencies",
"serializeToWireLatencies",
"wireLatencies",
"wireToDeserializeLatencies",
"deserializeLatencies",
"deserializeToReceiveLatencies",
"originToReceiveLatencies",
"wireToWireLatencies",
"disruptorStats",
"sendToPollLatencies",
"wireSendLatencies"
})
public final class SrvMonAppBusBindingStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats {
	// Field id 1. It is read first, maps to interest bit 0 and has no JSON property.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldNumMsgsRcvd;
	private final XbufVariableLongField _fldNumMsgsInBatchesRcvd;
	private final XbufVariableLongField _fldNumMsgBatchesRcvd;
	private final XbufVariableLongField _fldNumMsgsEnqueued;
	private final XbufVariableLongField _fldNumMsgsSent;
	private final XbufVariableLongField _fldNumFlushesSync;
	private final XbufVariableLongField _fldNumMsgsFlushedSync;
	private final XbufVariableLongField _fldNumFlushesAsync;
	private final XbufVariableLongField _fldNumAsyncFlushCompletions;
	private final XbufVariableLongField _fldNumMsgsFlushedAsync;
	private final XbufVariableLongField _fldNumStabilityRcvd;
	private final XbufVariableLongField _fldNumStabilityInBatchesRcvd;
	private final XbufVariableLongField _fldNumStabilityBatchesRcvd;
	private final XbufVariableLongField _fldNumPacketsRcvd;
	private final XbufVariableLongField _fldNumCommits;
	private final XbufVariableLongField _fldNumRollbacks;
	private final XbufVariableIntField _fldNumClients;
	private final XbufVariableIntField _fldNumChannelsUp;
	private final XbufVariableIntField _fldNumBindingFailures;
	private final XbufVariableBooleanField _fldDetachedCommit;
	private final XbufVariableBooleanField _fldInternal;
	private final XbufVariableLongField _fldNumAcksSent;
	private final XbufVariableLongField _fldNumPartialRollbacks;
	private final XbufStringField _fldBusBindingName;
	private final SrvMonIntSeries.Field _fldCreateToSendLatencies;
	private final SrvMonIntSeries.Field _fldSendToSerializeLatencies;
	private final SrvMonIntSeries.Field _fldSerializeLatencies;
	private final SrvMonIntSeries.Field _fldSerializeToWireLatencies;
	private final SrvMonIntSeries.Field _fldWireLatencies;
	private final SrvMonIntSeries.Field _fldWireToDeserializeLatencies;
	private final SrvMonIntSeries.Field _fldDeserializeLatencies;
	private final SrvMonIntSeries.Field _fldDeserializeToReceiveLatencies;
	private final SrvMonIntSeries.Field _fldOriginToReceiveLatencies;
	private final SrvMonIntSeries.Field _fldWireToWireLatencies;
	private final SrvMonDisruptorStats.Field _fldDisruptorStats;
	private final SrvMonIntSeries.Field _fldSendToPollLatencies;
	private final SrvMonIntSeries.Field _fldWireSendLatencies;

	// Static, so it applies to every instance. While it is null, every field is decoded. Bit n
	// selects the nth field in desync's read order, not field id n. For example, bit 0 is id 1,
	// bit 1 is id 17, bit 24 is id 16 and bit 37 is id 51. Only element 0 is read, and the 38
	// fields fit in one long.
	private static long[] _fieldInterestBitmask;

	// Computed once per class when the class loads. desync tests only its two lowest bits.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStats.class);
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.xbuf.IXbufDesyncer#desync(com.prilavia.pkt.PktBuffer, int, boolean)
	 */
	@Override
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Returns the number of bytes consumed starting at pos. When either of the two low hint
		// bits is set, nothing is read and 0 is returned.
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		// A pos at or past the buffer length returns 0. The same check after each field keeps
		// fieldId from reading at or beyond limit.
		final int limit = buffer.getLength();
		int len = 0;
		if (pos + len >= limit) {
			return len;
		}
		// Fields whose bit is clear in the interest bitmask are skipped instead of decoded
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		// Fields are matched in one forward pass, in this order: 1, 17 to 35, 46, 48, 49, 52, 16,
		// 36 to 45, 47, 50, 51. Any of them may be absent. An id that is not in this list, or that
		// appears after a later one has already been read, matches no remaining test. Decoding
		// then stops, and only the bytes consumed so far are returned.
		if (id == 1) {
			// A skipped field still adds its encoded length to len, so the next id is read at the
			// right offset.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsInBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 19) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 20) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsEnqueued.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 21) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsSent.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 22) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumFlushesSync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 23) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsFlushedSync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 24) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumFlushesAsync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 25) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumAsyncFlushCompletions.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 26) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumMsgsFlushedAsync.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 27) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumStabilityRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 28) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumStabilityInBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 29) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumStabilityBatchesRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 30) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumPacketsRcvd.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 31) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumCommits.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 32) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 33) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumClients.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 34) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumChannelsUp.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 35) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumBindingFailures.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 46) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDetachedCommit.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 48) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldInternal.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 49) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumAcksSent.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 52) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldNumPartialRollbacks.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Id 16 is tested after 52 rather than in numeric order. If a buffer carries the name
		// ahead of the counters, the name is decoded, but the counters after it match no later
		// test and are left unread.
		if (id == 16) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldBusBindingName.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 36) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldCreateToSendLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 37) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSendToSerializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 38) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSerializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 39) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSerializeToWireLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 40) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 41) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireToDeserializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 42) {
			// This is bit 31. From here on the masks are beyond the int range, so the L suffix is
			// required for these literals to compile as longs.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDeserializeLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 43) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDeserializeToReceiveLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 44) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldOriginToReceiveLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 45) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 17179869184L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireToWireLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Id 47 is the nested disruptor stats, decoded by its own Field type. It sits between ids
		// 45 and 50 in the read order.
		if (id == 47) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 34359738368L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 50) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 68719476736L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldSendToPollLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 51) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 137438953472L) == 0
				? XbufField.skip(buffer, pos + len, varintDesyncLength)
				: _fldWireSendLatencies.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Reached after the last field is read without hitting limit, or when the current id
		// matched no test. In the second case, the unmatched field is not counted in len.
		return len;
	}
}
