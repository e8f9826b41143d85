/*
 * Stand-in for AppUpdate's NumberProgressBar: the platform's horizontal progress bar (0..100).
 */
package com.azhon.appupdate.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
