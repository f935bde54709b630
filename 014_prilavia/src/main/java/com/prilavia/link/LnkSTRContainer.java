package com.prilavia.link;

import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;

import java.util.UUID;

/**
 * {@link ILnkContainer} implementation that is compatible with
 * {@link ILnkSTRRootEndpoint} instances.
 * 
 * <p>
 * Each container is associated with an {@link IEmxDispatcher} reader that is
 * used for {@link ILnkPeerEndpoint peer endpoint} input processing. Starting
 * and stopping reads on a peer endpoint is carried out on the reader.
 */
public class LnkSTRContainer extends LnkContainer {

	/**
	 * Starts reads on the reader dispatcher. It holds the container monitor so that onStartRead
	 * bookkeeping and the root endpoint's startRead are not interleaved with a concurrent stop
	 * action.
	 */
	private final class StartReadAction implements IEmxAction<ILnkPeerEndpoint, Object> {

	    @Override
	    public final Object execute(IEmxDispatcher reader, ILnkPeerEndpoint pep) throws Exception {
	        synchronized (LnkSTRContainer.this) {
	            LnkSTRContainer.this.onStartRead(pep);
	            ((ILnkSTRRootEndpoint)pep.getRootEndpoint()).startRead(reader, 0);
	            return null;
	        }
	    }
	}

	/**
	 * Stops reads on the reader dispatcher. onStopRead always runs, but the root endpoint is told
	 * to stop only while the peer is still read-operational, so a second stop never reaches
	 * stopRead.
	 */
	private final class StopReadAction implements IEmxAction<ILnkPeerEndpoint, Object> {
	    
	    @Override
	    public Object execute(IEmxDispatcher reader, ILnkPeerEndpoint pep) throws Exception {
	        synchronized (LnkSTRContainer.this) {
	            LnkSTRContainer.this.onStopRead(pep);
	            if (pep.isReadOperational()) {
	                ((ILnkSTRRootEndpoint)pep.getRootEndpoint()).stopRead(0);
	            }
	            return null;
	        }
	    }
	}

    
    private final int flags;
    private final EmxActionExecutor<ILnkPeerEndpoint, Object> readActionExecutor;
    private final StartReadAction startReadAction;
    private final StopReadAction stopReadAction;
    /**
     * Volatile because setReader may publish the reader after construction while other threads
     * call startRead, stopRead or getCurrentReader.
     */
    protected volatile IEmxDispatcher reader;
    
	/**
	 * Instantiates a container.
	 * 
	 * @param oc
	 *            The object layer config object containing container config.
	 * @param name
	 *            Container name
	 *            
	 * @param reader 
	 *            The reader thread that will be used by all handled links.
     *
     * @param flags
     *            Container flags.
     *            
     * @throws ELnkAlreadyPresentException 
     *            If container with same name already present in root
     *            endpoint.            
	 */
	protected LnkSTRContainer(RootConfig.ObjectConfig oc, String name, IEmxDispatcher reader, int flags) throws ELnkAlreadyPresentException {
		super(oc, name);
		this.flags = flags;
        this.reader = reader;
		this.readActionExecutor = new EmxActionExecutor<ILnkPeerEndpoint, Object>();
		this.startReadAction = new StartReadAction();
        this.stopReadAction = new StopReadAction();
	}
    
    
    /**
     * Creates a temporary container with a randomly generated name.
     * 
     * @param oc
     *            The object layer config object containing container config.
     *            
     * @param reader
     *            The container reader dispatcher.
     *            
     * @return The container instance.
     */
    static public LnkSTRContainer createTemporary(RootConfig.ObjectConfig oc, IEmxDispatcher reader) {
        // Container names must be unique in the root endpoint. A name collision throws
        // ELnkAlreadyPresentException, so the loop draws new random UUIDs until construction
        // succeeds. It never exits any other way.
        for (;;) {
            final String tmpName = java.util.UUID.randomUUID().toString();
            try {
                // Anonymous subclass because the constructor is protected. Flags are always 0 for
                // temporary containers.
                return new LnkSTRContainer(oc, tmpName, reader, 0) {
                };
            } catch (ELnkAlreadyPresentException e) {
                // Continue to generate UUIDs until one is unique.
            }
        }
    }
    
    /**
	 * Sets the reader for the container. The reader cannot be changed once set.
	 * 
	 * @param reader 
	 *            The reader dispatcher.
	 * 
	 * @throws ELnkInvalidStateException if reader has already been set. 
     * @throws ELnkNotOwnerException when the current thread is not the owner of the specified reader.
	 */
	protected final void setReader(IEmxDispatcher reader) throws ELnkInvalidStateException, ELnkNotOwnerException {
        // The reader may be set only once, only to a non-null value, and only by the thread that
        // owns it. The owner check comes before the state check, so a non-owner gets
        // ELnkNotOwnerException even when a reader is already set.
        if (reader == null) {
            throw new IllegalArgumentException("reader cannot be null");
        } else if (reader.getOwner() != Thread.currentThread()) {
            throw new ELnkNotOwnerException();
        }
        if (this.reader != null) throw new ELnkInvalidStateException("set reader", "reader already set");
	    this.reader = reader;
	}
    
	/**
	 * @return The container's reader dispatcher.
	 */
	public final IEmxDispatcher getReader() {
	    return reader;
	}

	@Override
	public final boolean isCompatible(ILnkPeerEndpoint pep) {
		final ILnkRootEndpoint rep = pep.getRootEndpoint();
		return (rep instanceof ILnkSTRRootEndpoint);
	}
    
    @Override
	public final void startRead(final ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException, ELnkException {
        try {
            // The start action runs through the executor on the reader dispatcher, with argument
            // 1. Link exceptions are rethrown unchanged. Runtime exceptions propagate as they are,
            // and any other checked exception becomes an InternalError.
            this.readActionExecutor.invoke(reader, this.startReadAction, pep, 1);
        } catch (ELnkNotPresentException e) {
            throw e;
        } catch (ELnkReadOperationalException e) {
            throw e;     
        } catch (ELnkNotCompatibleException e) {
            throw e;  
        } catch (ELnkException e) {
            throw e;  
        } catch (Exception e)
        {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new InternalError("Unexpected exception [" + e.toString() + "]");
            }
        }
    }
    
    @Override
    public final IEmxDispatcher getCurrentReader() {
        // Returns the reader only when the caller is its owning thread, otherwise null. LnkSender
        // relies on this to choose between running the dispatcher itself and blocking with wait().
        // This dereferences reader, so it needs a reader to be set.
        return (Thread.currentThread() == reader.getOwner() ? reader : null);
    }
    
    @Override
    public final void stopRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException, ELnkException {
        try {
            // Mirrors startRead. The stop action runs on the reader, and only link exceptions pass
            // through as checked exceptions.
            this.readActionExecutor.invoke(this.reader, this.stopReadAction, pep, 1);
        } catch (ELnkNotPresentException e) {
            throw e;
        } catch (ELnkNotCompatibleException e) {
            throw e;  
        } catch (ELnkException e) {
            throw e;  
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new InternalError("Unexpected exception [" + e.toString() + "]");
            }
        }
    }
		
    @Override
    public String toString() {
        return "[" + super.toString() + " STR]";
    }
}
