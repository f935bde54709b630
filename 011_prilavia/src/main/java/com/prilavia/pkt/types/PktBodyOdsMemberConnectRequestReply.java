/*
 * Variable-length body holding a one-byte role, a two-byte name length and UTF-8 member name
 * bytes, shared by the connect request and reply. Offsets are set by updateFieldOffsets, called
 * from initialize and setMemberName. setMemberName caches the encoded bytes and copies them into
 * the buffer. After deserialization, postDeserialize loads only the length, and getMemberName
 * decodes the name bytes on first use.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public abstract class PktBodyOdsMemberConnectRequestReply
	extends PktBodyVariable {
	public static enum Role {
		Primary(1),
		Backup(2);
		private int	val;

		Role (int val) {
			this.val = val;
		}

		final byte serialize () {
			return (byte)val;
		}

		/**
		 * Zero and any unknown byte both map to null, so getRole returns null for an unset or
		 * unrecognized role.
		 */
		static final Role deserialize (byte val) {
			switch (val) {
				case 0:
					return null;
				case 1:
					return Primary;
				case 2:
					return Backup;
				default:
					return null;
			}
		}
	}
	
	/**
	 * Role at 0, length at 1, name from 3, which is the 3 in doGetSerializedLength; a 5-byte name
	 * gives a serialized length of 8.
	 */
	private final void updateFieldOffsets () {
		ROLE_POS				= 0;
		MEMBERNAMELEN_POS		= ROLE_POS + 1;
		MEMBERNAME_POS			= MEMBERNAMELEN_POS + 2;
	}

	/**
	 * With onlyOffset true only memberNameLen is loaded, which is enough for
	 * doGetSerializedLength; an already cached name skips the buffer entirely.
	 */
	private final void initMemberNameFromBuffer (boolean onlyOffset) {
		if (memberName == null) {
			
			memberNameLen = buffer.getShort (MEMBERNAMELEN_POS);
						
			if (!onlyOffset) {
				if (memberNameLen == 0)
					memberName = null;
				else {
					memberName = new byte [memberNameLen];
					buffer.getTo (MEMBERNAME_POS, memberName, 0, memberNameLen);
				}
			}
		}
	}
	
	public final void initialize () {
		updateFieldOffsets ();
	}

	public final int doGetSerializedLength () {
		return 3 + memberNameLen;
	}
	
	public final void postDeserialize (int len) {
		initMemberNameFromBuffer (true);		
	}

	public final void setRole (Role role) {
		buffer.put (ROLE_POS, role.serialize ());
	}

	public final Role getRole () {
		return Role.deserialize (buffer.get (ROLE_POS));
	}

	public final void setMemberName (String memberName) {
		if (memberName == null) {
			this.memberName = null;
			this.memberNameLen = 0;
		} else {
			try {
				this.memberName = memberName.getBytes ("UTF-8");
				this.memberNameLen = (short)this.memberName.length;
			} catch (Exception e) {
				throw new RuntimeException (e);
			}
		}
		updateFieldOffsets ();
		buffer.putShort (MEMBERNAMELEN_POS, memberNameLen);
		if (this.memberName != null)
			buffer.putFrom (MEMBERNAME_POS, this.memberName, 0, memberNameLen);
	}

	public final String getMemberName () {
		if (memberName == null)
			initMemberNameFromBuffer (false);
		
		if (memberName == null)
			return null;
		try {
			return new String (memberName, "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}

	public final String toString () {
		return "<member=" + getMemberName () + ", role=" + getRole () + ">";
	}

	protected PktBodyOdsMemberConnectRequestReply (int type,	Properties props) {
		super (type);
	}

	private int	ROLE_POS;
	private int MEMBERNAMELEN_POS;
	private int MEMBERNAME_POS;
	
	private short memberNameLen;
	private byte[] memberName;
}
