/*
 * Keeps the IDs of jobs marked as read in memory only; addJobRead skips IDs already present, so
 * each is stored once.
 */
package de.ixletec.stellenmarkt.services.impl.persistency;

import java.util.ArrayList;
import java.util.List;

public class ReadJobStatusCache {

	private final List<Long> mJobIdList;

	public ReadJobStatusCache() {
		mJobIdList = new ArrayList<>();
	}

	public boolean isJobRead(Long inJobId) {
		return mJobIdList.contains(inJobId);
	}

	public void addJobRead(Long inJobId) {
		if (!isJobRead(inJobId)) {
			mJobIdList.add(inJobId);
		}
	}
}
