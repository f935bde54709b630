/*
 * Declares the copy contract for System messages: copy returns a fresh System and copyInto fills a
 * caller-supplied System, on top of the node and message interfaces.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface ISystem extends IRogNode, IRogMessage, IRogCopyableNode<ISystem>
{
    /**
     * Returns a copy of this ISystem
     */
    public System copy();
    public void copyInto(System target);
}
