/*
 * Keeps a login flag in LiveData for the UI to observe. The constructor hands the new instance to
 * a() on the object f_2.c(context) returns. The overrides b(), c() and q() set the flag, and
 * getLoginState hands out the mutable LiveData itself. Companion.get obtains the instance through
 * ViewModelProvider, whose factory passes the activity in as the constructor's Context.
 */
package com.lanvivik.snapkitintegration;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SnapKitLoginViewModel extends ViewModel
        implements com.dorberel.kit.sdk.l.b.a.b {
    public static final Companion Companion = new Companion();
    /**
     * Starts with no value, so observers get nothing until a callback sets one.
     */
    private final MutableLiveData<Boolean> loginState;

    public SnapKitLoginViewModel(Context context) {
        Log.e("FOO","I AM HERE");
        com.dorberel.kit.sdk.f_2.c(context).a(this);
        this.loginState = new MutableLiveData<>();
    }

    /**
     * b() and c() both store false, so observers cannot tell these two callbacks apart.
     */
    @Override
    public void b() {
        Log.e("FOO","I AM Fail");
        this.loginState.setValue(Boolean.FALSE);
    }

    @Override
    public void c() {
        Log.e("FOO","I AM Out");
        this.loginState.setValue(Boolean.FALSE);
    }

    public final MutableLiveData<Boolean> getLoginState() {
        return this.loginState;
    }

    /**
     * The one callback that stores true; setValue is allowed only on the main thread, like the
     * other two calls.
     */
    @Override
    public void q() {
        Log.e("FOO","I AM Good");
        this.loginState.setValue(Boolean.TRUE);
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * ViewModelProvider reuses the instance already stored for this activity, so the factory,
         * and with it the constructor, runs only on the first request.
         */
        public final SnapKitLoginViewModel get(FragmentActivity activity) {
            ViewModel viewModel = new ViewModelProvider(activity,
                    new SnapKitViewModelFactory(activity, activity.getApplication())).get(SnapKitLoginViewModel.class);
            return (SnapKitLoginViewModel)viewModel;
        }

        public static final class SnapKitViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
            final FragmentActivity activity;

            SnapKitViewModelFactory(FragmentActivity activity, Application application) {
                super(application);
                this.activity = activity;
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T)(new SnapKitLoginViewModel(activity));
            }
        }
    }
}
