package ru.cyvatix.repositories.documents.mrz.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One recognized MRZ field: its text, its field type (MRZTextFieldTypes) and the language id of
 * the text (0 for the MRZ's own Latin text).
 */
@Root(name = "Item", strict = false)
public class MRZDataItem {

    @Element(name = "BufText", required = false)
    private String bufText;

    @Element(name = "FieldType", required = false)
    private int fieldType;

    @Element(name = "LCID", required = false)
    private int lcid;

    public String getBufText() {
        return bufText;
    }

    public int getFieldType() {
        return fieldType;
    }

    public int getLCID() {
        return lcid;
    }
}
