package com.prilavia.raven;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Java API abstraction of a Raven distribution container.
 */
public final class DistributionContainer {
	private final File root;
	private final LinkedHashSet<Distribution> distributions;
	private Object attachment;

	private DistributionContainer(File root) throws RavenException {
		if (root == null)
			throw new IllegalArgumentException("distribution container root cannot be null");
		this.root = root;
		this.distributions = new LinkedHashSet<Distribution>();
		loadDistributions();
	}

	/**
	 * Sets an attachment on this distribution container.
	 * @param object
	 */
	public final void setAttachment(Object object) {
		this.attachment = object;
	}

	/**
	 * Gets the attachment on this distribution container.
	 * @return
	 */
	public final Object getAttachment() {
		return this.attachment;
	}

	/**
	 * Gets the root folder of the container.
	 * @return File
	 */
	public final File getRoot() {
		return this.root;
	}

	/**
	 * Caches details of the distributions in the container.
	 */
	public final void loadDistributions() {
		// Clearing first makes a reload reflect only what is on disk now; insertion order follows
		// listFiles() order.
		this.distributions.clear();

		// listFiles() returns null if the root is missing or not a directory, so a bad root fails
		// here with a NullPointerException from the constructor.
		File[] entries = getRoot().listFiles();
		for (int i=0; i < entries.length; i++) {
			if (entries[i].isDirectory() && Distribution.isDistribution(entries[i])) {
				try {
					this.distributions.add(Distribution.parse(entries[i]));
				} catch (Exception e) {
					// Any parse failure is treated as a broken contract between isDistribution()
					// and parse(), so it escapes as an Error, not a RavenException.
					throw new InternalError("Failed to parse distribution [" + e.toString() + "] after isDistribution() returned true!");
				}
			}
		}
	}

	/**
	 * Returns collection of distributions in the container.
	 * @return Collection<Distribution>
	 */
	public final Collection<Distribution> getDistributions() {
		// The live cached set is returned, so callers see later reloads and can modify the cache.
		return this.distributions;
	}

	static final DistributionContainer parse(File root) throws RavenException {
		if (root == null)
			throw new IllegalArgumentException("distribution container root cannot be null");
		return new DistributionContainer(root);
	}
}
