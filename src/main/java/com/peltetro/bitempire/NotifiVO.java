package com.peltetro.bitempire;

import java.io.Serializable;

/**
 * 本地推送. Times are milliseconds since the epoch; intervalTime is the repeat period, and an
 * endTime of -1 marks a one-shot push.
 */
public class NotifiVO implements Serializable {
	/**
	 * Keep this value while the fields stay compatible. Changing it makes objects serialized under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String msg;
	private long notificationTime;
	private long intervalTime;
	private long endTime;

	/**
	 * No checks: null strings and any times are stored as given.
	 */
	public NotifiVO(String id, String title, String msg, long notificationTime, long intervalTime, long endTime) {
		this.id = id;
		this.title = title;
		this.msg = msg;
		this.notificationTime = notificationTime;
		this.intervalTime = intervalTime;
		this.endTime = endTime;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMsg() {
		return msg;
	}

	public long getNotificationTime() {
		return notificationTime;
	}

	public long getIntervalTime() {
		return intervalTime;
	}

	public long getEndTime() {
		return endTime;
	}
}
