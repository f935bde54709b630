package com.prilavia.daemon.er;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * An agent for a remote entity known to the daemon: its name, its address and the link it is
 * reached over.
 */
public abstract class DmnErAgent extends RootObject {

    private final String name;
    private final int addr;
    private final Object link;

    protected DmnErAgent(RootConfig.ObjectConfig config, String name, int addr, Object link) {
        super(config);
        this.name = name;
        this.addr = addr;
        this.link = link;
    }

    public final String getName() {
        return name;
    }

    public final int getAddr() {
        return addr;
    }

    /**
     * Held exactly as given: the agent itself neither checks nor uses it.
     */
    public final Object getLink() {
        return link;
    }

    @Override
    public String toString() {
        // For example, name "node" with addr 12 gives "node@12".
        return name + "@" + addr;
    }
}
