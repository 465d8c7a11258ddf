/*
 * Mutable holder for the fields of an upload form: target url, object key, access control, signing
 * algorithm, credential, date, policy, token, signature and access key id. Each field starts null
 * and is filled through its setter. Nothing here validates, signs or combines the values; they are
 * stored and returned as opaque strings.
 */
package com.lanvivik.android.model2;

public class UploadForm {

    private String url;
    private String acl;
    private String key;
    private String algorithm;
    private String credential;
    private String date;
    private String policy;
    private String token;
    private String signature;

    private String AWSAccessKeyId;

    /**
     * Every getter returns null for a field whose setter was never called.
     */
    public String getAcl() {
        return acl;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getCredential() {
        return credential;
    }

    public String getDate() {
        return date;
    }

    public String getKey() {
        return key;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }

    public void setAWSAccessKeyId(String AWSAccessKeyId) {
        this.AWSAccessKeyId = AWSAccessKeyId;
    }

    public void setAcl(String acl) {
        this.acl = acl;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
