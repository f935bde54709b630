package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message named System. In this package, unqualified System refers to this message type and not
 * java.lang.System.
 */
@AdmGenerated(
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}"
  )
public interface ISystem extends IRogNode, IRogMessage, IRogCopyableNode<ISystem> {


  /**
   * Creates a read-write copy of this node.
   */
  System copy();


  /**
   * Copies this node into the passed in read-write view.
   */
  void copyInto(System view);


}
