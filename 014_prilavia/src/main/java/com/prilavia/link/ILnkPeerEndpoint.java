package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;

import java.util.Date;

/**
 * 	Peer endpoint interface. This interface is exposed to applications that wish to manage an endpoint
 * 	but do not want to be exposed to its specific type.
 *
 */
public interface ILnkPeerEndpoint extends ILnkEndpoint {

	
	/**
	 * 	Associates an arbitrary object with this endpoint.
	 * 	
	 * 	@param attachment
	 * 			the arbitrary object to attach.
	 */
	public void setAttachment(Object attachment);
	
	/**
	 * 	Returns the attached object.
	 * 	
	 * 	@return
	 * 			The attached object, or null if none was set.
	 */
	public Object getAttachment();
	
	/**
	 * 	Returns the textual name of the endpoint.
	 * 	
	 * 	@return
	 * 			the endpoint name
	 */
	public String getName();

	/**
	 * 	Returns the textual name of the endpoint that is internal to the link
	 * 	
	 * 	@return
	 * 			the link level endpoint name
	 */
	public String getNameInternal();

	/**
	 * 	Generic name of the peer endpoint type
	 * 	
	 * 	@return	
	 * 			the type of the endpoint
	 */
	public String getType();
	
	/**
	 * 	Returns this peer endpoints LTP
	 * 	
	 * 	@return
	 * 			this peer endpoint's LTP.
	 */
	public short getLtp();
	
	/**
	 * 	Returns the instant when this endpoint was instantiated.
	 * 	
	 * 	@return
	 * 			The date when the endpoint was created.
	 */
	public Date getWhenCreated();
	
	/**
	 * 	Returns the current state
	 * 	
	 * 	@return		
	 * 			The endpoint state
	 */
	public State getState();

	/**
	 * 	Returns the next sequence number to be sent on the endpoint.
	 *  	
	 * 	@return
	 * 			The next sequence number
	 */
	public long getNextSequenceNum();
	
	/**
	 * 	Returns the handler chain that is being employed in the dispatch to users.
	 * 
	 * 	@return
	 * 			the event handler chain	
	 */
	public EventHandlerChain getHandlerChain();
	
	/**
	 * 	Returns whether or not this endpoint is a group endpoint.
	 * 	
	 * 	@return		
	 * 			Whether or not this endpoint is a group endpoint
	 */
	public boolean isGroupEndpoint();
	
	/**
	 * 	Returns whether or not this endpoint is a root endpoint.
	 * 	
	 * 	@return		
	 * 			Whether or not this endpoint is a root endpoint
	 */
	public boolean isRootEndpoint();
	
	/**
	 * 	Returns the root endpoint of this endpoint chain.
	 * 	
	 * 	@return
	 * 			The root endpoint of this endpoint chain.
	 */
	public ILnkRootEndpoint getRootEndpoint();
	
	/**
	 * 	Whether or not the endpoint is read operational.
	 * 	      
	 * 	@return
	 * 			true if the endpoint is read operational
	 */
	public boolean isReadOperational();
	
	/**
	 * 	Returns the container that this endpoint is currently hosted by
	 * 	      
	 * 	@return
	 * 			The container hosting this endpoint (or null).
	 */
	public LnkContainer getContainer();
	
	/**
	 * 	Hosts the endpoint on the specified container.
	 * 
	 * 	@param container
	 * 			the container on which to host the current endpoint
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 * 	@throws ELnkPrivateException
	 * 			if the endpoint is private
	 * 
	 * 	@throws ELnkReadOperationalException
	 * 			if the endpoint is read operational
	 * 
	 * 	@throws ELnkNotCompatibleException
	 * 			if the endpoint and the container are not compatible
	 */
	public void setContainer(LnkContainer container) throws ELnkInvalidStateException, ELnkPrivateException, ELnkReadOperationalException, ELnkNotCompatibleException; 
	
	/**
	 * 	Returns the size of the internal out queue.
	 * 	
	 * 	@return
	 * 			The size of the link writer's outqueue
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 */
	public int getEnqueuedSize() throws ELnkInvalidStateException;

	/**
	 * 	Returns true if the supplied LTP has joined this endpoint
	 *  
	 *  @param ltp
	 *  		the ltp being checked
	 *  
	 *  @return
	 *  		true if the ltp was joined
	 */
	public boolean isJoined(short ltp);
	
	/**
	 * 	Associates an event handler with the specified LTP.
	 * 	  
	 * 	@param ltp
	 * 			the ltp being joined
	 * 
	 * 	@param eventHandler
	 * 			the handler being subscribed
	 *   
	 *	@throws ELnkMaxUsersReachedException
	 *			if the endpoint has already reached its maximum number of users 
	 *
	 *	@throws ELnkAlreadyJoinedException
	 *			if a handler is already subscribed for that LTP
	 */
	public void join(short ltp, ILnkEventHandler eventHandler) throws ELnkInvalidStateException, ELnkAlreadyJoinedException, ELnkMaxUsersReachedException;

	/**
	 * 	Unsubscribes the specified handler from the endpoint
	 * 
	 * 	@param ltp
	 * 			the ltp being unsubscribed
	 *  
	 *  @param flags
	 *  		A bitwise OR of flags {@link ILnkEndpoint#LVFLAG_ALLOW_FLUSH_PENDING}, {@link ILnkEndpoint#LVFLAG_SUPPRESS_IMPLICT_CLOSE}
	 *  
	 * 	@throws ELnkNotJoinedException
	 * 			if a handler is not subscribed for that LTP
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 * 	@throws ELnkOpFailedException
	 *  		If the operation failed
	 * 
	 * 	@throws ELnkFlushInProgressException
	 * 			if a flush is in progress and the ALLOW_FLUSH_PENDING flag was not supplied
	 */
	public void leave(short ltp, int flags) throws ELnkInvalidStateException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException;
	
	/**
	 * 	Enqueues a message on the endpoint.
	 * 
	 * 	@param ltp
	 * 			The ltp on which the enque is being applied
	 * 
	 * 	@param message
	 * 			the message to enqueue 
	 * 
	 * 	@param flushContext
	 * 			the context to keep flush state based on the type of flush being sought
	 * 
	 * 	@param ioFlags
	 * 			The IO flags
	 * 
	 * 	@return
	 * 			true if the message was enqueued, false otherwise
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 *	@throws ELnkNotOwnerException
	 *			if the calling thread is not the owner of the dispatcher on which the link
	 *			was created. This is only thrown when using ILnkEndpoint#IOFLAG_IMMEDIATE_DISPATCH
	 *			
	 * 	@throws ELnkNotJoinedException
	 * 			if a handler is not subscribed for that LTP
	 * 
	 * 	@throws ELnkFlushInProgressException
	 * 			if an asynchronous flush was in progress
	 * 
	 * 	@throws ELnkOpFailedException
	 * 			if the packet could not be enqueued given the flags specified
	 */
	public boolean enque(short ltp, PktPacket message, FlushContext flushContext, int ioFlags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException;

	/**
	 * 	Flushes the available data on the endpoint (if any).
	 *  
	 * 	@param ltp
	 * 			the ltp whose data is to be flushed.
	 * 
	 * 	@param flushContext
	 * 			the context to keep flush state based on the type of flush being sought
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 *	@throws ELnkNotOwnerException
	 *			if the calling thread is not the owner of the dispatcher on which the link
	 *			was created.
	 *	
	 * 	@throws ELnkNotJoinedException
	 * 			if a handler is not subscribed for that LTP
	 * 
	 * 	@throws ELnkFlushInProgressException
	 * 			if an asynchronous flush was in progress
	 * 
	 * 	@throws ELnkOpFailedException
	 * 			if the flush failed
	 */
	public void flush(short ltp, FlushContext flushContext) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException;

	/**
	 * 	Forcibly fails the link.
	 * 
	 * 	@param cause
	 * 			the cause of link failure
	 * 
	 * 	@throws ELnkInvalidStateException
	 * 			if the endpoint is in an invalid state to perform this operation
	 * 
	 * 	@throws ELnkOpFailedException
	 *  		If the operation failed
	 */
	public void fail(Exception cause) throws ELnkInvalidStateException, ELnkOpFailedException;

	/**
	 * 	Closes the link for the specified LTP.
	 * 
	 * 	@param ltp
	 * 			the ltp for which the close is requested.
	 * 
	 * 	@throws ELnkOpFailedException
	 *  		If the operation failed
	 */
	public void close(short ltp) throws ELnkOpFailedException;

	/**
	 *  Flush context
	 */
	public static abstract class FlushContext {
		
		/**
		 * Flush mode enumeration
		 */
		public static enum FlushMode {
			
			/**
			 * Synchronous blocking flush mode
			 */
			SYNC_BLOCKING,
				
			/**
			 * Synchronous non-blocking flush mode
			 */
			SYNC_NON_BLOCKING,
			
			/**
			 * Asynchronous flush mode
			 */
			ASYNC;
		}
		
		/**
		 * Constructs a flush context with the given flush mode.
		 * 
		 * @param flushMode
		 * 			The flush mode that will be used
		 */
		FlushContext(FlushMode flushMode) {
			// The mode is fixed at construction; switching mode needs a new context.
			this.flushMode = flushMode;
		}
		
		/**
		 * This method must reset internal state for reuse.
		 */
		public abstract void reset();

		/**
		 * The flush mode that will be used, chosen at flush context creation time.
		 */
		public final FlushMode flushMode;
		
		/**
		 * Associates an arbitrary object with this context.
		 * 
		 * @param attachment
		 * 			the arbitrary object to attach.
		 * @return
		 * 			itself
		 */
		public final FlushContext setAttachment(Object attachment) {
			// Returns this, so the call can be chained at creation.
			this.attachment = attachment;
			return this;
		}
		
		/**
		 * Returns the arbitrary object, if any, set via the call to the setAttachment method. 
		 * 
		 * @return 
		 * 			The attached object, or null if none was set.
		 */
		public final Object getAttachment() {
			return this.attachment;
		}
		
		@Override
		public String toString() {
			return "flushMode=" + this.flushMode;
		}
		
		private Object attachment;
	}

	/**
	 * Synchronous blocking flush context implementation.
	 */
	public final static class SynchronousBlockingFlushContext extends FlushContext {
		
		/**
		 * Flag to indicate when a flush was complete
		 */
		public boolean complete;	
		
		/**
		 * Constructs a new blocking flush context
		 */
		public SynchronousBlockingFlushContext() {
			// Each subclass pins exactly one FlushMode, so the mode always matches the context's
			// fields.
			super(FlushMode.SYNC_BLOCKING);
		}

		@Override
		public final void reset() {
			// Clears the flag so the context can be reused for the next flush.
			this.complete = false;
		}

		@Override
		public final String toString() {
			return "[" + super.toString() + " complete=" + this.complete + "]";
		}
	}

	/**
	 * Synchronous non-blocking flush context implementation.
	 */
	public final static class SynchronousNonBlockingFlushContext extends FlushContext {
		
		/**
		 * Flag to indicate when a flush was complete
		 */
		public boolean complete;	
		
		/**
		 * Constructs a new nonblocking flush context
		 */
		public SynchronousNonBlockingFlushContext() {
			super(FlushMode.SYNC_NON_BLOCKING);
		}
		
		@Override
		public final void reset() {
			this.complete = false;
		}
		
		@Override
		public final String toString() {
			return "[" + super.toString() + " complete=" + this.complete + "]";
		}
	}

	/**
	 * Asynchronous flush context implementation.
	 */
	public final static class AsynchronousFlushContext extends FlushContext {
		
		/**
		 * Constructs a new asynchronous context.
		 * 
		 * @param dispatcher
		 * 		The dispatcher to be used when callbacks are to be scheduled
		 */
		public AsynchronousFlushContext(IEmxDispatcher dispatcher) {
			// The dispatcher is volatile because flush completion may read it on another thread.
			super(FlushMode.ASYNC);
			this.dispatcher = dispatcher;
		}

		/**
		 * Sets the dispatcher for this context.
		 * 
		 * @param dispatcher
		 * 			the dispatcher to set
		 */
		public final void setDispatcher(IEmxDispatcher dispatcher) {
			// Lets a pooled context be retargeted to another dispatcher between flushes.
			this.dispatcher = dispatcher;
		}

		/**
		 * The dispatcher to be used when callbacks are to be scheduled.
		 */
		public volatile IEmxDispatcher dispatcher;

		/**
		 * Flag indicating when a flush is in progress
		 */
		public volatile boolean inProgress;
		
		/**
		 * Flag indicating when a flush completed synchronously
		 */
		public volatile boolean syncComplete;
		
		/**
		 * The flush status; null if the flush was a success
		 */
		public volatile Exception status;	
		
		@Override
		public final void reset() {
			// Clears all three fields, including status, so a reused context never reports a stale
			// result.
			this.inProgress = false;
			this.syncComplete = false;
			this.status = null;
		}
		
		@Override
		public final String toString() {
			// A null status is printed as "ok", matching the rule that null means success.
			return "[" + super.toString() + 
					" inProgress=" + this.inProgress + 
					", syncComplete=" + this.syncComplete + 
					", status=" + (this.status == null ? "ok" : this.status.toString()) + "]";
		}
	}

	/**
	 * State enumeration
	 */
	enum State {
		/**
		 * Connected and operational
		 */
		CONNECTED,
	
		/**
		 * Failed 
		 */
		FAILED,
	
		/**
		 * A close is in progress 
		 */
		CLOSING,
		
		/**
		 * The endpoint has been closed.
		 */
		CLOSED;
	}
	
	/**
	 * 	Event handler chain interface. 
	 */
	interface EventHandlerChain {

		/**
		 * 	Returns the chain entry for the supplied event handler.
		 * 
		 * 	@param origin
		 * 			the originator event handler.
		 * 
		 * 	@return
		 * 			the chain entry for the supplied handler
		 * 
		 * 	@throws ELnkNotJoinedException
		 * 			if the origin does not exist in the user list
		 */
		public Object get(ILnkEventHandler origin) throws ELnkNotJoinedException;

		/**
		 * 	Pushes the supplied handler in the chain.
		 * 
		 * 	@param handler
		 * 			the event handler to be pushed
		 * 
		 * 	@throws ELnkNotJoinedException
		 * 			if the origin does not exist in the user list
		 */
		public void push(Object handler) throws ELnkNotJoinedException;
		
		/**
		 * 	Returns the next handler in the chain for the supplied handler.
		 * 
		 * 	@param handler
		 * 			the handler whose delegate is to be returned
		 * 
		 * 	@return
		 * 			the delegate or null if there was none
		 * 
		 * 	@throws ELnkNotJoinedException
		 * 			if the supplied handler does not appear in the chain
		 */
		public ILnkEventHandler next(Object handler) throws ELnkNotJoinedException;
		
		/**
		 * 	Pops the supplied handler out of the chain.
		 * 
		 * 	@throws ELnkNotJoinedException
		 * 			if the supplied handler does not correspond to the last one in the chain
		 */
		public void pop(Object event) throws ELnkNotJoinedException;

		/**
		 * 	Returns the number of entries in the chain
		 * 	
		 * 	@return
		 * 			the number of entries in the chain.
		 */
		public int count();
	}

}
