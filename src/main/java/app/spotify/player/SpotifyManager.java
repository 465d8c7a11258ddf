/*
 * Process-wide entry point that wires the player and network layers together. Companion.init
 * builds the single instance from the RetrofitClient and MediaManager singletons and a
 * CredentialsProvider, then creates a SpotifyRepository over the auth and API services.
 * Companion.getInstance may be called only after init. The two private factories let an activity
 * obtain view models that hold this instance's MediaManager or repository, since those view models
 * need constructor arguments the default factory cannot supply.
 */
package app.spotify.player;

import timber.log.Timber;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.spotify.net.AuthApi;
import app.spotify.net.CredentialsProvider;
import app.spotify.net.SpotifyApi;
import app.data.repository.ClientCredentialsProvider;
import app.data.repository.SpotifyRepository;
import app.spotify.viewmodel.PlaybackViewModel;
import app.spotify.viewmodel.SearchViewModel;

import java.util.Objects;

public final class SpotifyManager {
    private static SpotifyManager instance;
    public static final Companion Companion = new Companion();

    private SpotifyRepository repository;
    private RetrofitClient retrofitClient;
    private MediaManager mediaManager;
    private CredentialsProvider credentialsProvider;

    /**
     * Returns a PlaybackViewModel whatever class is requested, so it must only be used for
     * PlaybackViewModel.
     */
    private final class PlaybackViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
        PlaybackViewModelFactory(Application app) {
            super(app);
        }

        /**
         * ViewModelProvider calls this only when the activity's store has no PlaybackViewModel
         * yet; later requests from the same activity return the stored one.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T)new PlaybackViewModel(mediaManager);
        }
    }

    /**
     * Returns a SearchViewModel whatever class is requested, so it must only be used for
     * SearchViewModel.
     */
    private final class SearchViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
        SearchViewModelFactory(Application app) {
            super(app);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T)new SearchViewModel(repository);
        }
    }

    private SpotifyManager(CredentialsProvider credentialsProvider) {
        RetrofitClient retrofitClient2 = RetrofitClient.getInstance();
        retrofitClient = retrofitClient2;
        MediaManager instance2 = MediaManager.getInstance();
        mediaManager = instance2;
        // When no provider is given, a ClientCredentialsProvider built on the auth service is
        // used.
        if (credentialsProvider == null) {
            AuthApi retrofitAuth = retrofitClient.auth();
            credentialsProvider = new ClientCredentialsProvider(retrofitAuth);
        }
        this.credentialsProvider = credentialsProvider;
        AuthApi auth = retrofitClient.auth();
        SpotifyApi api = retrofitClient.api();
        // The repository gets its own AuthApi from a second auth() call, together with the chosen
        // credentials provider.
        this.repository = new SpotifyRepository(auth, api, this.credentialsProvider);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both methods lock on the Companion, so getInstance cannot observe a half-finished init.
         */
        public final synchronized SpotifyManager getInstance() {
            SpotifyManager instance = SpotifyManager.instance;
            // Throws NullPointerException if init has not run yet.
            Objects.requireNonNull(instance);
            return instance;
        }

        /**
         * Only the first call has any effect; a later call, even with a different provider, is
         * logged and its argument is ignored.
         */
        public final synchronized void init(CredentialsProvider credentialsProvider) {
            if (SpotifyManager.instance == null) {
                Timber.d("Init Spotify Manager");
                SpotifyManager.instance = new SpotifyManager(credentialsProvider);
            } else {
                Timber.d("Spotify Manager already initialized");
            }
        }
    }

    public final PlaybackViewModel getPlayerViewModel(FragmentActivity activity) {
        // A new factory is built on every call, but it is used only if no PlaybackViewModel exists
        // yet for this activity.
        ViewModel viewModel = new ViewModelProvider(activity, new PlaybackViewModelFactory(activity.getApplication())).get(PlaybackViewModel.class);
        return (PlaybackViewModel) viewModel;
    }

    public final SearchViewModel getSearchViewModel(FragmentActivity activity) {
        // Works the same way for SearchViewModel, which receives the repository built in the
        // constructor.
        ViewModel viewModel = new ViewModelProvider(activity, new SearchViewModelFactory(activity.getApplication())).get(SearchViewModel.class);
        return (SearchViewModel) viewModel;
    }

    public final SpotifyRepository getRepository() {
        return this.repository;
    }
}
