/*
 * Event that carries the search bar's new text, readable through the public field or getNewText().
 */
package ru.cyvatix.ottoevents.information;

public class SearchBarTextChangedEvent {

    public String newText;

    public SearchBarTextChangedEvent(String newText) {
        this.newText = newText;
    }

    public String getNewText() {
        return newText;
    }
}
