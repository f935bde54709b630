package com.prilavia.raven;

import java.io.File;

/**
 * Java API abstraction of a Raven Image.
 */
public final class Image {
	/**
	 * image key
	 *
	 */
	public static final class Key {
		private final String name;
		private final String version;

		/**
		 * Initializing constructor
		 *
		 * @param name
		 * @param version
		 */
		public Key(String name, String version) {
			this.name = name;
			this.version = version;
		}

		/**
		 * Gets the image name
		 *
		 * @return image name
		 */
		public final String getName() {
			return name;
		}

		/**
		 * Gets the version
		 *
		 * @return version
		 */
		public final String getVersion() {
			return version;
		}

		/**
		 * Hash code of the name and version
		 *
		 * @return int
		 */
		@Override
		public final int hashCode() {
			// Equal keys always give equal hashes; a name or version of null throws here and in
			// equals().
			return this.name.hashCode() + this.version.hashCode();
		}

		/**
		 * Equality function
		 *
		 * @param o
		 */
		@Override
		public final boolean equals(Object o) {
			if (!(o instanceof Key))
				return false;
			Key key = (Key) o;
			// The argument's fields are dereferenced first, so a key holding null throws rather
			// than comparing unequal.
			return key.name.equals(this.name) && key.version.equals(this.version);
		}
	}

	private final Key key;
	private final File imageRoot;

	/**
	 * initializing constructor
	 *
	 * @param distribution
	 * @param name
	 * @throws RavenException
	 */
	private Image(Distribution distribution, String name) throws RavenException {
		// The version comes from the distribution, not from the caller, so the key matches what
		// the distribution records.
		this.key = new Key(name, distribution.getComponentVersion(name));
		imageRoot = distribution.getComponentImageRoot(name);
		// Construction fails unless the root already exists; no image is ever created for a
		// missing folder.
		if (!imageRoot.exists())
			throw new RavenException("specified image '" + this.imageRoot + "' does not exist");
	}

	/**
	 * initializing constructor
	 *
	 * @param workspace
	 * @param name
	 * @param version
	 * @throws RavenException
	 */
	private Image(Workspace workspace, String name, String version) throws RavenException {
		this.key = new Key(name, version);
		imageRoot = workspace.getImageRoot(name, version);
		if (!imageRoot.exists())
			throw new RavenException("specified image '" + this.imageRoot + "' does not exist");
	}

	static final boolean isImage(Workspace workspace, String name, String version) {
		File imageRoot = workspace.getImageRoot(name, version);
		File ver = new File(imageRoot + File.separator + "ver");
		// Requires a "ver" subfolder, which is stricter than the constructor's check that only the
		// root exists.
		return ver.isDirectory() && ver.exists();
	}

	/**
	 * Returns the image key
	 *
	 * @return Image.Key
	 */
	public final Key getKey() {
		return this.key;
	}

	/**
	 * Returns the image root folder
	 *
	 * @return File
	 */
	public final File getRoot() {
		return this.imageRoot;
	}

	/**
	 * Gets the image's Java library directory
	 *
	 * @return File
	 */
	public final File getJavaLibDirectory() {
		// Builds <root>/bin/java/lib without checking that it exists.
		return new File(this.imageRoot + File.separator + "bin" + File.separator + "java" + File.separator + "lib");
	}

	/**
	 * Parses the specified workspace/name/version specifier and returns an image instance
	 *
	 * @param workspace
	 * @param name
	 * @param version
	 * @return Image
	 * @throws RavenException
	 */
	static final Image parse(Workspace workspace, String name, String version) throws RavenException {
		if (workspace == null)
			throw new IllegalArgumentException("container workspace cannot be null");
		if (name == null)
			throw new IllegalArgumentException("component name cannot be null");
		if (version == null)
			throw new IllegalArgumentException("component version cannot be null");
		// Arguments are checked here because the constructor would otherwise fail with a
		// NullPointerException.
		return new Image(workspace, name, version);
	}

	/**
	 * Parse the specified distribution/component specifier and return an image instance
	 *
	 * @param distribution
	 * @param name
	 * @return Image
	 * @throws RavenException
	 */
	static final Image parse(Distribution distribution, String name) throws RavenException {
		if (distribution == null)
			throw new IllegalArgumentException("container distribution cannot be null");
		if (name == null)
			throw new IllegalArgumentException("component name cannot be null");
		return new Image(distribution, name);
	}
}
