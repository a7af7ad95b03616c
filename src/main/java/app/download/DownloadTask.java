/*
 * Declares download operations over OkHttp and Okio types, such as a Sink for a request from an
 * offset and a Source for a response.
 */
package app.download;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

import okhttp3.internal.connection.RealConnection;

public interface DownloadTask {
	void prepare();

	RealConnection getPolicy();

	Response.Builder newSession(boolean write);

	long getLength(Response pr);

	Sink openSource(Request request, long start);

	Source openSink(Response pr);

	void cancel();

	void flush();

	void onFailure(Request request);
}
