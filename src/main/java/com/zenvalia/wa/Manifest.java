/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.zenvalia.wa;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.zenvalia.wa.permission.C2D_MESSAGE";
  }
}
