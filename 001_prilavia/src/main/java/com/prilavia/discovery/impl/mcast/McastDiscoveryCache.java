/*
 * Runs a discovery cache over UDP multicast. doOpen parses the descriptor's address into a group
 * host and port and picks a local network interface, either from the "localIfAddr" property or by
 * search. It then creates a MulticastSocket on the group port, joins the group and starts a daemon
 * Receiver thread. doBroadcast serializes each packet into its own datagram and sends it to the
 * group. The Receiver reads each datagram into one shared receive array, deserializes it into a
 * packet and hands it to onPacket. doClose stops the thread by closing the socket and waits for it
 * to end.
 */
package com.prilavia.discovery.impl.mcast;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.util.Enumeration;

final class McastDiscoveryCache extends DiscoveryCacheBase
{
	private InetAddress groupAddr;
	private int groupPort;
	private MulticastSocket socket;
	private Receiver receiver;
	private PktSerializable.DeserializeContext deserializeContext;
	/**
	 * Wraps the same array that the Receiver's datagram fills. deserialize sets its limit for each
	 * datagram.
	 */
	private ByteBuffer receiveBuffer;
	
	/**
	 * Caps both sent and received datagrams. An incoming datagram longer than this is truncated
	 * when it is received.
	 */
	private final static int MAX_SERIALIZED_PACKET_LEN = 8192;
	
	/**
	 * Reads datagrams one at a time, so the shared receive buffer is never used by two packets at
	 * once.
	 */
	private final class Receiver extends Thread
	{
		private final DatagramPacket datagram;
		private boolean done = false;

		Receiver()
		{
			setName("X-EDP-McastReceiver");
			setDaemon(true);
			// The datagram wraps the deserialize context's buffer array, so the Receiver must be
			// built after doOpen has set that buffer up.
			datagram = new DatagramPacket(deserializeContext.getBuffer().array(), deserializeContext.getBuffer().capacity());
		}
		
		@Override
		public final void run()
		{
			UtlThread.setDefaultCPUAffinityMask();

			while (!done) {
				try {
					socket.receive(datagram);
					
					if (tracer.debug) {
						tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Received a datagram [len=" + datagram.getLength() + "]...", Tracer.Level.DEBUG);
					}

					onReceipt(datagram);
				} catch (Throwable socketEx) {
					if (!done) {
						tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Error encountered while receiving on socket [" + socketEx.toString() + "] Shutting down...", Tracer.Level.SEVERE);
						shutdown();
					}					
				}				
			}
		}
		
		final void shutdown()
		{
			// done is set before the socket is closed, so the exception that close causes in
			// receive is seen as a normal stop.
			done = true;
			socket.close();
		}
	}
		
	McastDiscoveryCache(UtlAddressDescriptor descriptor, int flags) throws EDiscoveryException
	{
		super(descriptor, flags);
	}

	private final DatagramPacket serialize(PktPacket packet) throws EDiscoveryException
	{
		// The packet is serialized into one buffer of MAX_SERIALIZED_PACKET_LEN; a longer packet
		// does not fit in one datagram.
		ByteBuffer buffer = ByteBuffer.allocate(MAX_SERIALIZED_PACKET_LEN);
		final int length;
		try {
			// serialize returns the number of bytes written from offset 0, and that count becomes
			// the datagram's length.
			length = packet.serialize(buffer, 0);
		} catch (RuntimeException e) {
			throw new EDiscoveryException("Serialized length of sent packet is greater than max length (max=" + MAX_SERIALIZED_PACKET_LEN + ")");
		}
		DatagramPacket dgram	= new DatagramPacket(buffer.array(), 0, length, groupAddr, groupPort);
		
		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Serialized packet len =" + dgram.getLength() + ".", Tracer.Level.DEBUG);
		}
		
		return dgram;
	}
	
		
	private final PktPacket deserialize(DatagramPacket datagram) throws EPktException
	{
		// These checks hold because the Receiver's datagram was built on this array at offset 0.
		// The bytes therefore sit at the start of receiveBuffer with no copying.
		if (datagram.getData() != deserializeContext.getBuffer().array()) {
			throw new InternalError("Buffer in receipt datagram is different from receive buffer!");
		}
		
		if (datagram.getOffset() != 0) {
			throw new InternalError("Data offset in receipt datagram is != 0!");
		}
		
		// The limit is set to the received length, so the factory reads only this datagram's
		// bytes. For a 300-byte datagram it reads bytes 0 to 299.
		receiveBuffer.clear().position(0).limit(datagram.getLength());
		deserializeContext.reset().setBuffer(receiveBuffer);

		return PktFactory.getInstance().createPacket(receiveBuffer, 0, datagram.getLength());
	}

	private final void onReceipt(DatagramPacket datagram)
	{
		// Any failure to deserialize or handle a packet is logged here. The Receiver loop keeps
		// running.
		try {
			PktPacket packet = deserialize(datagram);
			onPacket(packet);
			packet.dispose();
		} catch (Exception e) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Failed to deserialize a discovery datagram into a packet [" + e.toString() + "]", Tracer.Level.SEVERE);
			e.printStackTrace();
		}
	}
	
	/**
	 * Gives "[name,<addr1,addr2>]", or "[name,<>]" for an interface with no addresses.
	 */
	final String getNifDescriptor(NetworkInterface nif)
	{
		StringBuilder builder = new StringBuilder("[");
		Enumeration<InetAddress> i = nif.getInetAddresses();
		builder.append(nif.getName());
		builder.append(",<");
		while (i.hasMoreElements()) {
			builder.append(i.nextElement().toString());
			if (i.hasMoreElements()) {
				builder.append(",");
			}
		}
		builder.append(">");
		builder.append("]");
		return builder.toString();
	}

	private final NetworkInterface findSuitableNetworkInterface() throws EDiscoveryException
	{
		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Finding a suitable network interface for use...", Tracer.Level.DEBUG);
		}

		try {
			for (Enumeration<NetworkInterface> nifEnumerator = NetworkInterface.getNetworkInterfaces(); nifEnumerator.hasMoreElements();) {
				NetworkInterface nif = nifEnumerator.nextElement();
				
				String nifDescriptor = getNifDescriptor(nif);
				
				if (tracer.debug) {
					tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ...Checking " + nifDescriptor + "...", Tracer.Level.DEBUG);
				}
				
				// An interface qualifies only if it is up, has a hardware address, supports
				// multicast, is not virtual and is not loopback. The first one in enumeration
				// order that passes is returned.
				if (nif.isUp()) {
					if (nif.getHardwareAddress() != null) {
						if (nif.supportsMulticast()) {
							if (! nif.isVirtual()) {
								if (! nif.isLoopback()) {
									if (tracer.debug) {
										tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor + " is a suitable interface. Terminating search.", Tracer.Level.DEBUG);
									}
									return nif;
								} else if (tracer.debug) {
									tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor + " is loopback. Moving onto next one...", Tracer.Level.DEBUG);
								}
							} else if (tracer.debug) {
								tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor + " is virtual. Moving onto next one...", Tracer.Level.DEBUG);
							}
						} else if (tracer.debug) {
							tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor + " does not support multicast. Moving onto next one...", Tracer.Level.DEBUG);
						}
					} else if (tracer.debug) {
						tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor + " is not a physical interface. Moving onto next one...", Tracer.Level.DEBUG);
					}
				} else if (tracer.debug) {
					tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor + " is not up. Moving onto next one...", Tracer.Level.DEBUG);
				}
			}
			
			// null means no interface qualified. doOpen turns that into an exception.
			return null;
		} catch (Exception e) {
			throw new EDiscoveryException("Error encountered while finding a multicast enabled interface to use [" + e.toString() + "]");
		}
	}
	
	@Override
	protected final void doOpen() throws EDiscoveryException
	{
		EmxNwLnkInetAddr emxInetAddr = null;
		
		try {
			emxInetAddr = EmxNwLnkInetAddr.parse(descriptor.address);
		} catch (IllegalArgumentException e) {
			throw new EDiscoveryException(new EEmxNwLnkInetAddrFormatException(descriptor.address));
		}
		
		NetworkInterface localIf = null;
		// An optional local address picks the interface directly. The search runs only when this
		// property is absent or maps to no interface.
		String localIfAddr = (String) descriptor.props.get("localIfAddr");
		
		if (localIfAddr != null) {
			try {
				localIf = NetworkInterface.getByInetAddress(InetAddress.getByName(localIfAddr));
			} catch (Exception e) {
				throw new EDiscoveryException("Failed to get network interface associated with specified local network address '" + localIfAddr + "' [" + e.toString() + "]");
			}
		}
		
		if (localIf == null) {
			localIf = findSuitableNetworkInterface();
		}

		if (localIf == null) {
			throw new EDiscoveryException("A multicast enabled network interface was not specified and could not be found");
		}
		
		try {
			groupAddr = InetAddress.getByName(emxInetAddr.host);
			groupPort = emxInetAddr.port;
		} catch (Exception e) {
			throw new EDiscoveryException("Failed to resolve address '" + emxInetAddr.host + "'");
		}
		
		// The address must resolve to a multicast address before any socket is created.
		if (! groupAddr.isMulticastAddress()) {
			throw new EDiscoveryException("'" + groupAddr + "(" + emxInetAddr.host + ")' is not a multicast address");
		}
		
		// The context and its buffer must exist before the Receiver is built, because the
		// Receiver's datagram wraps this buffer's array.
		deserializeContext	= PktSerializable.DeserializeContext.create();
		deserializeContext.setPolicy(1);
		deserializeContext.setBuffer(receiveBuffer = ByteBuffer.allocate(MAX_SERIALIZED_PACKET_LEN));

		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Creating multicast socket (port=" + groupPort + ")...", Tracer.Level.DEBUG);
		}

		try {
			// The socket is bound to the group port, so it both receives group traffic on that
			// port and sends from it.
			socket = new MulticastSocket(groupPort);
		} catch (Exception e) {
			throw new EDiscoveryException("Failed to create multicast socket (port=" + groupPort + ") [" + e.toString() + "]");
		}
		
		tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "@" + emxInetAddr.host + ":" + groupPort + "] Using network interface " + getNifDescriptor(localIf), Tracer.Level.INFO);

		try {
			// The interface is set before joinGroup so that the join uses the chosen interface.
			socket.setNetworkInterface(localIf);
		} catch (Exception e) {
			throw new EDiscoveryException("Failed to set local network interface " + getNifDescriptor(localIf) + " [" + e.toString() + "]");
		}

		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Joining multicast group '" + groupAddr + "'...", Tracer.Level.DEBUG);
		}

		try {
			socket.joinGroup(groupAddr);
		} catch (Exception e) {
			throw new EDiscoveryException("Failed to join multicast group '" + groupAddr + "' [" + e.toString() + "]");
		}		
		
		// The thread starts last, after the socket has joined the group.
		receiver = new Receiver();
		receiver.start();
	}

	@Override
	protected final void doBroadcast(PktPacket packet) throws EDiscoveryException
	{
		try {
			socket.send(serialize(packet));
		} catch (final Exception e) {
			// EDiscoveryException, such as the oversize error from serialize, passes through
			// unchanged. Socket errors are wrapped.
			if (e instanceof EDiscoveryException) {
				throw (EDiscoveryException) e;
			} else {
				throw new EDiscoveryException(e);
			}
		}
	}

	@Override
	protected final void doClose()
	{
		// Closing the socket inside shutdown unblocks the Receiver's pending receive.
		receiver.shutdown();
		
		// join is retried until it returns normally, so doClose always waits for the Receiver
		// thread to end, whatever interrupts arrive.
		while (true) {
			try {
				receiver.join();
				break;
			} catch (InterruptedException e) {
				// ignore
			}
		}
	}
}
