/*
 * Packs two shorts into an int's high and low halves and recovers each half.
 */
package com.prilavia.query.impl.util;

public class UtlNumbers {
  public static int pack(short s1, short s2) {
    return (s1 << 16) | (s2 & 0xFFFF);
  }

  public static short unpackLeft(int n) {
    return (short) (n >> 16);
  }

  public static short unpackRight(int n) {
    return (short) (n & 0xFFFF);
  }
}
