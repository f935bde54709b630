/*
 * Represents one link client as a DmnErAgent set up with SrvLinkConfig's configuration, a name, an
 * address and its SrvLink. It also stores the client's bus, a server and a client LTP short, and
 * the AppInfo of the remote application. close() hands srvLtp back to the LnkLTPAuthority
 * singleton, and toString shows both LTP values next to the agent's own text.
 */
package com.prilavia.server.link;

import com.prilavia.daemon.er.DmnErAgent;
import com.prilavia.link.LnkLTPAuthority;

final class SrvLinkClient extends DmnErAgent {
    
    /**
     * Immutable name and version pair. toString gives, for example, "[orders <v3>]" for name
     * "orders" and version 3.
     */
    public static final class AppInfo {
        private final String name;
        private final short version;
        
        public AppInfo(String name, short version) {
            this.name = name;
            this.version = version;
        }
        
        public final String getName() {
            return this.name;
        }

        public final short getVersion() {
            return this.version;
        }
        
        @Override public String toString() {
            return "[" + getName() + " <v" + getVersion() + ">]";
        }
    }
    
    private final String bus;
    private final short srvLtp;
    private final short clientLtp;
    private final AppInfo appInfo;

    /**
     * SrvLinkConfig.getConfig() supplies the agent configuration, so it is shared by every client
     * built here.
     */
    SrvLinkClient(String name, String bus, int addr, SrvLink link, short srvLtp, short clientLtp, AppInfo appInfo) {
        super(SrvLinkConfig.getConfig(), name, addr, link);
        this.bus = bus;
        this.srvLtp = srvLtp;
        this.clientLtp = clientLtp;
        this.appInfo = appInfo;
    }
    
    final String getBus() {
        return this.bus;
    }
    
    final short getSrvLtp() {
        return this.srvLtp;
    }
    
    final short getClientLtp() {
        return this.clientLtp;
    }
    
    final AppInfo getAppInfo() {
        return this.appInfo;
    }
    
    /**
     * Releases only srvLtp to the authority; clientLtp is left as it is.
     */
    final void close() {
        LnkLTPAuthority.getInstance().release(this.srvLtp);        
    }
    
    /**
     * For example, clientLtp 4 and srvLtp 9 produce "[<agent text> (ltpc=4->ltps=9)]".
     */
    @Override public final String toString() {
        return "[" + super.toString() + " (ltpc=" + this.getClientLtp() + "->ltps=" + this.getSrvLtp() + ")]";
    }
}
