/*
 * Declares accessors for a single int id field, with set, get, clear and has methods, under the
 * IRogValidatable supertype.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppFlowInfo extends IRogValidatable {
  void setId(int val);
  int getId();
  void clearId();
  boolean hasId();
}
