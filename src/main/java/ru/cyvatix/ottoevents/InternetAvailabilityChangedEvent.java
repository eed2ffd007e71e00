/*
 * Event that carries whether internet access is available, with the flag fixed at construction.
 */
package ru.cyvatix.ottoevents;

public class InternetAvailabilityChangedEvent {

    public final boolean internetAvailable;

    public InternetAvailabilityChangedEvent(boolean internetAvailable) {
        this.internetAvailable = internetAvailable;
    }
}
