/*
 * Small replacement for OpenImage's large-image viewer screen: the picture at the opened position
 * (for a video, its cover) loaded by Glide into a full-screen ImageView on black; a tap closes it.
 */
package com.flyjingfish.openimagelib

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

open class OpenImageActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayListExtra(OpenImage.EXTRA_URLS).orEmpty()
        val url = urls.getOrNull(intent.getIntExtra(OpenImage.EXTRA_POSITION, 0)) ?: urls.firstOrNull()
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView)
        val errorRes = intent.getIntExtra(OpenImage.EXTRA_ERROR_RES, 0)
        Glide.with(this).load(url).error(errorRes).into(imageView)
    }
}
