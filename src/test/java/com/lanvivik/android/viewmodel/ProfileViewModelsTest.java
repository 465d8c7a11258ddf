/*
 * Checks that profile data is saved and read back: data from onboarding, an edit made through
 * UserPhotosViewModel, and a photo uploaded through EditProfileViewModel's form and then served
 * from S3. A profile is read by calling refreshUser and waiting on the profile LiveData for a
 * result with data. An upload over the size limit must fail with ERROR.
 */
package com.lanvivik.android.viewmodel;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.awaitValue;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvivik.android.TestSession;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The onboarding and photos view models: the profile they save, edits, and photo uploads. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelsTest {
    private static final GeoLocation BERLIN = new GeoLocation(52.52, 13.40);

    /**
     * Asks for a reload and returns the first profile result that carries data.
     */
    private static UserProfile loadMe(UserPhotosViewModel photos) {
        photos.refreshUser();
        return awaitValue(photos.profile, result -> result.getData() != null).getData();
    }

    @Test
    public void onboardingProfileAndAnEditAreSavedAndReadBack() {
        TestSession.onboard("Wes", Gender.Male, GenderPreference.FEMALE, BERLIN, true);
        UserPhotosViewModel photos = new UserPhotosViewModel();
        UserProfile me = loadMe(photos);
        assertEquals("Wes", me.getName());
        assertEquals(Gender.Male, me.getGender());
        // Only the date prefix is compared, so any time part after it does not matter.
        assertTrue(me.getBirthday().startsWith("1995-06-01"));
        assertEquals(GenderPreference.FEMALE, me.getPreferences().getMatchPreference());
        assertEquals(BERLIN, me.getLocation());

        me.setBioText("Sails on weekends");
        me.setJobTitle("Pilot");
        assertTrue(TestSession.<Boolean>await(cb -> photos.updateProfileWithCallback(me, cb)));
        // A second view model reads the profile back, so the values come from a new load and not
        // from the instance that saved them.
        UserProfile read = loadMe(new UserPhotosViewModel());
        assertEquals("Sails on weekends", read.getBioText());
        assertEquals("Pilot", read.getJobTitle());
    }

    @Test
    public void onboardingPhotoIsUploadedThroughTheFormAndServedBack() throws Exception {
        TestSession.signIn("Xan");
        EditProfileViewModel onboarding = new EditProfileViewModel();
        // The setters are used as they stand: setEmail gets an ISO birthday, setAddress a gender,
        // setUploadResult a match preference, and setOccupation a value made unique by nanoTime.
        onboarding.setName("Xan");
        onboarding.setEmail("1990-02-03T00:00:00.000Z");
        onboarding.setAddress(Gender.Female);
        onboarding.setUploadResult(GenderPreference.MALE);
        onboarding.setOccupation("xan" + System.nanoTime());
        File file = File.createTempFile("photo", ".jpg");
        // Three known bytes, so the served object can be compared byte for byte.
        byte[] bytes = {7, 8, 9};
        Files.write(file.toPath(), bytes);
        Result<String> uploaded = await(cb -> onboarding.uploadProfilePicture(file, "image/jpeg", cb));
        assertEquals(Result.ResultState.SUCCESS, uploaded.getState());

        UserPhotosViewModel photos = new UserPhotosViewModel();
        // The returned upload key becomes the profile's only photo, and the stored key must end
        // with it.
        photos.updatePhotos(onboarding.buildProfile(), Collections.singletonList(uploaded.getData()));
        UserProfile me = awaitValue(photos.profile, result -> result.getState() == Result.ResultState.SUCCESS).getData();
        String key = me.getPhotos().get(0).key;
        assertTrue(key.endsWith(uploaded.getData()));
        // The object is fetched from its bucket URL, and the response must be exactly the bytes
        // written above.
        try (InputStream served = new URL(ServiceLocator.getS3Client().getResourceUrl(ServiceLocator.s3BucketName, key)).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    @Test
    public void photoOverFiveMegabytesIsRefusedBeforeUpload() throws Exception {
        File file = File.createTempFile("large", ".jpg");
        try (RandomAccessFile large = new RandomAccessFile(file, "rw")) {
            // 5_000_001 is one byte past 5,000,000, so the size check is hit right at its limit.
            // setLength grows the file without writing any content.
            large.setLength(5_000_001);
        }
        Result<String> refused = await(cb -> new EditProfileViewModel().uploadProfilePicture(file, "image/jpeg", cb));
        assertEquals(Result.ResultState.ERROR, refused.getState());
    }
}
