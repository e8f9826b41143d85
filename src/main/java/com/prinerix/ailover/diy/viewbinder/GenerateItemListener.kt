/*
 * Receives a generated item's bean when its row is tapped or deleted.
 */
package com.prinerix.ailover.diy.viewbinder

import com.prinerix.ailover.diy.beans.QueryGenerateItemBean

interface GenerateItemListener{

    fun onItemClick(bean: QueryGenerateItemBean)

    fun onItemDelete(bean : QueryGenerateItemBean)

}
