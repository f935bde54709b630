/*
 * Loads the native RDMA runtime once, when the class is first initialized. The static block first
 * initializes NativeKernel, then loads the nvrdmajni library, then calls the native initialize.
 * Each step traces any failure and rethrows it unchanged, so the later steps are skipped and the
 * class fails to initialize. Setting the system property nv.native.debug to true prints each step
 * to standard error.
 */
package com.prilavia;

final public class NativeRdma
{
    private static final boolean DEBUG = Boolean.getBoolean("nv.native.debug");        
    static {
        if(DEBUG) {
            System.err.println("[nv.native.rdma] Initializing native RDMA runtime...");
        }
        // Set only after the native initialize returns, so the final trace reports UNAVAILABLE
        // when any of the three steps fails.
        boolean success = false;
        try {
            if(DEBUG) {
                System.err.println("[nv.native.rdma] ...initializing the native kernel.");
            }
            try {
                NativeKernel.initialize();                
            } catch(RuntimeException re) {
                if(DEBUG) {
                    System.err.println("[nv.native.rdma] ...failed to initialize the native kernel [" + re.getMessage() + "].");
                }
                throw re;
            } catch(Error e) {
                if(DEBUG) {
                    System.err.println("[nv.native.rdma] ...failed to initialize the native kernel [" + e.getMessage() + "].");
                }
                throw e;
            }
            if(DEBUG) {
                System.err.println("[nv.native.rdma] ...attempting to load native RDMA library.");
            }
            try {
                // Loaded before the native initialize call below, because a JNI method can only be
                // bound after its library is loaded.
                System.loadLibrary("nvrdmajni");           
            } catch(RuntimeException re) {
                if(DEBUG) {
                    System.err.println("[nv.native.rdma] ...failed to load native RDMA libraries [" + re.getMessage() + "].");
                }
                throw re;
            } catch(Error e) {
                if(DEBUG) {
                    System.err.println("[nv.native.rdma] ...failed to load native RDMA libraries [" + e.getMessage() + "].");
                }
                throw e;
            }
            if(DEBUG) {
                System.err.println("[nv.native.rdma] ...native RDMA libraries loaded");
            }
            try {
                initialize();           
                success = true;
            } catch(RuntimeException re) {
                if(DEBUG) {
                    System.err.println("[nv.native.rdma] ...failed to initialize native RDMA runtime [" + re.getMessage() + "].");
                }
                throw re;
            } catch(Error e) {
                if(DEBUG) {
                    System.err.println("[nv.native.rdma] ...failed to initialize native RDMA runtime [" + e.getMessage() + "].");
                }
                throw e;
            }
        } finally {
            if(DEBUG) {
                System.err.println("[nv.native.rdma] ...initialization complete: native RDMA runtime is " + (success ? "AVAILABLE" : "UNAVAILABLE") + ".");                
            }
        }
    }
    
    /**
     * Bound through JNI, so it can be called only after the library load in the static block has
     * succeeded.
     */
    final public static native void initialize();
}
