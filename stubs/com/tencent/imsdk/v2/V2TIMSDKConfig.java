/*
 * Stand-in for the Tencent IM SDK's V2TIMSDKConfig: initialisation options (the stand-in SDK takes none).
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
