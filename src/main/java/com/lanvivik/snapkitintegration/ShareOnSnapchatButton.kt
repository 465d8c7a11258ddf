/*
 * Provides a clickable view that turns a bundled video into shareable content for its listener.
 * The init block inflates a layout and wires its bottom-sheet view so each click calls
 * buildShareContent and passes the result to listener. buildShareContent copies the raw video
 * resource into a new temp .mp4 through copyStreamToFile, turns that file into a SnapVideoContent
 * via the SnapCreative media factory, and sets a caption.
 */
package com.lanvivik.snapkitintegration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorberel.kit.sdk.SnapCreative
import com.dorberel.kit.sdk.creative.models.SnapVideoContent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import util.storage.cache.TempFiles

class ShareOnSnapchatButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  /**
   * Nothing is shared until a listener is set; with null, clicks still build the content but
   * discard it.
   */
  var listener: ShareOnSnapchatButton.ShareListener? = null

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Attaching to this frame means the inflated layout is the button's whole content.
    val view = inflater.inflate(R.layout.bitmoji_dialog_fragment, this, true)
    view.findViewById<ConstraintLayout>(R.id.ns_bottom_sheet_view).setOnClickListener {
      this@ShareOnSnapchatButton.listener?.onShare(buildShareContent())
    }
  }

  /**
   * Errors during copying are only printed, so the caller gets whatever bytes were written before
   * the failure; both streams are closed in every case.
   */
  private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
    var outputStream: FileOutputStream? = null

    try {
      outputStream = FileOutputStream(outputFile)
      val buffer = ByteArray(1024)
      var size = inputStream.read(buffer)
      // read returns -1 at end of stream, which ends the loop.
      while (size > 0) {
        outputStream.write(buffer, 0, size)
        size = inputStream.read(buffer)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      try {
        outputStream?.close()
        inputStream.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }

    }
  }

  /**
   * Runs on every click, so each share creates and fills its own temp file.
   */
  private fun buildShareContent(): SnapVideoContent {
    val context = context
    val cameraFile = SnapCreative.getMediaFactory(context.applicationContext)

    val videoFile = resources.openRawResource(R.raw.share_graphic)
    val cacheTempFile = TempFiles.createTempFile(context!!, ".mp4")
    copyStreamToFile(videoFile, cacheTempFile)
    // The copy must finish before this call, since the factory reads the temp file.
    val contentUri = cameraFile.getSnapVideoFromFile(cacheTempFile)
    val previewMediaSource = SnapVideoContent(contentUri)
    previewMediaSource.setCaptionText("Join me on Meetly the most fun way to meet people!")
    return previewMediaSource
  }

  interface ShareListener {
    fun onShare(media: SnapVideoContent)
  }
}
