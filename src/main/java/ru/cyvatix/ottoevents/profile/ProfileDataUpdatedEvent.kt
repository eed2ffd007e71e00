package ru.cyvatix.ottoevents.profile

/**
 * Posted after the stored profile data was replaced; carries no data, listeners read the storage.
 */
class ProfileDataUpdatedEvent
