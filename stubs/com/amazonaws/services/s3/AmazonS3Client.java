// Stand-in for the S3 client of the AWS SDK: objects live in the backend replacement's object store
// (stubs/backend), at "S3TransferUtility" -> "Endpoint" of the app's awsconfiguration.json.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region) {
    }

    /** The object store's address, read from the settings of the signed-in client. */
    static String endpoint() {
        return AWSMobileClient.getInstance().getConfiguration().optJsonObject("S3TransferUtility").optString("Endpoint");
    }

    public String getResourceUrl(String bucketName, String key) {
        return endpoint() + "/" + key;
    }
}
