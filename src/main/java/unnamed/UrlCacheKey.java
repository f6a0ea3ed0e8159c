/*
 * Glide cache key for a URL given either as a string or as a URL object, together with request
 * headers. equals and hashCode use the URL's string form plus the headers. The disk cache key
 * digests only the URL bytes, so keys that differ only in headers produce the same disk digest.
 * toUrl percent-encodes the string while leaving an allowed set of characters as is. urlBytes,
 * encodedUrl, url and the hash are each computed on first use and then cached.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public class UrlCacheKey implements Key {
    public final String stringUrl;
    public final URL urlObject;
    public final Headers headers;
    public String encodedUrl;
    /**
     * Volatile, so other threads see the finished array. Two threads may both compute it, but they
     * produce equal bytes.
     */
    public volatile byte[] urlBytes;
    /**
     * Zero means not yet computed; a URL and headers that really hash to zero are recomputed on
     * every call.
     */
    public int hashCodeCache;
    public URL url;

    public UrlCacheKey(String urlStr) {
        this(urlStr, Headers.DEFAULT);
    }

    public UrlCacheKey(String url, Headers headers) {
        this.urlObject = null;
        this.stringUrl = Preconditions.checkNotEmpty(url);
        this.headers = (Headers)Preconditions.checkNotNull(headers);
    }

    public UrlCacheKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(URL url, Headers headers) {
        this.urlObject = (URL)Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = (Headers)Preconditions.checkNotNull(headers);
    }

    public String toString() {
        return this.getUrlString();
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.getUrlBytes());
    }

    public String getUrlString() {
        // Each constructor sets exactly one of stringUrl and urlObject, so this returns whichever
        // form was given.
        return this.stringUrl != null ? this.stringUrl : ((URL)Preconditions.checkNotNull(this.urlObject)).toString();
    }

    public final byte[] getUrlBytes() {
        if (this.urlBytes == null) {
            // Encoded with Key's CHARSET, so the same URL string always digests to the same bytes.
            this.urlBytes = this.getUrlString().getBytes(CHARSET);
        }

        return this.urlBytes;
    }

    public Map<String, String> getHeaders() {
        return this.headers.getHeaders();
    }

    public boolean equals(Object o) {
        boolean isEqual;
        if (o instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey)o;
            isEqual = this.getUrlString().equals(other.getUrlString()) && this.headers.equals(other.headers);
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    public final String getEncodedUrlString() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String unencodedUrl = this.stringUrl;
            if (TextUtils.isEmpty(unencodedUrl)) {
                unencodedUrl = ((URL)Preconditions.checkNotNull(this.urlObject)).toString();
            }

            // Characters in the allowed set, such as / : ? & = and %, stay as they are; everything
            // else is escaped. For example, a space becomes %20, while an existing %20 is kept
            // because % is allowed.
            this.encodedUrl = Uri.encode(unencodedUrl, "@#&=*+-_.,:!?()/~'%;$");
        }

        return this.encodedUrl;
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.url == null) {
            this.url = new URL(this.getEncodedUrlString());
        }

        return this.url;
    }

    public URL getUrl() throws MalformedURLException {
        return this.toUrl();
    }

    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.getUrlString().hashCode();
            // For example, with a URL-string hash of 1 and a headers hash of 2, the key hashes to
            // 31 * 1 + 2 = 33.
            this.hashCodeCache = 31 * this.hashCodeCache + this.headers.hashCode();
        }

        return this.hashCodeCache;
    }
}
