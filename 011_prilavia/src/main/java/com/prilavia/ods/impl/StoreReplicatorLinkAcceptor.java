/*
 * Runs a network link acceptor on its own dispatcher thread and passes each accepted link to the
 * store replicator. open starts a daemon thread that takes ownership of the dispatcher and runs
 * its loop, waits until that thread signals it has started, and then runs a start action on the
 * dispatcher. close runs a stop action, joins the thread and closes the dispatcher. State moves
 * from Init to Open or OpenFailed and then to Closed; open is allowed only from Init, while close
 * may be called any number of times but does its work once.
 */
package com.prilavia.ods.impl;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkContinuousAcceptor;
import com.prilavia.link.LnkEvents;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.util.concurrent.atomic.AtomicInteger;

final class StoreReplicatorLinkAcceptor extends OdsObject {

	/**
	 * Lifecycle of the acceptor; open and close read and write it under the instance lock.
	 */
	private enum State { Init, OpenFailed, Open, Closed };
	
	/**
	 * Receives acceptor events on the dispatcher thread; only the continuous-accept-complete event
	 * is expected.
	 */
	private final class EventHandler implements ILnkEventHandler {
		EventHandler() {
		}
		
		@Override
		public final void onEvent(final IEmxDispatcher dispatcher, final ILnkEndpoint ep, int type, Object data) {
			switch(type) {
				// continuous accept complete
				case 4: {
					final LnkEvents.ContinuousAcceptCompleteEventData eventData = (LnkEvents.ContinuousAcceptCompleteEventData) data;
					// A successful accept carries the new endpoint; if the replicator rejects it
					// by throwing, the link is closed so it is not left open unowned.
					if(eventData.status) {
						// Handle new connection
						try {
							replicator.handleLinkAccept(eventData.pep);
						} catch(final Exception e) {
							tracer.log(
								replicator.getTracePrefix()+"Failed to process newly accepted link [" + e.toString() + "]. " +
								"Closing link...", 
								Level.SEVERE
							);
							
							try {
								eventData.pep.close((short)-1);
							} catch(final Exception e1) {
								// A failed close is only logged, so the handler still returns
								// normally to the dispatcher.
								tracer.log(
									replicator.getTracePrefix()+"Failed to close link after accept processing failure [" + e1.toString() + "].", 
									Level.WARNING
								);
							}	
						}
					} else {
						// Cancellation is the normal result of StopAction stopping the acceptor,
						// so it is logged at debug level only; any other failure is severe.
						if(eventData.e instanceof ELnkOpCancelledException) {
							if(tracer.debug) {
								tracer.log(replicator.getTracePrefix()+"Link acceptor stopped successfully.", Level.DEBUG);
							}			
						} else {
							tracer.log(
								replicator.getTracePrefix()+"Link acceptor has failed [" + eventData.e.toString() + "].", Level.SEVERE
							);							
						}
					}
					return;
				}
				// Any other event type is treated as a programming error, thrown on the dispatcher
				// thread.
				default: {
					throw new InternalError(				
						"Received invalid event type [type=" + type + "]."
					);			
				}
			}
		}	
	}
	
	/**
	 * Thread that owns and runs the dispatcher, and also acts as its completion checker so the
	 * loop can end when stopped.
	 */
	private final class AcceptorThread extends Thread implements IEmxDispatcherRunCompletionChecker {
		
		final ThreadStartCoordinator coordinator;
		/**
		 * Set by StopAction through shutdown; isDone reports it to the dispatcher loop.
		 */
		private boolean stopped;
		
		AcceptorThread(final ThreadStartCoordinator coordinator) {
			this.coordinator = coordinator;
			// Named after the dispatcher, which carries the unique instance number.
			this.setName(StoreReplicatorLinkAcceptor.this.dispatcher.getName());
			// Daemon, so a thread that is never stopped does not keep the JVM alive.
			this.setDaemon(true);
		}

		private final void shutdown() {
			stopped = true;
		}
		
		@Override
		public final void run() {
			UtlThread.setDefaultCPUAffinityMask();
						
			try {
				// Ownership is taken before signalling start, so open invokes the start action
				// only once the dispatcher has its owner.
				StoreReplicatorLinkAcceptor.this.dispatcher.setOwner();
				synchronized (coordinator) {
					// isStarted is set before notify, so open's wait loop also sees the start if
					// it only begins waiting after the notify.
					coordinator.isStarted = true;
					coordinator.notify();
				}
				// Runs the dispatcher loop, passing this thread as completion checker; the loop
				// can finish once isDone returns true.
				StoreReplicatorLinkAcceptor.this.dispatcher.run(
					-1,
					AcceptorThread.this // completion checker 
				);	
				
				if(tracer.debug) {
					StoreReplicatorLinkAcceptor.this.tracer.log(
						StoreReplicatorLinkAcceptor.this.replicator.getTracePrefix()+"Acceptor thread done.", Level.DEBUG
					);		
				}				
			} catch (final Throwable e) {
				// Any fault, including errors, is logged here and the thread then ends.
				StoreReplicatorLinkAcceptor.this.tracer.log(
					"Unhandled fault during thread execution [" + e.toString() + "]", 
					Level.SEVERE
				);	
				e.printStackTrace();
			}			
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.emx.IEmxDispatcherRunCompletionChecker#isDone()
		 */
		@Override
		public final boolean isDone() {
			return stopped;
		}

		/*
		 * (non-Javadoc)
		 * @see com.prilavia.emx.IEmxDispatcherRunCompletionChecker#getCompletion()
		 */
		@Override
		public final Object getCompletion() throws Exception {
			// The run has no result to report.
			return null;
		}
	}
	
	/**
	 * Monitor and flag for the start handshake between open and the acceptor thread.
	 */
	private final class ThreadStartCoordinator {
		boolean isStarted = false;
	}
	
	private final class StartAction implements IEmxAction<Object, Object> {	
		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object request) throws Exception {
			if(tracer.debug) {
				tracer.log(
					replicator.getTracePrefix()+"Starting link acceptor...", Level.DEBUG
				);
			}
			// The acceptor is started on the dispatcher passed in, so its accept events arrive on
			// that dispatcher.
			acceptor.start(dispatcher);
			return null;
		}
	}
	
	private final class StopAction implements IEmxAction<Object, Object> {	
		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object request) throws Exception {
			if(tracer.debug) {
				tracer.log(
					replicator.getTracePrefix()+"Stopping link acceptor...", Level.DEBUG
				);
			}
			// The acceptor is stopped only if it is running, but the owning thread is told to shut
			// down in both cases, so the dispatcher loop still ends.
			if(acceptor.getState() == LnkContinuousAcceptor.State.STARTED) {
				acceptor.stop();
			} else {
				if(tracer.debug) {
					tracer.log(
						replicator.getTracePrefix()+"...already stopped.", Level.DEBUG
					);				
				}
			}
			((AcceptorThread)dispatcher.getOwner()).shutdown();
			return null;
		}
	}
	
	/**
	 * Shared by all instances so each dispatcher name is unique, for example
	 * X-ODS-StoreLinkAcceptor-1 for the first.
	 */
	private static AtomicInteger instanceCounter = new AtomicInteger(0);
	private final StoreReplicator replicator;	
	private final LnkContinuousAcceptor acceptor;
	private final IEmxDispatcher dispatcher;
	private final AcceptorThread acceptorThread;
	private final EmxActionExecutor<Object, Object> actionExecutor;
	private final StartAction startAction;
	private final StopAction stopAction;
	/**
	 * Volatile so reads outside the lock see the latest lifecycle state.
	 */
	private volatile State state;
	
	StoreReplicatorLinkAcceptor(
		final StoreReplicator replicator,
		final UtlAddressDescriptor acceptorAddr
	) throws OdsException {
		super(null);
		this.replicator = replicator;
		
		try {
			this.dispatcher = EmxFactory.getInstance().createDispatcher( 
				EmxFactory.EmxImpl.DEFAULT,
				"X-ODS-StoreLinkAcceptor-" + instanceCounter.incrementAndGet(),
				IEmxDispatcher.Params.create(false, true) 
			);
		} catch (EEmxException e) {
			// A dispatcher creation failure is rethrown as OdsException, and no thread has been
			// created yet.
			throw new OdsException("Failed to create link acceptor dispatcher ["+e.toString()+"]");
		}
		// Created here but not started until StartAction runs on the dispatcher.
		this.acceptor = LnkContinuousAcceptor.create(
			null,
			acceptorAddr,
			new EventHandler()
		);
				
		// The thread is created but not started; the constructor leaves no thread running.
		this.acceptorThread = new AcceptorThread(new ThreadStartCoordinator());	
		this.actionExecutor = new EmxActionExecutor<Object, Object>();
		this.startAction = new StartAction();
		this.stopAction = new StopAction();
		
		this.state = State.Init;
		
		if(tracer.debug) {
			tracer.log(
				replicator.getTracePrefix()+"Created link acceptor '" + acceptorThread.getName() + "' using '"  +acceptorAddr.toString()+"'...", Level.DEBUG
			);
		}		
	}
	
	/**
	 * Builds, but does not throw, an exception naming the current state for a call that state does
	 * not allow.
	 */
	private final IllegalStateException prepareStateValidationErrorException() {
		switch(state) {
			case Init: {
				return new IllegalStateException("acceptor has not been opened");
			}
			case OpenFailed: {
				return new IllegalStateException("acceptor was opened but it failed");
			}
			case Open: {
				return new IllegalStateException("acceptor is open");
			}
			case Closed: {
				return new IllegalStateException("acceptor is closed");
			}
			default: {
				throw new InternalError("Unknown state!!");
			}
		}
	}
	
	final void open() throws OdsException {
		synchronized(this) {
			// Only an Init acceptor can be opened, so a second open or an open after close throws.
			if(state != State.Init) {
				throw this.prepareStateValidationErrorException();
			}
			
			this.acceptorThread.start();
			
			// Wait for thread to start
			synchronized (this.acceptorThread.coordinator) {
				// The loop guards against spurious wakeups; interrupts are swallowed and waiting
				// continues.
				while(!this.acceptorThread.coordinator.isStarted) {
					try {
						this.acceptorThread.coordinator.wait();
					} catch (InterruptedException e) {
					}
				}
			}
			
			try {
				// The start action runs on the dispatcher thread; any exception from it leads to
				// the cleanup below.
				this.actionExecutor.invoke(
					this.dispatcher, 
					this.startAction,
					null,
					1
				);
				state = State.Open;
			} catch (Exception e) {
				// Stop the thread that was started				
				try {
					// The stop action ends the dispatcher loop and the thread is joined; if this
					// fails the thread may still be alive, which close checks.
					this.actionExecutor.invoke(
						this.dispatcher, 
						this.stopAction,
						null,
						1
					);
					for(;;) {
						try {
							this.acceptorThread.join();
							break;
						} catch(InterruptedException ie) {
						}
					}
				} catch (Exception e1) {
					this.tracer.log(
						this.replicator.getTracePrefix()+"Error while stopping acceptor thread after failed acceptor start[" + e1.toString() + "].", 
						Level.WARNING
					);				
				}
			
				// OpenFailed is recorded before throwing, so a later close knows whether a thread
				// is still running.
				state = State.OpenFailed;
				throw new OdsException("Failed to start acceptor ["+e.toString()+"]");
			}			
		}
	}
	
	final void close() {
		synchronized(this) {
			if(tracer.debug) {
				tracer.log(
					replicator.getTracePrefix()+"Closing link acceptor...", Level.DEBUG
				);
			}
			
			// A repeated close only logs and changes nothing.
			if(state != State.Closed) {
				try {
					
					// Only an open acceptor, or a failed one whose thread is still alive, has a
					// running thread to stop and join; otherwise only the dispatcher is closed.
					if(state == State.Open || (state == State.OpenFailed && this.acceptorThread.isAlive())) {
						if(tracer.debug) {
							this.tracer.log(
								this.replicator.getTracePrefix()+"Shutting down the acceptor thread...", Level.DEBUG
							);
						}
						
						try {
							this.actionExecutor.invoke(
								this.dispatcher, 
								this.stopAction,
								null,
								1
							);
							
							// The join is retried until it completes, so an interrupt cannot leave
							// the thread running after close.
							for(;;) {
								try {
									this.acceptorThread.join();
									break;
								} catch(InterruptedException e) {					
								}
							}
						} catch (Exception e) {
							this.tracer.log(
								this.replicator.getTracePrefix()+"Failed to stop the acceptor [" + e.toString() + "].", 
								Level.WARNING
							);
						}
					}
					
					if(this.tracer.debug) {
						this.tracer.log(
							this.replicator.getTracePrefix()+"Closing acceptor dispatcher...", 
							Level.DEBUG
						);					
					}
					try {
						// The caller takes ownership after the acceptor thread was joined, or when
						// none was started, because the closing is done on this thread.
						this.dispatcher.setOwner();
						this.dispatcher.close(false);
					} catch (Exception e) {
						this.tracer.log(
							this.replicator.getTracePrefix()+"Failed to close acceptor dispatcher [" + e.toString() + "].", 
							Level.WARNING
						);					
					}
				} finally {				
					// Set in finally, so the acceptor counts as closed even if a step above
					// throws.
					state = State.Closed;
				}
			} else {				
				if(tracer.debug) {
					tracer.log(
						replicator.getTracePrefix()+"Already closed.", Level.DEBUG
					);
				}
			}
		}
	}

}
