/*
 * Holds the editable profile fields for an edit-profile screen as LiveData, turns them into a
 * UserProfile, and uploads a profile picture through a signed multipart form. fillFromProfile
 * copies a loaded UserProfile into some of the fields, and the setters and public LiveData fields
 * take the user's edits. buildProfile reads the current value of each field into a new UserProfile
 * with fixed preference constants. A picture upload runs uploadProfilePicture, which checks the
 * size, fetches the upload form from the app data store, posts the file and reports through the
 * caller's ValueListener. The setters use setValue, so they must run on the main thread.
 */
package com.lanvivik.android.viewmodel;

import timber.log.Timber;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvivik.android.ApiClient;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.editProfilePage.RecyclerPhoto;
import com.lanvivik.android.model.LoginMethod;
import com.lanvivik.android.model2.Preferences;
import com.lanvivik.android.model2.ProfilePrompt;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UploadForm;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.profile.enums.attributes.DatingIntent;
import com.lanvivik.android.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class EditProfileViewModel extends ViewModel {
    /**
     * Starts as phoneNumber in the constructor, and fillFromProfile switches it to facebook.
     */
    private LoginMethod loginType;
    private final MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * Carries the birthday: fillFromProfile fills it from getBirthday, and buildProfile writes it
     * back with setBirthday.
     */
    private final MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Holds the GenderPreference that buildProfile puts into Preferences; fillFromProfile clears
     * it only when the profile has no gender.
     */
    private final MutableLiveData<GenderPreference> uploadResult = new MutableLiveData<>();
    /**
     * Carries the profile's Gender, which buildProfile passes to setGender.
     */
    private final MutableLiveData<Gender> address = new MutableLiveData<>();
    public final MutableLiveData<String> bio = new MutableLiveData<>();
    private final MutableLiveData<String> school = new MutableLiveData<>();
    private final MutableLiveData<String> gender = new MutableLiveData<>();
    public final MutableLiveData<String> hometown = new MutableLiveData<>();
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public final MutableLiveData<DatingIntent> status = new MutableLiveData<>();
    /**
     * RecyclerPhoto list that updatePhoto edits in place by path; it starts as an empty list.
     */
    public final MutableLiveData<ArrayList<RecyclerPhoto>> socialLinks = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> interests = new MutableLiveData<>();
    /**
     * ProfilePrompt list that buildProfile copies into setProfilePrompts.
     */
    public final MutableLiveData<ArrayList<ProfilePrompt>> photos = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saving = new MutableLiveData<>();
    private final MutableLiveData<String> occupation = new MutableLiveData<>();

    public EditProfileViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        loginType = LoginMethod.phoneNumber;
        // postValue is delivered later on the main thread, so getValue called right after
        // construction can still return null for these three fields.
        socialLinks.postValue(new ArrayList<>());
        photos.postValue(new ArrayList<>());
        status.postValue(DatingIntent.UNKNOWN);
    }

    /**
     * Sends the signed form plus the file as one multipart upload. A null form, an HTTP error or a
     * network failure each report an ERROR Result with null data. On success the caller hears back
     * only after the data store's setFavorite call answers.
     */
    private void postProfilePicture(ValueListener<Result<String>> callback, String mimeType, File image, final UploadForm uploadForm) {
        if (uploadForm == null) {
            callback.onValue(new Result<>(null, Result.ResultState.ERROR));
            return;
        }

        // Form fields of the signed S3 upload, sent along with the file part
        Map<String, RequestBody> map = new HashMap<>();
        map.put("policy", ApiClient.toRequestBody(uploadForm.getPolicy()));
        map.put("acl", ApiClient.toRequestBody(uploadForm.getAcl()));
        map.put("key", ApiClient.toRequestBody(uploadForm.getKey()));
        map.put("x-amz-algorithm", ApiClient.toRequestBody(uploadForm.getAlgorithm()));
        map.put("x-amz-credential", ApiClient.toRequestBody(uploadForm.getCredential()));
        map.put("x-amz-security-token", ApiClient.toRequestBody(uploadForm.getToken()));
        map.put("x-amz-date", ApiClient.toRequestBody(uploadForm.getDate()));
        map.put("x-amz-signature", ApiClient.toRequestBody(uploadForm.getSignature()));
        map.put("Content-type", ApiClient.toRequestBody(mimeType));
        // The file part's media type and the Content-type form field both come from mimeType, so
        // the two always agree.
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), image);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", image.getName(), requestFile);
        ApiClient.getInstance().getApiService().uploadFile(map, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Timber.d("Retrofit request Success: addProfilePicture");
                    // The photo id is the second '/'-separated segment of the key, so "p/q/r"
                    // gives "q"; the key needs at least one '/'.
                    String photoResult = uploadForm.getKey().split("/")[1];
                    ServiceLocator.getAppDataStore().setFavorite(uploadForm.getKey().split("/")[1], false, result -> {
                        Timber.e("ProfilePictureAdded: %s", result.getState());
                        // The data is the key segment even when setFavorite does not succeed; the
                        // state and error message come from setFavorite's result.
                        callback.onValue(new Result<>(photoResult, result.getState(), result.getErrorMessage()));
                    });
                } else {
                    Timber.e("Retrofit request Fail: addProfilePicture");
                    try {
                        Timber.e("Error code : %s", response.code());
                        // string() reads and consumes the error body; if that read throws, the
                        // catch logs the body object's toString instead.
                        Timber.e("Retrofit Error: %s", response.errorBody().string());
                    } catch (IOException e) {
                        Timber.e("Retrofit Error: %s", response.errorBody().toString());
                        e.printStackTrace();
                    }
                    callback.onValue(new Result<>(null, Result.ResultState.ERROR));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e("Retrofit request Fail: addProfilePicture");
                Timber.e("Retrofit Error: %s", t.getMessage());
                callback.onValue(new Result<>(null, Result.ResultState.ERROR, t.getMessage()));
                call.cancel();

            }
        });
    }


    public void setLoginType(LoginMethod loginType) {
        this.loginType = loginType;
    }

    public void setUploadResult(GenderPreference result) {
        this.uploadResult.setValue(result);
    }

    public void setName(String name) {
        this.name.setValue(name);
    }

    public void setVisible(boolean visible) {
        this.visible.setValue(visible);
    }

    public void setGender(String gender) {
        this.gender.setValue(gender);
    }

    public void setSchool(String school) {
        this.school.setValue(school);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.setValue(enabled);
    }

    public void setOccupation(String occupation) {
        this.occupation.setValue(occupation);
    }

    public void setSaving(boolean saving) {
        this.saving.setValue(saving);
    }

    public void uploadProfilePicture(File file, String mimeType, ValueListener<Result<String>> callback) {
        // The limit is 5,000,000 bytes, not 5 × 1024 × 1024. A 5,000,001-byte file gets a toast
        // and an ERROR result, and no upload form is fetched.
        if (file.length() > 5000000) {
            Timber.e("Media can not exceed 5 MB");
            Toast.makeText(com.facebook.FacebookSdk.getApplicationContext(), "Media can not exceed 5MB", Toast.LENGTH_SHORT).show();
            callback.onValue(new Result<>(null, Result.ResultState.ERROR));
        } else {
            // fetchConfig's result becomes the UploadForm, and a null form turns into an ERROR
            // result inside postProfilePicture.
            ServiceLocator.getAppDataStore().fetchConfig(result -> postProfilePicture(callback, mimeType, file, result));
        }
    }

    public LiveData<String> getName() {
        return name;
    }

    public LiveData<String> getEmail() {
        return email;
    }

    public LoginMethod getLoginType() {
        return loginType;
    }

    public LiveData<Gender> getAddress() {
        return address;
    }

    public LiveData<GenderPreference> getUploadResult() {
        return uploadResult;
    }


    /**
     * Copies values as they are, with no null checks. The mapping is email→birthday,
     * address→gender, bio→genderIdentity, gender→signUpEmail, school→signUpUsername,
     * occupation→username, enabled→invited, interests→traits, hometown→bioText, status→intent and
     * photos→profilePrompts; socialLinks and visible are not read.
     */
    public UserProfile buildProfile() {
        UserProfile userProfile = new UserProfile();
        userProfile.setName(name.getValue());
        userProfile.setBirthday(email.getValue());
        userProfile.setGender(address.getValue());
        userProfile.setGenderIdentity(bio.getValue());
        userProfile.setSignUpEmail(gender.getValue());
        userProfile.setSignUpUsername(school.getValue());
        userProfile.setUsername(occupation.getValue());
        userProfile.setInvited(enabled.getValue());
        userProfile.setTraits(interests.getValue());
        userProfile.setBioText(hometown.getValue());
        userProfile.setIntent(status.getValue());
        userProfile.setProfilePrompts(photos.getValue());
        GenderPreference uploadResult = this.uploadResult.getValue();
        // The preference numbers and the MI unit are fixed here; only the GenderPreference comes
        // from this view model.
        userProfile.setPreferences(new Preferences(18, 200, 1000, DistanceUnit.MI, uploadResult));
        return userProfile;
    }

    public LiveData<String> getOccupation() {
        return occupation;
    }

    public LiveData<Boolean> isSaving() {
        return saving;
    }

    /**
     * Fills only loginType, name, email, school, gender and address, and clears uploadResult when
     * the profile has no gender. Bio, hometown, occupation, status and the lists keep their
     * current values. The mappings mirror buildProfile, so these fields survive a round trip.
     */
    public void fillFromProfile(UserProfile profile) {
       loginType = LoginMethod.facebook;
       setName(profile.getName());
       setEmail(profile.getBirthday());
       setSchool(profile.getSignUpUsername());
       setGender(profile.getSignUpEmail());
       if (profile.getGender() != null) setAddress(profile.getGender());
       else {
           setAddress(null);
           setUploadResult(null);
       }

    }

    public LiveData<Boolean> isVisible() {
        return visible;
    }

    public LiveData<Boolean> isEnabled() {
        return enabled;
    }

    /**
     * Finds the first photo whose path matches oldPath and either replaces it with newPhoto or
     * removes it when newPhoto is null, then reposts the same list instance. When the list is null
     * or no path matches, nothing is posted.
     */
    public void updatePhoto(String oldPath, RecyclerPhoto newPhoto) {
        ArrayList<RecyclerPhoto> photos = socialLinks.getValue();
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (AppUtils.objectsEqual(photos.get(i).getPath(), oldPath)) {
                    if (newPhoto != null) {
                        photos.set(i, newPhoto);
                    } else {
                        photos.remove(i);
                    }
                    socialLinks.postValue(photos);
                    // Stopping at the first match also keeps the index loop from running on after
                    // a remove shifts the list.
                    break;
                }
            }
        }

    }

    public void setEmail(String email) {
        this.email.setValue(email);
    }

    public void setAddress(Gender address) {
        this.address.setValue(address);
    }
}
