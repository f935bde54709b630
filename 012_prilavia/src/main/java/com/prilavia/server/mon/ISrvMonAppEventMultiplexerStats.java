/*
 * Declares accessors for an event multiplexer's statistics: three int scalars, a nested
 * SrvMonDisruptorStats and an array of SrvMonAppEventMultiplexerFeederQueueStats. The scalars use
 * set, get, clear and has, and the nested object adds lend, getTo and take. The array follows the
 * same array, iterator and single-element scheme as msgTypeStats in the engine stats interface.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppEventMultiplexerStats extends IRogValidatable {
  void setLastDecongested(int val);
  int getLastDecongested();
  void clearLastDecongested();
  boolean hasLastDecongested();
  void setMaxConcurrency(int val);
  int getMaxConcurrency();
  void clearMaxConcurrency();
  boolean hasMaxConcurrency();
  void setScheduleQueueSize(int val);
  int getScheduleQueueSize();
  void clearScheduleQueueSize();
  boolean hasScheduleQueueSize();
  /**
   * The disruptor stats object has the seven-method group. getDisruptorStatsTo returns void, so
   * its output reaches the caller only through the argument it receives.
   */
  void setDisruptorStats(SrvMonDisruptorStats val);
  void lendDisruptorStats(SrvMonDisruptorStats val);
  SrvMonDisruptorStats getDisruptorStats();
  void getDisruptorStatsTo(SrvMonDisruptorStats val);
  SrvMonDisruptorStats takeDisruptorStats();
  boolean hasDisruptorStats();
  void clearDisruptorStats();
  void setFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] val);
  @JsonIgnore
  void setFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val);
  @JsonIgnore
  void lendFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val);
  @JsonIgnore
  void addFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats val);
  @JsonIgnore
  void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats val);
  @JsonIgnore
  XIterator<SrvMonAppEventMultiplexerFeederQueueStats> getFeederQueueStatsIterator();
  void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] val);
  SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStats();
  SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStatsEmptyIfNull();
  SrvMonAppEventMultiplexerFeederQueueStats[] takeFeederQueueStats();
  void clearFeederQueueStats();
}
