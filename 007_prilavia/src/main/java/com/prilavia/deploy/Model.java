/*
 * Runs a dedicated daemon worker thread that drives a dispatcher loop, and owns the HostCollection
 * that is fed from discovery. The constructor builds the dispatcher, worker thread, action
 * executor, stop action and host collection, then sets the Init state. open() starts the thread,
 * waits until it has taken ownership of the dispatcher, then opens the hosts and becomes Open.
 * HostCollection sends its work to the dispatcher through scheduleAction. close() sends
 * StopAction, which ends the loop and closes the hosts, then joins the thread, removes the
 * container from the registry and becomes Closed.
 */
package com.prilavia.deploy;

import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkContainerRunCompletionChecker;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkSTRRunnableContainer;
import com.prilavia.trace.Tracer;

public final class Model extends LnkSTRRunnableContainer
{
    /**
     * Lifecycle is Init, then Open, then Closed; closing from Init goes straight to Closed without
     * starting the thread.
     */
    private enum State { Init, Open, Closed };

    private final String applicationName;
    private final WorkerThread thread;
    private final EmxActionExecutor<Object, Object> actionExecutor;
    private final StopAction stopAction;
    private final HostCollection hostCollection;

    private final Tracer tracer;
    private final String tracePrefix;

    private volatile State state;
    
    /**
     * Shared monitor between open() and the worker. A flag is needed besides notify, so that a
     * notify sent before open() starts waiting is not lost: the wait loop checks the flag first.
     */
    private final class ThreadStartCoordinator
    {
        boolean isStarted = false;
    }

    private final class WorkerThread extends Thread implements ILnkContainerRunCompletionChecker
    {
        final ThreadStartCoordinator coordinator;
        /**
         * Set by shutdown() from StopAction, and read by the container run loop through isDone().
         */
        private boolean stopped;

        WorkerThread(ThreadStartCoordinator coordinator)
        {
            this.coordinator = coordinator;
            // The thread takes the dispatcher's name, which needs the reader to be set already; as
            // a daemon it does not keep the JVM running.
            setName(Model.this.getReader().getName());
            setDaemon(true);
        }

        /**
         * Marks the thread as stopped so that the container run loop completes.
         */
        private final void shutdown()
        {
            this.stopped = true;
        }
       
        /**
         * Passes itself as the completion checker, so the container run loop returns once
         * shutdown() has set stopped. The dispatcher is then closed on this same thread.
         */
        @Override
        public final void run()
        {
            try
            {
                // Affinitize the reader to the current thread.
                Model.this.getReader().setOwner();

                // Notify creator that we've started.
                synchronized(coordinator)
                {
                    // The flag is set before notify, under the lock, so open() sees it whether or
                    // not it is already waiting.
                    coordinator.isStarted = true;
                    coordinator.notify();
                }
                
                // Keep the thread running until we get somebody else to signal us to stop.
                Model.this.run(-1, this);

                // We're done!
                if(tracer.debug) tracer.log(tracePrefix + " Worker thread done.", Tracer.Level.DEBUG);

                // Time to close the dispatcher too.
                if(tracer.debug) tracer.log(tracePrefix + " Closing worker dispatcher...", Tracer.Level.DEBUG);
                try
                {
                    // A failure while closing the dispatcher is only logged, since the loop has
                    // already ended.
                    Model.this.getReader().close(true);
                }
                catch (Exception e)
                {
                    tracer.log(tracePrefix + " Failed to close worker dispatcher [" + e.toString() + "].", Tracer.Level.WARNING);
                }
            }
            catch (Throwable t)
            {
                // Any throwable ends the thread after it is logged and its stack trace printed.
                tracer.log(tracePrefix + " Unhandled fault during thread execution [" + t.toString() + "]", Tracer.Level.SEVERE);
                t.printStackTrace();
            }
        }

        /**
         * Becomes true only after StopAction has run shutdown().
         */
        @Override
        public final boolean isDone()
        {
            return this.stopped;
        }

        @Override
        public final Object getCompletion() throws Exception
        {
            // No real completion data.
            return null; 
        }
    }

    /**
     * Runs on the dispatcher. The owner is the WorkerThread because run() called setOwner() on it,
     * so the cast finds the thread to stop before the hosts are closed.
     */
    private final class StopAction implements IEmxAction<Object, Object>
    {
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception
        {
            ((WorkerThread)getReader().getOwner()).shutdown();
            hostCollection.close();
            return null;
        }
    }

    /**
     * Uses the factory's default descriptor, so HostCollection is given a non-null descriptor.
     */
    public Model(String applicationName, Tracer tracer) throws Exception
    {
        this(applicationName, DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR, tracer);
    }
    
    public Model(String applicationName, String discoveryDescriptor, Tracer tracer) throws Exception
    {
        // The container name is built from the application name; for example, "Shop" gives
        // "X-Shop-Deploy-ModelWorker".
        super(null, "X-" + applicationName + "-Deploy-ModelWorker", null, 0);

        // Mandatory init.
        this.applicationName = applicationName;
        this.tracer = tracer;
        this.tracePrefix = "[Model] ";
        
        // Create the underlying dispatcher.
        try
        {
            // The reader must exist before the WorkerThread is built, because its constructor
            // reads the reader's name.
            setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, this.getName(), IEmxDispatcher.Params.create(false, true)));
        }
        catch (EEmxException e)
        {
            throw new RuntimeException("Failed to create worker dispatcher [" + e.toString() + "]");
        }

        // Create Worker thread.
        this.thread = new WorkerThread(new ThreadStartCoordinator());
        
        // Create internal actions.
        this.actionExecutor = new EmxActionExecutor<Object, Object>();
        this.stopAction = new StopAction();
        
        // Create the host collection
        this.hostCollection = new HostCollection(this, discoveryDescriptor, tracer);
        
        // Set init state.
        this.state = State.Init;

        if(tracer.debug) tracer.log(tracePrefix + " Created model worker '" + this.getName() + "'...", Tracer.Level.DEBUG);
    }
    
    /**
     * Builds an exception whose message names the current state; open() throws it when the state
     * is not Init.
     */
    private final IllegalStateException prepareStateValidationErrorException()
    {
        switch(state)
        {
            case Init: return new IllegalStateException("worker has not been opened");
            case Open: return new IllegalStateException("worker is open");
            case Closed: return new IllegalStateException("worker is closed");
            default: throw new InternalError("Unknown state!!");
        }
    }

    /**
     * Raw types let HostCollection schedule actions of any generic type on the worker's
     * dispatcher.
     */
    @SuppressWarnings("unchecked")
    final void scheduleAction(IEmxAction action, Object data) throws Exception
    {
        ((EmxActionExecutor)actionExecutor).invoke(getReader(), action, data, 0);
    }

    /**
     * Must be called once, from Init; any other state throws. Hosts are opened only after the
     * worker owns the dispatcher.
     */
    public final void open()
    {
        if(tracer.debug) tracer.log(tracePrefix + " Opening model...", Tracer.Level.DEBUG);
        
        // Sanity check.
        if(this.state == State.Init)
        {
            // Start my thread.
            if(tracer.debug) tracer.log(tracePrefix + " Starting worker thread...", Tracer.Level.DEBUG);
            this.thread.start();
            synchronized(this.thread.coordinator)
            {
                // Loops on the flag so that spurious wakeups and swallowed interrupts return to
                // waiting until the worker has started.
                while(!this.thread.coordinator.isStarted)
                {
                    try
                    {
                        this.thread.coordinator.wait();
                    }
                    catch(InterruptedException ie)
                    {
                        // Assume spurious.
                        continue;
                    }
                }
            }
            if(tracer.debug) tracer.log(tracePrefix + " Worker thread started.", Tracer.Level.DEBUG);
            
            // Open hosts. Worker thread is now affinitized.
            this.hostCollection.open();
            
            // Model is now open.
            this.state = State.Open;
        }
        else
        {
            throw prepareStateValidationErrorException();
        }
    }
    
    public final HostCollection getHostCollection()
    {
        return this.hostCollection;
    }
    
    public final String getApplicationName()
    {
        return applicationName;
    }
    
    /**
     * Searches a snapshot of the hosts in HashSet order and returns the first match, or null if
     * none matches. If several hosts have the same server name, which one is returned is not
     * fixed.
     */
    public final Server getServer(String name)
    {
        Server ret = null;
        for(Host host : this.getHostCollection().getHosts())
        {
            ret = host.getServer(name);
            if(ret != null) break;
        }
        return ret;
    }

    /**
     * Can be called in any state; a second call only logs.
     */
    public final void close()
    {
        if(tracer.debug) tracer.log(tracePrefix + " Closing model...", Tracer.Level.DEBUG);
        
        // Sanity check.
        if(this.state != State.Closed)
        {
            // The finally block removes the container from the registry and marks Closed, even
            // when stopping the thread fails.
            try
            {
                // Close thread and wait for it to shutdown.
                if(this.state == State.Open)
                {
                    if(tracer.debug) tracer.log(tracePrefix + " Shutting down the worker thread...", Tracer.Level.DEBUG);
                    try
                    {
                        // Queues StopAction on the worker's dispatcher; the worker runs it, which
                        // ends its loop.
                        actionExecutor.invoke(this.getReader(), stopAction, null, 1);
                        // The join is skipped when close() runs on the worker itself, since a
                        // thread joining itself would never return.
                        if(Thread.currentThread() != this.getReader().getOwner())
                        {
                            while(true)
                            {
                                try
                                {
                                    this.thread.join();
                                    break;
                                }
                                catch (InterruptedException ie)
                                {
                                    // Assume spurious.
                                    continue;
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // The failure is rethrown as an InternalError after the finally block has
                        // still run.
                        throw new InternalError("Failure encountered while shutting down model worker thread [" + e.toString() + "]...");
                    }
                }
            }
            finally
            {
                // Remove the container from the registry.
                LnkRegistry.getInstance().removeContainer(this.getName());

                // We're done.
                this.state = State.Closed;
            }
        }
        else
        {
            // A repeated close() does nothing except log this message.
            if(tracer.debug) tracer.log(tracePrefix + " Already closed.", Tracer.Level.DEBUG);
        }
    }
}
