package com.c2c.digital.c2ctravel.util;

import android.util.Patterns;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.List;

/**
 * Checks of the values typed in the forms. Each check returns true for a valid value.
 */
public final class Validator {

    /**
     * The longest photocard id accepted.
     */
    public static final int PHOTOCARD_ID_MAX_LENGTH = 10;

    private static final String DATE_PATTERN = "dd/MM/yyyy";

    private Validator() {
    }

    /**
     * @param text a field's text
     * @return true when it holds something other than spaces
     */
    public static boolean checkGenericTextField(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * @param email an e-mail address
     * @return true when it is a well-formed address
     */
    public static boolean checkEmail(String email) {
        return checkGenericTextField(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * The password's security requirement: at least 8 characters, with an upper-case letter, a
     * lower-case letter and a digit.
     *
     * @param password a password
     * @return true when it meets the requirement
     */
    public static boolean checkPassword(String password) {
        return password != null && password.length() >= 8
                && password.matches(".*\\p{Lu}.*") && password.matches(".*\\p{Ll}.*")
                && password.matches(".*\\d.*");
    }

    /**
     * @param name a first name or surname
     * @return true when it has letters, and only letters, spaces, hyphens and apostrophes
     */
    public static boolean checkNameAndSurnameTextBox(String name) {
        return checkGenericTextField(name) && name.trim().matches("[\\p{L} '\\-]+") && name.matches(".*\\p{L}.*");
    }

    /**
     * @param date a date of birth as dd/MM/yyyy, e.g. "05/11/1990"
     * @return true when it is a real date, not after today
     */
    public static boolean checkDate(String date) {
        if (date == null || !date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return false;
        }
        try {
            return !DateTimeFormat.forPattern(DATE_PATTERN).parseLocalDate(date).isAfter(LocalDate.now());
        } catch (IllegalFieldValueException e) {
            return false;
        }
    }

    /**
     * Checks the passengers of a chosen railcard against the limits of its kind (the loaded
     * railcard list); without the list, the railcard only needs a passenger.
     *
     * @param railcard a chosen railcard, with its adults and children
     * @return true when its passengers are allowed
     */
    public static boolean checkRailcard(Railcard railcard) {
        int adults = railcard.getNumAdults();
        int children = railcard.getNumChildren();
        List<RailcardNew> allRailcards = C2CTravel.getAllRailcards();
        if (allRailcards != null) {
            for (RailcardNew kind : allRailcards) {
                if (kind.getName() != null && kind.getName().equals(railcard.getType())) {
                    return adults >= kind.getMinAdults() && adults <= kind.getMaxAdults()
                            && children >= kind.getMinChild() && children <= kind.getMaxChild()
                            && adults + children > 0;
                }
            }
        }
        return adults + children > 0;
    }

    /**
     * A smartcard number is the card's ITSO ISRN: 18 digits.
     *
     * @param number a smartcard number
     * @return true when it is 18 digits
     */
    public static boolean checkSmartcard(String number) {
        return number != null && number.matches("\\d{18}");
    }

    /**
     * @param length the length of a photocard id
     * @return true when it is at most {@link #PHOTOCARD_ID_MAX_LENGTH}
     */
    public static boolean checkLengthPhotoCardId(int length) {
        return length <= PHOTOCARD_ID_MAX_LENGTH;
    }
}
