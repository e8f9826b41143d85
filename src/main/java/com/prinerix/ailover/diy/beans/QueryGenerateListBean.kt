/*
 * Parcels a list of QueryGenerateItemBean records together with a task id, handing each item to
 * that class's own write and creator.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable

data class QueryGenerateListBean(val list: MutableList<QueryGenerateItemBean>, val taskId:Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryGenerateListBean> = QueryGenerateListBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
        // taskId comes after the items, so the reader must consume every item first; two items
        // give int 2, item, item, then taskId.
        out.writeInt(taskId)
    }

    class QueryGenerateListBeanCreator : Parcelable.Creator<QueryGenerateListBean> {

        override fun createFromParcel(parcel: Parcel): QueryGenerateListBean {
            // This count, read first, says how many item records come before taskId.
            val size = parcel.readInt()
            val list_ = arrayListOf<QueryGenerateItemBean>()
            repeat(size) {
                list_.add(QueryGenerateItemBean.CREATOR.createFromParcel(parcel))
            }
            return QueryGenerateListBean(
                list_, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QueryGenerateListBean?> {
            return arrayOfNulls(size)
        }
    }
}
