/*
 * Each constant's name is sent unchanged as the grant_type form value.
 */
package app.spotify.model;

public enum GrantType {
    client_credentials
}
