// Stand-in for the AppSync client (not served by any registry): see AWSAppSyncClient.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.services.s3.AmazonS3Client;
import com.apollographql.apollo.api.S3InputObjectInterface;
import com.apollographql.apollo.api.S3ObjectInterface;
import com.apollographql.apollo.api.S3ObjectManager;

/** Complex S3 objects in operations; none of the app's operations carries one, so this refuses them. */
public class S3ObjectManagerImplementation implements S3ObjectManager {
    public S3ObjectManagerImplementation(AmazonS3Client s3Client) {
    }

    @Override
    public void upload(S3InputObjectInterface s3Object) {
        throw new UnsupportedOperationException("S3 objects in operations are not supported");
    }

    @Override
    public void download(S3ObjectInterface s3Object, String filePath) {
        throw new UnsupportedOperationException("S3 objects in operations are not supported");
    }
}
