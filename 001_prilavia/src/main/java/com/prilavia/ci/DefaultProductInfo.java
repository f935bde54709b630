/*
 * Supplies fixed fallback product details: a multi-line text banner, its width, the product and
 * vendor names, and a placeholder version. Every getter returns a constant, so instances hold no
 * state.
 */
package com.prilavia.ci;

/**
 * Internal implementation of the product info interface.
 */
public class DefaultProductInfo implements ProductInfo {
    /**
     * getBannerWidth returns a separate constant instead of measuring this text, so editing the
     * banner means updating that number by hand.
     */
    private static final String banner =
        "__   __      _____  _            _______ ______ ____  _____  __  __ \n" + 
        "\\ \\ / /     |  __ \\| |        /\\|__   __|  ____/ __ \\|  __ \\|  \\/  |\n" + 
        " \\ V /      | |__) | |       /  \\  | |  | |__ | |  | | |__) | \\  / |\n" + 
        "  > <       |  ___/| |      / /\\ \\ | |  |  __|| |  | |  _  /| |\\/| |\n" + 
        " / . \\      | |    | |____ / ____ \\| |  | |   | |__| | | \\ \\| |  | |\n" + 
        "/_/ \\_\\     |_|    |______/_/    \\_\\_|  |_|    \\____/|_|  \\_\\_|  |_|\n";

    /* (non-Javadoc)
     * @see com.prilavia.ci.ProductInfo#getBanner()
     */
    @Override
    public String getBanner() {
        return banner;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ci.ProductInfo#getBannerWidth()
     */
    @Override
    public int getBannerWidth() {
        return 68;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ci.ProductInfo#getProductName()
     */
    @Override
    public String getProductName() {
        return "X Platform";
    }

    /* (non-Javadoc)
     * @see com.prilavia.ci.ProductInfo#getVendorName()
     */
    @Override
    public String getVendorName() {
        return "Prilavia Research, LLC";
    }

    /* (non-Javadoc)
     * @see com.prilavia.ci.ProductInfo#getComponentVersionString()
     */
    @Override
    public String getComponentVersionString() {
        // ManifestProductInfo falls back to this value when its manifest has no
        // Implementation-Version.
        return "Unknown Version";
    }
}
