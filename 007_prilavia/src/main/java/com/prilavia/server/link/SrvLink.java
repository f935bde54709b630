package com.prilavia.server.link;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A link a client opened to the server: the accepted peer endpoint, the acceptor's descriptor and
 * the accept sequence number. After the handshake it carries its client (the agent) and the
 * thread affinity the client asked for.
 */
public final class SrvLink {
    /**
     * The three identifying fields are final; only the agent and the affinity change.
     */
    private final ILnkPeerEndpoint commLink;
    private final UtlAddressDescriptor descriptor;
    private final int sno;
    /**
     * Volatile because the agent and the affinity are set after construction, and volatile makes
     * each write visible to reads on other threads.
     */
    private volatile Object agent;
    /**
     * -1 means no affinity was asked for; it holds until setThreadAffinity runs.
     */
    private volatile short threadAffinity = -1;

    /**
     * Package-private: only classes in this package create links or call the two setters.
     */
    SrvLink(ILnkPeerEndpoint commLink, UtlAddressDescriptor descriptor, int sno) {
        this.commLink = commLink;
        this.descriptor = descriptor;
        this.sno = sno;
    }

    /**
     * @return The underlying (physical) link.
     */
    public final ILnkPeerEndpoint getCommLink() {
        return commLink;
    }

    /**
     * @return The descriptor of the acceptor that accepted the link.
     */
    public final UtlAddressDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * @return The sequence number of the accept.
     */
    public final int getSno() {
        return sno;
    }

    final void setAgent(Object agent) {
        this.agent = agent;
    }

    /**
     * @return The client of the link (null until the handshake completes).
     */
    public final Object getAgent() {
        return agent;
    }

    final void setThreadAffinity(short threadAffinity) {
        this.threadAffinity = threadAffinity;
    }

    /**
     * @return The thread affinity the client asked for in its handshake (-1 for none).
     */
    public final short getThreadAffinity() {
        return threadAffinity;
    }

    @Override
    public final String toString() {
        return "[" + commLink.getName() + " #" + sno + "]";
    }
}
