/*
 * One settings row. unReadCount defaults to zero, and click runs when the row is tapped.
 */
package com.prinerix.ailover.home

data class MeSetBean(val name: String, val icon: Int, var unReadCount: Int = 0, val click: () -> Unit)
