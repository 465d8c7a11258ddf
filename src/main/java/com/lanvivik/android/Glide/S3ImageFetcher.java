/*
 * Glide data fetcher that downloads one S3 object, named by the ImageKey's value, into a new temp
 * JPEG file and hands Glide an InputStream over that file. loadData creates the file, then starts
 * the transfer through the shared TransferUtility. The result arrives later on the transfer
 * listener, which reports COMPLETED as data ready and FAILED, CANCELED or an error as a failed
 * load. A failure to create the file is reported to the callback at once.
 */
package com.lanvivik.android.Glide;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.facebook.FacebookSdk;
import com.lanvivik.android.awsUtils.ServiceLocator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class S3ImageFetcher implements DataFetcher<InputStream> {

    private final ImageKey key;

    S3ImageFetcher(ImageKey key) {
        this.key = key;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the bytes came from the network, which its disk cache strategies use
        // when deciding what to store.
        return DataSource.REMOTE;
    }

    private File createTempImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // createTempFile adds its own unique characters between prefix and suffix, so two loads in
        // the same second still get separate files.
        String imageFileName = String.format("oneline_img_%s", timeStamp);
        Timber.d("Created Temp Image file %s", imageFileName);
        // getExternalFilesDir can return null when shared storage is unavailable, in which case
        // createTempFile falls back to the default temporary directory.
        File storageDir = FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // remove the temp file when the VM exits.
        image.deleteOnExit();

        return image;
    }

    private void downloadFromS3(final String key, final DataFetcher.DataCallback<? super InputStream> callback) throws IOException {
        final File tempFile = createTempImageFile();
        Timber.d("Cache Miss Downloading File: %s", key);

        ServiceLocator.getTransferUtility().download(key, tempFile, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Timber.d(state.name());
                // Only the three final states are handled; any other transition is only logged.
                switch (state) {
                    case COMPLETED:
                        try {
                            // The stream is opened only after COMPLETED, so Glide reads the
                            // finished download.
                            callback.onDataReady(new FileInputStream(tempFile));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            callback.onLoadFailed(e);
                        }
                        break;
                    case FAILED:
                        Timber.e("Failed to load Image from S3");
                        callback.onLoadFailed(new Exception("Unknown S3 error"));
                        break;
                    case CANCELED:
                        Timber.e("Canceled loading Image from S3");
                        callback.onLoadFailed(new Exception("Canceled S3"));
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                Timber.e(ex, "S3 Image Load failed");
                // Transfer errors reported here fail the load with the original exception rather
                // than a generic one.
                callback.onLoadFailed(ex);
            }
        });
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            // The key's value is passed as the S3 object key; priority is not used.
            downloadFromS3(this.key.getValue(), callback);
        } catch (IOException exception) {
            exception.printStackTrace();
            callback.onLoadFailed(exception);
            Timber.e("Load Failed: %s", key.getValue());
        }
    }
}
