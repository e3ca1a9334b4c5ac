// Stand-in for ImageSelector's picker screen (com.donkingliang.imageselector): runs the system image picker and
// hands back copies of the chosen images as file paths.
package com.donkingliang.imageselector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.donkingliang.imageselector.utils.ImageSelector
import java.io.File

/**
 * Unlike the library's own album screen, this one hands off to the system picker, so it offers no
 * camera and no grid of its own.
 */
class ImageSelectorActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !intent.getBooleanExtra(ImageSelector.SINGLE, false))
            startActivityForResult(pick, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val clip = data?.clipData
        var uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        val max = intent.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0)
        // The system picker lets the user choose any number of images, so picks past the limit are
        // dropped here afterwards, whereas the library's own grid stops selection at the limit.
        if (max > 0) uris = uris.take(max)
        if (resultCode == RESULT_OK && uris.isNotEmpty()) {
            val paths = ArrayList(uris.mapIndexed { i, uri -> copyToCache(uri, i) })
            setResult(RESULT_OK, Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths).putExtra(ImageSelector.IS_CAMERA_IMAGE, false))
        }
        finish()
    }

    private fun copyToCache(uri: Uri, index: Int): String {
        val file = File(cacheDir, "selected_${System.currentTimeMillis()}_$index")
        // The returned paths point to copies in the cache folder, not to the original images the
        // library would return.
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}
