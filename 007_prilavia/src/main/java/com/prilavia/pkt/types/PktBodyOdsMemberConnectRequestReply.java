/*
 * Serializes a member connect request or reply body: a one-byte role at offset 0, a two-byte name
 * length at offset 1, then the UTF-8 name bytes from offset 3. The offsets are set by initialize()
 * or setMemberName(), and all three are 0 until then. The cached memberName and memberNameLen
 * drive doGetSerializedLength. After deserialization only the length is loaded, and the name bytes
 * are decoded on the first getMemberName call.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * Ods member connect request/reply message body
 */
public abstract class PktBodyOdsMemberConnectRequestReply extends PktBodyVariable {

    /**
     * Role
     */
    public static enum Role {
        Primary(1),
        Backup(2);

        private int val;

        Role(int val) {
            this.val = val;
        }

        final byte serialize() {
            return (byte)val;
        }

        /**
         * A stored 0 and any unknown byte both map to null, so getRole returns null when no role
         * was written.
         */
        final static Role deserialize(byte val) {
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
    };

    private int ROLE_POS;
    private int MEMBERNAMELEN_POS;
    private int MEMBERNAME_POS;

    private short memberNameLen;
    private byte[] memberName;

    protected PktBodyOdsMemberConnectRequestReply(int type, Properties props, boolean direct) {
        super(type, direct);
    }

    private final void updateFieldOffsets() {
        ROLE_POS = 0;
        MEMBERNAMELEN_POS = ROLE_POS + 1;
        MEMBERNAME_POS = MEMBERNAMELEN_POS + 2;
    }

    /**
     * Acts only while no name is cached. With onlyOffset true it loads just the length so the
     * serialized length is right, and leaves the bytes unread. A stored length of 0 keeps
     * memberName null.
     */
    private final void initMemberNameFromBuffer(boolean onlyOffset) {
        if  (memberName == null) {
            memberNameLen = buffer.getShort(MEMBERNAMELEN_POS);
            if (!onlyOffset) {
                if (memberNameLen == 0) memberName = null;
                else {
                    memberName = new byte[memberNameLen];
                    buffer.getTo(MEMBERNAME_POS, memberName, 0, memberNameLen);
                }
            }
        }
    }

    public final void initialize() {
        updateFieldOffsets();
    }

    /**
     * Three header bytes (role 1, length 2) plus the name; for example, the name "abc" gives 3 + 3
     * = 6.
     */
    public final int doGetSerializedLength() {
        return 3 + this.memberNameLen;
    }

    public final void postDeserialize(int len) {
        initMemberNameFromBuffer(true);
    }

    /**
     * Sets the role.
     * @param role The role.
     */
    public final void setRole(Role role) {
        // role must be non-null, since serialize() is called on it.
        buffer.put(ROLE_POS, role.serialize());
    }

    /**
     * Returns the role.
     * @return The role.
     */
    public final Role getRole() {
        return Role.deserialize(buffer.get(ROLE_POS));
    }

    /**
     * Sets the name of the member.
     * @param memberName The name of the member.
     */
    public final void setMemberName(String memberName) {
        if  (memberName == null) {
            this.memberName = null;
            this.memberNameLen = 0;
        } else {
            try {
                this.memberName = memberName.getBytes("UTF-8");
                this.memberNameLen = (short)this.memberName.length;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Offsets are recomputed here so the length and name land at offsets 1 and 3 even if
        // initialize() was never called.
        updateFieldOffsets();
        buffer.putShort(MEMBERNAMELEN_POS, memberNameLen);
        if (this.memberName != null) buffer.putFrom(MEMBERNAME_POS, this.memberName, 0, memberNameLen);
    }

    /**
     * Returns the name of the member.
     * @return The name of the member.
     */
    public final String getMemberName() {
        // A second null check is needed because a zero stored length leaves the name null after
        // the buffer read.
        if (memberName == null) initMemberNameFromBuffer(false);
        if (memberName == null) return null;
        try {
            return new String(memberName, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append("member=" + getMemberName());
        sb.append(", " + "role=" + getRole());
        sb.append(">");
        return sb.toString();
    }
}
