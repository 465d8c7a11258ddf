/*
 * Lets the user pick one of a fixed list of profile prompt questions for a given prompt slot.
 * onViewCreated wraps each question in a picker item for a vertical list and hands the adapter a
 * callback object. When an item is chosen, the callback passes the slot index on through the nav
 * controller. It then writes the chosen question, with an empty answer, into the profile held by
 * the activity-scoped UserPhotosViewModel, either replacing that slot or appending. Finally it
 * passes the Result to profile. Views are looked up through a cache emptied in onDestroyView.
 */
package com.lanvivik.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.editProfilePage.ListPickerAdapter;
import com.lanvivik.android.model2.ProfilePrompt;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.android.wNav.wOnboarding.PromptPickerFragmentArgs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class PromptPickerFragment extends Fragment {
    /**
     * Id-to-view cache for the current layout; emptied in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * The array order is the list order. The callback maps an item position straight back into
     * this array, so the list and the array must keep the same order.
     */
    private final String[] prompts = new String[]{"Add the last text you ever sent...", "After work, you can find me at...", "An overshare...", "Beach or mountains?", "Biggest pet peeve...", "Biggest red flag...", "Biggest risk I've taken...", "Biggest turn on...", "Dating Me looks like...", "Do you agree or disagree that...", "Does pineapple belong on pizza?", "Don't hate me if...", "Favorite pizza topping...", "First round's is on me if...", "First thing to do after quarantine is...", "Hulu+ or Netflix?", "I geek out on...", "I know the best spot in town for...", "I take pride in...", "I would be famous for...", "I'll fall for you if...", "I'm a great +1 because...", "I'm a regular at...", "I'm convinced that...", "I'm known for...", "I'm overly competitive about...", "If I could eat only one meal for the rest of my life, it'd be...", "If I could guest-star on a show, it'd be on...", "If I could have a superpower it'd be...", "If I had one wish I'd wish for...", "If I were president...", "If I win a lottery, I would...", "If loving this is wrong, I don't want to be right...", "In my friends group, I am...", "Most recent act of kindness...", "My Love Language is...", "My biggest date fail...", "My goto pickup line...", "My ideal fake sick day..", "My last shower thought...", "My most controversial opinion is...", "My most irrational fear...", "My most prized possession is...", "My most useless skill is...", "My simple pleasures...", "My special charm is...", "My special talent is...", "Never have I ever...", "Nightclub or Netflix?", "On my bucket list...", "Once quarantine is over I will...", "Send me your favorite song!", "Tattoos or piercings?", "The dorkiest thing about me is...", "The secret to getting to know me is...", "The world would be a better place with more...", "Together we could...", "Two truths and a lie...", "Typical Sunday...", "We're the same type of weird if...", "Weirdest gift I have given or received...", "What I order for the table...", "What's in your hot girl summer starter pack?", "Who pays for the first date...", "Worst fad I participated in...", "Worst idea I've ever had...", "You should not go out with me if..."};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_picker, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupToolbar works through getView(), which already returns the view passed to
        // onViewCreated.
        setupToolbar();
        ViewModel model = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        final UserPhotosViewModel viewModel = (UserPhotosViewModel) model;
        Bundle arguments = getArguments();
        // A missing arguments bundle is replaced by an empty one, so fromBundle is never given
        // null.
        if (arguments == null) {
            arguments = new Bundle();
        }

        // This is the slot of the profile's prompt list that the pick will fill; the callback
        // below captures it.
        final int promptIndex = PromptPickerFragmentArgs.fromBundle(arguments).getPromptIndex();
        ArrayList<ListPickerAdapter.PickerItem> items = new ArrayList();
        String[] promptTexts = this.prompts;
        // The items are built in array order, so list position i shows prompts[i].
        Collection mappedItems = new ArrayList(promptTexts.length);
        for (String str : promptTexts) {
            mappedItems.add(new ListPickerAdapter.PickerItem(str));
        }
        items.addAll(mappedItems);
        // Puts the chosen prompt at promptIndex (or appends it) and opens the prompt editor.
        final class PromptSelectedFunction extends l.b0.c.l_2 implements l.b0.b.p_2 {
            PromptSelectedFunction() {
                super(2);
            }

            /**
             * item is not read; only position matters, as an index into getPrompts().
             */
            public final void onPromptSelected(ListPickerAdapter.PickerItem item, int position) {
                Bundle args = new Bundle();
                args.putInt("promptIndex", promptIndex);
                // Navigation is requested before the profile is changed. The editor receives the
                // same slot under the key promptIndex.
                Navigation.findNavController(view).m(R.id.action_promptPickerFragment2_to_editPromptFragment2, args);
                LiveData<Result<UserProfile>> me = viewModel.getMe();
                Result<UserProfile> value = me.f();
                UserProfile user;
                ArrayList<ProfilePrompt> prompts;
                // A null Result or profile leaves prompts null. Then neither branch below changes
                // anything, though the Result is still passed on.
                if (value != null && (user = value.getData()) != null) {
                    prompts = user.getProfilePrompts();
                } else {
                    prompts = null;
                }
                // A slot inside the list is replaced in place; a slot at or past the end is
                // appended. With three prompts, promptIndex 1 replaces element 1, while
                // promptIndex 5 adds a fourth element at index 3, not at 5.
                if (promptIndex < (prompts != null ? prompts.size() : 0)) {
                    if (prompts != null) {
                        // The answer text starts empty.
                        prompts.set(promptIndex, new ProfilePrompt(PromptPickerFragment.this.getPrompts()[position], ""));
                    }
                } else if (prompts != null) {
                    prompts.add(new ProfilePrompt(PromptPickerFragment.this.getPrompts()[position], ""));
                }
                // The Result, edited in place, goes to profile through p.
                viewModel.profile.p(value);
            }

            @Override
            public Object l(Object first, Object second) {
                onPromptSelected((ListPickerAdapter.PickerItem) first, ((Number) second).intValue());
                return l.v.a;
            }
        }
        l.b0.b.p_2 function = new PromptSelectedFunction();



        ListPickerAdapter adapter = new ListPickerAdapter(items, function);
        RecyclerView recycler_view = (RecyclerView) findCachedView(ViewIds.recycler_view);
        // The layout manager is set before the adapter is attached.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // This lookup is served from the cache filled just above.
        recycler_view = (RecyclerView) findCachedView(ViewIds.recycler_view);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Called from onDestroyView; the map is kept and only emptied.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view of the current layout by id and caches the result.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id not in the layout is searched again each call.
        // Without a fragment view the method returns null and caches nothing.
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    /**
     * Returns the array itself rather than a copy, so callers can change its entries.
     */
    public final String[] getPrompts() {
        return this.prompts;
    }

    /**
     * Looks up the toolbar in the current view and, if found, titles it "Select Prompt" and sets
     * the back arrow. Its navigation click then hides the keyboard and presses back. With no view
     * or no toolbar, nothing happens.
     */
    public final void setupToolbar() {
        Toolbar toolbar;
        View view = getView();
        if (view != null) {
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            TextView tv = toolbar.findViewById(R.id.fragment_title);
            toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
            tv.setText("Select Prompt");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppUtils.hideKeyboard(PromptPickerFragment.this.requireActivity());
                    PromptPickerFragment.this.requireActivity().onBackPressed();
                }
            });
        }
    }
}
