package com.prilavia.emx;

import java.nio.ByteBuffer;

/**
 * Connected endpoint for data transfer in both directions.
 */
public interface IEmxNwLnkPeerEndpoint extends IEmxNwLnkEndpoint {
	
	/**
	 * Initiates a read operation from the peer endpoint into the buffer
	 * specified. This function conforms to the wait-condition
	 * semantics, and by passing an infinite timeout, this 
	 * function is equivalent to the corresponding blocking read/recvmsg(3) 
	 * system call.  
	 * <p>
	 * If the read operation succeeds in reading data from the peer within
	 * the time specified by the wait condition, the size of the read
	 * operation is returned.
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 * @param buf			buffer to read into
	 * @param waitCond		condition to observe during operation
	 *
	 * @return bytes read from the peer (or special indicator to block)
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the operation fails
	 * @throws EEmxNwLnkClosedGracefullyException when the peer has closed its endpoint resource gracefully
	 */
	public int read(ByteBuffer buf, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException;
	/**
	 * Initiates a write operation to the peer endpoint from the bufList
	 * of buffers specified. This function conforms to the wait-condition
	 * semantics, and by passing an infinite timeout, this 
	 * function is equivalent to the corresponding blocking write/sendmsg(3) 
	 * system call. 
	 * <p>
	 * If the write operation succeeds in writing data to the peer within
	 * the time specified by the wait condition, the size of the
	 * write operation is returned.
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 * 
	 * @param bufList		list of buffers to write from
	 * @param size			max size to write
	 * @param waitCond		condition to observe during operation
	 *
	 * @return bytes written to the peer (or special indicator to block)
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the operation fails
	 */
	public long write(ByteBuffer[] bufList, int size, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
	/**
	 * Closes the current endpoint immediately.  
	 * <p>
	 * All operational failures are reported as specializations of
	 * EEmxNwLnkOpFailedException.
	 * 
	 * @throws EEmxInvalidStateException when operation is called in an endpoint invalid state
	 * @throws EEmxNwLnkOpFailedException when the close operation fails
	 */
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
