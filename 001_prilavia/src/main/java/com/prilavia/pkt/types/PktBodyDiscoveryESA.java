package com.prilavia.pkt.types;

import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * Variable-length body laid out as age (2 bytes), max age (2 bytes), then six strings, each a
 * 2-byte length prefix followed by its bytes: owner, type, name, host, instance, descriptor. Each
 * string's offset depends on the lengths before it, so offsets are recomputed whenever a string
 * changes.
 */
public final class PktBodyDiscoveryESA extends PktBodyVariable
{
	private static final int INITIAL_SIZE = 16;

	// offsets
	private int ENTITYAGE_POS, ENTITYMAXAGE_POS, ENTITYOWNERLEN_POS, ENTITYOWNER_POS, ENTITYTYPELEN_POS,
		ENTITYTYPE_POS, ENTITYNAMELEN_POS, ENTITYNAME_POS, ENTITYHOSTLEN_POS, ENTITYHOST_POS, ENTITYINSTLEN_POS,
		ENTITYINST_POS, ENTITYDESCLEN_POS, ENTITYDESC_POS;

	// primary fields
	private final XString entityOwner = XString.create(INITIAL_SIZE, true, true);
	private final XString entityType = XString.create(INITIAL_SIZE, true, true);
	private final XString entityName = XString.create(INITIAL_SIZE, true, true);
	private final XString entityHost = XString.create(INITIAL_SIZE, true, true);
	private final XString entityInst = XString.create(INITIAL_SIZE, true, true);
	private final XString entityDesc = XString.create(INITIAL_SIZE, true, true);
	private boolean readOnly;

	private PktBodyDiscoveryESA(Properties props, boolean direct)
	{
		super(357);
	}

	public static PktBody create(Properties props)
	{
		return new PktBodyDiscoveryESA(props, false);
	}

	public static PktBody create()
	{
		return PktBodyDiscoveryESA.create(null);
	}

	/**
	 * Offsets come from the strings' current serialized lengths. For example, owner 5 bytes and
	 * type 3 bytes give owner at 6, type length at 11, type at 13 and name length at 16. Negative
	 * lengths count as zero. The null checks cover a call made before the field initializers have
	 * run, when every string counts as zero length.
	 */
	private final void updateFieldOffsets()
	{
		// Calculate the position offsets in field order
		int pos = 0;
		ENTITYAGE_POS = pos;
		pos += 2;
		ENTITYMAXAGE_POS = pos;
		pos += 2;
		ENTITYOWNERLEN_POS = pos;
		pos += 2;
		ENTITYOWNER_POS = pos;
		pos += Math.max(0, entityOwner == null ? 0 : entityOwner.getSerializedLength());
		ENTITYTYPELEN_POS = pos;
		pos += 2;
		ENTITYTYPE_POS = pos;
		pos += Math.max(0, entityType == null ? 0 : entityType.getSerializedLength());
		ENTITYNAMELEN_POS = pos;
		pos += 2;
		ENTITYNAME_POS = pos;
		pos += Math.max(0, entityName == null ? 0 : entityName.getSerializedLength());
		ENTITYHOSTLEN_POS = pos;
		pos += 2;
		ENTITYHOST_POS = pos;
		pos += Math.max(0, entityHost == null ? 0 : entityHost.getSerializedLength());
		ENTITYINSTLEN_POS = pos;
		pos += 2;
		ENTITYINST_POS = pos;
		pos += Math.max(0, entityInst == null ? 0 : entityInst.getSerializedLength());
		ENTITYDESCLEN_POS = pos;
		pos += 2;
		ENTITYDESC_POS = pos;
	}

	/**
	 * Checking entityOwner alone is enough, because all six strings are initialized together.
	 * Clearing them, recomputing offsets and dropping the read-only flag leaves the body ready to
	 * be filled again.
	 */
	private final void init()
	{
		if (entityOwner != null) {
			entityOwner.clear();
			entityType.clear();
			entityName.clear();
			entityHost.clear();
			entityInst.clear();
			entityDesc.clear();
		}
		updateFieldOffsets();
		readOnly = false;
	}

	/**
	 * Length prefix encoding, shared by all six readers: 0 means the field is absent (cleared),
	 * negative means present but empty, and positive is the byte count to copy.
	 */
	private final void initEntityOwnerFromBuffer()
	{
		// only deserialize on first use
		if (!entityOwner.isInitialized()) {
			final short entityOwnerLen = buffer.getShort(ENTITYOWNERLEN_POS);
			if (entityOwnerLen == 0) {
				entityOwner.clear();
			} else if (entityOwnerLen < 0) {
				entityOwner.setValue("");
			} else {
				entityOwner.setValue(buffer, ENTITYOWNER_POS, entityOwnerLen);
			}
		}
	}

	private final void initEntityTypeFromBuffer()
	{
		// only deserialize on first use
		if (!entityType.isInitialized()) {
			final short entityTypeLen = buffer.getShort(ENTITYTYPELEN_POS);
			if (entityTypeLen == 0) {
				entityType.clear();
			} else if (entityTypeLen < 0) {
				entityType.setValue("");
			} else {
				entityType.setValue(buffer, ENTITYTYPE_POS, entityTypeLen);
			}
		}
	}

	private final void initEntityNameFromBuffer()
	{
		// only deserialize on first use
		if (!entityName.isInitialized()) {
			final short entityNameLen = buffer.getShort(ENTITYNAMELEN_POS);
			if (entityNameLen == 0) {
				entityName.clear();
			} else if (entityNameLen < 0) {
				entityName.setValue("");
			} else {
				entityName.setValue(buffer, ENTITYNAME_POS, entityNameLen);
			}
		}
	}

	private final void initEntityHostFromBuffer()
	{
		// only deserialize on first use
		if (!entityHost.isInitialized()) {
			final short entityHostLen = buffer.getShort(ENTITYHOSTLEN_POS);
			if (entityHostLen == 0) {
				entityHost.clear();
			} else if (entityHostLen < 0) {
				entityHost.setValue("");
			} else {
				entityHost.setValue(buffer, ENTITYHOST_POS, entityHostLen);
			}
		}
	}

	private final void initEntityInstFromBuffer()
	{
		// only deserialize on first use
		if (!entityInst.isInitialized()) {
			final short entityInstLen = buffer.getShort(ENTITYINSTLEN_POS);
			if (entityInstLen == 0) {
				entityInst.clear();
			} else if (entityInstLen < 0) {
				entityInst.setValue("");
			} else {
				entityInst.setValue(buffer, ENTITYINST_POS, entityInstLen);
			}
		}
	}

	private final void initEntityDescFromBuffer()
	{
		// only deserialize on first use
		if (!entityDesc.isInitialized()) {
			final short entityDescLen = buffer.getShort(ENTITYDESCLEN_POS);
			if (entityDescLen == 0) {
				entityDesc.clear();
			} else if (entityDescLen < 0) {
				entityDesc.setValue("");
			} else {
				entityDesc.setValue(buffer, ENTITYDESC_POS, entityDescLen);
			}
		}
	}

	@Override
	public final void initialize()
	{
		init();
	}

	/**
	 * Is reset-able.
	 */
	@Override
	protected final boolean isResettable()
	{
		return true;
	}

	/**
	 * The superclass reset runs first, then the strings, offsets and read-only flag are reset.
	 */
	@Override
	protected final void doReset()
	{
		super.doReset();
		init();
	}

	/**
	 * Total is 4 bytes of ages plus, per string, a 2-byte prefix and its bytes. For example, six
	 * absent strings give 4 + 6 * 2 = 16.
	 */
	@Override
	public final int doGetSerializedLength()
	{
		return 2 + 2 + (2 + Math.max(0, entityOwner.getSerializedLength()))
				+ (2 + Math.max(0, entityType.getSerializedLength()))
				+ (2 + Math.max(0, entityName.getSerializedLength()))
				+ (2 + Math.max(0, entityHost.getSerializedLength()))
				+ (2 + Math.max(0, entityInst.getSerializedLength()))
				+ (2 + Math.max(0, entityDesc.getSerializedLength()));
	}

	/**
	 * Returns -1 for an initialized but empty string, so a reader can tell it apart from an absent
	 * one (0). The prefix is a short, so lengths must fit in 32767.
	 */
	private final static short encodedLengthSize(XString string)
	{
		if (string.isInitialized() && string.length() == 0) {
			return -1;
		}

		return (short) string.getSerializedLength();
	}

	/**
	 * Strings are read in wire order, and offsets are recomputed after each one, because the next
	 * string's position depends on the length just read. Once this finishes the body is read-only
	 * and every setter throws.
	 */
	@Override
	public final void postDeserialize(int len)
	{
		initEntityOwnerFromBuffer();
		updateFieldOffsets();
		initEntityTypeFromBuffer();
		updateFieldOffsets();
		initEntityNameFromBuffer();
		updateFieldOffsets();
		initEntityHostFromBuffer();
		updateFieldOffsets();
		initEntityInstFromBuffer();
		updateFieldOffsets();
		initEntityDescFromBuffer();
		readOnly = true;
	}

	// Field Methods
	public final void setEntityAge(short age)
	{
		// readOnly is set by postDeserialize and cleared only by init, through initialize or
		// reset.
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		buffer.putShort(ENTITYAGE_POS, age);
	}

	public final short getEntityAge()
	{
		return buffer.getShort(ENTITYAGE_POS);
	}

	public final void setEntityMaxAge(short age)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		buffer.putShort(ENTITYMAXAGE_POS, age);
	}

	public final short getEntityMaxAge()
	{
		return buffer.getShort(ENTITYMAXAGE_POS);
	}

	public final void setEntityOwner(final String entityOwner)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		// null makes the field absent (prefix 0). An empty string is written with prefix -1
		// instead.
		if (entityOwner == null) {
			this.entityOwner.clear();
		} else {
			try {
				this.entityOwner.setValue(entityOwner);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityOwnerUpdated();
	}

	public final void setEntityOwner(final XString entityOwner)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}

		// Set it to our local buffer
		if (entityOwner == null || !entityOwner.isInitialized()) {
			this.entityOwner.clear();
		} else {
			try {
				this.entityOwner.setValue(entityOwner);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityOwnerUpdated();
	}

	/**
	 * A new owner length shifts every later field. So offsets are recomputed first, then each
	 * following prefix and body is rewritten at its new position, in order. Skipping a later field
	 * would leave stale bytes at old offsets.
	 */
	private final void onEntityOwnerUpdated()
	{
		// Update all offsets from the domain to here...
		updateFieldOffsets();
		// Must follow updateFieldOffsets; otherwise the prefixes land at positions computed from
		// the old length.
		buffer.putShort(ENTITYOWNERLEN_POS, encodedLengthSize(entityOwner));
		// Copy the strings to our buffer, effectively, this is the
		// serialization...
		if (entityOwner.getSerializedLength() > 0) {
			entityOwner.copyInto(this.buffer, ENTITYOWNER_POS);
		}

		buffer.putShort(ENTITYTYPELEN_POS, encodedLengthSize(entityType));
		if (entityType.length() > 0) {
			entityType.copyInto(this.buffer, ENTITYTYPE_POS);
		}

		buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
		if (entityName.length() > 0) {
			entityName.copyInto(this.buffer, ENTITYNAME_POS);
		}

		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) {
			entityHost.copyInto(this.buffer, ENTITYHOST_POS);
		}

		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) {
			entityInst.copyInto(this.buffer, ENTITYINST_POS);
		}

		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) {
			entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
		}
	}

	public final XString getEntityOwner()
	{
		return entityOwner;
	}

	public final void setEntityType(final String entityType)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		if (entityType == null) {
			this.entityType.clear();
		} else {
			try {
				this.entityType.setValue(entityType);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityTypeUpdated();
	}

	public final void setEntityType(final XString entityType)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}

		// Set it to our local buffer
		if (entityType == null || !entityType.isInitialized()) {
			this.entityType.clear();
		} else {
			try {
				this.entityType.setValue(entityType);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityTypeUpdated();
	}

	/**
	 * Same rewrite as for owner, starting at type. Age, max age and owner keep their offsets.
	 */
	private final void onEntityTypeUpdated()
	{
		updateFieldOffsets();
		buffer.putShort(ENTITYTYPELEN_POS, encodedLengthSize(entityType));
		if (entityType.length() > 0) {
			entityType.copyInto(this.buffer, ENTITYTYPE_POS);
		}

		buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
		if (entityName.length() > 0) {
			entityName.copyInto(this.buffer, ENTITYNAME_POS);
		}

		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) {
			entityHost.copyInto(this.buffer, ENTITYHOST_POS);
		}

		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) {
			entityInst.copyInto(this.buffer, ENTITYINST_POS);
		}

		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) {
			entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
		}
	}

	public final XString getEntityType()
	{
		return entityType;
	}

	public final void setEntityName(final String entityName)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		if (entityName == null) {
			this.entityName.clear();
		} else {
			try {
				this.entityName.setValue(entityName);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityNameUpdated();
	}

	public final void setEntityName(final XString entityName)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}

		// Set it to our local buffer
		if (entityName == null || !entityName.isInitialized()) {
			this.entityName.clear();
		} else {
			try {
				this.entityName.setValue(entityName);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityNameUpdated();
	}

	/**
	 * Rewrites name and every field after it at the recomputed offsets.
	 */
	private final void onEntityNameUpdated()
	{
		updateFieldOffsets();
		buffer.putShort(ENTITYNAMELEN_POS, encodedLengthSize(entityName));
		if (entityName.length() > 0) {
			entityName.copyInto(this.buffer, ENTITYNAME_POS);
		}

		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) {
			entityHost.copyInto(this.buffer, ENTITYHOST_POS);
		}

		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) {
			entityInst.copyInto(this.buffer, ENTITYINST_POS);
		}

		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) {
			entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
		}
	}

	public final XString getEntityName()
	{
		return entityName;
	}

	public void setEntityHost(final String entityHost)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		if (entityHost == null) {
			this.entityHost.clear();
		} else {
			try {
				this.entityHost.setValue(entityHost);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityHostUpdated();
	}

	public final void setEntityHost(final XString entityHost)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}

		// Set it to our local buffer
		if (entityHost == null || !entityHost.isInitialized()) {
			this.entityHost.clear();
		} else {
			try {
				this.entityHost.setValue(entityHost);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityHostUpdated();
	}

	/**
	 * Rewrites host, instance and descriptor at the recomputed offsets.
	 */
	private final void onEntityHostUpdated()
	{
		updateFieldOffsets();
		buffer.putShort(ENTITYHOSTLEN_POS, encodedLengthSize(entityHost));
		if (entityHost.length() > 0) {
			entityHost.copyInto(this.buffer, ENTITYHOST_POS);
		}

		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) {
			entityInst.copyInto(this.buffer, ENTITYINST_POS);
		}

		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) {
			entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
		}
	}

	public final XString getEntityHost()
	{
		return entityHost;
	}

	/**
	 * Accepts any CharSequence. null leaves the field absent.
	 */
	public void setEntityInstance(final CharSequence entityInst)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		if (entityInst == null) {
			this.entityInst.clear();
		} else {
			try {
				this.entityInst.setValue(entityInst);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityInstUpdated();
	}

	public final void setEntityInstance(final XString entityInst)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}

		// Set it to our local buffer
		if (entityInst == null || !entityInst.isInitialized()) {
			this.entityInst.clear();
		} else {
			try {
				this.entityInst.setValue(entityInst);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityInstUpdated();
	}

	/**
	 * Only instance and descriptor follow, so only they are rewritten.
	 */
	private final void onEntityInstUpdated()
	{
		updateFieldOffsets();
		buffer.putShort(ENTITYINSTLEN_POS, encodedLengthSize(entityInst));
		if (entityInst.length() > 0) {
			entityInst.copyInto(this.buffer, ENTITYINST_POS);
		}

		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) {
			entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
		}
	}

	public final XString getEntityInstance()
	{
		return entityInst;
	}

	public void setEntityDescriptor(final String entityDesc)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}
		if (entityDesc == null) {
			this.entityDesc.clear();
		} else {
			try {
				this.entityDesc.setValue(entityDesc);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityDescUpdated();
	}

	public final void setEntityDescriptor(final XString entityDesc)
	{
		if (readOnly) {
			throw new IllegalStateException("body is ready only");
		}

		// Set it to our local buffer
		if (entityDesc == null) {
			this.entityDesc.clear();
		} else {
			try {
				this.entityDesc.setValue(entityDesc);
			} catch (Exception e) {
				// We're using an unreadonly charsequence from the caller so
				// anything could happen. Just transform to runtime if it fails
				throw new RuntimeException(e);
			}
		}
		onEntityDescUpdated();
	}

	/**
	 * Descriptor is last, so no later field moves.
	 */
	private final void onEntityDescUpdated()
	{
		updateFieldOffsets();
		buffer.putShort(ENTITYDESCLEN_POS, encodedLengthSize(entityDesc));
		if (entityDesc.length() > 0) {
			entityDesc.copyInto(this.buffer, ENTITYDESC_POS);
		}
	}

	public final XString getEntityDescriptor()
	{
		return entityDesc;
	}

	public final String toString()
	{
		return "<age=" + getEntityAge() + "/" + getEntityMaxAge()
				+ " owner=" + getEntityOwner().getValue()
				+ " type=" + getEntityType().getValue()
				+ " name=" + getEntityName().getValue()
				+ " inst=" + getEntityInstance()
				+ " desc=" + getEntityDescriptor().getValue()
				+ ">";
	}
}
