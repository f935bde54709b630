package com.prilavia.link;

import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;

/**
 * {@link ILnkRunnableContainer} implementation that is compatible with
 * {@link ILnkSTRRootEndpoint} instances.
 * 
 * @see LnkSTRContainer
 * 
 */
public class LnkSTRRunnableContainer extends LnkSTRContainer implements ILnkRunnableContainer {

    /**
     * Carries the timeout and completion checker in one object, because the executor passes a
     * single argument to the action.
     */
    final private class RunParameters {
        final int timeout;
        final ILnkContainerRunCompletionChecker completionChecker;
        
        RunParameters(int timeout, ILnkContainerRunCompletionChecker completionChecker) {
            this.timeout = timeout;
            this.completionChecker = completionChecker;
        }
    }
    
    final private class RunAction implements IEmxAction<RunParameters, Object> {
        @Override
        public final Object execute(IEmxDispatcher reader, RunParameters params) throws Exception {
            // Runs the dispatcher loop on the reader until the checker reports completion or the
            // timeout elapses. The result becomes the return value of run.
            return reader.run(params.timeout, params.completionChecker);
        }
    }

    private final EmxActionExecutor<RunParameters, Object> runActionExecutor;
    private final RunAction runAction;

    
    /**
     * Instantiates a runnable container.
     * 
     * @param oc
     *            Container object config
     * @param name
     *            The name to associate with the container.
     *            
     * @param reader 
     *            The reader thread that will be used by all handled links.
     *            
     * @param flags
     *            Container flags
     *            
     * @throws ELnkAlreadyPresentException
     *            If a container by the same name is already present.
     */
    protected LnkSTRRunnableContainer(RootConfig.ObjectConfig oc, String name, IEmxDispatcher reader, int flags) throws ELnkAlreadyPresentException {
        super(oc, name, reader, flags);
        this.runActionExecutor = new EmxActionExecutor<RunParameters, Object>();
        this.runAction = new RunAction();
    }

    @Override
    public final Object run(IEmxDispatcher reader, int timeout, ILnkContainerRunCompletionChecker completionChecker) throws ELnkOpTimeoutException, ELnkException {
        // Only this container's own reader may be run. Identity is compared, not equality.
        if (reader != getReader()) {
            throw new IllegalArgumentException("specified dispatcher is not the reader thread");
        }

        try {
            // Every call allocates a new RunParameters. Link exceptions pass through unchanged, a
            // dispatcher timeout becomes ELnkOpTimeoutException, and anything else is wrapped in
            // ELnkException.
            return this.runActionExecutor.invoke(reader, this.runAction, new RunParameters(timeout, completionChecker), 1);
        } catch (Exception e) {
            if (e instanceof ELnkException) {
                throw (ELnkException)e;
            } else if (e instanceof EEmxTimeoutException) {
                throw new ELnkOpTimeoutException();
            } else {
                throw new ELnkException(e);
            }
        }
    }
    
    @Override
    public final Object run(int timeout, ILnkContainerRunCompletionChecker completionChecker) throws ELnkOpTimeoutException, ELnkException {
        return run(getReader(), timeout, completionChecker);
    }    
}
