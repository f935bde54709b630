/*
 * Declares a deprecated monitoring message that carries an application name and a
 * SrvMonAppFlowInfo. The name has String, XString and long accessor forms, and copying is
 * supported through IRogCopyableNode. Because the whole interface is @Deprecated, every reference
 * to it draws a compiler deprecation warning.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@Deprecated()
@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppFlowCreateMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppFlowCreateMessage> {
  void setAppName(String val);
  String getAppName();
  @JsonIgnore
  void lendAppName(XString val);
  @JsonIgnore
  void setAppNameFrom(long val);
  @JsonIgnore
  <T extends XString> T getAppNameTo(XString.Factory<T> factory);
  @JsonIgnore
  void setAppNameFrom(XString val);
  @JsonIgnore
  void getAppNameTo(XString val);
  @JsonIgnore
  XString getAppNameUnsafe();
  void clearAppName();
  boolean hasAppName();
  void setFlowInfo(SrvMonAppFlowInfo val);
  void lendFlowInfo(SrvMonAppFlowInfo val);
  SrvMonAppFlowInfo getFlowInfo();
  void getFlowInfoTo(SrvMonAppFlowInfo val);
  SrvMonAppFlowInfo takeFlowInfo();
  boolean hasFlowInfo();
  void clearFlowInfo();
  /**
   * copy returns the concrete SrvMonAppFlowCreateMessage rather than the interface type. copyInto
   * returns void and takes a destination that must be that concrete class.
   */
  SrvMonAppFlowCreateMessage copy();
  void copyInto(SrvMonAppFlowCreateMessage dst);
}
