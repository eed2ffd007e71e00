/*
 * Turns MRZ recognition results, supplied as XML, into a PersonalInfo.Builder. observeParseMrz
 * deserializes the XML with Simple XML's Persister, and convertToPersonalInfo routes each item by
 * field type to small setters that fill the builder. The passportType field is state shared across
 * one conversion: it starts as "P", and a "PN" class code switches it. After that switch, later
 * names are converted to Cyrillic and names already stored are converted again.
 */
package ru.cyvatix.repositories.documents.mrz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.date.DateUtils;

import io.reactivex.Single;

import java.util.Locale;

import org.simpleframework.xml.core.Persister;

import ru.cyvatix.db.objects.PersonalInfo;
import ru.cyvatix.repositories.documents.mrz.model.MRZDataItem;
import ru.cyvatix.repositories.documents.mrz.model.MRZParsedResults;
import ru.cyvatix.repositories.documents.mrz.utils.LatinToCyrillic;

public class MRZtoPersonalInfoConverter {

    public String passportType;

    @NonNull
    public Single<PersonalInfo.Builder> observeParseMrz(String mrzData) {
        // Single.fromCallable defers both the XML read and the conversion until subscription, so
        // malformed XML makes the Single emit an error instead of throwing here.
        return Single.fromCallable(() -> convertToPersonalInfo(new Persister().read(MRZParsedResults.class, mrzData)));
    }

    public PersonalInfo.Builder convertToPersonalInfo(MRZParsedResults mrzParsedResults) {

        PersonalInfo.Builder personalInfo = new PersonalInfo.Builder();
        // Resetting to "P" makes each conversion start with Latin names; otherwise a "PN" left
        // over from an earlier call would turn the next document's names into Cyrillic.
        passportType = "P";

        for (MRZDataItem mrzDataItem : mrzParsedResults.getItemsList()) {
            String bufText = mrzDataItem.getBufText();
            int fieldType = mrzDataItem.getFieldType();
            int lcid = mrzDataItem.getLCID();

            // Only non-empty items with LCID 0 are used, so a field that appears only with a
            // non-zero LCID stays unset.
            if (bufText != null && !bufText.isEmpty() && lcid == 0) {
                if (fieldType == MRZTextFieldTypes.strNationalityCode.getValue()) {
                    setNationality(personalInfo, bufText);
                } else if (fieldType == MRZTextFieldTypes.strSurname.getValue()) {
                    setSurname(personalInfo, bufText);
                } else if (fieldType == MRZTextFieldTypes.strGivenNames.getValue()) {
                    setGivenName(personalInfo, bufText);
                } else if (fieldType == MRZTextFieldTypes.strDateofBirth.getValue()) {
                    personalInfo.birthday(convertToPersonalInfoFormat(bufText));
                } else if (fieldType == MRZTextFieldTypes.strSex.getValue()) {
                    setSex(personalInfo, bufText);
                } else if (fieldType == MRZTextFieldTypes.strDateofExpiry.getValue()) {
                    // Six filler characters mean no expiry date is encoded, and the builder's
                    // expiration date is then left unset.
                    if (!bufText.equals("<<<<<<")) {
                        personalInfo.expirationDate(convertToPersonalInfoFormat(bufText));
                    }
                } else if (fieldType == MRZTextFieldTypes.strDocumentClassCode.getValue()) {
                    setDocumentClassCode(personalInfo, bufText);
                } else if (fieldType == MRZTextFieldTypes.strDocumentNumber.getValue()) {
                    personalInfo.documentNumber(bufText);
                }
            }
        }
        return personalInfo;
    }

    public final void setDocumentClassCode(PersonalInfo.Builder personalInfo, String bufText) {
        if (bufText.equals("P")) {
            personalInfo.documentType(PersonalInfo.DocumentType.TRAVEL_PASSPORT);
        } else if (bufText.equals("PN")) {
            // A "PN" code that arrives after the names converts the stored names here, while names
            // that arrive later are converted by setGivenName and setSurname. Either item order
            // therefore gives Cyrillic names.
            if (personalInfo.getFirstName() != null) {
                personalInfo.firstName(convertToCyrilicString(personalInfo.getFirstName()));
            }
            if (personalInfo.getLastName() != null) {
                personalInfo.lastName(convertToCyrilicString(personalInfo.getLastName()));
            }

            passportType = "PN";
            personalInfo.documentType(PersonalInfo.DocumentType.PASSPORT);
        }
    }

    public final void setSex(PersonalInfo.Builder personalInfo, String bufText) {
        // Any value other than "M" or "F", for example the MRZ filler "<", maps to UNDEFINED.
        switch (bufText) {
            case "M":
                personalInfo.sex(PersonalInfo.Sex.MALE);
                break;
            case "F":
                personalInfo.sex(PersonalInfo.Sex.FEMALE);
                break;
            default:
                personalInfo.sex(PersonalInfo.Sex.UNDEFINED);
                break;
        }
    }

    public final void setGivenName(PersonalInfo.Builder personalInfo, String name) {
        // Under "PN" each letter is mapped to Cyrillic; otherwise the MRZ text is stored
        // unchanged.
        if (passportType.equals("PN")) {
            personalInfo.firstName(convertToCyrilicString(name));
        } else {
            personalInfo.firstName(name);
        }
    }

    public final void setSurname(PersonalInfo.Builder personalInfo, String lastName) {
        if (passportType.equals("PN")) {
            personalInfo.lastName(convertToCyrilicString(lastName));
        } else {
            personalInfo.lastName(lastName);
        }
    }

    public final void setNationality(PersonalInfo.Builder personalInfo, String bufText) {
        // An unmatched code yields null, and then neither countryCode nor nationality is set. A
        // match stores the two-letter code and the name in the default locale, for example "DEU"
        // gives "DE" and, in an English locale, "Germany".
        Locale locale = getLocaleByISO3Code(bufText);
        if (locale != null) {
            personalInfo.countryCode(locale.getCountry());
            personalInfo.nationality(locale.getDisplayCountry());
        }
    }

    public final String convertToCyrilicString(String latinString) {
        // Each character is mapped separately by LatinToCyrillic, so the result has the same
        // length as the input.
        char[] charArray = latinString.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            charArray[i] = convertToCyrillic(charArray[i]);
        }
        return String.valueOf(charArray);
    }

    public final char convertToCyrillic(final char ch) {
        return LatinToCyrillic.toCyrillic(ch);
    }

    public final String convertToPersonalInfoFormat(String bufText) {
        // Reorders an MRZ yyMMdd date into dd.MM.yyyy, so "850314" becomes "14.03." followed by a
        // four-digit year whose century DateUtils chooses.
        return DateUtils.convertDateFromToWithoutDot(bufText, "yyMMdd", "dd.MM.yyyy");
    }

    @Nullable
    public final Locale getLocaleByISO3Code(String bufText) {
        // Each call scans the whole ISO country list, builds a Locale for every code and compares
        // its three-letter form without regard to case.
        String[] countries = Locale.getISOCountries();
        for (String country : countries) {
            Locale locale = new Locale("", country);
            if (locale.getISO3Country().equalsIgnoreCase(bufText)) {
                return locale;
            }
        }
        return null;
    }
}
