/*
 * Parcelable holder for a single payment param string.
 */
package com.prinerix.ailover.model

import android.os.Parcelable
import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PayRespBean(val param: String):Parcelable
