package app.spotify.player;

import android.app.Application;

import androidx.lifecycle.e0;
import androidx.lifecycle.f0;

import app.spotify.net.AuthApi;
import app.spotify.net.CredentialsProvider;
import app.spotify.net.SpotifyApi;
import app.data.repository.ClientCredentialsProvider;
import app.data.repository.SpotifyRepository;
import app.spotify.player.viewmodel.PlayerViewModel;
import app.spotify.player.viewmodel.SpotifyViewModel;

import java.util.Objects;

/**
 * Process-wide entry point that wires the Retrofit client, media manager and repository, and
 * builds view models from them.
 */
public final class SpotifyManager {
    private static SpotifyManager instance;
    public static final Companion companion = new Companion();

    private SpotifyRepository repository;
    private RetrofitClient retrofitClient;
    private MediaManager mediaManager;
    private CredentialsProvider credentialsProvider;

    /**
     * Returns a PlayerViewModel whatever class is requested, so it must only be used for
     * PlayerViewModel.
     */
    private final class PlayerViewModelFactory extends f0.a {
        PlayerViewModelFactory(Application app) {
            super(app);
        }

        @Override
        public <T extends e0> T a(Class<T> modelClass) {
            return (T)new PlayerViewModel(mediaManager);
        }
    }

    /**
     * Returns a SpotifyViewModel whatever class is requested, so it must only be used for
     * SpotifyViewModel.
     */
    private final class SpotifyViewModelFactory extends f0.a {
        SpotifyViewModelFactory(Application app) {
            super(app);
        }

        @Override
        public <T extends e0> T a(Class<T> modelClass) {
            return (T)new SpotifyViewModel(repository);
        }
    }

    private SpotifyManager(CredentialsProvider credentialsProvider) {
        RetrofitClient retrofitClient2 = RetrofitClient.getInstance();
        retrofitClient = retrofitClient2;
        MediaManager instance2 = MediaManager.getInstance();
        mediaManager = instance2;
        // Without a supplied provider, a ClientCredentialsProvider is built over the token API.
        if (credentialsProvider == null) {
            AuthApi retrofitAuth = retrofitClient.auth();
            credentialsProvider = new ClientCredentialsProvider(retrofitAuth);
        }
        this.credentialsProvider = credentialsProvider;
        AuthApi auth = retrofitClient.auth();
        SpotifyApi api = retrofitClient.api();
        this.repository = new SpotifyRepository(auth, api, this.credentialsProvider);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws NullPointerException if init has not been called first.
         */
        public final synchronized SpotifyManager getInstance() {
            SpotifyManager instance = SpotifyManager.instance;
            Objects.requireNonNull(instance);
            return instance;
        }

        /**
         * Only the first call has effect; a provider passed to later calls is ignored.
         */
        public final synchronized void init(CredentialsProvider credentialsProvider) {
            if (SpotifyManager.instance == null) {
                q.a.a.a("Init Spotify Manager");
                SpotifyManager.instance = new SpotifyManager(credentialsProvider);
            } else {
                q.a.a.a("Spotify Manager already initialized");
            }
        }
    }

    public final PlayerViewModel getPlayerViewModel(androidx.fragment.app.d activity) {
        // The view model is scoped to the activity, so repeated calls on one activity return the
        // same instance.
        e0 viewModel = new f0(activity, new PlayerViewModelFactory(activity.getApplication())).a(PlayerViewModel.class);
        return (PlayerViewModel) viewModel;
    }

    public final SpotifyViewModel getSearchViewModel(androidx.fragment.app.d activity) {
        e0 viewModel = new f0(activity, new SpotifyViewModelFactory(activity.getApplication())).a(SpotifyViewModel.class);
        return (SpotifyViewModel) viewModel;
    }

    public final SpotifyRepository getRepository() {
        return this.repository;
    }
}
