// Stand-in for JetCapture (com.vips.jetcapture), which is not served here: a small working
// replacement with only the two members the app calls.
package com.vips.jetcapture.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

object ImageUtils {
    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    fun generateShareImage(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
}

object ShareUtils {
    /**
     * Writes the bitmap as a PNG under the cache's images/ folder and shares it with the text,
     * through the app's file provider at "<package>.provider".
     */
    fun shareImageToOthers(context: Context, text: String, bitmap: Bitmap) {
        val file = File(context.cacheDir, "images").apply { mkdirs() }.resolve("share_image.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(sendIntent, null))
    }
}
