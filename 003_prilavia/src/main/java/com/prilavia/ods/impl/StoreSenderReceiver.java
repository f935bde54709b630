package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;

/**
 * This is the base for the inter-cluster replication sender and receiver. It owns one bus binding
 * with a single guaranteed channel named after the store, and it manages the open and close
 * lifecycle against concurrent event dispatch.
 */
abstract class StoreSenderReceiver extends StorePacketPersisterBase implements IEventHandler
{
    /**
     * State enum
     */	
	protected enum State
	{		
		/**
		 * Open, Opening and Failed all count as open in isOpen(). A null state means open() has
		 * not been called yet.
		 */
		Open, 			// success
		Opening,		// opening
		Failed,			// failure
		Closing,		// closing
		Closed			// completed
	}

	/**
	 * Replicator error handler
	 */
	public interface ErrorHandler
	{
		/**
		 * Invoked upon replicator failure
		 * @param ex 
		 */
		public void onError(Exception ex);
	}
	
	/**
	 * Close context
	 */
	private class CloseContext
	{
		/**
		 * When true, close() found an event being dispatched, so the dispatching thread runs
		 * closeCore when it finishes.
		 */
		boolean closeByEventHandler;
		boolean preserveChannelJoins;
		
		/**
		 * @param closeByEventHandler 
		 * @param preserveChannelJoins 
		 */
		final void set(boolean closeByEventHandler, boolean preserveChannelJoins)
		{
			this.closeByEventHandler = closeByEventHandler;
			this.preserveChannelJoins = preserveChannelJoins;
		}		
	}
	
	/**
	 * Close context.
	 */
	private final CloseContext closeContext = new CloseContext();

	/**
	 * Error handler.
	 */
	private volatile ErrorHandler errorHandler;
	
	/**
	 * Store's name
	 */
	final protected String storeName; 
	
	/**
	 * Replicator descriptor
	 */
	final protected StoreInterClusterReplicatorDescriptor descriptor;

	/**
	 * Bus descriptor
	 */
	final protected MessageBusDescriptor busDescriptor;

	/**
	 * Channel name
	 */
	final protected String channelName;
	
	/**
	 * <code>MessageBusBinding</code>
	 */
	protected MessageBusBinding binding;

	/**
	 * <code>MessageChannel</code>
	 */
	protected MessageChannel channel;
	
	/**
	 * Id of the thread currently dispatching an event, 0 if none
	 */
	private volatile long eventHandlingThread;
	
    /**
     * The current state
     */
	protected volatile State state;

    /**
     * Creates the replicator and its bus descriptor.
     * @param idSuffix 
	 * @param storeName 
	 * @param descriptor replicator descriptor
     * @throws OdsException 
     */
	protected StoreSenderReceiver(String idSuffix, String storeName, StoreInterClusterReplicatorDescriptor descriptor) throws OdsException
	{
		// The persister base gets the descriptor properties, so "shared" set by StoreSender.create
		// is already in place here.
		super(idSuffix, descriptor.getProperties());

		this.storeName = storeName;
		this.descriptor = descriptor;
		
		if(tracer.debug)
			tracer.log(this.tracePrefix() + "Creating ICR replicator (name='" + descriptor.getName() + ", store='" + storeName+ "', role=" + descriptor.getRole() + "')...", Tracer.Level.DEBUG);
		
		try
		{
			// Construct bus descriptor
			this.busDescriptor = MessageBusDescriptor.create("icr-" + storeName);

			// Create the channel 
			MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create(this.channelName = "$XICR$/" + storeName, this.busDescriptor);
			channelDescriptor.setChannelQos(MessageChannel.Qos.Guaranteed);
			// The channel id is fixed at 1, because each bus carries only this one channel.
			channelDescriptor.setChannelId((short)1);

			// Add it to the bus    
			this.busDescriptor.addChannel(channelDescriptor);
			
			// Set the provider config/URL
			this.busDescriptor.setProviderConfig(descriptor.getUrl());			
		}
		catch (SmaException se)
		{
			// If any step of building the descriptor fails, the object is not constructed.
			throw new OdsException(se);
		}
	}

	/**
	 * Cleans up
	 */
	private final void closeCore(boolean preserveChannelJoins) 
	{
		// The finally block sets Closed even if stopping the persister throws.
		try
		{
			// Stop persister thread
			super.stop();
			
			if (this.binding != null)
			{
				// Stop the binding
				try
				{
					// The argument is 1 to keep channel joins and 0 to drop them.
					this.binding.close(preserveChannelJoins ? 1 : 0);
				}
				catch (Exception exception)
				{
					tracer.log(this.tracePrefix() + "Failed to close binding [" + exception.toString() + "].", Tracer.Level.WARNING);
				}
				finally
				{
					// The binding is cleared even when close fails, so a second closeCore does not
					// try to close it again.
					this.binding = null;
				}
			}
		}
		finally
		{
			this.state = State.Closed;
		}
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name.
	 */
	final String getName()
	{
		return this.descriptor.getName();
	}

	/**
	 * Gets the descriptor.
	 *
	 * @return the descriptor.
	 */
	final StoreInterClusterReplicatorDescriptor getDescriptor()
	{
		return this.descriptor;
	}
	
	/**
	 * @param errorHandler
	 */
	final void setErrorHandler(ErrorHandler errorHandler)
	{
		this.errorHandler = errorHandler;
	}

	/**
	 * @return the error handler
	 */
	final ErrorHandler getErrorHandler()
	{
		return this.errorHandler;
	}
	

	/**
	 * Opens the replicator
	 * @throws Exception 
	 */
	final void open() throws Exception 
	{
		// Ensure not yet opened
		if(this.state != null)
			throw new IllegalStateException("already open");
		// Opening is set before the binding exists, so onEvent accepts events that arrive while
		// the binding is starting up.
		this.state = State.Opening;
		
		if(tracer.debug)
			tracer.log(this.tracePrefix() + "Opening (url=" + this.descriptor.getUrl() + ")...", Tracer.Level.DEBUG);
		
		try
		{
			// Create the broker/client
			this.binding = MessageBusBindingFactory.getInstance().createBinding(this.descriptor.getName() + "-" + this.descriptor.getRole().toString(), this.busDescriptor, this);
	
			// get the channel
			this.channel = this.binding.getMessageChannel(this.channelName);
			
			// Join for non-senders only
			if (this.descriptor.getRole() != IStoreBinding.InterClusterReplicationRole.Sender)
			{
				if(tracer.debug)
					tracer.log(this.tracePrefix() + "Joining channel '" + this.channelName + "'...", Tracer.Level.DEBUG);				
				// Senders never join, so inbound messages reach only the receiver role.
				this.channel.join(0);
			}
			else
			{
				if(tracer.debug)
					tracer.log(this.tracePrefix() + "Not joining channel since ICR sender.", Tracer.Level.DEBUG);				
			}
			
			// The binding is started only after the channel is obtained and joined, so the first
			// delivered events find the channel ready.
			this.binding.start();			
			this.state = State.Open;
		}
		catch (Exception exception)
		{
			tracer.log(this.tracePrefix() + "Failed to open binding [" + exception.toString() + "].", Tracer.Level.SEVERE);
			// If the open fails, the state stays Opening and is never reset, so a later open()
			// throws "already open".
			throw new OdsException(exception);
		}
	}
	
	/**
	 * Reports whether the object is open or not.
	 * 
	 * @return Returns true if the object is open.
	 */
	final boolean isOpen()
	{
		// Failed counts as open so that close() still releases the binding after a failure.
		return this.state == State.Open 
				|| this.state == State.Opening
				|| this.state == State.Failed;		
	}
	
	/**
	 * Closes the replicator
	 */
	final void close(boolean preserveChannelJoins)
	{
		// close?
		if (this.state == null
				|| this.state == State.Opening
				|| this.state == State.Open 
				|| this.state == State.Failed)
		{
			// update preliminary state
			this.state = State.Closing;
			
			// close depending on whether or not we're processing events
			if (this.eventHandlingThread != 0L)
			{
				// The unsynchronized check is a fast path. The check is repeated under the lock,
				// because the finally block in onEvent clears the thread id under the same lock,
				// so one of the two paths is sure to run closeCore.
				synchronized (this)
				{
					if (this.eventHandlingThread != 0L)
					{
						// defer until its done processing an event
						this.closeContext.set(true, preserveChannelJoins);
					}
					else
					{
						// close now
						this.closeContext.set(false, preserveChannelJoins); 
					}
				}
			}
			else
			{
				// close now
				this.closeContext.set(false, preserveChannelJoins); 
			}
			
			// if need to close now
			if (!this.closeContext.closeByEventHandler)
			{
				// This runs on the caller's thread when no event is in progress.
				this.closeCore(this.closeContext.preserveChannelJoins);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.impl.StorePacketPersisterBase#doFail(java.lang.Exception)
	 */
	@Override
	protected final void doFail(Exception cause)
	{
		// update state
		this.state = State.Failed;

		// notify
		this.onFailure(cause);

		// notify registered error handler
		ErrorHandler errorHandler = this.errorHandler;
		// The handler is read once into a local, so a concurrent setErrorHandler(null) cannot
		// cause a null call between the check and the invoke.
		if (errorHandler != null)
			errorHandler.onError(cause);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.impl.StorePacketPersisterBase#tracePrefix()
	 */
	@Override
	final protected String tracePrefix()
	{
		// The null check on descriptor covers calls made from the superclass constructor before
		// descriptor is assigned.
		return this.descriptor != null 
			    ? (this.descriptor.getRole() == IStoreBinding.InterClusterReplicationRole.Sender 
			    		? "[StoreSender->'" + this.getName() + "'] "
			            : "[StoreReceiver->'" + this.getName() + "'] ")
			    : "[StoreSenderReceiver->'?'] ";
	}	

	/**
	 * On message event
	 */
	protected abstract void onMessageEvent(MessageEvent message);	
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
	 */
	@Override
	public final void onEvent(Event event)
	{
		// The thread id is recorded so that close() can defer its cleanup instead of closing the
		// binding while this event is still being handled.
		this.eventHandlingThread = Thread.currentThread().getId();
		
		try
		{
			// check state
			if ((this.state == State.Open || this.state == State.Opening))
			{
				// process
				switch (event.getType())
				{
				case 102: // binding failed
					// A binding failure moves the state to Failed, so later events are ignored
					// apart from the message warning.
					this.doFail(((MessageBusBindingFailedEvent) event).getCause());
					break;
	
				case 105: // message
					// Process
					this.onMessageEvent((MessageEvent) event);
					break;
	
				default:
					break;
				}
			}
			else
			{
				switch (event.getType())
				{							
				case 105: // message
					tracer.log("Received ICR Message while in " + this.state, Tracer.Level.WARNING);
					// Messages that arrive when the state is not open are acquired and not
					// processed.
					event.acquire();
					break;
				}				
			}			
		}
		finally
		{
			synchronized (this)
			{
				// The id is cleared and the deferred close is run under the lock that close() uses
				// to decide whether to defer.
				this.eventHandlingThread = 0L;
				if (this.closeContext.closeByEventHandler)
				{
					// If a close was deferred, it runs here on the dispatching thread once the
					// event is done.
					this.closeCore(this.closeContext.preserveChannelJoins);
				}				
			}
		}
	}
}
