/*
 * Binds the footer row of the pop feed to a network load state, showing a spinner while loading
 * and a disclaimer text otherwise. The shared FACTORY inflates the footer layout into a holder and
 * also maps booleans to view visibility for bindLoadState.
 */
package com.lanvivik.android.PopFeedPage;

import app.common.data.network.NetworkState;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;

import app.common.data.network.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopEndViewHolder extends RecyclerView.ViewHolder {

    public static final Factory FACTORY = new Factory();

    private final Function0<Unit> retryAction;
    private final ProgressBar progressBar;
    private final TextView disclaimerText;

    public PopEndViewHolder(View view, Function0<Unit> retryAction) {
        super(view);
        this.retryAction = retryAction;
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.disclaimerText = (TextView) view.findViewById(R.id.text_view_disclaimer);
    }

    /**
     * A null state counts as not loading, so the spinner hides and the disclaimer shows. SUCCESS
     * and FAILED each set their own message; any other non-loading status keeps whatever text the
     * recycled view already had.
     */
    public final void bindLoadState(NetworkState state) {
        this.progressBar.setVisibility(FACTORY.visibilityOf(Status.LOADING==(state != null ? state.getStatus() : null)));

        this.disclaimerText.setVisibility(FACTORY.visibilityOf(Status.LOADING != (state != null ? state.getStatus() : null)));

        if ((Status.SUCCESS == (state != null ? state.getStatus() : null))) {
            Context context = this.disclaimerText.getContext();
            Resources resources = context.getResources();
            String message = resources.getString(R.string.pop_expand_prefs);
            this.disclaimerText.setText(message);
        } else {
            if ((state != null ? state.getStatus() : null) == Status.FAILED) {
                Context context = this.disclaimerText.getContext();
                Resources resources = context.getResources();
                String message = resources.getString(R.string.error_message_network);
                this.disclaimerText.setText(message);
            }
        }

    }

    public static final class Factory {
        public final PopEndViewHolder create(ViewGroup parent, Function0<Unit> retryAction) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_end, parent, false);
            return new PopEndViewHolder(view, retryAction);

        }

        /**
         * true gives VISIBLE and false gives GONE, so a hidden view also gives up its layout
         * space.
         */
        public final int visibilityOf(boolean hasLoading) {
            return hasLoading ? View.VISIBLE : View.GONE;
        }

        /**
         * Private so FACTORY stays the one instance.
         */
        private Factory() {
        }
    }
}
