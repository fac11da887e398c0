package com.rendania.zerocarbon.util

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.rendania.zerocarbon.R

/*
 * Selected / unselected looks of the range buttons on the analysis screen: the selected button
 * (and the custom-date row with its arrows) is yellow with white content, the others are white
 * with dark content. Each is offered both as an extension on the activity and as a plain function
 * taking the activity first, as the callers use both.
 */

/** Selected look: yellow background, white text. */
fun AppCompatActivity.changeTexviewColor(textView: TextView) {
    // ContextCompat.getColor returns the ARGB colour for every API level, and setBackgroundColor
    // needs that colour, not the resource id.
    textView.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_color_dark))
    textView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
}

/**
 * The extension compiles to a static method with the same (activity, view) signature. Without a
 * distinct JVM name, the two functions clash.
 */
@JvmName("changeTexviewColorOf")
fun changeTexviewColor(activity: AppCompatActivity, textView: TextView) {
    activity.changeTexviewColor(textView)
}

/** Unselected look: white background, black text. */
fun AppCompatActivity.setTextColor(textView: TextView) {
    // Black on white, the opposite of the selected look.
    textView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
    textView.setTextColor(ContextCompat.getColor(this, android.R.color.black))
}

/**
 * Same reason as changeTexviewColorOf: keeps the JVM signature apart from the extension's.
 */
@JvmName("setTextColorOf")
fun setTextColor(activity: AppCompatActivity, textView: TextView) {
    activity.setTextColor(textView)
}

/** Unselected custom-date row: white background. */
fun AppCompatActivity.changeLinearToWhite(layout: LinearLayout) {
    layout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
}

@JvmName("changeLinearToWhiteOf")
fun changeLinearToWhite(activity: AppCompatActivity, layout: LinearLayout) {
    activity.changeLinearToWhite(layout)
}

/** Selected custom-date row: yellow background. */
fun changeLinearToYellow(activity: AppCompatActivity, layout: LinearLayout) {
    // Only this plain form exists, so there is no JVM name clash to avoid.
    layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.yellow_color_dark))
}

/** Unselected date arrow: grey tint. */
fun AppCompatActivity.changeImageTintGrey(imageView: ImageView) {
    // The tint applies to the image content only. The view's background is left as it is.
    imageView.setColorFilter(ContextCompat.getColor(this, android.R.color.darker_gray))
}

@JvmName("changeImageTintGreyOf")
fun changeImageTintGrey(activity: AppCompatActivity, imageView: ImageView) {
    activity.changeImageTintGrey(imageView)
}

/** Selected date arrow: white tint. */
fun changeImageTintWhite(activity: AppCompatActivity, imageView: ImageView) {
    imageView.setColorFilter(ContextCompat.getColor(activity, android.R.color.white))
}
