/*
 * Stand-in for the Tencent IM SDK's V2TIMCustomElem: the app-defined payload of a custom message.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
