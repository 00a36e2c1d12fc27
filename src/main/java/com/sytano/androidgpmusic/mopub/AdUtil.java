/*
 * Gives a random yes or no that is yes for about percentage of every hundred calls.
 */
package com.sytano.androidgpmusic.mopub;

import java.util.Random;

public class AdUtil {
    public static boolean getRandomBoolean(int percentage) {
        Random r = new Random();
        // The draw is 1 to 100 inclusive, so 0 or less never gives true and 100 or more always
        // does; for example, 30 gives true for draws 1 to 30.
        int randomPercentage = r.nextInt(100) + 1;
        return randomPercentage <= percentage;
    }
}
