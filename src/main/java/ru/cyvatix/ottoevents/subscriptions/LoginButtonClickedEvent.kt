package ru.cyvatix.ottoevents.subscriptions

/** The login button of the subscriptions screen was tapped. */
class LoginButtonClickedEvent
