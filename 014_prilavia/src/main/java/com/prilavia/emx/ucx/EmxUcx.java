/*
 * Loads the native RDMA library and runs the UCX native init once, when the class is first used,
 * then exposes the native endpoint operations to the package's endpoint classes. Endpoints are
 * opaque long handles. Receivers are registered per handle so that native code can deliver
 * incoming data through onData.
 */
package com.prilavia.emx.ucx;

import com.prilavia.NativeRdma;
import com.prilavia.config.Config;
import com.prilavia.emx.EmxConfig;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

/**
 * Package protected helper
 */
final class EmxUcx {
    private static final Tracer tracer;
    /**
     * Maps native endpoint handles to the receiver that gets their incoming data.
     */
    private static final XLongLinkedHashMap<IEmxNwLnkPeerEndpoint.IDataReceiver> dataReceivers;

    static {
        // Native init runs before the tracer and receiver map are created. Errors propagate as-is
        // and other throwables become RuntimeException, so any failure here makes class
        // initialisation fail.
        try {
            NativeRdma.initialize();
            init();
            Config.setTraceLevel(tracer = RootConfig.ObjectConfig.createTracer(EmxConfig.getConfig()), "nv.emx.ucx.trace");
            dataReceivers = new XLongLinkedHashMap<IEmxNwLnkPeerEndpoint.IDataReceiver>();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof Error) {
                throw (Error)t;
            }
            throw new RuntimeException(t);
        }
    }

    static final void registerDataReceiver(long ep, IEmxNwLnkPeerEndpoint.IDataReceiver receiver) {
    	dataReceivers.put(ep, receiver);
    }
    
    static final void deregisterDataReceiver(long ep) {
    	dataReceivers.remove(ep);
    }
    
    /**
     * JNI callable method to handle data arrival.
     * @param ep
     * @param addr
     * @param len
     */
    public static final void onData(long ep, long addr, int len)
    {
    	// Data for a handle with no registered receiver is logged and dropped; a receiver gets the
    	// native address with offset 0 and the byte count.
    	IEmxNwLnkPeerEndpoint.IDataReceiver receiver = dataReceivers.get(ep);
    	if (receiver != null) {
    		receiver.onData(addr, 0, len);
    	} else {
    		tracer.log("[EmxUcx] No listener found for received data on endpoint " + ep, Tracer.Level.WARNING);
    	}
    }
    
    static final native void init();
    static final native long createServerEndpoint();
    static final native long createEndpoint();
    /**
     * Ports are passed as Java short, so values above 32767 arrive as negative numbers with the
     * same 16 bits.
     */
    static final native void listen(long serverEp, String localIfAddr, short localPort) throws Exception;
    static final native void accept(long serverEp, long ep) throws Exception;
    static final native void connect(long ep, String localIfAddr, short localPort, String remoteIfAddr, short remotePort) throws Exception;
    static final native void send(long ep, long addr, int len, int flags) throws Exception;
    static final native void recv(long ep) throws Exception;
    static final native void destroyEndpoint(long ep);
    static final native void destroyServerEndpoint(long serverEp);

}
