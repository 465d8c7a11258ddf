/*
 * RecyclerView subclass with no added behaviour; its constructor only forwards the context and XML
 * attributes, which allows inflation from layouts.
 */
package oneline.popfeedview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PopRecyclerView extends RecyclerView {

    public PopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
