/*
 * Shows a fixed list of profile prompt texts in a RecyclerView and, when one is tapped, writes it
 * into the activity-scoped EditProfileViewModel and moves on to the prompt editor. The promptIndex
 * navigation argument names the slot in profilePrompts to fill. A tap replaces the prompt at that
 * slot, or appends one when the slot is past the end, and the same index is forwarded to the
 * editor. Adapter positions map straight into the prompts array, so the array order decides what a
 * tap selects. Views are found through a small id-keyed cache that lasts only as long as the
 * fragment's view.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.editProfilePage.ListPickerAdapter;
import com.lanvivik.android.editProfilePage.ListPickerAdapter.PickerItem;
import com.lanvivik.android.model2.ProfilePrompt;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PromptPickerFragment extends Fragment {

    /**
     * Maps view ids to views found under getView(). It is created on first lookup and emptied in
     * onDestroyView, so views from a destroyed hierarchy are not handed out after the view is
     * recreated.
     */
    private HashMap viewCache;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_picker, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so getView() already returns the inflated layout that setupToolbar
        // searches.
        this.setupToolbar();
        // Scoped to the activity, so profilePrompts is the same LiveData that other fragments of
        // this activity read and edit.
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity()))
                .get(EditProfileViewModel.class);
        final EditProfileViewModel onboardingViewModel = (EditProfileViewModel) viewModel;
        ViewModel viewModel2 = (new ViewModelProvider(this.requireActivity()))
                .get(UserPhotosViewModel.class);
        final UserPhotosViewModel userPhotosViewModel = (UserPhotosViewModel) viewModel2;
        Bundle arguments = this.getArguments();
        // Falls back to an empty Bundle so fromBundle gets a non-null argument when the fragment
        // was created without arguments.
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle bundle = arguments;
        PromptPickerFragmentArgs args = PromptPickerFragmentArgs.fromBundle(bundle);
        final int promptIndex = args.getPromptIndex();
        ArrayList<PickerItem> prompts = new ArrayList<>();
        String[] promptTexts = this.prompts;
        Collection<PickerItem> items = new ArrayList<>(promptTexts.length);
        int count = promptTexts.length;

        // Builds one PickerItem per text, in array order, so adapter position pos corresponds to
        // prompts[pos] in onPromptChosen.
        for (int index = 0; index < count; ++index) {
            String text = promptTexts[index];
            items.add(new PickerItem(text));
        }

        prompts.addAll(items);
        // A Kotlin two-argument function built by hand: Lambda(2) declares the arity, and invoke
        // casts its arguments, unboxes the position and returns Unit.INSTANCE, as a Kotlin
        // function returning Unit must.
        final class PromptSelectionListener extends Lambda implements Function2 {

            PromptSelectionListener() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onPromptChosen((PickerItem) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The tapped item argument is not read; the text is taken by position from
             * getPrompts(), and the new prompt's body starts as an empty string for the editor to
             * fill.
             */
            public final void onPromptChosen(@NotNull PickerItem item, int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("promptIndex", promptIndex);
                Navigation.findNavController(view).navigate(R.id.action_promptPickerFragment_to_editPromptFragment,
                        bundle);
                ArrayList<ProfilePrompt> currentPrompts = onboardingViewModel.profilePrompts.getValue();
                // Replaces the prompt when promptIndex is inside the list and appends otherwise.
                // With two prompts, promptIndex 1 overwrites the second entry, while promptIndex 2
                // or 5 both add a third entry at position 2, so the stored position can differ
                // from promptIndex. A null list counts as size 0 and stays null.
                if (promptIndex < (currentPrompts != null ? currentPrompts.size() : 0)) {
                    if (currentPrompts != null) {
                        ProfilePrompt replaced = currentPrompts.set(promptIndex,
                                new ProfilePrompt(PromptPickerFragment.this.getPrompts()[pos], ""));
                    }
                } else if (currentPrompts != null) {
                    currentPrompts.add
                            (new ProfilePrompt(PromptPickerFragment.this.getPrompts()[pos], ""));
                }
                MutableLiveData<ArrayList<ProfilePrompt>> promptsLiveData = onboardingViewModel.profilePrompts;
                // The list was changed in place; setting it again re-emits it, so observers,
                // including the one below, see the change.
                promptsLiveData.setValue(currentPrompts);
            }
        }
        ListPickerAdapter adapter = new ListPickerAdapter(prompts, new PromptSelectionListener());
        // After the first lookup both calls hit the cache and return the same RecyclerView.
        RecyclerView recycler_view = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this.getContext()));
        RecyclerView recycler_view2 = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
        recycler_view2.setAdapter(adapter);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and added again on the next onViewCreated.
        onboardingViewModel.profilePrompts.observe
                (this.getViewLifecycleOwner(),
                        new Observer<ArrayList<ProfilePrompt>>() {
            @Override
            public final void onChanged(ArrayList<ProfilePrompt> it) {
                PromptPickerFragment fragment = PromptPickerFragment.this;
                // getOrNull yields null when promptIndex is past the end of the list, so
                // onPromptPicked gets null instead of an index exception.
                ProfilePrompt prompt = CollectionsKt.getOrNull(it,
                        promptIndex);
                fragment.onPromptPicked(prompt != null ? prompt.getBody() : null);
            }
        });
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for id, or searches under getView() and caches the result; returns
     * null when the fragment has no view. A search that finds nothing stores null, which reads as
     * a miss, so that id is searched again next time.
     */
    public View findCachedView(final int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap<>();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            this.viewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    public final void onPromptPicked(String prompt) { }

    /**
     * Configures nothing unless the fragment has a view and that view contains the toolbar.
     */
    public final void setupToolbar() {
        Toolbar toolbar;
        View root = this.getView();
        if (root != null) {
            toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        } else {
            toolbar = null;
        }

        if (toolbar != null) {
            TextView tv = (TextView) toolbar.findViewById(R.id.fragment_title);
            toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
            tv.setText("Select Prompt");
            toolbar.setNavigationOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Hides the soft keyboard before handing back to the activity, so it does not
                    // stay open over the previous screen.
                    AppUtils.hideKeyboard(PromptPickerFragment.this.requireActivity());
                    PromptPickerFragment.this.requireActivity().onBackPressed();
                }
            }));
        }

    }

    /**
     * Prompt texts offered for selection, fixed at construction; their order defines the adapter
     * positions passed to onPromptChosen.
     */
    @NotNull
    private final String[] prompts;

    @NotNull
    public final String[] getPrompts() {
        return this.prompts;
    }

    /**
     * Fills prompts during construction, so the array exists before onViewCreated builds the
     * adapter from it.
     */
    public PromptPickerFragment()  {
        this.prompts = new String[]{"Add the last text you ever sent...",
                "After work, you can find me at...",
                "An overshare...", "Beach or mountains?",
                "Biggest pet peeve...", "Biggest red flag...",
                "Biggest risk I've taken...", "Biggest turn on...",
                "Dating Me looks like...", "Do you agree or disagree that...",
                "Does pineapple belong on pizza?", "Don't hate me if...",
                "Favorite pizza topping...",
                "First round's is on me if...",
                "First thing to do after quarantine is...",
                "Hulu+ or Netflix?", "I geek out on...",
                "I know the best spot in town for...", "I take pride in...",
                "I would be famous for...", "I'll fall for you if...",
                "I'm a great +1 because...", "I'm a regular at...",
                "I'm convinced that...", "I'm known for...",
                "I'm overly competitive about...",
                "If I could eat only one meal for the rest of my life, it'd be...",
                "If I could guest-star on a show, it'd be on...",
                "If I could have a superpower it'd be...",
                "If I had one wish I'd wish for...",
                "If I were president...", "If I win a lottery, I would...",
                "If loving this is wrong, I don't want to be right...",
                "In my friends group, I am...",
                "Most recent act of kindness...",
                "My Love Language is...", "My biggest date fail...",
                "My goto pickup line...", "My ideal fake sick day..",
                "My last shower thought...",
                "My most controversial opinion is...",
                "My most irrational fear...",
                "My most prized possession is...",
                "My most useless skill is...", "My simple pleasures...",
                "My special charm is...", "My special talent is...",
                "Never hav I ever...", "Nightclub or Netflix?",
                "On my bucket list...",
                "Once quarantine is over I will...",
                "Send me your favorite song!", "Tattoos or piercings?",
                "The dorkiest thing about me is...",
                "The secret to getting to know me is...",
                "The world would be a better place with more...",
                "Together we could...", "Two truths and a lie...",
                "Typical Sunday...", "We're the same type of weird if...",
                "Weirdest gift I have given or received...",
                "What I order for the table...",
                "What's in your hot girl summer starter pack?",
                "Who pays for the first date...",
                "Worst fad I participated in...",
                "Worst idea I've ever had...",
                "You should not go out with me if..."};
    }

}
