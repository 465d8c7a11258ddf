/*
 * Hosts a four-page ViewPager2 under a toolbar of four tab buttons and keeps the highlighted tab
 * in step with the shown page. onViewCreated wires everything: it finds the views, picks a start
 * page from the navigation arguments and applies it on the first pre-draw. Page changes flow
 * through the activity-scoped BadgeViewModel's unread-count data back into updateTabColors, while
 * that view model's enabled data toggles swiping and an AuthViewModel can open an update dialog.
 * Back presses are first offered to the registered FragmentPage. View references are set in
 * onViewCreated and cleared in onDestroyView, so the view-touching methods assume a live view.
 */
package com.lanvivik.android.wNav;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvivik.android.R;
import com.lanvivik.android.LocationRepository;
import com.lanvivik.android.viewmodel.AuthViewModel;
import com.lanvivik.android.viewmodel.BadgeViewModel;
import com.lanvivik.android.viewmodel.EditProfileViewModel;
import com.lanvivik.android.mainActivity.FragmentPage;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.mainActivity.HomePagerAdapter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import applog.util.Logger;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class MainFragment extends Fragment {
    private ViewPager2 pager;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private AuthViewModel updateViewModel;
    /**
     * The colors are resolved once in onViewCreated; startPage is the page applied on the first
     * pre-draw.
     */
    private int inactiveTextColor, inactiveIconColor, activeColor, startPage;
    private ConstraintLayout profileButton, matchButton, popReadButton, popWriteButton;
    private ImageView profileImage, popReadImage, popWriteImage, matchImage;
    private TextView profileLabel, popReadLabel, popWriteLabel, matchLabel;

    /**
     * Weak, so this fragment does not keep the registered page alive; the reference may be null or
     * already cleared, which the back handler checks.
     */
    private WeakReference<FragmentPage> pageRef;
    
    /**
     * Registers the page that gets first chance at back presses; a later call replaces the earlier
     * page.
     */
    public void setFragmentPage(FragmentPage page) {
        pageRef = new WeakReference<>(page);
    }
    private DeepLinkListener listener;

    /**
     * Maps each toolbar button to a pager position: profile 0, pop read 1, pop write 2, match 3;
     * any other id is ignored. Tab colors follow through the page change callback once the scroll
     * comes to rest.
     */
    private void onNavClick(View view) {
        final int id = view.getId();
        switch (id) {
            case R.id.button_profile: pager.setCurrentItem(0); break;
            case R.id.button_pop_read: pager.setCurrentItem(1); break;
            case R.id.button_pop_write: pager.setCurrentItem(2); break;
            case R.id.button_match: pager.setCurrentItem(3); break;
        }
    }

    /**
     * Resets all four tabs to the inactive colors, then paints the tab at position with
     * activeColor, so a position outside 0 to 3 leaves every tab inactive. Returns early when no
     * context is available.
     */
    private void updateTabColors(int position) {
        Context context = getContext();
        if(context == null) return;

        profileImage.setColorFilter(inactiveIconColor); profileLabel.setTextColor(inactiveTextColor);
        matchImage.setColorFilter(inactiveIconColor); matchLabel.setTextColor(inactiveTextColor);
        popReadImage.setColorFilter(inactiveIconColor); popReadLabel.setTextColor(inactiveTextColor);
        popWriteImage.setColorFilter(inactiveIconColor); popWriteLabel.setTextColor(inactiveTextColor);

        switch(position) {
            case 0:
                profileImage.setColorFilter(activeColor);
                profileLabel.setTextColor(activeColor);
                break;
            case 1:
                popReadImage.setColorFilter(activeColor);
                popReadLabel.setTextColor(activeColor);
                break;
            case 2:
                popWriteImage.setColorFilter(activeColor);
                popWriteLabel.setTextColor(activeColor);
                break;
            case 3:
                matchImage.setColorFilter(activeColor);
                matchLabel.setTextColor(activeColor);
                break;
        }
    }

    /**
     * -1 is published while a swipe is dragging or settling, so the highlight stays put until the
     * pager rests on a page.
     */
    private void onIndexChanged(Integer position) {
        if(position != -1) {
            updateTabColors(position);
        }
    }

    /**
     * Observed with the view lifecycle, so the observer ends with the view; each suggestUpdate
     * value navigates to the update dialog through the view's NavController.
     */
    private void observeUpdateState(View view) {
        updateViewModel.getUpdateStateData().observe(getViewLifecycleOwner(), updateState -> {
            Logger.log("Update State %s", updateState);
            if(updateState == AuthViewModel.UpdateState.suggestUpdate)
                Navigation.findNavController(view).navigate(R.id.dialog_update);
        });
    }

    /**
     * Reads the pager's field named "p" as a RecyclerView, then multiplies that RecyclerView's int
     * field "e0" by 3. If either field is missing or inaccessible, the exception is printed and
     * the pager keeps its default behavior.
     */
    private void adjustPagerSensitivity() {
        // Scale a field of the pager's inner RecyclerView through reflection
        try {
            Field recyclerField = ViewPager2.class.getDeclaredField("p");
            recyclerField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerField.get(pager);

            Field touchSlopField = RecyclerView.class.getDeclaredField("e0");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);

            // For example, a stored value of 8 becomes 24.
            int multiplyingCoefficient = 3;

            touchSlopField.set(recyclerView, touchSlop * multiplyingCoefficient);
        } catch (NoSuchFieldException | IllegalAccessException e) { e.printStackTrace(); }
    }

    /**
     * Navigates to the enable-location screen whenever fine location is not granted; needs an
     * attached context.
     */
    private void checkLocationPermission(View view) {
        // Permissions
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            // App has no location permission
            Navigation.findNavController(view).navigate(R.id.action_main_to_enableLocation);
        }
    }

    /**
     * User input on the pager is set to the negation of the observed value: true turns swiping
     * off, false turns it on.
     */
    private void setSwipeEnabled(Boolean swipeEnabled) {
        pager.setUserInputEnabled(!swipeEnabled);
    }

    /**
     * Forwards a query-only URI to the host activity; it is dropped silently while no listener is
     * attached.
     */
    public void sendUri(Uri uri) {
        if(listener == null) return;
        listener.handleDeepLink(uri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement DeepLinkListener; attaching to any other context
        // throws, so listener is non-null between onAttach and onDetach.
        if (context instanceof DeepLinkListener) {
            listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The pre-draw listener and adapter are detached before the reference is cleared,
        // releasing what the pager still holds from this fragment.
        pager.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        pager.setAdapter(null);

        // 레퍼런스 삭제
        pager = null;
        profileButton = null;
        matchButton = null;
        popReadButton = null;
        popWriteButton = null;
        profileImage = null;
        popReadImage = null;
        popWriteImage = null;
        matchImage = null;
        profileLabel = null;
        popReadLabel = null;
        popWriteLabel = null;
        matchLabel = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks the host to hide its progress indicator as soon as the view exists.
        sendUri(Uri.parse("?progressVisibility=gone"));
        checkLocationPermission(view);

        // View Models
        updateViewModel = (new ViewModelProvider(requireActivity())).get(AuthViewModel.class);
        // Both view models come from the activity's ViewModelProvider, so other fragments of the
        // same activity share these instances.
        BadgeViewModel badgeViewModel = (new ViewModelProvider(requireActivity())).get(BadgeViewModel.class);
        EditProfileViewModel editProfileViewModel = (new ViewModelProvider(requireActivity())).get(EditProfileViewModel.class);

        HomePagerAdapter pagerAdapter = new HomePagerAdapter(this);
        observeUpdateState(view);
        // The edit-profile view is made visible only when no stored location exists.
        editProfileViewModel.setVisible(!LocationRepository.hasLocation(requireContext()));

        pager = view.findViewById(R.id.pager);
        // A limit of 3 keeps all four pages created at once, whichever page is current.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(pagerAdapter);

        adjustPagerSensitivity();

        inactiveTextColor = ContextCompat.getColor(getContext(), R.color.colorDisable);
        inactiveIconColor = ContextCompat.getColor(getContext(), R.color.colorDisable);
        activeColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        Toolbar toolbar = view.findViewById(R.id.toolbar_home);
        profileButton = toolbar.findViewById(R.id.button_profile);
        popReadButton = toolbar.findViewById(R.id.button_pop_read);
        popWriteButton = toolbar.findViewById(R.id.button_pop_write);
        matchButton = toolbar.findViewById(R.id.button_match);

        profileImage = toolbar.findViewById(R.id.image_profile);
        popReadImage = toolbar.findViewById(R.id.image_pop_read);
        popWriteImage = toolbar.findViewById(R.id.image_pop_write);
        matchImage = toolbar.findViewById(R.id.image_match);

        profileLabel = toolbar.findViewById(R.id.label_profile);
        popReadLabel = toolbar.findViewById(R.id.label_pop_read);
        popWriteLabel = toolbar.findViewById(R.id.label_pop_write);
        matchLabel = toolbar.findViewById(R.id.label_match);

        // A non-null payload overrides the requested page index and opens page 1.
        startPage = MainFragmentArgs.fromBundle(getArguments()).getPageIndex();
        if(MainFragmentArgs.fromBundle(getArguments()).getPayload() != null) {
            startPage = 1;
        }

        // Runs just before the pager's first draw, once layout is done: it paints the tabs, jumps
        // to startPage without animation, removes itself so it runs only once, and republishes
        // startPage. Returning true lets that draw go ahead.
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if(pager != null) {
                    updateTabColors(startPage);
                    pager.setCurrentItem(startPage, false);
                    pager.getViewTreeObserver().removeOnPreDrawListener(this);
                    badgeViewModel.setUnreadCount(startPage);
                }
                return true;
            }
        };

        pager.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                switch(state) {
                    // State 0 is idle and publishes the settled page; 1 (dragging) and 2
                    // (settling) publish -1, which onIndexChanged ignores.
                    case 0: badgeViewModel.setUnreadCount(pager.getCurrentItem()); break;
                    case 1:
                    case 2: badgeViewModel.setUnreadCount(-1); break;
                }
            }
        });

        // Seeds the index data so the observer below paints startPage as soon as it starts
        // observing.
        badgeViewModel.setUnreadCount(startPage);
        badgeViewModel.getEnabledData().observe(getViewLifecycleOwner(), this::setSwipeEnabled);
        badgeViewModel.getUnreadCountData().observe(getViewLifecycleOwner(), this::onIndexChanged);

        View.OnClickListener clickListener = this::onNavClick;
        profileButton.setOnClickListener(clickListener);
        popReadButton.setOnClickListener(clickListener);
        popWriteButton.setOnClickListener(clickListener);
        matchButton.setOnClickListener(clickListener);

        // BackPressed Callback 설정 부분
        OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // If no page is registered, the page was collected, or its handleEvent returns
                // false, the first back press moves to page 2 and a press while already on page 2
                // asks the host to finish.
                if(pageRef == null || pageRef.get() == null || !pageRef.get().handleEvent("backPressed")) {
                    // 현재 페이지가 백버튼을 핸들하지 못하는 페이지
                    if(pager.getCurrentItem() != 2) {
                        pager.setCurrentItem(2);
                        // The colors are painted at once instead of waiting for the scroll to
                        // settle.
                        updateTabColors(2);
                    }
                    else
                        sendUri(Uri.parse("?finish=true"));
                }
            }
        };
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // pager is already set here, since onViewCreated runs before this callback.
        super.onViewStateRestored(savedInstanceState);
        // 화면 회전시에도 Colors가 현재 위치에 맞도록
        updateTabColors(pager.getCurrentItem());
    }
}
