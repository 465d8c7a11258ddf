/*
 * A single prompt slot. clearContent shows a header, placeholders and an add icon; setContent
 * shows the title and body with a close icon. Clicks are forwarded to one PromptClickListener. The
 * action icon picks between the empty and the filled callback by checking whether the title text
 * is empty, so that choice always follows the last clearContent or setContent call.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;

import java.util.HashMap;

/**
 * A single prompt slot that shows either placeholders or a prompt's title and body,
 * with an icon that switches between add and close.
 */
public final class AddPropmptView extends FrameLayout {
    /**
     * Lazily created cache from view id to the child found for it. It is never cleared, so each
     * child is looked up only once per slot.
     */
    private HashMap _$_findViewCache;

    private PromptClickListener listener;
    public interface PromptClickListener {
        void onPromptEmptyClick(View view);
        void onPromptClick(View view);
    }

    /**
     * Returns the cached child for an id, looking it up with findViewById on the first request or
     * whenever null was stored before.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    public AddPropmptView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.add_prompt_view, this);
        // Default tap on the whole slot reports an empty-slot click. A parent can replace this
        // listener with setOnClickListener.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddPropmptView.PromptClickListener listener = AddPropmptView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(view);
                }
            }
        });
        ((ImageView) _$_findCachedViewById(ViewIds.promptActionIcon)).setOnClickListener(new View.OnClickListener() {
            // The icon click decides from the title text rather than from a stored flag.
            @Override
            public final void onClick(View view) {
                boolean isEmpty;
                TextView textView = (TextView) AddPropmptView.this._$_findCachedViewById(ViewIds.promptTitle);
                CharSequence text = textView.getText();
                // After clearContent the title is "", so this reports onPromptEmptyClick. A
                // setContent call with an empty or null title is treated the same way.
                if (text == null || text.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    PromptClickListener listener = AddPropmptView.this.getListener();
                    if (listener != null) {
                        listener.onPromptEmptyClick(view);
                        return;
                    }
                    return;
                }
                PromptClickListener listener2 = AddPropmptView.this.getListener();
                if (listener2 != null) {
                    listener2.onPromptClick(view);
                }
            }
        });
    }

    /**
     * Puts the slot back into its empty state: texts emptied, header and placeholders shown, title
     * and body gone, add icon. The text must be emptied for the icon's empty check to report an
     * empty slot.
     */
    public final void clearContent() {
        int titleId = ViewIds.promptTitle;
        TextView textView = (TextView) _$_findCachedViewById(titleId);
        textView.setText("");
        int bodyId = ViewIds.promptBody;
        TextView textView2 = (TextView) _$_findCachedViewById(bodyId);
        textView2.setText("");
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.promptHeader);
        textView3.setVisibility(0);
        TextView textView4 = (TextView) _$_findCachedViewById(titleId);
        textView4.setVisibility(8);
        TextView textView5 = (TextView) _$_findCachedViewById(bodyId);
        textView5.setVisibility(8);
        View titlePlaceholder = _$_findCachedViewById(ViewIds.titlePlaceholder);
        titlePlaceholder.setVisibility(0);
        View bodyPlaceholder = _$_findCachedViewById(ViewIds.bodyPlaceholder);
        bodyPlaceholder.setVisibility(0);
        ((ImageView) _$_findCachedViewById(ViewIds.promptActionIcon)).setImageResource(R.drawable.ic_add);
    }

    /**
     * The inverse of clearContent: shows the given texts, hides the placeholders and header, and
     * switches to the close icon.
     */
    public final void setContent(String title, String body) {
        int titleId = ViewIds.promptTitle;
        TextView textView = (TextView) _$_findCachedViewById(titleId);
        textView.setText(title);
        int bodyId = ViewIds.promptBody;
        TextView textView2 = (TextView) _$_findCachedViewById(bodyId);
        textView2.setText(body);
        View titlePlaceholder = _$_findCachedViewById(ViewIds.titlePlaceholder);
        titlePlaceholder.setVisibility(8);
        View bodyPlaceholder = _$_findCachedViewById(ViewIds.bodyPlaceholder);
        bodyPlaceholder.setVisibility(8);
        TextView textView3 = (TextView) _$_findCachedViewById(titleId);
        textView3.setVisibility(0);
        TextView textView4 = (TextView) _$_findCachedViewById(bodyId);
        textView4.setVisibility(0);
        TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.promptHeader);
        textView5.setVisibility(8);
        ((ImageView) _$_findCachedViewById(ViewIds.promptActionIcon)).setImageResource(R.drawable.ic_close);
    }

    public final PromptClickListener getListener() {
        return this.listener;
    }

    public final void setListener(PromptClickListener promptClickListener) {
        this.listener = promptClickListener;
    }
}
