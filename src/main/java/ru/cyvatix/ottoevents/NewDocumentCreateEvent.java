/*
 * Event with no fields, so only its type carries meaning to subscribers.
 */
package ru.cyvatix.ottoevents;

public class NewDocumentCreateEvent {

    public NewDocumentCreateEvent() {}

}
