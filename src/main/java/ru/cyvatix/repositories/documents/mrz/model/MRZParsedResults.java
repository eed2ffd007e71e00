/*
 * Simple XML binding for the answer's root; strict = false lets elements not declared here be
 * skipped instead of failing the read.
 */
package ru.cyvatix.repositories.documents.mrz.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The recognition service's answer: one item per MRZ field.
 */
@Root(name = "MRZParsedResults", strict = false)
public class MRZParsedResults {

    @ElementList(name = "Items", entry = "Item", required = false)
    private List<MRZDataItem> itemsList = new ArrayList<>();

    public List<MRZDataItem> getItemsList() {
        // A null field still yields an empty list, so callers can iterate without a check.
        return itemsList == null ? new ArrayList<>() : itemsList;
    }
}
