/*
 * Reads a text asset line by line into one string, turns each line break into an HTML break and
 * parses the result with Html.fromHtml into styled text. A null context, or any read failure,
 * yields null. Both streams are closed in the finally block whether or not reading succeeded.
 */
package com.welnevo.android.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class HtmlAssetLoader {

    public static CharSequence loadHtmlAsset(Context context, String pathToAsset) {
        Spanned spanned = null;
        if (context != null) {
            InputStream inStream = null;
            BufferedReader bufferedReader = null;
            try {
                StringBuffer buff = new StringBuffer(0);
                inStream = context.getAssets().open(pathToAsset);
                bufferedReader = new BufferedReader(new InputStreamReader(inStream));
                String currentLine;

                // readLine strips line endings, so a newline is appended after every line,
                // including the last.
                while ((currentLine = bufferedReader.readLine()) != null) {
                    buff.append(currentLine);
                    buff.append("\n");
                }
                String htmlText = buff.toString();
                // HTML collapses plain newlines, so they become break tags: lines a and b end up
                // as a<br />b<br /> before parsing.
                htmlText = htmlText.replace("\n", "<br />");
                spanned = Html.fromHtml(htmlText);
            } catch (IOException exception) {
                // The failure is only logged; spanned stays null and null is returned.
                timber.log.Timber.d("exception while reading asset file");
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException exception) {
                        timber.log.Timber.d("exception while closing inputStream");
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException exception) {
                        timber.log.Timber.d("exception while closing bufferedReader");
                    }
                }
            }
        }
        return spanned;
    }

}
