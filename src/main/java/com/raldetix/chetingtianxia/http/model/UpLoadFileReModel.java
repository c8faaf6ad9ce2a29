/*
 * Exposes the parent's upload file path under the name getServicePath.
 */
package com.raldetix.chetingtianxia.http.model;

public class UpLoadFileReModel extends UploadFileModel {

    public String getServicePath() {
        return getUpfileFilePath();
    }
}
