/*
 * Checks conversions between ISBN-10 and ISBN-13/EAN. The cases cover hyphenated input, nine-digit
 * input that lacks a check digit, ranges of consecutive titles, and IllegalArgumentException for
 * null, wrong-length or non-digit input and for bad counts. The expected check digits follow the
 * standard ISBN rules.
 */
package com.pelmebex.networkutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ISBNConvertUtilTest {

    @Test
    public void convertsBetweenIsbn10AndIsbn13() {
        // For 030640615 the weights 10 down to 2 give a sum of 130; 130 mod 11 is 9, and 11 − 9
        // gives a check digit of 2.
        assertEquals("0306406152", ISBNConvertUtil.convertFromIsbn13ToIsbn10("978-0-306-40615-7"));
        // Here the weighted sum is 199; 199 mod 11 is 1, and 11 − 1 gives 10, which is written as
        // X.
        assertEquals("080442957X", ISBNConvertUtil.convertFromIsbn13ToIsbn10("9780804429573"));
        // Here the weighted sum is 198; 198 mod 11 is 0, and 11 − 0 gives 11, which is written as
        // 0.
        assertEquals("1234567830", ISBNConvertUtil.convertFromIsbn13ToIsbn10("9781234567835"));
        assertEquals("9780306406157", ISBNConvertUtil.convertToEAN("0-306-40615-2"));
        // With nine digits the ISBN-13 check is still computed: 978030640615 with alternating
        // weights 1 and 3 sums to 93, and (10 − 3) mod 10 gives 7.
        assertEquals("9780306406157", ISBNConvertUtil.convertToEAN("030640615"));
        assertEquals("978-0-306406-15-7", ISBNConvertUtil.convertToISBN13("0306406152"));
    }

    @Test
    public void convertsRangesOfTitles() {
        // A count of 2 yields titles 40615 and 40616; the second one's check digit works out to 4.
        assertArrayEquals(new String[] { "9780306406157", "9780306406164" }, ISBNConvertUtil.convertToEAN(0, 306, 40615, 2));
        assertArrayEquals(new String[] { "978-0-306406-15-7", "978-0-306406-16-4" },
                ISBNConvertUtil.convertToISBN13(0, 306, 40615, 2));
    }

    /**
     * Passes only if the call throws IllegalArgumentException; any other exception propagates and
     * fails the test.
     */
    private static void rejects(Runnable call) {
        try {
            call.run();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void rejectsInvalidInput() {
        rejects(() -> ISBNConvertUtil.convertFromIsbn13ToIsbn10(null));
        // Twelve digits: one short of an ISBN-13.
        rejects(() -> ISBNConvertUtil.convertFromIsbn13ToIsbn10("978030640615"));
        rejects(() -> ISBNConvertUtil.convertFromIsbn13ToIsbn10("978030640A157"));
        rejects(() -> ISBNConvertUtil.convertToEAN(null));
        rejects(() -> ISBNConvertUtil.convertToEAN("03064061"));
        rejects(() -> ISBNConvertUtil.convertToEAN("03064061A"));
        // Both a count of 0 and a count of 1001 are refused.
        rejects(() -> ISBNConvertUtil.convertToEAN(0, 306, 40615, 0));
        rejects(() -> ISBNConvertUtil.convertToISBN13(0, 306, 40615, 1001));
    }
}
