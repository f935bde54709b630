/*
 * Reads many links from a single non-blocking dispatcher that runs on the reader thread. The base
 * class run() calls doRunPrepare to set up dispatcher ownership, then doRun, which drives the
 * dispatcher until isDone reports that stopped is set. addLink passes each link to that thread
 * through the action executor. There, LinkAddAction makes this reader the handler of the link's
 * read-ready event. Each event then reaches onEvent, which reads through readAndDispatch and
 * reports data, closure or failure to the callback. stop sets stopped and calls doUnblock so that
 * the running dispatcher reaches its completion check.
 */
package com.prilavia.emx;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

/**
 * @ha.category internal
 */
public final class EmxNwLnkNonBlockingReader extends EmxNwLnkReader implements IEmxDispatcherRunCompletionChecker, IEmxEventHandler {
	/**
	 * @ha.category internal
	 */
	private final class ReaderUnblockAction implements IEmxAction<Object, Object> {

		/**
		 * Does nothing itself; doUnblock invokes it through the dispatcher only so that a stopped
		 * reader gets past its wait.
		 */
		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object objectValue) throws Exception {
			return null;
		}
	}

	/**
	 * @ha.category internal
	 */
	private final class LinkAddAction implements IEmxAction<Object, Object> {
		@Override
		public final Object execute(IEmxDispatcher dispatcher, Object link) throws Exception {
			final IEmxNwReadReadyEvent readReadyEvent = ((EmxNwLnk)link).getReadReadyEvent();
			readReadyEvent.setHandler(EmxNwLnkNonBlockingReader.this);
			dispatcher.schedNwReadReadyEv(readReadyEvent);
			return null;
		}
	}

	private final IEmxDispatcher dispatcher;
	private final EmxActionExecutor<Object, Object> actionExecutor;
	private final LinkAddAction linkAddAction;
	private final ReaderUnblockAction readerUnblockAction;

	private EmxNwLnkNonBlockingReader(Callback cb) throws EEmxException {
		super(cb);
		// No event timestamps, and the dispatcher is threaded.
		this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.NIO, null, IEmxDispatcher.Params.create(false, true));
		this.actionExecutor = new EmxActionExecutor<Object, Object>();
		this.linkAddAction = new LinkAddAction();
		this.readerUnblockAction = new ReaderUnblockAction();
	}

	/**
	 * Creates a non-blocking reader.
	 * @param cb
	 * 			the callback for receiving the link events.
	 * 
	 * @return a newly created reader.
	 * 
	 * @throws EEmxException
	 * 		if an error occurred starting the reader.
	 * 
	 * @ha.category internal
	 */
	public final static EmxNwLnkNonBlockingReader create(Callback cb) throws EEmxException {
		return new EmxNwLnkNonBlockingReader(cb);
	}


	/**
	 * Adds a link to the reader.
	 * 
	 * @param link
	 * 		the link to add.
	 * 
	 * @return this reader.
	 * 
	 * @throws Exception
	 * 		if an error occurred.
	 * 
	 * @ha.category internal
	 */
	public final EmxNwLnkNonBlockingReader addLink(EmxNwLnk link) throws Exception {
		if(link == null) {
			throw new IllegalArgumentException("link cannot be null");
		}
		// runner is set only while run() executes, so the reader thread must already be running,
		// for example after waitForStart.
		if(runner.get() == null) {
			throw new IllegalStateException("reader not started");
		}
		if(stopped) { 
			throw new IllegalStateException("reader is stopped");
		}
		// Non-blocking reads let one dispatcher thread serve every added link.
		link.configureBlockingRead(false);
		// The read-ready event is scheduled from the dispatcher's own thread, since scheduling
		// methods may throw for a thread that is not the owner.
		this.actionExecutor.invoke(this.dispatcher, linkAddAction, link, IEmxDispatcher.FLAG_TAG_TO_OWNER);
		return this;
	}

	@Override
	protected final void doRunPrepare() { 
		this.dispatcher.setOwner(0);
	}

	@Override
	protected final void doRun() {
		for(;;) {
			try { 
				// A timeout of -1 waits indefinitely; passing this as checker ends the run once
				// stopped is true.
				this.dispatcher.run(-1, this);
				// close the dispatcher
				this.dispatcher.close(true);
				return;
			} catch (Throwable e) {
				final StringBuilder sb = new StringBuilder();
				sb.append("EMX link ready dispatcher encountered fatal exception '" + " [" + e.toString() + "]").append("\n");
				sb.append("Stack Trace:").append("\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				tracer.log(sb.toString(), Tracer.Level.SEVERE);
			}
		}
	}

	@Override
	protected final void doUnblock() { 
		try {
			this.actionExecutor.invoke(this.dispatcher, readerUnblockAction, null, 0);
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged, and checked ones are wrapped because
			// doUnblock declares none.
			if(e instanceof RuntimeException) { 
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final boolean isDone() { 
		return stopped;
	}

	@Override
	public final Object getCompletion() { 
		return null;
	}

	@Override
	public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent e) {
		final EmxNwLnk link = (EmxNwLnk)e.getAttachment();
		try { 
			// Returns true even when the read yielded no bytes.
			readAndDispatch(link);
			return true;
		} catch (final Throwable t) { 
			// connection closed gracefully handles differently
			if(t instanceof EEmxNwLnkClosedGracefullyException) { 
				// A graceful close is reported without logging, and a failure after stop is
				// dropped without any callback.
				cb.handleLinkClosure(link);
			} else if(!stopped) { 
				tracer.log(UtlThrowable.prepareStackTrace(t), Tracer.Level.SEVERE);
				cb.handleLinkFailure(link, t);
			}
			return false;
		}
	}
}
