package com.prilavia.emx;

import com.prilavia.io.IOBuffer;

/**
 * Represents a network link for sending and receiving data in a point to point
 * manner.
 * <p>
 * Note that endpoints which are in non-blocking mode can be used with an 
 * implementation of {@link IEmxDispatcher} through their read and write
 * ready events.
 * 
 * @ha.category basic
 */
public interface IEmxNwLnkPeerEndpoint extends IEmxNwLnkEndpoint {
	/**
	 * Defines a callback interface used to receive data
	 * from endpoints that are set up for datagram-like transfer.
	 * 
	 * @ha.category internal
	 */
	public interface IDataReceiver {
		/**
		 * Called when data is read from a link.
		 * 
		 * @param bufferAddress
		 * 			the native address of the buffer containing the data read.
		 * 
		 * @param offset
		 * 			the offset in the buffer that the data starts at. 
		 * @param length
		 * 			the length of the data to be processed.
		 * 
		 * @ha.category internal
		 */
		public void onData(long bufferAddress, int offset, int length);
	};

	/**
	 * @return
	 * 		true if the underlying {@link IEmxNwLnkPeerEndpoint} implementation
	 * presents datagram-like data receive rather than using stream-like reads.
	 * 
	 * @see {@link IDataReceiver}
	 * 
	 * @ha.category internal
	 */
	public boolean performsDatagramTransfer();

	/**
	 * Reads at-most length bytes from the link into the buffer specified at offset. The call will only block if the endpoint is in 
	 * blocking mode. 
	 *  
	 * @param buffer
	 * 		the buffer to read the data into.
	 * 
	 * @param offset
	 * 		the offset into the buffer that the read data is stored at.
	 * 
	 * @param length
	 * 		the length of the data to read from a link.
	 * 
	 * @param waitCond
	 * 		an optional wait-condition to use for registering read-readiness for non-blocking endpoints.
	 * 
	 * @return the number of bytes received. 
	 * 
	 * @throws EEmxNwLnkClosedGracefullyException
	 * 			if the underlying connection was closed gracefully during a read.
	 * @throws EEmxNwLnkOpFailedException
	 * 			if the underlying connection failed during a read.
	 * 
	 * @ha.category advanced
	 */
	public int read(IOBuffer buffer, int offset, int length, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, 
	EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException;

	/**
	 * Reads at-most length bytes from the link into the buffer specified at offset. The call will only block if the endpoint 
	 * is in blocking mode. 
	 * 
	 * @param buffer
	 * 		the buffer to read the data into.
	 * 
	 * @param offset
	 * 		the offset into the buffer that the read data is stored at.
	 * 
	 * @param length
	 * 		the length of the data to read from a link.
	 *
	 * @return the number of bytes received. 
	 * 
	 * @throws EEmxNwLnkClosedGracefullyException
	 * 			if the underlying connection was closed gracefully during a read.
	 * @throws EEmxNwLnkOpFailedException
	 * 			if the underlying connection failed during a read.
	 * 
	 * @ha.category basic
	 */
	public int read(IOBuffer buffer, int offset, int length) throws EEmxInvalidStateException, 
	EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException;

	/**
	 * Reads as many bytes as are ready for reading from the link into the buffer specified at
	 * offset. The call will only block if the endpoint is in blocking mode. 
	 * 
	 * @param buffer
	 * 		the buffer to read the data into.
	 * 
	 * @param offset
	 * 		the offset into the buffer that the read data is stored at.
	 * 
	 * @param waitCond
	 * 		an optional wait-condition to use for registering read-readiness for non-blocking endpoints.
	 * 
	 * @return the number of bytes received. 
	 * 
	 * @throws EEmxNwLnkClosedGracefullyException
	 * 			if the underlying connection was closed gracefully during a read.
	 * @throws EEmxNwLnkOpFailedException
	 * 			if the underlying connection failed during a read.
	 * 
	 * @ha.category advanced
	 */
	public int read(IOBuffer buffer, int offset, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, 
	EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException;

	/**
	 * Reads as many bytes as are ready for reading from the link into the buffer specified at
	 * offset. The call will only block if the endpoint is in blocking mode.
	 * 
	 * @param buffer
	 * 		the buffer to read the data into.
	 * 
	 * @param offset
	 * 		the offset into the buffer that the read data is stored at.
	 * 
	 * @return the number of bytes received. 
	 * 
	 * @throws EEmxNwLnkClosedGracefullyException
	 * 			if the underlying connection was closed gracefully during a read.
	 * @throws EEmxNwLnkOpFailedException
	 * 			if the underlying connection failed during a read.
	 * 
	 * @ha.category basic
	 */
	public int read(IOBuffer buffer, int offset) throws EEmxInvalidStateException, 
	EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException;

	/**
	 * Reads data from the link and passes it to the given receiver.
	 * <b>Note:</b> Some channels do not support this form of read. To find out whether the underlying mechanism supports this or not,
	 * check the value of {@link #performsDatagramTransfer()}.
	 * 
	 * @ha.category internal
	 */
	public void read(IDataReceiver receiver) throws EEmxInvalidStateException, 
	EEmxNwLnkClosedGracefullyException, EEmxNwLnkOpFailedException;

	/**
	 * Returns the read-ready event for this endpoint.
	 * 
	 * @return the read-ready event for this endpoint.
	 * 
	 * @ha.category advanced
	 */
	public IEmxNwReadReadyEvent getReadReadyEvent();

	/**
	 * Writes a buffered portion of len size to the link, optionally using the given {@link EmxNwLnkOpWaitCond} provided to 
	 * store write ready events and return the number of bytes actually written. The call will only block if the endpoint 
	 * is in blocking mode. 
	 * 
	 * @param buffer
	 * 		the buffer that contains the data to write.
	 * 
	 * @param offset
	 * 		the offset into the buffer that the data to be written starts at.
	 * 
	 * @param length
	 * 		the length of the data to write.
	 * 
	 * @param waitCond
	 * 		an optional wait-condition to use for registering write-readiness for non-blocking endpoints.
	 * 
	 * @return the number of bytes written. 
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if the operation failed and cannot be re-attempted.
	 * 
	 * @ha.category advanced
	 */
	public long write(IOBuffer buffer, int offset, int length, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, 
	EEmxNwLnkOpFailedException;

	/**
	 * Writes a buffered portion of len size to the link and return the number of bytes actually written. The call will only 
	 * block if the endpoint is in blocking mode. 
	 * 
	 * @param buffer
	 * 		the buffer that contains the data to write.
	 * 
	 * @param offset
	 * 		the offset into the buffer that the data to be written starts at.
	 * 
	 * @param length
	 * 		the length of the data to write.
	 * 
	 * @return the number of bytes written. 
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if the operation failed and cannot be re-attempted.
	 * 
	 * @ha.category basic
	 */
	public long write(IOBuffer buffer, int offset, int length) throws EEmxInvalidStateException, 
	EEmxNwLnkOpFailedException;

	/**
	 * Performs a vectored write and returns the number of bytes written. The call will only block if the endpoint is in 
	 * blocking mode. 
	 * <p>
	 * Note that not all endpoint implementations will support this.   
	 * 
	 * @param buffers
	 * 		the buffers that contains the data to write.
	 * 
	 * @param offsets
	 * 		the offsets into the buffers that the data to be written starts at.
	 * 
	 * @param lengths 
	 * 		the lengths of the buffers to write.
	 * 
	 * @param count
	 * 		the number of buffers to write in the vectored write.
	 * 
	 * @param waitCond
	 * 		an optional wait-condition to use for registering write-readiness for non-blocking endpoints.
	 * 
	 * @return the number of bytes written.
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if the operation failed and cannot be re-attempted.
	 * 
	 * @ha.category advanced
	 */
	public long write(IOBuffer[] buffers, int[] offsets, int[] lengths, int count, EmxNwLnkOpWaitCond waitCond) 
			throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Performs a vectored write and returns the number of bytes written. The call will only block if the endpoint is in 
	 * blocking mode. 
	 * <p>
	 * Note that not all endpoint implementations will support this.   
	 * 
	 * @param buffers
	 * 		the buffers that contains the data to write.
	 * 
	 * @param offsets
	 * 		the offsets into the buffers that the data to be written starts at.
	 * 
	 * @param lengths 
	 * 		the lengths of the buffers to write.
	 * 
	 * @param count
	 * 		the number of buffers to write in the vectored write.
	 * 
	 * @return the number of bytes written. 
	 * 
	 * @throws EEmxNwLnkOpFailedException
	 * 		if the operation failed and cannot be re-attempted.
	 * 
	 * @ha.category advanced
	 */
	public long write(IOBuffer[] buffers, int[] offsets, int[] lengths, int count) 
			throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

	/**
	 * Returns the write-ready event for this endpoint.
	 * 
	 * @return the write-ready event for this endpoint.
	 * 
	 * @ha.category advanced
	 */
	public IEmxNwWriteReadyEvent getWriteReadyEvent();

	/**
	 * Redeclared so peer endpoints expose the same close contract as the base interface.
	 */
	@Override
	public void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
