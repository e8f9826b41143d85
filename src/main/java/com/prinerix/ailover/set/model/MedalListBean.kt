/*
 * Wraps an ArrayList of MedalItemBean as one Parcelable, so the whole list travels in a single
 * Parcel.
 */
package com.prinerix.ailover.set.model

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalListBean(
    val list: ArrayList<MedalItemBean>
) : Parcelable
