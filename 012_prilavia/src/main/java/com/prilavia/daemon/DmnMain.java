package com.prilavia.daemon;

import com.prilavia.ci.ProductInfo;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.daemon.controller.IDmnControllerLauncher;

/**
 * Base of a daemon's main class: prints the common banner and runs the daemon's controller in
 * the main thread until it stops.
 */
public abstract class DmnMain {

    protected final DmnController controller;

    protected DmnMain(DmnController controller) {
        this.controller = controller;
    }

    /**
     * Prints the product, the Java VM and the OS the daemon runs on.
     */
    public static final void printCommonDaemonBanner(ProductInfo productInfo) {
        System.out.println("   " + productInfo.getProductName() + " " + productInfo.getComponentVersionString() + " (" + productInfo.getVendorName() + ")");
        System.out.println("   Java " + System.getProperty("java.version") + " [" + System.getProperty("java.vm.name") + ", " + System.getProperty("java.vendor") + "]");
        System.out.println("   OS " + System.getProperty("os.name") + " " + System.getProperty("os.version") + " (" + System.getProperty("os.arch") + ")");
    }

    /**
     * Runs the controller until it stops, then exits the VM. A VM shutdown (for example an
     * interrupt) stops the controller gracefully first. Kill halts the VM at once; restart needs
     * the service wrapper, which this distribution does not include.
     */
    protected final void entryPoint(boolean managedByWrapper, String[] args) throws Exception {
        // The flag only changes this banner line: no wrapper is ever wired in.
        if (managedByWrapper) {
            System.out.println("   [No service wrapper available: running unmanaged]");
        }
        controller.setLauncher(new IDmnControllerLauncher() {
            @Override
            public void executeVMRestart() throws Exception {
                // Throwing here makes the controller's restart() fail instead of acting on the VM.
                throw new UnsupportedOperationException("VM restart needs the service wrapper, which is not available");
            }

            @Override
            public void executeVMKill() throws Exception {
                // halt skips the shutdown hooks, so a kill does not stop the controller
                // gracefully.
                Runtime.getRuntime().halt(-1);
            }
        });
        final Thread shutdownHook = new Thread("X-Daemon-ShutdownHook") {
            @Override
            public void run() {
                controller.stop(true);
            }
        };
        // This is registered before start(), because start() blocks until the daemon is closed. A
        // VM shutdown in the meantime calls stop(true), which waits for the close to finish.
        Runtime.getRuntime().addShutdownHook(shutdownHook);
        controller.start();
        try {
            // Once the VM is already shutting down, removing the hook throws
            // IllegalStateException. This happens when the hook itself stopped the daemon.
            Runtime.getRuntime().removeShutdownHook(shutdownHook);
        } catch (IllegalStateException e) {
            // the VM is already shutting down
        }
        // Exits even when non-daemon threads are still alive.
        System.exit(0);
    }
}
