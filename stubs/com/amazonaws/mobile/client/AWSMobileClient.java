// Stand-in for the AWS Mobile Client (Cognito user pools and federated sign-in). There is no real
// authentication: the user pool lives in this process, a confirmation code is "sent" by writing it
// to the log (tag "CognitoSms"), and the signed-in identity is kept in the app's SharedPreferences.
// The identity id it hands out is what the AppSync client replacement sends as the caller.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AWSMobileClient implements AWSCredentialsProvider {
    /** Resends of a confirmation code allowed per account before the pool refuses. */
    static final int MAX_CODE_SENDS = 5;

    private static final AWSMobileClient INSTANCE = new AWSMobileClient();
    /**
     * Accounts live only in this process's memory and are lost when it ends, unlike a Cognito user
     * pool, which keeps them on the server.
     */
    private static final Map<String, Account> USER_POOL = new ConcurrentHashMap<>();

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "aws-mobile-client");
        thread.setDaemon(true);
        return thread;
    });
    private final List<UserStateListener> listeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private AWSConfiguration configuration;
    private SharedPreferences session;

    private static final class Account {
        final String password;
        final String sub = UUID.randomUUID().toString();
        String code;
        int codeSends;
        boolean confirmed;

        Account(String password) {
            this.password = password;
        }
    }

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        initialize(context, new AWSConfiguration(context), callback);
    }

    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        this.configuration = configuration;
        this.session = context.getApplicationContext().getSharedPreferences("aws_mobile_client", Context.MODE_PRIVATE);
        executor.execute(() -> callback.onResult(details()));
    }

    public AWSConfiguration getConfiguration() {
        return configuration;
    }

    public UserState currentUserState() {
        return getIdentityId() != null ? UserState.SIGNED_IN : UserState.SIGNED_OUT;
    }

    public boolean isSignedIn() {
        return currentUserState() == UserState.SIGNED_IN;
    }

    /** The signed-in user's id, or null when signed out. */
    public String getIdentityId() {
        return session != null ? session.getString("identityId", null) : null;
    }

    public String getUsername() {
        return session != null ? session.getString("username", null) : null;
    }

    public Tokens getTokens() throws Exception {
        String identityId = getIdentityId();
        if (identityId == null) {
            throw new Exception("No cached session.");
        }
        // These tokens are plain strings built from the identity id, not the signed JWTs that the
        // real client returns.
        return new Tokens("access." + identityId, "id." + identityId, "refresh." + identityId);
    }

    public void addUserStateListener(UserStateListener listener) {
        listeners.add(listener);
    }

    public boolean removeUserStateListener(UserStateListener listener) {
        return listeners.remove(listener);
    }

    /**
     * This stub ignores attributes and validationData, while the real client sends them to the
     * user pool with the sign-up request.
     */
    public void signUp(String username, String password, Map<String, String> attributes,
                       Map<String, String> validationData, Callback<SignUpResult> callback) {
        executor.execute(() -> {
            Account account = new Account(password);
            if (USER_POOL.putIfAbsent(username, account) != null) {
                callback.onError(new UsernameExistsException("User already exists"));
                return;
            }
            callback.onResult(new SignUpResult(false, sendCode(username, account), account.sub));
        });
    }

    public void resendSignUp(String username, Callback<SignUpResult> callback) {
        executor.execute(() -> {
            Account account = USER_POOL.get(username);
            if (account == null) {
                callback.onError(new UserNotFoundException("Username/client id combination not found."));
            } else if (account.codeSends >= MAX_CODE_SENDS) {
                callback.onError(new LimitExceededException("Attempt limit exceeded, please try after some time."));
            } else {
                callback.onResult(new SignUpResult(account.confirmed, sendCode(username, account), account.sub));
            }
        });
    }

    public void confirmSignUp(String username, String code, Callback<SignUpResult> callback) {
        executor.execute(() -> {
            Account account = USER_POOL.get(username);
            if (account == null) {
                callback.onError(new UserNotFoundException("Username/client id combination not found."));
            } else if (!account.confirmed && !account.code.equals(code)) {
                callback.onError(new CodeMismatchException("Invalid verification code provided, please try again."));
            } else {
                account.confirmed = true;
                callback.onResult(new SignUpResult(true, null, account.sub));
            }
        });
    }

    public void signIn(String username, String password, Map<String, String> validationData,
                       Callback<SignInResult> callback) {
        executor.execute(() -> {
            Account account = USER_POOL.get(username);
            if (account == null) {
                callback.onError(new UserNotFoundException("User does not exist."));
            } else if (!account.password.equals(password)) {
                callback.onError(new NotAuthorizedException("Incorrect username or password."));
            } else if (!account.confirmed) {
                callback.onError(new UserNotConfirmedException("User is not confirmed."));
            } else {
                startSession("local:" + account.sub, username);
                callback.onResult(new SignInResult(SignInState.DONE));
            }
        });
    }

    /** Signs in with a token from another provider; the same token always gives the same identity. */
    public void federatedSignIn(String providerName, String token, Callback<UserStateDetails> callback) {
        executor.execute(() -> {
            if (token == null || token.isEmpty()) {
                callback.onError(new NotAuthorizedException("Invalid login token."));
                return;
            }
            // The identity is derived here from the provider name and token, while the real client
            // exchanges the token with Cognito Identity for an identity id.
            String id = UUID.nameUUIDFromBytes((providerName + ":" + token).getBytes()).toString();
            startSession(providerName + ":" + id, null);
            callback.onResult(details());
        });
    }

    public void signOut() {
        if (session != null) {
            session.edit().clear().commit();
        }
        notifyListeners();
    }

    @Override
    public AWSCredentials getCredentials() {
        // These credentials are fixed in this stub, unlike the real client, which fetches
        // temporary AWS credentials for the identity.
        return new BasicAWSCredentials("local", "local");
    }

    /**
     * This body is empty here, while the real client refreshes its credentials.
     */
    @Override
    public void refresh() {
    }

    private UserCodeDeliveryDetails sendCode(String username, Account account) {
        account.code = String.format("%06d", random.nextInt(1_000_000));
        account.codeSends++;
        // The code is only logged, not sent by SMS as the real pool does, and the returned
        // delivery details are always SMS to phone_number.
        Log.i("CognitoSms", "To " + username + ": your verification code is " + account.code);
        return new UserCodeDeliveryDetails(username, "SMS", "phone_number");
    }

    private void startSession(String identityId, String username) {
        session.edit().putString("identityId", identityId).putString("username", username).commit();
        notifyListeners();
    }

    private UserStateDetails details() {
        return new UserStateDetails(currentUserState(), Collections.emptyMap());
    }

    private void notifyListeners() {
        UserStateDetails details = details();
        for (UserStateListener listener : listeners) {
            listener.onUserStateChanged(details);
        }
    }
}
