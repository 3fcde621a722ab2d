/*
 * Holds the custom payload attached to a push notification: an apply type, a business id, a link,
 * text and a note type. All of them are set and read through plain accessors, with no checks
 * between them.
 */
package com.quareNix.MFExchange.common.bean.baidu;

import java.io.Serializable;

public class PushCustomContent implements Serializable{

	/**
	 * Fixed serial id. Changing it makes instances that were serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7413684224604303626L;

	/**
	 * The four codes for noteType. A new object keeps noteType at 0, which matches none of them
	 * until setNoteType is called.
	 */
	public static final int NOTE_TYPE_ASSET = 1;
	public static final int NOTE_TYPE_ACIVITY = 2;
	public static final int NOTE_TYPE_SYS_NOTICE = 3;
	public static final int NOTE_TYPE_SYS_REMIND = 4;
	private int applyType;
	private int businessId;
	private String contentUrl;
	private int noteType;
	private String contentText;

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public int getNoteType() {
		return noteType;
	}

	public void setNoteType(int noteType) {
		this.noteType = noteType;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}


	public int getApplyType() {
		return applyType;
	}

	public void setApplyType(int applyType) {
		this.applyType = applyType;
	}

	public int getBusinessId() {
		return businessId;
	}

	public void setBusinessId(int businessId) {
		this.businessId = businessId;
	}
}
