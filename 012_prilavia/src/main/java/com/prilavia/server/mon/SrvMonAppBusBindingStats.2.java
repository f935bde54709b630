package com.prilavia.server.mon;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import java.util.List;

/**
 * Generated Xbuf message type; the factory info ties it to SrvMonFactory, and the JSON property
 * order fixes the field order in JSON output.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 204)
@JsonPropertyOrder({"numMsgsRcvd", "numMsgsInBatchesRcvd", "numMsgBatchesRcvd", "numMsgsEnqueued",
    "numMsgsSent", "numFlushesSync", "numMsgsFlushedSync", "numFlushesAsync",
    "numAsyncFlushCompletions", "numMsgsFlushedAsync", "numStabilityRcvd",
    "numStabilityInBatchesRcvd", "numStabilityBatchesRcvd", "numPacketsRcvd", "numCommits",
    "numRollbacks", "numClients", "numChannelsUp", "numBindingFailures", "detachedCommit",
    "internal", "numAcksSent", "numPartialRollbacks", "busBindingName", "createToSendLatencies",
    "sendToSerializeLatencies", "serializeLatencies", "serializeToWireLatencies", "wireLatencies",
    "wireToDeserializeLatencies", "deserializeLatencies", "deserializeToReceiveLatencies",
    "originToReceiveLatencies", "wireToWireLatencies", "disruptorStats", "sendToPollLatencies",
    "wireSendLatencies"})
public final class SrvMonAppBusBindingStats
    implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusBindingStats>, ISrvMonAppBusBindingStats {

  // Serialized under the JSON name "_xFieldBitmask_". It is final, so the array reference never
  // changes, only its contents.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;

  // Static and shared by all instances; it stays null until setFieldInterest runs.
  private static long[] _fieldInterestBitmask;
  // Volatile so that a flag set on one thread is seen by setFieldInterest on another.
  private static volatile boolean _objectInstantiated = false;

  /**
   * set the field interest for this object and the contained objects of interest.
   * NOTE: this method must be called before the first object of this class type has been instantiated. If it is called after the first object is already
   * instantiated an IllegalStateException will be thrown.
   *
   * @param fieldIds a list of the ids of the fields of interest
   */
  public static final void setFieldInterest(List<Integer> fieldIds) {
    // Interest is fixed once any instance exists; after that this always throws rather than
    // changing the mask under live objects.
    if (_objectInstantiated) {
      throw new IllegalStateException(
          "field interest must be set before the first object of this class has been instantiated");
    }
    // A fresh array is built on every call, so a later call replaces the earlier interest instead
    // of adding to it. A null list fails at the first contains call.
    _fieldInterestBitmask = new long[1];
    // Bit 0 is always set, whatever the list holds, so an empty list still yields a mask of 1. For
    // fieldIds = [17, 36] the mask is 1 | 2 | (1 << 25) = 33554435.
    _fieldInterestBitmask[0] |= (1 << 0);
    if (fieldIds.contains(17)) {
      _fieldInterestBitmask[0] |= (1 << 1);
    }
    if (fieldIds.contains(18)) {
      _fieldInterestBitmask[0] |= (1 << 2);
    }
    if (fieldIds.contains(19)) {
      _fieldInterestBitmask[0] |= (1 << 3);
    }
    if (fieldIds.contains(20)) {
      _fieldInterestBitmask[0] |= (1 << 4);
    }
    if (fieldIds.contains(21)) {
      _fieldInterestBitmask[0] |= (1 << 5);
    }
    if (fieldIds.contains(22)) {
      _fieldInterestBitmask[0] |= (1 << 6);
    }
    if (fieldIds.contains(23)) {
      _fieldInterestBitmask[0] |= (1 << 7);
    }
    if (fieldIds.contains(24)) {
      _fieldInterestBitmask[0] |= (1 << 8);
    }
    if (fieldIds.contains(25)) {
      _fieldInterestBitmask[0] |= (1 << 9);
    }
    if (fieldIds.contains(26)) {
      _fieldInterestBitmask[0] |= (1 << 10);
    }
    if (fieldIds.contains(27)) {
      _fieldInterestBitmask[0] |= (1 << 11);
    }
    if (fieldIds.contains(28)) {
      _fieldInterestBitmask[0] |= (1 << 12);
    }
    if (fieldIds.contains(29)) {
      _fieldInterestBitmask[0] |= (1 << 13);
    }
    if (fieldIds.contains(30)) {
      _fieldInterestBitmask[0] |= (1 << 14);
    }
    if (fieldIds.contains(31)) {
      _fieldInterestBitmask[0] |= (1 << 15);
    }
    if (fieldIds.contains(32)) {
      _fieldInterestBitmask[0] |= (1 << 16);
    }
    if (fieldIds.contains(33)) {
      _fieldInterestBitmask[0] |= (1 << 17);
    }
    if (fieldIds.contains(34)) {
      _fieldInterestBitmask[0] |= (1 << 18);
    }
    if (fieldIds.contains(35)) {
      _fieldInterestBitmask[0] |= (1 << 19);
    }
    if (fieldIds.contains(46)) {
      _fieldInterestBitmask[0] |= (1 << 20);
    }
    if (fieldIds.contains(48)) {
      _fieldInterestBitmask[0] |= (1 << 21);
    }
    if (fieldIds.contains(49)) {
      _fieldInterestBitmask[0] |= (1 << 22);
    }
    if (fieldIds.contains(52)) {
      _fieldInterestBitmask[0] |= (1 << 23);
    }
    // Field 16 maps to bit 24 even though it is checked after higher ids. This is the same bit
    // that syncFieldBitmask uses for busBindingName, so interest and presence bits line up
    // position for position.
    if (fieldIds.contains(16)) {
      _fieldInterestBitmask[0] |= (1 << 24);
    }
    if (fieldIds.contains(36)) {
      _fieldInterestBitmask[0] |= (1 << 25);
      // The whole list, not a subset, is forwarded, so the nested series type picks out its own
      // ids from the same list. The same forwarding repeats for every series field of interest.
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(37)) {
      _fieldInterestBitmask[0] |= (1 << 26);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(38)) {
      _fieldInterestBitmask[0] |= (1 << 27);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(39)) {
      _fieldInterestBitmask[0] |= (1 << 28);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(40)) {
      _fieldInterestBitmask[0] |= (1 << 29);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(41)) {
      _fieldInterestBitmask[0] |= (1 << 30);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(42)) {
      // From bit 31 up the shift must use a long literal. The int 1 << 31 is negative and
      // sign-extends, so OR-ing it sets bits 31 to 63. The int 1 << 32 wraps to 1 and would set
      // bit 0.
      _fieldInterestBitmask[0] |= (1L << 31);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(43)) {
      _fieldInterestBitmask[0] |= (1L << 32);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(44)) {
      _fieldInterestBitmask[0] |= (1L << 33);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(45)) {
      _fieldInterestBitmask[0] |= (1L << 34);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(47)) {
      _fieldInterestBitmask[0] |= (1L << 35);
      // disruptorStats is the one nested field of a different type, so its interest goes to
      // SrvMonDisruptorStats instead.
      SrvMonDisruptorStats.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(50)) {
      _fieldInterestBitmask[0] |= (1L << 36);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(51)) {
      _fieldInterestBitmask[0] |= (1L << 37);
      SrvMonIntSeries.setFieldInterest(fieldIds);
    }
  }

  // Each nested stats object that is present is disposed; absent ones are skipped.
  private final void clearFieldReferences() {
    if (getCreateToSendLatencies() != null) {
      getCreateToSendLatencies().dispose();
    }
    if (getSendToSerializeLatencies() != null) {
      getSendToSerializeLatencies().dispose();
    }
    if (getSerializeLatencies() != null) {
      getSerializeLatencies().dispose();
    }
    if (getSerializeToWireLatencies() != null) {
      getSerializeToWireLatencies().dispose();
    }
    if (getWireLatencies() != null) {
      getWireLatencies().dispose();
    }
    if (getWireToDeserializeLatencies() != null) {
      getWireToDeserializeLatencies().dispose();
    }
    if (getDeserializeLatencies() != null) {
      getDeserializeLatencies().dispose();
    }
    if (getDeserializeToReceiveLatencies() != null) {
      getDeserializeToReceiveLatencies().dispose();
    }
    if (getOriginToReceiveLatencies() != null) {
      getOriginToReceiveLatencies().dispose();
    }
    if (getWireToWireLatencies() != null) {
      getWireToWireLatencies().dispose();
    }
    if (getDisruptorStats() != null) {
      getDisruptorStats().dispose();
    }
    if (getSendToPollLatencies() != null) {
      getSendToPollLatencies().dispose();
    }
    if (getWireSendLatencies() != null) {
      getWireSendLatencies().dispose();
    }
  }

  // For each nested object, its content is cleared while it is still reachable through its getter,
  // and only then is the field itself cleared.
  public final void clearContent() {
    clearXRogType();
    clearNumMsgsRcvd();
    clearNumMsgsInBatchesRcvd();
    clearNumMsgBatchesRcvd();
    clearNumMsgsEnqueued();
    clearNumMsgsSent();
    clearNumFlushesSync();
    clearNumMsgsFlushedSync();
    clearNumFlushesAsync();
    clearNumAsyncFlushCompletions();
    clearNumMsgsFlushedAsync();
    clearNumStabilityRcvd();
    clearNumStabilityInBatchesRcvd();
    clearNumStabilityBatchesRcvd();
    clearNumPacketsRcvd();
    clearNumCommits();
    clearNumRollbacks();
    clearNumClients();
    clearNumChannelsUp();
    clearNumBindingFailures();
    clearDetachedCommit();
    clearInternal();
    clearNumAcksSent();
    clearNumPartialRollbacks();
    clearBusBindingName();
    if (getCreateToSendLatencies() != null) {
      getCreateToSendLatencies().clearContent();
    }
    clearCreateToSendLatencies();
    if (getSendToSerializeLatencies() != null) {
      getSendToSerializeLatencies().clearContent();
    }
    clearSendToSerializeLatencies();
    if (getSerializeLatencies() != null) {
      getSerializeLatencies().clearContent();
    }
    clearSerializeLatencies();
    if (getSerializeToWireLatencies() != null) {
      getSerializeToWireLatencies().clearContent();
    }
    clearSerializeToWireLatencies();
    if (getWireLatencies() != null) {
      getWireLatencies().clearContent();
    }
    clearWireLatencies();
    if (getWireToDeserializeLatencies() != null) {
      getWireToDeserializeLatencies().clearContent();
    }
    clearWireToDeserializeLatencies();
    if (getDeserializeLatencies() != null) {
      getDeserializeLatencies().clearContent();
    }
    clearDeserializeLatencies();
    if (getDeserializeToReceiveLatencies() != null) {
      getDeserializeToReceiveLatencies().clearContent();
    }
    clearDeserializeToReceiveLatencies();
    if (getOriginToReceiveLatencies() != null) {
      getOriginToReceiveLatencies().clearContent();
    }
    clearOriginToReceiveLatencies();
    if (getWireToWireLatencies() != null) {
      getWireToWireLatencies().clearContent();
    }
    clearWireToWireLatencies();
    if (getDisruptorStats() != null) {
      getDisruptorStats().clearContent();
    }
    clearDisruptorStats();
    if (getSendToPollLatencies() != null) {
      getSendToPollLatencies().clearContent();
    }
    clearSendToPollLatencies();
    if (getWireSendLatencies() != null) {
      getWireSendLatencies().clearContent();
    }
    clearWireSendLatencies();
  }

  // Bits 0 to 24 are each set or cleared from the matching has check, so stale bits from earlier
  // content are removed as well as new ones added. Nested objects sync their own masks, and bits
  // 25 and up are left untouched here.
  public final void syncFieldBitmask() {
    if (hasXRogType()) {
      _fieldBitmask[0] |= (1 << 0);
    } else {
      // The int ~(1 << n) is negative and sign-extends to a long with all upper bits set, so only
      // bit n is cleared. This holds only while n stays below 31.
      _fieldBitmask[0] &= ~(1 << 0);
    }
    if (hasNumMsgsRcvd()) {
      _fieldBitmask[0] |= (1 << 1);
    } else {
      _fieldBitmask[0] &= ~(1 << 1);
    }
    if (hasNumMsgsInBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 2);
    } else {
      _fieldBitmask[0] &= ~(1 << 2);
    }
    if (hasNumMsgBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 3);
    } else {
      _fieldBitmask[0] &= ~(1 << 3);
    }
    if (hasNumMsgsEnqueued()) {
      _fieldBitmask[0] |= (1 << 4);
    } else {
      _fieldBitmask[0] &= ~(1 << 4);
    }
    if (hasNumMsgsSent()) {
      _fieldBitmask[0] |= (1 << 5);
    } else {
      _fieldBitmask[0] &= ~(1 << 5);
    }
    if (hasNumFlushesSync()) {
      _fieldBitmask[0] |= (1 << 6);
    } else {
      _fieldBitmask[0] &= ~(1 << 6);
    }
    if (hasNumMsgsFlushedSync()) {
      _fieldBitmask[0] |= (1 << 7);
    } else {
      _fieldBitmask[0] &= ~(1 << 7);
    }
    if (hasNumFlushesAsync()) {
      _fieldBitmask[0] |= (1 << 8);
    } else {
      _fieldBitmask[0] &= ~(1 << 8);
    }
    if (hasNumAsyncFlushCompletions()) {
      _fieldBitmask[0] |= (1 << 9);
    } else {
      _fieldBitmask[0] &= ~(1 << 9);
    }
    if (hasNumMsgsFlushedAsync()) {
      _fieldBitmask[0] |= (1 << 10);
    } else {
      _fieldBitmask[0] &= ~(1 << 10);
    }
    if (hasNumStabilityRcvd()) {
      _fieldBitmask[0] |= (1 << 11);
    } else {
      _fieldBitmask[0] &= ~(1 << 11);
    }
    if (hasNumStabilityInBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 12);
    } else {
      _fieldBitmask[0] &= ~(1 << 12);
    }
    if (hasNumStabilityBatchesRcvd()) {
      _fieldBitmask[0] |= (1 << 13);
    } else {
      _fieldBitmask[0] &= ~(1 << 13);
    }
    if (hasNumPacketsRcvd()) {
      _fieldBitmask[0] |= (1 << 14);
    } else {
      _fieldBitmask[0] &= ~(1 << 14);
    }
    if (hasNumCommits()) {
      _fieldBitmask[0] |= (1 << 15);
    } else {
      _fieldBitmask[0] &= ~(1 << 15);
    }
    if (hasNumRollbacks()) {
      _fieldBitmask[0] |= (1 << 16);
    } else {
      _fieldBitmask[0] &= ~(1 << 16);
    }
    if (hasNumClients()) {
      _fieldBitmask[0] |= (1 << 17);
    } else {
      _fieldBitmask[0] &= ~(1 << 17);
    }
    if (hasNumChannelsUp()) {
      _fieldBitmask[0] |= (1 << 18);
    } else {
      _fieldBitmask[0] &= ~(1 << 18);
    }
    if (hasNumBindingFailures()) {
      _fieldBitmask[0] |= (1 << 19);
    } else {
      _fieldBitmask[0] &= ~(1 << 19);
    }
    if (hasDetachedCommit()) {
      _fieldBitmask[0] |= (1 << 20);
    } else {
      _fieldBitmask[0] &= ~(1 << 20);
    }
    if (hasInternal()) {
      _fieldBitmask[0] |= (1 << 21);
    } else {
      _fieldBitmask[0] &= ~(1 << 21);
    }
    if (hasNumAcksSent()) {
      _fieldBitmask[0] |= (1 << 22);
    } else {
      _fieldBitmask[0] &= ~(1 << 22);
    }
    if (hasNumPartialRollbacks()) {
      _fieldBitmask[0] |= (1 << 23);
    } else {
      _fieldBitmask[0] &= ~(1 << 23);
    }
    if (hasBusBindingName()) {
      _fieldBitmask[0] |= (1 << 24);
    } else {
      _fieldBitmask[0] &= ~(1 << 24);
    }
    // Nested objects that are absent are skipped rather than created.
    if (getCreateToSendLatencies() != null) {
      getCreateToSendLatencies().syncFieldBitmask();
    }
    if (getSendToSerializeLatencies() != null) {
      getSendToSerializeLatencies().syncFieldBitmask();
    }
    if (getSerializeLatencies() != null) {
      getSerializeLatencies().syncFieldBitmask();
    }
    if (getSerializeToWireLatencies() != null) {
      getSerializeToWireLatencies().syncFieldBitmask();
    }
    if (getWireLatencies() != null) {
      getWireLatencies().syncFieldBitmask();
    }
    if (getWireToDeserializeLatencies() != null) {
      getWireToDeserializeLatencies().syncFieldBitmask();
    }
    if (getDeserializeLatencies() != null) {
      getDeserializeLatencies().syncFieldBitmask();
    }
    if (getDeserializeToReceiveLatencies() != null) {
      getDeserializeToReceiveLatencies().syncFieldBitmask();
    }
    if (getOriginToReceiveLatencies() != null) {
      getOriginToReceiveLatencies().syncFieldBitmask();
    }
    if (getWireToWireLatencies() != null) {
      getWireToWireLatencies().syncFieldBitmask();
    }
    if (getDisruptorStats() != null) {
      getDisruptorStats().syncFieldBitmask();
    }
    if (getSendToPollLatencies() != null) {
      getSendToPollLatencies().syncFieldBitmask();
    }
    if (getWireSendLatencies() != null) {
      getWireSendLatencies().syncFieldBitmask();
    }
  }
}
