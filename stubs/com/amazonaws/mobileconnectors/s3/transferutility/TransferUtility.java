// Stand-in for the S3 transfer utility of the AWS SDK: downloads an object by key from the object
// store of the backend replacement (see AmazonS3Client) on a background thread, and reports to the
// listener on the main thread, as the SDK does.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "s3-transfer");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger IDS = new AtomicInteger();

    private final AmazonS3Client s3Client;
    private final Handler main = new Handler(Looper.getMainLooper());

    private TransferUtility(AmazonS3Client s3Client) {
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only state changes and errors reach the listener: onProgressChanged is never called, unlike
     * the SDK, and the transfer is neither persisted nor resumable.
     */
    public TransferObserver download(String key, File file, TransferListener listener) {
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        EXECUTOR.execute(() -> {
            report(observer, listener, TransferState.IN_PROGRESS);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(s3Client.getResourceUrl(null, key)).openConnection();
                if (connection.getResponseCode() != 200) {
                    report(observer, listener, TransferState.FAILED);
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                report(observer, listener, TransferState.COMPLETED);
            } catch (IOException e) {
                observer.state = TransferState.FAILED;
                main.post(() -> listener.onError(observer.getId(), e));
            }
        });
        return observer;
    }

    private void report(TransferObserver observer, TransferListener listener, TransferState state) {
        observer.state = state;
        main.post(() -> listener.onStateChanged(observer.getId(), state));
    }

    public static class Builder {
        private AmazonS3Client s3Client;

        /**
         * Ignored, whereas the SDK's build throws when no context was given.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        /**
         * Ignored: no default bucket is read from the settings, since objects are found by key
         * alone.
         */
        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3Client);
        }
    }
}
