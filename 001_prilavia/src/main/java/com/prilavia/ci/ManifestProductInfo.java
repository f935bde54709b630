package com.prilavia.ci;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Common implementation of {@link com.prilavia.ci.ProductInfo} that derives from the jar manifest main
 * attributes of each app. This retrieves build information from the *.mf jar manifest if published by Prilavia Research. 
 */
public class ManifestProductInfo extends DefaultProductInfo {
	private final String version;
	private final String vendorId;
	private final String productName;
	private static final Map<String, ManifestProductInfo> manifestInfos = new HashMap<String, ManifestProductInfo>();
	
	/**
	 * Any attribute may be null. The getters handle this by falling back to the defaults.
	 */
	private ManifestProductInfo(Manifest manifest) {
		this.version = manifest.getMainAttributes().getValue("Implementation-Version");
		this.vendorId = manifest.getMainAttributes().getValue("Implementation-Vendor");
		this.productName = manifest.getMainAttributes().getValue("Implementation-Title");
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.ci.DefaultProductInfo#getComponentVersionString()
	 */
	@Override
	public String getComponentVersionString() {
		// Each getter falls back to the DefaultProductInfo value when its attribute is missing
		// from the manifest.
		return this.version == null ? super.getComponentVersionString() : this.version;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ci.DefaultProductInfo#getProductName()
	 */
	@Override
	public String getProductName() {
		return this.productName == null ? super.getProductName() : this.productName;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ci.DefaultProductInfo#getVendorName()
	 */
	@Override
	public String getVendorName() {
		return this.vendorId == null ? super.getVendorName() : this.vendorId;
	}

	/**
	 * Returns the product info for the given product name, taken from the Prilavia manifests found
	 * on the class path. If the product is not found, the core and talon products are tried in turn,
	 * and a {@link DefaultProductInfo} is returned if none of them is present.
	 * 
	 * @param productName The name of the product
	 * 
	 * @return an initialized product info instance
	 */
	public final static ProductInfo loadProductInfo(String productName) {
		// The map is filled once in the static block and only read here. Unknown names fall back
		// to the core and talon entries in a fixed order.
		ProductInfo pi = manifestInfos.get(productName);
		if(pi == null) {
			pi = manifestInfos.get("nvx-core-all");
		}
		if(pi == null) {
			pi = manifestInfos.get("nvx-core");
		}
		if(pi == null) {
			pi = manifestInfos.get("nvx-talon");
		}
		if(pi == null) {
			pi = manifestInfos.get("nvx-talon-all");
		}
		if(pi == null) {
			// Returned when no matching manifest is on the class path. It gives the hard-coded
			// defaults.
			pi = new DefaultProductInfo();
		}
		return pi;
	}
	
	static {
		try {
			Enumeration<URL> manifestPaths = DefaultProductInfo.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
			while(manifestPaths.hasMoreElements()) {
				InputStream in = manifestPaths.nextElement().openStream();
				
				try {
					Manifest manifest = new Manifest(in);
					Attributes attributes = manifest.getMainAttributes();
					String vendorId = attributes.getValue("Implementation-Vendor");
					// Only manifests from either of these two vendor strings are kept. Manifests
					// from other jars are ignored.
					if(vendorId != null && (vendorId.equals("Prilavia Research & Consulting, LLC") || vendorId.equals("Prilavia Research, LLC"))) {
						String productName = attributes.getValue("Implementation-Title");
						ManifestProductInfo pi = new ManifestProductInfo(manifest);
						// The key is Implementation-Title, which may be null. If two jars share a
						// title, the one read last replaces the earlier entry.
						manifestInfos.put(productName, pi);
					}
				} catch (IOException e) {
				} finally {
					// Closed in finally, so a parse failure does not leave the stream open.
					in.close();
				}
			}
		} catch (IOException ioe) {
			System.err.println("Error reading product manifests " + ioe.getMessage());
		}
	}
}
