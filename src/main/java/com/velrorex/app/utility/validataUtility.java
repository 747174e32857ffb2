/*
 * Tells whether a string is exactly eleven ASCII digits; null gives false.
 */
package com.velrorex.app.utility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class validataUtility
{
    public static boolean checkPhoneNum(String phoneNum)
    {
        boolean RET = false;
        String phonePattern = "[0-9]{11}";
        if (phoneNum == null)
        {
            RET = false;
        }
        else
        {
            Pattern pattern = Pattern.compile(phonePattern);
            Matcher matcher = pattern.matcher(phoneNum);
            // matches() needs the whole string to fit, so "1234567890" (ten digits) or
            // "+12345678901" fails.
            if (!matcher.matches())
            {
                RET = false;
            }
            else
            {
                RET =  true;
            }
        }

        return RET;
    }
}
