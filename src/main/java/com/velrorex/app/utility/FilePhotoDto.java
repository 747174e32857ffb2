/*
 * Holder for a single file path, readable directly or through its accessors.
 */
package com.velrorex.app.utility;

public class FilePhotoDto {

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String path;
}
