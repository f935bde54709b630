package com.prilavia.emx;

import com.prilavia.io.IOBuffer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides a base class used to read data from {@link EmxNwLnk}'s.
 * 
 * @ha.category internal
 */
public abstract class EmxNwLnkReader extends EmxObject implements Runnable {
	/**
	 * @ha.category internal
	 */
	public final static int INBUF_SIZE_DEFAULT			= 8 * 1024;
	/**
	 * @ha.category internal
	 */
	public final static int MAXINBUF_SIZE_DEFAULT		= 128 * 1024;

	/**
	 * This is the shared current size, not a per-link one; each resize doubles it for every link
	 * the reader serves.
	 */
	private int inbufSize;
	private int maxInbufSize;
	/**
	 * @ha.category internal
	 */
	protected final AtomicReference<Thread> runner;
	/**
	 * @ha.category internal
	 */
	protected final Callback cb;
	/**
	 * @ha.category internal
	 */
	protected volatile boolean stopped = false;

	/**
	 * @ha.category internal
	 */
	protected EmxNwLnkReader(Callback cb) {
		if(cb == null) {
			throw new IllegalArgumentException("callback cannot be null");
		}
		this.cb = cb;
		this.runner = new AtomicReference<Thread>();
		this.inbufSize = INBUF_SIZE_DEFAULT;
		this.maxInbufSize = MAXINBUF_SIZE_DEFAULT;
	}

	/**
	 * Runs on the reader thread before it is published as runner.
	 */
	protected abstract void doRunPrepare();
	protected abstract void doRun();
	/**
	 * Must cause doRun to return once stopped is true; stop() then joins the thread.
	 */
	protected abstract void doUnblock();

	/**
	 * Performs a low-level read operation on a link and passes it to the reader's listener.
	 * 
	 * @param link
	 * 			the link for the operation.
	 * 
	 * @return true if data was read, false otherwise.
	 * 
	 * @throws EEmxException
	 * 			if an error occurred.
	 * 
	 * @ha.category internal
	 */
	protected final boolean readAndDispatch(EmxNwLnk link) throws EEmxException {
		// Prepare I/O buffer for reading
		IOBuffer inBuf = link.getReadBuffer();
		if(inBuf == null) {
			// NoWipe is set on creation; the buffer then belongs to the link and is reused on
			// later reads.
			inBuf = IOBuffer.create(this.inbufSize).setNoWipe();
			link.setReadBuffer(inBuf, 0);
		} else {
			// Brings a buffer created before a resize up to the shared size.
			inBuf = IOBuffer.ensureCapacity(inBuf, this.inbufSize, true);
			link.setReadBuffer(inBuf, link.getReadPos());
		}

		// Read data
		int inBufWriteOffset = link.getReadPos();
		int received;
		// If no bytes arrive, the buffer and read position stay as they are.
		if((received = link.read()) > 0) {
			// Pass to handler
			inBufWriteOffset += received;
			// The callback sees all valid bytes from offset 0, including unconsumed bytes left
			// over from earlier reads.
			int consumed = cb.handleReadData(link, inBuf, inBufWriteOffset);

			// Grow the buffer if full, then move unconsumed data to the head
			int unconsumed = inBufWriteOffset - consumed;
			// Grows when full and either nothing was consumed or the size is still below the max;
			// a full buffer with nothing consumed grows even past the max.
			if(inBufWriteOffset == this.inbufSize && (consumed == 0 || this.inbufSize < this.maxInbufSize)){
				this.inbufSize *= 2;
				inBuf = IOBuffer.ensureCapacity(inBuf, this.inbufSize, true);
				System.out.println("resized input buffer to " + this.inbufSize);
			}
			if(unconsumed > 0) {
				// Moves the unconsumed tail to offset 0 so the next read appends right after it.
				IOBuffer.copy(inBuf.getNativeAddress(), consumed, inBuf.getNativeAddress(), 0, unconsumed); 
			}
			// unconsumed becomes the next read position.
			link.setReadBuffer(inBuf, unconsumed);
			return true;
		}
		return false;
	}

	/**
	 * Set the initial size of the input buffer for link reads.
	 * 
	 * @param val
	 * 			the new input buffer size in bytes.
	 * 
	 * @return this instance.
	 * 
	 * @ha.category trivial
	 */
	public final EmxNwLnkReader setInbufSize(int val) {
		// Not validated; this takes effect only for buffers created afterwards and for the growth
		// checks.
		this.inbufSize = val;
		return this;
	}

	/**
	 * Returns the input buffer size.
	 * 
	 * @return the input buffer size.
	 * 
	 * @ha.category trivial
	 */
	public final int getInbufSize() {
		return this.inbufSize;
	}

	/**
	 * Set the maximum size of the input buffer for link reads.
	 * 
	 * @param val
	 * 			the maximum input buffer size.
	 * 
	 * @return this instance.
	 * 
	 * @ha.category trivial
	 */
	public final EmxNwLnkReader setMaxInbufSize(int val) { 
		this.maxInbufSize = val;
		return this;
	}

	/**
	 * @return the maximum input buffer size.
	 * 
	 * @ha.category trivial
	 */
	public final int getMaxInbufSize() { 
		return this.maxInbufSize;
	}

	/**
	 * Blocks the caller until the reader has started.
	 * 
	 * @ha.category internal
	 */
	public final void waitForStart() {
		synchronized(this.runner) {
			while(this.runner.get() == null) {
				try {
					// Returns after any wakeup without rechecking runner, so a spurious wakeup can
					// return early; an interrupt retries the wait and the interrupt is swallowed.
					this.runner.wait();
					return;
				} catch (InterruptedException e) {
					continue;
				}
			}
		}
	}
	/**
	 * @ha.category internal
	 */
	@Override
	public final void run() {
		this.doRunPrepare();
		synchronized(this.runner) {
			// Published under the lock with notifyAll so waitForStart and addLink can observe it.
			this.runner.set(Thread.currentThread());
			this.runner.notifyAll();
		}
		try { 
			this.doRun();
		} finally { 
			// Cleared on every exit, so addLink fails once the reader thread ends.
			this.runner.set(null);
		}
	}

	/**
	 * Stops the reader and waits for its thread to exit.
	 * 
	 * @ha.category internal
	 */
	public final void stop() {
		// Set before unblocking so isDone already reports true when the dispatcher wakes.
		this.stopped = true;
		Thread runner = this.runner.get();
		if(runner != null) {
			doUnblock();
			for(;;) {
				try {
					// Interrupts are swallowed and the join is retried until the thread exits.
					runner.join();
					return;
				} catch (InterruptedException e) {
					continue;
				}
			}
		}
	}

	/**
	 * The callback interface for receiving events related to {@link EmxNwLnk} reads via
	 * the {@link EmxNwLnkReader} and derived classes.
	 * 
	 * @ha.category internal
	 */
	public interface Callback {
		/**
		 * Called when data is read from a link allowing for accumulation of partial reads that
		 * occur frequently.
		 * 
		 * Any data that is not consumed is moved to the start of the buffer and kept for the
		 * next read.
		 * 
		 * The buffer passed in to the <code>handleReadData</code> method will always be used 
		 * again. Consequently, handlers must not assume the buffer's native address exists after
		 * the method returns. 
		 * 
		 * @param link
		 * 			a non-null {@link EmxNwLnk} instance indicating the link from which the data
		 * 			was read.
		 * 
		 * @param buffer
		 * 			the IO buffer containing the data read so far.
		 * 
		 * @param offset
		 * 			the number of valid bytes in the IO buffer. 
		 * @return
		 * 			the number of bytes consumed from the start of the buffer.
		 * 
		 * @ha.category internal
		 */
		public int handleReadData(EmxNwLnk link, IOBuffer buffer, int offset);

		/**
		 * Called when a link has closed in lieu of normal read flow.
		 * 
		 * @param link
		 * 			the closed link.
		 * 
		 * @ha.category internal
		 */
		public void handleLinkClosure(EmxNwLnk link);

		/**
		 * Called when a link has failed in lieu of normal read flow.
		 * 
		 * @param link
		 * 			the failed link.
		 * 
		 * @param t
		 * 			the throwable representing the failure.
		 * 
		 * @ha.category internal
		 */
		public void handleLinkFailure(EmxNwLnk link, Throwable t);
	}
}
