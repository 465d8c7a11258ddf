/*
 * Shows a list of drawable resources as image items in a RecyclerView and hands the tapped item's
 * resource id to the callback given at construction. Binding loads the drawable for each position,
 * and the click handler, set once per holder, maps the holder's current position back to the same
 * list.
 */
package com.lanvivik.writepopview.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivik.writepopview.LayoutRes
import com.lanvivik.writepopview.ViewIds

class StickerAdapter(
    private val stickerIds: List<Int>,
    private val context: Context,
    private val callback: OnStickerClickListener
) : RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

    interface OnStickerClickListener {
        fun onStickerClick(stickerId: Int)
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private fun sticker(i: Int): Int {
        return stickerIds[i]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = layoutInflater.inflate(LayoutRes.item_sticker, parent, false)
        return StickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.imageView.setImageDrawable(
            ContextCompat.getDrawable(context, sticker(position))
        )
    }

    override fun getItemCount() = stickerIds.size

    inner class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(ViewIds.sticker_image)

        init {
            // On item click event
            itemView.setOnClickListener {
                // adapterPosition is read at click time rather than captured at bind, so it
                // follows moves; it is -1 (NO_POSITION) when the holder is no longer bound to an
                // item, and such taps are dropped.
                val position = adapterPosition
                if (position >= 0) { // Ensure valid position
                    // Call the listener callback with the clicked sticker
                    callback.onStickerClick(sticker(position))
                }
            }
        }
    }
}
