// Stand-in for Pinpoint analytics and push of the AWS SDK: it records what it is given and sends nothing.
package com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class EndpointProfile {
    /**
     * A fresh random id for each profile, where the SDK keeps one persisted id per app
     * installation.
     */
    private final String endpointId = UUID.randomUUID().toString();
    private final Map<String, List<String>> attributes = new ConcurrentHashMap<>();
    private EndpointProfileDemographic demographic;
    private EndpointProfileLocation location;
    private EndpointProfileUser user;

    public void addAttribute(String name, List<String> values) {
        attributes.put(name, values);
    }

    public void setDemographic(EndpointProfileDemographic demographic) {
        this.demographic = demographic;
    }

    public void setLocation(EndpointProfileLocation location) {
        this.location = location;
    }

    public void setUser(EndpointProfileUser user) {
        this.user = user;
    }

    public String getOptOut() {
        return "NONE";
    }

    public String getEndpointId() {
        return endpointId;
    }
}
