package app.download;

import fi.DownloadRequest;
import fi.PayRepository;

import ti.DownloadSink;
import ti.FinanceRepository;

import app.route.RoutePolicy;

/**
 * Every implementation must supply all of these methods, because the interface declares no default
 * bodies.
 */
public interface DownloadTask {
	void prepare();

	RoutePolicy getPolicy();

	PayRepository.Session newSession(boolean write);

	long getLength(PayRepository pr);

	FinanceRepository openSource(DownloadRequest request, long start);

	DownloadSink openSink(PayRepository pr);

	void cancel();

	void flush();

	void onFailure(DownloadRequest request);
}
