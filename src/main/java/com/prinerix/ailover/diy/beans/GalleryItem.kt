/*
 * Describes one gallery image, with its URL, status, generation data and list position, and is
 * parsed by Gson and passed as a Parcelable. Parcelling carries only a single marker int:
 * writeToParcel writes 1 and the Parcel constructor reads and discards it. An item rebuilt from a
 * Parcel therefore has every property at its declared default.
 */
package com.prinerix.ailover.diy.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//支持Parcelable + 浅拷贝
open class GalleryItem() : Parcelable,Cloneable{
    var id: Int?=null
    /**
     * Gson fills url from either a "url" or a "headPicUrl" key.
     */
    @SerializedName(value = "url", alternate = arrayOf("headPicUrl"))
    var url: String?=null//图片路径
    var mimeType:String?=null//图片类型
    var status: Int=1//审核状态
    var nativePicRatio: String?=null //原始图比例
    var creatorInfo: CreatorInfo?=null //创建者信息
    var nativeUrl:String?=null //原始图路径
    var isGenerateImg:Boolean=false //是否为生图
    var isCover:Boolean = false //是否封面图
    var generateId:Int = 0  //生图id
    var position : Int = -1 //记录图片在图片列表的index
    @SerializedName("aiType")
    var aiType: Int = 2 //图片与Ai类型关系
    var coin: Int = 0  //查看原图的价格
    var enablePlot: Boolean = false  //是否打开攻略

    var isAudit = false
    constructor(parcel: Parcel) : this()
    {
        parcel.readInt()
    }


    /**
     * Object.clone copies fields one level deep, so the copy shares the same creatorInfo object
     * with the original.
     */
    public override fun clone(): Any {
        return  super.clone()

    }

    var aiNickname: String = ""
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}
