/*
 * Loads images into ImageViews through Glide for layouts that set imageUrl or
 * imageRequestListener, tying each request to the injected fragment's lifecycle.
 */
package com.rendania.zerocarbon.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

import javax.inject.Inject

class FragmentBindingAdapters @Inject constructor(val fragment: Fragment) {

    /**
     * requireAll = false lets a layout set either attribute on its own; the attribute it leaves
     * out arrives as null.
     */
    @BindingAdapter(value = ["imageUrl", "imageRequestListener"], requireAll = false)
    fun bindImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        Glide.with(fragment).load(url).listener(listener).into(imageView)
    }
}
