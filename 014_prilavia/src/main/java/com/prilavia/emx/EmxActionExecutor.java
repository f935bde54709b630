/*
 * Runs an action on a dispatcher by wrapping it in a user event whose attachment carries the
 * request and, later, the result. invoke schedules the event. When the dispatcher fires it, the
 * shared handler runs the action, stores the response or exception in the context and marks the
 * context complete. A sync caller waits on the context until it is complete, then returns the
 * response or rethrows the exception. An async caller gets null at once, and its failures are only
 * logged. A sync call made from the dispatcher's owner thread runs the action directly, without
 * scheduling.
 */
package com.prilavia.emx;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

public final class EmxActionExecutor<E,V> extends EmxObject
{
    private static final class ITCTContext<E,V> {
        ITCTContext(IEmxAction<E, V> action, E request, boolean sync)
        {
            this.action = action;
            this.request = request;
            this.sync = sync;
            this.complete = false;
            this.response = null;
            this.e = null;
        }

        final IEmxAction<E, V> action;
        final E request;
        final boolean sync;
        boolean complete;
        V response;
        Exception e;
    }

    private static final class ITCTEventHandler<E,V>
        implements IEmxEventHandler
    {
        public ITCTEventHandler(Tracer tracer)
        {
            this.tracer = tracer;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher,
                IEmxEvent event)
        {
            ITCTContext<E,V> context = (ITCTContext<E,V>)event.getAttachment();
            try {
                context.response = context.action.execute(dispatcher, context.request);
            } catch(Throwable e) {
                if(!context.sync) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Asynchronous action executor [" + context.action + "] faulted with error [" +
                               e.toString() + "] with the following stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                } // else if the action is sync, the context.e will be rethrown to the caller
                // An Error propagates to the dispatcher; a sync caller is released first, by the
                // finally block, and receives it wrapped in an Exception.
                if(!(e instanceof Exception)) {
                    context.e = new Exception(e);
                    throw (Error)e;
                }
                context.e = (Exception)e;
            } finally {
                // The complete flag is set under the context lock, so a sync waiter that checked
                // the flag just before waiting cannot miss the notify.
                synchronized(context) {
                    context.complete = true;
                    if(context.sync) {
                        context.notifyAll();
                    }
                }
            }
            return false;
        }

        private final Tracer tracer;
    }
    /**
     * One handler instance serves every event of this executor; the state for each call lives in
     * that event's attachment.
     */
    private final ITCTEventHandler<E,V> itctEventHandler = new ITCTEventHandler<E,V>(tracer);

    public static final int FLG_SYNC = 1;

    public final V invoke(IEmxDispatcher dispatcher, IEmxAction<E,V> action, E object, int flags)
        throws Exception
    {
        // flags is a bit set and only FLG_SYNC (1) is tested, so flags 3 counts as sync and flags
        // 0 as async.
        final boolean sync = (flags & FLG_SYNC) == FLG_SYNC;
        if(dispatcher.getOwner() == Thread.currentThread() && sync) {
            return action.execute(dispatcher, object);
        }
        ITCTContext<E,V> context = new ITCTContext<E, V>(action, object, sync);
        IEmxUserEvent event =
            (IEmxUserEvent)EmxFactory.getInstance().
                createUserEvent(EmxFactory.EmxImpl.DEFAULT, itctEventHandler).
                    setAttachment(context);
        dispatcher.schedUserEv(event);
        if(context.sync) {
            synchronized(context) {
                // The loop guards against spurious wakeups; an interrupt is swallowed and the wait
                // resumes, so the caller cannot be interrupted out of a sync call.
                while(!context.complete) {
                    try {
                        context.wait();
                    } catch(InterruptedException e) {
                        // ignore and retry..
                    }
                }
            }
            if(context.e != null) {
                throw context.e;
            } else {
                return context.response;
            }
        } else {
            return null;
        }
    }
}
