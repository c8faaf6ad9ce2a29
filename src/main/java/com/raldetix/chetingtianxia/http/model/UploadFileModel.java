/*
 * Holds one file path string, read back through a getter and shown in toString.
 */
package com.raldetix.chetingtianxia.http.model;

public class UploadFileModel {

    private String upfileFilePath;

    public String getUpfileFilePath() {
        return upfileFilePath;
    }

    @Override
    public String toString() {
        return "UploadFileModel{" +
                "upfileFilePath='" + upfileFilePath + '\'' +
                '}';
    }
}
