/*
 * Wraps a list of SearchDefaultBean items as a single BaseBean payload.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean

data class SearchDefaultListBean(
    val list: List<SearchDefaultBean>
):BaseBean
