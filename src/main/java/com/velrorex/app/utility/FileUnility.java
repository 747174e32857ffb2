/*
 * Reads a whole text file from the application's assets, reached through the UUID singleton, into
 * one string.
 */
package com.velrorex.app.utility;

import android.content.res.AssetManager;

import com.velrorex.app.model.UUID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUnility {

    public static String  AssetReadFile(String FileName){
        // Stays null if opening or reading fails, because the exception is only printed.
        String ret=null;
        AssetManager am = UUID.getInstance().getMapplication().getAssets();
        BufferedReader br = null;
        try
        {
            InputStream is = am.open(FileName);
            StringBuffer sb = new StringBuffer();
            // Decodes with the platform default charset.
            br = new BufferedReader(new InputStreamReader(is));

            String line;
            // readLine drops line terminators, so lines are joined with nothing between them:
            // "a\nb" comes back as "ab".
            while ((line = br.readLine()) != null)
            {
                sb.append(line);
            }
            ret=sb.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    // Closing the reader also closes the asset stream it wraps.
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }
}
