/*
 * Lays out three AddPropmptView slots from one layout and turns their callbacks into slot indexes
 * 0, 1 and 2 for a single PromptListener. The constructor wires each slot twice: once through the
 * slot's own PromptClickListener and once through a plain click listener on the slot view.
 * setPrompts then fills, clears, shows or hides the slots from a list. The listener can be set or
 * replaced at any time, because every callback reads it only when it fires.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.model2.ProfilePrompt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

/*
* Simple facade for displaying one to three profile prompts
* Only captures two events: onPromptEmptyClick and onPromptClick
* Both return the list index of the prompt slot in the callback
*/
public final class AddProfilePromptsView extends FrameLayout {
    /**
     * Lazily created cache from view id to the child found for it, filled by
     * _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;

    private PromptListener listener;
    public interface PromptListener {
        void onPromptEmptyClick(int listIdx);
        void onPromptClick(int listIdx);
    }

    /**
     * Looks up a child once and reuses it on later calls. A null lookup is stored too, but because
     * get then returns null it is looked up again on the next call.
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


    /**
     * Inflates the three slots into this view first, since each lookup below needs them present.
     * It then maps slot 1, 2 and 3 to indexes 0, 1 and 2 in both kinds of callback.
     */
    public AddProfilePromptsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.component_profile_prompts_view, this);
        int firstId = ViewIds.addPromptView1;
        ((AddPropmptView) _$_findCachedViewById(firstId)).setListener(new AddPropmptView.PromptClickListener() {
            @Override
            public void onPromptEmptyClick(View view) {
                // The listener is read at click time, so a listener set after construction still
                // receives the event; with none set the click is dropped.
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(0);
                }
            }

            @Override
            public void onPromptClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptClick(0);
                }
            }
        });
        int secondId = ViewIds.addPromptView2;
        ((AddPropmptView) _$_findCachedViewById(secondId)).setListener(new AddPropmptView.PromptClickListener() {
            @Override
            public void onPromptEmptyClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(1);
                }
            }

            @Override
            public void onPromptClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptClick(1);
                }
            }
        });
        int thirdId = ViewIds.addPromptView3;
        ((AddPropmptView) _$_findCachedViewById(thirdId)).setListener(new AddPropmptView.PromptClickListener() {
            @Override
            public void onPromptEmptyClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(2);
                }
            }

            @Override
            public void onPromptClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptClick(2);
                }
            }
        });
        ((AddPropmptView) _$_findCachedViewById(firstId)).setOnClickListener(new View.OnClickListener() {
            // This replaces the click listener the slot set on itself, so a tap on the slot body
            // always reports onPromptEmptyClick with the slot index, even when the slot shows a
            // prompt. Only the slot's action icon tells filled from empty.
            @Override
            public final void onClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(0);
                }
            }
        });
        ((AddPropmptView) _$_findCachedViewById(secondId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(1);
                }
            }
        });
        ((AddPropmptView) _$_findCachedViewById(thirdId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddProfilePromptsView.PromptListener listener = AddProfilePromptsView.this.getListener();
                if (listener != null) {
                    listener.onPromptEmptyClick(2);
                }
            }
        });
    }

    /**
     * Fills slots from the third back to the first, and later steps may override the visibility
     * set by earlier ones. A filled slot makes the next slot visible, so one empty slot for adding
     * follows the last filled one. Example with one prompt: slot 3 is cleared and gone, slot 2 is
     * cleared and gone, then slot 1 gets the prompt and slot 2 is shown again as an empty slot.
     * Slot 1's visibility is never changed here.
     */
    public final void setPrompts(ArrayList<ProfilePrompt> prompts) {
        // getOrNull yields null for any index past the list's end, so lists shorter than three
        // leave the remaining slots empty.
        ProfilePrompt profilePrompt = (ProfilePrompt) CollectionsKt.getOrNull(prompts, 0);
        ProfilePrompt profilePrompt2 = (ProfilePrompt) CollectionsKt.getOrNull(prompts, 1);
        ProfilePrompt profilePrompt3 = (ProfilePrompt) CollectionsKt.getOrNull(prompts, 2);
        if (profilePrompt3 != null) {
            int thirdId = ViewIds.addPromptView3;
            ((AddPropmptView) _$_findCachedViewById(thirdId)).setContent(profilePrompt3.getTitle(), profilePrompt3.getBody());
            AddPropmptView addPropmptView = (AddPropmptView) _$_findCachedViewById(thirdId);
            // 0 is View.VISIBLE and 8 is View.GONE.
            addPropmptView.setVisibility(0);
        } else {
            int thirdId = ViewIds.addPromptView3;
            ((AddPropmptView) _$_findCachedViewById(thirdId)).clearContent();
            AddPropmptView addPropmptView2 = (AddPropmptView) _$_findCachedViewById(thirdId);
            addPropmptView2.setVisibility(8);
        }
        if (profilePrompt2 != null) {
            int secondId = ViewIds.addPromptView2;
            ((AddPropmptView) _$_findCachedViewById(secondId)).setContent(profilePrompt2.getTitle(), profilePrompt2.getBody());
            AddPropmptView addPropmptView3 = (AddPropmptView) _$_findCachedViewById(secondId);
            addPropmptView3.setVisibility(0);
            // Shows slot 3 even when the step above hid it, so that an empty slot follows the
            // filled second one.
            AddPropmptView addPropmptView4 = (AddPropmptView) _$_findCachedViewById(ViewIds.addPromptView3);
            addPropmptView4.setVisibility(0);
        } else {
            int secondId = ViewIds.addPromptView2;
            ((AddPropmptView) _$_findCachedViewById(secondId)).clearContent();
            AddPropmptView addPropmptView5 = (AddPropmptView) _$_findCachedViewById(secondId);
            addPropmptView5.setVisibility(8);
        }
        if (profilePrompt != null) {
            ((AddPropmptView) _$_findCachedViewById(ViewIds.addPromptView1)).setContent(profilePrompt.getTitle(), profilePrompt.getBody());
            AddPropmptView addPropmptView6 = (AddPropmptView) _$_findCachedViewById(ViewIds.addPromptView2);
            addPropmptView6.setVisibility(0);
            // Returns early so that the clearContent call below runs only when there is no first
            // prompt.
            return;
        }
        ((AddPropmptView) _$_findCachedViewById(ViewIds.addPromptView1)).clearContent();
    }

    public final PromptListener getListener() {
        return this.listener;
    }

    /**
     * May be null; every callback above checks for that before calling.
     */
    public final void setListener(PromptListener promptListener) {
        this.listener = promptListener;
    }
}
