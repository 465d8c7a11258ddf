/*
 * Shows a group of selectable trait tags and lets the user pick between a minimum and a maximum
 * number of them. Tag state and the selected count live in an activity-scoped TagsViewModel. A tag
 * click mutates the tags and passes the list and a new count back to that view model. The tag list
 * observer redraws the group and copies the selected names into EditProfileViewModel.traits, and
 * the counter observer enables the next button and updates the count label. The host activity must
 * implement DeepLinkListener, which receives a progress URI when the view is created.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.TagData;
import com.lanvivik.android.TagGroup;
import com.lanvivik.android.TagsViewModel;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TraitsFragment extends Fragment {
    /**
     * Lazily created map from view id to the view found under the fragment's root; cleared in
     * onDestroyView.
     */
    private HashMap viewCache;
    private DeepLinkListener listener;
    /**
     * minTraits and maxTraits bound the selection; the click handler and the counter observer read
     * them through their getters.
     */
    private final int minTraits = 3;
    private final int maxTraits = 5;

    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement DeepLinkListener fails the attach with a
        // RuntimeException.
        if (!(context instanceof DeepLinkListener)) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.toString());
            builder.append(" must implement OnFragmentInteractionListener");
            throw new RuntimeException(builder.toString());
        } else {
            this.listener = (DeepLinkListener) context;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traits, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so lookups after a new onCreateView search the new hierarchy instead
        // of returning views of the destroyed one.
        this.clearViewCache();
    }

    public void onDetach() {
        super.onDetach();
        // Cleared so that dispatchUri does nothing once the fragment is detached.
        this.listener = (DeepLinkListener) null;
    }

    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent to the host through dispatchUri; nothing is sent if the listener is null.
        Uri data = Uri.parse("?progressVisibility=visible&progress=80");
        this.dispatchUri(data);
        // Both view models come from the activity's ViewModelProvider, so they are shared with
        // other fragments of the same activity and outlive this view.
        ViewModel editprofileStore = (new ViewModelProvider(this.requireActivity())).get(EditProfileViewModel.class);
        final EditProfileViewModel onboardingViewModel = (EditProfileViewModel) editprofileStore;
        ViewModel tagsStore = (new ViewModelProvider(this.requireActivity())).get(TagsViewModel.class);
        final TagsViewModel traitsViewModel = (TagsViewModel) tagsStore;
        // Tags present now are drawn straight away; the list observer below redraws the whole
        // group on each change.
        Object initialTags = traitsViewModel.getTagList().getValue();

        for (Object tag : (List) initialTags) {
            ((TagGroup) getCachedView(ViewIds.tag_group)).addTag((TagData) tag);
        }

        ((TagGroup) this.getCachedView(ViewIds.tag_group)).setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                Object value = traitsViewModel.getTagList().getValue();
                List tags = (List) value;
                // Read before counting, because the selected list built below reflects the state
                // prior to this click.
                boolean clickedTagSelected = ((TagData) tags.get(position)).getState() == TagData.TagState.selected;
                List selectedTags = new ArrayList();
                Iterator iterator = tags.iterator();

                while (iterator.hasNext()) {
                    TagData tag = (TagData) iterator.next();
                    if (tag.getState() == TagData.TagState.selected) {
                        selectedTags.add(tag);
                    }
                }

                // A selected tag is always deselected; another one is selected only while below the limit.
                MutableLiveData<Integer> counter;
                // The new count is derived from the count before the click: with 3 tags selected,
                // deselecting one gives 2 and selecting another gives 4. With 5 selected, an
                // unselected tag is left as it is and no count is set.
                if (clickedTagSelected) {
                    ((TagData) tags.get(position)).setState(TagData.TagState.filled);
                    counter = traitsViewModel.getCounter();
                    counter.p(selectedTags.size() - 1);
                } else if (selectedTags.size() < TraitsFragment.this.getMaxTraits()) {
                    ((TagData) tags.get(position)).setState(TagData.TagState.selected);
                    counter = traitsViewModel.getCounter();
                    counter.p(selectedTags.size() + 1);
                }

                // The same list object, mutated in place, is passed on even when the click changed
                // nothing.
                traitsViewModel.getTagList().p(tags);
            }
        });
        traitsViewModel.getTagList().observe(this.getViewLifecycleOwner(), new Observer<List<TagData>>() {
            // Clears the group before re-adding every tag, so a redelivered list leaves no
            // duplicate tag views; the names of selected tags are then passed to traits in list
            // order.
            @Override
            public final void onChanged(List<TagData> tags) {
                ((TagGroup) TraitsFragment.this.getCachedView(ViewIds.tag_group)).removeAllViews();
                ArrayList<String> selectedTags = new ArrayList<>();
                Iterator<TagData> iterator = tags.iterator();

                while (iterator.hasNext()) {
                    TagData tag = iterator.next();
                    ((TagGroup) TraitsFragment.this.getCachedView(ViewIds.tag_group)).addTag(tag);
                    if (tag.getState() == TagData.TagState.selected) {
                        selectedTags.add(tag.getName());
                    }
                }

                MutableLiveData<ArrayList<String>> traits = onboardingViewModel.traits;
                traits.p(selectedTags);
            }
        });
        traitsViewModel.getCounter().observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                AnimatedButton button = (AnimatedButton) TraitsFragment.this.getCachedView(ViewIds.button_next);
                int minTraits = TraitsFragment.this.getMinTraits();
                // The upper bound is maxTraits + 1, so the button is enabled for counts 3 through
                // 6 and disabled for a count of 2.
                int maxTraits = TraitsFragment.this.getMaxTraits() + 1;
                int count = it;
                button.setEnabled(minTraits <= count && maxTraits >= count);
                TextView textTraitsCount = (TextView) TraitsFragment.this.getCachedView(ViewIds.traits_count);
                // The count is formatted against a fixed total of 5; for example, 4 becomes
                // "(4/5)".
                String countText = String.format("(%d/5)", Arrays.copyOf(new Object[]{it}, 1));
                textTraitsCount.setText(countText);
            }
        });
        ((AnimatedButton) this.getCachedView(ViewIds.button_next)).setOnClickListener(ViewNextClickListener.INSTANCE);
        ((ImageButton) this.getCachedView(ViewIds.button_logout)).setOnClickListener(new LogoutClickListener(view));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null, as when findViewById found nothing, is looked up again on the next call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = this.getView();
            // Before onCreateView or after the view is destroyed there is no root, and null is
            // returned without caching anything.
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    public final int getMaxTraits() {
        return this.maxTraits;
    }

    public final int getMinTraits() {
        return this.minTraits;
    }

    public final void dispatchUri(Uri uri) {
        DeepLinkListener listener = this.listener;
        if (listener != null) {
            listener.handleDeepLink(uri);
        }

    }
}
