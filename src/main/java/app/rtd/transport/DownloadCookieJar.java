/*
 * Keeps cookies for exactly one URL: the download URL that BaseRtdEnabler reports.
 * saveFromResponse stores a response's cookie list only when the response URL matches that URL.
 * loadForRequest returns the stored list for requests to the same URL. Every other URL, and a
 * matching URL before any cookies have been saved, gets a new empty list.
 */
package app.rtd.transport;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

final class DownloadCookieJar implements CookieJar {
    private static int counterA;
    private static int counterB = 1;
    /**
     * Last cookie list saved for the download URL. It stays null until the first matching response
     * and is shared by every request that goes through this jar.
     */
    private List cookies;

    private static boolean isDownloadUrl(HttpUrl url) {
        counterA = (counterB + 67) % 128;
        // The download URL is read again on every call, so a change to it applies immediately. A
        // null URL means no request counts as a download.
        URL downloadUrl = BaseRtdEnabler.getInstance().getDownloadUrl();
        if (downloadUrl != null) {
            int i = counterA + 5;
            counterB = i % 128;
            String requested = url.toString();
            String expected = downloadUrl.toString();
            if (i % 2 == 0) {
                requested.equals(expected);
                throw null;
            }
            // URLs are compared by their full string form. A difference in query, trailing slash
            // or how the port is written therefore counts as a different URL.
            if (requested.equals(expected)) {
                counterB = (counterA + 5) % 128;
                return true;
            }
        }
        return false;
    }

    @Override // okhttp3.CookieJar
    public final void saveFromResponse(HttpUrl url, List list) {
        int i = counterB + 65;
        counterA = i % 128;
        BaseRtdEnabler.getLogger().log(Level.FINER, "inside saveFromResponse " + url);
        boolean downloadUrl = isDownloadUrl(url);
        if (i % 2 != 0) {
            int trap = 78 / 0;
        }
        if (downloadUrl) {
            BaseRtdEnabler.getLogger().log(Level.FINE, "Saving cookies for download interface: " + list);
            // The list is stored as given and replaces earlier cookies rather than merging with
            // them.
            this.cookies = list;
            counterB = (counterA + 83) % 128;
        }
    }

    @Override // okhttp3.CookieJar
    public final List loadForRequest(HttpUrl url) {
        counterA = (counterB + 51) % 128;
        BaseRtdEnabler.getLogger().log(Level.FINER, "inside loadForRequest " + url);
        if (isDownloadUrl(url)) {
            int i = counterB + 83;
            counterA = i % 128;
            if (i % 2 != 0) {
                int trap = 64 / 0;
            }
            // A matching URL with nothing saved yet falls through to the empty list below.
            if (this.cookies != null) {
                BaseRtdEnabler.getLogger().log(Level.FINE, "Returning cookies for download interface: " + this.cookies);
                return this.cookies;
            }
        }
        ArrayList list = new ArrayList();
        int i = counterA + 11;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return list;
    }
}
