package de.ixletec.stellenmarkt.utils;

/**
 * A simple util class, which extracts all subsequent digits from an input string.
 *
 *
 * </p>
 */
public class IdExtractor {

    /***
     * Extracts all subsequent digits from an input string.
     * It ignores any digits after the first sequence
     *
     * @param inPrimaryData String on which the id extraction has to be performed.
     * @return Returns the extracted String if any subsequence of digits exists.
     * Returns an empty string, if not.
     */
    public static String extractId(String inPrimaryData) {

        StringBuilder idBuilder = new StringBuilder();

        boolean inId = false;


        // Null input throws NullPointerException. Example: "ab12c34" gives "12".
        for (int i = 0; i< inPrimaryData.length(); i++) {

            char currentCharacter = inPrimaryData.charAt(i);

            // Character.isDigit also accepts non-ASCII digits, which are kept as they are.
            if (Character.isDigit(currentCharacter) && !inId) {

                inId = true;
            } else if (!Character.isDigit(currentCharacter) && inId) {

                // Stops at the first non-digit after the run, so later digit runs are ignored.
                break;
            }

            if (inId) {

                idBuilder.append(currentCharacter);
            }
        }

        return idBuilder.toString();
    }
}
