package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class PhotoM {
	private long            contentLength;
	/**
	 * The JSON key "contentType" maps to fileExtension. The accessors use the JSON name,
	 * getContentType and setContentType.
	 */
	@SerializedName("contentType")
	private FileExtension   fileExtension;
	private int             id;
	private String          name;
	/**
	 * The photo is held as a Base64 string. contentLength is stored separately and never checked
	 * against it.
	 */
	private String          photoBase64;
	/**
	 * The JSON key "status" maps to smartcardPhotoStatus, which is exposed as getStatus and
	 * setStatus.
	 */
	@SerializedName("status")
	private SmartcardPhotoStatus  smartcardPhotoStatus;

	/**
	 * @return the contentLength
	 */
	public long getContentLength() {
		return contentLength;
	}

	/**
	 * @return Object the contentType
	 */
	public FileExtension getContentType() {
		return fileExtension;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the photoBase64
	 */
	public String getPhotoBase64() {
		return photoBase64;
	}

	/**
	 * @return the status
	 */
	public SmartcardPhotoStatus getStatus() {
		return smartcardPhotoStatus;
	}

	/**
	 * @param contentLength
	 *            the contentLength to set
	 */
	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	/**
	 * @param  fileExtension
	 *            Object the contentType to set
	 */
	public void setContentType(FileExtension fileExtension) {
		this.fileExtension = fileExtension;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param photoBase64
	 *            the photoBase64 to set
	 */
	public void setPhotoBase64(String photoBase64) {
		this.photoBase64 = photoBase64;
	}

	/**
	 * @param smartcardPhotoStatus
	 *            the status to set
	 */
	public void setStatus(SmartcardPhotoStatus smartcardPhotoStatus) {
		this.smartcardPhotoStatus = smartcardPhotoStatus;
	}

}
