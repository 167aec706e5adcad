// Stand-in for Umeng's per-platform handler, as returned by UMShareAPI.getHandler.
package com.umeng.socialize.handler;

public class UMSSOHandler {
}
