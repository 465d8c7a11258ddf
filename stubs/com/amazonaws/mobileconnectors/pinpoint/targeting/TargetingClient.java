// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint.targeting;

import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;

public class TargetingClient {
    private final EndpointProfile endpoint = new EndpointProfile();

    public EndpointProfile currentEndpoint() {
        return endpoint;
    }

    /** Would send the profile; this stand-in keeps the current one. */
    public void updateEndpointProfile(EndpointProfile profile) {
    }
}
