/*
 * Robolectric shadow that adds the Bitmap.createBitmap overload taking display metrics, an alpha
 * flag and a color space, and answers it with a plain bitmap.
 */
package com.example.nickname_generator

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap

/**
 * Robolectric's legacy Bitmap lacks the overload Compose uses to cache a vector image while a view
 * is drawn into a bitmap (the card share); it gets a plain bitmap of that size.
 */
@Implements(Bitmap::class, isInAndroidSdk = false)
class VectorBitmapShadow : ShadowLegacyBitmap() {
    companion object {
        @JvmStatic
        @Implementation
        fun createBitmap(
            display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config,
            hasAlpha: Boolean, colorSpace: ColorSpace
        ): Bitmap = Bitmap.createBitmap(width, height, config)
    }
}
