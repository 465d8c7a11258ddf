/*
 * Shows and edits the user's match preferences (gender, age range, maximum distance and unit) and
 * three notification switches, then saves the preferences when the user goes back. onViewCreated
 * binds the views, attaches listeners that rewrite the distance and age labels, and observes the
 * activity-scoped UserPhotosViewModel so that each profile it emits fills the controls through
 * showPreferences. The back callback sets leaving, calls savePreferences and then navigates to
 * main. Logout sets loggingOut instead, which keeps savePreferences from sending an update. The
 * notification switches store nothing: tapping one opens the system channel settings, and the
 * switches are then re-read from the system.
 */
package com.lanvivik.android.PopPreferencesPage;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.appyvet.materialrangebar.RangeBar;
import com.facebook.login.LoginManager;
import com.lanvivik.android.R;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.util.NotificationConstants;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.Preferences;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.NotificationSettings;
import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.UserPhotosViewModel;
import com.lanvivik.android.mainActivity.DeepLinkListener;

public class PopPreferencesFragment extends Fragment implements View.OnClickListener {

    private RangeBar distanceBar;
    private RangeBar ageBar;
    private TextView distanceLabel;
    private TextView ageLabel;
    private RadioGroup matchPreferenceGroup;
    private RadioButton menRadio;
    private RadioButton womenRadio;
    private RadioButton bothRadio;
    private RadioGroup distanceMetricGroup;
    private RadioButton kmRadio;
    private RadioButton miRadio;
    private Switch popsSwitch;
    private Switch messagesSwitch;
    private Switch matchesSwitch;

    /**
     * Range bar limits and stored "no limit" values. A bar at MAX_AGE (55) or MAX_DISTANCE (200)
     * means "or more". savePreferences stores that as MAX_AGE_ANY (200) or MAX_DISTANCE_ANY
     * (4000), and showPreferences clamps it back down to the bar's top.
     */
    public static int MAX_AGE = 55;
    public static int MAX_DISTANCE = 200;
    public static int MAX_DISTANCE_ANY = 4000;
    public static int MIN_AGE = 18;

    private DeepLinkListener listener;
    /**
     * Set by onLogoutClicked. Once true, savePreferences builds the profile but never passes it to
     * the view model.
     */
    private boolean loggingOut = false;
    /**
     * Set by the back callback before saving. After that, onLogoutClicked does nothing, so a
     * logout cannot interleave with the leave-and-save path.
     */
    private boolean leaving = false;
    public static int MAX_AGE_ANY = 200;
    private UserPhotosViewModel viewModel;

    public PopPreferencesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pop_preferences, container, false);
    }

    /**
     * Called when the unit radio changes. It reuses the bar's current right pin, so only the unit
     * suffix changes. For example, a pin of "200" with km checked uses the km "plus" format, while
     * "150" uses the plain km format.
     */
    private void updateDistanceLabel(RadioGroup group, int id) {
        String progress = this.distanceBar.getRightPinValue();

        switch (id) {

            case R.id.km_radio_button:
                if (Integer.parseInt(progress) == MAX_DISTANCE) {
                    this.distanceLabel.setText(String.format(getString(R.string.format_km_plus), progress));
                } else {
                    this.distanceLabel.setText(String.format(getString(R.string.format_km), progress));
                }
                break;
            case R.id.mi_radio_button:
                if (Integer.parseInt(progress) == MAX_DISTANCE) {
                    this.distanceLabel.setText(String.format(getString(R.string.format_mi_plus), progress));
                } else {
                    this.distanceLabel.setText(String.format(getString(R.string.format_mi), progress));
                }
                break;
        }
    }

    /**
     * Signs out of Facebook, clears local storage and signs out of the AWS session, in that order.
     * It does not navigate anywhere itself.
     */
    private void onLogoutClicked(View view) {
        //Check if we are not already leaving
        if (!leaving) {
            loggingOut = true;

            //Logout from the FB SDK storage
            LoginManager.getInstance().logOut();

            //clear the local storage
            ServiceLocator.getLocalStorage().clear();

            //sign out this session
            AWSMobileClient.getInstance().signOut();
        }
    }


    /**
     * popuplate the UI with the users preferences
     *
     * @param result - result containing the user profile
     */
    private void showPreferences(Result result) {
        // Runs on every emission of the user LiveData, so a later profile update redraws the
        // controls. Only SUCCESS with non-null preferences touches the views.
        switch (result.getState()) {
            case SUCCESS:
                UserProfile userProfile = (UserProfile) result.getData();

                Preferences preferences = userProfile.getPreferences();

                // Stored "any" values are clamped for display. A saved maxAge of 200 shows as 55,
                // and a maxDistance of 4000 shows as 200, the "plus" ends of the bars.
                if (preferences != null) {
                    GenderPreference match = preferences.getMatchPreference();
                    switch (match) {
                        case MALE:
                            this.menRadio.setChecked(true);
                            break;
                        case FEMALE:
                            this.womenRadio.setChecked(true);
                            break;
                        case BOTH:
                            this.bothRadio.setChecked(true);
                            break;
                    }

                    DistanceUnit distanceUnit = preferences.getDistanceMetric();
                    switch (distanceUnit) {
                        case KM:
                            this.kmRadio.setChecked(true);
                            break;
                        case MI:
                            this.miRadio.setChecked(true);
                            break;
                    }
                    //show the saved age prefs
                    this.ageBar.w(Math.max(MIN_AGE, preferences.getMinAge()), Math.min(MAX_AGE, preferences.getMaxAge()));

                    //show the saved distance prefs
                    this.distanceBar.w(1, Math.min(preferences.getMaxDistance(), MAX_DISTANCE));
                }
                break;
            // INVALID and ERROR both show the network error toast, then fall through to default,
            // which only breaks.
            case INVALID:
            case ERROR:
                Toast.makeText(getContext(), this.getResources().getString(R.string.error_message_network), Toast.LENGTH_SHORT).show();
            default:
                break;
        }
    }

    /**
     * save the users preferences
     */
    private void savePreferences() {
        //fetch the user preferences
        int minAge = Math.max(MIN_AGE, Integer.parseInt(ageBar.getLeftPinValue()));
        // A right pin at or above 55 is saved as 200, so "55+" round-trips as no upper limit. A
        // pin of 40 is saved as 40.
        int maxAge = Integer.parseInt(ageBar.getRightPinValue());
        if (maxAge >= MAX_AGE) maxAge = MAX_AGE_ANY;

        // Clamps the pin to 1..200, then maps 200 to 4000. For example, "0" becomes 1, "120" stays
        // 120 and "200" becomes 4000.
        int maxDistance = Math.min(MAX_DISTANCE, Math.max(1, Integer.parseInt(distanceBar.getRightPinValue())));
        if (maxDistance >= MAX_DISTANCE) maxDistance = MAX_DISTANCE_ANY;

        // Fallback values, used when no radio button is checked. In that case
        // getCheckedRadioButtonId returns -1 and matches no case.
        DistanceUnit distanceMetric = DistanceUnit.MI;
        GenderPreference matchPreference = GenderPreference.FEMALE;

        // Maps the checked button id back to the enum, mirroring the switch in showPreferences.
        int i = this.matchPreferenceGroup.getCheckedRadioButtonId();
        switch (i) {
            case R.id.both_radio_button:
                matchPreference = GenderPreference.BOTH;
                break;
            case R.id.men_radio_button:
                matchPreference = GenderPreference.MALE;
                break;
            case R.id.women_radio_button:
                matchPreference = GenderPreference.FEMALE;
                break;
        }

        i = this.distanceMetricGroup.getCheckedRadioButtonId();
        switch (i) {
            case R.id.km_radio_button:
                distanceMetric = DistanceUnit.KM;
                break;
            case R.id.mi_radio_button:
                distanceMetric = DistanceUnit.MI;
                break;
        }

        //create the preferences

        Preferences preferences = new Preferences();
        preferences.setMinAge(minAge);
        preferences.setMaxAge(maxAge);
        preferences.setMaxDistance(maxDistance);
        preferences.setDistanceMetric(distanceMetric);
        preferences.setMatchPreference(matchPreference);

        //get the notification settings
        NotificationSettings notificationSettings = new NotificationSettings();
        // The switch states are read here, but only preferences are put on the profile sent below.
        notificationSettings.setPops(popsSwitch.isChecked());
        notificationSettings.setMessages(messagesSwitch.isChecked());
        notificationSettings.setMatches(matchesSwitch.isChecked());

        //save the changes to the user profile
        UserProfile profile = new UserProfile();
        profile.setPreferences(preferences);

        // When a logout has started, the profile is not sent.
        if (!loggingOut) {
            viewModel.updateProfile(profile);
        }
    }

    private void goBack(View view) {
        // Routes the toolbar arrow through the activity's back dispatch, so the registered back
        // callback saves and navigates just as the system back button does.
        requireActivity().onBackPressed();
    }

    public void openChannelSettings(String channelID) {
        // On API 26 and above, the channel settings screen is started for a result.
        // onActivityResult ignores this code and the result, and only re-reads the channels.
        int requestCode = 123;

        // Android O and above can open the channel settings directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startActivityForResult(new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName())
                    .putExtra(Settings.EXTRA_CHANNEL_ID, channelID), requestCode);
        }
        else {
            // open the app settings (this does not allow to jump to the channel settings)
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Older versions open the app details page, started without a result.
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs after the channel settings screen returns. It syncs each switch with the channel's
        // current system state, because the user may have changed it there.
        this.popsSwitch.setChecked(isChannelEnabled(getContext(), NotificationConstants.TYPE_POP));
        this.messagesSwitch.setChecked(isChannelEnabled(getContext(), NotificationConstants.TYPE_MESSAGE));
        this.matchesSwitch.setChecked(isChannelEnabled(getContext(), NotificationConstants.TYPE_MATCH));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DeepLinkListener, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof DeepLinkListener) {
            listener = (DeepLinkListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {

        String channel = null;

        // Each switch id maps to one notification channel id. Clicks from any other view return
        // without opening settings.
        switch (v.getId()) {
            case R.id.switch_pops:
                channel = NotificationConstants.TYPE_POP;
                break;
            case R.id.switch_messages:
                channel = NotificationConstants.TYPE_MESSAGE;
                break;
            case R.id.switch_matches:
                channel = NotificationConstants.TYPE_MATCH;
                break;
            default:
                return;
        }

        openChannelSettings(channel);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        TextView title = root.findViewById(R.id.fragment_title);

        // The toolbar back arrow triggers the same save-and-navigate flow as the system back
        // button.
        toolbar.setNavigationOnClickListener(this::goBack);
        toolbar.setNavigationIcon(R.drawable.ic_twotone_arrow_back_24px);
        title.setText(getString(R.string.pop_preferences_title));

        this.matchPreferenceGroup = root.findViewById(R.id.match_preference_radio_group);
        this.menRadio = root.findViewById(R.id.men_radio_button);
        this.womenRadio = root.findViewById(R.id.women_radio_button);
        this.bothRadio = root.findViewById(R.id.both_radio_button);
        this.distanceBar = root.findViewById(R.id.max_distance_select);
        this.ageBar = root.findViewById(R.id.age_range_select);
        this.distanceLabel = root.findViewById(R.id.max_distance);
        this.ageLabel = root.findViewById(R.id.age_range);

        this.distanceMetricGroup = root.findViewById(R.id.distance_metric_radio_group);
        this.kmRadio = root.findViewById(R.id.km_radio_button);
        this.miRadio = root.findViewById(R.id.mi_radio_button);

        this.popsSwitch = root.findViewById(R.id.switch_pops);
        this.messagesSwitch = root.findViewById(R.id.switch_messages);
        this.matchesSwitch = root.findViewById(R.id.switch_matches);

        TextView appVersion = root.findViewById(R.id.text_view_version);
        appVersion.setText(String.format(getString(R.string.format_version), "2.2.0", Integer.valueOf(161)));

        // The ViewModel is scoped to the activity, so it is shared with other fragments of that
        // activity rather than created per fragment.
        this.viewModel = new ViewModelProvider(requireActivity()).get(UserPhotosViewModel.class);

        // Changing the unit only relabels the current distance. The number itself is not
        // converted.
        this.distanceMetricGroup.setOnCheckedChangeListener((group, checkedId) -> updateDistanceLabel(group, checkedId));

        this.ageBar.setOnRangeBarChangeListener(new RangeBar.d() {
            @Override
            public void a(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // Clamps both pins to 18..55 for display. A right pin of "60" shows as 55 in the
                // "plus" format, and "40" shows in the plain range format.
                String max = String.valueOf(Math.min(MAX_AGE, Integer.parseInt(rightPinValue)));
                String min = String.valueOf(Math.max(MIN_AGE, Integer.parseInt(leftPinValue)));
                if (Integer.parseInt(max) == MAX_AGE) {
                    ageLabel.setText(String.format(getString(R.string.format_range_plus), min, max));
                } else {
                    ageLabel.setText(String.format(getString(R.string.format_range), min, max));
                }
            }

            @Override
            public void b(RangeBar rangeBar) {

            }

            @Override
            public void c(RangeBar rangeBar) {

            }
        });

        this.distanceBar.setOnRangeBarChangeListener(new RangeBar.d() {
            @Override
            public void a(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {

                // Uses whichever unit radio is checked at the moment. If neither is checked, the
                // label is left unchanged.
                int i = distanceMetricGroup.getCheckedRadioButtonId();
                switch (i) {

                    case R.id.km_radio_button:
                        if (Integer.parseInt(rightPinValue) == MAX_DISTANCE) {
                            distanceLabel.setText(String.format(getString(R.string.format_km_plus), rightPinValue));
                        } else {
                            distanceLabel.setText(String.format(getString(R.string.format_km), rightPinValue));
                        }
                        break;
                    case R.id.mi_radio_button:
                        if (Integer.parseInt(rightPinValue) == MAX_DISTANCE) {
                            distanceLabel.setText(String.format(getString(R.string.format_mi_plus), rightPinValue));
                        } else {
                            distanceLabel.setText(String.format(getString(R.string.format_mi), rightPinValue));
                        }
                        break;
                }
            }

            @Override
            public void b(RangeBar rangeBar) {

            }

            @Override
            public void c(RangeBar rangeBar) {

            }
        });

        // Initial switch states come from the system notification channels, not from the saved
        // profile.
        this.popsSwitch.setChecked(isChannelEnabled(getContext(), NotificationConstants.TYPE_POP));
        this.messagesSwitch.setChecked(isChannelEnabled(getContext(), NotificationConstants.TYPE_MESSAGE));
        this.matchesSwitch.setChecked(isChannelEnabled(getContext(), NotificationConstants.TYPE_MATCH));

        Button deleteButton = root.findViewById(R.id.delete_button);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.action_popPreferences_to_deleteAccountFragment);
            }
        });

        // The fragment's own onClick handles all three switches, turning a tap into a trip to the
        // system settings.
        this.popsSwitch.setOnClickListener(this);
        this.messagesSwitch.setOnClickListener(this);
        this.matchesSwitch.setOnClickListener(this);

        Button logout = root.findViewById(R.id.logout_button);
        logout.setOnClickListener(this::onLogoutClicked);

        // Observing with the view lifecycle owner stops updates when the view is destroyed, so
        // showPreferences never touches views from a previous view instance.
        viewModel.getUser().observe(getViewLifecycleOwner(), this::showPreferences);

        //pick up the back pressed event and navigate to main if pressed
        OnBackPressedCallback callback = new OnBackPressedCallback(true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {
                // Setting leaving first blocks logout during the leave. Saving before navigating
                // reads the controls while they still exist.
                leaving = true;
                //save the preferences and go to main
                savePreferences();
                NavController navController = Navigation.findNavController(root);
                navController.navigate(R.id.action_popPreferences_to_main);
            }
        };

        // Tied to the view lifecycle, so the callback is removed with the view and back handling
        // returns to the default once this screen is gone.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * On API 26 and above, the result is per channel. Below that, it reflects the app-wide
     * notification setting, so all three switches show the same value.
     */
    public boolean isChannelEnabled(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty channel id returns false without querying. Otherwise, any importance other
            // than IMPORTANCE_NONE counts as enabled.
            return !TextUtils.isEmpty(channelId) && (((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channelId).getImportance()) != NotificationManager.IMPORTANCE_NONE;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }
}
