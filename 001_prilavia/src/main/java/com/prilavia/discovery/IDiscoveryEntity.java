package com.prilavia.discovery;

import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.List;
import java.util.UUID;

/**
 * An entity in a discovery cache: an owner's named, typed entity with its host and addresses.
 */
public interface IDiscoveryEntity {
	public IDiscoveryCache getCache();

	public String getOwner();

	/**
	 * Raw counterpart of getOwner(), as an XString.
	 */
	public XString getOwnerAsRaw();

	public String getType();

	public XString getTypeAsRaw();

	public String getName();

	public XString getNameAsRaw();

	public String getHost();

	public XString getHostAsRaw();

	public UUID getInstance();

	/**
	 * Raw counterpart of getInstance(), as a RawUUID.
	 */
	public RawUUID getInstanceAsRaw();

	public short getMaxAge();

	public short getAge();

	public List<UtlAddressDescriptor> getAddressDescriptors();

	/**
	 * Whether the entity was discovered (else it was added locally)
	 */
	public boolean wasDiscovered();
}
