package com.prilavia.ci;

/**
 * Describes the product: its banner, name, vendor and version.
 */
public interface ProductInfo {
    /**
     * Returns the startup banner.
     */
    public String getBanner();

    /**
     * Returns the width, in characters, of the widest line of the banner.
     */
    public int getBannerWidth();

    public String getProductName();

    public String getVendorName();

    /**
     * Returns this component's version, already formatted as a string.
     */
    public String getComponentVersionString();
}
