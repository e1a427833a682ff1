/*
 * Static helpers that convert between 10-digit ISBNs and 13-digit EAN codes by dropping the
 * three-character prefix or adding 978, then recomputing the check digit. The batch variants build
 * consecutive numbers from group, publisher and title parts, and the dashed form reuses the plain
 * EAN conversion. Invalid input raises IllegalArgumentException.
 */
package com.pelmebex.networkutil;

public class ISBNConvertUtil {

	public static String convertFromIsbn13ToIsbn10(String isbn13Input) {
		String isbn13OrEAN = isbn13Input;

		// Quick check
		if (isbn13OrEAN == null) {
			throw new IllegalArgumentException("Not a valid ISBN");
		}

		// Strip dashes; anything that is not 13 digits long is rejected
		isbn13OrEAN = isbn13OrEAN.replaceAll("-", "");
		if (isbn13OrEAN.length() != 13) {
			throw new IllegalArgumentException("Not a valid ISBN");
		}

		// Keeps the nine characters between the three-character prefix and the old check digit;
		// only these nine are checked to be digits.
		StringBuffer isbn10 = new StringBuffer(isbn13OrEAN.substring(3,
				isbn13OrEAN.length() - 1));
		char[] allChars = isbn10.toString().toCharArray();

		int sum = 0;
		for (int i = 0; i < allChars.length; i++) {
			char current = allChars[i];
			int currentNumber = Character.getNumericValue(current);

			if ((currentNumber < 0) || (currentNumber > 9)) {
				throw new IllegalArgumentException("Not a valid ISBN");
			}

			// Weight this number at it's place value
			sum += currentNumber * (10 - i);
		}

		// Now that we've summed, divide by 11 and get the remainder
		int modulu = sum % 11;

		// Find 11's complement
		int checkDigit = 11 - modulu;

		// Weights run from 10 down to 2. For 9780306406157 the kept digits 030640615 sum to 130,
		// and 130 % 11 is 9, so the check digit is 2 and the result is 0306406152. A remainder of
		// 1 gives 'X', and a remainder of 0 gives '0'.
		if (checkDigit == 10) {
			isbn10.append('X');
		}
		else if (checkDigit == 11) {
			isbn10.append('0');
		}
		else {
			isbn10.append(checkDigit);
		}

		return isbn10.toString();
	}

	public static String convertToEAN(String isbn10Input) {

		String isbn10 = isbn10Input;
		String prefix = "978";

		// Quick check
		if (isbn10 == null) {
			throw new IllegalArgumentException("Not a valid ISBN");
		}
		isbn10 = isbn10.replaceAll("-", "");

		// Nine or ten characters are accepted after dash removal; a tenth, the old check
		// character, is dropped without being checked, so it may be 'X'.
		if ((isbn10.length() < 9) || (isbn10.length() > 10)) {
			throw new IllegalArgumentException("Not a valid ISBN");
		}

		if (isbn10.length() == 10) {
			isbn10 = isbn10.substring(0, 9);
		}

		// Replace check digit with '978' referent
		StringBuffer isbn13 = new StringBuffer().append(prefix + isbn10);
		char[] allChars = isbn13.toString().toCharArray();

		int sum = 0;
		for (int i = 0; i < allChars.length; i++) {
			char current = allChars[i];
			int currentNumber = Character.getNumericValue(current);

			if ((currentNumber < 0) || (currentNumber > 9)) {
				throw new IllegalArgumentException("Not a valid ISBN");
			}

			// Alternate weights of 1 and 3
			if ((i % 2) == 0) {
				sum += currentNumber;
			}
			else {
				sum += currentNumber * 3;
			}
		}

		// Now that we've summed, divide by 10 and get the remainder
		int modulu = sum % 10;

		// Find 10's complement
		int checkDigit = 10 - modulu;

		// Weights alternate 1 and 3, starting at the '9' of 978. The string 978030640615 sums to
		// 93, so the check digit is 7 and the result is 9780306406157; a remainder of 0 gives 0.
		if (checkDigit == 10) {
			checkDigit = 0;
		}

		isbn13.append(checkDigit);
		return isbn13.toString();
	}

	public static String[] convertToEAN(int groupNumber, int publisherNumber, int startTitleNumber, int numOfBooks) {

		if ((numOfBooks > 1000) || (numOfBooks < 1)) {
			throw new IllegalArgumentException("Number of Books Is too large");
		}
		String[] ret = new String[numOfBooks];
		for (int i = 0; i < numOfBooks; i++) {
			// Parts are joined without padding, so group 0, publisher 306 and title 40615 give
			// 030640615; the join must have 9 or 10 characters or convertToEAN throws.
			String toConvert = Integer.toString(groupNumber) + publisherNumber + startTitleNumber;
			ret[i] = convertToEAN(toConvert);
			startTitleNumber++;
		}
		return ret;

	}

	public static String convertToISBN13(String isbn10) {
		String isbn13 = convertToEAN(isbn10);
		char[] isbnOriginalChars = isbn13.toCharArray();
		char[] allChars = new char[17];
		int j = 0;
		for (int i = 0; i < 17; i++) {

			// Dashes go at the fixed positions 3, 5, 12 and 15, so 9780306406157 becomes
			// 978-0-306406-15-7 whatever the real group and publisher lengths are.
			if (i == 3 || i == 5 || i == 12 || i == 15) {
				allChars[i] = '-';

			}
			else {
				allChars[i] = isbnOriginalChars[j];
				j++;
			}

		}

		return new String(allChars);
	}

	public static String[] convertToISBN13(int groupNumber, int publisherNumber, int startTitleNumber, int numOfBooks) {

		if ((numOfBooks > 1000) || (numOfBooks < 1)) {
			throw new IllegalArgumentException("Number of Books Is too large");
		}
		String[] ret = new String[numOfBooks];
		for (int i = 0; i < numOfBooks; i++) {
			String toConvert = Integer.toString(groupNumber) + publisherNumber + startTitleNumber;
			ret[i] = convertToISBN13(toConvert);
			startTitleNumber++;
		}
		return ret;

	}

}
