/*
 * Holds a medal's name, icon and subIcon strings and its integer status, made Parcelable through
 * @Parcelize.
 */
package com.prinerix.ailover.set.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalItemBean(
    val name: String,
    val icon: String,
    val subIcon: String,
    val status: Int,
) : Parcelable
