/*
 * Onboarding step that asks for a birthday with a DatePicker. It keeps the chosen value in an
 * activity-scoped EditProfileViewModel and enables Next only when the derived age is at least 18.
 * onViewCreated fetches the view model before initDatePicker, which seeds the picker from the
 * stored birthday or from a default date. Each later date change writes the birthday back to the
 * view model and refreshes the age text and button. The host activity must implement
 * DeepLinkListener, which receives a progress URI when the view is created.
 */
package com.lanvivik.android.wNav.wOnboarding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.amazonaws.util.DateUtils;
import com.lanvivik.android.AnimatedButton;
import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.mainActivity.DeepLinkListener;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.util.AppUtils;
import com.lanvivik.android.viewmodel.EditProfileViewModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;
import o.d.a.b;
import o.d.a.o_2;

public final class BirthdayFragment extends Fragment {
    /**
     * Obtained in onViewCreated; initDatePicker and the date listener both use it, so neither may
     * run earlier.
     */
    private EditProfileViewModel onboardingViewModel;
    private HashMap _$_findViewCache;
    /**
     * Set from e() of an o_2 built from the picked date and now; updateAgeText and the Next click
     * compare it against 18.
     */
    private int age;
    /**
     * Set in onAttach; it stays null until then, and notifyActivity checks for that.
     */
    private DeepLinkListener activityListener;

    /**
     * Runs on each user date change. It stores DateUtils.d of the picked date as the birthday,
     * recomputes age against the current time, then refreshes the text and button.
     */
    private final DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
            Date date = BirthdayFragment.this.toDate(year, month, day);
            BirthdayFragment.this.onboardingViewModel.setBirthday(DateUtils.d(date));
            o_2 period = new o_2(new b(date), new b(new Date()));
            age = period.e();
            BirthdayFragment.this.updateAgeText();
        }
    };

    private final void updateAgeText() {
        TextView textView;
        if (this.age == 1) {
            textView = (TextView) _$_findCachedViewById(ViewIds.textAge);
            textView.setText("I'm " + this.age);
        } else {
            textView = (TextView) _$_findCachedViewById(ViewIds.textAge);
            textView.setText("I'm " + this.age);
        }
        if (this.age < 18) {
            ((TextView) _$_findCachedViewById(ViewIds.textAge)).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
            AnimatedButton animatedButton = (AnimatedButton) _$_findCachedViewById(ViewIds.buttonNext);
            animatedButton.setEnabled(false);
            return;
        }
        ((TextView) _$_findCachedViewById(ViewIds.textAge)).setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        AnimatedButton animatedButton2 = (AnimatedButton) _$_findCachedViewById(ViewIds.buttonNext);
        animatedButton2.setEnabled(true);
    }

    /**
     * Seeds the picker and age once. A null birthday is treated as "" so that the isBlank check
     * covers both cases.
     */
    private final void initDatePicker(Calendar calendar) {
        LiveData<String> liveData = this.onboardingViewModel.getBirthday();
        String birthday = liveData.getValue();
        if (birthday == null) {
            birthday = "";
        }
        if (!StringsKt.isBlank(birthday)) {
            o.d.a.y.a dateTime = new b(birthday);
            ((DatePicker) _$_findCachedViewById(ViewIds.datePicker)).init(dateTime.v(), dateTime.t() - 1, dateTime.s(), this.dateChangedListener);
            // Age is set directly here, so updateAgeText below has a value before the user changes
            // anything.
            this.age = new o_2(dateTime, new b(new Date())).e();
        } else {
            // No stored birthday: start the picker 17 years back
            int year = calendar.get(1) - 17;
            // Calendar field 2 is MONTH, which is zero-based, the same as DatePicker's month;
            // field 5 is DAY_OF_MONTH.
            int month = calendar.get(2);
            int day = calendar.get(5);
            ((DatePicker) _$_findCachedViewById(ViewIds.datePicker)).init(year, month, day, this.dateChangedListener);
            this.age = new o_2(new b(toDate(year, month, day)), new b(new Date())).e();
        }
        DatePicker datePicker = (DatePicker) _$_findCachedViewById(ViewIds.datePicker);
        // 393216 is FOCUS_BLOCK_DESCENDANTS, which keeps the picker's child views from taking
        // focus.
        datePicker.setDescendantFocusability(393216);
        updateAgeText();
    }

    /**
     * Builds a zero-padded "MM/dd/yyyy" string and parses it with a US-locale format. The month is
     * shifted by one because the picker's month is zero-based. Example: (2005, 0, 7) becomes
     * "01/07/2005".
     */
    public final Date toDate(int year, int month, int day) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String format = decimalFormat.format((long) (month + 1));
            String format2 = decimalFormat.format((long) day);
            String format3 = new DecimalFormat("0000").format((long) year);
            return simpleDateFormat.parse(format + "/" + format2 + "/" + format3);
        } catch (Throwable th) {
            // Any parse failure is passed on unchanged through rethrow instead of being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generic erasure makes this cast do nothing at runtime, so a checked exception such as
        // ParseException passes through a method that declares none.
        throw (T) th;
    }

    /**
     * Does nothing before onAttach has stored a listener.
     */
    public final void notifyActivity(Uri uri) {
        DeepLinkListener deepLinkListener = this.activityListener;
        if (deepLinkListener != null) {
            deepLinkListener.handleDeepLink(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DeepLinkListener) {
            this.activityListener = (DeepLinkListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_age_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A relative URI carrying only query parameters, handed to the host's handleDeepLink.
        Uri parse = Uri.parse("?progressVisibility=visible&progress=20");
        notifyActivity(parse);
        // Scoped to the activity rather than to this fragment, so the stored birthday outlives
        // this fragment's view.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(EditProfileViewModel.class);
        this.onboardingViewModel = (EditProfileViewModel) viewModel;
        ServiceLocator.getAnalyticsService().logOnboardingProgress(ProgressStatus.started, 0);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.cancel_button);
        View findViewById = view.findViewById(R.id.button_next);
        AnimatedButton animatedButton = (AnimatedButton) findViewById;
        // The same Calendar is read by initDatePicker and for the max date before add() moves it
        // back; reordering these calls would shift those dates by 120 years.
        Calendar instance = Calendar.getInstance();
        initDatePicker(instance);
        DatePicker datePicker = (DatePicker) _$_findCachedViewById(ViewIds.datePicker);
        datePicker.setMaxDate(instance.getTimeInMillis());
        // Field 1 is YEAR, so the earliest date allowed is 120 years before now.
        instance.add(1, -120);
        DatePicker datePicker2 = (DatePicker) _$_findCachedViewById(ViewIds.datePicker);
        datePicker2.setMinDate(instance.getTimeInMillis());
        imageButton.setOnClickListener(new LogoutDialogClickListener(view));
        animatedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Checks the age again on click, as well as through the button's enabled state.
                if (BirthdayFragment.this.age >= 18) {
                    AppUtils.hideKeyboard(BirthdayFragment.this.requireActivity());
                    NavHostFragment.findNavController(BirthdayFragment.this).navigate(R.id.action_age_fragment_to_register_user_name);
                }
            }
        });
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null, without caching anything, while the fragment has no view, that is before
     * onCreateView or after onDestroyView.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
