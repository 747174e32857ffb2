/*
 * Plain holder of a video's ID, size, file path, title and duration.
 */
package com.velrorex.app.hx.domain;

public class VideoEntity {
	public int ID;
	public int size;
	public String filePath;
	public String title;
	public int duration;
}
