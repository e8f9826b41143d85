/*
 * Pairs a name with a URL; Parcelize generates the Parcelable code, hence the suppressed lint
 * check.
 */
package com.prinerix.ailover.home.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TagsResponse(
    var name: String,
    var url: String
):Parcelable
