/*
 * Holds the app's own push-message permission string as a constant.
 */
package com.cn.selnovex;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.cn.selnovex.permission.JPUSH_MESSAGE";
  }
}
