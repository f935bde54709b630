package com.prilavia.util;

import com.prilavia.NativeKernel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import sun.misc.Unsafe;
import sun.nio.ch.DirectBuffer;

/**
 * Buffer utility methods
 */
public final class UtlBuffer
{
	@Deprecated
	public static final String PROP_BUFFERMANAGEMENT_USEUNSAFE = "nv.buffermanagement.useunsafe";

	@Deprecated
	public static final boolean PROP_BUFFERMANAGEMENT_USEUNSAFE_DEFAULT = true;

	@Deprecated
	public static final String PROP_BUFFERMANAGEMENT_USENATIVE = "nv.buffermanagement.usenative";

	@Deprecated
	public static final boolean PROP_BUFFERMANAGEMENT_USENATIVE_DEFAULT = true;

	/**
	 * Cached once so the typed copy methods can compare a buffer's order against it by reference;
	 * the raw memory paths are only taken when the buffer's order matches this.
	 */
	private static final ByteOrder nativeOrder = ByteOrder.nativeOrder();
	private static final boolean USE_NATIVE;
	/**
	 * Not final because it is assigned in both branches of the static initializer; after class
	 * init it is only ever read.
	 */
	private static boolean USE_UNSAFE;
	private static Unsafe UNSAFE;

	/** Constants used to perform unsafe pointer based copying */
	private static int BYTES_OFFSET, CHARS_OFFSET, SHORTS_OFFSET, INTS_OFFSET, LONGS_OFFSET, FLOATS_OFFSET, DOUBLES_OFFSET;

	/**
	 * Direct buffer of one page, never written after allocation, so its memory stays zero and
	 * serves as the source for wipes done by memory copy.
	 */
	private static ByteBuffer CLEAR_BUFFER;
	private static int CLEAR_BUFFER_SIZE;
	/**
	 * Raw address of CLEAR_BUFFER; valid only while CLEAR_BUFFER stays referenced by this static
	 * field, which keeps the memory from being freed.
	 */
	private static long CLEAR_BUFFER_ADDRESS;

	static {

			// Configure unsafe operations
		boolean enableUnsafe = UtlEnv.getValue(PROP_BUFFERMANAGEMENT_USEUNSAFE, UtlEnv.getValue("nv.native.enableunsafe", PROP_BUFFERMANAGEMENT_USEUNSAFE_DEFAULT));
		Field theUnsafe = null;
		Unsafe unsafeObject = null;
		// Any failure here, including a security manager refusing setAccessible, is reported and
		// leaves unsafeObject null, so the class falls back to the non-unsafe paths instead of
		// failing to load.
		try {
			if (enableUnsafe) {
				// Unsafe cannot be obtained through its public factory from application code, so
				// the singleton is read from its private static field by reflection.
				theUnsafe = Unsafe.class.getDeclaredField ("theUnsafe");
				theUnsafe.setAccessible (true);
				unsafeObject = (Unsafe) theUnsafe.get(null);
			}
		} catch (Throwable thrown) {
			System.err.println("Error loading unsafe: " + thrown.getMessage());
        	// The stack trace is only printed when config tracing is enabled; the one-line message
        	// is always printed.
        	if (UtlEnv.getValue("nv.native.configtrace", false)) thrown.printStackTrace();
		}

		if (unsafeObject != null) {
			UNSAFE = unsafeObject;
			// Base offsets of each primitive array type, used as the object-relative starting
			// address when copying to or from a Java array with copyMemory.
			BYTES_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);
			CHARS_OFFSET = UNSAFE.arrayBaseOffset(char[].class);
			SHORTS_OFFSET = UNSAFE.arrayBaseOffset(short[].class);
			INTS_OFFSET = UNSAFE.arrayBaseOffset(int[].class);
			LONGS_OFFSET = UNSAFE.arrayBaseOffset(long[].class);
			FLOATS_OFFSET = UNSAFE.arrayBaseOffset(float[].class);
			DOUBLES_OFFSET = UNSAFE.arrayBaseOffset(double[].class);

		 	// Allocate memory for wipes
		 	CLEAR_BUFFER = ByteBuffer.allocateDirect(UNSAFE.pageSize());
			CLEAR_BUFFER_SIZE = CLEAR_BUFFER.capacity();
			CLEAR_BUFFER_ADDRESS = ((DirectBuffer)CLEAR_BUFFER).address();

			USE_UNSAFE = true;
		} else {
			UNSAFE = null;
			// -1 marks the offsets and wipe buffer as unusable; every use of them is guarded by
			// USE_UNSAFE, which is false in this branch.
			BYTES_OFFSET = CHARS_OFFSET = SHORTS_OFFSET = INTS_OFFSET = LONGS_OFFSET = FLOATS_OFFSET = DOUBLES_OFFSET = -1;
			CLEAR_BUFFER = null;
			CLEAR_BUFFER_SIZE = -1;
			CLEAR_BUFFER_ADDRESS =  -1;
			USE_UNSAFE = false;
		}


		// Configure native operations
		boolean nativeKernelLoaded = false;
		// A missing or failing native library is silently ignored; native paths are then disabled
		// rather than the class failing to load.
		try {
			NativeKernel.initialize();
			nativeKernelLoaded = true;
		} catch (Throwable e) {}
		// Native copying requires both that the kernel loaded and that the property allows it; the
		// property alone cannot turn it on.
		USE_NATIVE = nativeKernelLoaded && UtlEnv.getValue(PROP_BUFFERMANAGEMENT_USENATIVE, PROP_BUFFERMANAGEMENT_USENATIVE_DEFAULT);

    	// Printed once at class load so it can be seen which copy strategy this JVM will use.
    	if (UtlEnv.getValue("nv.native.configtrace", false)) {
    		System.out.println("NATIVE BUFFER MANAGEMENT IS " + (USE_NATIVE ? "ENABLED" : "DISABLED"));
    		System.out.println("UNSAFE BUFFER MANAGEMENT IS " + (USE_UNSAFE ? "ENABLED" : "DISABLED"));
    	}
	}
    
    /**
     * Returns true if native buffer management is enabled (default)
     * @return true if native buffer management is enabled
     */
    public static final boolean isNativeBufferManagementEnabled()
    {
    	// Fixed at class load; changing the property afterwards has no effect.
    	return USE_NATIVE;
    }

    /**
     * Returns true if unsafe buffer management is enabled (default)
     * @return true if unsafe buffer management is enabled
     */
    public static final boolean isUnsafeBufferManagementEnabled()
    {
    	// Fixed at class load; true only if the Unsafe instance was actually obtained, not merely
    	// if the property enabled it.
    	return USE_UNSAFE;
    }

    // Memory Wipe methods
    private static final native void nativeWipe(ByteBuffer dest, int len);
    // Copy methods
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    /**
     * The native overloads take offsets and lengths in elements of the array type; callers add
     * arrayOffset for heap buffers themselves before calling.
     */
    private static final native void nativeCopy(byte[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(char[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, char[] dest, int destOffset, int len);
    private static final native void nativeCopy(char[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, char[] dest, int destOffset, int len);
    private static final native void nativeCopy(short[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, short[] dest, int destOffset, int len);
    private static final native void nativeCopy(short[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, short[] dest, int destOffset, int len);
    private static final native void nativeCopy(int[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, int[] dest, int destOffset, int len);
    private static final native void nativeCopy(int[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, int[] dest, int destOffset, int len);
    private static final native void nativeCopy(float[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, float[] dest, int destOffset, int len);
    private static final native void nativeCopy(float[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, float[] dest, int destOffset, int len);
    private static final native void nativeCopy(long[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, long[] dest, int destOffset, int len);
    private static final native void nativeCopy(long[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, long[] dest, int destOffset, int len);
    private static final native void nativeCopy(double[] src, int srcOffset, ByteBuffer dest, int destOffset, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcOffset, double[] dest, int destOffset, int len);
    private static final native void nativeCopy(double[] src, int srcOffset, byte[] dest, int destOffset, int len);
    private static final native void nativeCopy(byte[] src, int srcOffset, double[] dest, int destOffset, int len);

    /**
     * Clones a buffer
     *
     * @param buffer buffer to clone
     * @return clone
     */
    public static final ByteBuffer clone(ByteBuffer buffer)
    {
    	// The clone matches the source's direct or heap kind so later fast-path choices stay the
    	// same for the copy.
    	ByteBuffer clone = buffer.isDirect() ? ByteBuffer.allocateDirect(buffer.capacity()) : ByteBuffer.allocate(buffer.capacity());
    	// Position and limit are saved because the full-capacity put below moves them on the
    	// source.
    	int pos = buffer.position();
    	int limit = buffer.limit();
    	// Copies the whole capacity, not just position to limit, so bytes outside the current
    	// window are preserved in the clone.
    	clone.put((ByteBuffer)buffer.position(0).limit(buffer.capacity()));
    	// Restores the source so the caller sees no change to its position or limit.
    	buffer.position(pos).limit(limit);
    	// The clone gets the same window as the source; its byte order is left at the ByteBuffer
    	// default.
    	clone.position(pos).limit(limit);
    	return clone;
    }
    
    /**
     * Fast block copy from native memory to ByteBuffer
     *
     * @param srcAddress native buffer source address
     * @param srcOffset offset in source buffer to start copy from
     * @param destBuffer ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of bytes to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copyFromNative(long srcAddress, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (destBuffer == null) throw new IllegalArgumentException("dest buffers cannot be null");

        // Offsets and length are checked before the capacity sum so a negative value cannot slip
        // through by making the sum small.
        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source's offset, dest buffer's offset and copy length must be >= 0");

        // Bounds are checked against capacity, not limit, because the copy addresses absolute
        // offsets and ignores position and limit.
        if (destOffset + length > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length (" + (destOffset + length) + ") exceeds dest buffer capacity (" + destBuffer.capacity() + ")");

        // Direct buffers are copied address to address; heap buffers go through the backing array,
        // with the array base offset turning a byte index into an object-relative offset.
        if (destBuffer.isDirect())
            UNSAFE.copyMemory(srcAddress+srcOffset, ((DirectBuffer)destBuffer).address()+destOffset, length);
        else
        {
            // Throws for read-only heap buffers, because array() is not allowed on them.
            byte[] array = destBuffer.array();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, array, BYTES_OFFSET+destBuffer.arrayOffset()+destOffset, length);
        }
    }
    
    /**
     * Return native address of a direct byte buffer
     *
     * @param directBuffer buffer of which to get the native address
     */
    public static final long getNativeBufferAddress(ByteBuffer directBuffer)
    {
    	// The cast is tried first, and the reason is worked out only on failure, so the common
    	// direct case costs no extra check.
    	try
		{
    		return ((DirectBuffer)directBuffer).address();
		}
    	catch(ClassCastException cce)
		{
    		// A heap buffer is a caller error; a direct buffer that still fails the cast means
    		// this JVM's direct buffers do not expose an address.
    		if(!directBuffer.isDirect()) throw new IllegalArgumentException("Can only return native address for a direct byte buffer");
    		throw new UnsupportedOperationException("Unable to determine the address of the buffer on this JVM", cce);
		}
    }
    
    /**
     * Fast block copy from ByteBuffer to native memory
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destAddress native buffer dest address
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of bytes to copy
     * @throws IllegalArgumentException if angument values are invalid
     */
    public static final void copyToNative(ByteBuffer srcBuffer, int srcOffset, long destAddress, int destOffset, int length)
    {
        if (srcBuffer == null) throw new IllegalArgumentException("source buffer cannot be null");
        
        // The capacity check runs before the sign check here; a negative length can make this sum
        // pass, but the next check still rejects it.
        if (srcOffset + length > srcBuffer.capacity())throw new IllegalArgumentException("source offset plus length (" + (srcOffset + length) + ") exceeds source buffer capacity (" + srcBuffer.capacity() + ")");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source offset, dest offset and length must be >= 0");

        // Reads from absolute offsets in the buffer; its position and limit are neither used nor
        // changed.
        if (srcBuffer.isDirect())
            UNSAFE.copyMemory(((DirectBuffer)srcBuffer).address()+srcOffset, destAddress+destOffset, length);
        else
        {
            byte[] array = srcBuffer.array();
            UNSAFE.copyMemory(array, BYTES_OFFSET+srcBuffer.arrayOffset()+srcOffset, null, destAddress+destOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of bytes to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcBuffer == null || destBuffer == null) throw new IllegalArgumentException("source and dest buffers cannot be null");

        // The same buffer object is rejected outright, so overlapping copies within one buffer are
        // not supported here. Distinct views of the same memory are not detected.
        if (srcBuffer == destBuffer) throw new IllegalArgumentException ("source and dest buffers cannot be the same");
        
        // A length of 0 passes every check and copies nothing.
        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest buffers offsets and copy length must be >= 0");

        // Example: capacity 16, srcOffset 10, length 8 gives 18 > 16 and is rejected.
        if (srcOffset + length > srcBuffer.capacity())throw new IllegalArgumentException("source offset plus length (" + (srcOffset + length) + ") exceeds source buffer capacity (" + srcBuffer.capacity() + ")");

        if (destOffset + length > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length (" + (destOffset + length) + ") exceeds dest buffer capacity (" + destBuffer.capacity() + ")");

        // Two heap buffers never need Unsafe or native code; arrayOffset is added because a sliced
        // buffer may start partway into its backing array.
        if (!srcBuffer.isDirect() && !destBuffer.isDirect()) System.arraycopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        else if (USE_UNSAFE)
        {
            // Direct source to any destination goes through copyFromNative, which also repeats the
            // destination bounds check.
            if (srcBuffer.isDirect())
                copyFromNative(((DirectBuffer)srcBuffer).address(), srcOffset, destBuffer, destOffset, length);
            else if (destBuffer.isDirect())
            {
                long destAddress = ((DirectBuffer)destBuffer).address();
                // Heap source into direct destination: the array is addressed by object plus base
                // offset, the destination by raw address.
                UNSAFE.copyMemory(
                        srcBuffer.array(), BYTES_OFFSET+srcBuffer.arrayOffset()+srcOffset,
                        null, destAddress+destOffset,
                        length
                );
            }
            else System.arraycopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else if (USE_NATIVE)
        {
            // Only reached when Unsafe is unavailable; the heap side is passed as its backing
            // array with arrayOffset added, the direct side as the buffer itself.
            if (srcBuffer.isDirect() && destBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destBuffer, destOffset, length);
            else if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destBuffer, destOffset, length);
        }
        else
        {
            // Duplicates share content but have their own position and limit, so the caller's
            // buffers are left untouched. A duplicate starts in big-endian order, hence the order
            // copy.
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            // The limit is opened to capacity before setting position, because position cannot be
            // set past the current limit.
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // Source limit is widened first, then position set, then narrowed to offset+length; in
            // the other order, setting the position could fail against the old limit.
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.limit(srcOffset + length);
            // Bulk put copies exactly remaining() bytes of the source, which the limit above fixes
            // at length.
            dupDestBuffer.put(dupSrcBuffer);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source byte array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of bytes to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(byte[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        if (destOffset + length > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        // Byte copies need no byte-order check, so the Unsafe path is taken whenever Unsafe is
        // present.
        if (USE_UNSAFE)
        {
            if (destBuffer.isDirect())
            {
                long destAddress = ((DirectBuffer)destBuffer).address();
                UNSAFE.copyMemory(srcArray, BYTES_OFFSET+srcOffset, null, destAddress+destOffset, length);
            }
            else System.arraycopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else if (USE_NATIVE)
        {
            
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            // Open the limit to capacity before positioning so any destOffset within capacity is
            // accepted.
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            dupDestBuffer.put(srcArray, srcOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest byte array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of bytes to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, byte[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        
        if (USE_UNSAFE)
        {
            if (srcBuffer.isDirect())
            {
                long srcAddress = ((DirectBuffer)srcBuffer).address();
                UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, BYTES_OFFSET+destOffset, length);
            }
            else System.arraycopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
            
        }
        else if (USE_NATIVE)
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            // The limit is widened to capacity before positioning so any srcOffset within capacity
            // is reachable.
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.get(destArray, destOffset, length);
        }
    }
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source char array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of chars to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(char[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        // length*16/8 turns a char count into bytes: 5 chars is 80 bits, 10 bytes. The multiply is
        // in int, so very large lengths can overflow.
        if (destOffset + (length * 16)/ 8 > destBuffer.capacity())throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        // A raw memory copy writes chars in platform order, so this path is only taken when the
        // buffer already uses native order; otherwise the view-buffer path below swaps bytes.
        if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect())
        {
            long destAddress = ((DirectBuffer)destBuffer).address();
            UNSAFE.copyMemory(srcArray, CHARS_OFFSET+srcOffset*2L, null, destAddress+destOffset, (length * 16)/ 8);
        }
        else if (USE_NATIVE && destBuffer.order() == nativeOrder)
        {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            // Fallback for non-native order or when neither fast path is available; the char view
            // applies the buffer's byte order.
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // asCharBuffer starts at the duplicate's position, so index 0 of the view is byte
            // destOffset; this is why the order and position are set first.
            dupDestBuffer.asCharBuffer().put(srcArray, srcOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest char array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of chars to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, char[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + (length * 16)/ 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length> destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        
        // Only a direct source in native order can be copied byte for byte into the char array.
        if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder)
        {
            long srcAddress = ((DirectBuffer)srcBuffer).address();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, CHARS_OFFSET+destOffset*2L, (length * 16)/ 8);
        }
        else if (USE_NATIVE && srcBuffer.order() == nativeOrder)
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            // The char view starts at byte srcOffset and decodes using the duplicate's order,
            // which was copied from the source.
            dupSrcBuffer.asCharBuffer().get(destArray, destOffset, length);
        }
    }
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source short array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of shorts to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(short[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        if (destOffset + (length * 16)/ 8 > destBuffer.capacity())throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        // Raw copy keeps platform order, so it requires the buffer to be in native order and
        // direct.
        if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect())
        {
            long destAddress = ((DirectBuffer)destBuffer).address();
            UNSAFE.copyMemory(srcArray, SHORTS_OFFSET+srcOffset*2L, null, destAddress+destOffset, (length * 16)/ 8);
        }
        else if (USE_NATIVE && destBuffer.order() == nativeOrder)
        {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // The short view starts at byte destOffset and encodes in the buffer's order.
            dupDestBuffer.asShortBuffer().put(srcArray, srcOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest short array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of shorts to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, short[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + (length * 16)/ 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length> destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");

        if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder)
        {
            long srcAddress = ((DirectBuffer)srcBuffer).address();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, SHORTS_OFFSET+destOffset*2L, (length * 16)/ 8);
        }
        else if (USE_NATIVE && ByteOrder.nativeOrder() == srcBuffer.order())
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.asShortBuffer().get(destArray, destOffset, length);
        }
    }
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source int array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of ints to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(int[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        // 3 ints is 96 bits, 12 bytes, so destOffset 4 needs a capacity of at least 16.
        if (destOffset + (length * 32)/ 8 > destBuffer.capacity())throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect())
        {
            long destAddress = ((DirectBuffer)destBuffer).address();
            UNSAFE.copyMemory(srcArray, INTS_OFFSET+srcOffset*4L, null, destAddress+destOffset, (length * 32)/ 8);
        }
        else if (USE_NATIVE && destBuffer.order() == nativeOrder)
        {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // The int view encodes in the buffer's order, so this path also serves buffers not in
            // native order.
            dupDestBuffer.asIntBuffer().put(srcArray, srcOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest int array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of ints to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, int[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + (length * 32)/ 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length> destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");

        // Raw copy only for direct sources already in native order.
        if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder)
        {
            long srcAddress = ((DirectBuffer)srcBuffer).address();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, INTS_OFFSET+destOffset*4L, (length * 32)/ 8);
        }
        else if (USE_NATIVE && srcBuffer.order() == nativeOrder)
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.asIntBuffer().get(destArray, destOffset, length);
        }
    }      
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source float array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of floats to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(float[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        if (destOffset + (length * 32)/ 8 > destBuffer.capacity())throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect())
        {
            long destAddress = ((DirectBuffer)destBuffer).address();
            UNSAFE.copyMemory(srcArray, FLOATS_OFFSET+srcOffset*4L, null, destAddress+destOffset, (length * 32)/ 8);
        }
        else if (USE_NATIVE && destBuffer.order() == nativeOrder)
        {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // The float view encodes in the buffer's order.
            dupDestBuffer.asFloatBuffer().put(srcArray, srcOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest float array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of floats to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, float[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + (length * 32)/ 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length> destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");

        if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder)
        {
            long srcAddress = ((DirectBuffer)srcBuffer).address();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, FLOATS_OFFSET+destOffset*4L, (length * 32)/ 8);
        }
        else if (USE_NATIVE && srcBuffer.order() == nativeOrder)
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.asFloatBuffer().get(destArray, destOffset, length);
        }
    }
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source long array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of longs to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(long[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        // 2 longs is 128 bits, 16 bytes.
        if (destOffset + (length * 64)/ 8 > destBuffer.capacity())throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect())
        {
            long destAddress = ((DirectBuffer)destBuffer).address();
            UNSAFE.copyMemory(srcArray, LONGS_OFFSET+srcOffset*8L, null, destAddress+destOffset, (length * 64)/ 8);
        }
        else if (USE_NATIVE && destBuffer.order() == nativeOrder)
        {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // The long view encodes in the buffer's order.
            dupDestBuffer.asLongBuffer().put(srcArray, srcOffset, length);
        }
    }

    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest long array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of longs to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, long[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + (length * 64)/ 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length> destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");

        if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder)
        {
            long srcAddress = ((DirectBuffer)srcBuffer).address();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, LONGS_OFFSET+destOffset*8L, (length * 64)/ 8);
        }
        else if (USE_NATIVE && srcBuffer.order() == nativeOrder)
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.asLongBuffer().get(destArray, destOffset, length);
        }
    }
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcArray source double array
     * @param srcOffset offset in source array to start copy from
     * @param destBuffer dest ByteBuffer destination
     * @param destOffset offset in dest buffer to start copy to
     * @param length number of doubles to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(double[] srcArray, int srcOffset, ByteBuffer destBuffer, int destOffset, int length)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + length > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");

        if (destOffset + (length * 64)/ 8 > destBuffer.capacity())throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        
        if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect())
        {
            long destAddress = ((DirectBuffer)destBuffer).address();
            UNSAFE.copyMemory(srcArray, DOUBLES_OFFSET+srcOffset*8L, null, destAddress+destOffset, (length * 64)/ 8);
        }
        else if (USE_NATIVE && destBuffer.order() == nativeOrder)
        {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcOffset, destBuffer, destOffset, length);
            else nativeCopy(srcArray, srcOffset, destBuffer.array(), destBuffer.arrayOffset()+destOffset, length);
        }
        else
        {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destOffset);
            // The double view encodes in the buffer's order.
            dupDestBuffer.asDoubleBuffer().put(srcArray, srcOffset, length);
        }
    }
    
    /**
     * Fast block copy - may use native code or unsafe to speed up operations if available
     *
     * @param srcBuffer source ByteBuffer
     * @param srcOffset offset in source buffer to start copy from
     * @param destArray dest double array destination
     * @param destOffset offset in dest array to start copy to
     * @param length number of doubles to copy
     * @throws IllegalArgumentException if angument values are invalid.
     */
    public static final void copy(ByteBuffer srcBuffer, int srcOffset, double[] destArray, int destOffset, int length)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null"); 

        if (srcOffset < 0 || destOffset < 0 || length < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");

        if (srcOffset + (length * 64)/ 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");

        if (destOffset + length> destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");

        if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder)
        {
            long srcAddress = ((DirectBuffer)srcBuffer).address();
            UNSAFE.copyMemory(null, srcAddress+srcOffset, destArray, DOUBLES_OFFSET+destOffset*8L, (length * 64)/ 8);
        }
        else if (USE_NATIVE && srcBuffer.order() == nativeOrder)
        {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcOffset, destArray, destOffset, length);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset()+srcOffset, destArray, destOffset, length);
        }
        else
        {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcOffset);
            dupSrcBuffer.asDoubleBuffer().get(destArray, destOffset, length);
        }
    }
        
    /**
     * Fast wipe of buffer - may use native code or unsafe to speed up operations if available
     *
     * @param buffer buffer to wipe
     * @param offset to start wiping at
     * @param len number of bytes to wipe or if <= 0 wipe all bytes from offset up to the buffer's capacity
     */
    public static final void wipe(ByteBuffer buffer, int offset, int len)
    {
        // Offsets and length are not checked against capacity here; the caller must keep
        // offset+len within the buffer.
        int lenToWipe = len  >  0 ? len : buffer.capacity()-offset;
        if (buffer.isDirect())
        {
            if (USE_UNSAFE)
            {
                if (buffer.isDirect())
                {
                    long destAddress = ((DirectBuffer)buffer).address();
                    // Shorter than one page: a single copy from the zeroed page.
                    if (lenToWipe < CLEAR_BUFFER_SIZE) UNSAFE.copyMemory(CLEAR_BUFFER_ADDRESS, destAddress + offset, lenToWipe);
                    else
                    {
                        // reset in chunks of the wipe buffer size
                        for(int cleared=0; cleared < lenToWipe; cleared += CLEAR_BUFFER_SIZE)
                        {
                            // Each step copies at most one page; with a 4096-byte page, 10000
                            // bytes are wiped as 4096, 4096 and 1808.
                            UNSAFE.copyMemory(CLEAR_BUFFER_ADDRESS, destAddress + offset + cleared, Math.min(CLEAR_BUFFER_SIZE, lenToWipe-cleared));
                        }
                    }                    
                }
                else
                {
                    if (lenToWipe < CLEAR_BUFFER_SIZE) copy(CLEAR_BUFFER, 0, buffer.array(), offset, lenToWipe);
                    else
                    {
                        // reset in chunks of the wipe buffer size
                        for(int cleared=0; cleared < lenToWipe; cleared += CLEAR_BUFFER_SIZE)
                        {
                            copy(CLEAR_BUFFER, 0, buffer.array(), offset + cleared, Math.min(CLEAR_BUFFER_SIZE, lenToWipe-cleared));
                        }
                    }
                }
            }
            else if (USE_NATIVE) nativeWipe(((ByteBuffer)buffer.duplicate().clear().position(offset)).slice(), lenToWipe);
            else 
            {
                // clear() resets the limit to capacity so the absolute puts below cannot hit an
                // old limit.
                buffer.clear();
                for(int i=0;i<lenToWipe;i++) buffer.put(offset + i, (byte)0);
            }
        }
        else Arrays.fill(buffer.array(), buffer.arrayOffset() + offset, buffer.arrayOffset() + offset + lenToWipe, (byte)0);
        buffer.clear();
    }

    /**
     * Wipe len bytes from the start of the buffer and clear it.
     *
     * @param buffer buffer to wipe
     * @param len number of bytes to wipe starting at byte 0, or if <= 0 the whole buffer
     */
    public static final void wipe(ByteBuffer buffer, int len)
    {
        UtlBuffer.wipe(buffer, 0, len);
    }
    
    /**
     * Return buffer as InputStream
     * @param buffer to convert 
     * @return InputStream backed by buffer
     */
    public static final InputStream inputStream(final ByteBuffer buffer)
    {
        return new InputStream(){
            @Override public final int read() throws IOException
            {
                // Returning -1 at the limit signals end of stream as InputStream requires.
                if (!buffer.hasRemaining()) return -1;
                // Masking keeps the result in 0 to 255 so a 0xFF byte is not mistaken for -1.
                return buffer.get() & 0x0ff;
            }
            @Override public final int read(byte[] bytes, int off, int len) throws IOException
            {
                // A read with no bytes left returns -1, even when len is 0.
                if (!buffer.hasRemaining()) return -1;
                // Reads are shortened to what remains, so a short count is returned rather than an
                // underflow.
                len = Math.min(len, buffer.remaining());
                buffer.get(bytes, off, len);
                return len;
            }
        };
    }
    
    /**
     * Return buffer as OutputStream
     * @param buffer to convert 
     * @return OutputStream backed by buffer
     */
    public static final OutputStream outputStream(final ByteBuffer buffer)
    {
        return new OutputStream(){
            @Override public final void write(int b) throws IOException
            {
                buffer.put((byte)b);
            }
            @Override public final void write(byte[] bytes, int off, int len) throws IOException
            {
                buffer.put(bytes, off, len);
            }
        };
    }

    /**
     * Debug - formats buffer's contents into a hex formatted string
     *
     * @param buffer to format
     * @return hex string representing buffer contents
     */
    public static final String dump(ByteBuffer buffer)
    {
        StringBuilder str = new StringBuilder();
        str.append("[");
        str.append(System.identityHashCode(buffer));
        str.append(",");
        str.append(buffer.toString());
        str.append("]");
        str.append("<");
        int i = 0;
        int pos = buffer.position();
        try
        {
            while(buffer.remaining() > 0)
            {
                // The 0xff mask stops a negative byte printing as a sign-extended 8-digit value.
                String hexStr = Integer.toHexString(0xff & buffer.get());
                str.append(hexStr.length() == 1 ? "0" + hexStr : hexStr);
                i++;
                // The space goes only between groups, so there is no trailing space.
                if (i%4 == 0 && buffer.remaining() > 0) str.append(" ");
            }
            str.append(">");
            return str.toString();
        }
        finally
        {
            buffer.position(pos); // do this so its callable without needing to manage position
        }
    }

    /**
     * Converts hex string to ByteBuffer.  Ignore spaces.
     *
     * @param hexDump buffer to parse (as a hex string)
     * @throws IllegalArgumentException if hexDump isn't valid.
     * @return ByteBuffer represented by hexDump string
     */
    public static final ByteBuffer fromDump(String hexDump)
    {
        if(hexDump == null) throw new IllegalArgumentException("input cannot be null.");

        int start = hexDump.indexOf('<');
        // Without '<' decoding starts at the beginning; otherwise it starts just after it.
        if(start == -1) start = 0;
        else start++;

        int end = hexDump.indexOf('>', start);
        if(end == -1) end = hexDump.length();

        // Only spaces are removed; any other whitespace makes decoding fail.
        String toDecode = hexDump.substring(start, end).replace(" ","");
        // Checked here so an odd digit count gives a clear message before decoding.
        if(toDecode.length()%2 == 1) throw new IllegalArgumentException("Invalid input ... expected even number of hex digits");

        // Allocated at one byte per hex digit, twice what is needed; flip() below bounds reads to
        // the bytes actually decoded.
        ByteBuffer buffer = ByteBuffer.allocate(toDecode.length());
        try
        {
            buffer.put(Hex.decodeHex(toDecode.toCharArray()));
        }
        catch(DecoderException de)
        {
            // Non-hex characters are reported as IllegalArgumentException so callers need handle
            // only one exception type.
            throw new IllegalArgumentException("Input couldn't be decoded: " + de.getMessage(), de);
        }
        buffer.flip();
        return buffer;
    }

    /**
     * Debug - formats buffer's contents into a hex formatted string
     *
     * @param prefix string to insert before buffer
     * @param buffer to format
     * @param offset position to start dumping buffer at
     * @param len number of bytes to dump
     */
    public static final String dump(String prefix, ByteBuffer buffer, int offset, int len)
    {
        StringBuilder str = new StringBuilder();
        str.append("[");
        str.append(prefix);
        str.append(",");
        str.append(System.identityHashCode(buffer));
        str.append(",");
        str.append(buffer.toString());
        str.append("]");
        str.append("<");
        for(int i=offset; i<offset+len; i++)
        {
            String hexStr = Integer.toHexString(0xff & buffer.get(i));
            str.append(hexStr.length() == 1 ? "0" + hexStr : hexStr);
            // Adds a space after every 4th byte except the last, matching the grouping of
            // dump(ByteBuffer).
            if ((i-offset+1)%4 == 0 && i < offset+len-1) str.append(" ");
        }
        str.append(">");
        return str.toString();
    }

    /**
     * Debug - flips a buffer and formats buffer's contents into a hex encoded string
     *
     * @param buffer to format
     * @return hex string representing buffer contents
     */
    public static final String flipAndDump(ByteBuffer buffer)
    {
        int pos = buffer.position();
        int limit = buffer.limit();
        // flip sets limit to the old position and position to 0, so dump shows exactly the bytes
        // written.
        buffer.flip();
        try
        {
            return dump(buffer);
        }
        finally
        {
            // Limit is restored before position, since position cannot be set beyond the current
            // limit.
            buffer.limit(limit);
            buffer.position(pos);
        }
    }

    /**
     * Debug - formats buffer's pos,lim,cap information.
     *
     * @return string representing buffer pos, lim and cap
     */
    public static final String toString(ByteBuffer buffer)
    {
        return "["+System.identityHashCode(buffer)+",pos="+buffer.position()+",lim="+buffer.limit()+",cap="+buffer.capacity()+"]";
    }

    /**
     * Releases (unmaps or frees) the memory of a direct buffer, such as a memory mapped file's buffer,
     * now rather than when it is garbage collected. The buffer must not be used afterwards.
     */
    public static final void releaseBuffer(ByteBuffer buffer)
    {
        if (buffer != null && buffer.isDirect()) {
            UNSAFE.invokeCleaner(buffer);
        }
    }
}
