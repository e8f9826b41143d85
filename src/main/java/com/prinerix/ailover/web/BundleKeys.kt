package com.prinerix.ailover.web

// WebViewFragment 的 Bundle key

/** 默认要加载的 H5 地址 */
const val KEY_URL = "url"

/** H5 是否承载在半屏布局中 */
const val KEY_IS_HALF = "is_half"

/** H5 透明背景承载：透明容器下不立即 loadUrl，等 layout 后再加载 */
const val KEY_IS_TRANSPARENT = "is_transparent"
