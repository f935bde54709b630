package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message with no fields of its own. It is named System, the same as java.lang.System, so code in
 * this package that means the JDK class must write the fully qualified name.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface ISystem extends IRogNode, IRogMessage, IRogCopyableNode<ISystem> {


    /**
     * Copy into a new POJO instance. 
     * 
     * @return a POJO copy of the message.
     */
    System copy();
    
    
    /**
     * Deep copy this message into the supplied target instance.
     * @param target the message into which to deep copy this message
     */
    void copyInto(System target);
}
