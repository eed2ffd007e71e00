/*
 * Event that carries one phone string, readable directly or through getPhone().
 */
package ru.cyvatix.ottoevents.information;

public class PhoneClickedEvent {

    public String phone;

    public PhoneClickedEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
