package com.prilavia.pkt;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;

/**
 * A broadly useful set of utilities related to pkt.
 */
public final class PktUtils
{
	/**
	 * Writes out the corrupted buffer dump to a temp file. Indicates to the user whether or not the content was successfully dumped.
	 */
	public final static void dumpCorruptedSerializedPacket(String valueType, ByteBuffer buffer, int pktPos, int pktLimit, Throwable thrown, Tracer tracer)
	{
		// Any failure, including creating the temp file, is swallowed and only logged when debug
		// tracing is on, so dumping never throws to the caller.
		try
		{
			final File dumpFile = File.createTempFile("PktCorruption", ".dump");
			final PrintStream out = new PrintStream(new FileOutputStream(dumpFile));
			try
			{
				out.println("Corrupted Packet Buffer Dump [" + valueType + "]");
				out.println("Cause:");
				out.println(UtlThrowable.prepareStackTrace(thrown));
				out.println("Corrupted packet buffer offset " + pktPos);
				final int pktLength = pktLimit - pktPos;
				out.println(UtlBuffer.dump("Read buffer contents (at pos=" + pktPos + " of len=" + pktLength + ")", buffer, pktPos, pktLength));
				if (pktPos > 0)
				{
					// get up to previous 100 bytes of data (or all of it)
					final int cLen = Math.min(pktPos, 100);
					out.println(UtlBuffer.dump("Read buffer contents from " + cLen + " bytes before packet pos (at pos=" + (pktPos - cLen) + " of len=" + cLen + ")", buffer, (pktPos - cLen), cLen));
				}
				else
				{
					out.println("Packet pos already at beginning of buffer. Nothing to dump before packet pos");
				}
				out.flush();
			}
			finally
			{ 
				// Closed in finally so the file handle is released even if writing a dump line
				// throws.
				out.close();
			}
			tracer.log("Corrupted packet dump written to " + dumpFile.getCanonicalPath(), Tracer.Level.SEVERE);
		}
		catch (Throwable f)
		{
			if (tracer.debug)
			{
				tracer.log("Failed to dump corrupted packet buffer: " + UtlThrowable.prepareStackTrace(f), Tracer.Level.WARNING);
			}
		}
	}
}
