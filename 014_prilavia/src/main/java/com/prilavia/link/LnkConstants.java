/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.prilavia.link;

public final class LnkConstants {
}
