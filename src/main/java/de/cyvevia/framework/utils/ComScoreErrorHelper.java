/*
 * Intercepts tracking-pixel requests for one statistics host and replays them itself.
 * checkSiteStatRequest adds the publisher id as two query parameters. doSiteStatRequest then swaps
 * the URL path for the live or test path and sets browser-like headers, plus a Referer taken from
 * the URL. It fetches synchronously with OkHttp and wraps the body as a WebResourceResponse. Any
 * other URL, an I/O failure or an empty body yields null. The publisher id can change between
 * calls, while the other settings are fixed at construction.
 */
package de.cyvevia.framework.utils;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class ComScoreErrorHelper {

    private static final String TAG = ComScoreErrorHelper.class.getSimpleName();
	private static final String CONTENT_ENCODING = "utf-8";
	private static final String SITE_STAT_URL_START = "de.sitestat.com";
	private static final String ACCEPT_VALUE = "image/webp,image/apng,image/*,*/*;q=0.8";
	private static final String ACCEPT_LANGUAGE_VALUE = "de-DE,en-US;q=0.9";
	private static final String ACCEPT_ENCODING_VALUE = "gzip, deflate";
    private static final String PARAMETER_C_12 = "c12";
    private static final String PARAMETER_NS_VID = "ns_vid";
    private static final String PARAMETER_REFER = "cs_c7amp";

    private final String mUserAgent;
	private final String mPackage;
	private final boolean mIsUseLiveTrackingEndpoint;
	/**
	 * Not final, because the setter below can replace it; only later requests see the new value.
	 */
	private String mComScorePublisherId;

	ComScoreErrorHelper(String comScorePublisherId, String userAgent, String packageName, boolean isUseLiveTrackingEndpoint) {
        mComScorePublisherId = comScorePublisherId;
		mUserAgent = userAgent;
		mPackage = packageName;
		mIsUseLiveTrackingEndpoint = isUseLiveTrackingEndpoint;
	}
	
	public void setComScorePublisherId(String publisherId) {
		mComScorePublisherId = publisherId;
	}

    WebResourceResponse checkSiteStatRequest(String url) {
        // A plain substring test, so the host may appear anywhere in the URL, including its query.
        if ((url != null) && (url.contains(SITE_STAT_URL_START))) {
			Uri uri = Uri.parse(url).buildUpon().
					appendQueryParameter(PARAMETER_C_12, mComScorePublisherId).
					appendQueryParameter(PARAMETER_NS_VID, mComScorePublisherId).
					build();

            return doSiteStatRequest(uri.toString());
        } else {
            return null;
        }
    }

	private WebResourceResponse doSiteStatRequest(String siteStatUrl) {
        try {
			// A new client is built per request, and the network interceptor forces the User-Agent
			// on the outgoing call.
			OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
			httpClientBuilder.addNetworkInterceptor(new UserAgentInterceptor(mUserAgent));
			OkHttpClient httpClient = httpClientBuilder.build();
			String newSiteStatUrl = replaceComScoreUrlPath(siteStatUrl, mIsUseLiveTrackingEndpoint);
            Request request = new Request.Builder()
                    .url(newSiteStatUrl)
                    .addHeader("Accept", ACCEPT_VALUE)
					.addHeader("Referer", findRefer(newSiteStatUrl))
                    .addHeader("Accept_Encoding", ACCEPT_ENCODING_VALUE)
                    .addHeader("Accept-Language", ACCEPT_LANGUAGE_VALUE)
                    .addHeader("X-Requested-With", mPackage)
                    .build();
			// execute() blocks the calling thread until the response arrives.
			Response httpResponse = httpClient.newCall(request).execute();
			ResponseBody body = httpResponse.body();
			WebResourceResponse response;
            if (body != null) {
                // The mime type is left null, and the encoding comes from the response's
                // content-encoding header, falling back to utf-8.
                response = new WebResourceResponse(null, httpResponse.header("content-encoding", CONTENT_ENCODING),
                        body.byteStream());
			} else {
				response = null;
            }
            return response;
		} catch (IOException exception) {
			Log.e(TAG, "error while doing sitestat request", exception);
			return null;
		}
	}

	private static String replaceComScoreUrlPath(String originalUrl, boolean isUseLiveTrackingEndpoint) {
		Uri sysUri = Uri.parse("https://de.sitestat.com/mdr/mdr/s");
		if (!isUseLiveTrackingEndpoint) {
			sysUri = Uri.parse("https://de.sitestat.com/mdr/test/s");
		}
		String sysPath = sysUri.getPath();
		Uri originalUri = Uri.parse(originalUrl);
		// Only the path is replaced; scheme, host and query, including the parameters added
		// earlier, stay from the original URL.
		Uri replacedSysUri = originalUri.buildUpon().path(sysPath).build();
		return replacedSysUri.toString();
	}

    private static String findRefer(String url) {
        String refer = Uri.parse(url).getQueryParameter(PARAMETER_REFER);
        if (refer == null) {
            // Returns an empty string when the parameter is missing, since OkHttp rejects null
            // header values.
            return "";
        } else {
            return refer;
        }
    }

    /**
     * Rewrites each request passing through it so that User-Agent carries the configured value,
     * replacing any existing one.
     */
    public static class UserAgentInterceptor implements Interceptor {

		private final String mUserAgent;

		public UserAgentInterceptor(String userAgent) {
			mUserAgent = userAgent;
		}

		@Override
		public Response intercept(Chain chain) throws IOException {
			return chain.proceed(setUserAgent(chain.request()));
		}

		private Request setUserAgent(Request request) {
			return request.newBuilder().header("User-Agent", mUserAgent).build();
		}

    }

}
