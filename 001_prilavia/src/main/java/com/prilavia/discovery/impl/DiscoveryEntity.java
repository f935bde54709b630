/*
 * Holds one discovered or locally registered entity: its owner, type, name, host, instance UUID,
 * address descriptors and whether it was discovered, plus an age counter, an expiry limit and a
 * zombie flag. The constructor builds the entity's own XString and RawUUID objects from the
 * arguments, fills in the local host name when no host is given, and makes a random instance UUID
 * when none is given. The package-private setAge, incrementAge, hasExpired and setZombie calls let
 * other code in the package age the entity and retire it. toString joins all fields into one
 * bracketed line.
 */
package com.prilavia.discovery.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.DiscoveryObject;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawDataFactory;
import com.prilavia.raw.RawUUID;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

final class DiscoveryEntity extends DiscoveryObject implements IDiscoveryEntity
{
	private final IDiscoveryCache cache;
	private final XString owner;
	private final XString type;
	private final XString name;
	private final XString host;
	private final RawUUID instance;
	private final List<UtlAddressDescriptor> descriptors;
	private final boolean discovered;
	private final short maxAge;
	/**
	 * Counts up from the value given to the constructor toward maxAge. Only incrementAge and
	 * setAge change it.
	 */
	private short age;
	private boolean zombie;

	DiscoveryEntity
		(
			IDiscoveryCache cache,
			XString owner,
			XString type,
			XString name,
			XString host,
			RawUUID instance,
			List<UtlAddressDescriptor> descriptors,
			boolean discovered,
			short age,
			short maxAge
		)
	{
		this.cache = cache;
		// Each string field gets a new XString sized to the argument's serialized length and is
		// initialized from it, so the entity holds its own object rather than the caller's.
		this.owner = XString.create(owner.getSerializedLength(), true, true);
		this.owner.initializeFrom(owner);
		this.type = XString.create(type.getSerializedLength(), true, true);
		this.type.initializeFrom(type);
		this.name = XString.create(name.getSerializedLength(), true, true);
		this.name.initializeFrom(name);
		if (host == null) {
			// With no host given, the entity takes the local host's display name, with "<unknown>"
			// passed as the fallback.
			this.host = XString.create(XRuntime.getLocalHostNameForDisplay("<unknown>"), true);
		} else {
			this.host = XString.create(host.getSerializedLength(), true, true);
			this.host.initializeFrom(host);
		}
		this.instance = RawDataFactory.createRawUUID(false);
		// With no instance given, the entity draws a random UUID as its identity.
		if (instance == null) {
			this.instance.initializeRandom();
		} else {
			this.instance.initializeFrom(instance);
		}
		// The list is kept as passed, so the caller and getAddressDescriptors share the same list
		// object.
		this.descriptors = descriptors;
		this.discovered = discovered;
		this.age = age;
		this.maxAge = maxAge;
		this.zombie = false;
	}
	
	/**
	 * Builds "<d1,d2>" from each descriptor's toString, or "<>" when the list is empty.
	 */
	private final String descriptorsString()
	{
		StringBuilder builder = new StringBuilder("<");
		Iterator<UtlAddressDescriptor> i = descriptors.iterator();
		while (i.hasNext()) {
			builder.append(i.next().toString());
			if (i.hasNext()) {
				builder.append(",");
			}
		}
		builder.append(">");
		return builder.toString();
	}
	
	final void setZombie()
	{
		this.zombie = true;
	}
	
	final boolean isZombie()
	{
		return zombie;
	}
	
	@Override
	public final IDiscoveryCache getCache()
	{
		return cache;
	}

	@Override
	public final String getOwner()
	{
		return owner.getValue();
	}
	
	@Override
	public final XString getOwnerAsRaw()
	{
		return owner;
	}

	@Override
	public final String getType()
	{
		return type.getValue();
	}

	@Override
	public final XString getTypeAsRaw()
	{
		return type;
	}

	@Override
	public final String getName()
	{
		return name.getValue();
	}
	
	@Override
	public final XString getNameAsRaw()
	{
		return name;
	}

	@Override
	public final String getHost()
	{
		return host.getValue();
	}

	@Override
	public final XString getHostAsRaw()
	{
		return host;
	}

	@Override
	public final UUID getInstance()
	{
		return instance.getValue();
	}
	
	@Override
	public final RawUUID getInstanceAsRaw()
	{
		return instance;
	}

	@Override
	public final short getMaxAge()
	{
		return maxAge;
	}

	final void setAge(short age)
	{
		this.age = age;
	}
	
	@Override
	public final short getAge()
	{
		return age;
	}
	
	final short incrementAge()
	{
		// Pre-increment returns the new age. At Short.MAX_VALUE it wraps to a negative value under
		// Java arithmetic.
		return ++age;
	}

	final boolean hasExpired()
	{
		// With maxAge 3 and a start age of 0, the third incrementAge returns 3 and this becomes
		// true. A maxAge of 0 or less counts as expired at once.
		return age >= maxAge;
	}

	@Override
	public final List<UtlAddressDescriptor> getAddressDescriptors()
	{
		return descriptors;
	}

	@Override
	public final boolean wasDiscovered()
	{
		return discovered;
	}
	
	@Override
	public String toString() 
	{
		// The flag "D" means discovered and "L" means not discovered. "Z" means zombie and "A"
		// means not a zombie.
		return "[" + getOwner() + "," + getInstance() + "," + getType() + "," + getName() + "," + getHost() + "," + descriptorsString() + "," + getAge() + "/" + getMaxAge() + "," + (wasDiscovered() ? "D" : "L") + "," + (isZombie() ? "Z" : "A") + "]";
	}
}
