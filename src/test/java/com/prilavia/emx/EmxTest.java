package com.prilavia.emx;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prilavia.io.IOBuffer;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class EmxTest {
    // A peer that has `left` bytes to deliver and fills the read buffer from pos as far as it can.
    private static IEmxNwLnkPeerEndpoint peer(final int[] left) {
        // Any method other than read returns false if it returns boolean, and otherwise returns
        // the proxy itself. That lets the proxy answer for the event types too.
        return (IEmxNwLnkPeerEndpoint) Proxy.newProxyInstance(EmxTest.class.getClassLoader(),
            new Class<?>[] { IEmxNwLnkPeerEndpoint.class, IEmxNwReadReadyEvent.class, IEmxNwWriteReadyEvent.class },
            (proxy, m, a) -> {
                if (m.getName().equals("read")) {
                    // a[1] is the position to fill from. A read never delivers more than the space
                    // left past that position.
                    int n = Math.min(left[0], ((IOBuffer) a[0]).getLength() - (Integer) a[1]);
                    left[0] -= n;
                    return n;
                }
                return m.getReturnType() == boolean.class ? Boolean.FALSE : proxy;
            });
    }

    @Test
    public void aLinkWithABufferFromBeforeAResizeStillGrows() throws Exception {
        final boolean[] gotA = new boolean[1];
        // One-element array so the callback, built before the link exists, can compare against it.
        final EmxNwLnk[] a = new EmxNwLnk[1];
        // Messages are 64 bytes; nothing is consumed before a whole one is there.
        EmxNwLnkReader reader = new EmxNwLnkReader(new EmxNwLnkReader.Callback() {
            public int handleReadData(EmxNwLnk link, IOBuffer buffer, int offset) {
                if (offset < 64) return 0;
                if (link == a[0]) gotA[0] = true;
                return 64;
            }
            public void handleLinkClosure(EmxNwLnk link) {}
            public void handleLinkFailure(EmxNwLnk link, Throwable t) {}
        }) {
            protected void doRunPrepare() {}
            protected void doRun() {}
            protected void doUnblock() {}
        }.setInbufSize(32);
        final int[] leftA = { 16 }, leftB = { 64 };
        // Both ends of a link share one peer counter.
        a[0] = new EmxNwLnk(peer(leftA), peer(leftA));
        EmxNwLnk b = new EmxNwLnk(peer(leftB), peer(leftB));
        reader.readAndDispatch(a[0]);   // A: 16 of its message in a 32-byte buffer
        reader.readAndDispatch(b);      // B fills 32 bytes: the shared size doubles to 64
        leftA[0] = 48;                  // the rest of A's message arrives
        // A few extra reads give link A room to pick up the larger size. The bound stops the loop
        // if it never does.
        for (int i = 0; i < 4 && !gotA[0]; i++) {
            reader.readAndDispatch(a[0]);
        }
        assertTrue(gotA[0]);
    }

    /**
     * The timeout fails the test if invoke stays blocked after the action throws.
     */
    @Test(timeout = 5000)
    public void aSyncActionThatThrowsAnErrorReleasesItsCaller() throws Exception {
        // A dispatcher that runs each user event on its own thread and, like the readers'
        // dispatch loops, goes on after an error.
        final Thread owner = new Thread();
        final IEmxDispatcher dispatcher = (IEmxDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IEmxDispatcher.class }, (proxy, m, a) -> {
                if (m.getName().equals("getOwner")) return owner;
                if (m.getName().equals("schedUserEv")) {
                    final IEmxEvent ev = (IEmxEvent) a[0];
                    new Thread(() -> {
                        // The error is swallowed here, as a dispatch loop that carries on would
                        // do. The caller must learn of it through invoke alone.
                        try { ev.getHandler().onEvent((IEmxDispatcher) proxy, ev); } catch (Throwable t) { }
                    }).start();
                }
                return null;
            });
        try {
            new EmxActionExecutor<Object, Object>().invoke(dispatcher, (d, o) -> { throw new AssertionError("boom"); }, null, EmxActionExecutor.FLG_SYNC);
            fail();
        } catch (Exception e) {
            // The Error thrown by the action arrives as the cause of the Exception that invoke
            // throws.
            assertTrue(e.getCause() instanceof AssertionError);
        }
    }
}
