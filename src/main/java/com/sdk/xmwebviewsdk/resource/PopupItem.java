/*
 * Holds a title and a description for a popup entry. Both getters return "" when the stored value
 * is null or empty, so callers never receive null.
 */
package com.sdk.xmwebviewsdk.resource;

import android.text.TextUtils;

public class PopupItem {

    private String title; // 标题
    private String desc; // 描述

    public PopupItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
