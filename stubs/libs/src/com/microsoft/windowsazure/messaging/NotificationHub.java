// Stand-in for the Azure Notification Hubs client (com.microsoft.windowsazure.messaging), not the
// real library. Instead of calling the hub service, register() records the registration in
// memory (readable through getRegistrations()) and hands back its registration id. As with the
// real hub, one device handle has one registration per hub: registering the same handle again
// replaces its tags and keeps its id; a new handle gets a newly generated id.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class NotificationHub {

    private static final List<Registration> REGISTRATIONS = new ArrayList<>();

    private final String notificationHubPath;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        // The connection string and context are ignored, but the real client uses them to reach
        // the hub and store registration ids.
        this.notificationHubPath = notificationHubPath;
    }

    /** Registers the push handle with the given tags and returns the registration. */
    public Registration register(String pnsHandle, String... tags) throws Exception {
        synchronized (REGISTRATIONS) {
            String id = null;
            for (int i = 0; i < REGISTRATIONS.size(); i++) {
                Registration old = REGISTRATIONS.get(i);
                if (Objects.equals(old.getNotificationHubPath(), notificationHubPath)
                        && Objects.equals(old.getPNSHandle(), pnsHandle)) {
                    id = old.getRegistrationId();
                    REGISTRATIONS.remove(i);
                    break;
                }
            }
            if (id == null) {
                id = UUID.randomUUID().toString();
            }
            Registration registration = new Registration(id, notificationHubPath, pnsHandle, tags);
            REGISTRATIONS.add(registration);
            return registration;
        }
    }

    /** Removes this hub's registrations. */
    public void unregister() throws Exception {
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.removeIf(r -> Objects.equals(r.getNotificationHubPath(), notificationHubPath));
        }
    }

    /** A copy of every registration currently held, oldest first. */
    public static List<Registration> getRegistrations() {
        synchronized (REGISTRATIONS) {
            return new ArrayList<>(REGISTRATIONS);
        }
    }
}
