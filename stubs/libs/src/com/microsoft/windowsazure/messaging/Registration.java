// Stand-in for the Azure Notification Hubs client's Registration
// (com.microsoft.windowsazure.messaging), not the real library. One device registration held by
// the stand-in NotificationHub: its id, the hub, the push (FCM) handle and the tags.
package com.microsoft.windowsazure.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Registration {

    private final String registrationId;
    private final String notificationHubPath;
    private final String pnsHandle;
    private final List<String> tags;

    Registration(String registrationId, String notificationHubPath, String pnsHandle, String[] tags) {
        this.registrationId = registrationId;
        this.notificationHubPath = notificationHubPath;
        this.pnsHandle = pnsHandle;
        this.tags = Collections.unmodifiableList(
                tags == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(tags)));
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getNotificationHubPath() {
        return notificationHubPath;
    }

    public String getPNSHandle() {
        return pnsHandle;
    }

    public List<String> getTags() {
        return tags;
    }
}
