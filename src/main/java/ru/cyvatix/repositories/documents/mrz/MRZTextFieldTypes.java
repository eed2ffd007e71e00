package ru.cyvatix.repositories.documents.mrz;

/**
 * Field types of the recognition service's MRZ results (its visual field type codes).
 */
public enum MRZTextFieldTypes {
    strDocumentClassCode(0),
    strIssuingStateCode(1),
    strDocumentNumber(2),
    strDateofExpiry(3),
    strDateofIssue(4),
    strDateofBirth(5),
    strPlaceofBirth(6),
    strPersonalNumber(7),
    strSurname(8),
    strGivenNames(9),
    strNationality(11),
    strSex(12),
    strNationalityCode(26);

    private final int value;

    MRZTextFieldTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
