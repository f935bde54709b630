/*
 * Declares a message type with no field accessors of its own: only the node, message and
 * copyable-node contracts, plus copy returning the concrete MultiplexTriggerMessage and copyInto
 * taking a caller-supplied target.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/*
 * Rog message interface
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IMultiplexTriggerMessage        extends IRogNode, IRogMessage, IRogCopyableNode<IMultiplexTriggerMessage>            {

    /**
     * Rog copy API
     */
                    MultiplexTriggerMessage copy ();
                
         void copyInto ( MultiplexTriggerMessage dest );
        
}
