/*
 * Shows the user's conversations as a paged, searchable, sortable list and opens the one the user
 * picks. It shares activity-scoped view models with other screens: ConversationSearchViewModel
 * supplies the paged list, the sort order and the network state, and takes query text, the sort
 * choice and the user's location, which comes from UserPhotosViewModel's profile result.
 * onViewCreated wires the sort popup, the search box, ConversationAdapter and every observer, and
 * onResume asks the search model to refresh each time the page is shown again. A row click packs
 * the conversation's ids and names into a Bundle and navigates to the conversation screen.
 */
package com.lanvivik.android.ConversationsPage;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.Glide.GlideWith;
import com.lanvivik.android.R;
import com.lanvivik.android.TouchInterceptListener;
import com.lanvivik.android.mainActivity.FragmentPage;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.viewmodel.BadgeViewModel;
import com.lanvivik.android.viewmodel.ConversationSearchViewModel;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;

import app.common.data.network.NetworkState;

public class ConversationsFragment extends FragmentPage {
    /**
     * Assigned in onViewCreated; onResume, the menu handler and the observers all run after that
     * point, so they can rely on it.
     */
    private ConversationSearchViewModel conversationsViewModel;

    /**
     * Maps a popup item to a sort order. The clicked item is checked even when its id matches
     * neither case, and false leaves the click unconsumed.
     */
    private boolean onSortMenuItemClicked(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.recent:
                conversationsViewModel.updateOrderType(FeedSort.RECENT);
                break;
            case R.id.nearby:
                conversationsViewModel.updateOrderType(FeedSort.NEARBY);
                break;
        }
        menuItem.setChecked(true);
        return false;
    }

    /**
     * Any order other than RECENT, null included, is shown as nearby.
     */
    private void updateSortLabel(TextView orderLabel, PopupMenu popupMenu, FeedSort orderType) {
        if (orderType == FeedSort.RECENT) {
            orderLabel.setText(getResources().getText(R.string.item_recent));
            popupMenu.getMenu().findItem(R.id.recent).setChecked(true);
        } else {
            orderLabel.setText(getResources().getText(R.string.item_nearby));
            popupMenu.getMenu().findItem(R.id.nearby).setChecked(true);
        }
    }

    private void setupSortMenu(View view) {
        TextView orderLabel = view.findViewById(R.id.text_view_sort_by);
        ImageButton buttonSort = view.findViewById(R.id.button_sort);
        // The theme wrapper gives the popup the ReportMenuStyle look; the label and the sort
        // button open the same popup instance.
        Context wrapper = new ContextThemeWrapper(getContext(), R.style.ReportMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, buttonSort);
        popup.inflate(R.menu.sort_menu);
        orderLabel.setOnClickListener(v -> {
            popup.show();
        });
        buttonSort.setOnClickListener(v -> {
            popup.show();
        });
        popup.setOnMenuItemClickListener(this::onSortMenuItemClicked);

        // The label and the checked item follow the view model's order, so they stay correct after
        // the view is re-created or when another screen sharing the model changes the order.
        conversationsViewModel.getOrderType().observe(getViewLifecycleOwner(), orderType -> {
            updateSortLabel(orderLabel, popup, orderType);
        });
    }

    /**
     * Only a successful profile result moves the search origin to the user's location; loading and
     * error states are ignored.
     */
    private void handleProfileResult(Result<UserProfile> result) {
        switch (result.getState()) {
            case SUCCESS:
                UserProfile currentUser = result.getData();
                conversationsViewModel.updateLocation(currentUser.getLocation());
                break;
        }
    }

    private void logNetworkState(NetworkState state) {
        Timber.d("%s network state %s", this.getClass().getSimpleName(), state);
    }

    @Override
    public boolean onSearch(String searchText) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversations, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for fresh data every time the page returns to the foreground, for example after
        // coming back from a conversation.
        conversationsViewModel.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize Models
        conversationsViewModel = new ViewModelProvider(requireActivity()).get(ConversationSearchViewModel.class);
        UserPhotosViewModel userPhotosViewModel = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);
        BadgeViewModel badgeViewModel = new ViewModelProvider(requireActivity()).get(BadgeViewModel.class);

        SearchView searchView = view.findViewById(R.id.search_view_conversations);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ConstraintLayout tutorialContainer = view.findViewById(R.id.container_tutorial);
        ImageView imageViewProfile = view.findViewById(R.id.image_view_profile_feed);

        setupSortMenu(view);

        // Only a submitted query reaches the view model; typing alone does not change the list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                conversationsViewModel.updateQueryText(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The row's getUserId goes under targetUserId and getMemberId under sourceUserId, and a
        // null or empty name becomes "Deleted User", matching what the row displays.
        final ConversationAdapter adapter = new ConversationAdapter(GlideWith.withFragment(this), (conversation) -> {
            String targetName = conversation.getTargetPublicProfile().getName();
            if (targetName == null || targetName.isEmpty()){
                targetName = "Deleted User";
            }
            Bundle options = new Bundle();
            options.putString("conversationId", conversation.getConversationId());
            options.putBoolean("containsMessages", conversation.hasMessages());
            options.putString("targetUserId", conversation.getUserId());
            options.putString("sourceUserId", conversation.getMemberId());
            options.putString("sourceName", targetName);
            options.putString("lastRead", conversation.getLastRead());
            Navigation.findNavController(view)
                    .navigate(R.id.action_main_to_conversation, options);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new TouchInterceptListener());

        // The tutorial panel shows when an insertion reports zero items and hides after any
        // insertion with items; removals and other changes leave it as it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                Timber.d("Inserted Conversations: %s", itemCount);
                if (itemCount == 0) {
                    tutorialContainer.setVisibility(View.VISIBLE);
                } else {
                    tutorialContainer.setVisibility(View.GONE);
                }
            }
        });

        imageViewProfile.setOnClickListener(v -> {
            badgeViewModel.setUnreadCount(2);
        });

        // Each new PagedList is handed to the adapter, which diffs it against the current one with
        // its diffCallback before updating the rows.
        conversationsViewModel.getSearchData().observe(getViewLifecycleOwner(), new Observer<PagedList<Conversation>>() {
            @Override
            public void onChanged(PagedList<Conversation> tPagedList) {
                adapter.submitList(tPagedList);
                Timber.e("NEW COUNT %d", adapter.getItemCount());
            }
        });

        // The user's profile feeds the location used for nearby sorting; the network state is only
        // logged.
        userPhotosViewModel.getUser().observe(getViewLifecycleOwner(), this::handleProfileResult);
        conversationsViewModel.getNetworkState().observe(getViewLifecycleOwner(), this::logNetworkState);
    }
}
